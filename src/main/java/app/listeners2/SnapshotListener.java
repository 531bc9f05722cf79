/*
 * Reacts to Firestore listener events for three screens, with mode choosing both the branch and
 * the types that target and value are cast to. Mode 0 reads an announcement document. When it is
 * active, complete and not yet recorded as seen in shared preferences, it posts a DeferredAction
 * to show it on the UI thread. Mode 1 rebuilds HomeFragment's schedule list from a query result.
 * Any other mode turns the query's view changes into a cached list of added, modified and removed
 * entries, applies them to TaskFragment.tasks and re-renders when something changed or on the
 * first event.
 */
package app.listeners2;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import c7.j1_2;

import app.schedule.HomeFragment;
import app.schedule.TaskFragment;
import app.schedule.TaskIdPredicate;
import app.schedule.TaskItem;

import com.google.firebase.Timestamp;
import com.google.firebase.database.collection.ImmutableSortedMap;
import com.google.firebase.database.collection.ImmutableSortedSet;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FieldPath;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.UserDataWriter;
import com.google.firebase.firestore.core.DocumentViewChange;
import com.google.firebase.firestore.core.ViewSnapshot;
import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.DocumentSet;
import com.google.firebase.firestore.model.MutableDocument;
import com.google.firebase.firestore.util.Assert;
import com.google.firebase.firestore.util.Preconditions;
import com.lanletor.srienda2025.MenuProgram;
import com.lanletor.srienda2025.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public final class SnapshotListener implements EventListener {
    public final int mode;
    public final Object target;

    public SnapshotListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onEvent(Object value, FirebaseFirestoreException error) {
        switch (this.mode) {
            case 0: {
                MenuProgram program = (MenuProgram) this.target;
                DocumentSnapshot document = (DocumentSnapshot) value;
                Log.d("ANNOUNCE", "SNAPSHOT LISTENER MASUK");
                // An error only logs; no view changes and no dialog is shown.
                if (error != null) {
                    Log.e("ANNOUNCE", "ERROR", error);
                } else if (document != null && document.exists()) {
                    Log.d("ANNOUNCE", "DOC ADA");
                    // The active field is read through the document's internal value map and
                    // UserDataWriter instead of a typed getter; a missing document body or missing
                    // field gives null before the cast.
                    com.google.firebase.firestore.model.FieldPath activePath = FieldPath.fromDotSeparatedPath("active").internalPath;
                    MutableDocument data = document.doc;
                    j1_2 rawValue;
                    Object activeValue;
                    if (data != null && (rawValue = data.value.get(activePath)) != null) {
                        activeValue = new UserDataWriter(document.firestore).convertValue(rawValue);
                    } else {
                        activeValue = null;
                    }
                    Boolean active = (Boolean) DocumentSnapshot.castTypedValue(activeValue, "active", Boolean.class);
                    String announceId = document.getString("announceId");
                    String title = document.getString("title");
                    String message = document.getString("message");
                    Log.d("ANNOUNCE", "DATA: active=" + active + ", id=" + announceId + ", title=" + title);
                    // All four conditions must hold; for example, active=true with a null message
                    // shows nothing. A Boolean false is also rejected, and unboxing happens only
                    // after the null check.
                    if (active != null && active && announceId != null && title != null && message != null) {
                        // Seen state is keyed by announceId in the announcement_seen preferences
                        // file, so a new announceId can show even if an earlier one was seen; this
                        // branch only reads the flag.
                        boolean seen = program.getSharedPreferences("announcement_seen", Context.MODE_PRIVATE).getBoolean(announceId, false);
                        Log.d("ANNOUNCE", "SEEN = " + seen);
                        if (!seen) {
                            // The dialog is posted with runOnUiThread so it is built on the UI
                            // thread whatever thread delivered the event.
                            program.runOnUiThread(new DeferredAction(program, title, message, announceId, 0));
                        }
                    }
                } else {
                    Log.d("ANNOUNCE", "DOC KOSONG / TIDAK ADA");
                }
                return;
            }
            case 1: {
                HomeFragment fragment = (HomeFragment) this.target;
                QuerySnapshot snapshot = (QuerySnapshot) value;
                // A null snapshot leaves the current rows and count untouched; the error argument
                // is not examined in this mode.
                if (snapshot != null) {
                    // Clearing first makes each event a full rebuild, so rows from the previous
                    // result never remain.
                    fragment.scheduleContainer.removeAllViews();
                    ArrayList documents = snapshot.getDocuments();
                    int size = documents.size();
                    // count is incremented once per document, so it ends equal to size; three
                    // documents put 3 in the counter and hide the info text.
                    int count = 0;
                    for (int i = 0; i < size; i++) {
                        DocumentSnapshot document = (DocumentSnapshot) documents.get(i);
                        count++;
                        // Rows are inflated with the container as parent for layout parameters but
                        // are not attached until addView.
                        View itemView = LayoutInflater.from(fragment.getContext()).inflate(R.layout.simple_jadwal_item, fragment.scheduleContainer, false);
                        ((TextView) itemView.findViewById(R.id.tvTitle)).setText(document.getString("title"));
                        ((TextView) itemView.findViewById(R.id.tvCategory)).setText(document.getString("category"));
                        ((TextView) itemView.findViewById(R.id.tvWaktu))
                                .setText(document.getString("startTime") + " - " + document.getString("endTime"));
                        fragment.scheduleContainer.addView(itemView);
                    }
                    fragment.upcomingScheduleCount.setText(String.valueOf(count));
                    // The info text is visible only when the result has no documents.
                    fragment.scheduleInfoText.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
                }
                return;
            }
            default: {
                TaskFragment fragment = (TaskFragment) this.target;
                QuerySnapshot snapshot = (QuerySnapshot) value;
                // tasks is the fragment's own list and is changed in place, so renderTaskList sees
                // the updates.
                ArrayList tasks = fragment.tasks;
                // An error or a null snapshot skips the whole update, leaving tasks and the
                // rendered list as they were.
                if (error == null && snapshot != null) {
                    ViewSnapshot viewSnapshot = snapshot.snapshot;
                    if (enumutil.EnumOrdinals.same(2, 1) && viewSnapshot.excludesMetadataChanges) {
                        throw new IllegalArgumentException("To include metadata changes with your document changes, you must also pass MetadataChanges.INCLUDE to addSnapshotListener().");
                    }
                    // Build the document change list once and cache it on the snapshot
                    if (snapshot.cachedChanges == null || snapshot.cachedChangesMetadataState != 1) {
                        // Reached only when no change list is cached or the cached one was built
                        // with a different snapshot.cachedChangesMetadataState value. The list is stored at the end so
                        // later reads reuse it.
                        FirebaseFirestore firestore = snapshot.firestore;
                        ArrayList changes = new ArrayList<>();
                        // documents starts as the snapshot's previous set and is replaced after
                        // each change, so every index below is measured against the set as earlier
                        // changes in this batch left it.
                        DocumentSet documents = viewSnapshot.oldDocuments;
                        ImmutableSortedSet mutatedKeys = viewSnapshot.mutatedKeys;
                        boolean fromCache = viewSnapshot.isFromCache;
                        ArrayList viewChanges = viewSnapshot.changes;
                        // An empty previous set is treated as the first snapshot: every change
                        // must be an add in query order, and indices count up from 0 with no old
                        // index.
                        if (documents.keyIndex.isEmpty()) {
                            int size = viewChanges.size();
                            int i = 0;
                            int index = 0;
                            MutableDocument lastDocument = null;
                            while (i < size) {
                                DocumentViewChange viewChange = (DocumentViewChange) viewChanges.get(i);
                                i++;
                                MutableDocument document = viewChange.document;
                                DocumentKey key = document.key;
                                // Membership of the key in mutatedKeys is passed to the document
                                // snapshot as hasPendingWrites.
                                boolean hasPendingWrites = mutatedKeys.map.containsKey(key);
                                // Each change is wrapped with the snapshot's fromCache flag and
                                // its own pending-write flag.
                                QueryDocumentSnapshot queryDocument = new QueryDocumentSnapshot(firestore, document.key, document, fromCache, hasPendingWrites);
                                Assert.hardAssert(viewChange.type == DocumentViewChange.Type.ADDED, "Invalid added event for first snapshot");
                                // Each document must sort strictly after the previous one by the
                                // query's comparator; a violation makes hardAssert throw.
                                Assert.hardAssert(lastDocument == null || viewSnapshot.query.comparator().compare(lastDocument, document) < 0,
                                        "Got added events in wrong order");
                                // Type 1 with old index -1 and the running index as new index, so
                                // three adds give new indices 0, 1 and 2.
                                changes.add(new DocumentChange(queryDocument, 1, -1, index));
                                index++;
                                lastDocument = document;
                            }
                        } else {
                            int size = viewChanges.size();
                            int i = 0;
                            while (i < size) {
                                DocumentViewChange viewChange = (DocumentViewChange) viewChanges.get(i);
                                i++;
                                DocumentViewChange.Type changeType = viewChange.type;
                                // Metadata-only changes produce no entry in the list.
                                if (changeType == DocumentViewChange.Type.METADATA) {
                                    continue;
                                }
                                MutableDocument document = viewChange.document;
                                DocumentKey key = document.key;
                                boolean hasPendingWrites = mutatedKeys.map.containsKey(key);
                                QueryDocumentSnapshot queryDocument = new QueryDocumentSnapshot(firestore, document.key, document, fromCache, hasPendingWrites);
                                // 1 = added, 2 = modified, 3 = removed
                                int type;
                                // Ordinal 0 maps to removed, 1 to added, and 2 or 3 to modified;
                                // any other ordinal throws.
                                switch (changeType.ordinal()) {
                                    case 0:
                                        type = 3;
                                        break;
                                    case 1:
                                        type = 1;
                                        break;
                                    case 2:
                                    case 3:
                                        type = 2;
                                        break;
                                    default:
                                        throw new IllegalArgumentException("Unknown view change type: " + changeType);
                                }
                                int oldIndex;
                                // For modified and removed entries, the old index is the
                                // document's position in the sorted set before this change; the
                                // document is then taken out so the new index is computed without
                                // it.
                                if (type != 1) {
                                    MutableDocument existing = (MutableDocument) documents.keyIndex.get(key);
                                    if (existing == null) {
                                        oldIndex = -1;
                                    } else {
                                        oldIndex = documents.sortedSet.map.indexOf(existing);
                                    }
                                    // A modified or removed key must already be in the set,
                                    // otherwise the assertion fails.
                                    Assert.hardAssert(oldIndex >= 0, "Index for document not found");
                                    documents = documents.remove(key);
                                } else {
                                    oldIndex = -1;
                                }
                                int newIndex;
                                if (type != 3) {
                                    // Removing the key again before inserting keeps one entry per
                                    // key, even for an add whose key is already present.
                                    DocumentSet withoutDocument = documents.remove(key);
                                    ImmutableSortedMap keyIndex = withoutDocument.keyIndex.insert(key, document);
                                    ImmutableSortedSet sortedSet = withoutDocument.sortedSet.insert(document);
                                    documents = new DocumentSet(keyIndex, sortedSet);
                                    MutableDocument existing = (MutableDocument) keyIndex.get(key);
                                    if (existing == null) {
                                        newIndex = -1;
                                    } else {
                                        newIndex = sortedSet.map.indexOf(existing);
                                    }
                                    // After insertion the key must be found, so newIndex is never
                                    // -1 unless the type is removed.
                                    Assert.hardAssert(newIndex >= 0, "Index for document not found");
                                } else {
                                    newIndex = -1;
                                }
                                // Example: previous order A, B, C with B modified so it now sorts
                                // last gives old index 1, then the set A, C, B and new index 2.
                                changes.add(new DocumentChange(queryDocument, type, oldIndex, newIndex));
                            }
                        }
                        // Storing the list with state 1 lets the check above skip the rebuild on
                        // later reads of this snapshot.
                        snapshot.cachedChanges = Collections.unmodifiableList(changes);
                        snapshot.cachedChangesMetadataState = 1;
                    }
                    boolean changed = false;
                    for (DocumentChange change : (List<DocumentChange>) snapshot.cachedChanges) {
                        QueryDocumentSnapshot document = change.document;
                        Preconditions.checkNotNull(1, "Provided serverTimestampBehavior value must not be null.");
                        // deadlineAt is read the same way as active in mode 0, then converted from
                        // Timestamp to a Date.
                        com.google.firebase.firestore.model.FieldPath deadlinePath = FieldPath.fromDotSeparatedPath("deadlineAt").internalPath;
                        MutableDocument data = document.doc;
                        j1_2 rawValue;
                        Object deadlineValue;
                        if (data != null && (rawValue = data.value.get(deadlinePath)) != null) {
                            deadlineValue = new UserDataWriter(document.firestore).convertValue(rawValue);
                        } else {
                            deadlineValue = null;
                        }
                        Timestamp timestamp = (Timestamp) DocumentSnapshot.castTypedValue(deadlineValue, "deadlineAt", Timestamp.class);
                        Date deadline;
                        if (timestamp != null) {
                            // Seconds and nanoseconds are converted to epoch milliseconds.
                            // Example: seconds=1,700,000,000 and nanoseconds=500,000,000 give 1,700,000,000,500.
                            deadline = new Date(timestamp.seconds * 1000 + timestamp.nanoseconds / 1000000);
                        } else {
                            deadline = null;
                        }
                        // A change without a deadline is ignored whatever its type, so such
                        // documents never enter tasks and their removals are not applied.
                        if (deadline == null) {
                            continue;
                        }
                        int type = change.type;
                        // These are the defaults when taskStat or taskDesc is absent; they are
                        // reset for every change because they are declared inside the loop.
                        String status = "pending";
                        String description = "";
                        // Added items are deduplicated by comparing title with document.getId(). A
                        // match skips the add, so no second item is created.
                        if (type == 1) {
                            boolean exists = false;
                            int size = tasks.size();
                            for (int i = 0; i < size; i++) {
                                if (((TaskItem) tasks.get(i)).title.equals(document.getId())) {
                                    exists = true;
                                    break;
                                }
                            }
                            if (exists) {
                                continue;
                            }
                            TaskItem item = new TaskItem();
                            item.title = document.getId();
                            // category comes from the task field, or is an empty string when that
                            // field is absent.
                            item.category = document.contains("task") ? document.getString("task") : "";
                            if (document.contains("taskDesc")) {
                                description = document.getString("taskDesc");
                            }
                            item.description = description;
                            if (document.contains("taskStat")) {
                                status = document.getString("taskStat");
                            }
                            item.status = status;
                            // dueTime holds the epoch milliseconds computed above.
                            item.dueTime = deadline.getTime();
                            tasks.add(item);
                            changed = true;
                        } else if (type == 2) {
                            // Modified entries update the matching item in place and keep its
                            // title; an update for an id not present in tasks is dropped rather
                            // than added.
                            TaskItem item = null;
                            int size = tasks.size();
                            for (int i = 0; i < size; i++) {
                                TaskItem candidate = (TaskItem) tasks.get(i);
                                if (candidate.title.equals(document.getId())) {
                                    item = candidate;
                                    break;
                                }
                            }
                            if (item == null) {
                                continue;
                            }
                            item.category = document.contains("task") ? document.getString("task") : "";
                            if (document.contains("taskDesc")) {
                                description = document.getString("taskDesc");
                            }
                            item.description = description;
                            if (document.contains("taskStat")) {
                                status = document.getString("taskStat");
                            }
                            item.status = status;
                            item.dueTime = deadline.getTime();
                            changed = true;
                        } else if (type == 3) {
                            // Matching is left to a TaskIdPredicate built from the document;
                            // changed is set even if no item matched.
                            tasks.removeIf(new TaskIdPredicate(document));
                            changed = true;
                        }
                    }
                    // The first event always renders, even when it yields no changes, so an empty
                    // result still gets rendered once; later events render only when tasks
                    // changed.
                    if (changed || !fragment.isLoaded) {
                        fragment.isLoaded = true;
                        fragment.renderTaskList();
                    }
                }
                return;
            }
        }
    }
}
