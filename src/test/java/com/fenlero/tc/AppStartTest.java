/*
 * Launches the app through AppRunner in a fresh test state and checks that the screen it settles
 * on is LoginActivity, with username and password views present.
 */
package com.fenlero.tc;

import android.app.Activity;
import android.widget.EditText;

import com.fenlero.tc.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void withNoSavedLoginTheAppOpensLogin() {
        Activity screen = AppRunner.launch();
        assertEquals(LoginActivity.class, screen.getClass());
        assertNotNull(screen.findViewById(R.id.username));
        // The cast fails the test if the password view is not an EditText.
        assertNotNull((EditText) screen.findViewById(R.id.password));
    }
}
