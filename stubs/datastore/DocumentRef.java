// Stand-in for Firebase Firestore's DocumentReference. Its names form one chain:
// userdata.DocumentRef (fields) <- store.DocumentRef <- datastore.DocumentRef <- h6.h (the instances).
package datastore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import c7.j1_2;

import listen.ListenConfig;

public class DocumentRef extends store.DocumentRef {
    public h6.i snapshot() {
        String path = key.path.canonicalString();
        return new h6.i(firestore, new m6.h(path), firestore.documents.get(path));
    }

    public CollectionRef collection(String collectionPath) {
        return new CollectionRef(firestore, key.path.canonicalString() + "/" + collectionPath);
    }

    public CollectionRef b(String collectionPath) {
        return collection(collectionPath);
    }

    public Task e(Map<String, Object> data) {
        return set(data);
    }

    public Task c() {
        firestore.documents.remove(key.path.canonicalString());
        return Tasks.forResult(null);
    }

    public void f() {
    }

    public Task set(Object data) {
        write(data instanceof Map ? (Map<String, Object>) data : fieldsOf(data));
        return Tasks.forResult(null);
    }

    public static Map<String, Object> fieldsOf(Object object) {
        Map<String, Object> data = new HashMap<>();
        for (Field field : object.getClass().getFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                try {
                    data.put(field.getName(), field.get(object));
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        return data;
    }

    public void write(Map<String, Object> data) {
        String path = key.path.canonicalString();
        firestore.documents.put(path, new m6.l_2(new m6.h(path), new m6.m_2(toFields(data))));
    }

    public static Map<String, j1_2> toFields(Map<?, ?> data) {
        Map<String, j1_2> fields = new HashMap<>();
        for (Map.Entry<?, ?> entry : data.entrySet()) {
            fields.put((String) entry.getKey(), toValue(entry.getValue()));
        }
        return fields;
    }

    public static j1_2 toValue(Object value) {
        if (value instanceof Map) {
            return new j1_2(toFields((Map<?, ?>) value));
        }
        if (value instanceof List) {
            List<j1_2> values = new ArrayList<>();
            for (Object element : (List<?>) value) {
                values.add(toValue(element));
            }
            return new j1_2(values);
        }
        return new j1_2(value);
    }

    public Task get() {
        if (firestore.networkDisabled) {
            return Tasks.forException(new Exception("Failed to get document because the client is offline."));
        }
        return Tasks.forResult(snapshot());
    }

    public void addSnapshotListener(Executor executor, ListenConfig config, h6.j_2 listener) {
        h6.i current = snapshot();
        executor.execute(() -> listener.a(current, null));
    }
}
