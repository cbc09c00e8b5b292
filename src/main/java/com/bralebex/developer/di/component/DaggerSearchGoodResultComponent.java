/*
 * Connects the search-goods result fragment to its presenter. The builder takes a view and an
 * AppComponent, and build() validates both, then initialize links AppComponent services to a
 * memoized model and the model to a memoized presenter. The model is created lazily, on the first
 * presenter request made by inject. After that, each inject through this component hands out the
 * same presenter, while the repository manager, Gson and Application are fetched from AppComponent
 * whenever the model factory asks.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.SearchGoodResultContract;
import com.bralebex.developer.mvp.model.SearchGoodResultModel;
import com.bralebex.developer.mvp.model.SearchGoodResultModel_Factory;
import com.bralebex.developer.mvp.presenter.SearchGoodResultPresenter;
import com.bralebex.developer.mvp.presenter.SearchGoodResultPresenter_Factory;
import com.bralebex.developer.mvp.ui.fragment.home.SearchGoodResultFragment;
import com.bralebex.developer.mvp.ui.fragment.home.SearchGoodResultFragment_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements SearchGoodResultComponent: the model comes from SearchGoodResultModel_Factory with
 * the repository manager, Gson and Application of the AppComponent, the presenter from
 * SearchGoodResultPresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerSearchGoodResultComponent implements SearchGoodResultComponent {
    // Forwarding providers built from the builder's AppComponent and consumed only by the model
    // factory.
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<SearchGoodResultModel> searchGoodResultModelProvider;

    // Same object as searchGoodResultModelProvider under the contract's Model type, so model and
    // presenter share one instance.
    private Provider<SearchGoodResultContract.Model> bindSearchGoodResultModelProvider;

    // Yields the view given to the builder, unchanged for the component's life.
    private Provider<SearchGoodResultContract.View> viewProvider;

    private Provider<SearchGoodResultPresenter> searchGoodResultPresenterProvider;

    // Only build() can call this, and it has already rejected a missing view or AppComponent.
    private DaggerSearchGoodResultComponent(Builder builder) {
        initialize(builder);
    }

    public static SearchGoodResultComponent.Builder builder() {
        return new Builder();
    }

    // Each provider is created before the factory that takes it; reordering these lines would pass
    // null into a factory.
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // SearchGoodResultModel is scoped, so one model serves the whole component.
        this.searchGoodResultModelProvider = DoubleCheck.provider(
                SearchGoodResultModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Unchecked raw cast that shares the memoized provider rather than wrapping it, so the
        // model is still made once.
        this.bindSearchGoodResultModelProvider = (Provider) searchGoodResultModelProvider;
        this.viewProvider = InstanceFactory.create(builder.view);
        // One presenter per component: injecting two fragments with the same component gives both
        // the same presenter and view.
        this.searchGoodResultPresenterProvider = DoubleCheck.provider(
                SearchGoodResultPresenter_Factory.create(bindSearchGoodResultModelProvider, viewProvider));
    }

    /**
     * Sets the screen's presenter through SearchGoodResultFragment_MembersInjector.
     */
    @Override
    public void inject(SearchGoodResultFragment fragment) {
        // The injector is rebuilt on each call, yet the presenter comes from the memoized provider
        // and is not recreated.
        SearchGoodResultFragment_MembersInjector.create(searchGoodResultPresenterProvider).injectMembers(fragment);
    }

    private static final class Builder implements SearchGoodResultComponent.Builder {
        private SearchGoodResultContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(SearchGoodResultContract.View view) {
            // Rejects null at once with NullPointerException; the later check in build() only sees
            // a setter that was skipped.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public SearchGoodResultComponent build() {
            // Checked before view, so a builder with nothing set reports the AppComponent first.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        SearchGoodResultContract.View.class.getCanonicalName() + " must be set");
            }
            // The builder is not stored; initialize copies what it needs into providers.
            return new DaggerSearchGoodResultComponent(this);
        }
    }

    // No caching here: every get() calls appComponent.repositoryManager() again.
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
            // A null Gson from AppComponent throws NullPointerException carrying this message.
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
