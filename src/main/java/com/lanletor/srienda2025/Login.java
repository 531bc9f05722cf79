/*
 * Runs the login screen: onCreate gets the FirebaseAuth instance and the private "login"
 * preferences, refills email and password when "remember" is set, and attaches the listeners for
 * login, the register link and the password eye icon. showMessage builds the custom toast used for
 * feedback on this screen.
 */
package com.lanletor.srienda2025;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners2.LoginClickListener;
import app.listeners2.PasswordToggleTouchListener;

import com.google.firebase.auth.FirebaseAuth;

// Kelas Login, layar pembuka aplikasi
public class Login extends AppCompatActivity {
    // Deklarasi elemen
    public EditText emailField, passwordField;
    public CheckBox rememberMe;
    public FirebaseAuth auth;
    public SharedPreferences preferences;
    public Toast loadingToast;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        auth = FirebaseAuth.getInstance();
        preferences = getSharedPreferences("login", MODE_PRIVATE);

        // Inisialisasi elemen
        emailField = findViewById(R.id.inputEmail);
        passwordField = findViewById(R.id.inputPassword);
        rememberMe = findViewById(R.id.rememberMe);

        // Data yang diingat dari login sebelumnya diisi kembali
        if (preferences.getBoolean("remember", false)) {
            emailField.setText(preferences.getString("email", ""));
            passwordField.setText(preferences.getString("password", ""));
            rememberMe.setChecked(true);
        }

        // Tombol login (0) dan tautan ke halaman register (1)
        Button loginButton = findViewById(R.id.btn_login);
        loginButton.setOnClickListener(new LoginClickListener(this, 0));

        TextView registerLink = findViewById(R.id.register);
        registerLink.setOnClickListener(new LoginClickListener(this, 1));

        // Ikon mata untuk menampilkan atau menyembunyikan password
        passwordField.setOnTouchListener(new PasswordToggleTouchListener(passwordField, 0));
    }

    // Fungsi untuk menampilkan toast dengan ikon sesuai jenis pesan
    public final void showMessage(String message, String messageType) {
        // Inflated without a parent, so the root's layout parameters from custom_toast are not
        // applied; a fresh view is built on every call.
        View toastLayout = getLayoutInflater().inflate(R.layout.custom_toast, null);

        ImageView iconToast = toastLayout.findViewById(R.id.iconToast);
        TextView textToast = toastLayout.findViewById(R.id.textToast);
        textToast.setText(message);

        // Any other type gets the info icon; a null messageType throws, because a switch on a
        // String calls hashCode.
        switch (messageType) {
            case "done" -> iconToast.setImageResource(R.drawable.done);
            case "trash" -> iconToast.setImageResource(R.drawable.trash);
            case "exclamation" -> iconToast.setImageResource(R.drawable.exclamation);
            default -> iconToast.setImageResource(R.drawable.info);
        }
        iconToast.setVisibility(View.VISIBLE);

        Toast toast = new Toast(getApplicationContext());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(toastLayout);
        // Places the toast at the top, centred horizontally and 30 pixels down.
        toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP, 0, 30);
        toast.show();

        // The fade-in runs on the inflated view after show(), so it animates the content inside
        // the toast.
        toastLayout.startAnimation(AnimationUtils.loadAnimation(this, R.anim.toast_fade_in_top));
    }
}
