// Stand-in for Firebase Firestore's SnapshotVersion (a timestamp).
package m6;

import com.google.firebase.Timestamp;

public class o_2 implements Comparable<o_2> {
    public static final o_2 NONE = new o_2(new Timestamp(0, 0));

    public final Timestamp a;

    public o_2(Timestamp a) {
        this.a = a;
    }

    @Override
    public int compareTo(o_2 other) {
        int bySeconds = Long.compare(a.seconds, other.a.seconds);
        return bySeconds != 0 ? bySeconds : Integer.compare(a.nanoseconds, other.a.nanoseconds);
    }
}
