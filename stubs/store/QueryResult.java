// Stand-in for Firebase Firestore's QuerySnapshot (another name; see h6.QuerySnapshot).
package store;

import java.util.ArrayList;

public abstract class QueryResult extends h6.QuerySnapshot {
    @Override
    public abstract ArrayList<? extends ConfigSnapshot> f();

    public ArrayList<ConfigSnapshot> getDocuments() {
        return new ArrayList<>(f());
    }
}
