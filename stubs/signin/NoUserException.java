// Stand-in for Firebase Auth's FirebaseNoSignedInUserException.
package signin;

public class NoUserException extends Exception {
}
