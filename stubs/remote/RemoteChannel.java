// Stand-in for Firebase Firestore's FirestoreChannel (gRPC headers and metadata provider).
package remote;

public class RemoteChannel {
    public static final String CLIENT_HEADER = "x-goog-api-client";
    public static final String CLIENT_LABEL = "gl-java/";
    public static final String PREFIX_HEADER = "google-cloud-resource-prefix";
    public static final String PARAMS_HEADER = "x-goog-request-params";

    public String databasePath;
    public MetadataProvider metadataProvider;
}
