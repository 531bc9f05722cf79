// Stand-in for Firebase Firestore's DocumentReference.
package com.google.firebase.firestore;

import app.wrapper.WriteLock;

import client.WriteClient;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.mutation.DeleteMutation;
import com.google.firebase.firestore.model.mutation.FieldMask;
import com.google.firebase.firestore.model.mutation.Precondition;
import com.google.firestore.v1.Value;
import java.util.Collections;
import java.util.concurrent.Executor;

import listen.ListenConfig;

import model.WriteBatchValues;
import model.WriteKey;

import mutation.WriteOperation;

public class DocumentReference {
    public FirebaseFirestore firestore;
    public WriteKey key;

    public DocumentReference(FirebaseFirestore firestore, WriteKey key) {
        this.firestore = firestore;
        this.key = key;
    }

    public DocumentSnapshot snapshot() {
        String path = key.path.canonicalString();
        synchronized (firestore.clientProvider) {
            return new DocumentSnapshot(firestore, new DocumentKey(path), firestore.documents.get(path));
        }
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore, key.path.canonicalString() + "/" + collectionPath);
    }

    public Task delete() {
        return write(new DeleteMutation(key, Precondition.NONE));
    }

    // update(field, value): a patch of one field that needs the document to exist.
    public Task update(String field, Object value) {
        UserData.ParseAccumulator collector = new UserData.ParseAccumulator(3, 2);
        UserData.ParseContext context = collector.rootContext();
        com.google.firebase.firestore.model.FieldPath path = store.DottedPath.parse(field).path;
        WriteBatchValues values = new WriteBatchValues();
        Value parsed = firestore.userDataReader.parseValue(value, context.child(path));
        if (parsed != null) {
            values.set(parsed, path);
        }
        context.addToFieldMask(path);
        return write(new WriteOperation(key, values, new FieldMask(collector.fieldMask),
                new Precondition(null, Boolean.TRUE), collector.fieldTransforms));
    }

    // set(data): the whole document is replaced (a write without a field mask).
    public Task set(Object data) {
        UserData.ParseAccumulator collector = new UserData.ParseAccumulator(1, 0);
        WriteBatchValues values = firestore.userDataReader.wrapParsedData(data, collector.rootContext());
        return write(new WriteOperation(key, values, null, Precondition.NONE, collector.fieldTransforms));
    }

    public Task write(Object mutation) {
        WriteLock lock = firestore.clientProvider;
        synchronized (lock) {
            lock.ensureClient();
            return ((WriteClient) lock.client).write(Collections.singletonList(mutation));
        }
    }

    public Task get() {
        if (firestore.networkDisabled) {
            // A disabled network always fails the task here, while Firestore falls back to its
            // local cache and fails only when the document is not cached.
            return Tasks.forException(new Exception("Offline."));
        }
        return Tasks.forResult(snapshot());
    }

    public ListenerRegistration addSnapshotListener(Executor executor, ListenConfig config, EventListener listener) {
        // The last document the listener saw; this reference never is one, so the first check fires.
        Object[] last = {this};
        return firestore.listen(() -> {
            DocumentSnapshot current = snapshot();
            if (current.doc != last[0]) {
                last[0] = current.doc;
                executor.execute(() -> listener.onEvent(current, null));
            }
        });
    }
}
