// Stand-in for Firebase Firestore's PatchMutation.
package n6;

public class l_2 extends h {
    public l_2(m6.h a) {
        super(a);
    }
}
