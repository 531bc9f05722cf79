/*
 * Handles both buttons of the Register screen, with mode choosing which: mode 0 validates the form
 * and starts account creation, and any other mode switches to Login. The submit path leaves a
 * loading toast in register.toast, which RegisterResultListener cancels when creation fails.
 * Success is handed to TaskResultHandler with the name and email.
 */
package app.listeners2;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.auth.FirebaseAuth;
import com.lanletor.srienda2025.Login;
import com.lanletor.srienda2025.R;
import com.lanletor.srienda2025.Register;

public final class RegisterClickListener implements View.OnClickListener {
    public final int mode;
    public final Register register;

    public RegisterClickListener(Register register, int mode) {
        this.mode = mode;
        this.register = register;
    }

    @Override
    public final void onClick(View view) {
        Register register = this.register;
        switch (this.mode) {
            case 0: {
                // All four inputs are trimmed, so surrounding spaces never count toward emptiness
                // or matching; for example, password "abc " and confirmation "abc" both become
                // "abc" and pass.
                String name = register.nameInput.getText().toString().trim();
                String email = register.emailInput.getText().toString().trim();
                String password = register.passwordInput.getText().toString().trim();
                String confirmPassword = register.reenterPasswordInput.getText().toString().trim();
                // Checks run in this order and stop at the first failure, which shows one toast
                // and sends no request. The confirmation is never tested for emptiness on its own,
                // but with a non-empty password an empty confirmation fails the equality check.
                if (name.isEmpty()) {
                    register.showToast("Nama tidak boleh kosong", "exclamation");
                } else if (email.isEmpty()) {
                    register.showToast("Email tidak boleh kosong", "exclamation");
                } else if (password.isEmpty()) {
                    register.showToast("Password tidak boleh kosong", "exclamation");
                } else if (!password.equals(confirmPassword)) {
                    register.showToast("Password tidak sama", "exclamation");
                } else {
                    View toastView = register.getLayoutInflater().inflate(R.layout.loading_toast, null, false);
                    ((TextView) toastView.findViewById(R.id.textToast)).setText("Mohon tunggu...");
                    // The toast is kept on the activity rather than in a local, so
                    // RegisterResultListener can cancel it once the request ends.
                    register.toast = new Toast(register.getApplicationContext());
                    register.toast.setView(toastView);
                    register.toast.setDuration(Toast.LENGTH_LONG);
                    register.toast.setGravity(Gravity.CENTER, 0, 0);
                    register.toast.show();
                    toastView.startAnimation(AnimationUtils.loadAnimation(register, R.anim.toast_fade_in_top));
                    // Create the account with email and password
                    FirebaseAuth auth = register.auth;
                    // These checks cannot fail here, because the branches above already rejected
                    // an empty email and password.
                    Preconditions.checkNotEmpty(email);
                    Preconditions.checkNotEmpty(password);
                    auth.createUserWithEmailAndPassword(email, password)
                            .addOnSuccessListener(new TaskResultHandler(register, name, email, 1))
                            .addOnFailureListener(new RegisterResultListener(register, 0));
                }
                return;
            }
            default: {
                // finish removes Register from the back stack after Login starts.
                register.startActivity(new Intent(register, Login.class));
                register.finish();
                return;
            }
        }
    }
}
