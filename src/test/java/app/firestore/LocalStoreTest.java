/*
 * Tests the local Firestore store. It covers applying remote events to targets, the document cache
 * and limbo sequence numbers; skipping stale documents and refusing older snapshots; backfilling
 * indexes within a budget; the in-memory collection parent index; a target's remote keys; and the
 * one-time overlay migration. applyRemoteEvent wraps documents into a remote event and applies it
 * through TaskResultHandler at the same version. One LocalStore is shared within each test, so
 * earlier events set the state that later ones meet.
 */
package app.firestore;

import static org.junit.Assert.*;
import app.firestore.convert.*;
import app.listeners.*;
import app.listeners2.*;
import app.wrapper.*;
import com.google.firebase.Timestamp;
import com.google.firebase.firestore.core.Query;
import com.google.firebase.firestore.core.QueryView;
import com.google.firebase.firestore.core.SyncEngine;
import com.google.firebase.firestore.local.IndexBackfiller;
import com.google.firebase.firestore.local.LocalStore;
import com.google.firebase.firestore.local.SQLitePersistence;
import com.google.firebase.firestore.local.TargetData;
import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.FieldIndex.IndexOffset;
import com.google.firebase.firestore.model.MutableDocument;
import com.google.firebase.firestore.model.ResourcePath;
import com.google.firebase.firestore.model.SnapshotVersion;
import com.google.firebase.firestore.model.mutation.Mutation;
import com.google.firebase.firestore.model.mutation.Overlay;
import com.google.firebase.firestore.model.mutation.PatchMutation;
import com.google.firebase.firestore.remote.TargetChange;
import com.google.protobuf.*;
import com.google.protobuf.ByteString;
import java.util.*;
import local.*;
import localstore.*;
import model.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class LocalStoreTest {
    final LocalStore store = new LocalStore();

    static ResourcePath path(String path) {
        return new ResourcePath(Arrays.asList(path.split("/")));
    }

    static WriteKey key(String path) {
        WriteKey key = new WriteKey();
        key.path = path(path);
        return key;
    }

    static MutableDoc found(String path, int version) {
        MutableDoc doc = new MutableDoc(key(path));
        doc.documentType = 2;
        doc.version = new Version(version, 0);
        // Read time always equals the version, so cache comparisons in these tests depend on the
        // version alone.
        doc.readTime = doc.version;
        return doc;
    }

    Map applyRemoteEvent(int version, Map<Integer, TargetChange> targetChanges, MutableDoc... docs) {
        Map<Object, Object> updates = new HashMap<>();
        for (MutableDoc doc : docs) {
            updates.put(doc.key, doc);
        }
        // Every updated key is also listed as a resolved limbo document, and the event carries no
        // target mismatches. The handler returns the changed documents keyed by document key.
        Repository event = new Repository(new Version(version, 0), targetChanges, new HashMap<>(), updates, new HashSet<>(updates.keySet()), 4);
        return (Map) new TaskResultHandler(store, event, new Version(version, 0), 0).get();
    }

    @Test
    public void aRemoteEventUpdatesTargetsDocumentsAndVersion() {
        // Target 1 starts at Version.NONE with an empty resume token. The reference sequence is
        // set to 7 so the sequence number the event writes can be traced.
        store.targetsById.put(1, new TargetData("tasks", 1, 0, 0, Version.NONE, Version.NONE, ByteString.EMPTY, null));
        store.engine.references().sequence = 7;
        TargetChange change = new TargetChange();
        change.resumeToken = new ByteString(new byte[] {1});
        MutableDoc a = found("users/u1/tasks/a", 10);
        change.addedKeys.keys.add(a.key);

        // Afterwards target 1 has sequence 7, the change's resume token and snapshot version 10,
        // and it is written back to the target store. The limbo key also records sequence 7.
        Map changed = applyRemoteEvent(10, Collections.singletonMap(1, change), a);

        assertEquals(Collections.singleton(a.key), changed.keySet());
        assertSame(a, store.documentCache.docs.get(key("users/u1/tasks/a")));
        assertEquals(Collections.singleton(a.key), store.targetStore.matchingKeys.get(1));
        TargetData target = store.targetsById.get(1);
        assertEquals(7, target.sequenceNumber);
        assertSame(change.resumeToken, target.resumeToken);
        assertEquals(new Version(10, 0), target.snapshotVersion);
        assertSame(target, store.targetStore.targets.get(1));
        assertEquals(new Version(10, 0), store.targetStore.lastVersion());
        assertEquals(7L, (long) store.engine.references().limboSequences.get(a.key));

        Map<Object, Object> updates = Collections.singletonMap(a.key, a);
        // toString lists the snapshot version, target changes, mismatches, document updates and
        // resolved limbo documents, in that order.
        assertEquals("RemoteEvent{snapshotVersion=SnapshotVersion(seconds=10, nanos=0), targetChanges={}, targetMismatches={}, "
                + "documentUpdates={users/u1/tasks/a=Document{key=users/u1/tasks/a, version=SnapshotVersion(seconds=10, nanos=0), "
                + "readTime=SnapshotVersion(seconds=10, nanos=0), type=2, documentState=3}}, resolvedLimboDocuments=[users/u1/tasks/a]}",
                new Repository(new Version(10, 0), new HashMap<>(), new HashMap<>(), updates, Collections.singleton(a.key), 4).toString());
    }

    @Test
    public void outdatedDocumentsAreIgnoredAndAnOlderSnapshotIsRefused() {
        MutableDoc current = found("users/u1/tasks/a", 10);
        // The cache now holds a at version 10. b is put straight into the cache at version 9, and
        // the next event carries a deletion for it.
        applyRemoteEvent(10, new HashMap<>(), current);
        MutableDoc deleted = new MutableDoc(key("users/u1/tasks/b"));
        deleted.documentType = 3;
        store.documentCache.docs.put(deleted.key, found("users/u1/tasks/b", 9));

        // At version 11 the stale a@5 is skipped and only b's deletion is reported. At version 12,
        // re-sending a@10 reports nothing because its version is not newer than the cached one.
        assertEquals(Collections.singleton(deleted.key), applyRemoteEvent(11, new HashMap<>(), found("users/u1/tasks/a", 5), deleted).keySet());
        assertTrue(applyRemoteEvent(12, new HashMap<>(), found("users/u1/tasks/a", 10)).isEmpty());
        assertSame(current, store.documentCache.docs.get(current.key));
        // Only a remains, because applying b's deletion took its entry out of the cache.
        assertEquals(1, store.documentCache.docs.size());
        // After version 12 has been applied, an event at version 3 is refused with an assertion
        // that names both versions.
        assertEquals("INTERNAL ASSERTION FAILED: Watch stream reverted to previous snapshot?? "
                + "(SnapshotVersion(seconds=3, nanos=0) < SnapshotVersion(seconds=12, nanos=0))",
                assertThrows(AssertionError.class, () -> applyRemoteEvent(3, new HashMap<>())).getMessage());
    }

    static MutableDocument remoteDoc(String path, int readTime) {
        MutableDocument doc = MutableDocument.newInvalidDocument(new DocumentKey(path));
        doc.readTime = new SnapshotVersion(new Timestamp(readTime, 0));
        return doc;
    }

    @Test
    public void backfillIndexesCollectionGroupsWithinItsBudget() {
        for (MutableDocument doc : Arrays.asList(remoteDoc("users/u1/tasks/t1", 1), remoteDoc("users/u1/tasks/t2", 2),
                remoteDoc("users/u1/schedule/s1", 1), remoteDoc("users/u1/schedule/s2", 2))) {
            store.f.b.documents.put(doc.key, doc);
        }
        DocumentKey overlayOnly = new DocumentKey("users/u1/tasks/t3");
        // t3 exists only as an overlay with batch id 5. It is still indexed, and it raises the
        // largest batch id of the tasks offset to 5.
        store.f.d.overlays.put(overlayOnly, new Overlay(5, new PatchMutation(overlayOnly)));
        store.b_3.offsets.put("tasks", IndexOffset.NONE);
        store.b_3.offsets.put("schedule", IndexOffset.NONE);
        l6.LocalStoreSupplier supplier = new l6.LocalStoreSupplier(store);
        // With a budget of 3, the first run indexes t1, t2 and t3 and uses up the budget. The
        // tasks offset moves to t2 and batch 5, while schedule keeps IndexOffset.NONE.
        CallbackDispatcher backfill = new CallbackDispatcher(new IndexBackfiller(supplier, supplier, 3), 0);

        assertEquals(3, backfill.get());
        assertEquals("[users/u1/tasks/t1, users/u1/tasks/t2, users/u1/tasks/t3]", new TreeSet<>(store.b_3.indexed.keySet()).toString());
        IndexOffset tasksOffset = store.b_3.offsets.get("tasks");
        assertEquals("users/u1/tasks/t2", tasksOffset.documentKey.path);
        assertEquals(5, tasksOffset.largestBatchId);
        assertSame(IndexOffset.NONE, store.b_3.offsets.get("schedule"));

        // The second run picks up the two schedule documents, which brings the total indexed to 5.
        assertEquals(2, backfill.get());
        assertEquals(5, store.b_3.indexed.size());
    }

    @Test
    public void collectionParentsAreIndexedInMemory() {
        TaggedWrapper index = new TaggedWrapper(15);
        for (String collection : new String[] {"users/u1/tasks", "users/u2/tasks", "users/u1/tasks"}) {
            // users/u1/tasks is added twice but kept once. Parents are looked up by the collection
            // id, the last segment.
            index.addParent(path(collection));
        }
        assertEquals(new HashSet<>(Arrays.asList(path("users/u1"), path("users/u2"))), new HashSet<>(index.getCollectionParents("tasks")));
        assertTrue(index.getCollectionParents("schedule").isEmpty());
    }

    @Test
    public void remoteKeysOfATargetJoinItsViewsOrComeFromItsLimboDocument() {
        SyncEngine sync = new SyncEngine();
        List<Query> queries = Arrays.asList(new Query(), new Query(), new Query());
        sync.state.queriesByTarget.put(1, queries);
        for (int i = 0; i < 2; i++) {
            QueryView view = new QueryView();
            // Target 1 maps to three queries. Two of them have views with synced keys {b, a} and
            // {b, c}; the third has none. The sorted union is therefore a, b, c.
            view.view.syncedDocuments = WriteKey.EMPTY_KEYS.insert(key("tasks/b")).insert(key(i == 0 ? "tasks/a" : "tasks/c"));
            sync.state.queryViewsByQuery.put(queries.get(i), view);
        }
        SyncEngine.LimboResolution limbo = new SyncEngine.LimboResolution();
        limbo.receivedDocument = true;
        limbo.key = key("tasks/z");
        // Target 2 belongs to a limbo resolution that has received its document, so only its key
        // is returned. An unknown target gives an empty result.
        sync.state.activeLimboResolutionsByTarget.put(2, limbo);
        TaggedAdapter keys = new TaggedAdapter(sync, 0);

        assertEquals("[tasks/a, tasks/b, tasks/c]", new ArrayList<>(keys.computeMatches(1).map.keySet()).toString());
        assertEquals("[tasks/z]", new ArrayList<>(keys.computeMatches(2).map.keySet()).toString());
        assertTrue(keys.computeMatches(9).map.isEmpty());
    }

    @Test
    public void overlayMigrationBuildsEachUsersOverlaysOnce() {
        SQLitePersistence db = new SQLitePersistence();
        db.overlayMigrationPending = true;
        DocumentKey a = new DocumentKey("tasks/a");
        DocumentKey b = new DocumentKey("tasks/b");
        TreeMap<Integer, List<Mutation>> batches = new TreeMap<>();
        batches.put(1, Arrays.asList(new PatchMutation(a)));
        batches.put(2, Arrays.asList(new PatchMutation(a), new Mutation(b)));
        db.mutationBatches.put("u1", batches);
        TaggedAdapter migration = new TaggedAdapter(db, 0);

        migration.run();
        Map<DocumentKey, Overlay> overlays = db.overlays.get("u1").overlays;
        assertEquals(2, overlays.size());
        // Two overlays are built, one per key: a is written by batches 1 and 2, and b only by
        // batch 2, whose Mutation object its overlay holds.
        assertEquals(2, overlays.get(a).a);
        assertSame(batches.get(2).get(1), overlays.get(b).b);

        batches.put(3, Arrays.asList(new PatchMutation(b)));
        // After batch 3 is added, a second run leaves b's overlay as it was, so the migration
        // takes effect only once.
        migration.run();
        assertEquals(2, overlays.get(b).a);
    }
}
