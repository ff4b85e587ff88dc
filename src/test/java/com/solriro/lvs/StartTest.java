/*
 * A Robolectric test that resolves the app's launch intent and starts LoginActivity from it. It
 * then checks that injection ran and that the sign-in button follows field validation. Its type
 * helper idles the main looper after each setText, so validation work posted by the fields has run
 * before each assertion.
 */
package com.solriro.lvs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;


import com.solriro.lvs.app.LVS;
import com.solriro.lvs.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The app starts in its host: the manifest's launcher activity under LVS, injected and bound. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherStartsLoginAndSignInEnablesOnValidInput() {
        LVS app = (LVS) RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        LoginActivity activity = (LoginActivity) Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
        // buildActivity is given the class directly, so only this assertion shows that the
        // manifest's launcher really points at LoginActivity.
        assertTrue(launch.getComponent().getClassName().equals(LoginActivity.class.getName()));
        // A non-null injected field shows that the activity's dependency injection ran during
        // setup.
        assertNotNull(activity.preferencesHelper);

        Button signIn = activity.findViewById(R.id.bSignIn);
        type(activity, R.id.actvDomain, "dealer.test:8091");
        type(activity, R.id.actvLogin, "sales");
        // With the same domain and login, a two-character password keeps the button disabled,
        // while "secret123" enables it.
        type(activity, R.id.etPassword, "se");
        assertFalse(signIn.isEnabled());
        type(activity, R.id.etPassword, "secret123");
        assertTrue(signIn.isEnabled());
        // Changing only the domain disables the button again, so validation reruns on every
        // field's edits, not just the password's.
        type(activity, R.id.actvDomain, "ab.com");
        assertFalse(signIn.isEnabled());
    }

    static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        // Without this idle, work that the text change posts to the main looper would not run
        // before the assertions.
        ShadowLooper.idleMainLooper();
    }
}
