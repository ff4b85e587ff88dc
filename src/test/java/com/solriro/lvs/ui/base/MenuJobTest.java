/*
 * Drives LvsIdActivity under Robolectric through its menu dialogs, the application's
 * current-activity record and the progress dialog. choose clicks a menu item, checks the title of
 * the latest alert dialog and returns its message. confirm presses that dialog's positive button
 * and runs queued main-looper work, so the click's effects can be asserted. Only the logout test
 * needs the stub server, since it signs in first.
 */
package com.solriro.lvs.ui.base;

import static android.os.Looper.getMainLooper;
import static com.solriro.lvs.AppDriver.fragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.solriro.lvs.AppDriver;
import com.solriro.lvs.R;
import com.solriro.lvs.StubServer;
import com.solriro.lvs.app.LVS;
import com.solriro.lvs.ui.login.LoginActivity;
import com.solriro.lvs.ui.lvs_id.LvsIdActivity;
import com.solriro.lvs.util.dialogs.DialogProgress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** Job 11: the menu's about, log out and exit, here on the stream-code screen; the base screen. */
@RunWith(RobolectricTestRunner.class)
public class MenuJobTest {

    @Test
    public void aboutShowsTheVersion() {
        LvsIdActivity screen = Robolectric.buildActivity(LvsIdActivity.class).setup().get();
        String message = choose(screen, R.id.menu_about, R.string.about);
        // Expected message: the app name, " v.3.2.4.0", a line break, then the about text.
        assertEquals(screen.getString(R.string.app_name) + " v.3.2.4.0\n" + screen.getString(R.string.text_about_text), message);
    }

    @Test
    public void logoutAsksThenClearsTheUserAndReturnsToSignIn() throws Exception {
        StubServer server = StubServer.start();
        try {
            LvsIdActivity screen = AppDriver.signIn(server, "sales");
            // The token must be set after sign-in for the null check after confirming to show that
            // logout cleared it.
            assertNotNull(screen.preferencesHelper.getCurrentUser().getToken());
            assertEquals(screen.getString(R.string.text_logout), choose(screen, R.id.menu_logout, R.string.logout));
            confirm();
            assertNull(screen.preferencesHelper.getCurrentUser().getToken());
            assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
            assertTrue(screen.isFinishing());
        } finally {
            server.stop();
        }
    }

    @Test
    public void exitAsksThenLeavesForHome() {
        LvsIdActivity screen = Robolectric.buildActivity(LvsIdActivity.class).setup().get();
        assertEquals(screen.getString(R.string.text_exit), choose(screen, R.id.menu_exit, R.string.exit));
        confirm();
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theNewScreenStaysCurrentWhenTheOldOneStopsAfterItStarts() {
        // old is created, resumed and paused, and the second activity starts before old stops, as
        // when one screen opens another. Stopping old must not clear the application's record of
        // the current activity.
        ActivityController<LvsIdActivity> old = Robolectric.buildActivity(LvsIdActivity.class).setup().pause();
        LvsIdActivity started = Robolectric.buildActivity(LvsIdActivity.class).setup().get();
        old.stop();
        assertSame(started, ((LVS) started.getApplication()).getActivity());
    }

    @Test
    public void progressShowsWithAMessageAndOneHideClosesItAfterTwoShows() {
        LvsIdActivity screen = Robolectric.buildActivity(LvsIdActivity.class).setup().get();
        screen.showProgress("Signing in");
        // Runs the fragment commit now, so the dialog fragment can be found without idling the
        // looper.
        screen.getSupportFragmentManager().executePendingTransactions();
        assertNotNull(fragment(screen, DialogProgress.class));
        // A second show, with no message, comes before a single hide; the dialog must still be
        // gone after that one hide.
        screen.showProgress(null);
        screen.hideProgress();
        // Lets the dismissal queued by hideProgress run before the check.
        shadowOf(getMainLooper()).idle();
        assertNull(fragment(screen, DialogProgress.class));
    }

    /** Picks the menu item and returns the message of the dialog it shows with the given title. */
    private static String choose(LvsIdActivity screen, int item, int title) {
        shadowOf(screen).clickMenuItem(item);
        // Robolectric keeps the most recently shown alert dialog; the menu click is expected to
        // have just shown one.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(screen.getString(title), shadowOf(dialog).getTitle().toString());
        return shadowOf(dialog).getMessage().toString();
    }

    private static void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted by the click, such as starting the next activity and finishing this
        // one, before callers assert.
        shadowOf(getMainLooper()).idle();
    }
}
