// Stand-in for AndroidX WorkManager's WorkGenerationalId.
package v2;

public class h {
    public final String a;

    public h(String a) {
        this.a = a;
    }
}
