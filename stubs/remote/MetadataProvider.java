// Stand-in for Firebase Firestore's GrpcMetadataProvider.
package remote;

public class MetadataProvider {
}
