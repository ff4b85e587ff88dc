/*
 * Fills a StreamPresenter's injected fields from six javax.inject Providers. The constructor, or
 * the static create factory, stores the providers. injectMembers then pulls one value from each
 * and passes it to a static setter, which writes straight into the presenter's field. The
 * scheduler goes through BasePresenter_MembersInjector because that field lives on the base
 * presenter. Injection has to finish before the presenter reads any of these fields.
 */
package com.solriro.lvs.ui.stream;

import android.content.Context;

import com.solriro.lvs.data.network.ApiHeader;
import com.solriro.lvs.data.network.NetworkClient;
import com.solriro.lvs.data.preferences.AppPreferencesHelper;
import com.solriro.lvs.ui.base.BasePresenter_MembersInjector;
import com.solriro.lvs.util.rx.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets StreamPresenter's dependency fields on an instance that already exists; it never
 * constructs one.
 */
public final class StreamPresenter_MembersInjector implements MembersInjector<StreamPresenter> {
  /**
   * Feeds the base presenter's field rather than one of StreamPresenter's own, so it is handed to
   * BasePresenter_MembersInjector in injectMembers.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<IStreamView> streamViewProvider;

  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<AppPreferencesHelper> preferencesHelperProvider;

  private final Provider<ApiHeader> apiHeaderProvider;

  private final Provider<Context> contextProvider;

  public StreamPresenter_MembersInjector(Provider<SchedulerProvider> schedulerProvider,
      Provider<IStreamView> streamViewProvider, Provider<NetworkClient> networkClientProvider,
      Provider<AppPreferencesHelper> preferencesHelperProvider,
      Provider<ApiHeader> apiHeaderProvider, Provider<Context> contextProvider) {
    this.schedulerProvider = schedulerProvider;
    this.streamViewProvider = streamViewProvider;
    this.networkClientProvider = networkClientProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.apiHeaderProvider = apiHeaderProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Builds the same object as the constructor, typed as a plain MembersInjector so callers depend
   * only on that interface.
   */
  public static MembersInjector<StreamPresenter> create(
      Provider<SchedulerProvider> schedulerProvider, Provider<IStreamView> streamViewProvider,
      Provider<NetworkClient> networkClientProvider,
      Provider<AppPreferencesHelper> preferencesHelperProvider,
      Provider<ApiHeader> apiHeaderProvider, Provider<Context> contextProvider) {
    return new StreamPresenter_MembersInjector(schedulerProvider, streamViewProvider, networkClientProvider, preferencesHelperProvider, apiHeaderProvider, contextProvider);
  }

  /**
   * Sets the base-class scheduler first, then the five StreamPresenter fields, each taken fresh
   * from its provider.
   */
  @Override
  public void injectMembers(StreamPresenter instance) {
    // get() runs once per field on every injection, so whether two presenters share a value
    // depends on how each provider is scoped, not on this class.
    BasePresenter_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    injectStreamView(instance, streamViewProvider.get());
    injectNetworkClient(instance, networkClientProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectApiHeader(instance, apiHeaderProvider.get());
    injectContext(instance, contextProvider.get());
  }

  /**
   * These static setters write the fields directly, so the fields must stay non-private and
   * visible in this package.
   */
  public static void injectStreamView(StreamPresenter instance, IStreamView streamView) {
    instance.streamView = streamView;
  }

  public static void injectNetworkClient(StreamPresenter instance,
      NetworkClient networkClient) {
    instance.networkClient = networkClient;
  }

  public static void injectPreferencesHelper(StreamPresenter instance,
      AppPreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectApiHeader(StreamPresenter instance, ApiHeader apiHeader) {
    instance.apiHeader = apiHeader;
  }

  public static void injectContext(StreamPresenter instance, Context context) {
    instance.context = context;
  }
}
