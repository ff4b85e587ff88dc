/*
 * Builds BasePresenter instances. get constructs one and then sets its SchedulerProvider through
 * BasePresenter_MembersInjector, pulling a value from the provider on each call, so instances
 * share nothing beyond what that provider returns.
 */
package com.solriro.lvs.ui.base;

import com.solriro.lvs.util.rx.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasePresenter_Factory implements Factory<BasePresenter> {
  private final Provider<SchedulerProvider> schedulerProvider;

  public BasePresenter_Factory(Provider<SchedulerProvider> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public BasePresenter get() {
    return provideInstance(schedulerProvider);
  }

  public static BasePresenter provideInstance(Provider<SchedulerProvider> schedulerProvider) {
    BasePresenter instance = new BasePresenter();
    BasePresenter_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    return instance;
  }

  public static BasePresenter_Factory create(Provider<SchedulerProvider> schedulerProvider) {
    return new BasePresenter_Factory(schedulerProvider);
  }

  /**
   * No injection runs here, so the returned presenter's schedulerProvider is still null.
   */
  public static BasePresenter newBasePresenter() {
    return new BasePresenter();
  }
}
