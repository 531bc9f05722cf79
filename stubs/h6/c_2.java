// Stand-in for Firebase Firestore's DocumentChange (type 1 added, 2 modified, 3 removed).
package h6;

public class c_2 {
    public final int a;
    public final y_2 b;
    public final int c;
    public final int d;

    public c_2(y_2 b, int a, int c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
