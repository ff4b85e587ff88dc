/*
 * Builds the application's shared object graph and hands each of five activity classes its own
 * injector. Builder.build() validates the LVS instance, then initialize creates providers. Most of
 * those providers are memoized with DoubleCheck, so the scheduler provider, dialogs helper, Gson,
 * preferences helper, API header, token interceptor and network client each exist once per
 * component and are shared by every activity and presenter. inject(LVS) gives the application a
 * DispatchingAndroidInjector keyed by activity class. Each key yields a fresh subcomponent
 * builder, which is seeded with the activity and built. The subcomponent's inject fills the
 * activity's base fields and a newly built presenter whose view is that seeded activity.
 */
package com.solriro.lvs.di;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.solriro.lvs.app.LVS;
import com.solriro.lvs.app.LVS_MembersInjector;
import com.solriro.lvs.data.network.ApiHeader;
import com.solriro.lvs.data.network.ApiHeader_Factory;
import com.solriro.lvs.data.network.NetworkClient;
import com.solriro.lvs.data.network.NetworkClient_Factory;
import com.solriro.lvs.data.preferences.AppPreferencesHelper;
import com.solriro.lvs.data.preferences.AppPreferencesHelper_Factory;
import com.solriro.lvs.ui.base.BaseActivity_MembersInjector;
import com.solriro.lvs.ui.base.BasePresenter_MembersInjector;
import com.solriro.lvs.ui.inventory.InventoryActivity;
import com.solriro.lvs.ui.inventory.InventoryActivity_MembersInjector;
import com.solriro.lvs.ui.inventory.InventoryPresenter;
import com.solriro.lvs.ui.inventory.InventoryPresenter_Factory;
import com.solriro.lvs.ui.inventory.InventoryPresenter_MembersInjector;
import com.solriro.lvs.ui.login.LoginActivity;
import com.solriro.lvs.ui.login.LoginActivity_MembersInjector;
import com.solriro.lvs.ui.login.LoginPresenter;
import com.solriro.lvs.ui.login.LoginPresenter_Factory;
import com.solriro.lvs.ui.login.LoginPresenter_MembersInjector;
import com.solriro.lvs.ui.lvs_id.LvsIdActivity;
import com.solriro.lvs.ui.lvs_id.LvsIdActivity_MembersInjector;
import com.solriro.lvs.ui.lvs_id.LvsIdPresenter;
import com.solriro.lvs.ui.lvs_id.LvsIdPresenter_Factory;
import com.solriro.lvs.ui.lvs_id.LvsIdPresenter_MembersInjector;
import com.solriro.lvs.ui.ready.ReadyActivity;
import com.solriro.lvs.ui.ready.ReadyActivity_MembersInjector;
import com.solriro.lvs.ui.ready.ReadyPresenter;
import com.solriro.lvs.ui.ready.ReadyPresenter_Factory;
import com.solriro.lvs.ui.ready.ReadyPresenter_MembersInjector;
import com.solriro.lvs.ui.stream.StreamActivity;
import com.solriro.lvs.ui.stream.StreamActivity_MembersInjector;
import com.solriro.lvs.ui.stream.StreamPresenter;
import com.solriro.lvs.ui.stream.StreamPresenter_Factory;
import com.solriro.lvs.ui.stream.StreamPresenter_MembersInjector;
import com.solriro.lvs.util.dialogs.DialogsHelper;
import com.solriro.lvs.util.dialogs.DialogsHelper_Factory;
import com.solriro.lvs.util.network.SmallTokenInterceptor;
import com.solriro.lvs.util.network.SmallTokenInterceptor_Factory;
import com.solriro.lvs.util.rx.SchedulerProvider;
import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  // Raw application object kept for getContext; assigned only at the end of initialize, after all
  // providers exist.
  private LVS application;

  // Module instance reused by every getContext call; it comes from the Builder, which always
  // supplies a fresh AppModule.
  private AppModule appModule;

  // Wraps the already built LVS object as a Provider so the context factory can take it as a
  // dependency like any other provider.
  private Provider<LVS> applicationProvider;

  // Not wrapped in DoubleCheck, so each get() asks the module for the context again. Its consumers
  // are memoized, so in practice it is read once per consumer.
  private AppModule_ProvideContextFactory provideContextProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<ApiHeader> apiHeaderProvider;

  private Provider<SmallTokenInterceptor> smallTokenInterceptorProvider;

  // One preferences helper per component, built from the context and Gson providers on first use.
  private Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  // A Provider of SchedulerProvider, memoized so activities and presenters all receive the same
  // scheduler object.
  private Provider<SchedulerProvider> getSchedulerProvider;

  // Top of a dependency chain: the network client needs the token interceptor, which needs the
  // context and the API header.
  private Provider<NetworkClient> networkClientProvider;

  private Provider<DialogsHelper> dialogsHelperProvider;

  // Each of these five builder providers returns a new builder on every get(), so one activity's
  // seed never leaks into another's subcomponent.
  private Provider<BuildersModule_BindLoginActivity.LoginActivitySubcomponent.Builder>
      loginActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindLvsIdActivity.LvsIdActivitySubcomponent.Builder>
      lvsIdActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindReadyActivity.ReadyActivitySubcomponent.Builder>
      readyActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindStreamActivity.StreamActivitySubcomponent.Builder>
      streamActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindInventoryActivity.InventoryActivitySubcomponent.Builder>
      inventoryActivitySubcomponentBuilderProvider;

  // Reached only from Builder.build(), which has already rejected a missing application.
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Rebuilt on each call with exactly five entries, one per supported activity class. The raw
  // Provider casts are needed because Java generics will not treat a Provider of a specific
  // subcomponent Builder as a Provider of AndroidInjector.Factory. An activity class absent from
  // this map gets no factory from the dispatcher.
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    return MapBuilder.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(
            5)
        .put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider)
        .put(LvsIdActivity.class, (Provider) lvsIdActivitySubcomponentBuilderProvider)
        .put(ReadyActivity.class, (Provider) readyActivitySubcomponentBuilderProvider)
        .put(StreamActivity.class, (Provider) streamActivitySubcomponentBuilderProvider)
        .put(InventoryActivity.class, (Provider) inventoryActivitySubcomponentBuilderProvider)
        .build();
  }

  // Creates a new dispatcher around a freshly built map. It is called once for each inject(LVS)
  // call.
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf());
  }

  // Calls the module's provide method directly with the stored module and application, bypassing
  // provideContextProvider. Nothing is cached, so every presenter injection that needs a context
  // asks the module again. It relies on appModule and application being set, which happens at the
  // end of initialize, before any activity can be injected.
  private Context getContext() {
    return AppModule_ProvideContextFactory.proxyProvideContext(appModule, application);
  }

  // Order matters: each factory's create captures the provider objects passed to it. A provider
  // therefore has to be assigned before any factory that takes it. For example, context and Gson
  // come before preferences, context and the API header come before the interceptor, and the
  // interceptor comes before the network client.
  private void initialize(final Builder builder) {
    // These anonymous providers are inner classes bound to this component, so the subcomponents
    // they build can reach the outer memoized providers.
    this.loginActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindLoginActivity.LoginActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindLoginActivity.LoginActivitySubcomponent.Builder get() {
            return new LoginActivitySubcomponentBuilder();
          }
        };
    this.lvsIdActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindLvsIdActivity.LvsIdActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindLvsIdActivity.LvsIdActivitySubcomponent.Builder get() {
            return new LvsIdActivitySubcomponentBuilder();
          }
        };
    this.readyActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindReadyActivity.ReadyActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindReadyActivity.ReadyActivitySubcomponent.Builder get() {
            return new ReadyActivitySubcomponentBuilder();
          }
        };
    this.streamActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindStreamActivity.StreamActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindStreamActivity.StreamActivitySubcomponent.Builder get() {
            return new StreamActivitySubcomponentBuilder();
          }
        };
    this.inventoryActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindInventoryActivity.InventoryActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindInventoryActivity.InventoryActivitySubcomponent.Builder get() {
            return new InventoryActivitySubcomponentBuilder();
          }
        };
    // DoubleCheck.provider memoizes with double-checked locking: the first get() builds the object
    // and later calls, from any thread, return the same instance.
    this.getSchedulerProvider =
        DoubleCheck.provider(AppModule_GetSchedulerProviderFactory.create(builder.appModule));
    this.dialogsHelperProvider = DoubleCheck.provider(DialogsHelper_Factory.create());
    // InstanceFactory just returns the given object. Builder.build() guarantees it is non-null.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // Shares the same module and application as getContext, but as a Provider that other factories
    // can depend on.
    this.provideContextProvider =
        AppModule_ProvideContextFactory.create(builder.appModule, applicationProvider);
    this.provideGsonProvider = DoubleCheck.provider(AppModule_ProvideGsonFactory.create(builder.appModule));
    this.appPreferencesHelperProvider =
        DoubleCheck.provider(
            AppPreferencesHelper_Factory.create(provideContextProvider, provideGsonProvider));
    this.apiHeaderProvider = DoubleCheck.provider(ApiHeader_Factory.create());
    this.smallTokenInterceptorProvider =
        DoubleCheck.provider(
            SmallTokenInterceptor_Factory.create(provideContextProvider, apiHeaderProvider));
    this.networkClientProvider =
        DoubleCheck.provider(NetworkClient_Factory.create(smallTokenInterceptorProvider));
    // Copied last; only getContext reads these, and nothing in initialize calls it.
    this.appModule = builder.appModule;
    this.application = builder.application;
  }

  // Must run before any registered activity asks the application for an injector, because the
  // dispatcher exists only after this call.
  @Override
  public void inject(LVS application) {
    injectLVS(application);
  }

  // Returns the instance for chaining; inject discards the result.
  private LVS injectLVS(LVS instance) {
    LVS_MembersInjector.injectDispatchingAndroidInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    return instance;
  }

  // Accepts only the application. There is no setter for appModule, so build() always falls back
  // to a new default AppModule.
  private static final class Builder implements AppComponent.Builder {
    private LVS application;

    private AppModule appModule;

    @Override
    public Builder application(LVS application) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a null application
      // fails here rather than in build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Supplies the default module because no caller can set one on this builder.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // Calling build() without first calling application(...) ends here with an
      // IllegalStateException naming the LVS class.
      if (application == null) {
        throw new IllegalStateException(LVS.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }
  }

  // Two steps: seedInstance stores the activity, then build creates the subcomponent.
  // dagger-android's AndroidInjector.Builder.create calls these in that order.
  private final class LoginActivitySubcomponentBuilder
      extends BuildersModule_BindLoginActivity.LoginActivitySubcomponent.Builder {
    private LoginActivity seedInstance;

    @Override
    public BuildersModule_BindLoginActivity.LoginActivitySubcomponent build() {
      // Guards against build() being called before seedInstance, since the presenter later needs
      // this activity as its view.
      if (seedInstance == null) {
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Same seed-then-build contract as the login builder, for LvsIdActivity.
  private final class LvsIdActivitySubcomponentBuilder
      extends BuildersModule_BindLvsIdActivity.LvsIdActivitySubcomponent.Builder {
    private LvsIdActivity seedInstance;

    @Override
    public BuildersModule_BindLvsIdActivity.LvsIdActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LvsIdActivity.class.getCanonicalName() + " must be set");
      }
      return new LvsIdActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LvsIdActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Same seed-then-build contract, for ReadyActivity.
  private final class ReadyActivitySubcomponentBuilder
      extends BuildersModule_BindReadyActivity.ReadyActivitySubcomponent.Builder {
    private ReadyActivity seedInstance;

    @Override
    public BuildersModule_BindReadyActivity.ReadyActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ReadyActivity.class.getCanonicalName() + " must be set");
      }
      return new ReadyActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ReadyActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Same seed-then-build contract, for StreamActivity.
  private final class StreamActivitySubcomponentBuilder
      extends BuildersModule_BindStreamActivity.StreamActivitySubcomponent.Builder {
    private StreamActivity seedInstance;

    @Override
    public BuildersModule_BindStreamActivity.StreamActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(StreamActivity.class.getCanonicalName() + " must be set");
      }
      return new StreamActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(StreamActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Same seed-then-build contract, for InventoryActivity.
  private final class InventoryActivitySubcomponentBuilder
      extends BuildersModule_BindInventoryActivity.InventoryActivitySubcomponent.Builder {
    private InventoryActivity seedInstance;

    @Override
    public BuildersModule_BindInventoryActivity.InventoryActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            InventoryActivity.class.getCanonicalName() + " must be set");
      }
      return new InventoryActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(InventoryActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Per-activity subcomponent. It keeps the seeded activity so that the presenter it builds can
  // use that activity as its view, while all other dependencies come from the outer component's
  // shared providers.
  private final class LoginActivitySubcomponentImpl
      implements BuildersModule_BindLoginActivity.LoginActivitySubcomponent {
    private LoginActivity seedInstance;

    private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {
      initialize(builder);

    }

    /**
     * An empty map means no support fragment type is registered. Any fragment that asks this
     * activity for injection finds no factory.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections.emptyMap());
    }

    /**
     * Same empty-map situation for platform fragments.
     */
    private DispatchingAndroidInjector<android.app.Fragment> getFrameworkFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections.emptyMap());
    }

    /**
     * Builds a new presenter on each call. It is called once per activity injection, so each
     * activity gets its own presenter while the helpers inside it are shared.
     */
    private LoginPresenter getLoginPresenter() {
      return injectLoginPresenter(
          LoginPresenter_Factory.newLoginPresenter());
    }

    private void initialize(final LoginActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    /**
     * The API header is injected as a Lazy: DoubleCheck.lazy defers get() until the presenter
     * first reads it. Because the underlying provider is already memoized, the value is still the
     * component-wide instance. The view is the seeded activity, set in the constructor before
     * inject can run.
     */
    private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
      BasePresenter_MembersInjector.injectSchedulerProvider(instance, DaggerAppComponent.this.getSchedulerProvider.get());
      LoginPresenter_MembersInjector.injectPreferencesHelper(instance, DaggerAppComponent.this.appPreferencesHelperProvider.get());
      LoginPresenter_MembersInjector.injectNetworkClient(instance, DaggerAppComponent.this.networkClientProvider.get());
      LoginPresenter_MembersInjector.injectMvpView(instance, seedInstance);
      LoginPresenter_MembersInjector.injectApiHeader(instance, DoubleCheck.lazy(DaggerAppComponent.this.apiHeaderProvider));
      LoginPresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.getContext());
      return instance;
    }

    /**
     * Fills the fragment injectors and base-activity fields first and the presenter last. The
     * presenter's view is the seeded activity; in dagger-android's usual create-then-inject flow,
     * that is the same object as the one being injected here.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getFrameworkFragmentInjector());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, DaggerAppComponent.this.getSchedulerProvider.get());
      BaseActivity_MembersInjector.injectDialogsHelper(instance, DaggerAppComponent.this.dialogsHelperProvider.get());
      BaseActivity_MembersInjector.injectPreferencesHelper(instance, DaggerAppComponent.this.appPreferencesHelperProvider.get());
      LoginActivity_MembersInjector.injectPresenter(instance, getLoginPresenter());
      return instance;
    }
  }

  // Subcomponent for LvsIdActivity. It has the same structure as the login one, but its presenter
  // receives no context.
  private final class LvsIdActivitySubcomponentImpl
      implements BuildersModule_BindLvsIdActivity.LvsIdActivitySubcomponent {
    private LvsIdActivity seedInstance;

    private LvsIdActivitySubcomponentImpl(LvsIdActivitySubcomponentBuilder builder) {
      initialize(builder);

    }

    /**
     * Empty map, so no support fragment types are registered for this activity.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections.emptyMap());
    }

    private DispatchingAndroidInjector<android.app.Fragment> getFrameworkFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections.emptyMap());
    }

    /**
     * One new presenter per activity injection; its shared helpers come from the outer component.
     */
    private LvsIdPresenter getLvsIdPresenter() {
      return injectLvsIdPresenter(
          LvsIdPresenter_Factory.newLvsIdPresenter());
    }

    private void initialize(final LvsIdActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(LvsIdActivity activity) {
      injectLvsIdActivity(activity);
    }

    /**
     * Unlike the login presenter, the API header is fetched eagerly with get(). It is still the
     * single shared instance.
     */
    private LvsIdPresenter injectLvsIdPresenter(LvsIdPresenter instance) {
      BasePresenter_MembersInjector.injectSchedulerProvider(instance, DaggerAppComponent.this.getSchedulerProvider.get());
      LvsIdPresenter_MembersInjector.injectMvpView(instance, seedInstance);
      LvsIdPresenter_MembersInjector.injectNetworkClient(instance, DaggerAppComponent.this.networkClientProvider.get());
      LvsIdPresenter_MembersInjector.injectPreferencesHelper(instance, DaggerAppComponent.this.appPreferencesHelperProvider.get());
      LvsIdPresenter_MembersInjector.injectApiHeader(instance, DaggerAppComponent.this.apiHeaderProvider.get());
      return instance;
    }

    /**
     * Same order as the other activities: fragment injectors, base fields, then the presenter.
     */
    private LvsIdActivity injectLvsIdActivity(LvsIdActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getFrameworkFragmentInjector());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, DaggerAppComponent.this.getSchedulerProvider.get());
      BaseActivity_MembersInjector.injectDialogsHelper(instance, DaggerAppComponent.this.dialogsHelperProvider.get());
      BaseActivity_MembersInjector.injectPreferencesHelper(instance, DaggerAppComponent.this.appPreferencesHelperProvider.get());
      LvsIdActivity_MembersInjector.injectPresenter(instance, getLvsIdPresenter());
      return instance;
    }
  }

  // Subcomponent for ReadyActivity, with the same wiring as the LvsId one.
  private final class ReadyActivitySubcomponentImpl
      implements BuildersModule_BindReadyActivity.ReadyActivitySubcomponent {
    private ReadyActivity seedInstance;

    private ReadyActivitySubcomponentImpl(ReadyActivitySubcomponentBuilder builder) {
      initialize(builder);

    }

    /**
     * Empty map, so no support fragment types are registered for this activity.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections.emptyMap());
    }

    private DispatchingAndroidInjector<android.app.Fragment> getFrameworkFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections.emptyMap());
    }

    /**
     * One new presenter per activity injection.
     */
    private ReadyPresenter getReadyPresenter() {
      return injectReadyPresenter(
          ReadyPresenter_Factory.newReadyPresenter());
    }

    private void initialize(final ReadyActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(ReadyActivity activity) {
      injectReadyActivity(activity);
    }

    /**
     * Same dependency set as the LvsId presenter: scheduler, view, network client, preferences and
     * an eagerly fetched API header.
     */
    private ReadyPresenter injectReadyPresenter(ReadyPresenter instance) {
      BasePresenter_MembersInjector.injectSchedulerProvider(instance, DaggerAppComponent.this.getSchedulerProvider.get());
      ReadyPresenter_MembersInjector.injectMvpView(instance, seedInstance);
      ReadyPresenter_MembersInjector.injectNetworkClient(instance, DaggerAppComponent.this.networkClientProvider.get());
      ReadyPresenter_MembersInjector.injectPreferencesHelper(instance, DaggerAppComponent.this.appPreferencesHelperProvider.get());
      ReadyPresenter_MembersInjector.injectApiHeader(instance, DaggerAppComponent.this.apiHeaderProvider.get());
      return instance;
    }

    /**
     * Same order: fragment injectors, base fields, then the presenter built around the seeded
     * activity.
     */
    private ReadyActivity injectReadyActivity(ReadyActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getFrameworkFragmentInjector());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, DaggerAppComponent.this.getSchedulerProvider.get());
      BaseActivity_MembersInjector.injectDialogsHelper(instance, DaggerAppComponent.this.dialogsHelperProvider.get());
      BaseActivity_MembersInjector.injectPreferencesHelper(instance, DaggerAppComponent.this.appPreferencesHelperProvider.get());
      ReadyActivity_MembersInjector.injectPresenter(instance, getReadyPresenter());
      return instance;
    }
  }

  // Subcomponent for StreamActivity. Its presenter receives the view through injectStreamView and
  // also gets a context.
  private final class StreamActivitySubcomponentImpl
      implements BuildersModule_BindStreamActivity.StreamActivitySubcomponent {
    private StreamActivity seedInstance;

    private StreamActivitySubcomponentImpl(StreamActivitySubcomponentBuilder builder) {
      initialize(builder);

    }

    /**
     * Empty map, so no support fragment types are registered for this activity.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections.emptyMap());
    }

    private DispatchingAndroidInjector<android.app.Fragment> getFrameworkFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections.emptyMap());
    }

    /**
     * One new presenter per activity injection.
     */
    private StreamPresenter getStreamPresenter() {
      return injectStreamPresenter(
          StreamPresenter_Factory.newStreamPresenter());
    }

    private void initialize(final StreamActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(StreamActivity activity) {
      injectStreamActivity(activity);
    }

    /**
     * The context comes from getContext, which calls the module afresh on each presenter injection
     * rather than reusing a cached value.
     */
    private StreamPresenter injectStreamPresenter(StreamPresenter instance) {
      BasePresenter_MembersInjector.injectSchedulerProvider(instance, DaggerAppComponent.this.getSchedulerProvider.get());
      StreamPresenter_MembersInjector.injectStreamView(instance, seedInstance);
      StreamPresenter_MembersInjector.injectNetworkClient(instance, DaggerAppComponent.this.networkClientProvider.get());
      StreamPresenter_MembersInjector.injectPreferencesHelper(instance, DaggerAppComponent.this.appPreferencesHelperProvider.get());
      StreamPresenter_MembersInjector.injectApiHeader(instance, DaggerAppComponent.this.apiHeaderProvider.get());
      StreamPresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.getContext());
      return instance;
    }

    /**
     * Same order: fragment injectors, base fields, then the presenter.
     */
    private StreamActivity injectStreamActivity(StreamActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getFrameworkFragmentInjector());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, DaggerAppComponent.this.getSchedulerProvider.get());
      BaseActivity_MembersInjector.injectDialogsHelper(instance, DaggerAppComponent.this.dialogsHelperProvider.get());
      BaseActivity_MembersInjector.injectPreferencesHelper(instance, DaggerAppComponent.this.appPreferencesHelperProvider.get());
      StreamActivity_MembersInjector.injectPresenter(instance, getStreamPresenter());
      return instance;
    }
  }

  // Subcomponent for InventoryActivity. Its presenter receives the view through
  // injectInventoryView and also gets a context.
  private final class InventoryActivitySubcomponentImpl
      implements BuildersModule_BindInventoryActivity.InventoryActivitySubcomponent {
    private InventoryActivity seedInstance;

    private InventoryActivitySubcomponentImpl(InventoryActivitySubcomponentBuilder builder) {
      initialize(builder);

    }

    /**
     * Empty map, so no support fragment types are registered for this activity.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections.emptyMap());
    }

    private DispatchingAndroidInjector<android.app.Fragment> getFrameworkFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections.emptyMap());
    }

    /**
     * One new presenter per activity injection.
     */
    private InventoryPresenter getInventoryPresenter() {
      return injectInventoryPresenter(
          InventoryPresenter_Factory.newInventoryPresenter());
    }

    private void initialize(final InventoryActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(InventoryActivity activity) {
      injectInventoryActivity(activity);
    }

    /**
     * Receives the same shared helpers as the other presenters. The API header is fetched eagerly
     * and the context comes from getContext.
     */
    private InventoryPresenter injectInventoryPresenter(InventoryPresenter instance) {
      BasePresenter_MembersInjector.injectSchedulerProvider(instance, DaggerAppComponent.this.getSchedulerProvider.get());
      InventoryPresenter_MembersInjector.injectContext(instance, DaggerAppComponent.this.getContext());
      InventoryPresenter_MembersInjector.injectNetworkClient(instance, DaggerAppComponent.this.networkClientProvider.get());
      InventoryPresenter_MembersInjector.injectPreferencesHelper(instance, DaggerAppComponent.this.appPreferencesHelperProvider.get());
      InventoryPresenter_MembersInjector.injectInventoryView(instance, seedInstance);
      InventoryPresenter_MembersInjector.injectApiHeader(instance, DaggerAppComponent.this.apiHeaderProvider.get());
      return instance;
    }

    /**
     * Same order: fragment injectors, base fields, then the presenter built around the seeded
     * activity.
     */
    private InventoryActivity injectInventoryActivity(InventoryActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getFrameworkFragmentInjector());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, DaggerAppComponent.this.getSchedulerProvider.get());
      BaseActivity_MembersInjector.injectDialogsHelper(instance, DaggerAppComponent.this.dialogsHelperProvider.get());
      BaseActivity_MembersInjector.injectPreferencesHelper(instance, DaggerAppComponent.this.appPreferencesHelperProvider.get());
      InventoryActivity_MembersInjector.injectPresenter(instance, getInventoryPresenter());
      return instance;
    }
  }
}
