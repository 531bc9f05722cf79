/*
 * Rebuilds the home screen's pending-task rows on every snapshot of a task query. onEvent drops
 * tasks that have no deadline or one before the cutoff, and insertion-sorts the rest by deadline
 * into two parallel lists. It then replaces the fragment's rows and updates the count and the
 * empty hint. deadlineOf reads the deadlineAt field from the document's internal value map and
 * turns the Timestamp into a Date.
 */
package app.schedule;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lanletor.srienda2025.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import c7.j1_2;
import com.google.firebase.Timestamp;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FieldPath;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.UserDataWriter;
import com.google.firebase.firestore.model.MutableDocument;

// The home screen's pending-task listener (kind 2): lists the pending tasks due on or after the
// given day, earliest first, each with a box that asks to complete it, and shows their count.
public class PendingTaskListener implements EventListener {
    public final int kind;
    /**
     * onEvent casts target to HomeFragment and arg to Calendar, so any other types throw on the
     * first event.
     */
    public final Object target;
    public final Object arg;

    public PendingTaskListener(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void onEvent(Object value, FirebaseFirestoreException error) {
        HomeFragment fragment = (HomeFragment) this.target;
        Calendar today = (Calendar) this.arg;
        QuerySnapshot snapshot = (QuerySnapshot) value;
        // On an error or a null snapshot the rows already shown are kept.
        if (error != null || snapshot == null) {
            return;
        }
        // Parallel lists: index i of both always refers to the same task, because every insert
        // uses one index for both.
        ArrayList<DocumentSnapshot> upcoming = new ArrayList<>();
        ArrayList<Date> deadlines = new ArrayList<>();
        ArrayList documents = snapshot.getDocuments();
        for (int n = 0; n < documents.size(); n++) {
            DocumentSnapshot document = (DocumentSnapshot) documents.get(n);
            // The cutoff is the exact instant held in arg, so if it carries a time of day, tasks
            // due earlier that same day are dropped too.
            Date deadline = deadlineOf(document);
            // Tasks without a deadline, or due before today, are not listed.
            if (deadline == null || deadline.before(today.getTime())) {
                continue;
            }
            int at = 0;
            // Walks past every deadline that is not after the new one, so equal deadlines keep
            // their snapshot order. Example: with deadlines at 9:00, 10:00 and 10:00, a new 10:00
            // lands at index 3.
            while (at < deadlines.size() && !deadlines.get(at).after(deadline)) {
                at++;
            }
            upcoming.add(at, document);
            deadlines.add(at, deadline);
        }
        // Cleared only after a good snapshot, so each event replaces the rows as a whole rather
        // than appending to them.
        fragment.taskContainer.removeAllViews();
        // Same pattern and Indonesian locale that TaskDialogSaveListener parses.
        SimpleDateFormat format = new SimpleDateFormat("dd MMM yyyy HH:mm", new Locale("id"));
        for (int n = 0; n < upcoming.size(); n++) {
            DocumentSnapshot document = upcoming.get(n);
            View row = LayoutInflater.from(fragment.getContext()).inflate(R.layout.list_item, fragment.taskContainer, false);
            ((TextView) row.findViewById(R.id.item_title)).setText(document.contains("task") ? document.getString("task") : "");
            ((TextView) row.findViewById(R.id.item_deskripsi)).setText(document.contains("taskDesc") ? document.getString("taskDesc") : "");
            ((TextView) row.findViewById(R.id.txt_jam)).setText(format.format(deadlines.get(n)));
            CheckBox box = row.findViewById(R.id.cb);
            box.setChecked(false);
            box.setOnClickListener(new FragmentClickListener(fragment, box, document, 0));
            fragment.taskContainer.addView(row);
        }
        fragment.upcomingTaskCount.setText(String.valueOf(upcoming.size()));
        fragment.infoText.setVisibility(upcoming.isEmpty() ? View.VISIBLE : View.GONE);
    }

    // The document's "deadlineAt" timestamp as a Date, read as the task list reads it; null when absent.
    public static Date deadlineOf(DocumentSnapshot document) {
        // Converted to the internal path form that keys the document's value map.
        com.google.firebase.firestore.model.FieldPath deadlinePath = FieldPath.fromDotSeparatedPath("deadlineAt").internalPath;
        MutableDocument data = document.doc;
        j1_2 rawValue;
        Object deadlineValue = null;
        // A snapshot with no document data, or without the field, leaves deadlineValue null, which
        // gives a null Date.
        if (data != null && (rawValue = data.value.get(deadlinePath)) != null) {
            deadlineValue = new UserDataWriter(document.firestore).convertValue(rawValue);
        }
        Timestamp timestamp = (Timestamp) DocumentSnapshot.castTypedValue(deadlineValue, "deadlineAt", Timestamp.class);
        if (timestamp == null) {
            return null;
        }
        // Nanoseconds are cut to whole milliseconds: 2 seconds and 999999999 nanoseconds give 2999
        // ms.
        return new Date(timestamp.seconds * 1000 + timestamp.nanoseconds / 1000000);
    }
}
