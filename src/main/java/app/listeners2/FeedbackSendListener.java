/*
 * Receives the result of sending the Masukan form: failure shows an error toast, and success shows
 * a confirmation toast and empties the name, email and message fields so another message can be
 * typed.
 */
package app.listeners2;

import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.lanletor.srienda2025.Masukan;

public final class FeedbackSendListener implements OnSuccessListener, OnFailureListener {
    /**
     * The Masukan activity is reached through owner.target and cast on every call, so that target
     * must be a Masukan.
     */
    public final com.google.android.material.datepicker.TargetHolder owner;

    public FeedbackSendListener(com.google.android.material.datepicker.TargetHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(Exception error) {
        Toast.makeText((Masukan) this.owner.target, "Gagal mengirim pesan!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Object voidResult) {
        Masukan masukan = (Masukan) this.owner.target;
        Toast.makeText(masukan, "Pesan anda berhasil dikirim!", Toast.LENGTH_SHORT).show();
        masukan.nameInput.setText("");
        masukan.emailInput.setText("");
        masukan.messageInput.setText("");
    }
}
