/*
 * Wires the model and presenter for SearchShopResultFragment from a view and an AppComponent.
 * builder() collects both inputs, build() rejects a missing one, and the private constructor runs
 * initialize(). initialize() links providers so that the presenter depends on the model and the
 * view, and the model on three AppComponent lookups. Neither object is built until the presenter
 * is first requested; both are then cached, so repeated requests on one component return the same
 * objects.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.SearchShopResultContract;
import com.bralebex.developer.mvp.model.SearchShopResultModel;
import com.bralebex.developer.mvp.model.SearchShopResultModel_Factory;
import com.bralebex.developer.mvp.presenter.SearchShopResultPresenter;
import com.bralebex.developer.mvp.presenter.SearchShopResultPresenter_Factory;
import com.bralebex.developer.mvp.ui.fragment.home.SearchShopResultFragment;
import com.bralebex.developer.mvp.ui.fragment.home.SearchShopResultFragment_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements SearchShopResultComponent: the model comes from SearchShopResultModel_Factory with
 * the repository manager, Gson and Application of the AppComponent, the presenter from
 * SearchShopResultPresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerSearchShopResultComponent implements SearchShopResultComponent {
    // Holds only a reference to the AppComponent, so creating it costs nothing; the repository
    // manager is fetched when the model is first built.
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<SearchShopResultModel> searchShopResultModelProvider;

    private Provider<SearchShopResultContract.Model> bindSearchShopResultModelProvider;

    private Provider<SearchShopResultContract.View> viewProvider;

    // Holds the single presenter for this component once built; injecting two fragments with the
    // same component gives them that same presenter.
    private Provider<SearchShopResultPresenter> searchShopResultPresenterProvider;

    private DaggerSearchShopResultComponent(Builder builder) {
        initialize(builder);
    }

    public static SearchShopResultComponent.Builder builder() {
        return new Builder();
    }

    // Runs once from the constructor. The three AppComponent providers come first because the
    // model factory is created with them, and the model provider must exist before the presenter
    // factory takes it.
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // SearchShopResultModel is scoped, so one model serves the whole component.
        this.searchShopResultModelProvider = DoubleCheck.provider(
                SearchShopResultModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Reuses the model provider under the contract interface type instead of making a second
        // one, so only one model is cached; the raw cast relies on Provider's erased type
        // argument.
        this.bindSearchShopResultModelProvider = (Provider) searchShopResultModelProvider;
        // Wraps the caller's view so the presenter factory can take it as a provider, like its
        // other input.
        this.viewProvider = InstanceFactory.create(builder.view);
        this.searchShopResultPresenterProvider = DoubleCheck.provider(
                SearchShopResultPresenter_Factory.create(bindSearchShopResultModelProvider, viewProvider));
    }

    /**
     * Sets the screen's presenter through SearchShopResultFragment_MembersInjector.
     */
    @Override
    public void inject(SearchShopResultFragment fragment) {
        // The presenter provider passed here is the cached one, so injection cannot create a
        // second presenter for this component.
        SearchShopResultFragment_MembersInjector.create(searchShopResultPresenterProvider).injectMembers(fragment);
    }

    // Setters return the builder for chaining and keep the last value if called twice; build()
    // succeeds only after both have been called with non-null values.
    private static final class Builder implements SearchShopResultComponent.Builder {
        private SearchShopResultContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(SearchShopResultContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public SearchShopResultComponent build() {
            // Reached only when appComponent() was never called, since that setter throws on null;
            // this check runs before the view check.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        SearchShopResultContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerSearchShopResultComponent(this);
        }
    }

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

    // Fetches Gson from the AppComponent each time get() is called; a null result is turned into a
    // NullPointerException with the message below.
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
