// Stand-in for Firebase Firestore's Overlay (largest batch id a, mutation b).
package n6;

public class d_2 {
    public final int a;
    public final h b;

    public d_2(int a, h b) {
        this.a = a;
        this.b = b;
    }
}
