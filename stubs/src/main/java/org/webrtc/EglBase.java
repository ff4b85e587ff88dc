/*
 * A stand-in for the WebRTC native media engine and renderer (org.webrtc): it is not served, and
 * its engine runs only as a device's native library.
 */
package org.webrtc;

/**
 * No EGL here: the context is a plain object and releasing does nothing.
 */
public class EglBase {
    public interface Context {
    }

    private final Context context = new Context() {
    };

    public static EglBase create() {
        return new EglBase();
    }

    public Context getEglBaseContext() {
        return context;
    }

    public void detachCurrent() {
    }

    public void releaseSurface() {
    }

    public void release() {
    }
}
