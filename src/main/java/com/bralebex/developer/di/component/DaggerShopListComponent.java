/*
 * Builds the objects behind ShopListActivity and sets its presenter. The Builder gathers the
 * activity's view and the AppComponent, and build() refuses to continue if either one is missing.
 * initialize connects the AppComponent's repository manager, Gson and Application to the model
 * factory, and connects the model and the view to the presenter factory. The model and the
 * presenter are both memoized with DoubleCheck, so a single component instance always yields one
 * presenter using one model.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.ShopListContract;
import com.bralebex.developer.mvp.model.ShopListModel;
import com.bralebex.developer.mvp.model.ShopListModel_Factory;
import com.bralebex.developer.mvp.presenter.ShopListPresenter;
import com.bralebex.developer.mvp.presenter.ShopListPresenter_Factory;
import com.bralebex.developer.mvp.ui.activity.home.ShopListActivity;
import com.bralebex.developer.mvp.ui.activity.home.ShopListActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements ShopListComponent: the model comes from ShopListModel_Factory with the repository
 * manager, Gson and Application of the AppComponent, the presenter from ShopListPresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerShopListComponent implements ShopListComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    // DoubleCheck calls the model factory on the first get() only and caches the result for this
    // component.
    private Provider<ShopListModel> shopListModelProvider;

    // The same provider object as the field above, typed as the contract's Model so the presenter
    // factory can take it.
    private Provider<ShopListContract.Model> bindShopListModelProvider;

    private Provider<ShopListContract.View> viewProvider;

    private Provider<ShopListPresenter> shopListPresenterProvider;

    private DaggerShopListComponent(Builder builder) {
        initialize(builder);
    }

    public static ShopListComponent.Builder builder() {
        return new Builder();
    }

    // Each factory receives provider fields that earlier lines assigned. Keeping this order
    // prevents a factory from capturing a null provider.
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // ShopListModel is scoped, so one model serves the whole component.
        this.shopListModelProvider = DoubleCheck.provider(
                ShopListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Reusing the memoized provider through this raw cast means the presenter shares the
        // single model instead of getting a fresh one.
        this.bindShopListModelProvider = (Provider) shopListModelProvider;
        this.viewProvider = InstanceFactory.create(builder.view);
        // Memoized: every inject on this component sets the same presenter, and a new component
        // yields a different one.
        this.shopListPresenterProvider = DoubleCheck.provider(
                ShopListPresenter_Factory.create(bindShopListModelProvider, viewProvider));
    }

    /**
     * Sets the screen's presenter through ShopListActivity_MembersInjector.
     */
    @Override
    public void inject(ShopListActivity activity) {
        // A new members injector is built per call, reading the shared presenter provider.
        ShopListActivity_MembersInjector.create(shopListPresenterProvider).injectMembers(activity);
    }

    // Setters can run in any order; if one is called twice, the later value is kept.
    private static final class Builder implements ShopListComponent.Builder {
        private ShopListContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(ShopListContract.View view) {
            // Throws NullPointerException on null, before build() is reached.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public ShopListComponent build() {
            // These checks detect a setter that was skipped and name the type that is missing.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        ShopListContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerShopListComponent(this);
        }
    }

    // Queries the AppComponent on every get() without storing the answer; null throws
    // NullPointerException with the message below.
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

    // The same forwarding and null check apply to Gson.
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
