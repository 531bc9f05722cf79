// Stand-in for DataStore's FileStorage (a produces the file).
package y0;

public class g0 {
    public final c1.d_2 a;

    public g0(c1.d_2 a) {
        this.a = a;
    }
}
