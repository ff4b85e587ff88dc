/*
 * A stand-in for the WebRTC native media engine and renderer (org.webrtc): it is not served, and
 * its engine runs only as a device's native library.
 */
package org.webrtc;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands each frame its capturer delivers to the tracks made from it.
 */
public class VideoSource {
    private final List<VideoTrack> tracks = new CopyOnWriteArrayList<>();

    void addTrack(VideoTrack track) {
        tracks.add(track);
    }

    public CapturerObserver getCapturerObserver() {
        return frame -> {
            for (VideoTrack track : tracks) {
                track.onFrame(frame);
            }
        };
    }
}
