/*
 * Provides MyFansActivity with its presenter, assembled from an AppComponent and a
 * MyFansContract.View set on the builder. build() throws unless both inputs are present, then
 * initialize chains the providers. AppComponent lookups feed a cached model, which serves as the
 * contract Model through a cast, and that model together with the wrapped view feeds a cached
 * presenter. Creation waits for the first inject, and every later inject on the component gets the
 * same presenter.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.MyFansContract;
import com.bralebex.developer.mvp.model.MyFansModel;
import com.bralebex.developer.mvp.model.MyFansModel_Factory;
import com.bralebex.developer.mvp.presenter.MyFansPresenter;
import com.bralebex.developer.mvp.presenter.MyFansPresenter_Factory;
import com.bralebex.developer.mvp.ui.activity.profile.MyFansActivity;
import com.bralebex.developer.mvp.ui.activity.profile.MyFansActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements MyFansComponent: the model comes from MyFansModel_Factory with the repository
 * manager, Gson and Application of the AppComponent, the presenter from MyFansPresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMyFansComponent implements MyFansComponent {
    // Queries the AppComponent on each get() with no caching, as do gsonProvider and
    // applicationProvider.
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    // The same object is reachable through bindMyFansModelProvider, so the component has one
    // model.
    private Provider<MyFansModel> myFansModelProvider;

    private Provider<MyFansContract.Model> bindMyFansModelProvider;

    // Each get() returns the builder's view object itself.
    private Provider<MyFansContract.View> viewProvider;

    private Provider<MyFansPresenter> myFansPresenterProvider;

    // Called only by Builder.build, once both inputs have been confirmed non-null.
    private DaggerMyFansComponent(Builder builder) {
        initialize(builder);
    }

    public static MyFansComponent.Builder builder() {
        return new Builder();
    }

    // Providers must be assigned before the factories that take them, or a factory would capture
    // null. Because creation is deferred, nothing is built during this method.
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // MyFansModel is scoped, so one model serves the whole component.
        this.myFansModelProvider = DoubleCheck.provider(
                MyFansModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Raw cast reusing the cached provider as the contract Model. It relies on MyFansModel
        // being a MyFansContract.Model, and its unchecked warning is suppressed on the class.
        this.bindMyFansModelProvider = (Provider) myFansModelProvider;
        // Only wraps the caller's view, which the builder has already checked for null.
        this.viewProvider = InstanceFactory.create(builder.view);
        // Example: the first get() builds the model once, then the presenter, and caches the
        // presenter for every later inject.
        this.myFansPresenterProvider = DoubleCheck.provider(
                MyFansPresenter_Factory.create(bindMyFansModelProvider, viewProvider));
    }

    /**
     * Sets the screen's presenter through MyFansActivity_MembersInjector.
     */
    @Override
    public void inject(MyFansActivity activity) {
        // Each call creates a new members injector, but it uses the cached provider, so all
        // activities injected by this component share the presenter.
        MyFansActivity_MembersInjector.create(myFansPresenterProvider).injectMembers(activity);
    }

    // Obtained only from builder(), typed as MyFansComponent.Builder.
    private static final class Builder implements MyFansComponent.Builder {
        private MyFansContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(MyFansContract.View view) {
            // A null view throws a NullPointerException here.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public MyFansComponent build() {
            // The AppComponent is checked before the view. Example:
            // builder().appComponent(c).build() fails with IllegalStateException naming
            // MyFansContract.View.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        MyFansContract.View.class.getCanonicalName() + " must be set");
            }
            // The builder's values are captured during construction, so changing the builder
            // afterwards does not affect this component.
            return new DaggerMyFansComponent(this);
        }
    }

    // Adapts repositoryManager() from the AppComponent into a Provider for the model factory.
    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // Checked on every get(); a null from the AppComponent becomes a NullPointerException
            // with this message.
            return Preconditions.checkNotNull(appComponent.repositoryManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    // Same adapter for gson(), with the same null check.
    private static final class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    // Same adapter for application(), with the same null check.
    private static final class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
