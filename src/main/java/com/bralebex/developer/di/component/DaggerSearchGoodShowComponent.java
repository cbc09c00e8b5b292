/*
 * Supplies the goods-display search fragment with its presenter. A builder gathers the view and
 * the AppComponent; build() checks them and initialize links providers in dependency order, from
 * AppComponent services to a memoized model and then a memoized presenter. Creation is deferred
 * until inject first asks for the presenter, and from then on the same presenter and model are
 * reused for every injection through this component. The AppComponent adapters fetch their object
 * anew on each request.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.SearchGoodShowContract;
import com.bralebex.developer.mvp.model.SearchGoodShowModel;
import com.bralebex.developer.mvp.model.SearchGoodShowModel_Factory;
import com.bralebex.developer.mvp.presenter.SearchGoodShowPresenter;
import com.bralebex.developer.mvp.presenter.SearchGoodShowPresenter_Factory;
import com.bralebex.developer.mvp.ui.fragment.home.SearchGoodShowFragment;
import com.bralebex.developer.mvp.ui.fragment.home.SearchGoodShowFragment_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements SearchGoodShowComponent: the model comes from SearchGoodShowModel_Factory with the
 * repository manager, Gson and Application of the AppComponent, the presenter from
 * SearchGoodShowPresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerSearchGoodShowComponent implements SearchGoodShowComponent {
    // These three adapters forward to the builder's AppComponent and feed only the model factory.
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<SearchGoodShowModel> searchGoodShowModelProvider;

    // Same provider as searchGoodShowModelProvider seen as the contract's Model, so the presenter
    // shares the single memoized model.
    private Provider<SearchGoodShowContract.Model> bindSearchGoodShowModelProvider;

    // Always returns the builder's view; nothing replaces it later.
    private Provider<SearchGoodShowContract.View> viewProvider;

    private Provider<SearchGoodShowPresenter> searchGoodShowPresenterProvider;

    // Reachable only through build(), which has already enforced that view and appComponent are
    // non-null.
    private DaggerSearchGoodShowComponent(Builder builder) {
        initialize(builder);
    }

    public static SearchGoodShowComponent.Builder builder() {
        return new Builder();
    }

    // The assignments run in dependency order because each factory captures the provider
    // references it is given at creation time.
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // SearchGoodShowModel is scoped, so one model serves the whole component.
        this.searchGoodShowModelProvider = DoubleCheck.provider(
                SearchGoodShowModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // No runtime type check on this cast; sharing the provider keeps a single model.
        this.bindSearchGoodShowModelProvider = (Provider) searchGoodShowModelProvider;
        this.viewProvider = InstanceFactory.create(builder.view);
        // Example: two inject calls on one component leave both fragments holding one presenter
        // tied to one view.
        this.searchGoodShowPresenterProvider = DoubleCheck.provider(
                SearchGoodShowPresenter_Factory.create(bindSearchGoodShowModelProvider, viewProvider));
    }

    /**
     * Sets the screen's presenter through SearchGoodShowFragment_MembersInjector.
     */
    @Override
    public void inject(SearchGoodShowFragment fragment) {
        // Though a fresh members injector is made each time, the presenter provider is memoized,
        // so no second presenter appears.
        SearchGoodShowFragment_MembersInjector.create(searchGoodShowPresenterProvider).injectMembers(fragment);
    }

    private static final class Builder implements SearchGoodShowComponent.Builder {
        private SearchGoodShowContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(SearchGoodShowContract.View view) {
            // Null fails right here with NullPointerException, leaving build() to catch only an
            // unset value.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public SearchGoodShowComponent build() {
            // With neither input set, this check fires first and names AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        SearchGoodShowContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerSearchGoodShowComponent(this);
        }
    }

    // Holds the AppComponent and calls repositoryManager() on it anew for every get().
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
            // A null Gson from AppComponent raises NullPointerException with this message rather
            // than reaching the model factory.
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
