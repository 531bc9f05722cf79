// Stand-in for Firebase Firestore's observer of an incoming gRPC stream.
package observer;

public class FieldCollector {
    public Object dispatcher;
    public boolean opened;

    public void onOpen() {
        opened = true;
    }
}
