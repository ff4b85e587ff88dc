/*
 * Sets the Gson field of AppPreferencesHelper, which it can reach directly because the field is
 * package-private and this class sits in the same package. injectMembers pulls a value from the
 * provider on each call. injectGson uses whatever Gson the caller passes in.
 */
package com.solriro.lvs.data.preferences;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppPreferencesHelper_MembersInjector implements MembersInjector<AppPreferencesHelper> {
  private final Provider<Gson> gsonProvider;

  public AppPreferencesHelper_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<AppPreferencesHelper> create(Provider<Gson> gsonProvider) {
    return new AppPreferencesHelper_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(AppPreferencesHelper instance) {
    injectGson(instance, gsonProvider.get());
  }

  public static void injectGson(AppPreferencesHelper instance, Gson gson) {
    instance.gson = gson;
  }
}
