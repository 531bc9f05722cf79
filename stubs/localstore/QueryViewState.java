// Stand-in for Firestore's QueryView.
package localstore;

public class QueryViewState {
    public SyncedView view = new SyncedView();
}
