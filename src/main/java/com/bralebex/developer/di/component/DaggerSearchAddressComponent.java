/*
 * Wires the address search activity to its presenter. A Builder takes the activity's
 * SearchAddressContract.View and the AppComponent, and build() throws IllegalStateException if
 * either is missing. initialize() wraps the AppComponent's repository manager, Gson and
 * Application in providers, builds a memoized SearchAddressModel provider from them, and pairs it
 * with the view in a memoized presenter provider that inject() passes to the activity's members
 * injector.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.SearchAddressContract;
import com.bralebex.developer.mvp.model.SearchAddressModel;
import com.bralebex.developer.mvp.model.SearchAddressModel_Factory;
import com.bralebex.developer.mvp.presenter.SearchAddressPresenter;
import com.bralebex.developer.mvp.presenter.SearchAddressPresenter_Factory;
import com.bralebex.developer.mvp.ui.activity.home.SearchAddressActivity;
import com.bralebex.developer.mvp.ui.activity.home.SearchAddressActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements SearchAddressComponent: the model comes from SearchAddressModel_Factory with the
 * repository manager, Gson and Application of the AppComponent, the presenter from
 * SearchAddressPresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerSearchAddressComponent implements SearchAddressComponent {
    // Starts the three AppComponent adapters that SearchAddressModel_Factory.create takes as
    // arguments.
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<SearchAddressModel> searchAddressModelProvider;

    // Alias of searchAddressModelProvider under the contract's Model type, assigned by a raw cast
    // in initialize().
    private Provider<SearchAddressContract.Model> bindSearchAddressModelProvider;

    private Provider<SearchAddressContract.View> viewProvider;

    // The first get() constructs the presenter; DoubleCheck returns that same object afterward.
    private Provider<SearchAddressPresenter> searchAddressPresenterProvider;

    private DaggerSearchAddressComponent(Builder builder) {
        initialize(builder);
    }

    // Each build() on a builder creates a new component, so the scoped model and presenter belong
    // to a component, not to a builder.
    public static SearchAddressComponent.Builder builder() {
        return new Builder();
    }

    // Runs from the constructor; the builder's two fields were confirmed non-null by build(), so
    // the adapters and InstanceFactory receive real values.
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // SearchAddressModel is scoped, so one model serves the whole component.
        this.searchAddressModelProvider = DoubleCheck.provider(
                SearchAddressModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Only the static type changes here; because the same memoized provider backs both fields,
        // the presenter receives the scoped model rather than a second one.
        this.bindSearchAddressModelProvider = (Provider) searchAddressModelProvider;
        this.viewProvider = InstanceFactory.create(builder.view);
        this.searchAddressPresenterProvider = DoubleCheck.provider(
                SearchAddressPresenter_Factory.create(bindSearchAddressModelProvider, viewProvider));
    }

    /**
     * Sets the screen's presenter through SearchAddressActivity_MembersInjector.
     */
    @Override
    public void inject(SearchAddressActivity activity) {
        // Each call creates a members injector over the shared provider, so the activity always
        // receives this component's single presenter.
        SearchAddressActivity_MembersInjector.create(searchAddressPresenterProvider).injectMembers(activity);
    }

    // Holds the view and AppComponent until build(); it is private, so it is reachable only
    // through builder().
    private static final class Builder implements SearchAddressComponent.Builder {
        private SearchAddressContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(SearchAddressContract.View view) {
            // Null fails immediately with NullPointerException; build() therefore only sees null
            // when the setter was skipped.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public SearchAddressComponent build() {
            // A missing appComponent is reported before a missing view; an empty builder's build()
            // message reads "com.jess.arms.di.component.AppComponent must be set".
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        SearchAddressContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerSearchAddressComponent(this);
        }
    }

    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // No caching: repositoryManager() is called on every get(), and a null return raises
            // NullPointerException with this message.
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
         * Application adapter with the same lazy per-call lookup and null check as the two above.
         */
        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
