package com.solriro.lvs;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.solriro.lvs.ui.login.LoginActivity;
import com.solriro.lvs.ui.lvs_id.LvsIdActivity;
import com.solriro.lvs.ui.ready.ReadyActivity;
import com.solriro.lvs.util.dialogs.ErrorDialog;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A user's steps through the sign-in, stream-code and Ready screens against the stub server. */
public final class AppDriver {

    public static final String PASSWORD = "secret123";

    private AppDriver() {
    }

    /** The sign-in screen with the fields typed in; the device gets the Android id a phone has. */
    public static LoginActivity fillSignIn(String domain, String login, String password) {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        LoginActivity signIn = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(signIn, R.id.actvDomain, domain);
        type(signIn, R.id.actvLogin, login);
        type(signIn, R.id.etPassword, password);
        return signIn;
    }

    /** Signs in and opens the stream-code screen it starts. */
    public static LvsIdActivity signIn(StubServer server, String login) throws InterruptedException {
        LoginActivity signIn = fillSignIn(server.domain(), login, PASSWORD);
        signIn.findViewById(R.id.bSignIn).performClick();
        return Robolectric.buildActivity(LvsIdActivity.class, nextStarted(signIn)).setup().get();
    }

    /** Types a code on a stream-code field once the screen listens to it. */
    public static void typeCode(Activity activity, int field, String code) throws InterruptedException {
        // the screens drop typing for 500 ms after creation, timed by RxJava's computation clock
        Thread.sleep(750);
        type(activity, field, code);
    }

    /** Signs in as "sales" and opens the unit through the stream-code screen. */
    public static ReadyActivity openReady(StubServer server, String unit) throws InterruptedException {
        LvsIdActivity lvsId = signIn(server, "sales");
        typeCode(lvsId, R.id.editText_quick_id_first, unit);
        return Robolectric.buildActivity(ReadyActivity.class, nextStarted(lvsId)).setup().get();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        shadowOf(getMainLooper()).idle();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of the error dialog the screen shows, once it shows one. */
    public static String errorMessage(FragmentActivity activity) throws InterruptedException {
        waitFor(() -> fragment(activity, ErrorDialog.class) != null);
        TextView message = fragment(activity, ErrorDialog.class).requireView().findViewById(R.id.tvMessage);
        return message.getText().toString();
    }

    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    public static Intent nextStarted(Activity activity) throws InterruptedException {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Runs the main looper until the server's answers have been handled. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            shadowOf(getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            Thread.sleep(25);
        }
        fail("timed out");
    }
}
