// Stand-in for Firestore's Query (as a key of the sync engine's views).
package localstore;

public class ViewQuery {
}
