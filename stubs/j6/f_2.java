// Stand-in for Firebase Firestore's DocumentViewChange (a change type and its document).
package j6;

public class f_2 {
    public final e_2 a;
    public final m6.l_2 b;

    public f_2(e_2 a, m6.l_2 b) {
        this.a = a;
        this.b = b;
    }
}
