// Stand-in for Firebase Firestore's SnapshotVersion (a timestamp).
package com.google.firebase.firestore.model;

import com.google.firebase.Timestamp;

public class SnapshotVersion implements Comparable<SnapshotVersion> {
    public static final SnapshotVersion NONE = new SnapshotVersion(new Timestamp(0, 0));

    public final Timestamp timestamp;

    public SnapshotVersion(Timestamp timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public int compareTo(SnapshotVersion other) {
        int bySeconds = Long.compare(timestamp.seconds, other.timestamp.seconds);
        return bySeconds != 0 ? bySeconds : Integer.compare(timestamp.nanoseconds, other.timestamp.nanoseconds);
    }
}
