// Stand-in for AndroidX Lifecycle's MutableLiveData.
package androidx.lifecycle;

public class b0_2 {
    public Object value;

    public void g(Object value) {
        this.value = value;
    }
}
