// Stand-in for Firebase Firestore's Query (over the documents of one collection path, with where-equal filters).
package com.google.firebase.firestore;

import client.WriteClient;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import com.google.firebase.database.collection.ImmutableSortedMap;
import com.google.firebase.database.collection.ImmutableSortedSet;
import com.google.firebase.firestore.core.DocumentViewChange;
import com.google.firebase.firestore.core.ViewSnapshot;
import com.google.firebase.firestore.model.DocumentSet;
import com.google.firebase.firestore.model.MutableDocument;
import com.google.firebase.firestore.util.Executors;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import c7.j1_2;

public class Query {
    public final FirebaseFirestore firestore;
    public final String path;
    public final Map<String, Object> filters = new LinkedHashMap<>();

    public Query(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    // whereEqualTo(field, value): the value is parsed as a query argument and compared as stored.
    public Query whereEqualTo(String field, Object value) {
        Query query = new Query(firestore, path);
        query.filters.putAll(filters);
        query.filters.put(field, WriteClient.plain(firestore.userDataReader.parseValue(value, new UserData.ParseAccumulator(4, 0).rootContext())));
        return query;
    }

    /**
     * The task completes at once from the in-memory documents, even with the network disabled.
     */
    public Task get() {
        return Tasks.forResult(snapshot(null));
    }

    public ListenerRegistration addSnapshotListener(EventListener listener) {
        QuerySnapshot[] last = {null};
        return firestore.listen(() -> {
            QuerySnapshot current = snapshot(last[0] == null ? null : last[0].snapshot.documents);
            if (last[0] == null || !current.snapshot.changes.isEmpty()) {
                last[0] = current;
                Executors.DEFAULT_CALLBACK_EXECUTOR.execute(() -> listener.onEvent(current, null));
            }
        });
    }

    // The view snapshot against the documents the listener saw before (none for a get or a first snapshot):
    // removals first, then additions and modifications in query order.
    public QuerySnapshot snapshot(DocumentSet before) {
        com.google.firebase.firestore.core.Query query = new com.google.firebase.firestore.core.Query();
        DocumentSet documents = new DocumentSet(new ImmutableSortedMap(new TreeMap<>()), new ImmutableSortedSet(new ImmutableSortedMap(new TreeMap<>(query.comparator()))));
        if (before == null) {
            before = documents;
        }
        synchronized (firestore.clientProvider) {
            for (MutableDocument document : firestore.documents.values()) {
                String documentPath = document.key.path;
                if (!documentPath.substring(0, Math.max(documentPath.lastIndexOf('/'), 0)).equals(path)) {
                    continue;
                }
                boolean matches = true;
                for (Map.Entry<String, Object> filter : filters.entrySet()) {
                    j1_2 raw = document.value.get(FieldPath.fromDotSeparatedPath(filter.getKey()).internalPath);
                    matches &= raw != null && Objects.equals(raw.a, filter.getValue());
                }
                if (matches) {
                    documents = new DocumentSet(documents.keyIndex.insert(document.key, document), documents.sortedSet.insert(document));
                }
            }
        }
        ArrayList<DocumentViewChange> changes = new ArrayList<>();
        for (Object old : before.sortedSet) {
            if (!documents.keyIndex.containsKey(((MutableDocument) old).key)) {
                changes.add(new DocumentViewChange(DocumentViewChange.Type.REMOVED, (MutableDocument) old));
            }
        }
        for (Object document : documents.sortedSet) {
            Object old = before.keyIndex.get(((MutableDocument) document).key);
            if (old != document) {
                changes.add(new DocumentViewChange(old == null ? DocumentViewChange.Type.ADDED : DocumentViewChange.Type.MODIFIED, (MutableDocument) document));
            }
        }
        // Metadata is fixed here: the key set is always empty and the snapshot is never from
        // cache, so every document reports no pending writes and no cache origin.
        ImmutableSortedSet mutatedKeys = new ImmutableSortedSet(new ImmutableSortedMap(new TreeMap<>()));
        return new QuerySnapshot(new ViewSnapshot(query, documents, before, changes, false, mutatedKeys, false), firestore);
    }
}
