/*
 * Shows the short-story screen. The toolbar becomes the action bar, the container and two text
 * views are kept in public fields, and the content/cerpen document is read once, with the result
 * and this activity passed to CallbackDispatcher on success.
 */
package com.lanletor.srienda2025;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.listeners.CallbackDispatcher;

import com.google.firebase.firestore.FirebaseFirestore;

// Kelas ScrollingActivity
public class ScrollingActivity extends AppCompatActivity {
    // Deklarasi elemen
    public LinearLayout contentWrapper;
    public TextView contentText,publishedAtText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scrolling);

        // Atur toolbar agar menjadi action bar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Inisialisasi elemen
        contentWrapper = findViewById(R.id.contentWrapper);
        contentText = findViewById(R.id.txtContent);
        publishedAtText = findViewById(R.id.txtPublishedAt);


        FirebaseFirestore db = FirebaseFirestore.getInstance();

        // This is a one-time get, not a listener, so later edits to the document appear only after
        // the screen is opened again.
        db.collection("content")
                .document("cerpen")
                .get()
                .addOnSuccessListener(new CallbackDispatcher(this,5));

    }
}
