// Stand-in for Firebase Firestore's FirebaseClientGrpcMetadataProvider (heartbeat, user agent and app id headers).
package remote;

import com.google.firebase.FirebaseOptions;
import java.util.function.Supplier;

public class HeaderProvider extends MetadataProvider {
    public static final String HEARTBEAT_HEADER = "x-firebase-client-log-type";
    public static final String USER_AGENT_HEADER = "x-firebase-client";
    public static final String APP_ID_HEADER = "x-firebase-gmpid";

    public Supplier heartbeatSource;
    public Supplier userAgentSource;
    public FirebaseOptions options;
}
