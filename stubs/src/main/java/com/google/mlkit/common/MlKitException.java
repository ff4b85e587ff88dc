// Stand-in for ML Kit (com.google.mlkit), whose detectors run only on a device's native libraries.
package com.google.mlkit.common;

public class MlKitException extends Exception {
}
