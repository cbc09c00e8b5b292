/*
 * Supplies SearchAllResult2Fragment with a presenter backed by a model, both built from
 * javax.inject providers. A Builder needs the fragment's SearchAllResult2Contract.View and the
 * AppComponent; build() throws IllegalStateException when either is missing. initialize() adapts
 * the AppComponent's repository manager, Gson and Application into providers, wraps the model
 * factory in DoubleCheck, and feeds the model and view into a DoubleCheck-wrapped presenter
 * provider used by inject().
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.SearchAllResult2Contract;
import com.bralebex.developer.mvp.model.SearchAllResult2Model;
import com.bralebex.developer.mvp.model.SearchAllResult2Model_Factory;
import com.bralebex.developer.mvp.presenter.SearchAllResult2Presenter;
import com.bralebex.developer.mvp.presenter.SearchAllResult2Presenter_Factory;
import com.bralebex.developer.mvp.ui.fragment.home.SearchAllResult2Fragment;
import com.bralebex.developer.mvp.ui.fragment.home.SearchAllResult2Fragment_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements SearchAllResult2Component: the model comes from SearchAllResult2Model_Factory with
 * the repository manager, Gson and Application of the AppComponent, the presenter from
 * SearchAllResult2Presenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerSearchAllResult2Component implements SearchAllResult2Component {
    // This and the next two fields read from the AppComponent on demand and become
    // SearchAllResult2Model_Factory's inputs.
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<SearchAllResult2Model> searchAllResult2ModelProvider;

    // Contract-typed alias of the model provider; SearchAllResult2Presenter_Factory takes this
    // field, not the concrete one.
    private Provider<SearchAllResult2Contract.Model> bindSearchAllResult2ModelProvider;

    // Returns the fragment's View, as given to the Builder, on each get().
    private Provider<SearchAllResult2Contract.View> viewProvider;

    // Memoized with DoubleCheck, so all inject() calls on one component share a presenter.
    private Provider<SearchAllResult2Presenter> searchAllResult2PresenterProvider;

    private DaggerSearchAllResult2Component(Builder builder) {
        initialize(builder);
    }

    public static SearchAllResult2Component.Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // Constructing an adapter does not call the AppComponent; lookups happen only inside
        // get().
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // SearchAllResult2Model is scoped, so one model serves the whole component.
        this.searchAllResult2ModelProvider = DoubleCheck.provider(
                SearchAllResult2Model_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Raw cast of the same provider object; no new provider or model is created, and the
        // class-level suppression covers the unchecked conversion.
        this.bindSearchAllResult2ModelProvider = (Provider) searchAllResult2ModelProvider;
        this.viewProvider = InstanceFactory.create(builder.view);
        // Placed last since it consumes both the Model alias and viewProvider, which must be
        // assigned above it.
        this.searchAllResult2PresenterProvider = DoubleCheck.provider(
                SearchAllResult2Presenter_Factory.create(bindSearchAllResult2ModelProvider, viewProvider));
    }

    /**
     * Sets the screen's presenter through SearchAllResult2Fragment_MembersInjector.
     */
    @Override
    public void inject(SearchAllResult2Fragment fragment) {
        // Repeating this call on the same fragment reuses the memoized presenter via a newly
        // created members injector.
        SearchAllResult2Fragment_MembersInjector.create(searchAllResult2PresenterProvider).injectMembers(fragment);
    }

    // Setters chain and may run in any order; calling one twice replaces its earlier value.
    private static final class Builder implements SearchAllResult2Component.Builder {
        private SearchAllResult2Contract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(SearchAllResult2Contract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // A null AppComponent is rejected here with NullPointerException, so build() never
            // sees a null that was passed in.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public SearchAllResult2Component build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            // Only reached after the AppComponent check; a builder missing just the view fails
            // here with SearchAllResult2Contract.View's canonical name.
            if (view == null) {
                throw new IllegalStateException(
                        SearchAllResult2Contract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerSearchAllResult2Component(this);
        }
    }

    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // Evaluated per get(); a null repository manager becomes a NullPointerException with
            // this message.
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

        /**
         * Same per-call lookup and null check as the Gson and repository manager adapters.
         */
        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
