// Stand-in for Firestore's SQLitePersistence (transactions).
package persistence;

public class Database {
    public void runTransaction(String action, Runnable body) {
        body.run();
    }
}
