// Stand-in for Firebase Firestore's GrpcMetadataProvider.
package com.google.firebase.firestore.remote;

public class GrpcMetadataProvider {
}
