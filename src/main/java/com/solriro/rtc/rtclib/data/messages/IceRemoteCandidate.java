package com.solriro.rtc.rtclib.data.messages;

import org.webrtc.IceCandidate;

public class IceRemoteCandidate extends IceCandidate {
    /**
     * This field is separate from the SDP string given to the superclass. The constructor leaves
     * it null until setCandidate is called.
     */
    String candidate;

    /**
     * Create a new IceCandidate object.
     *
     * @param sdpMid        Corresponds to the SDP attribute `mid`.
     * @param sdpMLineIndex Iff SDP line starts with "m=", the index of the media
     *                      description.
     * @param candidate     SDP string.
     */
    public IceRemoteCandidate(String sdpMid, int sdpMLineIndex, String candidate) {
        super(sdpMid, sdpMLineIndex, candidate);
    }

    public String getCandidate() {
        return candidate;
    }

    public void setCandidate(String candidate) {
        this.candidate = candidate;
    }
}
