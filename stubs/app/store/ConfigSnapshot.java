// Stand-in for Firebase Firestore's DocumentSnapshot (another name; see h6.ConfigSnapshot).
package app.store;

public abstract class ConfigSnapshot extends store.ConfigSnapshot {
}
