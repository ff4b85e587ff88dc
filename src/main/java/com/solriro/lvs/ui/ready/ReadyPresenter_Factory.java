/*
 * Builds fully injected ReadyPresenter instances from five providers. Each get call creates a new
 * presenter and asks every provider once. It sets the base scheduler provider first, then the
 * presenter's own four fields through the shared static inject methods. create only wraps the
 * providers, and newReadyPresenter returns a presenter with nothing injected.
 */
package com.solriro.lvs.ui.ready;

import com.solriro.lvs.data.network.ApiHeader;
import com.solriro.lvs.data.network.NetworkClient;
import com.solriro.lvs.data.preferences.AppPreferencesHelper;
import com.solriro.lvs.ui.base.BasePresenter_MembersInjector;
import com.solriro.lvs.util.rx.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReadyPresenter_Factory implements Factory<ReadyPresenter> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<IReadyView> mvpViewProvider;

  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<AppPreferencesHelper> preferencesHelperProvider;

  private final Provider<ApiHeader> apiHeaderProvider;

  public ReadyPresenter_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<IReadyView> mvpViewProvider, Provider<NetworkClient> networkClientProvider,
      Provider<AppPreferencesHelper> preferencesHelperProvider,
      Provider<ApiHeader> apiHeaderProvider) {
    this.schedulerProvider = schedulerProvider;
    this.mvpViewProvider = mvpViewProvider;
    this.networkClientProvider = networkClientProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.apiHeaderProvider = apiHeaderProvider;
  }

  @Override
  public ReadyPresenter get() {
    // Nothing is cached, so two get calls give two presenters, each holding whatever the providers
    // return at that moment.
    return provideInstance(schedulerProvider, mvpViewProvider, networkClientProvider, preferencesHelperProvider, apiHeaderProvider);
  }

  public static ReadyPresenter provideInstance(
      Provider<SchedulerProvider> schedulerProvider, Provider<IReadyView> mvpViewProvider,
      Provider<NetworkClient> networkClientProvider,
      Provider<AppPreferencesHelper> preferencesHelperProvider,
      Provider<ApiHeader> apiHeaderProvider) {
    ReadyPresenter instance = new ReadyPresenter();
    // Each inject call assigns one field, so if a provider throws, the fields after it stay unset
    // on an instance that is never returned.
    BasePresenter_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    ReadyPresenter_MembersInjector.injectMvpView(instance, mvpViewProvider.get());
    ReadyPresenter_MembersInjector.injectNetworkClient(instance, networkClientProvider.get());
    ReadyPresenter_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    ReadyPresenter_MembersInjector.injectApiHeader(instance, apiHeaderProvider.get());
    return instance;
  }

  public static ReadyPresenter_Factory create(
      Provider<SchedulerProvider> schedulerProvider, Provider<IReadyView> mvpViewProvider,
      Provider<NetworkClient> networkClientProvider,
      Provider<AppPreferencesHelper> preferencesHelperProvider,
      Provider<ApiHeader> apiHeaderProvider) {
    return new ReadyPresenter_Factory(schedulerProvider, mvpViewProvider, networkClientProvider, preferencesHelperProvider, apiHeaderProvider);
  }

  /**
   * Runs only the constructor, so mvpView, networkClient, preferencesHelper and apiHeader stay
   * null until injected, and any method that uses them would fail.
   */
  public static ReadyPresenter newReadyPresenter() {
    return new ReadyPresenter();
  }
}
