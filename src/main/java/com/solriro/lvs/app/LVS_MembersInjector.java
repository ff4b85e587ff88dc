/*
 * Dagger members injector for LVS: it holds a provider of the activity-dispatching injector, and
 * when injectMembers is called on an instance it asks the provider for a value and writes it into
 * that instance's dispatchingAndroidInjector field.
 */
package com.solriro.lvs.app;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LVS_MembersInjector implements MembersInjector<LVS> {
  private final Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  public LVS_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<LVS> create(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider) {
    return new LVS_MembersInjector(dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(LVS instance) {
    // The provider is asked again on every injection, so it decides whether instances get a shared
    // injector or a fresh one.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  public static void injectDispatchingAndroidInjector(LVS instance,
      DispatchingAndroidInjector<Activity> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
