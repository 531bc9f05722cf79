// Stand-in for Firebase Firestore's WatchChangeAggregator (its TargetMetadataProvider: the sync engine's remote keys of a target).
package com.google.firebase.firestore.remote;

public class WatchChangeAggregator {
    public interface TargetMetadataProvider {
    }
}
