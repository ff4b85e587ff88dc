/*
 * Fills BaseActivity's injected fields from five providers. create and the constructor only store
 * the providers. injectMembers calls get() on each one on every call, hands the two fragment
 * injectors to DaggerAppCompatActivity's own injector first, and then sets the three BaseActivity
 * fields. The static inject methods write the fields directly, so they need same-package access to
 * the package-private dialogsHelper.
 */
package com.solriro.lvs.ui.base;

import androidx.fragment.app.Fragment;

import com.solriro.lvs.data.preferences.AppPreferencesHelper;
import com.solriro.lvs.util.dialogs.DialogsHelper;
import com.solriro.lvs.util.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;
  private final Provider<SchedulerProvider> schedulerProvider;
  private final Provider<DialogsHelper> dialogsHelperProvider;
  private final Provider<AppPreferencesHelper> preferencesHelperProvider;

  /**
   * Stores the providers without calling them, so nothing is built until injectMembers runs.
   */
  public BaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DialogsHelper> dialogsHelperProvider,
      Provider<AppPreferencesHelper> preferencesHelperProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.schedulerProvider = schedulerProvider;
    this.dialogsHelperProvider = dialogsHelperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
              frameworkFragmentInjectorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DialogsHelper> dialogsHelperProvider,
      Provider<AppPreferencesHelper> preferencesHelperProvider) {
    return new BaseActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        schedulerProvider,
        dialogsHelperProvider,
        preferencesHelperProvider);
  }

  /**
   * Whether repeated calls share instances depends on the providers' scope, since get() runs
   * afresh each time.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectDialogsHelper(instance, dialogsHelperProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  /**
   * Writes the field directly; a null argument is stored as is.
   */
  public static void injectSchedulerProvider(
      BaseActivity instance, SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  /**
   * dialogsHelper has package access, so this writer must stay in com.solriro.lvs.ui.base.
   */
  public static void injectDialogsHelper(
      BaseActivity instance, DialogsHelper dialogsHelper) {
    instance.dialogsHelper = dialogsHelper;
  }

  public static void injectPreferencesHelper(
      BaseActivity instance, AppPreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
