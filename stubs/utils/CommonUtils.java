// Stand-in for Firestore's Util.
package utils;

import java.security.SecureRandom;

public class CommonUtils {
    public static final SecureRandom secureRandom = new SecureRandom();
}
