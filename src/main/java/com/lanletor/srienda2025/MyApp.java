/*
 * Applies app-wide Firestore settings once per process, before any activity runs, by turning on
 * local persistence for the shared instance.
 */
package com.lanletor.srienda2025;

import android.app.Application;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;

// Kelas aplikasi utama
public class MyApp extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();

        // Terapkan pengaturan Firestore
        FirebaseFirestore db = FirebaseFirestore.getInstance();

        FirebaseFirestoreSettings.Builder settingsBuilder = new FirebaseFirestoreSettings.Builder();
        settingsBuilder.persistenceEnabled = true;

        // Settings must be applied before the instance is first used, because Firestore rejects
        // settings set after that.
        db.setFirestoreSettings(settingsBuilder.build());
    }
}
