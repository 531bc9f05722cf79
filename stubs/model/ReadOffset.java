// Stand-in for Firestore's IndexOffset.
package model;

public class ReadOffset {
    public static final ReadOffset NONE = new ReadOffset();
}
