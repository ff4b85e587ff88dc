/*
 * Fills an LvsIdActivity's injected fields from Dagger providers. It sets the two fragment
 * injectors held by its DaggerAppCompatActivity base, then the scheduler provider, dialogs helper
 * and preferences helper of BaseActivity, and last its own presenter. Each provider is asked for a
 * value once per injectMembers call, so whether instances are shared depends on how they are
 * bound. injectPresenter writes the protected field directly, which works because this class sits
 * in the same package.
 */
package com.solriro.lvs.ui.lvs_id;

import androidx.fragment.app.Fragment;

import com.solriro.lvs.data.preferences.AppPreferencesHelper;
import com.solriro.lvs.ui.base.BaseActivity_MembersInjector;
import com.solriro.lvs.util.dialogs.DialogsHelper;
import com.solriro.lvs.util.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class LvsIdActivity_MembersInjector implements MembersInjector<LvsIdActivity> {
  /**
   * Providers are stored unresolved; get is called on them only inside injectMembers, once per
   * injected activity.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<DialogsHelper> dialogsHelperProvider;

  private final Provider<AppPreferencesHelper> preferencesHelperProvider;

  private final Provider<LvsIdPresenter> presenterProvider;

  public LvsIdActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DialogsHelper> dialogsHelperProvider,
      Provider<AppPreferencesHelper> preferencesHelperProvider,
      Provider<LvsIdPresenter> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.schedulerProvider = schedulerProvider;
    this.dialogsHelperProvider = dialogsHelperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Builds an injector equivalent to calling the constructor with the same six providers.
   */
  public static MembersInjector<LvsIdActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DialogsHelper> dialogsHelperProvider,
      Provider<AppPreferencesHelper> preferencesHelperProvider,
      Provider<LvsIdPresenter> presenterProvider) {
    return new LvsIdActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        schedulerProvider,
        dialogsHelperProvider,
        preferencesHelperProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(LvsIdActivity instance) {
    // Injection goes from the top of the hierarchy down: DaggerAppCompatActivity fields first,
    // then BaseActivity fields, then this activity's presenter.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    BaseActivity_MembersInjector.injectDialogsHelper(instance, dialogsHelperProvider.get());
    BaseActivity_MembersInjector.injectPreferencesHelper(
        instance, preferencesHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Sets only the presenter field and assigns the value as given, null included.
   */
  public static void injectPresenter(LvsIdActivity instance, LvsIdPresenter presenter) {
    instance.presenter = presenter;
  }
}
