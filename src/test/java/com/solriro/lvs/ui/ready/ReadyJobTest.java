/*
 * Checks the Ready screen for unit 123456789012 against a stub server started for each test. It
 * covers the unit's vehicle, customer and photo, switching to another code, cancelling a pending
 * lookup and an unknown code. It also covers calling and e-mailing the customer, an unknown
 * scanned VIN and LilyActivity's layout. Most tests reach the screen through AppDriver.openReady;
 * the one that needs its ActivityController builds it from the intent the stream-code screen
 * starts. Permission and activity results are handed to the activity directly.
 */
package com.solriro.lvs.ui.ready;

import static android.app.Activity.RESULT_OK;
import static android.os.Looper.getMainLooper;
import static com.solriro.lvs.AppDriver.errorMessage;
import static com.solriro.lvs.AppDriver.fragment;
import static com.solriro.lvs.AppDriver.nextStarted;
import static com.solriro.lvs.AppDriver.text;
import static com.solriro.lvs.AppDriver.typeCode;
import static com.solriro.lvs.AppDriver.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.solriro.lvs.AppDriver;
import com.solriro.lvs.R;
import com.solriro.lvs.StubServer;
import com.solriro.lvs.data.network.model.Status;
import com.solriro.lvs.data.network.model.Vehicle;
import com.solriro.lvs.ui.lvs_id.LvsIdActivity;
import com.solriro.lvs.util.LilyActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

/** Jobs 4, 5, 6, 13 and 14: the Ready screen for unit 123456789012 (Jane Doe, vehicle 1). */
@RunWith(RobolectricTestRunner.class)
public class ReadyJobTest {

    /**
     * Ready's own code field; it shows the 12-digit code in groups of four, so 123456789012
     * appears as 1234-5678-9012.
     */
    private static final int CODE = R.id.etStreamIdFieldPanel;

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
    public void showsTheUnitItsVehicleCustomerAndPhoto() throws Exception {
        ReadyActivity ready = AppDriver.openReady(server, "123456789012");
        assertEquals("1234-5678-9012", text(ready, CODE));
        assertEquals("2019", text(ready, R.id.tvYearMake));
        // With a make, this line reads make, " - ", model; aVehicleWithoutAMakeShowsItsModel
        // covers a vehicle with no make.
        assertEquals("Toyota - Camry", text(ready, R.id.tvModelTrim));
        assertEquals("4T1B11HK3KU412387", text(ready, R.id.tvVin));
        assertEquals("S0001", text(ready, R.id.tvStock));
        assertEquals("Jane Doe", text(ready, R.id.tvCustomerNameValue));
        ImageView photo = ready.findViewById(R.id.ivStartStreamVehiclePhoto);
        // Picasso's dispatcher delivers its results after a delay timed by the looper clock
        waitFor(() -> {
            // Each poll advances the looper clock by 250 ms so Picasso's delayed delivery can run,
            // and waitFor repeats until the drawable is set.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(250));
            return photo.getDrawable() != null;
        });
    }

    @Test
    public void newCodeRestartsTheScreenWithTheOtherUnit() throws Exception {
        ReadyActivity ready = AppDriver.openReady(server, "123456789012");
        typeCode(ready, CODE, "210987654321");
        // The new code starts a fresh Ready screen for the other unit while the current one
        // finishes.
        Status other = nextStarted(ready).getParcelableExtra("ready.status");
        assertEquals("210987654321", other.getUid());
        assertEquals("John", other.getCustomerName());
        assertTrue(ready.isFinishing());
    }

    @Test
    public void leavingBeforeTheNewCodeIsLookedUpCancelsTheLookup() throws Exception {
        LvsIdActivity lvsId = AppDriver.signIn(server, "sales");
        typeCode(lvsId, R.id.editText_quick_id_first, "123456789012");
        ActivityController<ReadyActivity> screen = Robolectric.buildActivity(ReadyActivity.class, nextStarted(lvsId)).setup();
        // The lookup for the new code is started but still pending; tearing the screen down right
        // after must dispose of it.
        typeCode(screen.get(), CODE, "210987654321");
        screen.pause().stop().destroy();
        assertTrue(screen.get().presenter.compositeDisposableStreamCodeEntered.isDisposed());
    }

    @Test
    public void aVehicleWithoutAMakeShowsItsModel() throws Exception {
        ReadyActivity ready = AppDriver.openReady(server, "123456789012");
        // JSON without a make field gives a Vehicle with no make, filled in directly without a
        // server call.
        ready.fillVehicle(new Gson().fromJson("{\"model\": \"Camry\", \"year\": 2019}", Vehicle.class));
        assertEquals("Camry", text(ready, R.id.tvModelTrim));
    }

    @Test
    public void unknownCodeIsReportedAndAcceptPutsTheOldCodeBack() throws Exception {
        ReadyActivity ready = AppDriver.openReady(server, "123456789012");
        typeCode(ready, CODE, "999999999999");
        // 999999999999 is a code the stub does not know; the dialog appears once the lookup fails.
        waitFor(() -> fragment(ready, StreamNotFoundDialog.class) != null);
        fragment(ready, StreamNotFoundDialog.class).requireView().findViewById(R.id.btnAccept).performClick();
        shadowOf(getMainLooper()).idle();
        // Accepting puts back the code that showed before the unknown one was typed.
        assertEquals("1234-5678-9012", text(ready, CODE));
    }

    @Test
    public void callAsksForThePermissionThenDialsTheCustomer() throws Exception {
        ReadyActivity ready = AppDriver.openReady(server, "123456789012");
        ready.findViewById(R.id.miCallClient).performClick();
        PermissionsRequest asked = shadowOf(ready).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE}, asked.requestedPermissions);

        // The grant is recorded in the shadow application first so the activity's next permission
        // check passes, then the result is delivered to the activity.
        shadowOf(ready.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        ready.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertDials(shadowOf(ready).getNextStartedActivity());

        // once granted, a call dials at once
        ready.findViewById(R.id.miCallClient).performClick();
        assertDials(shadowOf(ready).getNextStartedActivity());
    }

    @Test
    public void emailCarriesTheCustomerAndTheDealershipsText() throws Exception {
        ReadyActivity ready = AppDriver.openReady(server, "123456789012");
        ready.findViewById(R.id.miEmailClient).performClick();
        Intent chooser = shadowOf(ready).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The customer's address as the stub returns it.
        assertArrayEquals(new String[]{"jane@example.com"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(ready.getString(R.string.subject), email.getStringExtra(Intent.EXTRA_SUBJECT));
        String body = email.getStringExtra(Intent.EXTRA_TEXT);
        // The body is the failure message, so a mismatch shows the whole text.
        assertTrue(body, body.startsWith("Solar Motors appreciates") && body.endsWith("Alex Carter."));
    }

    @Test
    public void scannedVinTheServerDoesNotKnowShowsTheAppsText() throws Exception {
        ReadyActivity ready = AppDriver.openReady(server, "123456789012");
        // 1004 is the request code Ready uses for the VIN scanner and "scanresult" the extra with
        // the scanned text; VinScanJobTest drives the same path through the real scanner.
        ready.onActivityResult(1004, RESULT_OK, new Intent().putExtra("scanresult", "1HGCM82633A004352"));
        assertEquals(ready.getString(R.string.not_exist_vin), errorMessage(ready));
    }

    @Test
    public void lilyShowsTheReadyLayout() {
        // Built without the server; only two views from the Ready layout are looked for.
        LilyActivity lily = Robolectric.buildActivity(LilyActivity.class).setup().get();
        assertNotNull(lily.findViewById(R.id.ivStartStreamVehiclePhoto));
        assertNotNull(lily.findViewById(R.id.bnvCustomerActionsMenu));
    }

    private static void assertDials(Intent dial) {
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The number comes from the stub's customer, spaces kept.
        assertEquals("tel:+1 555 0100", dial.getDataString());
    }
}
