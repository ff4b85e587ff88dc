// Stand-in for ML Kit (com.google.mlkit), whose detectors run only on a device's native libraries.
package com.google.mlkit.vision.barcode;

/** A decoded barcode. */
public class Barcode {

    private final String displayValue;

    public Barcode(String displayValue) {
        this.displayValue = displayValue;
    }

    public String getDisplayValue() {
        return displayValue;
    }
}
