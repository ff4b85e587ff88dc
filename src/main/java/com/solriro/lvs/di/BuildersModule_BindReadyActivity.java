/*
 * Registers an injector factory for ReadyActivity. The subcomponent builder is bound into the
 * activity injector map under the ReadyActivity class key. Injecting that activity finds this
 * entry and builds a subcomponent that carries ActivityModule.
 */
package com.solriro.lvs.di;

import android.app.Activity;

import com.solriro.lvs.ui.ready.ReadyActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = BuildersModule_BindReadyActivity.ReadyActivitySubcomponent.class
)
public abstract class BuildersModule_BindReadyActivity {
  /**
   * The class is never instantiated; only its annotations and abstract binding are used.
   */
  private BuildersModule_BindReadyActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(ReadyActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ReadyActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = ActivityModule.class
  )
  public interface ReadyActivitySubcomponent extends AndroidInjector<ReadyActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ReadyActivity> {}
  }
}
