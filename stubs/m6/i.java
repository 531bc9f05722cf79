// Stand-in for Firebase Firestore's DocumentSet (documents by key and in query order).
package m6;

public class i {
    public final d6.c_2 a;
    public final d6.d_2 b;

    public i(d6.c_2 a, d6.d_2 b) {
        this.a = a;
        this.b = b;
    }

    public i f(h key) {
        Object document = this.a.g(key);
        if (document == null) {
            return this;
        }
        return new i(this.a.remove(key), this.b.remove(document));
    }
}
