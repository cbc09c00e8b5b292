/*
 * Builds the object graph that AccountLoginFragment needs. The Builder takes the screen's view and
 * the AppComponent, and build() refuses to go on unless both are set. initialize then chains
 * providers so the presenter receives the model and the view. Shared services are read from the
 * AppComponent on demand through three small adapter providers. The model and presenter are each
 * created once per component and reused by every inject call.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.AccountLoginContract;
import com.bralebex.developer.mvp.model.AccountLoginModel;
import com.bralebex.developer.mvp.model.AccountLoginModel_Factory;
import com.bralebex.developer.mvp.presenter.AccountLoginPresenter;
import com.bralebex.developer.mvp.presenter.AccountLoginPresenter_Factory;
import com.bralebex.developer.mvp.ui.activity.lg.AccountLoginFragment;
import com.bralebex.developer.mvp.ui.activity.lg.AccountLoginFragment_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements AccountLoginComponent: the model comes from AccountLoginModel_Factory with the
 * repository manager, Gson and Application of the AppComponent, the presenter from
 * AccountLoginPresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAccountLoginComponent implements AccountLoginComponent {
    // Read from the AppComponent at each get; only the model and presenter providers cache their
    // result.
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<AccountLoginModel> accountLoginModelProvider;

    // Same provider object as the model one, cast raw to the contract type, so the presenter
    // receives the cached model rather than a second instance.
    private Provider<AccountLoginContract.Model> bindAccountLoginModelProvider;

    private Provider<AccountLoginContract.View> viewProvider;

    private Provider<AccountLoginPresenter> accountLoginPresenterProvider;

    // Private, so instances come only from Builder.build, after both inputs have been checked.
    private DaggerAccountLoginComponent(Builder builder) {
        initialize(builder);
    }

    public static AccountLoginComponent.Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // AccountLoginModel is scoped, so one model serves the whole component.
        this.accountLoginModelProvider = DoubleCheck.provider(
                AccountLoginModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.bindAccountLoginModelProvider = (Provider) accountLoginModelProvider;
        // Hands back the same view object on each get; build() has already ensured it is not null.
        this.viewProvider = InstanceFactory.create(builder.view);
        // Must follow the model and view assignments because the factory captures those providers.
        // DoubleCheck builds the presenter on the first get and returns that one afterwards.
        this.accountLoginPresenterProvider = DoubleCheck.provider(
                AccountLoginPresenter_Factory.create(bindAccountLoginModelProvider, viewProvider));
    }

    /**
     * Sets the screen's presenter through AccountLoginFragment_MembersInjector.
     */
    @Override
    public void inject(AccountLoginFragment fragment) {
        // A new members injector is made per call, but it reads the cached presenter provider, so
        // injecting the fragment again sets the same presenter.
        AccountLoginFragment_MembersInjector.create(accountLoginPresenterProvider).injectMembers(fragment);
    }

    // Each setter overwrites any earlier value and throws NullPointerException for null, so an
    // input that was never set surfaces only in build().
    private static final class Builder implements AccountLoginComponent.Builder {
        private AccountLoginContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(AccountLoginContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public AccountLoginComponent build() {
            // AppComponent is checked first, so when both inputs are missing the message names
            // AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        AccountLoginContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerAccountLoginComponent(this);
        }
    }

    // Delegates every get to the AppComponent and throws NullPointerException with this message if
    // it returns null; the Gson and Application providers below do the same.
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
