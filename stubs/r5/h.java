// Stand-in for Firebase's FirebaseApp (e() is getPersistenceKey).
package r5;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class h {
    public final String name;
    public final String applicationId;

    public h(String name, String applicationId) {
        this.name = name;
        this.applicationId = applicationId;
    }

    public String e() {
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        return encoder.encodeToString(name.getBytes(StandardCharsets.UTF_8)) + "+"
                + encoder.encodeToString(applicationId.getBytes(StandardCharsets.UTF_8));
    }
}
