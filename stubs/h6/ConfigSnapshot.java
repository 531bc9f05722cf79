// Stand-in for Firebase Firestore's DocumentSnapshot. Its names form one chain:
// h6.ConfigSnapshot <- store.ConfigSnapshot <- app.store.ConfigSnapshot <- h6.i (the instances) <- h6.y_2.
package h6;

public abstract class ConfigSnapshot {
    public abstract boolean exists();

    public abstract String getString(String field);

    public abstract String e(String field);

    public abstract String d();

    public abstract String getId();
}
