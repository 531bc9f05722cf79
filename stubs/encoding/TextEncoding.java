// Stand-in for Guava's BaseEncoding.
package encoding;

import java.util.Base64;

public class TextEncoding {
    public static final TextEncoding BASE64 = new TextEncoding();

    public String encode(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }
}
