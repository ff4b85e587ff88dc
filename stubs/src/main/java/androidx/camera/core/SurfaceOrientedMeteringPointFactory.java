// Stand-in for CameraX (androidx.camera), which is not served here and needs a device camera.
package androidx.camera.core;

public final class SurfaceOrientedMeteringPointFactory {

    public SurfaceOrientedMeteringPointFactory(float width, float height) {
    }

    public MeteringPoint createPoint(float x, float y) {
        return new MeteringPoint();
    }
}
