/*
 * Builds the dependency graph for HasBuyShopActivity and injects it. A Builder receives the
 * activity's view and an AppComponent, and build() fails if either is absent. initialize() passes
 * the AppComponent's repository manager, Gson and Application to a memoized HasBuyShopModel, then
 * hands that model and the view to a memoized HasBuyShopPresenter. inject() installs the presenter
 * on the activity. Since the provider fields are set once and both memoize, one component instance
 * produces one model and one presenter across all its injections.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.HasBuyShopContract;
import com.bralebex.developer.mvp.model.HasBuyShopModel;
import com.bralebex.developer.mvp.model.HasBuyShopModel_Factory;
import com.bralebex.developer.mvp.presenter.HasBuyShopPresenter;
import com.bralebex.developer.mvp.presenter.HasBuyShopPresenter_Factory;
import com.bralebex.developer.mvp.ui.activity.find.HasBuyShopActivity;
import com.bralebex.developer.mvp.ui.activity.find.HasBuyShopActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements HasBuyShopComponent: the model comes from HasBuyShopModel_Factory with the repository
 * manager, Gson and Application of the AppComponent, the presenter from
 * HasBuyShopPresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerHasBuyShopComponent implements HasBuyShopComponent {
    // Holds the AppComponent and asks it for the repository manager at each get(), not at
    // construction; the Gson and Application providers below do likewise.
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<HasBuyShopModel> hasBuyShopModelProvider;

    // The memoized model provider again, viewed as the contract's Model so the presenter factory
    // accepts it.
    private Provider<HasBuyShopContract.Model> bindHasBuyShopModelProvider;

    // Always returns the view instance given to the builder.
    private Provider<HasBuyShopContract.View> viewProvider;

    private Provider<HasBuyShopPresenter> hasBuyShopPresenterProvider;

    // Private; build() is the sole caller and checks both builder fields before initialize() uses
    // them.
    private DaggerHasBuyShopComponent(Builder builder) {
        initialize(builder);
    }

    // Returns a new Builder each time, so independently built components never share state.
    public static HasBuyShopComponent.Builder builder() {
        return new Builder();
    }

    // Fields are assigned in dependency order, since each factory captures the provider fields
    // passed to it at creation time.
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // HasBuyShopModel is scoped, so one model serves the whole component.
        this.hasBuyShopModelProvider = DoubleCheck.provider(
                HasBuyShopModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // One DoubleCheck serves both the concrete model and the contract type, so only one model
        // exists per component; the raw cast explains the suppressed unchecked and rawtypes
        // warnings.
        this.bindHasBuyShopModelProvider = (Provider) hasBuyShopModelProvider;
        this.viewProvider = InstanceFactory.create(builder.view);
        // The presenter is created lazily on the first get() and reused after that.
        this.hasBuyShopPresenterProvider = DoubleCheck.provider(
                HasBuyShopPresenter_Factory.create(bindHasBuyShopModelProvider, viewProvider));
    }

    /**
     * Sets the screen's presenter through HasBuyShopActivity_MembersInjector.
     */
    @Override
    public void inject(HasBuyShopActivity activity) {
        // Although a new members injector is created on each call, it pulls the presenter from the
        // memoized provider, so it is the same presenter every time.
        HasBuyShopActivity_MembersInjector.create(hasBuyShopPresenterProvider).injectMembers(activity);
    }

    // Gathers the view and AppComponent in either order; a repeated setter call replaces the
    // earlier value.
    private static final class Builder implements HasBuyShopComponent.Builder {
        private HasBuyShopContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(HasBuyShopContract.View view) {
            // A null view is rejected immediately with NullPointerException.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // The AppComponent gets the same null check.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public HasBuyShopComponent build() {
            // Because this check comes first, a builder missing both values reports AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        HasBuyShopContract.View.class.getCanonicalName() + " must be set");
            }
            // The builder is read only here during construction, so later setter calls do not
            // reach the built component.
            return new DaggerHasBuyShopComponent(this);
        }
    }

    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // Fails with NullPointerException and this message when the AppComponent returns null.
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
