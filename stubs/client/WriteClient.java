// Stand-in for Firestore's FirestoreClient write path (applies mutations to the in-memory documents, then tells the listeners).
package client;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.Timestamp;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.FieldPath;
import com.google.firebase.firestore.model.MutableDocument;
import com.google.firebase.firestore.model.ObjectValue;
import com.google.firebase.firestore.model.mutation.DeleteMutation;
import com.google.firebase.firestore.model.mutation.FieldTransform;
import com.google.firestore.v1.ArrayValue;
import com.google.firestore.v1.MapValue;
import com.google.firestore.v1.Value;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import c7.j1_2;
import mutation.WriteOperation;

public class WriteClient {
    public final FirebaseFirestore firestore;

    public WriteClient(FirebaseFirestore firestore) {
        this.firestore = firestore;
    }

    /**
     * Completes at once, after changing only the in-memory documents, whereas Firestore's write
     * task completes only when the backend acknowledges the write.
     */
    public Task<Void> write(List mutations) {
        long now = System.currentTimeMillis();
        for (Object mutation : mutations) {
            if (mutation instanceof DeleteMutation) {
                firestore.documents.remove(((DeleteMutation) mutation).key.path.canonicalString());
                continue;
            }
            WriteOperation patch = (WriteOperation) mutation;
            String path = patch.key.path.canonicalString();
            MutableDocument existing = firestore.documents.get(path);
            if (existing == null && Boolean.TRUE.equals(patch.precondition.exists)) {
                // A missing document fails here with IllegalStateException, where Firestore fails
                // the write with a FirebaseFirestoreException whose code is NOT_FOUND.
                return Tasks.forException(new IllegalStateException("No document at " + path));
            }
            // A write without a field mask is a set: it replaces the whole document.
            Map<String, j1_2> fields = patch.mask == null ? (Map<String, j1_2>) plain(patch.values.value)
                    : existing == null ? new HashMap<>() : new HashMap<>(existing.value.fields);
            for (Object maskPath : patch.mask == null ? Collections.emptySet() : patch.mask.mask) {
                List<String> segments = ((FieldPath) maskPath).segments;
                Value value = (Value) patch.values.value;
                for (int k = 0; value != null && k < segments.size(); k++) {
                    value = value.kind == 11 ? ((MapValue) value.value).fields.get(segments.get(k)) : null;
                }
                put(fields, segments, value == null ? null : new j1_2(plain(value)));
            }
            // Every transform stores the local clock as a Timestamp, unlike Firestore, where the
            // backend sets server timestamps and other transforms such as increment or array union
            // do their own work.
            for (Object transform : patch.transforms) {
                put(fields, ((FieldTransform) transform).path.segments, new j1_2(new Timestamp(now / 1000, (int) (now % 1000) * 1000000)));
            }
            firestore.documents.put(path, new MutableDocument(new DocumentKey(path), new ObjectValue(fields)));
        }
        firestore.changed();
        return Tasks.forResult(null);
    }

    public static void put(Map<String, j1_2> fields, List<String> segments, j1_2 value) {
        String key = segments.get(0);
        if (segments.size() == 1) {
            if (value == null) {
                fields.remove(key);
            } else {
                fields.put(key, value);
            }
            return;
        }
        j1_2 child = fields.get(key);
        Map<String, j1_2> childFields = new HashMap<>();
        if (child != null && child.a instanceof Map) {
            childFields.putAll((Map<String, j1_2>) child.a);
        }
        put(childFields, segments.subList(1, segments.size()), value);
        fields.put(key, new j1_2(childFields));
    }

    public static Object plain(Value value) {
        switch (value.kind) {
            case 5:
                com.google.protobuf.Timestamp timestamp = (com.google.protobuf.Timestamp) value.value;
                return new Timestamp(timestamp.seconds, timestamp.nanos);
            case 10:
                List<j1_2> items = new ArrayList<>();
                for (Value item : ((ArrayValue) value.value).values) {
                    items.add(new j1_2(plain(item)));
                }
                return items;
            case 11:
                Map<String, j1_2> entries = new HashMap<>();
                for (Map.Entry<String, Value> entry : ((MapValue) value.value).fields.entrySet()) {
                    entries.put(entry.getKey(), new j1_2(plain(entry.getValue())));
                }
                return entries;
            default:
                return value.value;
        }
    }
}
