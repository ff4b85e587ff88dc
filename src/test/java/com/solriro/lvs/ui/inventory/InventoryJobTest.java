/*
 * Checks picking a vehicle from the inventory list against the stub, end to end through the Ready
 * screen, and the refusal for a user without inventory rights. Each test gets its own stub server
 * from the @Before and @After methods. chooseFromInventory opens the another-vehicle dialog and
 * presses its inventory button. The test then builds InventoryActivity itself from the intent
 * Ready started for result, and hands Inventory's result back to Ready with receiveResult.
 */
package com.solriro.lvs.ui.inventory;

import static android.app.Activity.RESULT_OK;
import static android.os.Looper.getMainLooper;
import static com.solriro.lvs.AppDriver.errorMessage;
import static com.solriro.lvs.AppDriver.nextStarted;
import static com.solriro.lvs.AppDriver.signIn;
import static com.solriro.lvs.AppDriver.text;
import static com.solriro.lvs.AppDriver.typeCode;
import static com.solriro.lvs.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.solriro.lvs.AppDriver;
import com.solriro.lvs.R;
import com.solriro.lvs.StubServer;
import com.solriro.lvs.ui.lvs_id.LvsIdActivity;
import com.solriro.lvs.ui.ready.DialogAnotherCar;
import com.solriro.lvs.ui.ready.ReadyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/**
 * Jobs 7 and 8: the Ready screen's vehicle replaced by one picked on the inventory's second page.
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
        ReadyActivity ready = AppDriver.openReady(server, "123456789012");
        chooseFromInventory(ready);
        IntentForResult started = shadowOf(ready).getNextStartedActivityForResult();
        // 999 is the request code Ready uses for the inventory.
        assertEquals(999, started.requestCode);

        InventoryActivity inventory = Robolectric.buildActivity(InventoryActivity.class, started.intent).setup().get();
        RecyclerView list = inventory.findViewById(R.id.rvVehicles);
        // The first page holds 10 rows; scrolling to its last row, position 9, loads the next page
        // and brings the count to 20.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        list.scrollToPosition(9);
        waitFor(() -> list.getAdapter().getItemCount() == 20);

        // the fifth row of page 2
        list.scrollToPosition(14);
        // Lets the RecyclerView lay out the scrolled rows so that a holder for position 14 exists.
        shadowOf(getMainLooper()).idle();
        View row = list.findViewHolderForAdapterPosition(14).itemView;
        String rowVin = ((TextView) row.findViewById(R.id.tvVehicleVin)).getText().toString();
        row.performClick();

        assertTrue(inventory.isFinishing());
        assertEquals(RESULT_OK, shadowOf(inventory).getResultCode());
        Intent result = shadowOf(inventory).getResultIntent();
        // The row at position 14 is expected to return vehicle_id 15.
        assertEquals(15, result.getIntExtra("vehicle_id", -1));

        shadowOf(ready).receiveResult(started.intent, RESULT_OK, result);
        // The row shows its VIN through the inventory_vin format, so Ready's plain VIN goes
        // through the same format before comparing. waitFor covers Ready loading the new vehicle
        // from the stub.
        waitFor(() -> rowVin.equals(ready.getString(R.string.inventory_vin, text(ready, R.id.tvVin))));
    }

    @Test
    public void userWithoutInventoryAccessIsDenied() throws Exception {
        // The stub's "junior" user lacks inventory access, so Ready is reached by typing the code
        // rather than through openReady.
        LvsIdActivity lvsId = signIn(server, "junior");
        typeCode(lvsId, R.id.editText_quick_id_first, "123456789012");
        ReadyActivity ready = Robolectric.buildActivity(ReadyActivity.class, nextStarted(lvsId)).setup().get();
        chooseFromInventory(ready);

        // Nothing is started; the refusal is shown as an error instead.
        assertNull(shadowOf(ready).getNextStartedActivity());
        assertEquals(ready.getString(R.string.access_denied), errorMessage(ready));
    }

    private static void chooseFromInventory(ReadyActivity ready) {
        ready.findViewById(R.id.btnSelectAnotherVehicle).performClick();
        // The dialog fragment is committed on the main looper, so it can be found by its tag only
        // after idling.
        shadowOf(getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) ready.getSupportFragmentManager()
                .findFragmentByTag(DialogAnotherCar.class.getCanonicalName());
        dialog.requireView().findViewById(R.id.btnChooseAnotherVehicle).performClick();
        shadowOf(getMainLooper()).idle();
    }
}
