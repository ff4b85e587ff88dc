// Stand-in for ML Kit (com.google.mlkit), whose detectors run only on a device's native libraries.
// Plain stand-in: text recognition finds no text.
package com.google.mlkit.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;
import java.util.Collections;

public final class TextRecognition {

    private TextRecognition() {
    }

    public static TextRecognizer getClient() {
        return new TextRecognizer() {
            @Override
            public Task<Text> process(InputImage image) {
                return Tasks.forResult(new Text(Collections.emptyList()));
            }

            @Override
            public void close() {
            }
        };
    }
}
