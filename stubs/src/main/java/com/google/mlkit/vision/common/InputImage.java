// Stand-in for ML Kit (com.google.mlkit), whose detectors run only on a device's native libraries.
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;

/** An image for the detectors. */
public final class InputImage {

    private final Bitmap bitmap;

    private InputImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        return new InputImage(bitmap);
    }

    public Bitmap getBitmapInternal() {
        return bitmap;
    }
}
