// Stand-in for Firebase Firestore's Mutation (a is the document key).
package n6;

public class h {
    public final m6.h a;

    public h(m6.h a) {
        this.a = a;
    }
}
