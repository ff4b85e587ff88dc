/*
 * Builds AppPreferencesHelper instances for the dependency graph. get draws a Context from its
 * provider and runs the constructor. It then sets the Gson field through
 * AppPreferencesHelper_MembersInjector. This order is required because the field can only be
 * assigned once an instance exists.
 */
package com.solriro.lvs.data.preferences;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppPreferencesHelper_Factory implements Factory<AppPreferencesHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public AppPreferencesHelper_Factory(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AppPreferencesHelper get() {
    return provideInstance(contextProvider, gsonProvider);
  }

  public static AppPreferencesHelper provideInstance(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    AppPreferencesHelper instance = new AppPreferencesHelper(contextProvider.get());
    AppPreferencesHelper_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static AppPreferencesHelper_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new AppPreferencesHelper_Factory(contextProvider, gsonProvider);
  }

  /**
   * Runs only the constructor, so the returned helper has no Gson until something injects it.
   */
  public static AppPreferencesHelper newAppPreferencesHelper(Context context) {
    return new AppPreferencesHelper(context);
  }
}
