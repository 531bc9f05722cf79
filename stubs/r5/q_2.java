// Stand-in for Firebase's Timestamp (seconds and nanoseconds).
package r5;

public class q_2 {
    public final long a;
    public final int b;

    public q_2(long a, int b) {
        this.a = a;
        this.b = b;
    }
}
