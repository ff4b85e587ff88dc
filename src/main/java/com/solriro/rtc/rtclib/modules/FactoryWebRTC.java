/*
 * Keeps one process-wide WebRTC PeerConnectionFactory behind a singleton. The first getFactory
 * call creates it; closeFactory disposes it and stops WebRTC tracing; the next getFactory then
 * builds a new one. isInitFactory reports whether one currently exists.
 * PeerConnectionFactory.initialize must have run before the factory is built.
 */
package com.solriro.rtc.rtclib.modules;

import org.webrtc.PeerConnectionFactory;

public class FactoryWebRTC {

    private PeerConnectionFactory factory;
    private static final FactoryWebRTC ourInstance = new FactoryWebRTC();

    public static FactoryWebRTC getInstance() {
        return ourInstance;
    }

    private FactoryWebRTC() {
    }
    private PeerConnectionFactory.Options options;
    public PeerConnectionFactory getFactory(){
        if(factory==null) {
            options = new PeerConnectionFactory.Options();
            // A mask of zero excludes no network adapter types.
            options.networkIgnoreMask =  0;
            factory = PeerConnectionFactory.builder().setOptions(options).createPeerConnectionFactory();
        }
        return factory;
    }

    public void closeFactory(){
        if(factory!=null) {
            factory.stopAecDump();
            factory.dispose();
            factory = null;
            options = null;
            PeerConnectionFactory.stopInternalTracingCapture();
            PeerConnectionFactory.shutdownInternalTracer();
        }

    }

    public boolean isInitFactory(){
        return factory!=null;
    }
}
