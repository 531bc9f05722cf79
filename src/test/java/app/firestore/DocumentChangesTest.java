/*
 * Tests how Firestore view changes become DocumentChange lists and task items in TaskFragment, and
 * how several changes to one document merge within a batch. deliver builds a QuerySnapshot from a
 * set of pending tasks plus the given changes and passes it to SnapshotListener. It then prints
 * each computed change as id, type, old index and new index. The fragment is shared by all deliver
 * calls in a test, so later snapshots act on the tasks that earlier ones added.
 */
package app.firestore;

import static org.junit.Assert.*;
import app.listeners2.SnapshotListener;
import app.schedule.*;
import app.wrapper.TaggedWrapper;
import c7.j1_2;
import com.google.firebase.Timestamp;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.core.DocumentViewChange;
import com.google.firebase.firestore.core.DocumentViewChange.Type;
import com.google.firebase.firestore.core.Query;
import com.google.firebase.firestore.core.ViewSnapshot;
import com.google.firebase.database.collection.ImmutableSortedMap;
import com.google.firebase.database.collection.ImmutableSortedSet;
import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.DocumentSet;
import com.google.firebase.firestore.model.MutableDocument;
import com.google.firebase.firestore.model.ObjectValue;
import java.util.*;
import model.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import query.DocumentChange;

@RunWith(RobolectricTestRunner.class)
public class DocumentChangesTest {
    final TaskFragment fragment = new TaskFragment();

    /**
     * Every task gets the same deadline: 1,700,000,000 s plus 500,000,000 ns, which the fragment
     * reads back as 1_700_000_000_500 ms.
     */
    static MutableDocument task(String id, String stat) {
        Map<String, j1_2> fields = new HashMap<>();
        fields.put("task", new j1_2("Essay " + id));
        fields.put("taskStat", new j1_2(stat));
        fields.put("deadlineAt", new j1_2(new Timestamp(1_700_000_000L, 500_000_000)));
        return new MutableDocument(new DocumentKey("users/u1/tasks/" + id), new ObjectValue(fields));
    }

    static DocumentViewChange change(Type type, String id, String stat) {
        return new DocumentViewChange(type, task(id, stat));
    }

    // Delivers a query snapshot whose previous documents are the pending tasks "before" and returns its changes.
    String deliver(String before, DocumentViewChange... changes) {
        Query query = new Query();
        TreeMap<Object, Object> byKey = new TreeMap<>();
        // The same documents are kept in two orders, by key for lookup and by the query comparator
        // for the ordered set. The one set is passed as both the old and the new documents of the
        // snapshot.
        TreeMap<Object, Object> inOrder = new TreeMap<>(query.comparator());
        for (char id : before.toCharArray()) {
            MutableDocument document = task(String.valueOf(id), "pending");
            byKey.put(document.key, document);
            inOrder.put(document, null);
        }
        DocumentSet documents = new DocumentSet(new ImmutableSortedMap(byKey), new ImmutableSortedSet(new ImmutableSortedMap(inOrder)));
        QuerySnapshot snapshot = new QuerySnapshot(new ViewSnapshot(query, documents, documents, new ArrayList<>(Arrays.asList(changes)), false,
                new ImmutableSortedSet(new ImmutableSortedMap(new TreeMap<>())), false), null);
        // Tag 2 ties the listener to the fragment. onEvent computes the snapshot's changes, which
        // are then read back from cachedChanges.
        new SnapshotListener(fragment, 2).onEvent(snapshot, null);
        StringBuilder out = new StringBuilder();
        for (Object o : snapshot.cachedChanges) {
            com.google.firebase.firestore.DocumentChange c = (com.google.firebase.firestore.DocumentChange) o;
            // The change type prints as a number here: in these outputs ADDED shows 1, MODIFIED 2
            // and REMOVED 3.
            out.append(c.document.getId()).append(' ').append(c.type).append(' ').append(c.oldIndex).append(' ').append(c.newIndex).append(';');
        }
        return out.toString();
    }

    @Test
    public void snapshotChangesAddUpdateAndRemoveTheFragmentsTasks() {
        // From an empty start, each add has old index -1 and a new index equal to its position: a
        // at 0 and b at 1.
        assertEquals("a 1 -1 0;b 1 -1 1;", deliver("", change(Type.ADDED, "a", "pending"), change(Type.ADDED, "b", "pending")));
        assertEquals("Essay a", fragment.tasks.get(0).category);
        assertEquals(1_700_000_000_500L, fragment.tasks.get(0).dueTime);

        // Starting from a and b, a is removed from index 0, so b's modification goes from old
        // index 0 to new index 0, and c is added at 1. The METADATA change on b yields no entry of
        // its own.
        assertEquals("a 3 0 -1;b 2 0 0;c 1 -1 1;", deliver("ab", change(Type.REMOVED, "a", "pending"),
                change(Type.METADATA, "b", "pending"), change(Type.MODIFIED, "b", "done"), change(Type.ADDED, "c", "pending")));
        List<String> seen = new ArrayList<>();
        for (TaskItem item : fragment.tasks) {
            seen.add(item.title + "=" + item.status);
        }
        // The fragment now holds b marked done and c pending, and a is gone.
        assertEquals(Arrays.asList("b=done", "c=pending"), seen);
    }

    @Test
    public void aFirstSnapshotMustAddInQueryOrder() {
        // With no old documents, every change must be ADDED and in query order. Otherwise an
        // internal assertion fails with these messages.
        assertEquals("INTERNAL ASSERTION FAILED: Got added events in wrong order", assertThrows(AssertionError.class,
                () -> deliver("", change(Type.ADDED, "b", "pending"), change(Type.ADDED, "a", "pending"))).getMessage());
        assertEquals("INTERNAL ASSERTION FAILED: Invalid added event for first snapshot", assertThrows(AssertionError.class,
                () -> deliver("", change(Type.MODIFIED, "a", "pending"))).getMessage());
    }

    /**
     * The caller passes the loop index as the version, so the merged result shows which step's
     * document survived.
     */
    static DocumentChange docChange(Type type, String id, int version) {
        MutableDoc doc = new MutableDoc(LocalStoreTest.key("tasks/" + id));
        doc.version = new Version(version, 0);
        return new DocumentChange(type, doc);
    }

    @Test
    public void changesToOneDocumentMergeWithinABatch() {
        TaggedWrapper batch = new TaggedWrapper(12);
        String[] steps = {"ADDED a", "MODIFIED a", "ADDED b", "REMOVED b", "REMOVED c", "ADDED c", "METADATA d", "MODIFIED d",
            "MODIFIED e", "METADATA e", "MODIFIED f", "REMOVED f", "REMOVED g"};
        for (int i = 0; i < steps.length; i++) {
            String[] step = steps[i].split(" ");
            // The result shows the merge rules. ADDED then MODIFIED stays ADDED with the newer
            // document (a@1). ADDED then REMOVED drops the key (b). REMOVED then ADDED becomes
            // MODIFIED (c@5). METADATA and MODIFIED in either order stay MODIFIED (d@7, e@9).
            // MODIFIED then REMOVED becomes REMOVED (f@10).
            batch.mergeChange(docChange(Type.valueOf(step[0]), step[1], i));
        }
        Map<String, String> merged = new TreeMap<>();
        for (Object o : ((Map) batch.value).values()) {
            DocumentChange c = (DocumentChange) o;
            merged.put(c.document.key.toString(), c.type + "@" + c.document.version.seconds);
        }
        assertEquals("{tasks/a=ADDED@1, tasks/c=MODIFIED@5, tasks/d=MODIFIED@7, tasks/e=MODIFIED@9, tasks/f=REMOVED@10, tasks/g=REMOVED@12}",
                merged.toString());
        // g is already REMOVED, and a MODIFIED after it is refused by an assertion.
        assertEquals("INTERNAL ASSERTION FAILED: Unsupported combination of changes MODIFIED after REMOVED", assertThrows(AssertionError.class,
                () -> batch.mergeChange(docChange(Type.MODIFIED, "g", 13))).getMessage());
    }
}
