// Stand-in for Firestore's IndexManager.
package local;

import com.google.firebase.firestore.core.Target;
import com.google.firebase.firestore.model.FieldIndex;
import com.google.firebase.firestore.model.ResourcePath;
import documents.DocumentMap;

import java.util.List;

public interface DocumentIndex {
    void addParent(ResourcePath path);

    List getCollectionParents(String collectionId);

    void updateEntries(DocumentMap documents);

    int getIndexType(Target target);

    List getMatchingKeys(Target target);

    String getNextGroup();

    FieldIndex.IndexOffset getOffsetForTarget(Target target);

    FieldIndex.IndexOffset getOffsetForGroup(String collectionGroup);

    void updateGroupOffset(String collectionGroup, FieldIndex.IndexOffset offset);

    void start();
}
