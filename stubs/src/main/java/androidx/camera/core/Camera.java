// Stand-in for CameraX (androidx.camera), which is not served here and needs a device camera.
package androidx.camera.core;

public interface Camera {

    CameraControl getCameraControl();
}
