/*
 * Builds StreamPresenter objects for dependency injection. create stores six providers in a
 * factory, and get() hands them to the static provideInstance, which constructs the presenter and
 * writes one value from each provider into it through the members injectors. newStreamPresenter
 * skips that step, so its presenter's injected fields stay null until a caller fills them.
 */
package com.solriro.lvs.ui.stream;

import android.content.Context;

import com.solriro.lvs.data.network.ApiHeader;
import com.solriro.lvs.data.network.NetworkClient;
import com.solriro.lvs.data.preferences.AppPreferencesHelper;
import com.solriro.lvs.ui.base.BasePresenter_MembersInjector;
import com.solriro.lvs.util.rx.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() call builds a new StreamPresenter and takes one value from every provider. The
 * presenter has only a no-argument constructor, so all six dependencies arrive as field
 * assignments afterwards.
 */
public final class StreamPresenter_Factory implements Factory<StreamPresenter> {
  /**
   * The factory holds providers rather than resolved values, so nothing is looked up until get()
   * runs.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<IStreamView> streamViewProvider;

  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<AppPreferencesHelper> preferencesHelperProvider;

  private final Provider<ApiHeader> apiHeaderProvider;

  private final Provider<Context> contextProvider;

  public StreamPresenter_Factory(Provider<SchedulerProvider> schedulerProvider,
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

  @Override
  public StreamPresenter get() {
    // get() delegates to the static method, so a presenter built through the factory and one built
    // by calling provideInstance directly receive their dependencies the same way.
    return provideInstance(schedulerProvider, streamViewProvider, networkClientProvider, preferencesHelperProvider, apiHeaderProvider, contextProvider);
  }

  public static StreamPresenter provideInstance(
      Provider<SchedulerProvider> schedulerProvider, Provider<IStreamView> streamViewProvider,
      Provider<NetworkClient> networkClientProvider,
      Provider<AppPreferencesHelper> preferencesHelperProvider,
      Provider<ApiHeader> apiHeaderProvider, Provider<Context> contextProvider) {
    // The base-class scheduler is set before the StreamPresenter fields, in the same order
    // injectMembers uses.
    StreamPresenter instance = new StreamPresenter();
    // StreamPresenter calls schedulerProvider.io() and ui() for every status call, so a presenter
    // left without this value throws on its first call to init, streamIsRun or onStop.
    BasePresenter_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    StreamPresenter_MembersInjector.injectStreamView(instance, streamViewProvider.get());
    StreamPresenter_MembersInjector.injectNetworkClient(instance, networkClientProvider.get());
    StreamPresenter_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    StreamPresenter_MembersInjector.injectApiHeader(instance, apiHeaderProvider.get());
    // This is the value getContext() later returns.
    StreamPresenter_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static StreamPresenter_Factory create(
      Provider<SchedulerProvider> schedulerProvider, Provider<IStreamView> streamViewProvider,
      Provider<NetworkClient> networkClientProvider,
      Provider<AppPreferencesHelper> preferencesHelperProvider,
      Provider<ApiHeader> apiHeaderProvider, Provider<Context> contextProvider) {
    // Only stores the providers; none is called until get().
    return new StreamPresenter_Factory(schedulerProvider, streamViewProvider, networkClientProvider, preferencesHelperProvider, apiHeaderProvider, contextProvider);
  }

  public static StreamPresenter newStreamPresenter() {
    // Leaves all six fields unset, so networkClient, apiHeader and the scheduler are still null
    // when this returns.
    return new StreamPresenter();
  }
}
