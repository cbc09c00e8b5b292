/*
 * Builds the SearchShopShowFragment presenter and its model from a caller-given view and an
 * AppComponent. The calling order is fixed: set view and appComponent on builder(), call build(),
 * then inject the fragment. The constructor's initialize() chains providers from the AppComponent
 * lookups to the model, and from the model and view to the presenter, without creating either
 * object. Each component instance holds its own cached model and presenter, shared by every
 * injection through it.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.SearchShopShowContract;
import com.bralebex.developer.mvp.model.SearchShopShowModel;
import com.bralebex.developer.mvp.model.SearchShopShowModel_Factory;
import com.bralebex.developer.mvp.presenter.SearchShopShowPresenter;
import com.bralebex.developer.mvp.presenter.SearchShopShowPresenter_Factory;
import com.bralebex.developer.mvp.ui.fragment.home.SearchShopShowFragment;
import com.bralebex.developer.mvp.ui.fragment.home.SearchShopShowFragment_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements SearchShopShowComponent: the model comes from SearchShopShowModel_Factory with the
 * repository manager, Gson and Application of the AppComponent, the presenter from
 * SearchShopShowPresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerSearchShopShowComponent implements SearchShopShowComponent {
    // Nothing is read from the AppComponent until the model is first built; after that, the
    // model's cache stops further reads for it.
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<SearchShopShowModel> searchShopShowModelProvider;

    private Provider<SearchShopShowContract.Model> bindSearchShopShowModelProvider;

    private Provider<SearchShopShowContract.View> viewProvider;

    // Double-checked caching means even concurrent first requests end with one presenter.
    private Provider<SearchShopShowPresenter> searchShopShowPresenterProvider;

    // Only build() calls this, after checking both inputs, so initialize() never sees a null view
    // or AppComponent.
    private DaggerSearchShopShowComponent(Builder builder) {
        initialize(builder);
    }

    public static SearchShopShowComponent.Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // SearchShopShowModel is scoped, so one model serves the whole component.
        this.searchShopShowModelProvider = DoubleCheck.provider(
                SearchShopShowModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // One cached model sits behind two provider fields. This one only changes the declared
        // type for the presenter factory, through a raw cast that erasure allows.
        this.bindSearchShopShowModelProvider = (Provider) searchShopShowModelProvider;
        // The view is given from outside, so it is wrapped as a provider rather than built.
        this.viewProvider = InstanceFactory.create(builder.view);
        this.searchShopShowPresenterProvider = DoubleCheck.provider(
                SearchShopShowPresenter_Factory.create(bindSearchShopShowModelProvider, viewProvider));
    }

    /**
     * Sets the screen's presenter through SearchShopShowFragment_MembersInjector.
     */
    @Override
    public void inject(SearchShopShowFragment fragment) {
        // Injection draws on the cached presenter provider, so all fragments injected through this
        // component share one presenter.
        SearchShopShowFragment_MembersInjector.create(searchShopShowPresenterProvider).injectMembers(fragment);
    }

    private static final class Builder implements SearchShopShowComponent.Builder {
        private SearchShopShowContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(SearchShopShowContract.View view) {
            // Passing null throws NullPointerException here, before build() is ever reached.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public SearchShopShowComponent build() {
            // With neither input set, this check fires first, so the message names AppComponent
            // rather than the view.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        SearchShopShowContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerSearchShopShowComponent(this);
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

    // Delegates to the AppComponent's application() on every call; a null return becomes a
    // NullPointerException with the message below.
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
