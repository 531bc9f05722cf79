// Stand-in for Firestore's util Listener (here of the signed-in app.auth.AuthUser).
package j6;

public interface n_2 {
    void a(Object value);
}
