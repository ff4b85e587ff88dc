/*
 * Fills the injectable fields of an InventoryPresenter that already exists. An instance holds six
 * Providers, and injectMembers pulls one value from each and writes it into the presenter. It sets
 * the scheduler owned by BasePresenter first, then the context, network client, preferences
 * helper, view and API header declared on InventoryPresenter. The static inject methods each write
 * a single field directly, and InventoryPresenter_Factory shares them to set up the presenters it
 * constructs itself.
 */
package com.solriro.lvs.ui.inventory;

import android.content.Context;

import com.solriro.lvs.data.network.ApiHeader;
import com.solriro.lvs.data.network.NetworkClient;
import com.solriro.lvs.data.preferences.AppPreferencesHelper;
import com.solriro.lvs.ui.base.BasePresenter_MembersInjector;
import com.solriro.lvs.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InventoryPresenter_MembersInjector implements MembersInjector<InventoryPresenter> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<AppPreferencesHelper> preferencesHelperProvider;

  private final Provider<IInventoryView> inventoryViewProvider;

  private final Provider<ApiHeader> apiHeaderProvider;

  public InventoryPresenter_MembersInjector(Provider<SchedulerProvider> schedulerProvider,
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

  public static MembersInjector<InventoryPresenter> create(
      Provider<SchedulerProvider> schedulerProvider, Provider<Context> contextProvider,
      Provider<NetworkClient> networkClientProvider,
      Provider<AppPreferencesHelper> preferencesHelperProvider,
      Provider<IInventoryView> inventoryViewProvider, Provider<ApiHeader> apiHeaderProvider) {
    return new InventoryPresenter_MembersInjector(schedulerProvider, contextProvider, networkClientProvider, preferencesHelperProvider, inventoryViewProvider, apiHeaderProvider);
  }

  @Override
  public void injectMembers(InventoryPresenter instance) {
    // The superclass field comes first: the base scheduler is set through
    // BasePresenter_MembersInjector before any InventoryPresenter field.
    BasePresenter_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    // Every injectMembers call asks each Provider again, so injecting the same presenter twice can
    // replace its fields with new objects when a Provider is not scoped.
    injectContext(instance, contextProvider.get());
    injectNetworkClient(instance, networkClientProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectInventoryView(instance, inventoryViewProvider.get());
    injectApiHeader(instance, apiHeaderProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible within the package in
   * InventoryPresenter; the argument is stored as given.
   */
  public static void injectContext(InventoryPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectNetworkClient(InventoryPresenter instance,
      NetworkClient networkClient) {
    instance.networkClient = networkClient;
  }

  public static void injectPreferencesHelper(InventoryPresenter instance,
      AppPreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectInventoryView(InventoryPresenter instance,
      IInventoryView inventoryView) {
    instance.inventoryView = inventoryView;
  }

  public static void injectApiHeader(InventoryPresenter instance, ApiHeader apiHeader) {
    instance.apiHeader = apiHeader;
  }
}
