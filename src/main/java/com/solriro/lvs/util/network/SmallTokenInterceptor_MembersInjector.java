/*
 * Fills the protected context and apiHeader fields of an existing SmallTokenInterceptor, either
 * from stored providers through injectMembers or from given values through the static methods.
 * Direct field writes work because this class shares the interceptor's package.
 */
package com.solriro.lvs.util.network;

import android.content.Context;

import com.solriro.lvs.data.network.ApiHeader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmallTokenInterceptor_MembersInjector
    implements MembersInjector<SmallTokenInterceptor> {
  private final Provider<Context> contextProvider;
  private final Provider<ApiHeader> apiHeaderProvider;

  public SmallTokenInterceptor_MembersInjector(Provider<Context> contextProvider,
      Provider<ApiHeader> apiHeaderProvider) {
    this.contextProvider = contextProvider;
    this.apiHeaderProvider = apiHeaderProvider;
  }

  public static MembersInjector<SmallTokenInterceptor> create(Provider<Context> contextProvider,
      Provider<ApiHeader> apiHeaderProvider) {
    return new SmallTokenInterceptor_MembersInjector(contextProvider, apiHeaderProvider);
  }

  @Override
  public void injectMembers(SmallTokenInterceptor instance) {
    // Fresh values are fetched from the providers on each injection.
    injectContext(instance, contextProvider.get());
    injectApiHeader(instance, apiHeaderProvider.get());
  }

  /**
   * Plain field assignment with no null check; intercept calls getAct on this context.
   */
  public static void injectContext(SmallTokenInterceptor instance, Context context) {
    instance.context = context;
  }

  public static void injectApiHeader(SmallTokenInterceptor instance, ApiHeader apiHeader) {
    instance.apiHeader = apiHeader;
  }
}
