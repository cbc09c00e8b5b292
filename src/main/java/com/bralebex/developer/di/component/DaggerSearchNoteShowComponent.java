/*
 * Builds the search-note screen's dependencies. A Builder collects the AppComponent and the
 * screen's View, and build() checks both before passing them to initialize(). initialize() chains
 * providers in order: the AppComponent adapters, then the model, then the presenter. No model or
 * presenter exists until the first inject() call. After that both are cached for the component's
 * lifetime, so later injections share them.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.SearchNoteShowContract;
import com.bralebex.developer.mvp.model.SearchNoteShowModel;
import com.bralebex.developer.mvp.model.SearchNoteShowModel_Factory;
import com.bralebex.developer.mvp.presenter.SearchNoteShowPresenter;
import com.bralebex.developer.mvp.presenter.SearchNoteShowPresenter_Factory;
import com.bralebex.developer.mvp.ui.fragment.find.SearchNoteShowFragment;
import com.bralebex.developer.mvp.ui.fragment.find.SearchNoteShowFragment_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements SearchNoteShowComponent: the model comes from SearchNoteShowModel_Factory with the
 * repository manager, Gson and Application of the AppComponent, the presenter from
 * SearchNoteShowPresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerSearchNoteShowComponent implements SearchNoteShowComponent {
    // Wraps the AppComponent call rather than its result, so the repository manager is fetched
    // again on each get().
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    // The first get() creates the model and caches it, and every later get() returns that same
    // instance.
    private Provider<SearchNoteShowModel> searchNoteShowModelProvider;

    // The same provider object as searchNoteShowModelProvider, typed as the contract's Model so
    // the presenter factory can accept it.
    private Provider<SearchNoteShowContract.Model> bindSearchNoteShowModelProvider;

    private Provider<SearchNoteShowContract.View> viewProvider;

    private Provider<SearchNoteShowPresenter> searchNoteShowPresenterProvider;

    private DaggerSearchNoteShowComponent(Builder builder) {
        initialize(builder);
    }

    public static SearchNoteShowComponent.Builder builder() {
        return new Builder();
    }

    // Order matters here. Each provider must be assigned before the provider that takes it as an
    // argument, so the adapters come first, then the model, the view and finally the presenter.
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // SearchNoteShowModel is scoped, so one model serves the whole component.
        this.searchNoteShowModelProvider = DoubleCheck.provider(
                SearchNoteShowModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The raw cast reuses the cached model provider under the contract type. Being raw, it
        // skips the generic check that the class-level suppression silences.
        this.bindSearchNoteShowModelProvider = (Provider) searchNoteShowModelProvider;
        this.viewProvider = InstanceFactory.create(builder.view);
        // Scoped like the model, so two fragments injected by this component get the same
        // presenter built on the single model.
        this.searchNoteShowPresenterProvider = DoubleCheck.provider(
                SearchNoteShowPresenter_Factory.create(bindSearchNoteShowModelProvider, viewProvider));
    }

    /**
     * Sets the screen's presenter through SearchNoteShowFragment_MembersInjector.
     */
    @Override
    public void inject(SearchNoteShowFragment fragment) {
        // Each call makes a new injector, but it reads the scoped provider, so only the first call
        // builds the presenter.
        SearchNoteShowFragment_MembersInjector.create(searchNoteShowPresenterProvider).injectMembers(fragment);
    }

    // This class is private but reachable as the interface returned by builder(). Setters may run
    // in any order, and a repeated call replaces the earlier value.
    private static final class Builder implements SearchNoteShowComponent.Builder {
        private SearchNoteShowContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(SearchNoteShowContract.View view) {
            // A null argument fails here with a NullPointerException, so build() sees null only
            // when this setter was never called.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public SearchNoteShowComponent build() {
            // AppComponent is checked before the view, so when neither is set the message names
            // AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            // The message uses the nested canonical name, for example
            // "com.bralebex.developer.mvp.contract.SearchNoteShowContract.View must be set".
            if (view == null) {
                throw new IllegalStateException(
                        SearchNoteShowContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerSearchNoteShowComponent(this);
        }
    }

    // Adapts the AppComponent's repositoryManager() to a Provider and keeps no cached value of its
    // own.
    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // A null from the AppComponent fails here with this message instead of reaching the
            // model.
            return Preconditions.checkNotNull(appComponent.repositoryManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    // The same adapter pattern, applied to gson().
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

    // The same adapter pattern, applied to application(); a null result also fails in get().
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
