/*
 * Exposes AppModule.provideContext as a provider of Context. Each get pulls the current LVS from
 * its provider and passes it to proxyProvideContext. That method calls the module method and
 * throws a NullPointerException with the given message if the result is null. Nothing is cached
 * here, so every request repeats the whole lookup.
 */
package com.solriro.lvs.di;

import android.content.Context;

import com.solriro.lvs.app.LVS;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<LVS> applicationProvider;

  public AppModule_ProvideContextFactory(AppModule module, Provider<LVS> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideInstance(module, applicationProvider);
  }

  public static Context provideInstance(AppModule module, Provider<LVS> applicationProvider) {
    // The LVS instance is fetched only when a Context is requested, not when the factory is
    // created.
    return proxyProvideContext(module, applicationProvider.get());
  }

  public static AppModule_ProvideContextFactory create(AppModule module,
      Provider<LVS> applicationProvider) {
    return new AppModule_ProvideContextFactory(module, applicationProvider);
  }

  public static Context proxyProvideContext(AppModule instance, LVS application) {
    return Preconditions.checkNotNull(
        instance.provideContext(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
