/*
 * Robolectric tests of the registration screen: a successful sign-up that saves the user document
 * and opens the menu, the validation messages, a taken email, the password eye and the login link.
 * submit() builds a fresh activity each time, types straight into its four input fields, clicks
 * register and idles, so every call is independent and its toast can be read right after. Saved
 * data is read back from Firestore at users/{uid}, using the uid of the account that ends up
 * signed in.
 */
package com.lanletor.srienda2025;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.firebase.Timestamp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.UserDataWriter;

import org.junit.Test;
import org.robolectric.Robolectric;

public class RegisterTest extends ScreenTestBase {
    /**
     * Returns the activity so a test can inspect the intents it started and its toast field.
     */
    static Register submit(String name, String email, String password, String again) {
        Register register = Robolectric.buildActivity(Register.class).setup().get();
        register.nameInput.setText(name);
        register.emailInput.setText(email);
        register.passwordInput.setText(password);
        register.reenterPasswordInput.setText(again);
        register.findViewById(R.id.btn_register).performClick();
        idle();
        return register;
    }

    @Test
    public void newAccountIsSavedAndOpensMenu() {
        // Whole seconds taken before submitting form the lower bound for createdAt; the upper
        // bound is read after the save.
        long before = System.currentTimeMillis() / 1000;
        Register register = submit("Sri Enda", "sri@enda.id", "rahasia1", "rahasia1");
        assertEquals("Pendaftaran berhasil", toast());
        assertEquals(MenuProgram.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        DocumentSnapshot user = (DocumentSnapshot) FirebaseFirestore.getInstance().collection("users").document(uid).get().getResult();
        assertEquals("Sri Enda", user.getString("name"));
        assertEquals("sri@enda.id", user.getString("email"));
        // createdAt is taken from the stored field value and converted by UserDataWriter into a
        // Timestamp, whose seconds must lie between the two clock readings.
        Timestamp createdAt = (Timestamp) new UserDataWriter(user.firestore).convertValue(user.doc.value.fields.get("createdAt"));
        assertTrue(createdAt.seconds >= before && createdAt.seconds <= System.currentTimeMillis() / 1000);
    }

    @Test
    public void registerRefusesMissingFieldsUnequalPasswordsAndATakenEmail() {
        // Each call breaks one rule while the earlier fields are valid, so only the next check
        // fails: an empty name, a whitespace-only email (refused as empty), an empty password,
        // then unequal passwords.
        submit("", "sri@enda.id", "a", "a");
        assertEquals("Nama tidak boleh kosong", toast());
        submit("Sri", " ", "a", "a");
        assertEquals("Email tidak boleh kosong", toast());
        submit("Sri", "sri@enda.id", "", "");
        assertEquals("Password tidak boleh kosong", toast());
        submit("Sri", "sri@enda.id", "rahasia1", "rahasia2");
        assertEquals("Password tidak sama", toast());
        // None of the refused submissions created or signed in an account.
        assertNull(FirebaseAuth.getInstance().getCurrentUser());

        // The account is made and then signed out, so the email is taken but nobody is signed in.
        account("sri@enda.id", "lama", false);
        Register register = submit("Sri", "sri@enda.id", "rahasia1", "rahasia1");
        assertEquals("Email already registered.", toast());
        // The message is read from the latest toast overall, while the activity's own toast field
        // stays null and no screen is started.
        assertNull(register.toast);
        assertNull(shadowOf(register).getNextStartedActivity());
    }

    @Test
    public void eyeShowsThePasswordAndTheLinkOpensLogin() {
        Register register = submit("", "", "", "");
        // MotionEvent.obtain(downTime 0, eventTime 0, action 1 = ACTION_UP, x at the field's right
        // edge, y 1, metaState 0): a release on the right end of the password field, where the eye
        // sits.
        register.passwordInput.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, 1, register.passwordInput.getRight(), 1, 0));
        assertTrue(register.passwordInput.getTransformationMethod() instanceof android.text.method.HideReturnsTransformationMethod);
        register.findViewById(R.id.login).performClick();
        assertEquals(Login.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());
        // Following the login link also finishes the registration screen.
        assertTrue(register.isFinishing());
    }
}
