/*
 * Shows web content inside a WebView with JavaScript enabled. The content/link document is read
 * once, and success and failure each go to their own WebLoadListener holding this activity, whose
 * webView field is public. The root view gets a WindowInsetsListener because the screen draws edge
 * to edge.
 */
package com.lanletor.srienda2025;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import app.listeners2.WebLoadListener;

import callbacks.WindowInsetsListener;

import com.google.firebase.firestore.FirebaseFirestore;

// Kelas tampilanWeb untuk menampilkan content berbentuk web
public class tampilanWeb extends AppCompatActivity{
    // Deklarasi elemen
    public WebView webView;
    public FirebaseFirestore firestore;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_tampilan_web);

        webView = findViewById(R.id.Website);
        firestore = FirebaseFirestore.getInstance();

        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps page navigation inside this WebView instead of handing links
        // to another app.
        webView.setWebViewClient(new WebViewClient());

        firestore.collection("content")
                .document("link")
                .get()
                .addOnSuccessListener(new WebLoadListener(this))
                .addOnFailureListener(new WebLoadListener(this));

        View main = findViewById(R.id.main);ViewCompat.setOnApplyWindowInsetsListener(main, new WindowInsetsListener(8));
    }
}
