/*
 * Builds the objects behind ShopMainDetailActivity and sets its presenter. A Builder receives the
 * view and the AppComponent, and build() throws if either one was not set. initialize links the
 * AppComponent's repository manager, Gson and Application to the model factory, then the resulting
 * model and the view to the presenter factory. DoubleCheck memoizes the model and the presenter,
 * so for one component instance every inject call hands the activity the same presenter, which is
 * backed by the same model.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.ShopMainDetailContract;
import com.bralebex.developer.mvp.model.ShopMainDetailModel;
import com.bralebex.developer.mvp.model.ShopMainDetailModel_Factory;
import com.bralebex.developer.mvp.presenter.ShopMainDetailPresenter;
import com.bralebex.developer.mvp.presenter.ShopMainDetailPresenter_Factory;
import com.bralebex.developer.mvp.ui.activity.home.ShopMainDetailActivity;
import com.bralebex.developer.mvp.ui.activity.home.ShopMainDetailActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements ShopMainDetailComponent: the model comes from ShopMainDetailModel_Factory with the
 * repository manager, Gson and Application of the AppComponent, the presenter from
 * ShopMainDetailPresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerShopMainDetailComponent implements ShopMainDetailComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    // Through DoubleCheck, the model factory runs only once per component; later get() calls reuse
    // its model.
    private Provider<ShopMainDetailModel> shopMainDetailModelProvider;

    // Identical provider object to shopMainDetailModelProvider, exposed under the contract's Model
    // type for the presenter factory.
    private Provider<ShopMainDetailContract.Model> bindShopMainDetailModelProvider;

    private Provider<ShopMainDetailContract.View> viewProvider;

    private Provider<ShopMainDetailPresenter> shopMainDetailPresenterProvider;

    private DaggerShopMainDetailComponent(Builder builder) {
        initialize(builder);
    }

    public static ShopMainDetailComponent.Builder builder() {
        return new Builder();
    }

    // Lines follow the dependency chain. A factory reading a field that is not yet assigned would
    // store a null provider, so the AppComponent providers, model, view and presenter are set in
    // that order.
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // ShopMainDetailModel is scoped, so one model serves the whole component.
        this.shopMainDetailModelProvider = DoubleCheck.provider(
                ShopMainDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Sharing one memoized provider via this raw cast keeps the model single; wrapping the
        // factory again would build another model.
        this.bindShopMainDetailModelProvider = (Provider) shopMainDetailModelProvider;
        this.viewProvider = InstanceFactory.create(builder.view);
        // Memoized, so one component keeps one presenter across inject calls, and a separately
        // built component makes a separate presenter.
        this.shopMainDetailPresenterProvider = DoubleCheck.provider(
                ShopMainDetailPresenter_Factory.create(bindShopMainDetailModelProvider, viewProvider));
    }

    /**
     * Sets the screen's presenter through ShopMainDetailActivity_MembersInjector.
     */
    @Override
    public void inject(ShopMainDetailActivity activity) {
        // Each call creates a members injector that reads the shared presenter provider, so the
        // injected instance stays the same.
        ShopMainDetailActivity_MembersInjector.create(shopMainDetailPresenterProvider).injectMembers(activity);
    }

    // The two setters may be called in any order; repeating one replaces the earlier value.
    private static final class Builder implements ShopMainDetailComponent.Builder {
        private ShopMainDetailContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(ShopMainDetailContract.View view) {
            // A null view fails fast here with NullPointerException.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public ShopMainDetailComponent build() {
            // Catches a setter that was never called; the message names the missing type.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        ShopMainDetailContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerShopMainDetailComponent(this);
        }
    }

    // Passes every get() through to the AppComponent with no caching; a null return throws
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

    // Gson is passed through the same way, with the same null check.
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
