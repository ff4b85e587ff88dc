/*
 * Application class that builds the Dagger component in onCreate and injects itself, which fills
 * dispatchingAndroidInjector; activityInjector returns that injector so activities can be
 * injected. It also holds one BaseActivity reference that other code sets and reads.
 */
package com.solriro.lvs.app;

import android.app.Activity;
import android.app.Application;

import com.solriro.lvs.di.DaggerAppComponent;
import com.solriro.lvs.ui.base.BaseActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import javax.inject.Inject;

/**
 * Builds the app component, hands activities their injectors and holds the started activity.
 */
public class LVS extends Application implements HasActivityInjector {

    @Inject
    DispatchingAndroidInjector<Activity> dispatchingAndroidInjector;

    private BaseActivity activity;

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection has to finish here, because activities are created after the Application's
        // onCreate and ask activityInjector for a filled field.
        DaggerAppComponent.builder().application(this).build().inject(this);
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return dispatchingAndroidInjector;
    }

    public BaseActivity getActivity() {
        return activity;
    }

    public void setActivity(BaseActivity activity) {
        this.activity = activity;
    }
}
