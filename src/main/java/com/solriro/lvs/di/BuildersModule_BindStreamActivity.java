/*
 * Registers an injector factory for StreamActivity. The subcomponent builder is bound into the
 * activity injector map under the StreamActivity class key. Injecting that activity finds this
 * entry and builds a subcomponent that carries ActivityModule.
 */
package com.solriro.lvs.di;

import android.app.Activity;

import com.solriro.lvs.ui.stream.StreamActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = BuildersModule_BindStreamActivity.StreamActivitySubcomponent.class
)
public abstract class BuildersModule_BindStreamActivity {
  /**
   * The class is never instantiated; only its annotations and abstract binding are used.
   */
  private BuildersModule_BindStreamActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(StreamActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(StreamActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = ActivityModule.class
  )
  public interface StreamActivitySubcomponent extends AndroidInjector<StreamActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<StreamActivity> {}
  }
}
