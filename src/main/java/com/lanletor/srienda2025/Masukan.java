/*
 * Shows a contact form and, on each tap of the send button, writes the trimmed name, email and
 * message as one new Firestore document. onCreate must run first, because it sets the layout, the
 * Firestore instance and the three input fields that sendMessage reads.
 */
package com.lanletor.srienda2025;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners2.FeedbackSendListener;

import com.google.android.material.datepicker.TargetHolder;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.HashMap;
import java.util.Map;

// Kelas Masukan, formulir kontak yang dikirim ke Firestore
public class Masukan extends AppCompatActivity {
    // Deklarasi elemen
    public EditText nameInput, emailInput, messageInput;
    public FirebaseFirestore firestore;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_masukan);

        firestore = FirebaseFirestore.getInstance();

        // Inisialisasi elemen
        nameInput = findViewById(R.id.inputNama);
        emailInput = findViewById(R.id.inputEmail);
        messageInput = findViewById(R.id.inputPesan);

        Button sendButton = findViewById(R.id.btnKirim);
        sendButton.setOnClickListener(v -> sendMessage());
    }

    // Kirim nama, email dan pesan sebagai dokumen baru di koleksi "masukan"
    public final void sendMessage() {
        Map<String, Object> data = new HashMap<>();
        // Empty input is written as an empty string, because nothing here rejects it before the
        // write.
        data.put("name", nameInput.getText().toString().trim());
        data.put("email", emailInput.getText().toString().trim());
        data.put("message", messageInput.getText().toString().trim());

        // One listener object receives both the success and the failure callback, and it gets this
        // activity through TargetHolder.
        FeedbackSendListener listener = new FeedbackSendListener(new TargetHolder(this));
        firestore.collection("masukan")
                .document()
                .set(data)
                .addOnSuccessListener(listener)
                .addOnFailureListener(listener);
    }
}
