// Stand-in for Firebase Firestore's SnapshotVersion (a timestamp).
package m6;

public class o_2 implements Comparable<o_2> {
    public static final o_2 NONE = new o_2(new r5.q_2(0, 0));

    public final r5.q_2 a;

    public o_2(r5.q_2 a) {
        this.a = a;
    }

    @Override
    public int compareTo(o_2 other) {
        int bySeconds = Long.compare(a.a, other.a.a);
        return bySeconds != 0 ? bySeconds : Integer.compare(a.b, other.a.b);
    }
}
