// Stand-in for Firebase Firestore's TargetData.
package local;

import com.google.protobuf.ByteString;
import model.Version;

public class TargetInfo {
    public final Object target;
    public final int targetId;
    public final long sequenceNumber;
    public final int purpose;
    public final Version snapshotVersion;
    public final Version lastLimboFreeSnapshotVersion;
    public final ByteString resumeToken;
    public final Integer expectedCount;

    public TargetInfo(Object target, int targetId, long sequenceNumber, int purpose, Version snapshotVersion,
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

    public TargetInfo withSequenceNumber(long sequenceNumber) {
        return new TargetInfo(target, targetId, sequenceNumber, purpose, snapshotVersion,
                lastLimboFreeSnapshotVersion, resumeToken, expectedCount);
    }

    public TargetInfo withResumeToken(ByteString resumeToken, Version snapshotVersion) {
        return new TargetInfo(target, targetId, sequenceNumber, purpose, snapshotVersion,
                lastLimboFreeSnapshotVersion, resumeToken, null);
    }
}
