/*
 * Fills the injected fields of an already built ReadyPresenter. injectMembers takes one value from
 * each provider and assigns it, the scheduler provider through the base class injector and the
 * other four through the static setters here. The factory also calls those setters directly. They
 * write the package-visible fields without checks, so a null value is stored as given.
 */
package com.solriro.lvs.ui.ready;

import com.solriro.lvs.data.network.ApiHeader;
import com.solriro.lvs.data.network.NetworkClient;
import com.solriro.lvs.data.preferences.AppPreferencesHelper;
import com.solriro.lvs.ui.base.BasePresenter_MembersInjector;
import com.solriro.lvs.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReadyPresenter_MembersInjector implements MembersInjector<ReadyPresenter> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<IReadyView> mvpViewProvider;

  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<AppPreferencesHelper> preferencesHelperProvider;

  private final Provider<ApiHeader> apiHeaderProvider;

  public ReadyPresenter_MembersInjector(Provider<SchedulerProvider> schedulerProvider,
      Provider<IReadyView> mvpViewProvider, Provider<NetworkClient> networkClientProvider,
      Provider<AppPreferencesHelper> preferencesHelperProvider,
      Provider<ApiHeader> apiHeaderProvider) {
    this.schedulerProvider = schedulerProvider;
    this.mvpViewProvider = mvpViewProvider;
    this.networkClientProvider = networkClientProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.apiHeaderProvider = apiHeaderProvider;
  }

  /**
   * Providers are stored, not called; values are fetched only when injectMembers runs, once per
   * instance.
   */
  public static MembersInjector<ReadyPresenter> create(
      Provider<SchedulerProvider> schedulerProvider, Provider<IReadyView> mvpViewProvider,
      Provider<NetworkClient> networkClientProvider,
      Provider<AppPreferencesHelper> preferencesHelperProvider,
      Provider<ApiHeader> apiHeaderProvider) {
    return new ReadyPresenter_MembersInjector(schedulerProvider, mvpViewProvider, networkClientProvider, preferencesHelperProvider, apiHeaderProvider);
  }

  @Override
  public void injectMembers(ReadyPresenter instance) {
    // The base field is set first, in the same order the factory uses, so both ways of building a
    // presenter leave it in the same state.
    BasePresenter_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    injectMvpView(instance, mvpViewProvider.get());
    injectNetworkClient(instance, networkClientProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectApiHeader(instance, apiHeaderProvider.get());
  }

  public static void injectMvpView(ReadyPresenter instance, IReadyView mvpView) {
    // A plain field write, which works only because this class shares the presenter's package and
    // mvpView has no access modifier.
    instance.mvpView = mvpView;
  }

  public static void injectNetworkClient(ReadyPresenter instance, NetworkClient networkClient) {
    instance.networkClient = networkClient;
  }

  public static void injectPreferencesHelper(ReadyPresenter instance,
      AppPreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectApiHeader(ReadyPresenter instance, ApiHeader apiHeader) {
    instance.apiHeader = apiHeader;
  }
}
