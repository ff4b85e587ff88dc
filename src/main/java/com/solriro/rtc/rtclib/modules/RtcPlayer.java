/*
 * Plays a remote WebRTC stream into a VideoSink. It follows the same module and EGL steps as the
 * publishing client, but its module is built without a context, camera or connection-state
 * callback. The order is init, then getEglBase or getEglBaseContext, then startStream; stopPlayer
 * releases EGL and closes the module.
 */
package com.solriro.rtc.rtclib.modules;

import android.content.Context;

import org.webrtc.EglBase;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.VideoSink;

public class RtcPlayer {

    private static final String TAG = "RtcPlayer";
    PeerConnectionModule peerConnectionModule;
    private EglBase eglBase;

    private String url = "wss://player.example:8443/webrtc-session.json";

    public void init(Context context, String baseUrl, String streams) {
        try {
            PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions.builder(context).setEnableInternalTracer(true).createInitializationOptions());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (peerConnectionModule == null) {
            // The module is built only once. Later init calls close its peer connection and change
            // only the stream name, keeping the first url.
            peerConnectionModule = new PeerConnectionModule(url, baseUrl, streams);
        } else {
            peerConnectionModule.closePeerConnection();
            peerConnectionModule.setStreamName(streams);
        }
    }

    public void startStream(VideoSink videoSink) throws Exception {
        if(peerConnectionModule!=null) {
            // eglBase must have been created by getEglBase or getEglBaseContext before this call.
            peerConnectionModule.startSocket(eglBase.getEglBaseContext(), videoSink);

        }
    }

    public EglBase.Context getEglBaseContext(){
        eglBase = getEglBase();
        return eglBase.getEglBaseContext();
    }

    public EglBase getEglBase(){
        if(eglBase == null){
            eglBase = EglBase.create();
        }
        return eglBase;
    }

    public void stopPlayer(){
        // EGL is released first and eglBase is set to null, then the module is closed, with any
        // Throwable printed and swallowed.
        if (eglBase != null) {
            eglBase.detachCurrent();
            eglBase.releaseSurface();
            eglBase.release();
            eglBase = null;
        }
        if (peerConnectionModule != null) {
            try {
                peerConnectionModule.closeInternal();
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }
}
