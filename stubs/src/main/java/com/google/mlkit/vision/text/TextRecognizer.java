// Stand-in for ML Kit (com.google.mlkit), whose detectors run only on a device's native libraries.
package com.google.mlkit.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

public interface TextRecognizer {

    Task<Text> process(InputImage image);

    void close();
}
