/*
 * Builds the search screen's model and presenter from a view and an AppComponent, then hands the
 * presenter to SearchShopNewActivity. Callers set both inputs on builder() before build(), and the
 * constructor runs initialize() once to chain providers. Three AppComponent lookups feed the
 * model, and the model plus the view feed the presenter. No model or presenter exists until the
 * presenter provider is first asked; after that, both are reused for the life of this component
 * instance.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.SearchShopNewContract;
import com.bralebex.developer.mvp.model.SearchShopNewModel;
import com.bralebex.developer.mvp.model.SearchShopNewModel_Factory;
import com.bralebex.developer.mvp.presenter.SearchShopNewPresenter;
import com.bralebex.developer.mvp.presenter.SearchShopNewPresenter_Factory;
import com.bralebex.developer.mvp.ui.activity.home.SearchShopNewActivity;
import com.bralebex.developer.mvp.ui.activity.home.SearchShopNewActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements SearchShopNewComponent: the model comes from SearchShopNewModel_Factory with the
 * repository manager, Gson and Application of the AppComponent, the presenter from
 * SearchShopNewPresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerSearchShopNewComponent implements SearchShopNewComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<SearchShopNewModel> searchShopNewModelProvider;

    // Same object as searchShopNewModelProvider, typed as the contract interface the presenter
    // factory expects, so the presenter shares that single cached model.
    private Provider<SearchShopNewContract.Model> bindSearchShopNewModelProvider;

    private Provider<SearchShopNewContract.View> viewProvider;

    // Caches the first presenter it builds; a fresh component from a new builder starts with its
    // own presenter and model.
    private Provider<SearchShopNewPresenter> searchShopNewPresenterProvider;

    private DaggerSearchShopNewComponent(Builder builder) {
        initialize(builder);
    }

    public static SearchShopNewComponent.Builder builder() {
        return new Builder();
    }

    // Order matters: each factory receives provider objects as they stand when it is created, so a
    // provider must be assigned before the line that passes it on, or the factory would be handed
    // null.
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // SearchShopNewModel is scoped, so one model serves the whole component.
        this.searchShopNewModelProvider = DoubleCheck.provider(
                SearchShopNewModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The raw cast is accepted because Provider's type argument is erased at runtime; the
        // class-level warning suppression covers it.
        this.bindSearchShopNewModelProvider = (Provider) searchShopNewModelProvider;
        // The view is supplied by the caller, not built, so it is only wrapped; the builder has
        // already rejected null.
        this.viewProvider = InstanceFactory.create(builder.view);
        this.searchShopNewPresenterProvider = DoubleCheck.provider(
                SearchShopNewPresenter_Factory.create(bindSearchShopNewModelProvider, viewProvider));
    }

    /**
     * Sets the screen's presenter through SearchShopNewActivity_MembersInjector.
     */
    @Override
    public void inject(SearchShopNewActivity activity) {
        SearchShopNewActivity_MembersInjector.create(searchShopNewPresenterProvider).injectMembers(activity);
    }

    private static final class Builder implements SearchShopNewComponent.Builder {
        private SearchShopNewContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(SearchShopNewContract.View view) {
            // A null argument fails here at once with NullPointerException, so build()'s null
            // checks only catch a setter that was never called.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public SearchShopNewComponent build() {
            // Example: builder().view(v).build() with no appComponent ends here with
            // IllegalStateException; AppComponent is checked first, so with neither set the
            // message names AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        SearchShopNewContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerSearchShopNewComponent(this);
        }
    }

    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // Asks the AppComponent on every get() with no caching of its own; a null answer
            // throws NullPointerException with the message below rather than reaching the model
            // factory.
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
