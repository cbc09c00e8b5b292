/*
 * Hands SureOrderToAddressActivity its presenter. The Builder requires both the AppComponent and
 * the screen's view before build() succeeds; the constructor then joins providers without creating
 * anything. The model and presenter are made on the first presenter request, which inject
 * triggers, and kept from then on. Each component instance therefore serves one model and one
 * presenter tied to its single view.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.SureOrderToAddressContract;
import com.bralebex.developer.mvp.model.SureOrderToAddressModel;
import com.bralebex.developer.mvp.model.SureOrderToAddressModel_Factory;
import com.bralebex.developer.mvp.presenter.SureOrderToAddressPresenter;
import com.bralebex.developer.mvp.presenter.SureOrderToAddressPresenter_Factory;
import com.bralebex.developer.mvp.ui.activity.home.SureOrderToAddressActivity;
import com.bralebex.developer.mvp.ui.activity.home.SureOrderToAddressActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements SureOrderToAddressComponent: the model comes from SureOrderToAddressModel_Factory
 * with the repository manager, Gson and Application of the AppComponent, the presenter from
 * SureOrderToAddressPresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerSureOrderToAddressComponent implements SureOrderToAddressComponent {
    // Thin wrappers over the AppComponent; each get() asks it again and holds no value of its own.
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    // Memoized concrete model, shared with the contract-typed field below.
    private Provider<SureOrderToAddressModel> sureOrderToAddressModelProvider;

    private Provider<SureOrderToAddressContract.Model> bindSureOrderToAddressModelProvider;

    // InstanceFactory-backed, so every get() returns the builder's own view.
    private Provider<SureOrderToAddressContract.View> viewProvider;

    // Memoized: one presenter per component, built on the first get().
    private Provider<SureOrderToAddressPresenter> sureOrderToAddressPresenterProvider;

    // Reached only through build(), once both inputs are known to be non-null.
    private DaggerSureOrderToAddressComponent(Builder builder) {
        initialize(builder);
    }

    public static SureOrderToAddressComponent.Builder builder() {
        return new Builder();
    }

    // Factories store the provider references they receive, so each field must be set before it is
    // passed on. Swapping lines would hand over null, and that would fail only when get() first
    // runs.
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // SureOrderToAddressModel is scoped, so one model serves the whole component.
        this.sureOrderToAddressModelProvider = DoubleCheck.provider(
                SureOrderToAddressModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The raw cast points the contract-typed binding at the same DoubleCheck, so
        // SureOrderToAddressContract.Model and SureOrderToAddressModel resolve to one instance.
        // The unchecked warning is suppressed on the class.
        this.bindSureOrderToAddressModelProvider = (Provider) sureOrderToAddressModelProvider;
        this.viewProvider = InstanceFactory.create(builder.view);
        // Gets providers, not values, for model and view, so the two assignments above must
        // precede it.
        this.sureOrderToAddressPresenterProvider = DoubleCheck.provider(
                SureOrderToAddressPresenter_Factory.create(bindSureOrderToAddressModelProvider, viewProvider));
    }

    /**
     * Sets the screen's presenter through SureOrderToAddressActivity_MembersInjector.
     */
    @Override
    public void inject(SureOrderToAddressActivity activity) {
        // A fresh injector each call, but because it is given the memoized presenter provider,
        // re-injecting gives the activity the same presenter.
        SureOrderToAddressActivity_MembersInjector.create(sureOrderToAddressPresenterProvider).injectMembers(activity);
    }

    private static final class Builder implements SureOrderToAddressComponent.Builder {
        private SureOrderToAddressContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(SureOrderToAddressContract.View view) {
            // A null view throws NullPointerException immediately.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public SureOrderToAddressComponent build() {
            // Unset inputs throw IllegalStateException here; AppComponent is tested first, then
            // view.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        SureOrderToAddressContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerSureOrderToAddressComponent(this);
        }
    }

    // Forwards to the AppComponent on each get(), rejecting a null repository manager with
    // NullPointerException and the message below.
    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    // Same forwarding and null check, for Gson.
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
