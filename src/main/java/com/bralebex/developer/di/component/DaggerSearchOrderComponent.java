/*
 * Wires the search-order activity to its presenter and model. SearchOrderComponent.Builder gathers
 * the AppComponent and the View, and build() refuses to continue unless both are present.
 * initialize() then links the AppComponent adapters into the model provider and the model provider
 * into the presenter provider. Nothing is constructed until inject() first runs. After that, one
 * model and one presenter serve every injection made through this component.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.SearchOrderContract;
import com.bralebex.developer.mvp.model.SearchOrderModel;
import com.bralebex.developer.mvp.model.SearchOrderModel_Factory;
import com.bralebex.developer.mvp.presenter.SearchOrderPresenter;
import com.bralebex.developer.mvp.presenter.SearchOrderPresenter_Factory;
import com.bralebex.developer.mvp.ui.activity.order.SearchOrderActivity;
import com.bralebex.developer.mvp.ui.activity.order.SearchOrderActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements SearchOrderComponent: the model comes from SearchOrderModel_Factory with the
 * repository manager, Gson and Application of the AppComponent, the presenter from
 * SearchOrderPresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerSearchOrderComponent implements SearchOrderComponent {
    // Defers to appComponent.repositoryManager() on each get() and does not store the result.
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    // The model is created lazily on the first get() and then reused for every request from this
    // component.
    private Provider<SearchOrderModel> searchOrderModelProvider;

    // Holds the same object as searchOrderModelProvider, seen through the contract's Model type
    // that the presenter factory asks for.
    private Provider<SearchOrderContract.Model> bindSearchOrderModelProvider;

    // Hands back the View that was passed to the builder, unchanged, on every get().
    private Provider<SearchOrderContract.View> viewProvider;

    private Provider<SearchOrderPresenter> searchOrderPresenterProvider;

    private DaggerSearchOrderComponent(Builder builder) {
        initialize(builder);
    }

    public static SearchOrderComponent.Builder builder() {
        return new Builder();
    }

    // Providers are assigned in dependency order, because each factory captures the providers
    // given to it. Moving the presenter line above the model line would pass it a null provider.
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // SearchOrderModel is scoped, so one model serves the whole component.
        this.searchOrderModelProvider = DoubleCheck.provider(
                SearchOrderModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The unchecked raw cast shares one cached model between the concrete and contract types.
        this.bindSearchOrderModelProvider = (Provider) searchOrderModelProvider;
        this.viewProvider = InstanceFactory.create(builder.view);
        // Caches the presenter, so injecting the activity a second time through this component
        // reuses the first presenter.
        this.searchOrderPresenterProvider = DoubleCheck.provider(
                SearchOrderPresenter_Factory.create(bindSearchOrderModelProvider, viewProvider));
    }

    /**
     * Sets the screen's presenter through SearchOrderActivity_MembersInjector.
     */
    @Override
    public void inject(SearchOrderActivity activity) {
        // The injector is recreated on each call, but the presenter it sets comes from the cached
        // provider.
        SearchOrderActivity_MembersInjector.create(searchOrderPresenterProvider).injectMembers(activity);
    }

    // Exposed only through the SearchOrderComponent.Builder interface. Both setters must be
    // called, in either order, before build().
    private static final class Builder implements SearchOrderComponent.Builder {
        private SearchOrderContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(SearchOrderContract.View view) {
            // Rejects null immediately, so the null check in build() only catches a setter that
            // was skipped.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public SearchOrderComponent build() {
            // The two checks run in a fixed order, so a builder missing both values reports
            // AppComponent first.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                // Uses the canonical name of the nested View type, such as
                // "com.bralebex.developer.mvp.contract.SearchOrderContract.View must be set".
                throw new IllegalStateException(
                        SearchOrderContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerSearchOrderComponent(this);
        }
    }

    // Turns the AppComponent's repositoryManager() into a Provider that the model factory can
    // consume.
    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // Fails fast with a NullPointerException carrying this message if the AppComponent
            // hands back null.
            return Preconditions.checkNotNull(appComponent.repositoryManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    // Works like RepositoryManagerProvider but forwards to gson().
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

    // Works like RepositoryManagerProvider but forwards to application().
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
