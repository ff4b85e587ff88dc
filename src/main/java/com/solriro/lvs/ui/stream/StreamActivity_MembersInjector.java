/*
 * Fills a stream screen's injected members from six providers. injectMembers first sets the two
 * fragment injectors through the dagger-android activity helpers, then the scheduler, dialogs
 * helper and preferences helper through the base-activity helpers, and last the presenter. Each
 * provider is asked once per injection, so the provider's scoping decides whether instances are
 * shared. The presenter is written directly into the activity's field, so that field cannot be
 * private.
 */
package com.solriro.lvs.ui.stream;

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
 * Holds one provider per injected member and resolves none of them until injectMembers runs.
 */
public final class StreamActivity_MembersInjector implements MembersInjector<StreamActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<DialogsHelper> dialogsHelperProvider;

  private final Provider<AppPreferencesHelper> preferencesHelperProvider;

  private final Provider<StreamPresenter> presenterProvider;

  /**
   * Stores the providers without calling them, so nothing is built at construction time.
   */
  public StreamActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DialogsHelper> dialogsHelperProvider,
      Provider<AppPreferencesHelper> preferencesHelperProvider,
      Provider<StreamPresenter> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.schedulerProvider = schedulerProvider;
    this.dialogsHelperProvider = dialogsHelperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that builds the injector from the providers in the same order as the
   * constructor.
   */
  public static MembersInjector<StreamActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DialogsHelper> dialogsHelperProvider,
      Provider<AppPreferencesHelper> preferencesHelperProvider,
      Provider<StreamPresenter> presenterProvider) {
    return new StreamActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        schedulerProvider,
        dialogsHelperProvider,
        preferencesHelperProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(StreamActivity instance) {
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
   * Sets only the presenter by direct assignment, so whatever value the provider gave, null
   * included, is stored as is.
   */
  public static void injectPresenter(
      StreamActivity instance, StreamPresenter presenter) {
    instance.presenter = presenter;
  }
}
