// Stand-in for Firestore's document map handed to the index manager.
package documents;

public class DocumentMap {
}
