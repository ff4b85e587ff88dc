/*
 * Builds LvsIdPresenter instances for Dagger. get delegates to provideInstance, which creates the
 * presenter with its no-argument constructor and then fills the scheduler provider inherited from
 * BasePresenter, followed by the view, network client, preferences helper and API header. Each
 * provider is resolved once per call and nothing is cached here, so each get returns a new
 * presenter.
 */
package com.solriro.lvs.ui.lvs_id;

import com.solriro.lvs.data.network.ApiHeader;
import com.solriro.lvs.data.network.NetworkClient;
import com.solriro.lvs.data.preferences.AppPreferencesHelper;
import com.solriro.lvs.ui.base.BasePresenter_MembersInjector;
import com.solriro.lvs.util.rx.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LvsIdPresenter_Factory implements Factory<LvsIdPresenter> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ILvsIdView> mvpViewProvider;

  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<AppPreferencesHelper> preferencesHelperProvider;

  private final Provider<ApiHeader> apiHeaderProvider;

  public LvsIdPresenter_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<ILvsIdView> mvpViewProvider, Provider<NetworkClient> networkClientProvider,
      Provider<AppPreferencesHelper> preferencesHelperProvider,
      Provider<ApiHeader> apiHeaderProvider) {
    this.schedulerProvider = schedulerProvider;
    this.mvpViewProvider = mvpViewProvider;
    this.networkClientProvider = networkClientProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.apiHeaderProvider = apiHeaderProvider;
  }

  @Override
  public LvsIdPresenter get() {
    // Resolves through the stored providers on each call.
    return provideInstance(
        schedulerProvider,
        mvpViewProvider,
        networkClientProvider,
        preferencesHelperProvider,
        apiHeaderProvider);
  }

  public static LvsIdPresenter provideInstance(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ILvsIdView> mvpViewProvider,
      Provider<NetworkClient> networkClientProvider,
      Provider<AppPreferencesHelper> preferencesHelperProvider,
      Provider<ApiHeader> apiHeaderProvider) {
    // Fields are injected after construction, so the presenter's constructor cannot use any of
    // them.
    LvsIdPresenter instance = new LvsIdPresenter();
    BasePresenter_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    // The view comes from the dependency graph, so building a presenter requires an ILvsIdView
    // binding there.
    LvsIdPresenter_MembersInjector.injectMvpView(instance, mvpViewProvider.get());
    LvsIdPresenter_MembersInjector.injectNetworkClient(instance, networkClientProvider.get());
    LvsIdPresenter_MembersInjector.injectPreferencesHelper(
        instance, preferencesHelperProvider.get());
    LvsIdPresenter_MembersInjector.injectApiHeader(instance, apiHeaderProvider.get());
    return instance;
  }

  public static LvsIdPresenter_Factory create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ILvsIdView> mvpViewProvider,
      Provider<NetworkClient> networkClientProvider,
      Provider<AppPreferencesHelper> preferencesHelperProvider,
      Provider<ApiHeader> apiHeaderProvider) {
    return new LvsIdPresenter_Factory(
        schedulerProvider,
        mvpViewProvider,
        networkClientProvider,
        preferencesHelperProvider,
        apiHeaderProvider);
  }

  /**
   * Returns a presenter with every injected field still null; it must be injected before any
   * method that touches the view or network is called.
   */
  public static LvsIdPresenter newLvsIdPresenter() {
    return new LvsIdPresenter();
  }
}
