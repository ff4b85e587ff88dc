/*
 * Callback the stream screen hands to the RTC client to receive ICE connection state changes.
 */
package com.solriro.lvs.ui.stream;

import org.webrtc.PeerConnection;

public interface ConnectionState {
    void onConnectionChange(PeerConnection.IceConnectionState iceConnectionState);
}
