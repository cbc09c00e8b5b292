/*
 * Builds the presenter for LoginMainActivity from an AppComponent and a LoginMainContract.View
 * handed to the builder. builder() returns the LoginMainComponent.Builder interface, and build()
 * checks both inputs and passes the builder to initialize. initialize chains three
 * AppComponent-backed providers into a cached model provider, reuses that same provider as the
 * contract Model, wraps the given view and feeds both into a cached presenter provider. The model
 * and presenter are made on the first inject and then shared by every later inject on this
 * component.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.LoginMainContract;
import com.bralebex.developer.mvp.model.LoginMainModel;
import com.bralebex.developer.mvp.model.LoginMainModel_Factory;
import com.bralebex.developer.mvp.presenter.LoginMainPresenter;
import com.bralebex.developer.mvp.presenter.LoginMainPresenter_Factory;
import com.bralebex.developer.mvp.ui.activity.lg.LoginMainActivity;
import com.bralebex.developer.mvp.ui.activity.lg.LoginMainActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements LoginMainComponent: the model comes from LoginMainModel_Factory with the repository
 * manager, Gson and Application of the AppComponent, the presenter from
 * LoginMainPresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerLoginMainComponent implements LoginMainComponent {
    // Not cached: each get() calls the AppComponent again, and gsonProvider and
    // applicationProvider do the same.
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    // Shares one object with bindLoginMainModelProvider, so both fields reach the same cached
    // model.
    private Provider<LoginMainModel> loginMainModelProvider;

    private Provider<LoginMainContract.Model> bindLoginMainModelProvider;

    // Returns on every get() the exact view object passed to the builder.
    private Provider<LoginMainContract.View> viewProvider;

    private Provider<LoginMainPresenter> loginMainPresenterProvider;

    // Reached only from Builder.build, after both inputs have been checked for null.
    private DaggerLoginMainComponent(Builder builder) {
        initialize(builder);
    }

    public static LoginMainComponent.Builder builder() {
        return new Builder();
    }

    // Each factory takes providers assigned on the lines above it, so this order must hold or a
    // factory would receive null. Nothing is created here, since DoubleCheck builds on the first
    // get().
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // LoginMainModel is scoped, so one model serves the whole component.
        this.loginMainModelProvider = DoubleCheck.provider(
                LoginMainModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // A raw cast instead of a separate provider, so the presenter gets the very model object
        // cached above. This relies on LoginMainModel being a LoginMainContract.Model, and the
        // unchecked warning it causes is the one the class annotation suppresses.
        this.bindLoginMainModelProvider = (Provider) loginMainModelProvider;
        // The view is supplied by the caller rather than built here; the builder has already
        // refused null.
        this.viewProvider = InstanceFactory.create(builder.view);
        // Cached, so the first inject builds the model and then the presenter, and later injects
        // reuse both.
        this.loginMainPresenterProvider = DoubleCheck.provider(
                LoginMainPresenter_Factory.create(bindLoginMainModelProvider, viewProvider));
    }

    /**
     * Sets the screen's presenter through LoginMainActivity_MembersInjector.
     */
    @Override
    public void inject(LoginMainActivity activity) {
        // A fresh members injector on each call still reads the one cached presenter, so two
        // activities injected by this component share it.
        LoginMainActivity_MembersInjector.create(loginMainPresenterProvider).injectMembers(activity);
    }

    // Returned only as LoginMainComponent.Builder from builder(), so callers reach it through the
    // interface methods.
    private static final class Builder implements LoginMainComponent.Builder {
        private LoginMainContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(LoginMainContract.View view) {
            // A null view fails here with a NullPointerException instead of later in build.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public LoginMainComponent build() {
            // The AppComponent is checked before the view. Example:
            // builder().appComponent(c).build() throws IllegalStateException naming
            // LoginMainContract.View, and with nothing set the message names AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        LoginMainContract.View.class.getCanonicalName() + " must be set");
            }
            // initialize copies the AppComponent reference and the view out of the builder, so
            // later setter calls on it leave this component unchanged.
            return new DaggerLoginMainComponent(this);
        }
    }

    // Adapts repositoryManager() from the AppComponent to the Provider type the model factory
    // expects.
    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // Runs on every get(); a null result becomes a NullPointerException with this message.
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
