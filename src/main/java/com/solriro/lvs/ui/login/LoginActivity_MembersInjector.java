/*
 * Sets the injectable fields of a LoginActivity that already exists. The constructor stores six
 * Providers, and injectMembers reads each of them once. It writes values down the class chain in
 * order: first the two fragment injectors of the DaggerAppCompatActivity layer, then
 * BaseActivity's scheduler, dialogs helper and preferences helper, and finally the LoginPresenter
 * declared on LoginActivity. create builds the injector, and injectPresenter sets only the
 * presenter field.
 */
package com.solriro.lvs.ui.login;

import androidx.fragment.app.Fragment;

import com.solriro.lvs.data.preferences.AppPreferencesHelper;
import com.solriro.lvs.ui.base.BaseActivity_MembersInjector;
import com.solriro.lvs.util.dialogs.DialogsHelper;
import com.solriro.lvs.util.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<DialogsHelper> dialogsHelperProvider;

  private final Provider<AppPreferencesHelper> preferencesHelperProvider;

  private final Provider<LoginPresenter> presenterProvider;

  public LoginActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<DialogsHelper> dialogsHelperProvider,
      Provider<AppPreferencesHelper> preferencesHelperProvider,
      Provider<LoginPresenter> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.schedulerProvider = schedulerProvider;
    this.dialogsHelperProvider = dialogsHelperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<DialogsHelper> dialogsHelperProvider,
      Provider<AppPreferencesHelper> preferencesHelperProvider,
      Provider<LoginPresenter> presenterProvider) {
    return new LoginActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, schedulerProvider, dialogsHelperProvider, preferencesHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Superclass fields come first, following the class hierarchy from DaggerAppCompatActivity
    // down, so the base layers are set before the subclass field.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    BaseActivity_MembersInjector.injectDialogsHelper(instance, dialogsHelperProvider.get());
    BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    // Every injectMembers call asks presenterProvider for a presenter, so a new LoginPresenter can
    // arrive each time unless the Provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly; this works because LoginActivity declares presenter protected,
   * which makes it visible within the package.
   */
  public static void injectPresenter(LoginActivity instance, LoginPresenter presenter) {
    instance.presenter = presenter;
  }
}
