// Stand-in for Firebase Firestore's DocumentSnapshot as a source of its document id.
package store;

public interface TaskIdSource {
    String getId();
}
