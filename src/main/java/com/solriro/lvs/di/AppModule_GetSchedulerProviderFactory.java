/*
 * Exposes AppModule.getSchedulerProvider as a provider. get goes through provideInstance to
 * proxyGetSchedulerProvider, which calls the module method and throws a NullPointerException with
 * the given message if that returns null. This factory caches nothing, so each get calls the
 * module method again.
 */
package com.solriro.lvs.di;

import com.solriro.lvs.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GetSchedulerProviderFactory implements Factory<SchedulerProvider> {
  private final AppModule module;

  public AppModule_GetSchedulerProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SchedulerProvider get() {
    return provideInstance(module);
  }

  public static SchedulerProvider provideInstance(AppModule module) {
    return proxyGetSchedulerProvider(module);
  }

  public static AppModule_GetSchedulerProviderFactory create(AppModule module) {
    return new AppModule_GetSchedulerProviderFactory(module);
  }

  /**
   * The null check enforces that a provider method without Nullable must never yield null.
   */
  public static SchedulerProvider proxyGetSchedulerProvider(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.getSchedulerProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
