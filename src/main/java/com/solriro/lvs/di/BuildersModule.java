/*
 * Declares the wiring for five activities: login, LVS id, stream, inventory and ready. Each
 * ContributesAndroidInjector method declares an injector for one activity, and that injector
 * installs ActivityModule. Each Binds method lets code that asks for a view interface receive the
 * matching activity.
 */
package com.solriro.lvs.di;

import com.solriro.lvs.ui.inventory.IInventoryView;
import com.solriro.lvs.ui.inventory.InventoryActivity;
import com.solriro.lvs.ui.login.ILoginView;
import com.solriro.lvs.ui.login.LoginActivity;
import com.solriro.lvs.ui.lvs_id.ILvsIdView;
import com.solriro.lvs.ui.lvs_id.LvsIdActivity;
import com.solriro.lvs.ui.ready.IReadyView;
import com.solriro.lvs.ui.ready.ReadyActivity;
import com.solriro.lvs.ui.stream.IStreamView;
import com.solriro.lvs.ui.stream.StreamActivity;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
abstract public class BuildersModule {

    /**
     * This overload takes a parameter and is the Binds mapping. The overload with no parameters
     * below declares the injector; the two differ only in arity.
     */
    @Binds
    abstract ILoginView bindLoginActivity(LoginActivity loginActivity);

    /**
     * The injector declared here is registered by BuildersModule_BindLoginActivity under the
     * LoginActivity class key.
     */
    @ContributesAndroidInjector(
            modules = {ActivityModule.class}
    )
    abstract LoginActivity bindLoginActivity();

    @Binds
    abstract ILvsIdView bindILvsIdView(LvsIdActivity activity);

    @ContributesAndroidInjector(
            modules = {ActivityModule.class}
    )
    abstract LvsIdActivity bindLvsIdActivity();

    @Binds
    abstract IStreamView bindIStreamView(StreamActivity activity);

    @ContributesAndroidInjector(
            modules = {ActivityModule.class}
    )
    abstract StreamActivity bindStreamActivity();

    @ContributesAndroidInjector(
            modules = {ActivityModule.class}
    )
    abstract InventoryActivity bindInventoryActivity();

    /**
     * Here the Binds method follows its injector, unlike the other activities. Bindings are read
     * regardless of where they are declared, so the order has no effect.
     */
    @Binds
    abstract IInventoryView bindInventoryView(InventoryActivity activity);

    @Binds
    abstract IReadyView bindIReadyView(ReadyActivity activity);

    @ContributesAndroidInjector(
            modules = {ActivityModule.class}
    )
    abstract ReadyActivity bindReadyActivity();
}
