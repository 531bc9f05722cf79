// Stand-in for Firestore's overlay migration manager (run builds the overlays).
package callbacks;

public interface TaskCallback {
    void run();
}
