/*
 * Supplies application-wide objects. A request for Context resolves to the application context of
 * the bound LVS instance. Gson and the SchedulerProvider are Singleton-scoped, so the singleton
 * component creates each of them once and shares it.
 */
package com.solriro.lvs.di;

import android.content.Context;

import com.solriro.lvs.app.LVS;
import com.solriro.lvs.util.rx.AppSchedulerProvider;
import com.solriro.lvs.util.rx.SchedulerProvider;
import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AppModule {

    @Provides
    Context provideContext(LVS application) {
        return application.getApplicationContext();
    }

    @Provides
    @Singleton
    Gson provideGson() {
        return new Gson();
    }

    @Provides
    @Singleton
    SchedulerProvider getSchedulerProvider() {
        return new AppSchedulerProvider();
    }
}
