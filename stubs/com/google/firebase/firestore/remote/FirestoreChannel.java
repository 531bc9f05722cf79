// Stand-in for Firebase Firestore's FirestoreChannel (gRPC headers and metadata provider).
package com.google.firebase.firestore.remote;

public class FirestoreChannel {
    public static final String X_GOOG_API_CLIENT_HEADER = "x-goog-api-client";
    public static final String CLIENT_LABEL = "gl-java/";
    public static final String RESOURCE_PREFIX_HEADER = "google-cloud-resource-prefix";
    public static final String X_GOOG_REQUEST_PARAMS_HEADER = "x-goog-request-params";

    public String databasePath;
    public GrpcMetadataProvider metadataProvider;
}
