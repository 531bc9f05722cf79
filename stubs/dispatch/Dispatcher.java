// Stand-in for Firebase Firestore's AsyncQueue (runs each task at once).
package dispatch;

public class Dispatcher {
    public void run(Runnable task) {
        task.run();
    }
}
