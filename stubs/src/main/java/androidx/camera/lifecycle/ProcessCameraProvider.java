// Stand-in for CameraX (androidx.camera), which is not served here and needs a device camera.
// The camera's frames come from the image file named by the system property "lvs.camera.image":
// while use cases are bound, each bound ImageAnalysis gets that image every 200 ms. With no image
// set there is no camera, and binding fails as CameraX's does when no camera fits the selector.
package androidx.camera.lifecycle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.UseCase;
import androidx.lifecycle.LifecycleOwner;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ProcessCameraProvider {

    public static final String IMAGE_PROPERTY = "lvs.camera.image";
    private static final long FRAME_PERIOD_MS = 200;

    private final List<ImageAnalysis> analyses = new CopyOnWriteArrayList<>();
    private Timer timer;

    private ProcessCameraProvider() {
    }

    /** The real one returns a future; here the provider is ready at once. */
    public static ProcessCameraProvider getInstance(Context context) {
        return new ProcessCameraProvider();
    }

    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        String path = System.getProperty(IMAGE_PROPERTY);
        if (path == null) {
            throw new IllegalArgumentException("No available camera can be found");
        }
        for (UseCase useCase : useCases) {
            if (useCase instanceof ImageAnalysis) {
                analyses.add((ImageAnalysis) useCase);
            }
        }
        if (timer == null) {
            Bitmap frame = BitmapFactory.decodeFile(path);
            if (frame != null) {
                timer = new Timer("camera-frames", true);
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        for (ImageAnalysis analysis : analyses) {
                            analysis.offerFrame(frame);
                        }
                    }
                }, 0, FRAME_PERIOD_MS);
            }
        }
        // A camera whose control has nothing to focus.
        return () -> action -> { };
    }

    public void unbind(UseCase... useCases) {
        analyses.removeAll(Arrays.asList(useCases));
        if (analyses.isEmpty()) {
            stopFrames();
        }
    }

    public void unbindAll() {
        analyses.clear();
        stopFrames();
    }

    private void stopFrames() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
