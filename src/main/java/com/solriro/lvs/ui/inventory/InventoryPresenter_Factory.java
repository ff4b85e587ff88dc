/*
 * Builds InventoryPresenter objects for the Dagger graph. The constructor stores six Providers,
 * and each get() passes them to provideInstance. That method makes a bare presenter with the
 * no-argument constructor and then sets its fields. The scheduler inherited from BasePresenter is
 * set first, then the five InventoryPresenter fields through InventoryPresenter_MembersInjector,
 * so the presenter is fully wired before it is returned. create is the static way to build the
 * factory, and newInventoryPresenter returns an instance with nothing injected.
 */
package com.solriro.lvs.ui.inventory;

import android.content.Context;

import com.solriro.lvs.data.network.ApiHeader;
import com.solriro.lvs.data.network.NetworkClient;
import com.solriro.lvs.data.preferences.AppPreferencesHelper;
import com.solriro.lvs.ui.base.BasePresenter_MembersInjector;
import com.solriro.lvs.util.rx.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InventoryPresenter_Factory implements Factory<InventoryPresenter> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<AppPreferencesHelper> preferencesHelperProvider;

  private final Provider<IInventoryView> inventoryViewProvider;

  private final Provider<ApiHeader> apiHeaderProvider;

  public InventoryPresenter_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<Context> contextProvider, Provider<NetworkClient> networkClientProvider,
      Provider<AppPreferencesHelper> preferencesHelperProvider,
      Provider<IInventoryView> inventoryViewProvider, Provider<ApiHeader> apiHeaderProvider) {
    this.schedulerProvider = schedulerProvider;
    this.contextProvider = contextProvider;
    this.networkClientProvider = networkClientProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.inventoryViewProvider = inventoryViewProvider;
    this.apiHeaderProvider = apiHeaderProvider;
  }

  @Override
  public InventoryPresenter get() {
    // Each call builds a new presenter and calls get() once on every Provider; this factory keeps
    // no instance between calls.
    return provideInstance(schedulerProvider, contextProvider, networkClientProvider, preferencesHelperProvider, inventoryViewProvider, apiHeaderProvider);
  }

  public static InventoryPresenter provideInstance(
      Provider<SchedulerProvider> schedulerProvider, Provider<Context> contextProvider,
      Provider<NetworkClient> networkClientProvider,
      Provider<AppPreferencesHelper> preferencesHelperProvider,
      Provider<IInventoryView> inventoryViewProvider, Provider<ApiHeader> apiHeaderProvider) {
    // Fields are assigned only after construction, so the constructor runs before any injected
    // member is set and must not rely on one.
    InventoryPresenter instance = new InventoryPresenter();
    // The BasePresenter field is set before the subclass fields, the same superclass-first order
    // that InventoryPresenter_MembersInjector.injectMembers uses.
    BasePresenter_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    InventoryPresenter_MembersInjector.injectContext(instance, contextProvider.get());
    InventoryPresenter_MembersInjector.injectNetworkClient(instance, networkClientProvider.get());
    InventoryPresenter_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    InventoryPresenter_MembersInjector.injectInventoryView(instance, inventoryViewProvider.get());
    InventoryPresenter_MembersInjector.injectApiHeader(instance, apiHeaderProvider.get());
    return instance;
  }

  public static InventoryPresenter_Factory create(
      Provider<SchedulerProvider> schedulerProvider, Provider<Context> contextProvider,
      Provider<NetworkClient> networkClientProvider,
      Provider<AppPreferencesHelper> preferencesHelperProvider,
      Provider<IInventoryView> inventoryViewProvider, Provider<ApiHeader> apiHeaderProvider) {
    return new InventoryPresenter_Factory(schedulerProvider, contextProvider, networkClientProvider, preferencesHelperProvider, inventoryViewProvider, apiHeaderProvider);
  }

  /**
   * Returns a presenter with none of its injected fields set; the caller must inject them, for
   * example through InventoryPresenter_MembersInjector.injectMembers, before using it.
   */
  public static InventoryPresenter newInventoryPresenter() {
    return new InventoryPresenter();
  }
}
