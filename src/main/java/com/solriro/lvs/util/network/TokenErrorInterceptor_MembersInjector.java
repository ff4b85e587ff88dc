/*
 * Dagger members injector that writes apiHeader and context straight into the interceptor's
 * protected fields, reachable because it sits in the same package. injectMembers fetches a value
 * from each provider on every call, and the static setters are what the factory calls after
 * construction.
 */
package com.solriro.lvs.util.network;

import android.content.Context;

import com.solriro.lvs.data.network.ApiHeader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TokenErrorInterceptor_MembersInjector
    implements MembersInjector<TokenErrorInterceptor> {
  private final Provider<ApiHeader> apiHeaderProvider;

  private final Provider<Context> contextProvider;

  public TokenErrorInterceptor_MembersInjector(Provider<ApiHeader> apiHeaderProvider,
      Provider<Context> contextProvider) {
    this.apiHeaderProvider = apiHeaderProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<TokenErrorInterceptor> create(
      Provider<ApiHeader> apiHeaderProvider, Provider<Context> contextProvider) {
    return new TokenErrorInterceptor_MembersInjector(apiHeaderProvider, contextProvider);
  }

  @Override
  public void injectMembers(TokenErrorInterceptor instance) {
    injectApiHeader(instance, apiHeaderProvider.get());
    injectContext(instance, contextProvider.get());
  }

  public static void injectApiHeader(TokenErrorInterceptor instance, ApiHeader apiHeader) {
    instance.apiHeader = apiHeader;
  }

  public static void injectContext(TokenErrorInterceptor instance, Context context) {
    instance.context = context;
  }
}
