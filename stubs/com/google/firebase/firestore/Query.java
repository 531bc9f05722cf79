// Stand-in for Firebase Firestore's Query (over the documents of one collection path, with where-equal filters).
package com.google.firebase.firestore;

import client.WriteClient;

import collect.FieldCollector;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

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
        query.filters.put(field, WriteClient.plain(firestore.dataReader.parseValue(value, new FieldCollector(4, 0).rootContext())));
        return query;
    }

    public Task get() {
        return Tasks.forResult(snapshot(null));
    }

    public ListenerRegistration addSnapshotListener(EventListener listener) {
        QuerySnapshot[] last = {null};
        return firestore.listen(() -> {
            QuerySnapshot current = snapshot(last[0] == null ? null : last[0].snapshot.b);
            if (last[0] == null || !current.snapshot.d.isEmpty()) {
                last[0] = current;
                executors.CallbackExecutors.DEFAULT.execute(() -> listener.onEvent(current, null));
            }
        });
    }

    // The view snapshot against the documents the listener saw before (none for a get or a first snapshot):
    // removals first, then additions and modifications in query order.
    public QuerySnapshot snapshot(m6.i before) {
        j6.g0_2 query = new j6.g0_2();
        m6.i documents = new m6.i(new d6.c_2(new TreeMap<>()), new d6.d_2(new d6.c_2(new TreeMap<>(query.b()))));
        if (before == null) {
            before = documents;
        }
        synchronized (firestore.i) {
            for (m6.l_2 document : firestore.documents.values()) {
                String documentPath = document.a.path;
                if (!documentPath.substring(0, Math.max(documentPath.lastIndexOf('/'), 0)).equals(path)) {
                    continue;
                }
                boolean matches = true;
                for (Map.Entry<String, Object> filter : filters.entrySet()) {
                    j1_2 raw = document.e.f(FieldPath.fromDotSeparatedPath(filter.getKey()).internalPath);
                    matches &= raw != null && Objects.equals(raw.a, filter.getValue());
                }
                if (matches) {
                    documents = new m6.i(documents.a.l(document.a, document), documents.b.f(document));
                }
            }
        }
        ArrayList<j6.f_2> changes = new ArrayList<>();
        for (Object old : before.b) {
            if (!documents.a.f(((m6.l_2) old).a)) {
                changes.add(new j6.f_2(j6.e_2.REMOVED, (m6.l_2) old));
            }
        }
        for (Object document : documents.b) {
            Object old = before.a.g(((m6.l_2) document).a);
            if (old != document) {
                changes.add(new j6.f_2(old == null ? j6.e_2.ADDED : j6.e_2.MODIFIED, (m6.l_2) document));
            }
        }
        d6.d_2 mutatedKeys = new d6.d_2(new d6.c_2(new TreeMap<>()));
        return new QuerySnapshot(new j6.h0_2(query, documents, before, changes, false, mutatedKeys, false), firestore);
    }
}
