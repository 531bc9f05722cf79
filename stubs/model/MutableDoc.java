// Stand-in for Firebase Firestore's MutableDocument (type 1 invalid, 2 found, 3 no document; state 1 local writes, 2 committed writes, 3 synced).
package model;

public class MutableDoc {
    public final WriteKey key;
    public int type = 1;
    public int state = 3;
    public Version version = Version.NONE;
    public Version readTime = Version.NONE;

    public MutableDoc(WriteKey key) {
        this.key = key;
    }

    public boolean exists() {
        return type == 2;
    }

    public boolean isValidDoc() {
        return type != 1;
    }

    public boolean hasLocalWrites() {
        return state == 1;
    }

    @Override
    public String toString() {
        return "Document{key=" + key + ", version=" + version + ", readTime=" + readTime + ", type=" + type + ", documentState=" + state + "}";
    }
}
