// Stand-in for Firebase Firestore's IndexOffset (read time a, document key b, largest batch id c).
package m6;

public class b_2 {
    public static final b_2 NONE = new b_2(o_2.NONE, new h(""), -1);

    public final o_2 a;
    public final h b;
    public final int c;

    public b_2(o_2 a, h b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public static b_2 b(l_2 document) {
        return new b_2(document.readTime != null ? document.readTime : o_2.NONE, document.a, -1);
    }

    public int a(b_2 other) {
        int byTime = a.compareTo(other.a);
        if (byTime != 0) {
            return byTime;
        }
        int byKey = b.compareTo(other.b);
        return byKey != 0 ? byKey : Integer.compare(c, other.c);
    }
}
