/*
 * Builds the dependency graph for HomeFragment and injects it. A Builder takes the fragment's view
 * and an AppComponent, and build() requires both. initialize() routes the AppComponent's
 * repository manager, Gson and Application into a memoized HomeModel, then routes that model and
 * the view into a memoized HomePresenter. inject() supplies the presenter to the fragment. The
 * provider fields are written once, and the two memoized providers keep their first instances, so
 * every injection through one component uses the same presenter and model.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.HomeContract;
import com.bralebex.developer.mvp.model.HomeModel;
import com.bralebex.developer.mvp.model.HomeModel_Factory;
import com.bralebex.developer.mvp.presenter.HomePresenter;
import com.bralebex.developer.mvp.presenter.HomePresenter_Factory;
import com.bralebex.developer.mvp.ui.fragment.HomeFragment;
import com.bralebex.developer.mvp.ui.fragment.HomeFragment_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements HomeComponent: the model comes from HomeModel_Factory with the repository manager,
 * Gson and Application of the AppComponent, the presenter from HomePresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerHomeComponent implements HomeComponent {
    // Calls the AppComponent's repository-manager accessor only when the model factory requests a
    // value; Gson and Application are provided the same way.
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<HomeModel> homeModelProvider;

    // The same provider as homeModelProvider, typed as the contract's Model for the presenter
    // factory.
    private Provider<HomeContract.Model> bindHomeModelProvider;

    // Holds the builder's view and returns it unchanged on every get().
    private Provider<HomeContract.View> viewProvider;

    private Provider<HomePresenter> homePresenterProvider;

    // Only build() calls this constructor, after checking that both builder fields are non-null.
    private DaggerHomeComponent(Builder builder) {
        initialize(builder);
    }

    // A fresh Builder per call, so each built component has its own graph.
    public static HomeComponent.Builder builder() {
        return new Builder();
    }

    // Each provider field is set before the factory that captures it is created, so reordering
    // these lines could pass null into a factory.
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // HomeModel is scoped, so one model serves the whole component.
        this.homeModelProvider = DoubleCheck.provider(
                HomeModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The raw cast shares one memoizing provider between the concrete and contract model
        // types, so only one model exists; it is why unchecked and rawtypes warnings are
        // suppressed.
        this.bindHomeModelProvider = (Provider) homeModelProvider;
        this.viewProvider = InstanceFactory.create(builder.view);
        // The presenter is created on the first request and the same instance is returned
        // afterwards.
        this.homePresenterProvider = DoubleCheck.provider(
                HomePresenter_Factory.create(bindHomeModelProvider, viewProvider));
    }

    /**
     * Sets the screen's presenter through HomeFragment_MembersInjector.
     */
    @Override
    public void inject(HomeFragment fragment) {
        // A new injector is made per call, but the presenter comes from the memoized provider, so
        // it stays the same across injections.
        HomeFragment_MembersInjector.create(homePresenterProvider).injectMembers(fragment);
    }

    // The setters work in any order; a repeated call keeps the last value.
    private static final class Builder implements HomeComponent.Builder {
        private HomeContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(HomeContract.View view) {
            // A null view fails at once with NullPointerException.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public HomeComponent build() {
            // Checked before the view, so an empty builder reports the missing AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        HomeContract.View.class.getCanonicalName() + " must be set");
            }
            // The builder's values are copied into providers here, so later changes to the builder
            // do not alter the component.
            return new DaggerHomeComponent(this);
        }
    }

    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // A null from the AppComponent throws NullPointerException with this message rather
            // than passing null to the model factory.
            return Preconditions.checkNotNull(appComponent.repositoryManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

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
