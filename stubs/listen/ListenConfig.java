// Stand-in for Firebase Firestore's core ListenOptions.
package listen;

public class ListenConfig {
    public boolean includeDocumentMetadataChanges;
    public boolean includeQueryMetadataChanges;
    public boolean waitForSyncWhenOnline;
}
