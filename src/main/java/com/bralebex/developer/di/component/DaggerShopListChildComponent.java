/*
 * Builds the objects behind ShopListChildFragment and sets its presenter. Through the Builder, the
 * caller supplies the fragment's view and the AppComponent, and build() stops if either one is
 * absent. initialize chains the AppComponent's repository manager, Gson and Application into the
 * model factory, then feeds the model and the view into the presenter factory. DoubleCheck
 * memoizes the model and the presenter, so one component instance gives every inject the same
 * presenter over the same model.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.ShopListChildContract;
import com.bralebex.developer.mvp.model.ShopListChildModel;
import com.bralebex.developer.mvp.model.ShopListChildModel_Factory;
import com.bralebex.developer.mvp.presenter.ShopListChildPresenter;
import com.bralebex.developer.mvp.presenter.ShopListChildPresenter_Factory;
import com.bralebex.developer.mvp.ui.fragment.home.ShopListChildFragment;
import com.bralebex.developer.mvp.ui.fragment.home.ShopListChildFragment_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements ShopListChildComponent: the model comes from ShopListChildModel_Factory with the
 * repository manager, Gson and Application of the AppComponent, the presenter from
 * ShopListChildPresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerShopListChildComponent implements ShopListChildComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    // The model factory behind this DoubleCheck is invoked only on the first get(); afterwards the
    // stored model is returned.
    private Provider<ShopListChildModel> shopListChildModelProvider;

    // Refers to the very same provider as shopListChildModelProvider, only typed as the contract's
    // Model for the presenter factory.
    private Provider<ShopListChildContract.Model> bindShopListChildModelProvider;

    private Provider<ShopListChildContract.View> viewProvider;

    private Provider<ShopListChildPresenter> shopListChildPresenterProvider;

    private DaggerShopListChildComponent(Builder builder) {
        initialize(builder);
    }

    public static ShopListChildComponent.Builder builder() {
        return new Builder();
    }

    // Fields are assigned in dependency order. Each factory captures the provider fields it is
    // given, so a line moved above its inputs would capture null.
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // ShopListChildModel is scoped, so one model serves the whole component.
        this.shopListChildModelProvider = DoubleCheck.provider(
                ShopListChildModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The unchecked cast keeps one memoized provider under both types; a second DoubleCheck
        // around the factory would yield a second model.
        this.bindShopListChildModelProvider = (Provider) shopListChildModelProvider;
        this.viewProvider = InstanceFactory.create(builder.view);
        // Memoized, so injecting several times with one component sets one presenter, while each
        // new component builds its own.
        this.shopListChildPresenterProvider = DoubleCheck.provider(
                ShopListChildPresenter_Factory.create(bindShopListChildModelProvider, viewProvider));
    }

    /**
     * Sets the screen's presenter through ShopListChildFragment_MembersInjector.
     */
    @Override
    public void inject(ShopListChildFragment fragment) {
        // A members injector is created per call but draws from the shared memoized presenter
        // provider.
        ShopListChildFragment_MembersInjector.create(shopListChildPresenterProvider).injectMembers(fragment);
    }

    // Setters can be called in either order, and the last call for each one wins.
    private static final class Builder implements ShopListChildComponent.Builder {
        private ShopListChildContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(ShopListChildContract.View view) {
            // Null is refused here with NullPointerException, so build() only sees non-null
            // values.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public ShopListChildComponent build() {
            // Both inputs are mandatory; a missing one is named in the exception message.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        ShopListChildContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerShopListChildComponent(this);
        }
    }

    // Delegates each get() to the AppComponent and keeps no copy; a null result throws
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

    // Gson goes through the same delegation and null check.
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
