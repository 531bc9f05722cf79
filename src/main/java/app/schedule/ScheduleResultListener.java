/*
 * Reacts to a completed Firestore task by re-registering the fragment's live listeners and showing
 * a short toast. Kinds 0, 1 and 3 re-register the schedule listener, and kind 2 re-registers the
 * category listener. The query case submits a delete for each returned document directly through
 * the Firestore client. Callers fix the kind when they attach the listener; for example,
 * ScheduleDialogClickListener passes 3 after deleting one schedule.
 */
package app.schedule;

import android.widget.Toast;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;

import com.google.firebase.firestore.model.mutation.DeleteMutation;
import com.google.firebase.firestore.model.mutation.Precondition;
import com.google.firebase.firestore.util.Executors;
import com.google.firebase.firestore.util.Util;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import app.wrapper.WriteLock;
import client.WriteClient;
import model.WriteKey;

/**
 * Single success callback shared by several Firestore operations. Kind 0 to 3 pick which list is
 * reloaded and which toast is shown. Any other kind expects a QuerySnapshot.
 */
final public class ScheduleResultListener implements OnSuccessListener {
    public final ScheduleFragment fragment;
    /**
     * Fixed at construction, this value selects both the reload and the toast text.
     */
    public final int kind;

    public ScheduleResultListener(ScheduleFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object result) {
        switch (this.kind){
            case 0:
                // loadSchedules removes the old snapshot listener and registers a new one, so the
                // list is fetched again rather than waiting for the next change.
                this.fragment.loadSchedules();
                Toast.makeText(this.fragment.getContext(), "Jadwal berhasil di update", Toast.LENGTH_SHORT).show();
                break;
            case 1:
                this.fragment.loadSchedules();
                Toast.makeText(this.fragment.getContext(), "Jadwal berhasil ditambahkan", Toast.LENGTH_SHORT).show();
                break;
            case 2:
                fragment.loadCategories();
                Toast.makeText(fragment.getContext(), "Kategori berhasil ditambahkan", Toast.LENGTH_SHORT).show();
                break;
            case 3:
                this.fragment.loadSchedules();
                Toast.makeText(this.fragment.getContext(), "Jadwal berhasil di hapus", Toast.LENGTH_SHORT).show();
                break;
            default:
                // The default branch casts the result to QuerySnapshot, so only a query task may use
                // a kind above 3. It deletes each returned document and then reloads both
                // schedules and categories.
                QuerySnapshot snap = (QuerySnapshot) result;
                ArrayList<DocumentSnapshot> items = snap.getDocuments();
                int size = items.size();
                for (int c = 0; c < size; c++) {
                    DocumentSnapshot d = items.get(c);
                    // Delete every returned document through the Firestore client
                    WriteKey key = d.key;
                    FirebaseFirestore firestore = d.firestore;
                    Objects.requireNonNull(key);
                    // Builds a one-element batch holding a delete with Precondition.NONE, which
                    // sets no condition on whether the document still exists.
                    List mutations = Collections.singletonList(new DeleteMutation(key, Precondition.NONE));
                    WriteLock lock = firestore.clientProvider;
                    Task task;
                    // ensureConfigured and the write call run under the same lock, with
                    // configuration happening first.
                    synchronized (lock) {
                        lock.ensureConfigured();
                        task = ((WriteClient) lock.client).write(mutations);
                    }
                    // The continuation maps the task's outcome with Util.VOID_ERROR_TRANSFORMER on
                    // the completing thread. Its result is not kept, so nothing here waits for the
                    // deletes.
                    task.continueWith(Executors.DIRECT_EXECUTOR, Util.VOID_ERROR_TRANSFORMER);
                }
                // Both reloads are requested right after the writes are submitted.
                this.fragment.loadSchedules();
                this.fragment.loadCategories();
                Toast.makeText(this.fragment.getContext(), "data berhasil di hapus", Toast.LENGTH_SHORT).show();
        }
    }
}
