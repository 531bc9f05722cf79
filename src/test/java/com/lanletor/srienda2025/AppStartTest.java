package com.lanletor.srienda2025;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void hostCreatesMyAppThenTheLauncherShowsLogin() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApp);
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        assertNotNull((EditText) login.findViewById(R.id.inputEmail));
        assertNotNull((EditText) login.findViewById(R.id.inputPassword));
    }
}
