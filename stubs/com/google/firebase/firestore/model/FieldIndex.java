// Stand-in for Firebase Firestore's FieldIndex (here only its IndexOffset: read time, document key, largest batch id).
package com.google.firebase.firestore.model;

public class FieldIndex {
    public static class IndexOffset implements Comparable<IndexOffset> {
        public static final IndexOffset NONE = new IndexOffset(SnapshotVersion.NONE, new DocumentKey(""), -1);

        public final SnapshotVersion readTime;
        public final DocumentKey documentKey;
        public final int largestBatchId;

        public IndexOffset(SnapshotVersion readTime, DocumentKey documentKey, int largestBatchId) {
            this.readTime = readTime;
            this.documentKey = documentKey;
            this.largestBatchId = largestBatchId;
        }

        public static IndexOffset fromDocument(MutableDocument document) {
            return new IndexOffset(document.readTime != null ? document.readTime : SnapshotVersion.NONE, document.key, -1);
        }

        @Override
        public int compareTo(IndexOffset other) {
            int byTime = readTime.compareTo(other.readTime);
            if (byTime != 0) {
                return byTime;
            }
            int byKey = documentKey.compareTo(other.documentKey);
            return byKey != 0 ? byKey : Integer.compare(largestBatchId, other.largestBatchId);
        }
    }
}
