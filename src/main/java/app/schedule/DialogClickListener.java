/*
 * Dialog button handler whose action is chosen by kind; owner and payload are cast to the types
 * that kind expects, so a mismatched pair throws ClassCastException. Kinds 0 and 2 write to the
 * user's Firestore data, kind 1 queries schedules by category, and any other kind acts on a task
 * list dialog.
 */
package app.schedule;

import android.content.DialogInterface;
import android.widget.EditText;

import java.util.HashMap;
import java.util.Map;

import androidx.fragment.app.Fragment;

import app.category.CategoryScheduleListener;

import com.google.firebase.firestore.DocumentSnapshot;

public class DialogClickListener implements DialogInterface.OnClickListener {
    public final Fragment owner;
    public final int kind;
    public final Object payload;

    public DialogClickListener(Fragment fragment, Object payload, int kind) {
        this.kind = kind;
        this.owner = fragment;
        this.payload = payload;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                HomeFragment f = (HomeFragment) owner;
                DocumentSnapshot doc = (DocumentSnapshot) payload;
                // Setting taskStat to done takes the task out of HomeFragment's pending-task
                // query, whose snapshot listener then reports it gone.
                f.firestore.collection("users")
                        .document(f.userId)
                        .collection("tasks")
                        .document(doc.getId())
                        .update("taskStat", "done");
                break;
            case 1:
                String category = (String) payload;
                ScheduleFragment fragment = (ScheduleFragment) owner;
                // Matches schedule documents whose category field equals the payload string
                // exactly; the results go to CategoryScheduleListener.
                fragment.db.collection("users").document(fragment.userId).collection("schedule")
                        .whereEqualTo("category", category)
                        .get()
                        .addOnSuccessListener(new CategoryScheduleListener(fragment, category));
                break;
            case 2:
                EditText input = (EditText) payload;
                String name = input.getText().toString().trim();
                ScheduleFragment s = (ScheduleFragment) owner;

                // A blank or whitespace-only name writes nothing. Each call to add creates a new
                // auto-ID document, so repeating a name makes a second category entry.
                if (name.isEmpty()) return;

                Map<String, Object> data = new HashMap<>();
                data.put("category", name);

                s.db.collection("users")
                        .document(s.userId)
                        .collection("category")
                        .add(data)
                        .addOnSuccessListener(new ScheduleResultListener(s,2));
                break;
            default:
                TaskFragment taskFragment = (TaskFragment) owner;
                TaskItem task = (TaskItem) payload;
                // which is the index of the picked item: 0 edits the task, 1 asks for confirmation
                // before TaskActionRunnable kind 2 runs, and other indices do nothing.
                if (which == 0) {
                    taskFragment.showTaskDialog(task);
                } else if (which == 1) {
                    taskFragment.showConfirmDialog("Hapus Tugas",
                            "Apakah Anda yakin ingin menghapus tugas ini?",
                            new TaskActionRunnable(taskFragment, task, 2));
                }
        }
    }
}
