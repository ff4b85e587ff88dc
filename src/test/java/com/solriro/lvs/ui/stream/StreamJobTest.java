/*
 * Drives the streaming screen end to end under Robolectric against a StubServer started fresh for
 * each test, with a back camera registered in the shadow CameraManager before any screen reads it.
 * The first test goes from the ready screen to live, works the controls, pauses and resumes, swaps
 * the vehicle through an inventory result and stops, checking the shared watch link. The other
 * tests cover a publish the server refuses, streaming held back until permissions are granted,
 * swipe thresholds, and the choice of video size. The field screen holds whatever open() built, so
 * tearDown can destroy it before the server stops. Checks on state go through unit(), which asks
 * the API with the screen's own client and token, so they see the server's view rather than the
 * UI's.
 */
package com.solriro.lvs.ui.stream;

import static android.app.Activity.RESULT_OK;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.os.Looper.getMainLooper;
import static com.solriro.lvs.AppDriver.text;
import static com.solriro.lvs.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Bundle;
import android.util.Size;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solriro.lvs.AppDriver;
import com.solriro.lvs.R;
import com.solriro.lvs.StubServer;
import com.solriro.lvs.data.network.model.Status;
import com.solriro.lvs.ui.ready.ReadyActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

/**
 * Job 9: the live stream, published to the stub media server for a unit the stub API makes live.
 */
@RunWith(RobolectricTestRunner.class)
public class StreamJobTest {

    /**
     * Twelve-digit unit id, sent as lvs_uid and embedded in the stream names "lvs-" + UNIT + "-n"
     * that the last two tests expect.
     */
    private static final String UNIT = "123456789012";

    private StubServer server;
    /**
     * Set only by open(); the screen videoSize builds is never stored here, so tearDown leaves
     * that one alone.
     */
    private ActivityController<StreamActivity> screen;

    /**
     * Camera "0" must exist before StreamActivity is created, because the screen reads its output
     * sizes; videoSize swaps it for other sizes.
     */
    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        cameras().addCamera("0", backCamera(new Size(1920, 1080), new Size(1280, 720)));
    }

    /**
     * The isDestroyed check skips a screen that the test already took through destroy itself, as
     * the first test does.
     */
    @After
    public void tearDown() throws Exception {
        // a screen left open would report its socket's end, when the server stops, to the next test
        if (screen != null && !screen.get().isDestroyed()) screen.pause().stop().destroy();
        server.stop();
    }

    @Test
    public void streamGoesLivePausesChangesVehicleAndSharesTheWatchLink() throws Exception {
        // Granting these four up front lets the screen start streaming at once, unlike the
        // permission test where it waits.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        // A known handler is installed so that the assertSame near the end can prove that closing
        // the screen left the default handler in place.
        Thread.UncaughtExceptionHandler crashReporting = (thread, error) -> error.printStackTrace();
        Thread.setDefaultUncaughtExceptionHandler(crashReporting);
        ReadyActivity ready = AppDriver.openReady(server, UNIT);
        ready.findViewById(R.id.rlStream).performClick();
        // Clicking rlStream starts StreamActivity; its intent is taken off the ready screen's
        // shadow and built here, so the stream screen gets the extras the ready screen put in.
        ActivityController<StreamActivity> controller = open(shadowOf(ready).getNextStartedActivity());
        StreamActivity stream = controller.get();

        // The progress overlay going GONE is taken as the stream being connected, after which the
        // API must report the unit live.
        waitFor(() -> stream.findViewById(R.id.flProgress).getVisibility() == View.GONE);
        assertEquals("live", unit(stream).getLvsStatus());
        assertEquals("Toyota Camry SE", text(stream, R.id.tvModelTrim));

        // mic off and on, the camera turned, the two panels tapped open
        stream.ibMic.performClick();
        // Each mic click flips the button tint: dark red when muted, the primary colour once more
        // on the second click.
        assertEquals(stream.getColor(R.color.color_dark_red), stream.ibMic.getBackgroundTintList().getDefaultColor());
        stream.ibMic.performClick();
        assertEquals(stream.getColor(R.color.ColorButtonPrimary), stream.ibMic.getBackgroundTintList().getDefaultColor());
        // No assertion follows the camera switch; the test only needs it to run without throwing.
        stream.ibCameraTurn.performClick();
        RecyclerView vehicle = stream.rvVehicleDetailsList, customer = stream.rvCustomerDetailsList;
        // Both panels start off screen, the vehicle one shifted left by its own width and the
        // customer one shifted right by its own width.
        assertEquals(-vehicle.getWidth(), vehicle.getTranslationX(), 0);
        assertEquals(customer.getWidth(), customer.getTranslationX(), 0);
        stream.ibVehicleDetails.performClick();
        stream.ibCustomerDetails.performClick();
        // The panel slides are animations, so the main looper is run for a second before the
        // offsets are checked at 0.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, vehicle.getTranslationX(), 0);
        assertEquals(0, customer.getTranslationX(), 0);
        // The vehicle panel lists 12 details with the VIN in the fifth row (index 4); the customer
        // panel lists 3 with the name first.
        assertEquals(12, vehicle.getAdapter().getItemCount());
        assertEquals("4T1B11HK3KU412387", row(vehicle, 4));
        assertEquals(3, customer.getAdapter().getItemCount());
        assertEquals("Jane Doe", row(customer, 0));

        // Pausing and resuming each end in a status change on the server, so waitFor polls the API
        // instead of asserting at once.
        stream.findViewById(R.id.ibPauseStream).performClick();
        waitFor(() -> "paused".equals(unit(stream).getLvsStatus()));
        stream.findViewById(R.id.ibPause).performClick();
        waitFor(() -> "live".equals(unit(stream).getLvsStatus()));

        // paused, vehicle 5 picked in the inventory, which stops the screen while it is open
        stream.findViewById(R.id.ibPauseStream).performClick();
        // Picking another vehicle launches the inventory for a result; pause, stop and restart
        // then mimic the stream screen being hidden while it is open.
        stream.findViewById(R.id.bSelectAnotherVehicle).performClick();
        Intent toInventory = shadowOf(stream).getNextStartedActivityForResult().intent;
        controller.pause().stop().restart();
        View progress = stream.findViewById(R.id.flProgress);
        // The overlay is forced visible so that the later wait for GONE can only pass once the
        // stream on the new channel has connected.
        progress.setVisibility(View.VISIBLE);
        // The result carries vehicle 5 and is delivered before resume, the order Android uses when
        // returning to a stopped screen.
        shadowOf(stream).receiveResult(toInventory, RESULT_OK, new Intent().putExtra("vehicle_id", 5));
        controller.resume();
        // the stream on the new channel connects before the screen is stopped below
        waitFor(() -> "Honda Civic EX".equals(text(stream, R.id.tvModelTrim)) && progress.getVisibility() == View.GONE);
        Status moved = unit(stream);
        assertEquals("live", moved.getLvsStatus());
        assertEquals(5, moved.getVehicle().getVehicleId());
        // Besides moving the unit on the server, the screen sets its own result with the new
        // vehicle id for whatever opened it.
        assertEquals(5, shadowOf(stream).getResultIntent().getIntExtra("vehicle_id", -1));

        stream.findViewById(R.id.ibStop).performClick();
        // Stop opens a chooser, and the share intent sits inside it under EXTRA_INTENT.
        Intent share = shadowOf(stream).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The link ends in -2, the channel opened after the vehicle change; the second test shows
        // the first one ends in -1.
        assertEquals("http://www." + server.domain() + "/watch/lvs-" + UNIT + "-2", share.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(stream.isFinishing());
        controller.pause().stop().destroy();
        assertSame(crashReporting, Thread.getDefaultUncaughtExceptionHandler());
        // The unit only reaches "finished" after the screen has finished and been destroyed, so
        // the check waits on the API.
        waitFor(() -> "finished".equals(unit(stream).getLvsStatus()));
        // the stream on the new channel was taken too: no failure was shown
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void streamTheServerRefusesShowsServerFailAndCloses() throws Exception {
        // signed in, but no permissions yet, so the screen waits and starts only the stream given here
        AppDriver.signIn(server, "sales");
        // The extras mimic what the ready screen would send: the unit id and vehicle 1.
        Bundle extras = new Bundle();
        extras.putString("lvsUID", UNIT);
        extras.putInt("vehicleID", 1);
        StreamActivity stream = open(new Intent().putExtras(extras)).get();

        // Publishing goes to the stub's port on the loopback address, which the server refuses in
        // this test.
        stream.startStream("127.0.0.1:" + server.port(), "lvs-" + UNIT + "-1");

        waitFor(stream::isFinishing);
        assertEquals(stream.getString(R.string.server_fail), ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(qualifiers = "w640dp-h360dp-land")
    public void streamStartsOnceThePermissionsAreGrantedAndItsPanelsFollowSwipes() throws Exception {
        ReadyActivity ready = AppDriver.openReady(server, UNIT);
        ready.findViewById(R.id.rlStream).performClick();
        StreamActivity stream = open(shadowOf(ready).getNextStartedActivity()).get();
        PermissionsRequest asked = shadowOf(stream).getLastRequestedPermission();
        // The request asks for at least four permissions, and the camera is the fourth of them.
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[3]);

        int[] denied = {PERMISSION_DENIED, PERMISSION_DENIED, PERMISSION_DENIED, PERMISSION_DENIED};
        // With every permission denied, the unit stays "ready" and the overlay stays up: no stream
        // is started.
        stream.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        shadowOf(getMainLooper()).idle();
        assertEquals("ready", unit(stream).getLvsStatus());
        assertEquals(View.VISIBLE, stream.findViewById(R.id.flProgress).getVisibility());

        // A fresh int[4] is all zeros, which is PERMISSION_GRANTED for each entry, so this time
        // the stream goes live.
        stream.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[4]);
        waitFor(() -> stream.findViewById(R.id.flProgress).getVisibility() == View.GONE);
        assertEquals("live", unit(stream).getLvsStatus());

        // flings farther than 120 px and faster than 200 px/s; the screen is 640 px, a panel 280 px
        StreamActivity.SwipeDetector swipes = stream.new SwipeDetector();
        // 100 to 250 is 150 px at 500 px/s and opens the panel; the same move from 300, a shorter
        // move of 120 px, or a speed of -200 each fails.
        assertTrue(swipes.isLeftPanelOpen(at(100), at(250), 500));
        assertFalse(swipes.isLeftPanelOpen(at(300), at(450), 500));
        assertFalse(swipes.isLeftPanelOpen(at(100), at(220), 500));
        assertFalse(swipes.isLeftPanelOpen(at(100), at(250), -200));
        // Closing the left panel passes from 450 but not from 500, with the same speed and a
        // longer move.
        assertTrue(swipes.isLeftPanelClose(at(450), at(300), -500));
        assertFalse(swipes.isLeftPanelClose(at(500), at(300), -500));
        // For the right panel the moves mirror the left: opening passes from 540 but not from 340,
        // and closing passes from 200 but not from 150.
        assertTrue(swipes.isRightPanelOpen(at(540), at(400), -500));
        assertFalse(swipes.isRightPanelOpen(at(340), at(200), -500));
        assertTrue(swipes.isRightPanelClose(at(200), at(400), 500));
        assertFalse(swipes.isRightPanelClose(at(150), at(400), 500));
    }

    /**
     * Worked cases: 960x720 is 4:3 and 1920x1080 is 16:9, so 1920x1080 wins even though 720 lines
     * matches exactly; in the second call both are 4:3, so all sizes count and 480 (240 away from
     * 720) beats 1080 (360 away).
     */
    @Test
    public void cameraSizesDecideTheVideoSize() {
        // the size nearest 720 lines among those near 16:9, else among all
        assertEquals(new Size(1920, 1080), videoSize(new Size(960, 720), new Size(1920, 1080)));
        assertEquals(new Size(640, 480), videoSize(new Size(1440, 1080), new Size(640, 480)));
    }

    private ActivityController<StreamActivity> open(Intent intent) {
        // setup() runs the screen through create, start and resume, the state a user would see.
        screen = Robolectric.buildActivity(StreamActivity.class, intent).setup();
        return screen;
    }

    private static Size videoSize(Size... cameraSizes) {
        // Camera "0" is replaced, so only the given sizes are offered.
        cameras().removeCamera("0");
        cameras().addCamera("0", backCamera(cameraSizes));
        // Only create() is run, which is enough for the presenter to hold its video size, so the
        // sizes are chosen while the screen is created.
        StreamPresenter presenter = Robolectric.buildActivity(StreamActivity.class).create().get().presenter;
        return new Size(presenter.getVideoWidth(), presenter.getVideoHeight());
    }

    /** The device's back camera, whose sizes StreamActivity reads and which the capturer opens. */
    private static CameraCharacteristics backCamera(Size... sizes) {
        StreamConfigurationMapBuilder map = StreamConfigurationMapBuilder.newBuilder();
        // Each size is added as an output size of the stream configuration map that the screen
        // reads.
        for (Size size : sizes) map.addOutputSize(size);
        CameraCharacteristics camera = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(camera).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadowOf(camera).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, map.build());
        return camera;
    }

    private static ShadowCameraManager cameras() {
        // The app's CameraManager shadow, shared by setUp and videoSize, so cameras added there
        // are seen by the screen.
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(CameraManager.class));
    }

    private static MotionEvent at(float x) {
        // A move event whose y stays at 100, so each pair of points given to the swipe detector
        // differs only in x.
        return MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, 100, 0);
    }

    private static String row(RecyclerView panel, int position) {
        // getChildAt counts the laid-out rows, so the position is counted among the rows on screen
        // from the top.
        return ((TextView) panel.getChildAt(position).findViewById(R.id.tvDetailValue)).getText().toString();
    }

    /** The unit as the API has it, asked with the screen's own client and token. */
    private static Status unit(StreamActivity stream) {
        // blockingFirst waits for the API's first answer, so each call is a live read of the
        // unit's status.
        StreamPresenter presenter = stream.presenter;
        return presenter.networkClient.getApi()
                .getStatus(presenter.apiHeader.getUuid(), presenter.apiHeader.getToken(), UNIT).blockingFirst();
    }
}
