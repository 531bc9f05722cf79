/*
 * Handles the two buttons of the Login screen, chosen by the action given at construction. Action
 * 0 checks that email and password are filled in and that a Wi-Fi, cellular or Ethernet network is
 * active. It then shows a custom loading toast and calls FirebaseAuth email sign-in, with
 * TaskResultHandler taking success and CallbackDispatcher with code 2 taking failure. Any other
 * action opens the Register screen.
 */
package app.listeners2;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.auth.FirebaseAuth;
import com.lanletor.srienda2025.Login;
import com.lanletor.srienda2025.R;
import com.lanletor.srienda2025.Register;

import app.listeners.CallbackDispatcher;

public final class LoginClickListener implements View.OnClickListener {
    public final int action;
    public final Login login;

    public LoginClickListener(Login act, int action) {
        this.action = action;
        this.login = act;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        Login login = this.login;
        switch (action) {
            case 0:
                // Both inputs are trimmed, so a password made only of spaces counts as empty, and
                // spaces at either end are never sent to sign-in.
                String emailInput = login.emailField.getText().toString().trim();
                String passwordInput = login.passwordField.getText().toString().trim();

                // Only the first failing check shows a message; break leaves the switch without
                // reaching the network check.
                if (emailInput.isEmpty()) {
                    login.showMessage("Email tidak boleh kosong", "exclamation");
                    break;
                } else if (passwordInput.isEmpty()) {
                    login.showMessage("Password tidak boleh kosong", "exclamation");
                    break;
                } else {
                    // Connectivity counts as present only when the active network reports Wi-Fi,
                    // cellular or Ethernet transport. A null manager, network or capabilities
                    // leaves it false, and the check looks at the link type, not whether a server
                    // is reachable.
                    ConnectivityManager cm = (ConnectivityManager) login.getSystemService(Context.CONNECTIVITY_SERVICE);
                    boolean hasInternet = false;

                    if (cm != null) {
                        Network network = cm.getActiveNetwork();
                        if (network != null) {
                            NetworkCapabilities caps = cm.getNetworkCapabilities(network);

                            if (caps != null && (
                                    caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                            caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                            )) {
                                hasInternet = true;
                            }
                        }
                    }


                    if (hasInternet) {
                        View toastView = login.getLayoutInflater().inflate(R.layout.loading_toast, null);
                        TextView textToast = toastView.findViewById(R.id.textToast);
                        textToast.setText("Mohon tunggu...");

                        // The toast is kept in login.loadingToast, so other code holding the Login
                        // can reach it after this method returns.
                        login.loadingToast = new Toast(login.getApplicationContext());
                        login.loadingToast.setView(toastView);
                        login.loadingToast.setDuration(Toast.LENGTH_LONG);
                        login.loadingToast.setGravity(Gravity.CENTER, 0, 0);
                        login.loadingToast.show();

                        Animation fadeInTop = AnimationUtils.loadAnimation(login, R.anim.toast_fade_in_top);
                        toastView.startAnimation(fadeInTop);

                        // buat refrence ke firebase auth
                        FirebaseAuth firebaseAuth = login.auth;
                        // validasi email dan password tidak boleh kosong
                        Preconditions.checkNotEmpty(emailInput);
                        // Both values already passed the isEmpty checks above, so these checks
                        // hold by this point.
                        Preconditions.checkNotEmpty(passwordInput);

                        // Sign-in runs asynchronously; the loading toast is already showing when
                        // this call returns.
                        firebaseAuth.signInWithEmailAndPassword(emailInput, passwordInput)
                                .addOnSuccessListener(new TaskResultHandler(login, emailInput, passwordInput, 0))
                                .addOnFailureListener(new CallbackDispatcher(login, 2));
                    } else {
                        login.showMessage("Nyalakan internet untuk login", "exclamation");
                    }
                }
                break;
            // Every action other than 0 opens Register.
            default:
                login.startActivity(new Intent(login, Register.class));
                break;
        }
    }
}
