// Stand-in for DataStore's State.Data (the value b at a version).
package y0;

public class d_2 extends u0_2 {
    public final Object b;
    public final int version;

    public d_2(Object b, int version) {
        this.b = b;
        this.version = version;
    }
}
