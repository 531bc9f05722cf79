/*
 * Validates the task dialog, turns its deadline text into milliseconds and writes to the user's
 * tasks collection. A new task goes through add with a status and a server creation time. An edit
 * builds a masked update by hand, parsing each field through the Firestore instance's data reader,
 * and submits it through the instance's client under its lock. Results go to TaskResultListener
 * with action 0, 1 or 2, and the dialog closes as soon as the write is started.
 */
package app.schedule;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import app.firestore.convert.TaggedAdapter;
import app.wrapper.WriteLock;

import client.WriteClient;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FieldValue.DeleteFieldValue;
import com.google.firebase.firestore.UserData;

import com.google.firebase.firestore.model.FieldPath;
import com.google.firebase.firestore.model.mutation.FieldMask;
import com.google.firebase.firestore.model.mutation.Precondition;
import com.google.firebase.firestore.util.Executors;
import com.google.firebase.firestore.util.Util;
import com.google.firestore.v1.Value;
import model.WriteBatchValues;
import model.WriteKey;

import mutation.WriteOperation;

import store.DottedPath;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Save handler for the task dialog. When task is null it adds a new task document; otherwise it
 * updates the document whose id is task.title.
 */
public final class TaskDialogSaveListener implements View.OnClickListener {
    public final TaskFragment owner;
    public final EditText taskField;
    public final EditText descriptionField;
    /**
     * Holds the combined deadline text that the save parses; in TaskFragment this is tvDeadline.
     */
    public final EditText dateField;
    /**
     * Only receives the missing-date error; its text is not read.
     */
    public final EditText dateView;
    public final TaskItem task;
    public final AlertDialog dialog;

    public TaskDialogSaveListener(TaskFragment instance, EditText taskInput, EditText descriptionInput, EditText deadlineInput, EditText dateTextView, TaskItem task, AlertDialog alertDialog) {
        this.owner = instance;
        this.taskField = taskInput;
        this.descriptionField = descriptionInput;
        this.dateField = deadlineInput;
        this.dateView = dateTextView;
        this.task = task;
        this.dialog = alertDialog;
    }

    /**
     * Validation failures return early and leave the dialog open. Every other path dismisses it at
     * once, before the write completes.
     */
    @Override
    public final void onClick(View view) {
        TaskFragment instance = this.owner;
        EditText taskInput = this.taskField;
        EditText descriptionInput = this.descriptionField;
        EditText deadlineInput = this.dateField;
        EditText dateTextView = this.dateView;
        TaskItem task = this.task;
        AlertDialog alertDialog = this.dialog;

        // Trimmed, so a title of only spaces counts as empty; the description may be empty.
        String text = taskInput.getText().toString().trim();
        String description = descriptionInput.getText().toString().trim();
        String deadline = deadlineInput.getText().toString().trim();

        // Checks stop at the first failure, so at most one error is shown per click.
        if (text.isEmpty()) {
            taskInput.setError("Tugas tidak boleh kosong");
            return;
        }

        if (deadline.isEmpty()) {
            dateTextView.setError("Tanggal wajib diisi");
            return;
        }

        // The pattern must match what TimePickListener builds: a "dd MMM yyyy" date, a space and
        // "HH:mm", in the Indonesian locale. Text that fails to parse, or parses to null, falls
        // back to the current time instead of blocking the save.
        long deadlineAt;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy HH:mm", new java.util.Locale("id"));
            // parse(String) may stop before the end of the text, so trailing characters after a
            // valid date and time are ignored rather than failing.
            Date parsedDate = sdf.parse(deadline);
            if (parsedDate != null) {
                deadlineAt = parsedDate.getTime();
            } else {
                deadlineAt = System.currentTimeMillis();
            }
        } catch (Exception e) {
            deadlineAt = System.currentTimeMillis();
        }

        if (task == null) {
            // New tasks start as "pending". createdAt gets FieldValue.SERVER_TIMESTAMP_INSTANCE rather than a
            // local Date.
            HashMap<String, Object> newTaskData = new HashMap<>();
            newTaskData.put("task", text);
            newTaskData.put("taskDesc", description);
            // Stored as a Date, which Firestore writes as a timestamp; PendingTaskListener reads
            // deadlineAt back as one.
            newTaskData.put("deadlineAt", new Date(deadlineAt));
            newTaskData.put("taskStat", "pending");
            newTaskData.put("createdAt", com.google.firebase.firestore.FieldValue.SERVER_TIMESTAMP_INSTANCE);
            // Success reports through action 1. The failure listener gets 2, but onFailure ignores
            // the action.
            owner.firestore.collection("users")
                    .document(owner.userId)
                    .collection("tasks")
                    .add(newTaskData)
                    .addOnSuccessListener(new TaskResultListener(owner, 1))
                    .addOnFailureListener(new TaskResultListener(owner, 2));
        } else {
            // The task's title doubles as its document id, the same match TaskIdPredicate uses.
            String docId = task.title;
            // Only text, description and deadline go in, so taskStat and createdAt are never named
            // in the mask.
            HashMap<String, Object> updates = new HashMap<>();
            // Same Date form as for a new task, so both paths write deadlineAt with one type.
            updates.put("task", text);
            updates.put("taskDesc", description);
            updates.put("deadlineAt", new Date(deadlineAt));
            // The reference supplies the firestore instance and the key below; no update call is
            // made on it.
            DocumentReference document = instance.firestore.collection("users")
                    .document(instance.userId)
                    .collection("tasks")
                    .document(docId);
            // Partial update: each changed field goes into the field mask and the value set,
            // then the resulting write is submitted through the client.
            TaggedAdapter reader = document.firestore.userDataReader;
            UserData.ParseAccumulator collector = new UserData.ParseAccumulator(3, 2);
            UserData.ParseContext context = collector.rootContext();
            WriteBatchValues values = new WriteBatchValues();
            // HashMap order is unspecified, but the mask is a set and each path is set once, so
            // the order of entries does not change the write.
            for (Map.Entry<String, Object> entry : updates.entrySet()) {
                // Each key is parsed as a dotted path, so a key containing a dot would address a
                // nested field; the three keys here have none.
                FieldPath path = DottedPath.parse(entry.getKey()).path;
                Object value = entry.getValue();
                if (value instanceof DeleteFieldValue) {
                    // Named in the mask with no value, which makes the update remove that field.
                    context.addToFieldMask(path);
                    continue;
                }
                // The child context ties anything recorded during parsing to this field's path.
                Value parsed = reader.parseValue(value, context.child(path));
                // A value that parses to null is left out of both the mask and the values.
                if (parsed != null) {
                    context.addToFieldMask(path);
                    values.set(parsed, path);
                }
            }
            // Mask and transforms are read from the collector only after every field has been
            // added.
            HashSet maskPaths = collector.fieldMask;
            FieldMask mask = new FieldMask(maskPaths);
            List transforms = Collections.unmodifiableList(collector.fieldTransforms);
            WriteKey key = document.key;
            // Requires the document to exist, so editing a task whose document is gone makes the
            // write fail instead of creating it.
            Precondition precondition = new Precondition(null, Boolean.TRUE);
            // The whole edit is one operation, applied as a unit.
            List operations = Collections.singletonList(new WriteOperation(key, values, mask, precondition, transforms));
            WriteLock lock = document.firestore.clientProvider;
            Task writeTask;
            // Client setup and the write share one lock, so two saves cannot interleave setting up
            // the client and writing through it.
            synchronized (lock) {
                lock.ensureClient();
                // ensureClient runs first under the same lock, so lock.client is set before the
                // cast and the write.
                writeTask = ((WriteClient) lock.client).write(operations);
            }
            // Action 0 casts the result to Void, so the continuation must produce that type.
            writeTask.continueWith(Executors.DIRECT_EXECUTOR, Util.VOID_ERROR_TRANSFORMER)
                    .addOnSuccessListener(new TaskResultListener(instance, 0));
        }

        // Reached on both branches before either write completes, so the dialog closes even if the
        // write later fails.
        alertDialog.dismiss();
    }
}
