// Stand-in for CameraX (androidx.camera), which is not served here and needs a device camera.
// Plain stand-in: the image file needs no focusing.
package androidx.camera.core;

public interface CameraControl {

    void startFocusAndMetering(FocusMeteringAction action);
}
