/*
 * Runs one of three click actions, chosen by the kind given at construction, with target and
 * payload cast to the types that branch expects. Kind 0 opens a link string in whatever app
 * handles it, using a medsos instance as the Context. Any other kind works on a TaskFragment and
 * its TaskItem: a finished task only offers deletion through a confirm dialog, and any other task
 * gets an Edit/Hapus menu.
 */
package app.listeners2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.lanletor.srienda2025.medsos;

import app.schedule.DialogClickListener;
import app.schedule.ScheduleDialogClickListener;
import app.schedule.ScheduleFragment;
import app.schedule.TaskActionRunnable;
import app.schedule.TaskFragment;
import app.schedule.TaskItem;
import com.google.firebase.firestore.DocumentSnapshot;

/**
 * target and payload must have the types the chosen branch casts them to; a wrong pairing throws
 * ClassCastException only when the view is clicked, not at construction.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ActionClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        int k = this.kind;
        Object payload = this.payload;
        Object target = this.target;
        switch (k) {
            case 0:
                // In kind 0, target must be a medsos; it is the Context for both the toasts and
                // startActivity.
                Context context = (medsos)target;
                String link = (String)payload;

                // A null or empty link shows a toast instead of building an intent, so Uri.parse
                // never sees it.
                if (link == null || link.isEmpty()) {
                    Toast.makeText(context, "Link belum tersedia", Toast.LENGTH_SHORT).show();
                } else {
                    // startActivity throws ActivityNotFoundException when no installed app handles
                    // the URI; the catch turns that, and any other exception, into a toast instead
                    // of a crash.
                    try {
                        Intent i2 = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                        context.startActivity(i2);
                    } catch (Exception e) {
                        Toast.makeText(context, "Gagal membuka link!", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            // Kind 1 expects a ScheduleFragment and a DocumentSnapshot, and offers Edit and Hapus
            // for that snapshot.
            case 1:
                ScheduleFragment frag = (ScheduleFragment) target;
                DocumentSnapshot s = (DocumentSnapshot) payload;
                new android.app.AlertDialog.Builder(frag.getContext())
                        .setItems(new String[]{"Edit", "Hapus"}, new ScheduleDialogClickListener(frag, s, 0))
                        .show();
                break;
            // Every kind other than 0 and 1 lands here.
            default:
                TaskFragment fragment = (TaskFragment) target;
                TaskItem item = (TaskItem)payload;

                String status = item.status;

                // Comparing with "done".equals keeps a null status from throwing; a null status
                // falls into the Edit/Hapus menu like any other unfinished task.
                if("done".equals(status)){
                    fragment.showConfirmDialog(
                            "Hapus Tugas",
                            "Tugas sudah selesai. Hapus tugas ini?",
                            new TaskActionRunnable(fragment, item, 0));
                } else {
                    new AlertDialog.Builder(fragment.getContext())
                            .setItems(new String[]{"Edit","Hapus"}, new DialogClickListener(fragment, item, 3))
                            .show();
                }
                break;
        }
    }
}
