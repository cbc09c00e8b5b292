/*
 * Sets up the second shop-search activity's presenter and model. The Builder collects the View and
 * the AppComponent, and build() throws unless both are there. initialize() connects adapters over
 * the AppComponent to the model provider, and the model provider and view provider to the
 * presenter provider. Creating the component builds no model or presenter. The first inject()
 * does, and every later inject() through the same component reuses them.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.SearchShopNew2Contract;
import com.bralebex.developer.mvp.model.SearchShopNew2Model;
import com.bralebex.developer.mvp.model.SearchShopNew2Model_Factory;
import com.bralebex.developer.mvp.presenter.SearchShopNew2Presenter;
import com.bralebex.developer.mvp.presenter.SearchShopNew2Presenter_Factory;
import com.bralebex.developer.mvp.ui.activity.home.SearchShopNew2Activity;
import com.bralebex.developer.mvp.ui.activity.home.SearchShopNew2Activity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements SearchShopNew2Component: the model comes from SearchShopNew2Model_Factory with the
 * repository manager, Gson and Application of the AppComponent, the presenter from
 * SearchShopNew2Presenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerSearchShopNew2Component implements SearchShopNew2Component {
    // Calls appComponent.repositoryManager() anew on every get(); this provider stores nothing.
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    // The model is built on the first get() and the same instance is returned from then on.
    private Provider<SearchShopNew2Model> searchShopNew2ModelProvider;

    // Refers to the same provider as searchShopNew2ModelProvider, typed as the contract's Model
    // for the presenter factory.
    private Provider<SearchShopNew2Contract.Model> bindSearchShopNew2ModelProvider;

    // Always yields the View object supplied to the builder.
    private Provider<SearchShopNew2Contract.View> viewProvider;

    private Provider<SearchShopNew2Presenter> searchShopNew2PresenterProvider;

    private DaggerSearchShopNew2Component(Builder builder) {
        initialize(builder);
    }

    public static SearchShopNew2Component.Builder builder() {
        return new Builder();
    }

    // Providers are created bottom-up, with adapters, then model, then view, then presenter,
    // because each factory keeps the providers it is given.
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // SearchShopNew2Model is scoped, so one model serves the whole component.
        this.searchShopNew2ModelProvider = DoubleCheck.provider(
                SearchShopNew2Model_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Shares the cached model under the contract type through an unchecked raw cast.
        this.bindSearchShopNew2ModelProvider = (Provider) searchShopNew2ModelProvider;
        this.viewProvider = InstanceFactory.create(builder.view);
        // Scoped: one presenter per component, reused for any further injection.
        this.searchShopNew2PresenterProvider = DoubleCheck.provider(
                SearchShopNew2Presenter_Factory.create(bindSearchShopNew2ModelProvider, viewProvider));
    }

    /**
     * Sets the screen's presenter through SearchShopNew2Activity_MembersInjector.
     */
    @Override
    public void inject(SearchShopNew2Activity activity) {
        // Each call builds a fresh injector, but the presenter comes from the scoped provider, so
        // it is created once.
        SearchShopNew2Activity_MembersInjector.create(searchShopNew2PresenterProvider).injectMembers(activity);
    }

    // Private, but handed out as SearchShopNew2Component.Builder. The setters work in any order
    // and the last call wins.
    private static final class Builder implements SearchShopNew2Component.Builder {
        private SearchShopNew2Contract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(SearchShopNew2Contract.View view) {
            // Null input fails here with a NullPointerException and is never stored.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public SearchShopNew2Component build() {
            // Runs before the view check, so an empty builder reports the missing AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                // The message uses the nested canonical name, for example
                // "com.bralebex.developer.mvp.contract.SearchShopNew2Contract.View must be set".
                throw new IllegalStateException(
                        SearchShopNew2Contract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerSearchShopNew2Component(this);
        }
    }

    // Presents the AppComponent's repositoryManager() as a Provider for the model factory.
    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // If the AppComponent returns null, this throws a NullPointerException with the given
            // message.
            return Preconditions.checkNotNull(appComponent.repositoryManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    // The same pattern, applied to gson().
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

    // The same pattern, applied to application(); null is rejected in get().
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
