// Stand-in for Firebase Firestore's Query (over the documents of one collection path).
package datastore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import c7.j1_2;

public class QueryRef {
    public final FirebaseFirestore firestore;
    public final String path;
    public final Map<String, Object> filters = new LinkedHashMap<>();

    public QueryRef(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public QueryRef d(Object value, String field) {
        QueryRef query = new QueryRef(firestore, path);
        query.filters.putAll(filters);
        query.filters.put(field, value);
        return query;
    }

    public Task c() {
        return Tasks.forResult(snapshot());
    }

    public void a(h6.j_2 listener) {
        listener.a(snapshot(), null);
    }

    public h6.z_2 snapshot() {
        j6.g0_2 query = new j6.g0_2();
        TreeMap<Object, Object> byKey = new TreeMap<>();
        TreeMap<Object, Object> inOrder = new TreeMap<>(query.b());
        ArrayList<j6.f_2> changes = new ArrayList<>();
        for (Map.Entry<String, m6.l_2> entry : new TreeMap<>(firestore.documents).entrySet()) {
            String documentPath = entry.getKey();
            if (!documentPath.substring(0, Math.max(documentPath.lastIndexOf('/'), 0)).equals(path)) {
                continue;
            }
            m6.l_2 document = entry.getValue();
            boolean matches = true;
            for (Map.Entry<String, Object> filter : filters.entrySet()) {
                j1_2 raw = document.e.f(h6.l_2.a(filter.getKey()).a);
                matches &= raw != null && Objects.equals(raw.a, filter.getValue());
            }
            if (matches) {
                byKey.put(document.a, document);
                inOrder.put(document, null);
                changes.add(new j6.f_2(j6.e_2.ADDED, document));
            }
        }
        m6.i documents = new m6.i(new d6.c_2(byKey), new d6.d_2(new d6.c_2(inOrder)));
        m6.i before = new m6.i(new d6.c_2(new TreeMap<>()), new d6.d_2(new d6.c_2(new TreeMap<>(query.b()))));
        d6.d_2 mutatedKeys = new d6.d_2(new d6.c_2(new TreeMap<>()));
        return new h6.z_2(new j6.h0_2(query, documents, before, changes, false, mutatedKeys, false), firestore);
    }
}
