package com.solriro.lvs.ui.inventory;

import static android.app.Activity.RESULT_OK;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.solriro.lvs.R;
import com.solriro.lvs.StubServer;
import com.solriro.lvs.ui.login.LoginActivity;
import com.solriro.lvs.ui.lvs_id.LvsIdActivity;
import com.solriro.lvs.ui.ready.DialogAnotherCar;
import com.solriro.lvs.ui.ready.ReadyActivity;
import com.solriro.lvs.util.dialogs.ErrorDialog;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/**
 * Jobs 7 and 8: from the Ready screen, another vehicle picked on the inventory's second page.
 */
@RunWith(RobolectricTestRunner.class)
public class InventoryJobTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
    }

    @Test
    public void vehicleFromSecondPageReplacesTheReadyScreensVehicle() throws Exception {
        ReadyActivity ready = openReady("sales", "123456789012");
        chooseFromInventory(ready);
        IntentForResult started = shadowOf(ready).getNextStartedActivityForResult();
        assertEquals(999, started.requestCode);

        InventoryActivity inventory = Robolectric.buildActivity(InventoryActivity.class, started.intent).setup().get();
        RecyclerView list = inventory.findViewById(R.id.rvVehicles);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        list.scrollToPosition(9);
        waitFor(() -> list.getAdapter().getItemCount() == 20);

        // the fifth row of page 2
        list.scrollToPosition(14);
        shadowOf(getMainLooper()).idle();
        View row = list.findViewHolderForAdapterPosition(14).itemView;
        String rowVin = ((TextView) row.findViewById(R.id.tvVehicleVin)).getText().toString();
        row.performClick();

        assertTrue(inventory.isFinishing());
        assertEquals(RESULT_OK, shadowOf(inventory).getResultCode());
        Intent result = shadowOf(inventory).getResultIntent();
        assertEquals(15, result.getIntExtra("vehicle_id", -1));

        shadowOf(ready).receiveResult(started.intent, RESULT_OK, result);
        TextView tvVin = ready.findViewById(R.id.tvVin);
        waitFor(() -> rowVin.equals(ready.getString(R.string.inventory_vin, tvVin.getText())));
    }

    @Test
    public void userWithoutInventoryAccessIsDenied() throws Exception {
        ReadyActivity ready = openReady("junior", "210987654321");
        chooseFromInventory(ready);

        assertNull(shadowOf(ready).getNextStartedActivityForResult());
        ErrorDialog error = null;
        for (Fragment f : ready.getSupportFragmentManager().getFragments()) {
            if (f instanceof ErrorDialog) error = (ErrorDialog) f;
        }
        TextView message = error.getDialog().findViewById(R.id.tvMessage);
        assertEquals(ready.getString(R.string.access_denied), message.getText().toString());
    }

    /** Signs in through the sign-in screen and opens the unit through the stream-code screen. */
    private ReadyActivity openReady(String login, String unit) throws Exception {
        LoginActivity signIn = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) signIn.findViewById(R.id.actvDomain)).setText(server.domain());
        ((TextView) signIn.findViewById(R.id.actvLogin)).setText(login);
        ((TextView) signIn.findViewById(R.id.etPassword)).setText("secret123");
        shadowOf(getMainLooper()).idle();
        signIn.findViewById(R.id.bSignIn).performClick();
        Intent toLvsId = nextStarted(signIn);

        LvsIdActivity lvsId = Robolectric.buildActivity(LvsIdActivity.class, toLvsId).setup().get();
        // the screen ignores typing for its first 500 ms
        Thread.sleep(600);
        ((TextView) lvsId.findViewById(R.id.editText_quick_id_first)).setText(unit);
        Intent toReady = nextStarted(lvsId);

        return Robolectric.buildActivity(ReadyActivity.class, toReady).setup().get();
    }

    private static void chooseFromInventory(ReadyActivity ready) {
        ready.findViewById(R.id.btnSelectAnotherVehicle).performClick();
        shadowOf(getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) ready.getSupportFragmentManager()
                .findFragmentByTag(DialogAnotherCar.class.getCanonicalName());
        dialog.requireView().findViewById(R.id.btnChooseAnotherVehicle).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static Intent nextStarted(Activity activity) throws InterruptedException {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Runs the main looper until the HTTP answers have been handled. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            shadowOf(getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            Thread.sleep(25);
        }
        fail("timed out");
    }
}
