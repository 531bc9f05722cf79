/*
 * Shared setup and helpers for the task page tests. signIn runs before each test and creates a
 * Firebase user whose uid roots every task path, so tasks, seed and field work only after it. open
 * returns the pager's task fragment, and the other helpers seed and read documents under
 * users/uid/tasks, read the list's titles, fetch the latest dialog and click through it. Every
 * step that may queue work is followed by idling the main looper, so listeners and dialogs have
 * run before the assertions.
 */
package app.schedule;

import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import app.listeners2.PlannerPageAdapter;

import c7.j1_2;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldPath;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.UserDataWriter;
import com.lanletor.srienda2025.R;
import com.lanletor.srienda2025.ScreenTestBase;
import com.lanletor.srienda2025.StudentPlanner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

public abstract class TaskPageBase extends ScreenTestBase {
    FirebaseFirestore db;
    String uid;

    @Before
    public void signIn() {
        // The new user's uid is kept for building task paths.
        uid = FirebaseAuth.getInstance().createUserWithEmailAndPassword("sri@enda.id", "rahasia1")
                .getResult().getUser().getUid();
        db = FirebaseFirestore.getInstance();
    }

    // StudentPlanner started from its intent, then its "Tugas" item tapped.
    TaskFragment open() {
        StudentPlanner planner = Robolectric.buildActivity(StudentPlanner.class).setup().get();
        planner.findViewById(R.id.nav_tugas).performClick();
        idle();
        // The task page is the third fragment held by the pager adapter.
        return (TaskFragment) ((PlannerPageAdapter) planner.viewPager.adapter).fragments.get(2);
    }

    /**
     * Runs everything queued on the main looper, such as Firestore callbacks and click handlers.
     */
    static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /**
     * Today at hour:minute with seconds zeroed; milliseconds keep the current clock's value, so
     * today(0, 0) can be up to 999 ms past midnight.
     */
    static long today(int hour, int minute) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, hour);
        cal.set(Calendar.MINUTE, minute);
        cal.set(Calendar.SECOND, 0);
        return cal.getTimeInMillis();
    }

    CollectionReference tasks() {
        return db.collection("users").document(uid).collection("tasks");
    }

    void seed(String id, String task, String status, long due) {
        Map<String, Object> data = new HashMap<>();
        data.put("task", task);
        data.put("taskDesc", "Bab 1");
        data.put("taskStat", status);
        data.put("deadlineAt", new Date(due));
        // createdAt is one day (86400000 ms) before the deadline; for example, a deadline today at
        // 23:59 gives yesterday at 23:59.
        data.put("createdAt", new Date(due - 86400000L));
        tasks().document(id).set(data);
        idle();
    }

    // A stored field as the app reads it back (a Date comes back as a timestamp).
    Object field(String id, String name) {
        // Read straight from the document snapshot; a missing document or field gives null, which
        // the tests use to confirm a delete.
        DocumentSnapshot doc = tasks().document(id).snapshot();
        j1_2 raw = doc.doc == null ? null : doc.doc.value.get(FieldPath.fromDotSeparatedPath(name).internalPath);
        return raw == null ? null : new UserDataWriter(db).convertValue(raw);
    }

    /**
     * Titles of the list's rows in display order, read from each child's item_title.
     */
    static List<String> rows(TaskFragment page) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < page.listContainer.getChildCount(); i++) {
            titles.add(((TextView) page.listContainer.getChildAt(i).findViewById(R.id.item_title)).getText().toString());
        }
        return titles;
    }

    /**
     * Unchecked cast to whatever dialog type the caller assigns; a wrong type fails with
     * ClassCastException at the call site.
     */
    static <T extends Dialog> T dialog() {
        return (T) ShadowDialog.getLatestDialog();
    }

    /**
     * Idles after the click so the button's handler and anything it queues have run.
     */
    static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        idle();
    }

    static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }
}
