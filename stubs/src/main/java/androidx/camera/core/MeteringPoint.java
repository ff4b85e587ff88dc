// Stand-in for CameraX (androidx.camera), which is not served here and needs a device camera.
package androidx.camera.core;

/** A point of the camera's view to focus and meter on. */
public final class MeteringPoint {

    MeteringPoint() {
    }
}
