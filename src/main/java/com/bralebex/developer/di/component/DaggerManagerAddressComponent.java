/*
 * Supplies ManagerAddressActivity with its presenter, built from an AppComponent and a
 * ManagerAddressContract.View given to the builder. The caller sets both inputs on the builder and
 * calls build(), which verifies them and runs initialize. initialize links providers in dependency
 * order: AppComponent lookups, then a cached model that doubles as the contract Model, then the
 * wrapped view, and last a cached presenter. inject pulls the presenter, so the first call builds
 * the model and presenter and later calls on the same component reuse them.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.ManagerAddressContract;
import com.bralebex.developer.mvp.model.ManagerAddressModel;
import com.bralebex.developer.mvp.model.ManagerAddressModel_Factory;
import com.bralebex.developer.mvp.presenter.ManagerAddressPresenter;
import com.bralebex.developer.mvp.presenter.ManagerAddressPresenter_Factory;
import com.bralebex.developer.mvp.ui.activity.location.ManagerAddressActivity;
import com.bralebex.developer.mvp.ui.activity.location.ManagerAddressActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements ManagerAddressComponent: the model comes from ManagerAddressModel_Factory with the
 * repository manager, Gson and Application of the AppComponent, the presenter from
 * ManagerAddressPresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerManagerAddressComponent implements ManagerAddressComponent {
    // Each get() goes back to the AppComponent, with no caching here; the Gson and Application
    // fields work the same way.
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    // The only model provider; bindManagerAddressModelProvider points at this same object.
    private Provider<ManagerAddressModel> managerAddressModelProvider;

    private Provider<ManagerAddressContract.Model> bindManagerAddressModelProvider;

    // Hands back on every get() the view that was given to the builder.
    private Provider<ManagerAddressContract.View> viewProvider;

    private Provider<ManagerAddressPresenter> managerAddressPresenterProvider;

    // Private; Builder.build calls it only once both inputs are known to be non-null.
    private DaggerManagerAddressComponent(Builder builder) {
        initialize(builder);
    }

    public static ManagerAddressComponent.Builder builder() {
        return new Builder();
    }

    // The order follows the dependencies: a factory given a provider field not yet assigned would
    // hold null. Because of DoubleCheck's lazy creation, this method builds no model or presenter.
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // ManagerAddressModel is scoped, so one model serves the whole component.
        this.managerAddressModelProvider = DoubleCheck.provider(
                ManagerAddressModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Raw cast so the presenter shares the cached model object instead of getting a second
        // instance. It relies on ManagerAddressModel being a ManagerAddressContract.Model, and the
        // unchecked warning is covered by the class-level SuppressWarnings.
        this.bindManagerAddressModelProvider = (Provider) managerAddressModelProvider;
        // The builder has already refused a null view, so this only wraps the caller's object.
        this.viewProvider = InstanceFactory.create(builder.view);
        // Example: the first inject calls get() here, which asks for the model and the view,
        // builds the presenter and caches it; a second inject returns that same presenter.
        this.managerAddressPresenterProvider = DoubleCheck.provider(
                ManagerAddressPresenter_Factory.create(bindManagerAddressModelProvider, viewProvider));
    }

    /**
     * Sets the screen's presenter through ManagerAddressActivity_MembersInjector.
     */
    @Override
    public void inject(ManagerAddressActivity activity) {
        // Even though a new members injector is created per call, it reads the cached provider, so
        // every activity injected by this component receives the same presenter.
        ManagerAddressActivity_MembersInjector.create(managerAddressPresenterProvider).injectMembers(activity);
    }

    // A caller only reaches this through builder(), typed as ManagerAddressComponent.Builder.
    private static final class Builder implements ManagerAddressComponent.Builder {
        private ManagerAddressContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(ManagerAddressContract.View view) {
            // A null view fails right here with a NullPointerException.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // A null AppComponent fails right here with a NullPointerException.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public ManagerAddressComponent build() {
            // The AppComponent is tested before the view, so with both missing the message names
            // AppComponent; with only the view missing, it names ManagerAddressContract.View.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        ManagerAddressContract.View.class.getCanonicalName() + " must be set");
            }
            // The builder is read during construction, so changing it afterwards does not reach
            // this component.
            return new DaggerManagerAddressComponent(this);
        }
    }

    // Wraps the AppComponent's repositoryManager() so the model factory can take it as a Provider.
    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // Evaluated on each get(); a null from the AppComponent raises a NullPointerException
            // with this message.
            return Preconditions.checkNotNull(appComponent.repositoryManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    // Same wrapper for gson(), with the same null check.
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

    // Same wrapper for application(), with the same null check.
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
