/*
 * Builds the objects for one password-update screen. The Builder gathers a view and the app-wide
 * AppComponent, build checks both, and the private constructor passes the Builder to initialize to
 * connect the providers. Three adapters fetch the repository manager, Gson and Application from
 * the AppComponent for a cached model provider, and the model together with the view feeds a
 * cached presenter provider. Construction waits until inject asks for the presenter, so the order
 * is view and appComponent, then build, then inject.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.UpdatePwdContract;
import com.bralebex.developer.mvp.model.UpdatePwdModel;
import com.bralebex.developer.mvp.model.UpdatePwdModel_Factory;
import com.bralebex.developer.mvp.presenter.UpdatePwdPresenter;
import com.bralebex.developer.mvp.presenter.UpdatePwdPresenter_Factory;
import com.bralebex.developer.mvp.ui.activity.lg.UpdatePwdActivity;
import com.bralebex.developer.mvp.ui.activity.lg.UpdatePwdActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements UpdatePwdComponent: the model comes from UpdatePwdModel_Factory with the repository
 * manager, Gson and Application of the AppComponent, the presenter from
 * UpdatePwdPresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerUpdatePwdComponent implements UpdatePwdComponent {
    // Stores no value and asks the AppComponent again on every get; the Gson and Application
    // providers follow the same rule.
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<UpdatePwdModel> updatePwdModelProvider;

    // Refers to the same provider as updatePwdModelProvider under the contract type, so the
    // presenter gets the one cached model.
    private Provider<UpdatePwdContract.Model> bindUpdatePwdModelProvider;

    private Provider<UpdatePwdContract.View> viewProvider;

    // Because DoubleCheck caches the presenter, all inject calls on this component share a single
    // presenter.
    private Provider<UpdatePwdPresenter> updatePwdPresenterProvider;

    private DaggerUpdatePwdComponent(Builder builder) {
        initialize(builder);
    }

    public static UpdatePwdComponent.Builder builder() {
        return new Builder();
    }

    // Every line relies on fields assigned above it, so changing the order would give the
    // factories null providers.
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // UpdatePwdModel is scoped, so one model serves the whole component.
        this.updatePwdModelProvider = DoubleCheck.provider(
                UpdatePwdModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.bindUpdatePwdModelProvider = (Provider) updatePwdModelProvider;
        // build has already ensured the view is not null.
        this.viewProvider = InstanceFactory.create(builder.view);
        this.updatePwdPresenterProvider = DoubleCheck.provider(
                UpdatePwdPresenter_Factory.create(bindUpdatePwdModelProvider, viewProvider));
    }

    /**
     * Sets the screen's presenter through UpdatePwdActivity_MembersInjector.
     */
    @Override
    public void inject(UpdatePwdActivity activity) {
        // Each call makes a fresh members injector around the same cached provider, so repeated
        // calls inject the same presenter.
        UpdatePwdActivity_MembersInjector.create(updatePwdPresenterProvider).injectMembers(activity);
    }

    // build copies these values into the component's providers, so setters called afterwards have
    // no effect on it, and each build produces a separate component with a separate model and
    // presenter.
    private static final class Builder implements UpdatePwdComponent.Builder {
        private UpdatePwdContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(UpdatePwdContract.View view) {
            // A null view is rejected immediately with a NullPointerException, and a repeated call
            // replaces the previous view.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public UpdatePwdComponent build() {
            // A skipped setter leaves its field null; the AppComponent check runs first, so when
            // both are missing only that error appears.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        UpdatePwdContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerUpdatePwdComponent(this);
        }
    }

    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // If the AppComponent returns a null repository manager, this throws a
            // NullPointerException with the message when the value is requested, not when the
            // component is built.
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
            // A null Gson fails on request in the same way.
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
            // A null Application fails the same way too.
            return Preconditions.checkNotNull(appComponent.application(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
