/*
 * Builds SmallTokenInterceptor instances for the injector. On every call, get asks each provider
 * for a value and hands both to provideInstance, which constructs the interceptor and then sets
 * its context and apiHeader fields through the members injector.
 */
package com.solriro.lvs.util.network;

import android.content.Context;

import com.solriro.lvs.data.network.ApiHeader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmallTokenInterceptor_Factory implements Factory<SmallTokenInterceptor> {
  private final Provider<Context> contextProvider;
  private final Provider<ApiHeader> apiHeaderProvider;

  public SmallTokenInterceptor_Factory(Provider<Context> contextProvider,
      Provider<ApiHeader> apiHeaderProvider) {
    this.contextProvider = contextProvider;
    this.apiHeaderProvider = apiHeaderProvider;
  }

  @Override
  public SmallTokenInterceptor get() {
    return provideInstance(contextProvider, apiHeaderProvider);
  }

  public static SmallTokenInterceptor provideInstance(Provider<Context> contextProvider,
      Provider<ApiHeader> apiHeaderProvider) {
    SmallTokenInterceptor instance = new SmallTokenInterceptor();
    SmallTokenInterceptor_MembersInjector.injectContext(instance, contextProvider.get());
    SmallTokenInterceptor_MembersInjector.injectApiHeader(instance, apiHeaderProvider.get());
    return instance;
  }

  /**
   * Each call returns a new factory bound to the given providers.
   */
  public static SmallTokenInterceptor_Factory create(Provider<Context> contextProvider,
      Provider<ApiHeader> apiHeaderProvider) {
    return new SmallTokenInterceptor_Factory(contextProvider, apiHeaderProvider);
  }

  /**
   * Returns an interceptor without its fields set; context and apiHeader stay null until injected,
   * and intercept uses both.
   */
  public static SmallTokenInterceptor newSmallTokenInterceptor() {
    return new SmallTokenInterceptor();
  }
}
