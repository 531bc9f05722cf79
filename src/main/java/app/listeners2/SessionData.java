/*
 * Mutable holder for an installation id, two tokens, a creation time and a flag.
 */
package app.listeners2;

public final class SessionData {
    public String fid;
    public String refreshToken;
    public String authToken;
    public long creationEpochSecs;
    public boolean flag;

}
