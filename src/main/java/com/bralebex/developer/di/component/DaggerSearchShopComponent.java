/*
 * Prepares the shop-search activity: its presenter is built from a model and the activity's View,
 * and the model is built from the AppComponent's repository manager, Gson and Application. Callers
 * go through builder(), set both the View and the AppComponent, and call build(), which throws if
 * either is missing. initialize() only links providers. The model and presenter are created on the
 * first inject() call and cached, so this component serves one of each.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.SearchShopContract;
import com.bralebex.developer.mvp.model.SearchShopModel;
import com.bralebex.developer.mvp.model.SearchShopModel_Factory;
import com.bralebex.developer.mvp.presenter.SearchShopPresenter;
import com.bralebex.developer.mvp.presenter.SearchShopPresenter_Factory;
import com.bralebex.developer.mvp.ui.activity.home.SearchShopActivity;
import com.bralebex.developer.mvp.ui.activity.home.SearchShopActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements SearchShopComponent: the model comes from SearchShopModel_Factory with the repository
 * manager, Gson and Application of the AppComponent, the presenter from
 * SearchShopPresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerSearchShopComponent implements SearchShopComponent {
    // Queries appComponent.repositoryManager() on every get() rather than holding the value.
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    // Lazily creates the model once and then returns the cached instance to every caller.
    private Provider<SearchShopModel> searchShopModelProvider;

    // The same provider as searchShopModelProvider, referenced through the contract's Model type.
    private Provider<SearchShopContract.Model> bindSearchShopModelProvider;

    // Holds the View passed to the builder and returns it as is.
    private Provider<SearchShopContract.View> viewProvider;

    private Provider<SearchShopPresenter> searchShopPresenterProvider;

    private DaggerSearchShopComponent(Builder builder) {
        initialize(builder);
    }

    public static SearchShopComponent.Builder builder() {
        return new Builder();
    }

    // Statements run in dependency order, so every provider is non-null by the time it is handed
    // to the factory that uses it.
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // SearchShopModel is scoped, so one model serves the whole component.
        this.searchShopModelProvider = DoubleCheck.provider(
                SearchShopModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The raw, unchecked cast lets the contract type draw on the same cached model as the
        // concrete type.
        this.bindSearchShopModelProvider = (Provider) searchShopModelProvider;
        this.viewProvider = InstanceFactory.create(builder.view);
        // Caching the presenter means a second inject() on this component sets the same presenter
        // again rather than a new one.
        this.searchShopPresenterProvider = DoubleCheck.provider(
                SearchShopPresenter_Factory.create(bindSearchShopModelProvider, viewProvider));
    }

    /**
     * Sets the screen's presenter through SearchShopActivity_MembersInjector.
     */
    @Override
    public void inject(SearchShopActivity activity) {
        // The injector object is new each call, but the presenter it assigns is shared through the
        // scoped provider.
        SearchShopActivity_MembersInjector.create(searchShopPresenterProvider).injectMembers(activity);
    }

    // Returned by builder() as SearchShopComponent.Builder. Both values are required, and a
    // repeated setter call overwrites the earlier one.
    private static final class Builder implements SearchShopComponent.Builder {
        private SearchShopContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(SearchShopContract.View view) {
            // Throws a NullPointerException for null, so only an unset field can be null at
            // build().
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public SearchShopComponent build() {
            // The AppComponent check comes first, so its message wins when both values are
            // missing.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                // Produces a message such as
                // "com.bralebex.developer.mvp.contract.SearchShopContract.View must be set".
                throw new IllegalStateException(
                        SearchShopContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerSearchShopComponent(this);
        }
    }

    // Feeds appComponent.repositoryManager() into the model factory through the Provider
    // interface.
    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // A null from the AppComponent ends here in a NullPointerException with this message.
            return Preconditions.checkNotNull(appComponent.repositoryManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    // Follows the same pattern, for gson().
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

    // Follows the same pattern, for application(); a null result is rejected in get().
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
