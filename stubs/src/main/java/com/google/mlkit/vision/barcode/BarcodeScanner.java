// Stand-in for ML Kit (com.google.mlkit), whose detectors run only on a device's native libraries.
package com.google.mlkit.vision.barcode;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;
import java.util.List;

public interface BarcodeScanner {

    Task<List<Barcode>> process(InputImage image);

    void close();
}
