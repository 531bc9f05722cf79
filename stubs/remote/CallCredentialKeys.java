// Stand-in for Firebase Firestore's FirestoreCallCredentials header keys.
package remote;

public class CallCredentialKeys {
    public static final String AUTH_HEADER = "Authorization";
    public static final String APP_CHECK_HEADER = "x-firebase-appcheck";
}
