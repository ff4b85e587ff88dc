/*
 * Registers an injector factory for LoginActivity. The subcomponent builder is bound into the
 * activity injector map under the LoginActivity class key. An injection request for that activity
 * finds this entry and builds a subcomponent that installs ActivityModule.
 */
package com.solriro.lvs.di;

import android.app.Activity;

import com.solriro.lvs.ui.login.LoginActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = BuildersModule_BindLoginActivity.LoginActivitySubcomponent.class
)
public abstract class BuildersModule_BindLoginActivity {
  /**
   * The class is never instantiated; only its annotations and abstract binding are used.
   */
  private BuildersModule_BindLoginActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(LoginActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(LoginActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = ActivityModule.class
  )
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LoginActivity> {}
  }
}
