package app.category;

import com.google.android.gms.tasks.OnSuccessListener;

import java.util.ArrayList;

import app.schedule.ScheduleFragment;
import app.schedule.ScheduleResultListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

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
        for (DocumentSnapshot schedule : schedules) {
            fragment.db.a("users")
                    .g(fragment.userId)
                    .b("schedule")
                    .g(schedule.getId())
                    .c();
        }
        fragment.db.a("users")
                .g(fragment.userId)
                .b("category")
                .d(category, "category")
                .c()
                .addOnSuccessListener(new ScheduleResultListener(fragment, 4));
    }
}
