// Stand-in for Google Analytics for Firebase's session engagement tracker.
package measurement;

public class SessionTracker {
    public int expiredSessions;

    public void onSessionExpired() {
        expiredSessions++;
    }
}
