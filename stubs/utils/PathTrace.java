// Stand-in for Firestore's CustomClassMapper ErrorPath.
package utils;

public class PathTrace {
    public static final PathTrace ROOT = new PathTrace();
}
