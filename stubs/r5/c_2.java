// Stand-in for Firebase's FirebaseApiNotAvailableException (a FirebaseException).
package r5;

public class c_2 extends Exception {
    public c_2(String message) {
        super(message);
    }

}
