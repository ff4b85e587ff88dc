// Stand-in for CameraX (androidx.camera), which is not served here and needs a device camera.
package androidx.camera.core;

/** A use of the camera that is bound to it: preview or analysis. */
public abstract class UseCase {
}
