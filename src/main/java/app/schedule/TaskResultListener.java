/*
 * Reports the outcome of a Firestore task as a short toast on the owning fragment's context, with
 * one listener instance serving as both the success and the failure callback.
 */
package app.schedule;

import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentReference;

public final class TaskResultListener implements OnSuccessListener, OnFailureListener {
    /**
     * Chooses the success message: 0 for an update, 1 for an added document, and any other value
     * for a deletion.
     */
    public final int action;
    public final TaskFragment owner;

    public TaskResultListener(TaskFragment instance, int actionType) {
        this.action = actionType;
        this.owner = instance;
    }

    @Override
    public void onFailure(Exception exception) {
        Toast.makeText(owner.getContext(), "Gagal: " + exception.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Object result) {
        // Each cast must match the task result: Void for 0 and default, DocumentReference for 1. Any
        // other type throws ClassCastException.
        switch (action) {
            case 0:
                Void voidUpdate = (Void) result;
                Toast.makeText(owner.getContext(), "Tugas berhasil diperbarui", Toast.LENGTH_SHORT).show();
                break;
            case 1:
                DocumentReference addedDocument = (DocumentReference) result;
                Toast.makeText(owner.getContext(), "Tugas berhasil ditambahkan", Toast.LENGTH_SHORT).show();
                break;
            default:
                Void voidDelete = (Void) result;
                Toast.makeText(owner.getContext(), "Tugas berhasil dihapus", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
