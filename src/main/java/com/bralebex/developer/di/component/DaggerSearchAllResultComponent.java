/*
 * Wires a search fragment to its presenter. A builder collects the view and the AppComponent, and
 * build() runs initialize once to chain providers from AppComponent services through the model to
 * the presenter. No model or presenter exists after initialize; both are made on the first inject
 * call and then memoized, so later injections through the same component get the same presenter
 * and model. The three AppComponent adapters cache nothing and ask AppComponent on each get.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.SearchAllResultContract;
import com.bralebex.developer.mvp.model.SearchAllResultModel;
import com.bralebex.developer.mvp.model.SearchAllResultModel_Factory;
import com.bralebex.developer.mvp.presenter.SearchAllResultPresenter;
import com.bralebex.developer.mvp.presenter.SearchAllResultPresenter_Factory;
import com.bralebex.developer.mvp.ui.fragment.home.SearchAllResultFragment;
import com.bralebex.developer.mvp.ui.fragment.home.SearchAllResultFragment_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements SearchAllResultComponent: the model comes from SearchAllResultModel_Factory with the
 * repository manager, Gson and Application of the AppComponent, the presenter from
 * SearchAllResultPresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerSearchAllResultComponent implements SearchAllResultComponent {
    // Adapters over the builder's AppComponent; they exist only to feed the model factory below.
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<SearchAllResultModel> searchAllResultModelProvider;

    // Holds the very same provider object as searchAllResultModelProvider, typed as the contract's
    // Model, so the presenter receives the memoized model and not a second one.
    private Provider<SearchAllResultContract.Model> bindSearchAllResultModelProvider;

    // Returns the builder's view on every get; it is fixed for the component's lifetime.
    private Provider<SearchAllResultContract.View> viewProvider;

    private Provider<SearchAllResultPresenter> searchAllResultPresenterProvider;

    // Private, so only build() constructs it, after checking that both inputs are set.
    private DaggerSearchAllResultComponent(Builder builder) {
        initialize(builder);
    }

    public static SearchAllResultComponent.Builder builder() {
        return new Builder();
    }

    // Order matters: each provider is passed by reference to the factory created after it, so
    // assigning it later would hand that factory a null.
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // SearchAllResultModel is scoped, so one model serves the whole component.
        this.searchAllResultModelProvider = DoubleCheck.provider(
                SearchAllResultModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Raw cast with no runtime check; reusing the memoized provider keeps the model built at
        // most once.
        this.bindSearchAllResultModelProvider = (Provider) searchAllResultModelProvider;
        this.viewProvider = InstanceFactory.create(builder.view);
        // Example: inject(a) then inject(b) on one component gives a and b the same presenter,
        // bound to the same view.
        this.searchAllResultPresenterProvider = DoubleCheck.provider(
                SearchAllResultPresenter_Factory.create(bindSearchAllResultModelProvider, viewProvider));
    }

    /**
     * Sets the screen's presenter through SearchAllResultFragment_MembersInjector.
     */
    @Override
    public void inject(SearchAllResultFragment fragment) {
        // A new members injector is made per call, but it reads the memoized presenter provider,
        // so repeated calls create no new presenter.
        SearchAllResultFragment_MembersInjector.create(searchAllResultPresenterProvider).injectMembers(fragment);
    }

    private static final class Builder implements SearchAllResultComponent.Builder {
        private SearchAllResultContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(SearchAllResultContract.View view) {
            // A null argument throws NullPointerException here, so build() only catches a setter
            // that was never called.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public SearchAllResultComponent build() {
            // appComponent is checked before view, so with neither set the message names
            // AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        SearchAllResultContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerSearchAllResultComponent(this);
        }
    }

    // Asks the AppComponent again on each get() and keeps no result.
    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // A null repository manager throws NullPointerException with this message before it
            // can reach the model factory.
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
