package com.solriro.lvs.ui.stream;

import static android.app.Activity.RESULT_OK;
import static com.solriro.lvs.AppDriver.text;
import static com.solriro.lvs.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Bundle;
import android.util.Size;
import android.view.View;

import com.solriro.lvs.AppDriver;
import com.solriro.lvs.R;
import com.solriro.lvs.StubServer;
import com.solriro.lvs.data.network.model.Status;
import com.solriro.lvs.ui.ready.ReadyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

/**
 * Job 9: the live stream, published to the stub media server for a unit the stub API makes live.
 */
@RunWith(RobolectricTestRunner.class)
public class StreamJobTest {

    private static final String UNIT = "123456789012";

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        // the device's back camera, whose sizes StreamActivity reads and which the capturer opens
        CameraCharacteristics camera = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(camera).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadowOf(camera).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                .addOutputSize(new Size(1920, 1080)).addOutputSize(new Size(1280, 720)).build());
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(CameraManager.class)).addCamera("0", camera);
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void streamGoesLivePausesChangesVehicleAndSharesTheWatchLink() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        ReadyActivity ready = AppDriver.openReady(server, UNIT);
        ready.findViewById(R.id.rlStream).performClick();
        ActivityController<StreamActivity> controller =
                Robolectric.buildActivity(StreamActivity.class, shadowOf(ready).getNextStartedActivity()).setup();
        StreamActivity stream = controller.get();

        waitFor(() -> stream.findViewById(R.id.flProgress).getVisibility() == View.GONE);
        assertEquals("live", unit(stream).getLvsStatus());
        assertEquals("Toyota Camry SE", text(stream, R.id.tvModelTrim));

        stream.findViewById(R.id.ibPauseStream).performClick();
        waitFor(() -> "paused".equals(unit(stream).getLvsStatus()));
        stream.findViewById(R.id.ibPause).performClick();
        waitFor(() -> "live".equals(unit(stream).getLvsStatus()));

        // paused, vehicle 5 picked in the inventory, which stops the screen while it is open
        stream.findViewById(R.id.ibPauseStream).performClick();
        stream.findViewById(R.id.bSelectAnotherVehicle).performClick();
        Intent toInventory = shadowOf(stream).getNextStartedActivityForResult().intent;
        controller.pause().stop().restart();
        shadowOf(stream).receiveResult(toInventory, RESULT_OK, new Intent().putExtra("vehicle_id", 5));
        controller.resume();
        waitFor(() -> "Honda Civic EX".equals(text(stream, R.id.tvModelTrim)));
        Status moved = unit(stream);
        assertEquals("live", moved.getLvsStatus());
        assertEquals(5, moved.getVehicle().getVehicleId());
        assertEquals(5, shadowOf(stream).getResultIntent().getIntExtra("vehicle_id", -1));

        stream.findViewById(R.id.ibStop).performClick();
        Intent share = shadowOf(stream).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("http://www." + server.domain() + "/watch/lvs-" + UNIT + "-2", share.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(stream.isFinishing());
        controller.pause().stop().destroy();
        waitFor(() -> "finished".equals(unit(stream).getLvsStatus()));
        // the stream on the new channel was taken too: no failure was shown
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void streamTheServerRefusesShowsServerFailAndCloses() throws Exception {
        // no permissions yet, so the screen waits and starts only the stream given here
        Bundle extras = new Bundle();
        extras.putString("lvsUID", UNIT);
        extras.putInt("vehicleID", 1);
        StreamActivity stream = Robolectric.buildActivity(StreamActivity.class,
                new Intent().putExtras(extras)).setup().get();

        stream.startStream("127.0.0.1:" + server.port(), "lvs-" + UNIT + "-1");

        waitFor(stream::isFinishing);
        assertEquals(stream.getString(R.string.server_fail), ShadowToast.getTextOfLatestToast());
    }

    /** The unit as the API has it, asked with the screen's own client and token. */
    private static Status unit(StreamActivity stream) {
        StreamPresenter presenter = stream.presenter;
        return presenter.networkClient.getApi()
                .getStatus(presenter.apiHeader.getUuid(), presenter.apiHeader.getToken(), UNIT).blockingFirst();
    }
}
