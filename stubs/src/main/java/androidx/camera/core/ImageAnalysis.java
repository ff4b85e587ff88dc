// Stand-in for CameraX (androidx.camera), which is not served here and needs a device camera.
package androidx.camera.core;

import android.graphics.Bitmap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ImageAnalysis extends UseCase {

    private Executor executor;
    private Analyzer analyzer;
    // Set while a frame is with the analyzer; frames offered meanwhile are dropped.
    private final AtomicBoolean frameOpen = new AtomicBoolean();

    private ImageAnalysis() {
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    /** Stand-in plumbing for ProcessCameraProvider: hands a frame to the analyzer on its executor. */
    public void offerFrame(Bitmap frame) {
        Analyzer analyzer = this.analyzer;
        if (analyzer == null || !frameOpen.compareAndSet(false, true)) {
            return;
        }
        ImageProxy image = new ImageProxy() {
            @Override
            public void close() {
                frameOpen.set(false);
            }

            @Override
            public ImageInfo getImageInfo() {
                return () -> 0;
            }

            @Override
            public Bitmap toBitmap() {
                return frame;
            }
        };
        executor.execute(() -> analyzer.analyze(image));
    }

    public interface Analyzer {

        void analyze(ImageProxy image);
    }

    public static final class Builder {

        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }
}
