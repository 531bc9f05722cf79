package app.firestore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.listeners2.SnapshotListener;
import app.schedule.TaskFragment;
import app.schedule.TaskItem;
import app.wrapper.TaggedWrapper;
import c7.j1_2;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import model.CollectionPath;
import model.DocKey;
import model.MutableDoc;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import query.ChangeType;
import query.DocumentChange;

@RunWith(RobolectricTestRunner.class)
public class DocumentChangesTest {
    final TaskFragment fragment = new TaskFragment();

    static m6.l_2 task(String id, String stat) {
        Map<String, j1_2> fields = new HashMap<>();
        fields.put("task", new j1_2("Essay " + id));
        fields.put("taskStat", new j1_2(stat));
        fields.put("deadlineAt", new j1_2(new r5.q_2(1_700_000_000L, 500_000_000)));
        return new m6.l_2(new m6.h("users/u1/tasks/" + id), new m6.m_2(fields));
    }

    static j6.f_2 change(j6.e_2 type, m6.l_2 document) {
        return new j6.f_2(type, document);
    }

    static h6.z_2 snapshot(List<m6.l_2> before, j6.f_2... changes) {
        j6.g0_2 query = new j6.g0_2();
        TreeMap<Object, Object> byKey = new TreeMap<>();
        TreeMap<Object, Object> inOrder = new TreeMap<>(query.b());
        for (m6.l_2 document : before) {
            byKey.put(document.a, document);
            inOrder.put(document, null);
        }
        m6.i documents = new m6.i(new d6.c_2(byKey), new d6.d_2(new d6.c_2(inOrder)));
        d6.d_2 noPendingWrites = new d6.d_2(new d6.c_2(new TreeMap<>()));
        return new h6.z_2(new j6.h0_2(query, documents, documents, new ArrayList<>(Arrays.asList(changes)), false, noPendingWrites, false), null);
    }

    void deliver(h6.z_2 snapshot) {
        new SnapshotListener(fragment, 2).a(snapshot, null);
    }

    static String describe(h6.z_2 snapshot) {
        StringBuilder out = new StringBuilder();
        for (Object o : snapshot.d) {
            h6.c_2 c = (h6.c_2) o;
            out.append(c.b.d()).append(' ').append(c.a).append(' ').append(c.c).append(' ').append(c.d).append(';');
        }
        return out.toString();
    }

    @Test
    public void snapshotChangesAddUpdateAndRemoveTheFragmentsTasks() {
        h6.z_2 first = snapshot(new ArrayList<>(), change(j6.e_2.ADDED, task("a", "pending")), change(j6.e_2.ADDED, task("b", "pending")));
        deliver(first);
        assertEquals("a 1 -1 0;b 1 -1 1;", describe(first));
        assertEquals(2, fragment.tasks.size());
        assertEquals("Essay a", fragment.tasks.get(0).category);
        assertEquals(1_700_000_000_500L, fragment.tasks.get(0).dueTime);

        h6.z_2 second = snapshot(Arrays.asList(task("a", "pending"), task("b", "pending")),
                change(j6.e_2.REMOVED, task("a", "pending")), change(j6.e_2.METADATA, task("b", "pending")),
                change(j6.e_2.MODIFIED, task("b", "done")), change(j6.e_2.ADDED, task("c", "pending")));
        deliver(second);
        assertEquals("a 3 0 -1;b 2 0 0;c 1 -1 1;", describe(second));
        List<String> seen = new ArrayList<>();
        for (TaskItem item : fragment.tasks) {
            seen.add(item.title + "=" + item.status);
        }
        assertEquals(Arrays.asList("b=done", "c=pending"), seen);
    }

    @Test
    public void aFirstSnapshotMustAddInQueryOrder() {
        assertEquals("INTERNAL ASSERTION FAILED: Got added events in wrong order", assertThrows(AssertionError.class,
                () -> deliver(snapshot(new ArrayList<>(), change(j6.e_2.ADDED, task("b", "pending")), change(j6.e_2.ADDED, task("a", "pending"))))).getMessage());
        assertEquals("INTERNAL ASSERTION FAILED: Invalid added event for first snapshot", assertThrows(AssertionError.class,
                () -> deliver(snapshot(new ArrayList<>(), change(j6.e_2.MODIFIED, task("a", "pending"))))).getMessage());
    }

    static DocumentChange docChange(ChangeType type, String path, int version) {
        DocKey key = new DocKey();
        key.path = new CollectionPath(Arrays.asList(path.split("/")));
        MutableDoc doc = new MutableDoc(key);
        doc.version = new model.Version(version, 0);
        return new DocumentChange(type, doc);
    }

    @Test
    public void changesToOneDocumentMergeWithinABatch() {
        TaggedWrapper batch = new TaggedWrapper(12);
        batch.mergeChange(docChange(ChangeType.ADDED, "tasks/a", 1));
        batch.mergeChange(docChange(ChangeType.MODIFIED, "tasks/a", 2));
        batch.mergeChange(docChange(ChangeType.ADDED, "tasks/b", 1));
        batch.mergeChange(docChange(ChangeType.REMOVED, "tasks/b", 2));
        batch.mergeChange(docChange(ChangeType.REMOVED, "tasks/c", 1));
        batch.mergeChange(docChange(ChangeType.ADDED, "tasks/c", 2));
        batch.mergeChange(docChange(ChangeType.METADATA, "tasks/d", 1));
        batch.mergeChange(docChange(ChangeType.MODIFIED, "tasks/d", 2));
        batch.mergeChange(docChange(ChangeType.MODIFIED, "tasks/e", 1));
        batch.mergeChange(docChange(ChangeType.METADATA, "tasks/e", 2));
        Map<String, String> merged = new TreeMap<>();
        for (Object o : ((Map) batch.value).values()) {
            DocumentChange c = (DocumentChange) o;
            merged.put(c.document.key.path.getLastSegment(), c.type + "@" + c.document.version.seconds);
        }
        assertEquals("{a=ADDED@2, c=MODIFIED@2, d=MODIFIED@2, e=MODIFIED@2}", merged.toString());

        batch.mergeChange(docChange(ChangeType.REMOVED, "tasks/f", 1));
        assertEquals("INTERNAL ASSERTION FAILED: Unsupported combination of changes MODIFIED after REMOVED", assertThrows(AssertionError.class,
                () -> batch.mergeChange(docChange(ChangeType.MODIFIED, "tasks/f", 2))).getMessage());
    }
}
