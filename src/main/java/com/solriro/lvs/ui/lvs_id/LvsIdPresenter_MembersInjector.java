/*
 * Fills the injected fields of an existing LvsIdPresenter. injectMembers sets BasePresenter's
 * scheduler provider first, then the view, network client, preferences helper and API header, each
 * fetched from its provider at call time. The static inject methods assign single fields directly,
 * which works because those fields are package-private and this class shares their package.
 * LvsIdPresenter_Factory reuses them after constructing a presenter.
 */
package com.solriro.lvs.ui.lvs_id;

import com.solriro.lvs.data.network.ApiHeader;
import com.solriro.lvs.data.network.NetworkClient;
import com.solriro.lvs.data.preferences.AppPreferencesHelper;
import com.solriro.lvs.ui.base.BasePresenter_MembersInjector;
import com.solriro.lvs.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LvsIdPresenter_MembersInjector implements MembersInjector<LvsIdPresenter> {
  /**
   * Providers are stored unresolved; get is called on them only inside injectMembers.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ILvsIdView> mvpViewProvider;

  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<AppPreferencesHelper> preferencesHelperProvider;

  private final Provider<ApiHeader> apiHeaderProvider;

  public LvsIdPresenter_MembersInjector(Provider<SchedulerProvider> schedulerProvider,
      Provider<ILvsIdView> mvpViewProvider, Provider<NetworkClient> networkClientProvider,
      Provider<AppPreferencesHelper> preferencesHelperProvider,
      Provider<ApiHeader> apiHeaderProvider) {
    this.schedulerProvider = schedulerProvider;
    this.mvpViewProvider = mvpViewProvider;
    this.networkClientProvider = networkClientProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.apiHeaderProvider = apiHeaderProvider;
  }

  public static MembersInjector<LvsIdPresenter> create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ILvsIdView> mvpViewProvider,
      Provider<NetworkClient> networkClientProvider,
      Provider<AppPreferencesHelper> preferencesHelperProvider,
      Provider<ApiHeader> apiHeaderProvider) {
    return new LvsIdPresenter_MembersInjector(
        schedulerProvider,
        mvpViewProvider,
        networkClientProvider,
        preferencesHelperProvider,
        apiHeaderProvider);
  }

  /**
   * The inherited field is set before the presenter's own fields, matching the class hierarchy.
   */
  @Override
  public void injectMembers(LvsIdPresenter instance) {
    BasePresenter_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    injectMvpView(instance, mvpViewProvider.get());
    injectNetworkClient(instance, networkClientProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectApiHeader(instance, apiHeaderProvider.get());
  }

  /**
   * Overwrites any earlier value; every call the presenter makes to the view goes through this
   * field.
   */
  public static void injectMvpView(LvsIdPresenter instance, ILvsIdView mvpView) {
    instance.mvpView = mvpView;
  }

  /**
   * Its getApi() is what sendStatusRequest calls for the status request.
   */
  public static void injectNetworkClient(LvsIdPresenter instance, NetworkClient networkClient) {
    instance.networkClient = networkClient;
  }

  public static void injectPreferencesHelper(LvsIdPresenter instance,
      AppPreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  /**
   * Supplies the uuid and token sent with each status request.
   */
  public static void injectApiHeader(LvsIdPresenter instance, ApiHeader apiHeader) {
    instance.apiHeader = apiHeader;
  }
}
