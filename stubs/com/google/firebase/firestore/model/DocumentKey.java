// Stand-in for Firebase Firestore's DocumentKey (a slash-separated document path).
package com.google.firebase.firestore.model;

public class DocumentKey implements Comparable<DocumentKey> {
    public final String path;

    /**
     * Accepts any string; Firestore's DocumentKey asserts an even segment count, a document path.
     */
    public DocumentKey(String path) {
        this.path = path;
    }

    public String getDocumentId() {
        return this.path.substring(this.path.lastIndexOf('/') + 1);
    }

    @Override
    public int compareTo(DocumentKey other) {
        String[] mine = this.path.split("/");
        String[] theirs = other.path.split("/");
        for (int k = 0; k < mine.length && k < theirs.length; k++) {
            int result = mine[k].compareTo(theirs[k]);
            if (result != 0) {
                return result;
            }
        }
        return Integer.compare(mine.length, theirs.length);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DocumentKey && this.path.equals(((DocumentKey) other).path);
    }

    @Override
    public int hashCode() {
        return this.path.hashCode();
    }

    @Override
    public String toString() {
        return this.path;
    }
}
