/*
 * Handles taps in two chained dialogs about one schedule document. Kind 0 serves the action list:
 * item 0 reopens the edit dialog, and other items open a confirmation whose positive button uses a
 * new listener of kind 1. Kind 1 deletes the document from the current user's schedule collection.
 * It then lets ScheduleResultListener kind 3 reload the list and show a toast.
 */
package app.schedule;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.google.firebase.firestore.DocumentSnapshot;

final public class ScheduleDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final ScheduleFragment fragment;
    public final DocumentSnapshot schedule;

    public ScheduleDialogClickListener(ScheduleFragment fragment, DocumentSnapshot schedule, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.schedule = schedule;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (this.kind == 0) {
            // Item 0 edits the schedule, any other item asks for deletion
            if (which == 0) {
                fragment.showScheduleDialog(schedule);
            } else {
                new AlertDialog.Builder(fragment.getContext())
                        .setTitle("Hapus Jadwal")
                        .setMessage("Yakin ingin menghapus jadwal ini?")
                        .setPositiveButton("Hapus", new ScheduleDialogClickListener(fragment, schedule, 1))
                        .setNegativeButton("Batal", null)
                        .show();
            }
        } else {
            // The path users/{userId}/schedule/{id} is the same collection that
            // ScheduleFragment.loadSchedules listens to.
            fragment.db
                    .collection("users")
                    .document(fragment.userId)
                    .collection("schedule")
                    .document(this.schedule.getId())
                    .delete()
                    .addOnSuccessListener(new ScheduleResultListener(fragment, 3));
        }
    }
}
