/*
 * Fills the injected fields of an already constructed LoginPresenter, in the same order and with
 * the same Lazy wrapping as LoginPresenter_Factory. injectMembers pulls one value from each
 * provider and passes it to a static setter; the factory calls those setters directly. The setters
 * write the presenter's fields directly, so those fields must stay non-private and in this
 * package.
 */
package com.solriro.lvs.ui.login;

import android.content.Context;

import com.solriro.lvs.data.network.ApiHeader;
import com.solriro.lvs.data.network.NetworkClient;
import com.solriro.lvs.data.preferences.AppPreferencesHelper;
import com.solriro.lvs.ui.base.BasePresenter_MembersInjector;
import com.solriro.lvs.util.rx.SchedulerProvider;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  /**
   * Used only to fill the BasePresenter scheduler field through BasePresenter_MembersInjector.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AppPreferencesHelper> preferencesHelperProvider;

  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<ILoginView> mvpViewProvider;

  private final Provider<ApiHeader> apiHeaderProvider;

  private final Provider<Context> contextProvider;

  public LoginPresenter_MembersInjector(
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

  /**
   * Only stores the providers; each injectMembers call resolves them.
   */
  public static MembersInjector<LoginPresenter> create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AppPreferencesHelper> preferencesHelperProvider,
      Provider<NetworkClient> networkClientProvider,
      Provider<ILoginView> mvpViewProvider,
      Provider<ApiHeader> apiHeaderProvider,
      Provider<Context> contextProvider) {
    return new LoginPresenter_MembersInjector(
        schedulerProvider,
        preferencesHelperProvider,
        networkClientProvider,
        mvpViewProvider,
        apiHeaderProvider,
        contextProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    // Calls get on each provider once per injection, except the ApiHeader one, which waits for the
    // Lazy.
    BasePresenter_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectNetworkClient(instance, networkClientProvider.get());
    injectMvpView(instance, mvpViewProvider.get());
    // Builds a new Lazy for each injected presenter, so each presenter resolves the header on its
    // own first use.
    injectApiHeader(instance, DoubleCheck.lazy(apiHeaderProvider));
    injectContext(instance, contextProvider.get());
  }

  public static void injectPreferencesHelper(
      LoginPresenter instance, AppPreferencesHelper preferencesHelper) {
    // Overwrites any value already set, so injecting the same presenter twice replaces its
    // dependencies.
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectNetworkClient(LoginPresenter instance, NetworkClient networkClient) {
    instance.networkClient = networkClient;
  }

  public static void injectMvpView(LoginPresenter instance, ILoginView mvpView) {
    instance.mvpView = mvpView;
  }

  /**
   * Stores the Lazy itself, so the ApiHeader is not created at injection time.
   */
  public static void injectApiHeader(LoginPresenter instance, Lazy<ApiHeader> apiHeader) {
    instance.apiHeader = apiHeader;
  }

  public static void injectContext(LoginPresenter instance, Context context) {
    instance.context = context;
  }
}
