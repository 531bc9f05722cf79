/*
 * Base class for the screen tests: the Robolectric runner, a per-test default time zone in which
 * it is about noon, and static helpers shared by the subclasses. idle() drains the main looper
 * that Firebase callbacks are posted to, toast() reads the app's custom toast text, online() sets
 * the active network's capabilities, and account() creates a Firebase Auth account, signed in or
 * not.
 */
package com.lanletor.srienda2025;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;

import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTestBase {
    // The screens read the clock: a zone where it is now about noon leaves hours on both sides of
    // "now" within today, whenever the tests run.
    @Before
    public void noonHere() {
        // Minutes since midnight UTC, 0 to 1439. At 03:30 UTC this is 210 and the offset becomes
        // (720 - 210) = 510 minutes, UTC+8:30, where it is 12:00; at 20:00 UTC it is 1200 and the
        // offset is -480 minutes, again 12:00.
        long utcMinute = System.currentTimeMillis() / 60000 % 1440;
        TimeZone.setDefault(new SimpleTimeZone((int) (720 - utcMinute) * 60000, "noon"));
    }

    @After
    public void backToTheHostZone() {
        // Passing null clears the override, so the next read of the default zone falls back to the
        // host's.
        TimeZone.setDefault(null);
    }

    static void idle() {
        // Runs every task queued on the main looper, where the Firebase listeners and completion
        // callbacks are delivered.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // The text of the latest toast (the app's toasts carry their text in R.id.textToast).
    static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.textToast)).getText().toString();
    }

    static void online(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A capabilities object with no transport reads as offline; adding Wi-Fi makes it online.
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        if (online) {
            shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        }
        // Set on the active network, so code asking for that network's capabilities sees the
        // chosen state.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    // An account made through the Auth API; it stays signed in when signedIn is true.
    static String account(String email, String password, boolean signedIn) {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        // The result is read at once, so the create task must already be complete when the call
        // returns.
        String uid = auth.createUserWithEmailAndPassword(email, password).getResult().getUser().getUid();
        if (!signedIn) {
            auth.signOut();
        }
        return uid;
    }
}
