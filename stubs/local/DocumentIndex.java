// Stand-in for Firestore's IndexManager.
package local;

import documents.DocumentMap;
import model.CollectionPath;
import model.ReadOffset;
import query.TaskItem;

import java.util.List;

public interface DocumentIndex {
    void addParent(CollectionPath path);

    List getCollectionParents(String collectionId);

    void updateEntries(DocumentMap documents);

    int getIndexType(TaskItem target);

    List getMatchingKeys(TaskItem target);

    String getNextGroup();

    ReadOffset getOffsetForTarget(TaskItem target);

    ReadOffset getOffsetForGroup(String collectionGroup);

    void updateGroupOffset(String collectionGroup, ReadOffset offset);

    void start();
}
