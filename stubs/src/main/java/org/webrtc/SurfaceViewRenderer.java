/*
 * A stand-in for the WebRTC native media engine and renderer (org.webrtc): it is not served, and
 * its engine runs only as a device's native library.
 */
package org.webrtc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * A surface that takes frames and draws none: there is no GL renderer here.
 */
public class SurfaceViewRenderer extends SurfaceView implements VideoSink {

    public SurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents) {
    }

    public void release() {
    }

    public void setScalingType(RendererCommon.ScalingType scalingType) {
    }

    @Override
    public void onFrame(VideoFrame frame) {
    }
}
