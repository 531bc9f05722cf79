/*
 * Receives the outcome of Register's Firebase calls: failures show an error toast, and success
 * clears the form and moves on to MenuProgram. Every callback first cancels and clears the loading
 * toast that RegisterClickListener stored in register.toast, so it does not stay on screen behind
 * the result toast.
 */
package app.listeners2;

import android.content.Intent;
import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.lanletor.srienda2025.MenuProgram;
import com.lanletor.srienda2025.Register;

public final class RegisterResultListener implements OnFailureListener,
        OnSuccessListener<Void> {
    public final int mode;
    public final Register register;

    public RegisterResultListener(Register register, int mode) {
        this.mode = mode;
        this.register = register;
    }

    @Override
    public void onFailure(Exception exception) {
        // Mode 0 shows the exception's own message; any other mode shows one fixed message
        // whatever the exception.
        switch (this.mode) {
            case 0: {
                Register register = this.register;
                Toast toast = register.toast;
                if (toast != null) {
                    toast.cancel();
                    register.toast = null;
                }

                register.showToast(exception.getMessage(), "exclamation");
                break;
            }
            default: {
                Register register = this.register;
                Toast toast = register.toast;
                if (toast != null) {
                    toast.cancel();
                    register.toast = null;
                }

                register.showToast("Gagal menyimpan data", "exclamation");
            }
        }
    }

    @Override
    public void onSuccess(Void result) {
        Register register = this.register;
        Toast toast = register.toast;
        if (toast != null) {
            toast.cancel();
            register.toast = null;
        }

        register.showToast("Pendaftaran berhasil", "done");
        // Inputs are cleared before finish, and finish keeps the back button from returning to the
        // register form.
        register.nameInput.setText("");
        register.emailInput.setText("");
        register.passwordInput.setText("");
        register.reenterPasswordInput.setText("");
        register.startActivity(new Intent(register, MenuProgram.class));
        register.finish();
    }
}
