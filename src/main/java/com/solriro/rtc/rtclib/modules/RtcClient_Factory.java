/*
 * Dagger Factory for RtcClient: create returns one shared stateless factory, and get or
 * newRtcClient each construct a fresh RtcClient with its no-argument constructor.
 */
package com.solriro.rtc.rtclib.modules;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RtcClient_Factory implements Factory<RtcClient> {
  private static final RtcClient_Factory INSTANCE = new RtcClient_Factory();

  @Override
  public RtcClient get() {
    return provideInstance();
  }

  public static RtcClient provideInstance() {
    return new RtcClient();
  }

  public static RtcClient_Factory create() {
    return INSTANCE;
  }

  public static RtcClient newRtcClient() {
    return new RtcClient();
  }
}
