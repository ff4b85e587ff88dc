// Stand-in for CameraX (androidx.camera), which is not served here and needs a device camera.
package androidx.camera.core;

import android.graphics.Bitmap;

/** One camera frame; the analyzer gets the next one after it is closed. */
public interface ImageProxy extends AutoCloseable {

    @Override
    void close();

    ImageInfo getImageInfo();

    Bitmap toBitmap();
}
