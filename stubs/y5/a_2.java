// Stand-in for Firebase Auth's InternalAuthProvider.
package y5;

public interface a_2 {
}
