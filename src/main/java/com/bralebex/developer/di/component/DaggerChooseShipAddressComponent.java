/*
 * Builds the object graph behind ChooseShipAddressActivity and sets its presenter. The builder
 * gathers an AppComponent and the screen's view, then the private constructor links providers: the
 * AppComponent's repository manager, Gson and Application flow into the model, and the model with
 * the view flows into the presenter. Caching providers hold the model and presenter, so each
 * exists at most once per component and appears only when inject first requests the presenter.
 * Missing builder inputs make build throw before any wiring happens.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.ChooseShipAddressContract;
import com.bralebex.developer.mvp.model.ChooseShipAddressModel;
import com.bralebex.developer.mvp.model.ChooseShipAddressModel_Factory;
import com.bralebex.developer.mvp.presenter.ChooseShipAddressPresenter;
import com.bralebex.developer.mvp.presenter.ChooseShipAddressPresenter_Factory;
import com.bralebex.developer.mvp.ui.activity.location.ChooseShipAddressActivity;
import com.bralebex.developer.mvp.ui.activity.location.ChooseShipAddressActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements ChooseShipAddressComponent: the model comes from ChooseShipAddressModel_Factory with
 * the repository manager, Gson and Application of the AppComponent, the presenter from
 * ChooseShipAddressPresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerChooseShipAddressComponent implements ChooseShipAddressComponent {
    // Handed only to the model factory; since the model is cached, this and its two siblings
    // matter only while that one model is made.
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    // The first get() runs ChooseShipAddressModel_Factory; every later get() returns the object it
    // produced.
    private Provider<ChooseShipAddressModel> chooseShipAddressModelProvider;

    // The contract-typed alias of the cached provider, so there is one model whether asked for by
    // class or by contract.
    private Provider<ChooseShipAddressContract.Model> bindChooseShipAddressModelProvider;

    // Returns the builder's view on each call, with no construction involved.
    private Provider<ChooseShipAddressContract.View> viewProvider;

    // Cached, so repeated injections through one component share a presenter.
    private Provider<ChooseShipAddressPresenter> chooseShipAddressPresenterProvider;

    // Only Builder.build calls this, after confirming both inputs are non-null.
    private DaggerChooseShipAddressComponent(Builder builder) {
        initialize(builder);
    }

    // Each call gives a new, empty builder; view and appComponent must both be set before build.
    public static ChooseShipAddressComponent.Builder builder() {
        return new Builder();
    }

    // Statements run in dependency order because factories keep the provider references passed at
    // create time; a provider still null at that moment would be captured as null.
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // ChooseShipAddressModel is scoped, so one model serves the whole component.
        this.chooseShipAddressModelProvider = DoubleCheck.provider(
                ChooseShipAddressModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The raw, unchecked cast avoids wrapping the model twice; it relies on
        // ChooseShipAddressModel being a ChooseShipAddressContract.Model.
        this.bindChooseShipAddressModelProvider = (Provider) chooseShipAddressModelProvider;
        // The view is non-null here because build checked it, and InstanceFactory would reject
        // null.
        this.viewProvider = InstanceFactory.create(builder.view);
        // Built on first request from the bound model and the view, then returned unchanged on
        // later requests.
        this.chooseShipAddressPresenterProvider = DoubleCheck.provider(
                ChooseShipAddressPresenter_Factory.create(bindChooseShipAddressModelProvider, viewProvider));
    }

    /**
     * Sets the screen's presenter through ChooseShipAddressActivity_MembersInjector.
     */
    @Override
    public void inject(ChooseShipAddressActivity activity) {
        // A fresh members injector is made per call, but the presenter comes from the cached
        // provider, so injecting a second activity yields the same presenter still tied to the
        // builder's view.
        ChooseShipAddressActivity_MembersInjector.create(chooseShipAddressPresenterProvider).injectMembers(activity);
    }

    // Setters reject null with a NullPointerException at call time and can be repeated; the latest
    // value is kept.
    private static final class Builder implements ChooseShipAddressComponent.Builder {
        private ChooseShipAddressContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(ChooseShipAddressContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public ChooseShipAddressComponent build() {
            // Checked before view, so if neither was set the error names AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        ChooseShipAddressContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerChooseShipAddressComponent(this);
        }
    }

    // Looks up appComponent.repositoryManager() only when get() runs; a null answer becomes a
    // NullPointerException with the message below during model creation rather than at build().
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

    // Same deferred lookup and null check for appComponent.gson().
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

    // Same deferred lookup and null check for appComponent.application().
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
