// Stand-in for Firebase Firestore's QuerySnapshot. Its names form one chain:
// h6.QuerySnapshot <- store.QueryResult <- h6.z_2 (the instances).
package h6;

import java.util.ArrayList;

public abstract class QuerySnapshot {
    public abstract ArrayList<? extends ConfigSnapshot> f();
}
