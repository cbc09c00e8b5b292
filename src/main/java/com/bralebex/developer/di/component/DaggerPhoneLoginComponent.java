/*
 * Builds the dependencies for one phone login fragment and fills in its presenter. A caller
 * obtains builder(), sets both the view and the AppComponent, calls build(), and only then calls
 * inject(fragment). initialize() connects adapters over the AppComponent to the model factory, and
 * the model plus the supplied view to the presenter factory. With DoubleCheck on both the model
 * and the presenter, each exists at most once per component and is created on first request, not
 * at build time.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.PhoneLoginContract;
import com.bralebex.developer.mvp.model.PhoneLoginModel;
import com.bralebex.developer.mvp.model.PhoneLoginModel_Factory;
import com.bralebex.developer.mvp.presenter.PhoneLoginPresenter;
import com.bralebex.developer.mvp.presenter.PhoneLoginPresenter_Factory;
import com.bralebex.developer.mvp.ui.activity.lg.PhoneLoginFragment;
import com.bralebex.developer.mvp.ui.activity.lg.PhoneLoginFragment_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements PhoneLoginComponent: the model comes from PhoneLoginModel_Factory with the repository
 * manager, Gson and Application of the AppComponent, the presenter from
 * PhoneLoginPresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerPhoneLoginComponent implements PhoneLoginComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<PhoneLoginModel> phoneLoginModelProvider;

    // Same object as phoneLoginModelProvider, typed as the contract interface so the presenter
    // factory can accept it.
    private Provider<PhoneLoginContract.Model> bindPhoneLoginModelProvider;

    // Gives back the builder's view instance every time; no copy is made.
    private Provider<PhoneLoginContract.View> viewProvider;

    private Provider<PhoneLoginPresenter> phoneLoginPresenterProvider;

    // Only Builder.build() creates instances, after verifying both inputs.
    private DaggerPhoneLoginComponent(Builder builder) {
        initialize(builder);
    }

    public static PhoneLoginComponent.Builder builder() {
        return new Builder();
    }

    // Providers are built in dependency order: adapters, then model, then view, then presenter; a
    // factory created before its inputs would capture null.
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // PhoneLoginModel is scoped, so one model serves the whole component.
        this.phoneLoginModelProvider = DoubleCheck.provider(
                PhoneLoginModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Reusing the DoubleCheck through a raw cast keeps a single model whether it is requested
        // by concrete or contract type.
        this.bindPhoneLoginModelProvider = (Provider) phoneLoginModelProvider;
        this.viewProvider = InstanceFactory.create(builder.view);
        // DoubleCheck keeps one presenter per component, so several inject calls share it.
        this.phoneLoginPresenterProvider = DoubleCheck.provider(
                PhoneLoginPresenter_Factory.create(bindPhoneLoginModelProvider, viewProvider));
    }

    /**
     * Sets the screen's presenter through PhoneLoginFragment_MembersInjector.
     */
    @Override
    public void inject(PhoneLoginFragment fragment) {
        // The presenter handed over comes from the shared provider, so every fragment injected by
        // this component receives the same one.
        PhoneLoginFragment_MembersInjector.create(phoneLoginPresenterProvider).injectMembers(fragment);
    }

    // Collects the two inputs before build(); a repeated setter call overwrites the previous
    // value.
    private static final class Builder implements PhoneLoginComponent.Builder {
        private PhoneLoginContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(PhoneLoginContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // A null AppComponent fails at once with NullPointerException from checkNotNull.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public PhoneLoginComponent build() {
            // The AppComponent check comes before the view check, so it is the one reported when
            // both are unset.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        PhoneLoginContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerPhoneLoginComponent(this);
        }
    }

    // Every get() queries the AppComponent afresh; the adapter keeps no cached value.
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
            // A null Application from the AppComponent surfaces as a NullPointerException with
            // this message to whoever called get().
            return Preconditions.checkNotNull(appComponent.application(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
