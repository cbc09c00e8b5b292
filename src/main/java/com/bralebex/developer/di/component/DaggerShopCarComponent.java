/*
 * Builds the objects behind ShopCarActivity and sets its presenter. A Builder takes the view and
 * the app-wide AppComponent, and build() rejects either one if it is missing. initialize then
 * chains providers: the AppComponent's repository manager, Gson and Application feed the model
 * factory, and the model plus the view feed the presenter factory. Model and presenter sit behind
 * DoubleCheck, so one component instance hands out a single presenter backed by a single model.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.ShopCarContract;
import com.bralebex.developer.mvp.model.ShopCarModel;
import com.bralebex.developer.mvp.model.ShopCarModel_Factory;
import com.bralebex.developer.mvp.presenter.ShopCarPresenter;
import com.bralebex.developer.mvp.presenter.ShopCarPresenter_Factory;
import com.bralebex.developer.mvp.ui.activity.home.ShopCarActivity;
import com.bralebex.developer.mvp.ui.activity.home.ShopCarActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements ShopCarComponent: the model comes from ShopCarModel_Factory with the repository
 * manager, Gson and Application of the AppComponent, the presenter from ShopCarPresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerShopCarComponent implements ShopCarComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    // DoubleCheck runs the model factory at most once and returns the cached model on later get()
    // calls.
    private Provider<ShopCarModel> shopCarModelProvider;

    // Holds the same provider object as the field above, only typed as the contract's Model for
    // the presenter factory.
    private Provider<ShopCarContract.Model> bindShopCarModelProvider;

    private Provider<ShopCarContract.View> viewProvider;

    private Provider<ShopCarPresenter> shopCarPresenterProvider;

    private DaggerShopCarComponent(Builder builder) {
        initialize(builder);
    }

    public static ShopCarComponent.Builder builder() {
        return new Builder();
    }

    // Steps run in dependency order. Each factory receives provider fields that must already be
    // assigned, so moving a line above the ones it reads would hand a factory a null provider.
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // ShopCarModel is scoped, so one model serves the whole component.
        this.shopCarModelProvider = DoubleCheck.provider(
                ShopCarModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The unchecked raw cast reuses the memoized provider instead of wrapping the factory
        // again, so the presenter gets the one scoped model.
        this.bindShopCarModelProvider = (Provider) shopCarModelProvider;
        this.viewProvider = InstanceFactory.create(builder.view);
        // Memoized as well: repeated inject calls on one component set the same presenter, while a
        // newly built component makes its own.
        this.shopCarPresenterProvider = DoubleCheck.provider(
                ShopCarPresenter_Factory.create(bindShopCarModelProvider, viewProvider));
    }

    /**
     * Sets the screen's presenter through ShopCarActivity_MembersInjector.
     */
    @Override
    public void inject(ShopCarActivity activity) {
        // A new members injector is made on each call, but it reads the shared memoized provider,
        // so the presenter instance does not change.
        ShopCarActivity_MembersInjector.create(shopCarPresenterProvider).injectMembers(activity);
    }

    private static final class Builder implements ShopCarComponent.Builder {
        private ShopCarContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(ShopCarContract.View view) {
            // A null view fails here with NullPointerException, before build() is reached.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public ShopCarComponent build() {
            // These checks catch a setter that was never called and name the missing type in the
            // message.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        ShopCarContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerShopCarComponent(this);
        }
    }

    // Asks the AppComponent again on each get() and keeps nothing itself; a null answer throws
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

    // Same forwarding for Gson: no caching here, and a null from the AppComponent throws.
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
