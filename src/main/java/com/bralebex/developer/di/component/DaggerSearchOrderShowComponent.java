/*
 * Connects the search-order detail fragment to a presenter and model. Setup goes Builder, then
 * build(), then initialize(). The Builder stores the AppComponent and View, build() insists on
 * both, and initialize() links AppComponent adapters to the model provider and that to the
 * presenter provider. The first inject() call creates the model and presenter. From then on the
 * component hands out the same instances, tying their lifetime to the component's.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.SearchOrderShowContract;
import com.bralebex.developer.mvp.model.SearchOrderShowModel;
import com.bralebex.developer.mvp.model.SearchOrderShowModel_Factory;
import com.bralebex.developer.mvp.presenter.SearchOrderShowPresenter;
import com.bralebex.developer.mvp.presenter.SearchOrderShowPresenter_Factory;
import com.bralebex.developer.mvp.ui.fragment.order.SearchOrderShowFragment;
import com.bralebex.developer.mvp.ui.fragment.order.SearchOrderShowFragment_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements SearchOrderShowComponent: the model comes from SearchOrderShowModel_Factory with the
 * repository manager, Gson and Application of the AppComponent, the presenter from
 * SearchOrderShowPresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerSearchOrderShowComponent implements SearchOrderShowComponent {
    // Forwards to appComponent.repositoryManager() each time get() is called, with no caching at
    // this level.
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    // Creates the model on the first get() and returns that same object for the rest of the
    // component's life.
    private Provider<SearchOrderShowModel> searchOrderShowModelProvider;

    // Identical to searchOrderShowModelProvider, but typed as the contract's Model for the
    // presenter factory.
    private Provider<SearchOrderShowContract.Model> bindSearchOrderShowModelProvider;

    // Wraps the View given to the builder; every get() returns that exact object.
    private Provider<SearchOrderShowContract.View> viewProvider;

    private Provider<SearchOrderShowPresenter> searchOrderShowPresenterProvider;

    private DaggerSearchOrderShowComponent(Builder builder) {
        initialize(builder);
    }

    public static SearchOrderShowComponent.Builder builder() {
        return new Builder();
    }

    // Each factory receives providers that must already be assigned. Reordering these statements
    // would hand a later factory a null provider.
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // SearchOrderShowModel is scoped, so one model serves the whole component.
        this.searchOrderShowModelProvider = DoubleCheck.provider(
                SearchOrderShowModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The raw cast shares the single cached model with the presenter under the contract type.
        this.bindSearchOrderShowModelProvider = (Provider) searchOrderShowModelProvider;
        this.viewProvider = InstanceFactory.create(builder.view);
        // Scoped, so repeated injections through this component all share one presenter and one
        // model.
        this.searchOrderShowPresenterProvider = DoubleCheck.provider(
                SearchOrderShowPresenter_Factory.create(bindSearchOrderShowModelProvider, viewProvider));
    }

    /**
     * Sets the screen's presenter through SearchOrderShowFragment_MembersInjector.
     */
    @Override
    public void inject(SearchOrderShowFragment fragment) {
        // Builds a new injector each call, but the presenter is created only on the first call and
        // reused afterwards.
        SearchOrderShowFragment_MembersInjector.create(searchOrderShowPresenterProvider).injectMembers(fragment);
    }

    // Only reachable as the SearchOrderShowComponent.Builder returned by builder(). The setters
    // can be chained in any order.
    private static final class Builder implements SearchOrderShowComponent.Builder {
        private SearchOrderShowContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(SearchOrderShowContract.View view) {
            // Null is refused at once with a NullPointerException, so it can never be stored.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public SearchOrderShowComponent build() {
            // With both fields missing, this check fires first, so the error names AppComponent
            // rather than the View.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                // The thrown message reads like
                // "com.bralebex.developer.mvp.contract.SearchOrderShowContract.View must be set".
                throw new IllegalStateException(
                        SearchOrderShowContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerSearchOrderShowComponent(this);
        }
    }

    // Exposes the AppComponent's repositoryManager() as a Provider for the model factory.
    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // Throws with this message when the AppComponent returns null, keeping null out of the
            // model.
            return Preconditions.checkNotNull(appComponent.repositoryManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    // The same forwarding pattern, for gson().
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

    // The same forwarding pattern, for application(); null results fail in get() too.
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
