/*
 * Dagger factory that builds the interceptor with the no-argument constructor, then sets apiHeader
 * and context through the members injector. get() asks both providers again each time it is
 * called. newTokenErrorInterceptor makes an instance with neither field set.
 */
package com.solriro.lvs.util.network;

import android.content.Context;

import com.solriro.lvs.data.network.ApiHeader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenErrorInterceptor_Factory implements Factory<TokenErrorInterceptor> {
  private final Provider<ApiHeader> apiHeaderProvider;

  private final Provider<Context> contextProvider;

  public TokenErrorInterceptor_Factory(Provider<ApiHeader> apiHeaderProvider,
      Provider<Context> contextProvider) {
    this.apiHeaderProvider = apiHeaderProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TokenErrorInterceptor get() {
    return provideInstance(apiHeaderProvider, contextProvider);
  }

  /**
   * Injection happens right after construction, so apiHeader and context are only null inside the
   * constructor.
   */
  public static TokenErrorInterceptor provideInstance(Provider<ApiHeader> apiHeaderProvider,
      Provider<Context> contextProvider) {
    TokenErrorInterceptor instance = new TokenErrorInterceptor();
    TokenErrorInterceptor_MembersInjector.injectApiHeader(instance, apiHeaderProvider.get());
    TokenErrorInterceptor_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static TokenErrorInterceptor_Factory create(Provider<ApiHeader> apiHeaderProvider,
      Provider<Context> contextProvider) {
    return new TokenErrorInterceptor_Factory(apiHeaderProvider, contextProvider);
  }

  public static TokenErrorInterceptor newTokenErrorInterceptor() {
    return new TokenErrorInterceptor();
  }
}
