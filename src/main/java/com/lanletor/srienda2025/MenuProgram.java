/*
 * Builds the main menu screen. It shows a placeholder greeting, then, when someone is signed in,
 * reads that user's document from the users collection and gives the result, with the greeting
 * label, to a CallbackDispatcher. Each menu tile and the logout button gets its own
 * MenuClickListener holding this activity and a distinct code. A realtime listener on the
 * content/realtime_announcement document is registered in onCreate and its registration is kept in
 * a field so that onDestroy can remove it; the two calls must stay paired.
 */
package com.lanletor.srienda2025;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import app.listeners.CallbackDispatcher;
import app.listeners2.MenuClickListener;
import app.listeners2.SnapshotListener;

import callbacks.WindowInsetsListener;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;

import com.google.firebase.firestore.util.Executors;
import com.google.firebase.firestore.util.Preconditions;

import java.util.concurrent.Executor;

import listen.ListenConfig;

public class MenuProgram extends AppCompatActivity {
    /**
     * Assigned on every path through onCreate, so onDestroy can call remove on it without a null
     * check.
     */
    public ListenerRegistration announcementRegistration;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_menuprogram);

        TextView gantiNama = findViewById(R.id.nameUser);
        // Shown at once; if no user is signed in, nothing in this method replaces it.
        gantiNama.setText("Hai");

        //Implemetasi nama berdasarkan data user
        FirebaseAuth mAuth = FirebaseAuth.getInstance();
        FirebaseUser currentUser = mAuth.getCurrentUser();
        FirebaseFirestore db = FirebaseFirestore.getInstance();

        if (currentUser != null) {
            String uid = currentUser.getUid();
            // The document id is the auth uid, so the path is users/<uid> for the signed-in
            // account.
            DocumentReference userRef = db.collection("users").document(uid);
            userRef.get().addOnSuccessListener(new CallbackDispatcher(gantiNama, 4));
        }

        FrameLayout btnBiodata = findViewById(R.id.btn_biodata);
        FrameLayout btnCerpen = findViewById(R.id.btn_cerpen);
        FrameLayout btnWeb = findViewById(R.id.btn_web);
        FrameLayout btnKalkulatorRata2 = findViewById(R.id.btn_kalkulator);
        FrameLayout btnSosmed = findViewById(R.id.btn_sosmed);
        FrameLayout btnStudyPlanner = findViewById(R.id.btn_sp);
        FrameLayout btnCv = findViewById(R.id.btn_cv);
        FrameLayout btnKontak = findViewById(R.id.btn_kontak);
        ImageButton btnLogout = findViewById(R.id.btnLogout);

        // All the tiles share one listener class and are told apart by the code: 1 to 8 for the
        // eight tiles below, and 0 for logout.
        btnBiodata.setOnClickListener(new MenuClickListener(this, 1));

        btnCerpen.setOnClickListener(new MenuClickListener(this, 2));

        btnWeb.setOnClickListener(new MenuClickListener(this, 3));

        btnKalkulatorRata2.setOnClickListener(new MenuClickListener(this, 4));

        btnSosmed.setOnClickListener(new MenuClickListener(this, 5));

        btnStudyPlanner.setOnClickListener(new MenuClickListener(this, 6));

        btnCv.setOnClickListener(new MenuClickListener(this, 7));

        btnKontak.setOnClickListener(new MenuClickListener(this, 8));

        btnLogout.setOnClickListener(new MenuClickListener(this, 0));

        View main = findViewById(R.id.main);
        // EdgeToEdge.enable lets content draw behind the system bars, so the root view gets an
        // insets listener to handle them.
        ViewCompat.setOnApplyWindowInsetsListener(main, new WindowInsetsListener(6));

        FirebaseFirestore dbAnnouncement = FirebaseFirestore.getInstance();
        Log.d("ANNOUNCE", "listenAnnouncement DIPANGGIL");

        DocumentReference announcementRef = dbAnnouncement.collection("content")
                .document("realtime_announcement");
        SnapshotListener announcementListener = new SnapshotListener(this, 0);
        Executor executor = Executors.DEFAULT_CALLBACK_EXECUTOR;
        // If the executor is missing, this throws NullPointerException with this message before
        // any listener is registered.
        Preconditions.checkNotNull(executor, "Provided executor must not be null.");
        ListenConfig listenConfig = new ListenConfig();
        listenConfig.includeDocumentMetadataChanges = false;
        listenConfig.includeQueryMetadataChanges = false;
        listenConfig.waitForSyncWhenOnline = false;
        // Snapshots are delivered on the given executor to SnapshotListener, which holds this
        // activity.
        announcementRegistration = announcementRef.addSnapshotListener(executor, listenConfig, announcementListener);
    }

    // The announcement listener goes with the screen; a new one registers its own.
    @Override
    protected void onDestroy() {
        // Removing before super.onDestroy stops further snapshots from reaching a listener that
        // still references the finished activity.
        announcementRegistration.remove();
        super.onDestroy();
    }
}
