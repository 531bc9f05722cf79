// Stand-in for Firebase Firestore's TargetData.
package com.google.firebase.firestore.local;

import com.google.protobuf.ByteString;
import model.Version;

public class TargetData {
    public final Object target;
    public final int targetId;
    public final long sequenceNumber;
    public final int purpose;
    public final Version snapshotVersion;
    public final Version lastLimboFreeSnapshotVersion;
    public final ByteString resumeToken;
    public final Integer expectedCount;

    /**
     * Takes nulls as given; Firestore's TargetData rejects a null target, snapshot version or
     * resume token through checkNotNull.
     */
    public TargetData(Object target, int targetId, long sequenceNumber, int purpose, Version snapshotVersion,
            Version lastLimboFreeSnapshotVersion, ByteString resumeToken, Integer expectedCount) {
        this.target = target;
        this.targetId = targetId;
        this.sequenceNumber = sequenceNumber;
        this.purpose = purpose;
        this.snapshotVersion = snapshotVersion;
        this.lastLimboFreeSnapshotVersion = lastLimboFreeSnapshotVersion;
        this.resumeToken = resumeToken;
        this.expectedCount = expectedCount;
    }

    public TargetData withSequenceNumber(long sequenceNumber) {
        return new TargetData(target, targetId, sequenceNumber, purpose, snapshotVersion,
                lastLimboFreeSnapshotVersion, resumeToken, expectedCount);
    }

    public TargetData withResumeToken(ByteString resumeToken, Version snapshotVersion) {
        return new TargetData(target, targetId, sequenceNumber, purpose, snapshotVersion,
                lastLimboFreeSnapshotVersion, resumeToken, null);
    }
}
