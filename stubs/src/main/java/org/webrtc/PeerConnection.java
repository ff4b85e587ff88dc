/*
 * A stand-in for the WebRTC native media engine and renderer (org.webrtc): it is not served, and
 * its engine runs only as a device's native library.
 */
package org.webrtc;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Offers its tracks, takes the answer and the remote candidates, then reports ICE CHECKING and
 * CONNECTED; no media flows. Calls change the state at once; every callback runs on the
 * connection's own signalling thread, as the engine's do. A closed connection reports CLOSED and
 * makes no further callbacks.
 */
public class PeerConnection {

    public enum IceConnectionState {
        NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED
    }

    public interface Observer {
        void onIceConnectionChange(IceConnectionState newState);
    }

    public static class IceServer {
    }

    public static class RTCConfiguration {
        public List<IceServer> iceServers;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    private final Observer observer;
    private final ExecutorService signalingThread = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "signaling_thread");
        thread.setDaemon(true);
        return thread;
    });
    private final List<MediaStreamTrack> tracks = new ArrayList<>();
    private final List<String> trackStreamIds = new ArrayList<>();
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private boolean checking;
    private boolean closed;

    PeerConnection(Observer observer) {
        this.observer = observer;
    }

    public synchronized void addTrack(MediaStreamTrack track, List<String> streamIds) {
        tracks.add(track);
        trackStreamIds.add(streamIds.get(0));
    }

    /**
     * One m= section per track, in the order they were added, each with a=mid set to its index.
     */
    public synchronized void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        StringBuilder sdp = new StringBuilder("v=0\r\no=- " + System.nanoTime() + " 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n");
        for (int i = 0; i < tracks.size(); i++) {
            MediaStreamTrack track = tracks.get(i);
            boolean audio = track.kind().equals("audio");
            sdp.append("m=").append(track.kind()).append(audio ? " 9 UDP/TLS/RTP/SAVPF 111\r\n" : " 9 UDP/TLS/RTP/SAVPF 96\r\n")
                    .append("c=IN IP4 0.0.0.0\r\n")
                    .append("a=mid:").append(i).append("\r\n")
                    .append("a=sendonly\r\n")
                    .append("a=msid:").append(trackStreamIds.get(i)).append(' ').append(track.id()).append("\r\n")
                    .append(audio ? "a=rtpmap:111 opus/48000/2\r\n" : "a=rtpmap:96 VP8/90000\r\n");
        }
        SessionDescription offer = new SessionDescription(SessionDescription.Type.OFFER, sdp.toString());
        post(() -> sdpObserver.onCreateSuccess(offer));
    }

    public synchronized void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        localDescription = sdp;
        post(sdpObserver::onSetSuccess);
    }

    /**
     * The answer must follow the local offer with the same kinds of m= sections in the same order.
     */
    public synchronized void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        if (localDescription == null || sdp.type != SessionDescription.Type.ANSWER
                || !mediaKinds(sdp).equals(mediaKinds(localDescription))) {
            post(() -> sdpObserver.onSetFailure("Answer does not match the offer"));
            return;
        }
        remoteDescription = sdp;
        post(sdpObserver::onSetSuccess);
    }

    /**
     * Takes a candidate for one of the remote description's m= sections; the first one starts the
     * connectivity checks.
     */
    public synchronized boolean addIceCandidate(IceCandidate candidate) {
        if (closed || remoteDescription == null || candidate.sdp == null
                || !lines(remoteDescription, "a=mid:").contains(candidate.sdpMid)) {
            return false;
        }
        if (!checking) {
            checking = true;
            post(() -> observer.onIceConnectionChange(IceConnectionState.CHECKING));
            post(() -> observer.onIceConnectionChange(IceConnectionState.CONNECTED));
        }
        return true;
    }

    public synchronized void close() {
        if (closed) return;
        post(() -> observer.onIceConnectionChange(IceConnectionState.CLOSED));
        closed = true;
        signalingThread.shutdown();
    }

    private void post(Runnable callback) {
        if (!closed) signalingThread.execute(callback);
    }

    private static List<String> mediaKinds(SessionDescription sdp) {
        List<String> kinds = new ArrayList<>();
        for (String media : lines(sdp, "m=")) {
            kinds.add(media.split(" ")[0]);
        }
        return kinds;
    }

    /**
     * The rest of each line that starts with the prefix.
     */
    private static List<String> lines(SessionDescription sdp, String prefix) {
        List<String> values = new ArrayList<>();
        for (String line : sdp.description.split("\r?\n")) {
            if (line.startsWith(prefix)) values.add(line.substring(prefix.length()));
        }
        return values;
    }
}
