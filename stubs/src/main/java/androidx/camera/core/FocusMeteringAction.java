// Stand-in for CameraX (androidx.camera), which is not served here and needs a device camera.
package androidx.camera.core;

public final class FocusMeteringAction {

    private FocusMeteringAction() {
    }

    public static final class Builder {

        public Builder(MeteringPoint point, int meteringMode) {
        }

        public FocusMeteringAction build() {
            return new FocusMeteringAction();
        }
    }
}
