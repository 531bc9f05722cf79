// Stand-in for Firebase Firestore's DocumentViewChange.Type.
package j6;

public enum e_2 {
    REMOVED,
    ADDED,
    MODIFIED,
    METADATA
}
