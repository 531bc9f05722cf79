/*
 * Tests the Login screen, using helpers inherited from ScreenTestBase for accounts, connectivity,
 * toasts and idling. open builds a fresh Login each time. submit fills both fields, presses the
 * login button and idles, so the sign-in result and its toast are there before the assertions. The
 * tests cover startup settings, a successful remembered sign-in, the order of input and
 * connectivity checks, the password eye and the register link.
 */
package com.lanletor.srienda2025;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.view.MotionEvent;
import android.widget.EditText;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends ScreenTestBase {
    static Login open() {
        return Robolectric.buildActivity(Login.class).setup().get();
    }

    static void submit(Login login, String email, String password) {
        login.emailField.setText(email);
        login.passwordField.setText(password);
        login.findViewById(R.id.btn_login).performClick();
        // Idling lets work posted by the click run; without it, the toast and the started activity
        // would not yet exist.
        idle();
    }

    @Test
    public void appAppliesPersistentSettingsAndLaunchesLogin() {
        assertTrue(FirebaseFirestore.getInstance().settings.persistenceEnabled);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(Login.class.getName(), launch.getComponent().getClassName());
    }

    @Test
    public void knownAccountSignsInOpensMenuAndIsRemembered() {
        String uid = account("sri@enda.id", "rahasia1", false);
        online(true);
        Login login = open();
        login.rememberMe.setChecked(true);
        // The email is given with spaces around it and still matches the account, so it is trimmed
        // before signing in.
        submit(login, " sri@enda.id ", "rahasia1");
        assertEquals("Login berhasil", toast());
        // The loading toast reference is cleared once the sign-in finishes.
        assertNull(login.loadingToast);
        assertEquals(uid, FirebaseAuth.getInstance().getCurrentUser().getUid());
        assertEquals(MenuProgram.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());

        // A new Login screen refills the remembered email and the checkbox but not the password,
        // and no password key is stored.
        Login again = open();
        assertEquals("sri@enda.id", again.emailField.getText().toString());
        assertEquals("", again.passwordField.getText().toString());
        assertFalse(again.preferences.contains("password"));
        assertTrue(again.rememberMe.isChecked());
        again.rememberMe.setChecked(false);
        submit(again, "sri@enda.id", "rahasia1");
        // Signing in with the box unchecked turns the stored remember flag off.
        assertFalse(again.preferences.getBoolean("remember", false));
    }

    @Test
    public void loginRefusesEmptyFieldsOfflineAndAWrongPassword() {
        account("sri@enda.id", "rahasia1", false);
        Login login = open();
        // Checks run in order: first an empty email, then a password of only spaces, which counts
        // as empty, then being offline. Each one stops the sign-in before it reaches the account.
        submit(login, "", "x");
        assertEquals("Email tidak boleh kosong", toast());
        submit(login, "sri@enda.id", "   ");
        assertEquals("Password tidak boleh kosong", toast());
        online(false);
        submit(login, "sri@enda.id", "rahasia1");
        assertEquals("Nyalakan internet untuk login", toast());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        online(true);
        // A wrong password and an unknown email give the same message, and neither signs anyone in
        // nor starts a screen.
        submit(login, "sri@enda.id", "salah");
        assertEquals("Email atau password salah", toast());
        assertNull(login.loadingToast);
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        submit(login, "lain@enda.id", "rahasia1");
        assertEquals("Email atau password salah", toast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void eyeShowsThePasswordAndTheLinkOpensRegister() {
        Login login = open();
        EditText password = login.passwordField;
        // An up event at the field's right edge, where the eye sits, toggles the password between
        // shown and hidden.
        password.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, password.getRight(), 1, 0));
        assertTrue(password.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        password.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, password.getRight(), 1, 0));
        assertFalse(password.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        login.findViewById(R.id.register).performClick();
        assertEquals(Register.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }
}
