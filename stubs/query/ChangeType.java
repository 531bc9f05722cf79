// Stand-in for Firestore's DocumentViewChange.Type.
package query;

public enum ChangeType {
    REMOVED,
    ADDED,
    MODIFIED,
    METADATA
}
