/*
 * Builds the objects behind ShopCardMainActivity and sets its presenter. The Builder needs both
 * the view and the AppComponent before build() succeeds. initialize passes the AppComponent's
 * repository manager, Gson and Application to the model factory, and passes the model and the view
 * to the presenter factory. DoubleCheck memoizes the model and the presenter, so one component
 * instance produces one presenter backed by one model. inject writes that presenter straight into
 * the activity.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.ShopCardMainContract;
import com.bralebex.developer.mvp.model.ShopCardMainModel;
import com.bralebex.developer.mvp.model.ShopCardMainModel_Factory;
import com.bralebex.developer.mvp.presenter.ShopCardMainPresenter;
import com.bralebex.developer.mvp.presenter.ShopCardMainPresenter_Factory;
import com.bralebex.developer.mvp.ui.activity.profile.ShopCardMainActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.welravia.baselibrary.base.BaseActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements ShopCardMainComponent: the model comes from ShopCardMainModel_Factory with the
 * repository manager, Gson and Application of the AppComponent, the presenter from
 * ShopCardMainPresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerShopCardMainComponent implements ShopCardMainComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    // Wrapped in DoubleCheck, so the model factory is called at most once for this component.
    private Provider<ShopCardMainModel> shopCardMainModelProvider;

    // The same provider instance as the line above, retyped to the contract's Model interface for
    // the presenter factory.
    private Provider<ShopCardMainContract.Model> bindShopCardMainModelProvider;

    private Provider<ShopCardMainContract.View> viewProvider;

    private Provider<ShopCardMainPresenter> shopCardMainPresenterProvider;

    private DaggerShopCardMainComponent(Builder builder) {
        initialize(builder);
    }

    public static ShopCardMainComponent.Builder builder() {
        return new Builder();
    }

    // The order matters: every factory call reads provider fields assigned earlier in this method,
    // and reordering would give a factory a null provider.
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // ShopCardMainModel is scoped, so one model serves the whole component.
        this.shopCardMainModelProvider = DoubleCheck.provider(
                ShopCardMainModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // This raw cast reuses the memoized provider, so the presenter and anything else here see
        // the same model object.
        this.bindShopCardMainModelProvider = (Provider) shopCardMainModelProvider;
        this.viewProvider = InstanceFactory.create(builder.view);
        // Memoized, so the presenter survives across inject calls on this component but is not
        // shared with other components.
        this.shopCardMainPresenterProvider = DoubleCheck.provider(
                ShopCardMainPresenter_Factory.create(bindShopCardMainModelProvider, viewProvider));
    }

    /**
     * ShopCardMainActivity has no injector of its own; its presenter field is on BaseActivity.
     */
    @Override
    public void inject(ShopCardMainActivity activity) {
        // The first get() runs the presenter factory through DoubleCheck; later calls return that
        // same presenter, so repeated inject calls set one object.
        BaseActivity_MembersInjector.injectMPresenter(activity, shopCardMainPresenterProvider.get());
    }

    // Order of the two setters is free; a repeated call overwrites the earlier value.
    private static final class Builder implements ShopCardMainComponent.Builder {
        private ShopCardMainContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(ShopCardMainContract.View view) {
            // Rejects null immediately with NullPointerException.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public ShopCardMainComponent build() {
            // Reports a setter that was never called, naming the missing type.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        ShopCardMainContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerShopCardMainComponent(this);
        }
    }

    // Calls the AppComponent on each get() and stores no result; a null answer throws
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

    // Same pass-through for Gson, including the null check.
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
