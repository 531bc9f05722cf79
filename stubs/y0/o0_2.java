// Stand-in for DataStore's State.ReadException (b is the read failure).
package y0;

public class o0_2 extends u0_2 {
    public final Throwable b;

    public o0_2(Throwable b) {
        this.b = b;
    }
}
