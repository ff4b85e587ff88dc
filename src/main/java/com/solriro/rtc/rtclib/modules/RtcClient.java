/*
 * Publishes a camera stream over WebRTC by wrapping a PeerConnectionModule and an EglBase. Callers
 * set size, frame rate, camera and url through chainable setters, then call init, which
 * initializes WebRTC and creates the module. Next comes getEglBase or getEglBaseContext, so the
 * EGL context exists, then startStream, which pushes the video parameters and opens the socket.
 * stopStream releases EGL and closes the module. The switch and toggle methods do nothing until
 * init has created the module.
 */
package com.solriro.rtc.rtclib.modules;

import android.content.Context;

import com.solriro.lvs.ui.stream.ConnectionState;

import javax.inject.Inject;

import org.webrtc.EglBase;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.VideoSink;

public class RtcClient {

    private static final String TAG = "RtcClient";
    PeerConnectionModule peerConnectionModule;
    private EglBase eglBase;
    /**
     * Defaults that setParams sends at startStream unless a setter changes them: 640 by 480 at 30
     * frames per second.
     */
    private int videoWidth = 640;
    private int videoHeight = 480;
    private int videoFps = 30;
    private String url = "wss://stream.example:9443/webrtc-session.json";
    private PeerConnectionModule.CAMERA camera = PeerConnectionModule.CAMERA.BACK;

    @Inject
    public RtcClient(){

    }

    public void init(Context context, String baseUrl, String streams, ConnectionState connectionState) {
        // Errors from WebRTC initialization are printed and ignored, so module setup still goes
        // ahead.
        try {
            PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions.builder(context).setEnableInternalTracer(true).createInitializationOptions());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (peerConnectionModule == null) {
            // url and camera are read only here, so setting them after the module exists does not
            // change it.
            peerConnectionModule = new PeerConnectionModule(context, url, baseUrl, streams,camera, connectionState);
        } else {
            // On a repeat call the existing module keeps its url, camera and state callback; only
            // its peer connection is closed and its stream name replaced.
            peerConnectionModule.closePeerConnection();
            peerConnectionModule.setStreamName(streams);
        }
    }

    public void stopStream(){
        // EGL is released before the module closes, and eglBase becomes null, so a later
        // startStream needs getEglBase or getEglBaseContext again.
        if (eglBase != null) {
            eglBase.detachCurrent();
            eglBase.releaseSurface();
            eglBase.release();
            eglBase = null;
        }
        if (peerConnectionModule != null) {
            // Any Throwable from closing is printed and swallowed, so stopStream returns normally.
            try {
                peerConnectionModule.closeInternal();
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }

    public EglBase.Context getEglBaseContext(){
        // Stores the EGL instance so that startStream later uses the same context that was handed
        // to the renderers.
        eglBase = getEglBase();
        return eglBase.getEglBaseContext();
    }

    public EglBase getEglBase(){
        if(eglBase == null){
            eglBase = EglBase.create();
        }
        return eglBase;
    }

    public RtcClient setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
        return this;
    }

    public RtcClient setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
        return this;
    }

    public RtcClient setVideoFps(int videoFps) {
        this.videoFps = videoFps;
        return this;
    }

    public RtcClient setCamera(PeerConnectionModule.CAMERA camera) {
        this.camera = camera;
        return this;
    }

    public void startStream(VideoSink videoSink) throws Exception {
        // Parameters go to the module before the socket opens. When the module exists, eglBase
        // must already have been created, because it is dereferenced here.
        setParams();
        if(peerConnectionModule!=null) {
            peerConnectionModule.startSocket(eglBase.getEglBaseContext(), videoSink);
        }
    }

    public RtcClient setUrl(String url) {
        this.url = url;
        return this;
    }

    private void setParams(){
        if(peerConnectionModule!=null) {
            peerConnectionModule.setVideoParams(videoWidth, videoHeight, videoFps);
        }
    }

    public void setStreamName(String streamName){
        // Requires init to have run first, since the module is used without a null check.
        peerConnectionModule.setStreamName(streamName);
    }

    public RtcClient switchCamera(){
        if(peerConnectionModule!=null){
            peerConnectionModule.switchCamera();
        }
        return this;
    }

    public RtcClient setAudioEnabled(boolean enable){
        if(peerConnectionModule!=null){
            peerConnectionModule.setAudioEnable(enable);
        }
        return this;
    }

    public RtcClient setVideoEnabled(boolean enable){
        if(peerConnectionModule!=null){
            peerConnectionModule.setVideoEnabled(enable);
        }
        return this;

    }

    public void changeVideoFormat(int width, int height, int maxFps){
        // Changes the format of the live module, whereas the size and frame-rate setters take
        // effect only at the next startStream.
        if(peerConnectionModule!=null){
            peerConnectionModule.changeVideoFormat(width, height, maxFps);
        }
    }


}
