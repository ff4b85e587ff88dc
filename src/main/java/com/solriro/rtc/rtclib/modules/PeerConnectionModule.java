/*
 * Holds one publishing session at a time. startSocket builds the capturer, tracks, peer connection
 * and socket and stores them in fields. closePeerConnection releases them and sets each to null,
 * so the next startSocket begins from scratch. The settings fields (size, frame rate, audio and
 * video flags, camera side) outlive sessions: they apply to the running session and to the next
 * one. Socket callbacks run off the caller's thread, and the message and failure handlers compare
 * their socket with the volatile webSocket field to tell the current session from a closed one.
 */
package com.solriro.rtc.rtclib.modules;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solriro.lvs.ui.stream.ConnectionState;
import com.solriro.rtc.rtclib.data.messages.IceRemoteCandidate;
import com.solriro.rtc.rtclib.data.messages.UserData;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.webrtc.AudioTrack;
import org.webrtc.Camera2Enumerator;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoSink;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;

/**
 * Publishes the camera and the microphone for one stream name: a signalling WebSocket to the
 * media server at "ws://" + baseUrl + the path of url, an offer sent with sendOffer, then the
 * server's answer and candidates. Every ICE state of the connection goes to the ConnectionState;
 * a refused offer or a failed socket is reported as FAILED.
 */
public class PeerConnectionModule {

    /**
     * Selects the side createCameraCapturer looks for; switchCamera flips it.
     */
    public enum CAMERA {
        FRONT, BACK
    }

    private static final String TAG = "PeerConnectionModule";
    /**
     * One stream id shared by both tracks; the track ids "ARDAMSv0" and "ARDAMSa0" are built from
     * it.
     */
    private static final String STREAM_ID = "ARDAMS";

    private final Context context;
    private final String url;
    private final String baseUrl;
    /**
     * Not final, because setStreamName can change it. A running session keeps the name its
     * Signalling copied when startSocket ran.
     */
    private String streamName;
    private CAMERA camera;
    private final ConnectionState connectionState;
    private final OkHttpClient httpClient = new OkHttpClient();
    private final Gson gson = new Gson();
    /**
     * Defaults to 640x480 at 30 fps until setVideoParams or changeVideoFormat replaces them.
     */
    private int videoWidth = 640;
    private int videoHeight = 480;
    private int videoFps = 30;
    /**
     * Remembered flags; startSocket applies them to each new track.
     */
    private boolean audioEnabled = true;
    private boolean videoEnabled = true;

    /**
     * The current session's socket; messages from an earlier, closed socket are dropped.
     */
    private volatile WebSocket webSocket;
    /**
     * Per-session objects: each is null before startSocket and again after closePeerConnection.
     */
    private PeerConnection peerConnection;
    private SurfaceTextureHelper surfaceTextureHelper;
    private CameraVideoCapturer videoCapturer;
    private VideoTrack videoTrack;
    private AudioTrack audioTrack;

    public PeerConnectionModule(Context context, String url, String baseUrl, String streamName, CAMERA camera, ConnectionState connectionState) {
        this.context = context;
        this.url = url;
        this.baseUrl = baseUrl;
        this.streamName = streamName;
        this.camera = camera;
        this.connectionState = connectionState;
    }

    public void setStreamName(String streamName) {
        this.streamName = streamName;
    }

    /**
     * Used by the next startSocket.
     */
    public void setVideoParams(int width, int height, int fps) {
        videoWidth = width;
        videoHeight = height;
        videoFps = fps;
    }

    /**
     * Starts the camera (its frames also go to videoSink) and the microphone, and opens the
     * signalling socket; the offer goes out once it is open.
     */
    public void startSocket(EglBase.Context eglContext, VideoSink videoSink) {
        // Assumes no session is running. The fields below are overwritten, so closePeerConnection
        // has to come first.
        PeerConnectionFactory factory = FactoryWebRTC.getInstance().getFactory();
        surfaceTextureHelper = SurfaceTextureHelper.create("CaptureThread", eglContext);
        videoCapturer = createCameraCapturer(new Camera2Enumerator(context));
        VideoSource videoSource = factory.createVideoSource(false);
        // The capturer delivers frames into the video source through its capturer observer, and it
        // has to be initialized before startCapture.
        videoCapturer.initialize(surfaceTextureHelper, context, videoSource.getCapturerObserver());
        videoCapturer.startCapture(videoWidth, videoHeight, videoFps);
        videoTrack = factory.createVideoTrack(STREAM_ID + "v0", videoSource);
        // The flag is applied before the track joins the connection, so a muted state carries over
        // into a new session.
        videoTrack.setEnabled(videoEnabled);
        videoTrack.addSink(videoSink);
        audioTrack = factory.createAudioTrack(STREAM_ID + "a0", factory.createAudioSource(new MediaConstraints()));
        audioTrack.setEnabled(audioEnabled);

        // The configuration gets an empty ICE server list, so no STUN or TURN servers are
        // supplied.
        PeerConnection connection = factory.createPeerConnection(new PeerConnection.RTCConfiguration(new ArrayList<>()), new PeerConnection.Observer() {
            @Override
            public void onIceConnectionChange(PeerConnection.IceConnectionState newState) {
                Log.d(TAG, "onIceConnectionChange " + newState);
                // Every ICE state, including CHECKING and DISCONNECTED, is passed on unfiltered.
                connectionState.onConnectionChange(newState);
            }
        });
        // Both tracks carry the same stream id, so the receiving side sees them as one stream.
        connection.addTrack(audioTrack, Collections.singletonList(STREAM_ID));
        connection.addTrack(videoTrack, Collections.singletonList(STREAM_ID));
        peerConnection = connection;
        Request request = new Request.Builder().url("ws://" + baseUrl + URI.create(url).getPath()).build();
        // Signalling captures this connection and stream name, so later changes to the fields
        // never reach a session that has already started.
        webSocket = httpClient.newWebSocket(request, new Signalling(connection, streamName));
    }

    /**
     * The camera facing the chosen way, or the first camera when none does.
     */
    private CameraVideoCapturer createCameraCapturer(Camera2Enumerator enumerator) {
        String[] deviceNames = enumerator.getDeviceNames();
        for (String deviceName : deviceNames) {
            // FRONT tests for front-facing and BACK for back-facing cameras; the first match in
            // enumeration order wins.
            if (camera == CAMERA.FRONT ? enumerator.isFrontFacing(deviceName) : enumerator.isBackFacing(deviceName)) {
                return enumerator.createCapturer(deviceName, null);
            }
        }
        // On a device that reports no cameras, indexing the empty array throws
        // ArrayIndexOutOfBoundsException.
        return enumerator.createCapturer(deviceNames[0], null);
    }

    /**
     * Ends the session: the socket, the peer connection, the camera and the tracks. The next
     * startSocket starts a new one.
     */
    public void closePeerConnection() {
        // The field is cleared before close, so the listener's identity checks already treat this
        // socket as stale by the time its later callbacks arrive.
        if (webSocket != null) {
            WebSocket socket = webSocket;
            webSocket = null;
            // 1000 is the WebSocket normal-closure code.
            socket.close(1000, null);
        }
        if (peerConnection != null) {
            peerConnection.close();
            peerConnection = null;
        }
        if (videoCapturer != null) {
            try {
                // stopCapture can block and be interrupted. In that case the thread's interrupt
                // flag is restored, and dispose still runs.
                videoCapturer.stopCapture();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            videoCapturer.dispose();
            videoCapturer = null;
        }
        if (surfaceTextureHelper != null) {
            surfaceTextureHelper.dispose();
            surfaceTextureHelper = null;
        }
        // With the tracks set to null, later setAudioEnable and setVideoEnabled calls only update
        // the stored flags.
        videoTrack = null;
        audioTrack = null;
    }

    /**
     * Closes everything; the module can start again with startSocket.
     */
    public void closeInternal() {
        closePeerConnection();
    }

    /**
     * Switches the running capturer to the next camera; the next session starts on the other
     * side.
     */
    public void switchCamera() {
        camera = camera == CAMERA.FRONT ? CAMERA.BACK : CAMERA.FRONT;
        if (videoCapturer != null) {
            // A null handler means the result of the switch is not reported back.
            videoCapturer.switchCamera(null);
        }
    }

    /**
     * Kept for the tracks of the next session too.
     */
    public void setAudioEnable(boolean enable) {
        audioEnabled = enable;
        if (audioTrack != null) {
            audioTrack.setEnabled(enable);
        }
    }

    /**
     * Follows the same rule as setAudioEnable: the flag persists, and it is applied to the running
     * track if there is one.
     */
    public void setVideoEnabled(boolean enable) {
        videoEnabled = enable;
        if (videoTrack != null) {
            videoTrack.setEnabled(enable);
        }
    }

    /**
     * Stores the values for later sessions and, while capturing, also changes the running capture
     * format in place.
     */
    public void changeVideoFormat(int width, int height, int maxFps) {
        setVideoParams(width, height, maxFps);
        if (videoCapturer != null) {
            videoCapturer.changeCaptureFormat(width, height, maxFps);
        }
    }

    /**
     * Builds the sendOffer JSON: direction, command, a streamInfo holding the stream name plus
     * fixed applicationName and sessionId values, the offer's type and SDP, and a serialized
     * UserData.
     */
    private String offerMessage(String streamName, SessionDescription offer) {
        JsonObject streamInfo = new JsonObject();
        streamInfo.addProperty("applicationName", "");
        streamInfo.addProperty("streamName", streamName);
        streamInfo.addProperty("sessionId", "[empty]");
        JsonObject sdp = new JsonObject();
        // canonicalForm gives the lowercase SDP type, "offer" in this case.
        sdp.addProperty("type", offer.type.canonicalForm());
        sdp.addProperty("sdp", offer.description);
        JsonObject message = new JsonObject();
        message.addProperty("direction", "publish");
        message.addProperty("command", "sendOffer");
        message.add("streamInfo", streamInfo);
        message.add("sdp", sdp);
        message.add("userData", gson.toJsonTree(new UserData()));
        return message.toString();
    }

    /**
     * Reports through the same ConnectionState callback as the ICE observer, so listeners treat a
     * signalling failure like an ICE FAILED.
     */
    private void fail(String reason) {
        Log.e(TAG, reason);
        connectionState.onConnectionChange(PeerConnection.IceConnectionState.FAILED);
    }

    /**
     * One session's signalling: the offer when the socket opens, then the answer and the
     * candidates of the server's reply.
     */
    private class Signalling extends WebSocketListener {
        private final PeerConnection connection;
        private final String streamName;

        Signalling(PeerConnection connection, String streamName) {
            this.connection = connection;
            this.streamName = streamName;
        }

        @Override
        public void onOpen(WebSocket socket, Response response) {
            // The offer is sent only after setLocalDescription succeeds, so the server never
            // receives an offer the connection has not applied.
            connection.createOffer(new SdpAdapter() {
                @Override
                public void onCreateSuccess(SessionDescription offer) {
                    connection.setLocalDescription(new SdpAdapter() {
                        @Override
                        public void onSetSuccess() {
                            // Sends on the socket that opened, without comparing it to the
                            // webSocket field the way onMessage does.
                            socket.send(offerMessage(streamName, offer));
                        }
                    }, offer);
                }
            }, new MediaConstraints());
        }

        @Override
        public void onMessage(WebSocket socket, String text) {
            // Replies arriving on a socket that closePeerConnection has cleared, or a newer
            // startSocket has replaced, are ignored.
            if (socket != webSocket) return;
            // Expects a JSON object with a numeric status. If status is missing, get returns null
            // and the chained getAsInt throws.
            JsonObject message = JsonParser.parseString(text).getAsJsonObject();
            // Any status other than 200 fails the session without changing the peer connection.
            if (message.get("status").getAsInt() != 200) {
                fail("sendOffer refused: " + message.get("statusDescription"));
                return;
            }
            JsonObject answer = message.getAsJsonObject("sdp");
            List<IceCandidate> candidates = new ArrayList<>();
            // Candidates are converted now but added only once the remote description is set,
            // because a remote candidate needs that description to attach to.
            for (JsonElement element : message.getAsJsonArray("iceCandidates")) {
                IceRemoteCandidate remote = gson.fromJson(element, IceRemoteCandidate.class);
                candidates.add(new IceCandidate(remote.sdpMid, remote.sdpMLineIndex, remote.getCandidate()));
            }
            connection.setRemoteDescription(new SdpAdapter() {
                @Override
                public void onSetSuccess() {
                    for (IceCandidate candidate : candidates) {
                        connection.addIceCandidate(candidate);
                    }
                }
            }, new SessionDescription(SessionDescription.Type.fromCanonicalForm(answer.get("type").getAsString()), answer.get("sdp").getAsString()));
        }

        @Override
        public void onFailure(WebSocket socket, Throwable t, Response response) {
            // A failure on a socket that has already been replaced or closed produces no FAILED
            // report.
            if (socket == webSocket) fail("Signalling failed: " + t);
        }
    }

    /**
     * A failed description ends the session as FAILED.
     */
    private abstract class SdpAdapter implements SdpObserver {
        @Override
        public void onCreateSuccess(SessionDescription sdp) {
        }

        @Override
        public void onSetSuccess() {
        }

        @Override
        public void onSetFailure(String error) {
            // The error text is logged, and the ConnectionState gets FAILED, the same path a
            // refused offer takes.
            fail("Session description failed: " + error);
        }
    }
}
