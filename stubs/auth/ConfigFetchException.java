// Stand-in for Firebase Auth's failure to fetch the reCAPTCHA config.
package auth;

public class ConfigFetchException extends Exception {
    public ConfigFetchException(String message) {
        super(message);
    }
}
