/*
 * Runs the VIN scanner against a Ready screen for unit 123456789012, with the stub server and
 * screen set up before each test. scanVin writes a Code 39 image of the VIN for the camera, opens
 * the scanner from Ready's another-vehicle dialog and builds ScannerActivity from the intent that
 * was started. The tests then wait for the scanner to finish or to ask about its read, and
 * returnScanToReady hands its result back to Ready. The @After method destroys any scanner that
 * was built, clears the camera image property and stops the server.
 */
package com.solriro.lvs.ui.ready;

import static android.app.Activity.RESULT_OK;
import static android.os.Looper.getMainLooper;
import static com.solriro.lvs.AppDriver.errorMessage;
import static com.solriro.lvs.AppDriver.fragment;
import static com.solriro.lvs.AppDriver.nextStarted;
import static com.solriro.lvs.AppDriver.text;
import static com.solriro.lvs.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.solriro.lvs.AppDriver;
import com.solriro.lvs.R;
import com.solriro.lvs.StubServer;
import com.solriro.vinscanner.view.ScannerActivity;
import com.solriro.vinscanner.view.ScannerActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;

/** Jobs 7 and 10: another vehicle by scanning its VIN from the Ready screen (unit 123456789012). */
@RunWith(RobolectricTestRunner.class)
public class VinScanJobTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private StubServer server;
    private ReadyActivity ready;
    private IntentForResult scan;
    private ActivityController<ScannerActivity> scanner;

    @Before
    public void openReady() throws Exception {
        server = StubServer.start();
        ready = AppDriver.openReady(server, "123456789012");
    }

    @After
    public void stop() throws Exception {
        if (scanner != null) scanner.pause().stop().destroy();
        // System properties are shared by the whole JVM, so the image setting is removed before
        // the next test.
        System.clearProperty(ProcessCameraProvider.IMAGE_PROPERTY);
        server.stop();
    }

    @Test
    public void scannedVinOfAnInventoryVehicleBecomesTheUnitsVehicle() throws Exception {
        scanVin("2T3P1RFV0MC187245");
        // A VIN that passes its check is returned without a question.
        waitFor(() -> scanner.get().isFinishing());
        returnScanToReady();

        // Ready restarts itself with the scanned vehicle; the restart is the next plain start only
        // because scanVin took the scanner's intent off that list.
        ReadyActivity restarted = Robolectric.buildActivity(ReadyActivity.class, nextStarted(ready)).setup().get();
        assertEquals("2T3P1RFV0MC187245", text(restarted, R.id.tvVin));
    }

    @Test
    public void badCheckDigitIsRetriedThenConfirmedAndTheServerDoesNotKnowIt() throws Exception {
        // Only the ninth character, the VIN check digit, differs from the first test's VIN, so the
        // scanner asks before accepting the read.
        scanVin("2T3P1RFV9MC187245");
        AlertDialog asked = confirmDialog(null);
        assertTrue(shadowOf(asked).getMessage().toString().contains("2T3P1RFV9MC187245"));

        // Declining dismisses the dialog and lets scanning go on.
        asked.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(asked.isShowing());
        // the camera is bound again, so the same label is read and asked about again
        AlertDialog again = confirmDialog(asked);
        // Confirming accepts the read VIN despite its check digit and finishes the scanner.
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        returnScanToReady();

        // The stub does not know this VIN, so Ready shows the app's own text.
        assertEquals(ready.getString(R.string.not_exist_vin), errorMessage(ready));
    }

    /** Select another vehicle -> scan VIN, with a Code 39 label of the code before the camera. */
    private void scanVin(String code) throws Exception {
        ScannerActivityTest.showToCamera(folder.newFile("vin.png"), code);

        ready.findViewById(R.id.btnSelectAnotherVehicle).performClick();
        shadowOf(getMainLooper()).idle();
        // The dialog fragment is committed on the main looper, so it is looked up only after the
        // idle above.
        fragment(ready, DialogAnotherCar.class).requireView().findViewById(R.id.btnScanVinCode).performClick();
        shadowOf(getMainLooper()).idle();
        scan = shadowOf(ready).getNextStartedActivityForResult();
        // 1004 is the same code ReadyJobTest passes to onActivityResult for a scanned VIN.
        assertEquals(1004, scan.requestCode);
        // Robolectric lists it among plain starts too; taken off so the restart comes next
        assertEquals(scan.intent, shadowOf(ready).getNextStartedActivity());
        // setup creates, starts and resumes the scanner, which begins reading the image placed
        // before the camera.
        scanner = Robolectric.buildActivity(ScannerActivity.class, scan.intent).setup();
    }

    private static AlertDialog confirmDialog(AlertDialog previous) throws InterruptedException {
        // The dialog comes from the scanner's work, so the wait polls. With previous null any
        // shown dialog ends it; otherwise only one shown after previous does.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != previous
                && ShadowAlertDialog.getLatestAlertDialog() != null);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private void returnScanToReady() {
        assertTrue(scanner.get().isFinishing());
        assertEquals(RESULT_OK, shadowOf(scanner.get()).getResultCode());
        // receiveResult delivers the scanner's result to Ready under the request that started it.
        shadowOf(ready).receiveResult(scan.intent, RESULT_OK, shadowOf(scanner.get()).getResultIntent());
    }
}
