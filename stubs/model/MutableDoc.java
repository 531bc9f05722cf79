// Stand-in for Firebase Firestore's MutableDocument (document type 1 invalid, 2 found, 3 no document; document state 1 local writes, 2 committed writes, 3 synced).
package model;

public class MutableDoc {
    public final WriteKey key;
    public int documentType = 1;
    public int documentState = 3;
    public Version version = Version.NONE;
    public Version readTime = Version.NONE;

    public MutableDoc(WriteKey key) {
        this.key = key;
    }

    public boolean exists() {
        return documentType == 2;
    }

    public boolean isValidDoc() {
        return documentType != 1;
    }

    public boolean hasLocalWrites() {
        return documentState == 1;
    }

    @Override
    public String toString() {
        return "Document{key=" + key + ", version=" + version + ", readTime=" + readTime + ", type=" + documentType + ", documentState=" + documentState + "}";
    }
}
