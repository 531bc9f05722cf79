/*
 * Shows the personal-data screen edge to edge and attaches a WindowInsetsListener to the root view
 * main so that the system-bar insets reaching it are handled there.
 */
package com.lanletor.srienda2025;

import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import callbacks.WindowInsetsListener;

public class datapribadi extends AppCompatActivity{
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_datapribadi);
        View main = findViewById(R.id.main);ViewCompat.setOnApplyWindowInsetsListener(main, new WindowInsetsListener(7));
    }
}
