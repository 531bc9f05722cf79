// Stand-in for Firebase Firestore's AbstractStream.StreamObserver (the observer of an incoming gRPC stream).
package observer;

public class StreamObserver {
    public Object dispatcher;
    public boolean opened;

    public void onOpen() {
        opened = true;
    }
}
