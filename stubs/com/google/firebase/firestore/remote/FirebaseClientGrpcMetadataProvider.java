// Stand-in for Firebase Firestore's FirebaseClientGrpcMetadataProvider (heartbeat, user agent and app id headers).
package com.google.firebase.firestore.remote;

import com.google.firebase.FirebaseOptions;
import java.util.function.Supplier;

public class FirebaseClientGrpcMetadataProvider extends GrpcMetadataProvider {
    public static final String HEART_BEAT_HEADER = "x-firebase-client-log-type";
    public static final String USER_AGENT_HEADER = "x-firebase-client";
    public static final String GMP_APP_ID_HEADER = "x-firebase-gmpid";

    public Supplier heartbeatSource;
    public Supplier userAgentSource;
    public FirebaseOptions options;
}
