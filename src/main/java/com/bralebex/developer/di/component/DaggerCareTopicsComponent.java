/*
 * Wires together the model, presenter and view for CareTopicsFragment. A Builder gathers the
 * fragment's view and an AppComponent. initialize connects the app component's repository manager,
 * Gson and Application to the model factory, then the model and view to the presenter factory.
 * Caching wrappers make the model and presenter single per component instance. inject passes the
 * presenter provider to the fragment's members injector, which sets the presenter on the fragment.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.CareTopicsContract;
import com.bralebex.developer.mvp.model.CareTopicsModel;
import com.bralebex.developer.mvp.model.CareTopicsModel_Factory;
import com.bralebex.developer.mvp.presenter.CareTopicsPresenter;
import com.bralebex.developer.mvp.presenter.CareTopicsPresenter_Factory;
import com.bralebex.developer.mvp.ui.fragment.profile.CareTopicsFragment;
import com.bralebex.developer.mvp.ui.fragment.profile.CareTopicsFragment_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements CareTopicsComponent: the model comes from CareTopicsModel_Factory with the repository
 * manager, Gson and Application of the AppComponent, the presenter from
 * CareTopicsPresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerCareTopicsComponent implements CareTopicsComponent {
    // Goes to the app component whenever get is called; used here only as a model factory input.
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<CareTopicsModel> careTopicsModelProvider;

    // Points to the same cached provider as careTopicsModelProvider, cast to the contract's Model
    // type the presenter factory expects.
    private Provider<CareTopicsContract.Model> bindCareTopicsModelProvider;

    // Returns the builder's view on every get.
    private Provider<CareTopicsContract.View> viewProvider;

    // Keeps one presenter per component, shared by all inject calls.
    private Provider<CareTopicsPresenter> careTopicsPresenterProvider;

    // Reached only through Builder.build, which rejects a missing view or app component.
    private DaggerCareTopicsComponent(Builder builder) {
        initialize(builder);
    }

    // Every call yields a fresh builder, and every build gets a separate model and presenter.
    public static CareTopicsComponent.Builder builder() {
        return new Builder();
    }

    // The assignment order follows the dependencies: factories keep the provider fields handed to
    // them, so a factory created before its input would hold null. Creation is deferred until the
    // first get.
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // CareTopicsModel is scoped, so one model serves the whole component.
        this.careTopicsModelProvider = DoubleCheck.provider(
                CareTopicsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.bindCareTopicsModelProvider = (Provider) careTopicsModelProvider;
        this.viewProvider = InstanceFactory.create(builder.view);
        // Taking the cached model provider means the presenter uses the component's one model.
        this.careTopicsPresenterProvider = DoubleCheck.provider(
                CareTopicsPresenter_Factory.create(bindCareTopicsModelProvider, viewProvider));
    }

    /**
     * Sets the screen's presenter through CareTopicsFragment_MembersInjector.
     */
    @Override
    public void inject(CareTopicsFragment fragment) {
        // Builds a new injector around the cached provider each time; the first call creates the
        // presenter, and later calls set that same presenter.
        CareTopicsFragment_MembersInjector.create(careTopicsPresenterProvider).injectMembers(fragment);
    }

    // Keeps the view and app component until build; a second setter call replaces the first value.
    private static final class Builder implements CareTopicsComponent.Builder {
        private CareTopicsContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(CareTopicsContract.View view) {
            // Throws a NullPointerException on null at once, leaving build's checks for setters
            // never called.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public CareTopicsComponent build() {
            // Checked ahead of the view, so with nothing set the exception names AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        CareTopicsContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerCareTopicsComponent(this);
        }
    }

    // Defers to the app component at get time; a null result becomes a NullPointerException with
    // this message, as in the two providers that follow.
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
