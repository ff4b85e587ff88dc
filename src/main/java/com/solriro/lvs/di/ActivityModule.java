/*
 * Gives each activity injector that installs this module a new CompositeDisposable, because the
 * provider method carries no scope.
 */
package com.solriro.lvs.di;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@Module
public class ActivityModule {

    @Provides
    CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }
}
