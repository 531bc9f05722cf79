/*
 * Shows the social-media screen. Each of the four link rows first gets a click listener through
 * bindLink with an empty string. Then the content/link document is read, and this activity is
 * handed to CallbackDispatcher once the read completes, whether or not it succeeded.
 */
package com.lanletor.srienda2025;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.CallbackDispatcher;
import app.listeners2.ActionClickListener;

import com.google.firebase.firestore.FirebaseFirestore;

// Kelas Media Sosial
public class medsos extends AppCompatActivity {
    // Deklarasi elemen
    public LinearLayout instagramLink, whatsappLink, tiktokLink, telegramLink;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mediasosial);

        // Inisialisasi elemen
        instagramLink = findViewById(R.id.link_ig);
        whatsappLink = findViewById(R.id.link_wa);
        tiktokLink = findViewById(R.id.link_tt);
        telegramLink = findViewById(R.id.link_tg);

        bindLink(instagramLink,"");
        bindLink(whatsappLink,"");
        bindLink(tiktokLink,"");
        bindLink(telegramLink,"");

        FirebaseFirestore db = FirebaseFirestore.getInstance();
        db.collection("content")
                .document("link")
                .get()
                .addOnCompleteListener(new CallbackDispatcher(this,7));
    }
    public final void bindLink(LinearLayout target, String url) {
        // A view keeps only one click listener, so calling bindLink again for a row replaces the
        // one set earlier.
        target.setOnClickListener(new ActionClickListener(0, this,url));
    }
}
