/*
 * Sets BasePresenter's SchedulerProvider field, either from the stored provider in injectMembers
 * or through the static injectSchedulerProvider, which BasePresenter_Factory also calls after
 * construction.
 */
package com.solriro.lvs.ui.base;

import com.solriro.lvs.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePresenter_MembersInjector implements MembersInjector<BasePresenter> {
  private final Provider<SchedulerProvider> schedulerProvider;

  public BasePresenter_MembersInjector(Provider<SchedulerProvider> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<BasePresenter> create(
      Provider<SchedulerProvider> schedulerProvider) {
    return new BasePresenter_MembersInjector(schedulerProvider);
  }

  @Override
  public void injectMembers(BasePresenter instance) {
    // get() is called on every injection.
    injectSchedulerProvider(instance, schedulerProvider.get());
  }

  public static void injectSchedulerProvider(
      BasePresenter instance, SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
