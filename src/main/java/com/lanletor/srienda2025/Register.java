/*
 * Runs the sign-up screen. onCreate keeps the Firebase auth and Firestore instances and the four
 * input fields in public fields. It then wires the register button and the login link to
 * RegisterClickListener with codes 0 and 1, and gives each password field its own
 * PasswordToggleTouchListener. The listeners receive this activity, so the public fields and
 * showToast are reachable from them. showToast inflates a custom layout, picks an icon by type and
 * shows it near the top of the screen with a fade-in.
 */
package com.lanletor.srienda2025;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners2.PasswordToggleTouchListener;
import app.listeners2.RegisterClickListener;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

// Kelas Register

public class Register extends AppCompatActivity {
    // Deklarasi elemen
    public EditText nameInput, emailInput, passwordInput, reenterPasswordInput;
    /**
     * Null until onCreate runs; it is set there before any listener is attached.
     */
    public FirebaseAuth auth;
    public FirebaseFirestore firestore;
    public Toast toast;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_register);

        auth = FirebaseAuth.getInstance();
        firestore = FirebaseFirestore.getInstance();

        // Inisialisasi elemen
        nameInput = findViewById(R.id.inputNama);
        emailInput = findViewById(R.id.inputEmail);
        passwordInput = findViewById(R.id.inputPassword);
        reenterPasswordInput = findViewById(R.id.reenterPassword);

        // Event listener tombol register untuk melakukan pendaftaran
        Button registerButton = findViewById(R.id.btn_register);
        registerButton.setOnClickListener(new RegisterClickListener(this, 0));

        // Event listener tambahan untuk fitur check dan uncheck
        passwordInput.setOnTouchListener(new PasswordToggleTouchListener(
                passwordInput, 1));

        // A separate instance wraps each field, so each password field has its own listener.
        reenterPasswordInput.setOnTouchListener(new PasswordToggleTouchListener(
                reenterPasswordInput, 1));

        // Event listener kembali ke halaman login
        TextView loginLink = findViewById(R.id.login);
        loginLink.setOnClickListener(new RegisterClickListener(this, 1));
    }

    // Fungsi untuk menampilkan toast dengan berbagai gambar
    public final void showToast(String message, String messageType) {
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with no parent because the toast owns the view; layout_ attributes on the
        // layout's root are therefore ignored.
        View toastLayout = layoutInflater.inflate(R.layout.custom_toast, null);

        ImageView iconToast = toastLayout.findViewById(R.id.iconToast);
        TextView textToast = toastLayout.findViewById(R.id.textToast);
        textToast.setText(message);

        // Matches exact strings. An unknown type such as "error" falls to default and shows the
        // info icon, while a null type throws NullPointerException.
        switch (messageType) {
            case "info" -> {
                iconToast.setImageResource(R.drawable.info);
                iconToast.setVisibility(View.VISIBLE);
            }
            case "done" -> {
                iconToast.setImageResource(R.drawable.done);
                iconToast.setVisibility(View.VISIBLE);
            }
            case "trash" -> {
                iconToast.setImageResource(R.drawable.trash);
                iconToast.setVisibility(View.VISIBLE);
            }
            case "exclamation" -> {
                iconToast.setImageResource(R.drawable.exclamation);
                iconToast.setVisibility(View.VISIBLE);
            }
            default -> {
                iconToast.setImageResource(R.drawable.info);
                iconToast.setVisibility(View.VISIBLE);
            }
        }

        Toast toast = new Toast(getApplicationContext());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(toastLayout);
        // Centered horizontally at the top and offset 30 pixels down.
        toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP, 0, 30);
        toast.show();

        // The animation is started on the toast's view after show, so it plays as the toast
        // appears.
        toastLayout.startAnimation(AnimationUtils.loadAnimation(this, R.anim.toast_fade_in_top));
    }
}
