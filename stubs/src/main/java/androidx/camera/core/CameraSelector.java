// Stand-in for CameraX (androidx.camera), which is not served here and needs a device camera.
// Plain stand-in: there is one camera, whose frames come from an image file (see ProcessCameraProvider).
package androidx.camera.core;

public final class CameraSelector {

    public static final int LENS_FACING_BACK = 1;

    private CameraSelector() {
    }

    public static final class Builder {

        public Builder requireLensFacing(int lensFacing) {
            return this;
        }

        public CameraSelector build() {
            return new CameraSelector();
        }
    }
}
