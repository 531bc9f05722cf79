/*
 * Handles the result of a query for one category's schedules. Every returned schedule document is
 * deleted by id under the fragment's user, and then the category collection is queried for
 * documents whose category field equals the held name. Both steps build their paths from the
 * fragment's db and userId, so those must be set before the first query runs.
 */
package app.category;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;

import app.schedule.ScheduleFragment;
import app.schedule.ScheduleResultListener;

// Deletes the schedules of one category, then queries the category documents of that name;
// ScheduleResultListener kind 4 deletes those and reloads schedules and chips.
public class CategoryScheduleListener implements OnSuccessListener {
    public final ScheduleFragment fragment;
    public final String category;

    public CategoryScheduleListener(ScheduleFragment fragment, String category) {
        this.fragment = fragment;
        this.category = category;
    }

    @Override
    public void onSuccess(Object result) {
        QuerySnapshot snap = (QuerySnapshot) result;
        ArrayList<DocumentSnapshot> schedules = snap.getDocuments();
        // The deletes are not awaited, so the category query below can start, and even finish,
        // before they complete.
        for (DocumentSnapshot schedule : schedules) {
            fragment.db.collection("users")
                    .document(fragment.userId)
                    .collection("schedule")
                    .document(schedule.getId())
                    .delete();
        }
        fragment.db.collection("users")
                .document(fragment.userId)
                .collection("category")
                .whereEqualTo("category", category)
                .get()
                .addOnSuccessListener(new ScheduleResultListener(fragment, 4));
    }
}
