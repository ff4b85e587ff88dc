/*
 * A stand-in for the WebRTC native media engine and renderer (org.webrtc): it is not served, and
 * its engine runs only as a device's native library.
 */
package org.webrtc;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Passes its source's frames to its sinks while the track is enabled.
 */
public class VideoTrack extends MediaStreamTrack {
    private final List<VideoSink> sinks = new CopyOnWriteArrayList<>();

    VideoTrack(String id) {
        super(id);
    }

    public void addSink(VideoSink sink) {
        sinks.add(sink);
    }

    void onFrame(VideoFrame frame) {
        if (!enabled()) return;
        for (VideoSink sink : sinks) {
            sink.onFrame(frame);
        }
    }

    @Override
    public String kind() {
        return "video";
    }
}
