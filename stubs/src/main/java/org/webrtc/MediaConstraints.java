/*
 * A stand-in for the WebRTC native media engine and renderer (org.webrtc): it is not served, and
 * its engine runs only as a device's native library.
 */
package org.webrtc;

/**
 * Holds no constraints: this engine has none to apply.
 */
public class MediaConstraints {
}
