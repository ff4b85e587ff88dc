// Stand-in for ML Kit (com.google.mlkit), whose detectors run only on a device's native libraries.
// Here the decoding is done by ZXing core on the frame's pixels.
package com.google.mlkit.vision.barcode;

import android.graphics.Bitmap;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import java.util.Collections;
import java.util.List;

/**
 * Decodes the frame's pixels with ZXing and gives at most one barcode, in a task that is already
 * complete; ML Kit's scanner can report several barcodes found in one image.
 */
public final class BarcodeScanning {

    private BarcodeScanning() {
    }

    public static BarcodeScanner getClient() {
        return new BarcodeScanner() {
            private final MultiFormatReader reader = new MultiFormatReader();

            @Override
            public Task<List<Barcode>> process(InputImage image) {
                Bitmap bitmap = image.getBitmapInternal();
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                int[] pixels = new int[width * height];
                bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
                BinaryBitmap binaryBitmap =
                        new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
                try {
                    return Tasks.forResult(
                            Collections.singletonList(new Barcode(reader.decode(binaryBitmap).getText())));
                } catch (NotFoundException e) {
                    return Tasks.forResult(Collections.emptyList());
                }
            }

            @Override
            public void close() {
            }
        };
    }
}
