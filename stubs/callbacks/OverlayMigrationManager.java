// Stand-in for Firestore's OverlayMigrationManager (run builds the overlays).
package callbacks;

public interface OverlayMigrationManager {
    void run();
}
