// Stand-in for Firebase Firestore's ViewSnapshot.
package j6;

import java.util.ArrayList;

public class h0_2 {
    public final g0_2 a;
    public final m6.i b;
    public final m6.i c;
    public final ArrayList d;
    public final boolean e;
    public final d6.d_2 f;
    public final boolean h;

    public h0_2(g0_2 a, m6.i b, m6.i c, ArrayList d, boolean e, d6.d_2 f, boolean h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.h = h;
    }
}
