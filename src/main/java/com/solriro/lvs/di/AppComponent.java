/*
 * Root dependency graph, marked Singleton so that singleton-scoped bindings such as Gson live as
 * long as it does. The builder takes the LVS application instance as a binding, which AppModule
 * turns into a Context. inject then fills the application's fields.
 */
package com.solriro.lvs.di;

import com.solriro.lvs.app.LVS;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AndroidSupportInjectionModule.class, AppModule.class, BuildersModule.class})
public interface AppComponent {

    void inject(LVS application);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder application(LVS application);

        AppComponent build();
    }

}
