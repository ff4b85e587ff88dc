// Stand-in for CameraX (androidx.camera), which is not served here and needs a device camera.
// Plain stand-in: the preview shows nothing.
package androidx.camera.core;

public final class Preview extends UseCase {

    private Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
    }

    /** Where the preview is shown. */
    public interface SurfaceProvider {
    }

    public static final class Builder {

        public Preview build() {
            return new Preview();
        }
    }
}
