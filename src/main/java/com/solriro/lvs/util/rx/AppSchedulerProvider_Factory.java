/*
 * Supplies AppSchedulerProvider objects through a Dagger Factory: create hands out one shared
 * stateless factory, and get or newAppSchedulerProvider each build a new provider.
 */
package com.solriro.lvs.util.rx;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppSchedulerProvider_Factory implements Factory<AppSchedulerProvider> {
  // Holds no state, so every create call can return this single instance.
  private static final AppSchedulerProvider_Factory INSTANCE = new AppSchedulerProvider_Factory();

  @Override
  public AppSchedulerProvider get() {
    return provideInstance();
  }

  public static AppSchedulerProvider provideInstance() {
    return new AppSchedulerProvider();
  }

  public static AppSchedulerProvider_Factory create() {
    return INSTANCE;
  }

  public static AppSchedulerProvider newAppSchedulerProvider() {
    return new AppSchedulerProvider();
  }
}
