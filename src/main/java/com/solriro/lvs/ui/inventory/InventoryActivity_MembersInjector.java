/*
 * Dagger members injector for InventoryActivity. create and the constructor only store six
 * providers. injectMembers then takes one value from each and writes it into the activity: first
 * the fragment injectors through DaggerAppCompatActivity's injector, then the scheduler, dialogs
 * and preferences fields through BaseActivity's injector, and last the presenter through
 * injectPresenter.
 */
package com.solriro.lvs.ui.inventory;

import androidx.fragment.app.Fragment;

import com.solriro.lvs.data.preferences.AppPreferencesHelper;
import com.solriro.lvs.ui.base.BaseActivity_MembersInjector;
import com.solriro.lvs.util.dialogs.DialogsHelper;
import com.solriro.lvs.util.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Fills InventoryActivity's injected fields: the fragment injectors first, then the BaseActivity
 * fields, then the presenter.
 */
public final class InventoryActivity_MembersInjector implements MembersInjector<InventoryActivity> {
  /**
   * Injector for androidx fragments. The next field holds the one for platform android.app
   * fragments, and the two differ only in fragment type.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  /**
   * This provider and the next two serve fields declared in BaseActivity, not in
   * InventoryActivity.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<DialogsHelper> dialogsHelperProvider;

  private final Provider<AppPreferencesHelper> preferencesHelperProvider;

  /**
   * Whether each injection gets a new presenter or a shared one depends on the provider passed in,
   * not on this class.
   */
  private final Provider<InventoryPresenter> presenterProvider;

  /**
   * Providers are only stored here. They are resolved later, when injectMembers runs.
   */
  public InventoryActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DialogsHelper> dialogsHelperProvider,
      Provider<AppPreferencesHelper> preferencesHelperProvider,
      Provider<InventoryPresenter> presenterProvider) {
    // Stored without null checks, so a null provider fails only when injectMembers calls its
    // get().
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.schedulerProvider = schedulerProvider;
    this.dialogsHelperProvider = dialogsHelperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point that does the same as the constructor. Nothing is resolved until
   * injectMembers runs.
   */
  public static MembersInjector<InventoryActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DialogsHelper> dialogsHelperProvider,
      Provider<AppPreferencesHelper> preferencesHelperProvider,
      Provider<InventoryPresenter> presenterProvider) {
    return new InventoryActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        schedulerProvider,
        dialogsHelperProvider,
        preferencesHelperProvider,
        presenterProvider);
  }

  /**
   * Base-class members are injected before InventoryActivity's own. Each provider's get() is called
   * once per injection.
   */
  @Override
  public void injectMembers(InventoryActivity instance) {
    // The fragment injectors go first, so the fields inherited from the AppCompat base are filled
    // before BaseActivity's own.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    BaseActivity_MembersInjector.injectDialogsHelper(instance, dialogsHelperProvider.get());
    BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    // Assigned last: until this line runs, the activity's presenter field is still null.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The field is assigned directly, which is why presenter must not be private.
   */
  public static void injectPresenter(InventoryActivity instance, InventoryPresenter presenter) {
    instance.presenter = presenter;
  }
}
