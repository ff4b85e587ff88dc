/*
 * Registers an injector factory for InventoryActivity. The subcomponent builder goes into the map
 * of activity injector factories under the InventoryActivity class key. Injecting that activity
 * looks up this entry and builds a subcomponent with ActivityModule installed.
 */
package com.solriro.lvs.di;

import android.app.Activity;

import com.solriro.lvs.ui.inventory.InventoryActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = BuildersModule_BindInventoryActivity.InventoryActivitySubcomponent.class
)
public abstract class BuildersModule_BindInventoryActivity {
  /**
   * The class is never instantiated; only its annotations and abstract binding are used.
   */
  private BuildersModule_BindInventoryActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(InventoryActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(InventoryActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = ActivityModule.class
  )
  public interface InventoryActivitySubcomponent extends AndroidInjector<InventoryActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<InventoryActivity> {}
  }
}
