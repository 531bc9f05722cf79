// Stand-in for a library helper that compares two enum ordinals.
package r;

public class e_2 {
    public static boolean a(int first, int second) {
        return first == second;
    }
}
