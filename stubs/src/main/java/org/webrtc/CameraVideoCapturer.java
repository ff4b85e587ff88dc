/*
 * A stand-in for the WebRTC native media engine and renderer (org.webrtc): it is not served, and
 * its engine runs only as a device's native library.
 */
package org.webrtc;

import android.content.Context;

import java.util.Arrays;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Captures from one of the enumerator's cameras: while started, a blank frame of the asked size
 * goes to the observer at the asked rate, on the helper's thread.
 */
public class CameraVideoCapturer {
    public interface CameraEventsHandler {
    }

    public interface CameraSwitchHandler {
    }

    private final Camera2Enumerator enumerator;
    private String deviceName;
    private SurfaceTextureHelper helper;
    private CapturerObserver observer;
    private ScheduledFuture<?> capture;

    CameraVideoCapturer(Camera2Enumerator enumerator, String deviceName) {
        this.enumerator = enumerator;
        this.deviceName = deviceName;
    }

    public void initialize(SurfaceTextureHelper surfaceTextureHelper, Context context, CapturerObserver capturerObserver) {
        helper = surfaceTextureHelper;
        observer = capturerObserver;
    }

    public synchronized void startCapture(int width, int height, int framerate) {
        capture = helper.thread.scheduleAtFixedRate(
                () -> observer.onFrameCaptured(new VideoFrame(width, height, System.nanoTime())),
                0, 1000 / framerate, TimeUnit.MILLISECONDS);
    }

    public synchronized void stopCapture() throws InterruptedException {
        if (capture != null) {
            capture.cancel(false);
            capture = null;
        }
    }

    public void changeCaptureFormat(int width, int height, int framerate) {
        try {
            stopCapture();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        startCapture(width, height, framerate);
    }

    /**
     * Moves to the enumerator's next camera.
     */
    public synchronized void switchCamera(CameraSwitchHandler switchEventsHandler) {
        String[] names = enumerator.getDeviceNames();
        deviceName = names[(Arrays.asList(names).indexOf(deviceName) + 1) % names.length];
    }

    public void dispose() {
        try {
            stopCapture();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
