// Stand-in for TODO.
package x5;

public class FirebaseUser {
}
