/*
 * Creates LoginPresenter instances for Dagger: it keeps one Provider per dependency and, on each
 * get, builds a new presenter and fills its injected fields. provideInstance sets the scheduler
 * through the base class injector and the five login fields through
 * LoginPresenter_MembersInjector. The ApiHeader provider is wrapped in DoubleCheck.lazy, so it is
 * not called until the presenter first uses the header. newLoginPresenter skips injection
 * entirely.
 */
package com.solriro.lvs.ui.login;

import android.content.Context;

import com.solriro.lvs.data.network.ApiHeader;
import com.solriro.lvs.data.network.NetworkClient;
import com.solriro.lvs.data.preferences.AppPreferencesHelper;
import com.solriro.lvs.ui.base.BasePresenter_MembersInjector;
import com.solriro.lvs.util.rx.SchedulerProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  /**
   * Feeds the scheduler field that belongs to BasePresenter, not to LoginPresenter itself.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AppPreferencesHelper> preferencesHelperProvider;

  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<ILoginView> mvpViewProvider;

  private final Provider<ApiHeader> apiHeaderProvider;

  private final Provider<Context> contextProvider;

  public LoginPresenter_Factory(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AppPreferencesHelper> preferencesHelperProvider,
      Provider<NetworkClient> networkClientProvider,
      Provider<ILoginView> mvpViewProvider,
      Provider<ApiHeader> apiHeaderProvider,
      Provider<Context> contextProvider) {
    this.schedulerProvider = schedulerProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.networkClientProvider = networkClientProvider;
    this.mvpViewProvider = mvpViewProvider;
    this.apiHeaderProvider = apiHeaderProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LoginPresenter get() {
    // Nothing is cached here; each call builds and injects a new presenter.
    return provideInstance(
        schedulerProvider,
        preferencesHelperProvider,
        networkClientProvider,
        mvpViewProvider,
        apiHeaderProvider,
        contextProvider);
  }

  public static LoginPresenter provideInstance(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AppPreferencesHelper> preferencesHelperProvider,
      Provider<NetworkClient> networkClientProvider,
      Provider<ILoginView> mvpViewProvider,
      Provider<ApiHeader> apiHeaderProvider,
      Provider<Context> contextProvider) {
    // The constructor is empty, so every field is null until the injector calls below fill it.
    LoginPresenter instance = new LoginPresenter();
    BasePresenter_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    LoginPresenter_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    LoginPresenter_MembersInjector.injectNetworkClient(instance, networkClientProvider.get());
    LoginPresenter_MembersInjector.injectMvpView(instance, mvpViewProvider.get());
    // The Lazy calls apiHeaderProvider at most once, on its first get, and returns that value
    // afterwards.
    LoginPresenter_MembersInjector.injectApiHeader(instance, DoubleCheck.lazy(apiHeaderProvider));
    LoginPresenter_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; no dependency is resolved until get is called.
   */
  public static LoginPresenter_Factory create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AppPreferencesHelper> preferencesHelperProvider,
      Provider<NetworkClient> networkClientProvider,
      Provider<ILoginView> mvpViewProvider,
      Provider<ApiHeader> apiHeaderProvider,
      Provider<Context> contextProvider) {
    return new LoginPresenter_Factory(
        schedulerProvider,
        preferencesHelperProvider,
        networkClientProvider,
        mvpViewProvider,
        apiHeaderProvider,
        contextProvider);
  }

  /**
   * Returns a presenter whose injected fields are all null; calling init on it before injecting
   * would fail on preferencesHelper.
   */
  public static LoginPresenter newLoginPresenter() {
    return new LoginPresenter();
  }
}
