/*
 * Registers an injector factory for LvsIdActivity. The subcomponent builder is bound into the
 * activity injector map under the LvsIdActivity class key. Injecting that activity finds this
 * entry and builds a subcomponent that carries ActivityModule.
 */
package com.solriro.lvs.di;

import android.app.Activity;

import com.solriro.lvs.ui.lvs_id.LvsIdActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = BuildersModule_BindLvsIdActivity.LvsIdActivitySubcomponent.class
)
public abstract class BuildersModule_BindLvsIdActivity {
  /**
   * The class is never instantiated; only its annotations and abstract binding are used.
   */
  private BuildersModule_BindLvsIdActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(LvsIdActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(LvsIdActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = ActivityModule.class
  )
  public interface LvsIdActivitySubcomponent extends AndroidInjector<LvsIdActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LvsIdActivity> {}
  }
}
