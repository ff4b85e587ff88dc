// Stand-in for ML Kit (com.google.mlkit), whose detectors run only on a device's native libraries.
package com.google.mlkit.vision.text;

import java.util.List;

/** Recognized text, in blocks. */
public class Text {

    private final List<TextBlock> textBlocks;

    public Text(List<TextBlock> textBlocks) {
        this.textBlocks = textBlocks;
    }

    public List<TextBlock> getTextBlocks() {
        return textBlocks;
    }

    public static class TextBlock {

        private final String text;

        public TextBlock(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }
}
