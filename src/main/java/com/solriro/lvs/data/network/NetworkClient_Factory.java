/*
 * Dagger factory for NetworkClient: each get asks the interceptor provider for a value and
 * constructs a new NetworkClient with it, so whether one client is shared depends on how the
 * component scopes this binding. newNetworkClient skips the provider and takes an interceptor
 * directly.
 */
package com.solriro.lvs.data.network;

import com.solriro.lvs.util.network.SmallTokenInterceptor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkClient_Factory implements Factory<NetworkClient> {
  /**
   * Read only when a client is built, not when the factory is created.
   */
  private final Provider<SmallTokenInterceptor> tokenErrorInterceptorProvider;

  public NetworkClient_Factory(Provider<SmallTokenInterceptor> tokenErrorInterceptorProvider) {
    this.tokenErrorInterceptorProvider = tokenErrorInterceptorProvider;
  }

  @Override
  public NetworkClient get() {
    return provideInstance(tokenErrorInterceptorProvider);
  }

  public static NetworkClient provideInstance(
      Provider<SmallTokenInterceptor> tokenErrorInterceptorProvider) {
    return new NetworkClient(tokenErrorInterceptorProvider.get());
  }

  public static NetworkClient_Factory create(
      Provider<SmallTokenInterceptor> tokenErrorInterceptorProvider) {
    return new NetworkClient_Factory(tokenErrorInterceptorProvider);
  }

  public static NetworkClient newNetworkClient(SmallTokenInterceptor interceptor) {
    return new NetworkClient(interceptor);
  }
}
