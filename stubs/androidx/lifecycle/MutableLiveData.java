// Stand-in for AndroidX Lifecycle's MutableLiveData (postValue sets the value at once).
package androidx.lifecycle;

public class MutableLiveData {
    public Object value;

    public void postValue(Object value) {
        this.value = value;
    }
}
