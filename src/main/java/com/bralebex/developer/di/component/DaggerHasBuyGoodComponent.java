/*
 * Builds the dependency graph for HasBuyGoodActivity and injects it. A Builder gathers the
 * activity's view and an AppComponent, and build() rejects a builder missing either. initialize()
 * connects the repository manager, Gson and Application from the AppComponent to a memoized
 * HasBuyGoodModel, and uses that model with the view to make a memoized HasBuyGoodPresenter.
 * inject() sets that presenter on the activity. The provider fields are assigned once and memoize
 * their results, so every injection through one component gets the same presenter backed by the
 * same model.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.HasBuyGoodContract;
import com.bralebex.developer.mvp.model.HasBuyGoodModel;
import com.bralebex.developer.mvp.model.HasBuyGoodModel_Factory;
import com.bralebex.developer.mvp.presenter.HasBuyGoodPresenter;
import com.bralebex.developer.mvp.presenter.HasBuyGoodPresenter_Factory;
import com.bralebex.developer.mvp.ui.activity.find.HasBuyGoodActivity;
import com.bralebex.developer.mvp.ui.activity.find.HasBuyGoodActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements HasBuyGoodComponent: the model comes from HasBuyGoodModel_Factory with the repository
 * manager, Gson and Application of the AppComponent, the presenter from
 * HasBuyGoodPresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerHasBuyGoodComponent implements HasBuyGoodComponent {
    // Keeps only the AppComponent and fetches the repository manager each time the model factory
    // calls get(); Gson and Application are supplied the same way below.
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<HasBuyGoodModel> hasBuyGoodModelProvider;

    // The same provider object as hasBuyGoodModelProvider, typed as the contract's Model for the
    // presenter factory.
    private Provider<HasBuyGoodContract.Model> bindHasBuyGoodModelProvider;

    // Returns the builder's view instance on every get().
    private Provider<HasBuyGoodContract.View> viewProvider;

    private Provider<HasBuyGoodPresenter> hasBuyGoodPresenterProvider;

    // Only Builder.build() constructs this class, after confirming that both of the builder fields
    // initialize() reads are set.
    private DaggerHasBuyGoodComponent(Builder builder) {
        initialize(builder);
    }

    // Each call begins a fresh Builder and so, once built, an independent graph.
    public static HasBuyGoodComponent.Builder builder() {
        return new Builder();
    }

    // Every provider is assigned before any factory that captures it is created; if a line moved
    // later, a factory would receive null.
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // HasBuyGoodModel is scoped, so one model serves the whole component.
        this.hasBuyGoodModelProvider = DoubleCheck.provider(
                HasBuyGoodModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The raw cast lets one memoizing provider answer for both the concrete model and the
        // contract type, so there is only one model; it is also why unchecked and rawtypes
        // warnings are suppressed.
        this.bindHasBuyGoodModelProvider = (Provider) hasBuyGoodModelProvider;
        this.viewProvider = InstanceFactory.create(builder.view);
        // The presenter is built on the first get() and that instance is returned from then on.
        this.hasBuyGoodPresenterProvider = DoubleCheck.provider(
                HasBuyGoodPresenter_Factory.create(bindHasBuyGoodModelProvider, viewProvider));
    }

    /**
     * Sets the screen's presenter through HasBuyGoodActivity_MembersInjector.
     */
    @Override
    public void inject(HasBuyGoodActivity activity) {
        // A new injector is made for each call, but the presenter comes from the memoized
        // provider, so repeated injections through this component see one presenter.
        HasBuyGoodActivity_MembersInjector.create(hasBuyGoodPresenterProvider).injectMembers(activity);
    }

    // Setters can run in any order; calling a setter a second time overwrites the earlier value.
    private static final class Builder implements HasBuyGoodComponent.Builder {
        private HasBuyGoodContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(HasBuyGoodContract.View view) {
            // A null view throws NullPointerException here instead of at build().
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // The same immediate null check applies to the AppComponent.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public HasBuyGoodComponent build() {
            // Evaluated first, so an empty builder reports the missing AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        HasBuyGoodContract.View.class.getCanonicalName() + " must be set");
            }
            // Values are taken from the builder only during construction; modifying the builder
            // later leaves this component unchanged.
            return new DaggerHasBuyGoodComponent(this);
        }
    }

    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // A null accessor result becomes a NullPointerException with this message, so the
            // model factory never receives null from here.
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
