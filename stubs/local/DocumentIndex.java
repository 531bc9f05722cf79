// Stand-in for Firestore's IndexManager.
package local;

import documents.DocumentMap;
import model.CollectionPath;
import model.ReadOffset;
import query.Target;

import java.util.List;

public interface DocumentIndex {
    void addParent(CollectionPath path);

    List getCollectionParents(String collectionId);

    void updateEntries(DocumentMap documents);

    int getIndexType(Target target);

    List getMatchingKeys(Target target);

    String getNextGroup();

    ReadOffset getOffsetForTarget(Target target);

    ReadOffset getOffsetForGroup(String collectionGroup);

    void updateGroupOffset(String collectionGroup, ReadOffset offset);

    void start();
}
