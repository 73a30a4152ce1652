/*
 * Wires the application's dependencies by hand. One AppComponent holds the ContextHolder and two
 * lazily created, cached CustomRequest providers, and it hands out a chain of builders for the
 * retained-activity, activity, fragment and view-model scopes. Each nested component keeps a
 * reference back to its AppComponent, so every injection reads the same two provider instances
 * through the static accessors. The usual flow is builder().contextHolder(h).build(), then
 * retainedComponentBuilder().build(), activityComponentBuilder().activity(a).build(), and finally
 * fragmentComponentBuilder().fragment(f).build(). Each injection method passes the request object
 * from one provider to a static injector helper.
 */
package app.inject;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.dordadex.match2022.MyApp;
import com.dordadex.match2022.activity.LoginActivity;
import com.dordadex.match2022.activity.MainActivity;
import com.dordadex.match2022.activity.SplashActivity;
import com.dordadex.match2022.fragment.home.HomeFragment;
import com.dordadex.match2022.fragment.other.LoginFragment;
import com.dordadex.match2022.fragment.rank.RankFragment;

import java.util.Map;

import activity.MainActivityInjector;
import activity.SplashActivityInjector;

import app.request.CachedRequestProvider;
import app.request.DefaultRequestProvider;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import context.ApplicationProvider;
import context.ContextHolder;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

import home.HomeFragmentInjector;

import other.LoginInjector;

import com.xuexiang.xhttp2.request.CustomRequest;

import javax.inject.Provider;

import rank.RankInjector;

import dagger.hilt.android.ActivityRetainedLifecycle;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class AppComponent extends ViewModelComponentBase {
    /**
     * Static accessor that nested components use to reach a given AppComponent's second provider.
     * HomeFragment injection reads it.
     */
    public static Provider getSecondProvider(AppComponent inst) {
        return inst.secondProvider;
    }

    /**
     * Static accessor for the first provider. Splash, main activity, login fragment and rank
     * fragment injection all read it, so they share one cached DefaultRequestProvider result.
     */
    public static Provider getFirstProvider(AppComponent inst) {
        return inst.firstProvider;
    }

    /**
     * Entry point used by InjectableApplication's component supplier, which sets the ContextHolder
     * and then calls build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Returns the ContextHolder given to the builder. ActivityComponentImpl passes it to
     * ApplicationProvider to obtain the Application for its view-model factory.
     */
    public static ContextHolder getApplicationModule(AppComponent inst) {
        return inst.applicationModule;
    }

    /**
     * Each call returns a new builder, and each build() on that builder creates a separate
     * ActivityRetainedComponentImpl. All of them share this AppComponent's providers.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedCBuilder(component);
    }

    /**
     * Fluent builder for the one required input, the ContextHolder.
     */
    public static final class Builder {
        public ContextHolder contextHolder;

        public Builder() {
        }

        public Builder contextHolder(ContextHolder contextHolder) {
            // checkNotNull rejects a null holder here, so a null argument fails at the setter
            // rather than at build().
            this.contextHolder = Preconditions.checkNotNull(contextHolder);
            return this;
        }

        public ViewModelComponentBase build() {
            // checkBuilderRequirement fails if contextHolder(...) was never called.
            Preconditions.checkBuilderRequirement(contextHolder, ContextHolder.class);
            // The declared return type is the base class. InjectableApplication casts the result
            // to AppInjector, which that base implements.
            return new AppComponent(contextHolder);
        }
    }

    /**
     * Both provider fields are assigned once, in initProviders during construction. DoubleCheck
     * caches the first get() result, so every later get() returns that same instance for the life
     * of this component.
     */
    public Provider<CustomRequest> firstProvider;
    public Provider<CustomRequest> secondProvider;
    /**
     * Field initializers run before the constructor body, so component already refers to this when
     * initProviders passes it to the ScopedProviders.
     */
    public final AppComponent component = this;
    public final ContextHolder applicationModule;

    public AppComponent(ContextHolder applicationModuleParam) {
        this.applicationModule = applicationModuleParam;

        // The providers are created here, but nothing is requested from them until the first
        // injection calls get().
        initProviders(applicationModuleParam);
    }

    public final void initProviders(ContextHolder applicationModuleParam) {
        // Both providers are wrapped by DoubleCheck.provider. Id 0 resolves to
        // DefaultRequestProvider and id 1 to CachedRequestProvider.
        this.firstProvider = DoubleCheck.provider(new ScopedProvider<>(component, 0));
        this.secondProvider = DoubleCheck.provider(new ScopedProvider<>(component, 1));
    }

    @Override
    public void inject(MyApp myApplication) {
    }

    // Binding selected by id: 0 and 1 are the two application-wide providers
    public static final class ScopedProvider<T> implements Provider<T> {
        public final AppComponent appComponent;
        public final int id;

        public ScopedProvider(AppComponent appComponent, int id) {
            this.appComponent = appComponent;
            this.id = id;
        }

        /**
         * Each call runs provide() again; the DoubleCheck wrapper in initProviders is what limits
         * this to one call per AppComponent. Example: id 1 reaches case 1 and returns
         * CachedRequestProvider.provide(), while an id of 2 throws AssertionError(2).
         */
        @Override
        public T get() {
            switch (id) {
                case 0:
                    // Unchecked cast: T comes from the field's declared type, and every injection
                    // site casts the value to CustomRequest.
                    return (T) DefaultRequestProvider.provide();

                case 1:
                    return (T) CachedRequestProvider.provide();

                default:
                    throw new AssertionError(id);
            }
        }
    }

    /**
     * Builder with no inputs: build() can be called right away and returns a new retained
     * component on every call.
     */
    public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
        public final AppComponent appComponent;

        public ActivityRetainedCBuilder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ActivityRetainedComponentBase build() {
            return new ActivityRetainedComponentImpl(appComponent);
        }
    }

    /**
     * Builds an ActivityComponentImpl under one retained component, which was fixed when that
     * component created this builder.
     */
    public static final class ActivityCBuilder implements ActivityComponentBuilder {
        public final AppComponent appComponent;
        public final ActivityRetainedComponentImpl activityRetainedComponent;
        public Activity activity;

        public ActivityCBuilder(AppComponent appComponent,
                                ActivityRetainedComponentImpl activityRetainedComponent) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public ActivityCBuilder activity(Activity arg0) {
            this.activity = Preconditions.checkNotNull(arg0);
            return this;
        }

        @Override
        public ActivityComponentBase build() {
            // checkBuilderRequirement fails if activity(...) was never called.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            // The new activity component keeps references to the same retained component and
            // AppComponent, so it reads the app-wide providers.
            return new ActivityComponentImpl(appComponent, activityRetainedComponent, activity);
        }
    }

    /**
     * Retained-scope component that owns one cached ActivityRetainedLifecycle and creates activity
     * builders tied to itself.
     */
    public static final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
        public final AppComponent appComponent;
        /**
         * The field initializer assigns self before the constructor body calls initialize(), so
         * the SwitchingProvider receives a non-null reference.
         */
        public final ActivityRetainedComponentImpl self = this;
        public Provider lifecycleProvider;

        public ActivityRetainedComponentImpl(AppComponent appComponent) {
            this.appComponent = appComponent;

            initialize();
        }

        public final void initialize() {
            // DoubleCheck makes every getActivityRetainedLifecycle() call on this component return
            // the same lifecycle object.
            this.lifecycleProvider =
                    DoubleCheck.provider(new SwitchingProvider<Object>(appComponent, self, 0));
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // Each builder carries this retained component, so all activities built from it share
            // its lifecycle provider.
            return new ActivityCBuilder(appComponent, self);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // The provider's value must be a ActivityRetainedLifecycle, or the cast throws.
            return (ActivityRetainedLifecycle) lifecycleProvider.get();
        }

        /**
         * Only id 0 is defined. Any other id throws AssertionError when get() is called, not at
         * construction.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            public final AppComponent appComponent;
            public final ActivityRetainedComponentImpl self;
            public final int id;

            public SwitchingProvider(AppComponent appComponent, ActivityRetainedComponentImpl self, int id) {
                this.appComponent = appComponent;
                this.self = self;
                this.id = id;
            }

            @Override
            public T get() {
                switch (id) {
                    case 0:
                        // The result is cast to T here, and getActivityRetainedLifecycle casts it
                        // back to ActivityRetainedLifecycle.
                        return (T) dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * ActivityComponentImpl.getHiltInternalFactoryFactory creates a new one of these on each call.
     * It needs a SavedStateHandle before build().
     */
    public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
        public final AppComponent appComponent;
        public final ActivityRetainedComponentImpl activityRetainedComponent;
        public SavedStateHandle savedStateHandle;

        public ViewModelCBuilder(AppComponent appComponent,
                                 ActivityRetainedComponentImpl activityRetainedComponent) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelFactoryBase build() {
            // checkBuilderRequirement fails if savedStateHandle(...) was never called.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            // Each build() creates a new view-model component tied to this builder's AppComponent
            // and retained component.
            return new ViewModelComponentImpl(appComponent, activityRetainedComponent,
                    savedStateHandle);
        }
    }

    /**
     * Activity-scope component that injects SplashActivity and MainActivity with the first
     * provider's request object. It also creates fragment builders and view-model factories.
     */
    public static final class ActivityComponentImpl extends ActivityComponentBase {
        public final AppComponent appComponent;
        public final ActivityRetainedComponentImpl activityRetainedComponent;
        public final ActivityComponentImpl self = this;

        public ActivityComponentImpl(AppComponent appComponent,
                                     ActivityRetainedComponentImpl activityRetainedComponent,
                                     Activity arg1) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Builds a new factory on every call from three inputs: the Application obtained
            // through ApplicationProvider, an empty set of view-model keys, and a fresh
            // ViewModelCBuilder. The empty key set matches the empty map that
            // ViewModelComponentImpl returns.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationProvider.provideApplication(getApplicationModule(appComponent)), ImmutableSet.<String>of(), new ViewModelCBuilder(appComponent, activityRetainedComponent));
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            // Fragments built from this builder keep a reference to this activity component, and
            // their view-model factory comes from it.
            return new FragmentCBuilder(appComponent, activityRetainedComponent, self);
        }

        @Override
        public void injectSplash(SplashActivity arg0) {
            // The interface method returns void, so it delegates to the variant that returns the
            // instance.
            injectSplashActivity(arg0);
        }

        @CanIgnoreReturnValue
        public final SplashActivity injectSplashActivity(SplashActivity instance) {
            // Reads the app-wide first provider, so the splash screen receives the same cached
            // object as MainActivity and the login and rank fragments.
            SplashActivityInjector.inject(instance, (CustomRequest) getFirstProvider(appComponent).get());
            return instance;
        }

        @Override
        public void injectMain(MainActivity arg0) {
            injectMainActivity(arg0);
        }

        @CanIgnoreReturnValue
        public final MainActivity injectMainActivity(MainActivity instance) {
            // Uses the same provider as splash injection, so it gets the same instance within one
            // AppComponent.
            MainActivityInjector.inject(instance, (CustomRequest) getFirstProvider(appComponent).get());
            return instance;
        }

        @Override
        public void injectLogin(LoginActivity arg0) {
        }
    }

    /**
     * Carries the activity and retained components down to each fragment component, so fragment
     * injection still reaches the AppComponent's providers.
     */
    public static final class FragmentCBuilder implements FragmentComponentBuilder {
        public final AppComponent appComponent;
        public final ActivityRetainedComponentImpl activityRetainedComponent;
        public final ActivityComponentImpl activityComponent;
        public Fragment fragment;

        public FragmentCBuilder(AppComponent appComponent,
                                ActivityRetainedComponentImpl activityRetainedComponent,
                                ActivityComponentImpl activityComponent) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public FragmentCBuilder fragment(Fragment arg0) {
            this.fragment = Preconditions.checkNotNull(arg0);
            return this;
        }

        @Override
        public FragmentComponentBase build() {
            // checkBuilderRequirement fails if fragment(...) was never called.
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentComponentImpl(appComponent, activityRetainedComponent, activityComponent, fragment);
        }
    }

    /**
     * View-model component with no bindings: its map is empty, so it supplies no view models.
     */
    public static final class ViewModelComponentImpl extends ViewModelFactoryBase {
        public final AppComponent appComponent;
        public final ActivityRetainedComponentImpl activityRetainedComponent;
        public final ViewModelComponentImpl self = this;

        public ViewModelComponentImpl(AppComponent appComponent,
                                      ActivityRetainedComponentImpl activityRetainedComponent,
                                      SavedStateHandle savedStateHandleParam) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            // ImmutableMap.of() returns an empty map that cannot be modified, so callers cannot
            // add entries through it.
            return ImmutableMap.<String, Provider<ViewModel>>of();
        }
    }

    /**
     * Fragment-scope component that injects LoginFragment, HomeFragment and RankFragment and
     * reuses its activity's view-model factory.
     */
    public static final class FragmentComponentImpl extends FragmentComponentBase {
        public final AppComponent appComponent;
        public final ActivityRetainedComponentImpl activityRetainedComponent;
        public final ActivityComponentImpl activityComponent;
        public final FragmentComponentImpl self = this;

        public FragmentComponentImpl(AppComponent appComponent,
                                     ActivityRetainedComponentImpl activityRetainedComponent,
                                     ActivityComponentImpl activityComponent, Fragment fragmentParam) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Delegates to the owning activity component, so a new factory is still built on each
            // call.
            return activityComponent.getHiltInternalFactoryFactory();
        }

        @Override
        public void inject(LoginFragment arg0) {
            injectLoginFragment(arg0);
        }

        @CanIgnoreReturnValue
        public final LoginFragment injectLoginFragment(LoginFragment instance) {
            // The login fragment gets the first provider's object, which it shares with both
            // activities.
            LoginInjector.injectPresenter(instance, (CustomRequest) getFirstProvider(appComponent).get());
            return instance;
        }

        @Override
        public void inject(HomeFragment arg0) {
            injectHomeFragment(arg0);
        }

        @CanIgnoreReturnValue
        public final HomeFragment injectHomeFragment(HomeFragment instance) {
            // Unlike the other injection methods here, this one reads the second provider, so
            // HomeFragment receives the cached CachedRequestProvider object instead of the one the
            // other screens share.
            HomeFragmentInjector.injectViewModel(instance, (CustomRequest) getSecondProvider(appComponent).get());
            return instance;
        }

        @Override
        public void inject(RankFragment arg0) {
            injectRankFragment(arg0);
        }

        @CanIgnoreReturnValue
        public final RankFragment injectRankFragment(RankFragment instance) {
            // The rank fragment uses the first provider and gets the same object as the login
            // fragment and the activities.
            RankInjector.injectViewModel(instance, (CustomRequest) getFirstProvider(appComponent).get());
            return instance;
        }
    }
}
