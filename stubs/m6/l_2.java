// Stand-in for Firebase Firestore's MutableDocument (a key and its field values).
package m6;

public class l_2 {
    public final h a;
    public final m_2 e;
    public o_2 readTime;

    public l_2(h a, m_2 e) {
        this.a = a;
        this.e = e;
    }

    public static l_2 g(h key) {
        return new l_2(key, new m_2(new java.util.HashMap<>()));
    }
}
