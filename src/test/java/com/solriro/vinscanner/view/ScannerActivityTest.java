/*
 * Runs ScannerActivity under Robolectric with its camera frames taken from a PNG file whose path
 * is put in the system property ProcessCameraProvider.IMAGE_PROPERTY. scan() writes a Code 39
 * image of a VIN, sets the property and sets up the screen; the tests then poll the main looper
 * until the screen finishes or shows a dialog. Each test assigns controller, so closeScanner can
 * always destroy it, and clearing the property means no image carries over into the next test.
 */
package com.solriro.vinscanner.view;

import static android.app.Activity.RESULT_OK;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import androidx.camera.lifecycle.ProcessCameraProvider;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code39Writer;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.function.BooleanSupplier;
import javax.imageio.ImageIO;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 10: the camera sees a Code 39 VIN label. */
@RunWith(RobolectricTestRunner.class)
public class ScannerActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private ActivityController<ScannerActivity> controller;

    @After
    public void closeScanner() {
        // Destroying the screen before clearing the property stops it while its image source is
        // still named.
        controller.pause().stop().destroy();
        System.clearProperty(ProcessCameraProvider.IMAGE_PROPERTY);
    }

    @Test
    public void validVinIsReturnedAtOnce() throws Exception {
        ScannerActivity scanner = scan("4T1B11HK3KU412387");
        // A VIN whose check digit is valid needs no confirmation: the screen finishes with
        // RESULT_OK and returns the VIN under "scanresult".
        waitFor(scanner::isFinishing);

        assertEquals(RESULT_OK, shadowOf(scanner).getResultCode());
        assertEquals("4T1B11HK3KU412387", shadowOf(scanner).getResultIntent().getStringExtra("scanresult"));
    }

    @Test
    public void vinWithWrongCheckDigitIsReturnedOnlyWhenConfirmed() throws Exception {
        // The same VIN with check digit 5 instead of 3 fails the check, so a dialog naming it
        // appears.
        ScannerActivity scanner = scan("4T1B11HK5KU412387");
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().contains("4T1B11HK5KU412387"));

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the looper runs the work of the confirm click before the result is checked.
        shadowOf(getMainLooper()).idle();
        assertEquals(RESULT_OK, shadowOf(scanner).getResultCode());
        assertEquals("4T1B11HK5KU412387", shadowOf(scanner).getResultIntent().getStringExtra("scanresult"));
    }

    @Test
    public void textResultAwaitingABarcodeShowsNothingOnceAValidVinIsReturned() throws Exception {
        controller = Robolectric.buildActivity(ScannerActivity.class).setup();
        ScannerActivity scanner = controller.get();
        // A 16-character text result comes first, then a valid VIN from a barcode, which finishes
        // the screen at once.
        scanner.onVinResult("4T1B11HK5KU41238", false);
        scanner.onVinResult("4T1B11HK3KU412387", true);
        assertTrue(scanner.isFinishing());
        // The wait plus idle give any delayed handling of the earlier text result a chance to run;
        // no dialog may appear.
        Thread.sleep(700);
        shadowOf(getMainLooper()).idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void withoutACameraTheFailureIsShownInsteadOfRetriedForever() {
        controller = Robolectric.buildActivity(ScannerActivity.class).setup();
        // No image property is set, so there is no camera: a single toast reports it and the
        // screen is not left retrying.
        assertEquals("No available camera can be found", ShadowToast.getTextOfLatestToast());
    }

    /** Puts a Code 39 image of the code in front of the camera and opens the scanner. */
    private ScannerActivity scan(String code) throws Exception {
        showToCamera(folder.newFile("vin.png"), code);
        controller = Robolectric.buildActivity(ScannerActivity.class).setup();
        return controller.get();
    }

    /** Writes a Code 39 image of the code to the file and names it as the camera's image. */
    public static void showToCamera(File file, String code) throws Exception {
        // The bars are drawn 1200 px wide and 120 px high.
        BitMatrix bars = new Code39Writer().encode(code, BarcodeFormat.CODE_39, 1200, 120);
        BufferedImage image = new BufferedImage(bars.getWidth(), bars.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < bars.getWidth(); x++) {
            for (int y = 0; y < bars.getHeight(); y++) {
                // Set bits become black pixels and clear bits white.
                image.setRGB(x, y, bars.get(x, y) ? 0x000000 : 0xffffff);
            }
        }
        ImageIO.write(image, "png", file);
        // The property is set only after the file is written, so the camera never reads a partial
        // image.
        System.setProperty(ProcessCameraProvider.IMAGE_PROPERTY, file.getPath());
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds of 25 ms, about 5 s, each one running the main looper's pending work.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(getMainLooper()).idle();
        }
        // The final check fails the test if the condition never became true within the rounds.
        assertTrue(condition.getAsBoolean());
    }
}
