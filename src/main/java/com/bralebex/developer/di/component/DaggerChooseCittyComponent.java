/*
 * Wires the object graph for ChooseCittyActivity and injects its presenter. A builder takes an
 * AppComponent and the screen's view; initialize then links providers so that the AppComponent's
 * repository manager, Gson and Application feed the model, and the model and view feed the
 * presenter. Model and presenter are each cached, so one component yields one of each, created on
 * demand when inject first asks. Build refuses to run unless both inputs were supplied.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.ChooseCittyContract;
import com.bralebex.developer.mvp.model.ChooseCittyModel;
import com.bralebex.developer.mvp.model.ChooseCittyModel_Factory;
import com.bralebex.developer.mvp.presenter.ChooseCittyPresenter;
import com.bralebex.developer.mvp.presenter.ChooseCittyPresenter_Factory;
import com.bralebex.developer.mvp.ui.activity.location.ChooseCittyActivity;
import com.bralebex.developer.mvp.ui.activity.location.ChooseCittyActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements ChooseCittyComponent: the model comes from ChooseCittyModel_Factory with the
 * repository manager, Gson and Application of the AppComponent, the presenter from
 * ChooseCittyPresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerChooseCittyComponent implements ChooseCittyComponent {
    // Reached only through the cached model provider, so together with the Gson and Application
    // providers it is read only while the one model is created.
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    // DoubleCheck delays construction until the first get() and then returns that instance on
    // every later call.
    private Provider<ChooseCittyModel> chooseCittyModelProvider;

    // Aliases the cached model provider under ChooseCittyContract.Model so the presenter shares
    // the single model instead of getting a fresh one.
    private Provider<ChooseCittyContract.Model> bindChooseCittyModelProvider;

    // Always yields the exact view object passed to the builder.
    private Provider<ChooseCittyContract.View> viewProvider;

    private Provider<ChooseCittyPresenter> chooseCittyPresenterProvider;

    // Private: instances come only from Builder.build, which has already checked both inputs for
    // null.
    private DaggerChooseCittyComponent(Builder builder) {
        initialize(builder);
    }

    // Builder is private, so callers reach it only through the interface type returned here.
    public static ChooseCittyComponent.Builder builder() {
        return new Builder();
    }

    // Assignment order follows dependency: factories capture the provider references at create
    // time, so a provider used before its own assignment would be passed as null.
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // ChooseCittyModel is scoped, so one model serves the whole component.
        this.chooseCittyModelProvider = DoubleCheck.provider(
                ChooseCittyModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The raw, unchecked cast exposes the one cached provider as the contract type; it relies
        // on ChooseCittyModel being a ChooseCittyContract.Model.
        this.bindChooseCittyModelProvider = (Provider) chooseCittyModelProvider;
        // The builder guarantees a non-null view here, which InstanceFactory would otherwise
        // reject.
        this.viewProvider = InstanceFactory.create(builder.view);
        // The presenter is cached as well: built once from the bound model and view, then reused.
        this.chooseCittyPresenterProvider = DoubleCheck.provider(
                ChooseCittyPresenter_Factory.create(bindChooseCittyModelProvider, viewProvider));
    }

    /**
     * Sets the screen's presenter through ChooseCittyActivity_MembersInjector.
     */
    @Override
    public void inject(ChooseCittyActivity activity) {
        // Each call makes a new members injector around the same cached provider, so every
        // activity injected through one component receives the same presenter, bound to the
        // builder's view.
        ChooseCittyActivity_MembersInjector.create(chooseCittyPresenterProvider).injectMembers(activity);
    }

    // Setters throw a NullPointerException on null right away; calling one twice keeps the second
    // value.
    private static final class Builder implements ChooseCittyComponent.Builder {
        private ChooseCittyContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(ChooseCittyContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public ChooseCittyComponent build() {
            // appComponent is checked before view, so when both are missing the AppComponent
            // message is the one thrown.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        ChooseCittyContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerChooseCittyComponent(this);
        }
    }

    // Calls appComponent.repositoryManager() lazily on each get() and turns a null result into a
    // NullPointerException carrying the message below.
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

    // Same lazy, null-checked lookup for appComponent.gson().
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

    // Same lazy, null-checked lookup for appComponent.application().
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
