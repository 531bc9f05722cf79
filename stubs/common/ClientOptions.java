// Stand-in for Firebase's FirebaseOptions.
package common;

public class ClientOptions {
    public String appId;
}
