/*
 * Gives ShopToGoodFragment its presenter. Building goes through the nested Builder, which demands
 * both the AppComponent and the screen's view; the constructor then only links providers. The
 * model and presenter appear lazily on the first presenter request, made during inject, and are
 * cached from then on. Each component instance therefore owns one model and one presenter, tied to
 * its one view.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.ShopToGoodContract;
import com.bralebex.developer.mvp.model.ShopToGoodModel;
import com.bralebex.developer.mvp.model.ShopToGoodModel_Factory;
import com.bralebex.developer.mvp.presenter.ShopToGoodPresenter;
import com.bralebex.developer.mvp.presenter.ShopToGoodPresenter_Factory;
import com.bralebex.developer.mvp.ui.fragment.home.ShopToGoodFragment;
import com.bralebex.developer.mvp.ui.fragment.home.ShopToGoodFragment_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements ShopToGoodComponent: the model comes from ShopToGoodModel_Factory with the repository
 * manager, Gson and Application of the AppComponent, the presenter from
 * ShopToGoodPresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerShopToGoodComponent implements ShopToGoodComponent {
    // These three wrap the AppComponent and call it on every get() rather than holding the values.
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    // Memoized concrete model; the contract-typed field below points at this very provider.
    private Provider<ShopToGoodModel> shopToGoodModelProvider;

    private Provider<ShopToGoodContract.Model> bindShopToGoodModelProvider;

    // Backed by InstanceFactory, so every get() yields the exact view set on the builder.
    private Provider<ShopToGoodContract.View> viewProvider;

    private Provider<ShopToGoodPresenter> shopToGoodPresenterProvider;

    // Reached only from build(), after both inputs were checked, so initialize works with non-null
    // values.
    private DaggerShopToGoodComponent(Builder builder) {
        initialize(builder);
    }

    public static ShopToGoodComponent.Builder builder() {
        return new Builder();
    }

    // Order matters: a factory captures the providers passed to it at creation. Each provider
    // field must already hold its value when handed on, or the graph fails on first use.
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // ShopToGoodModel is scoped, so one model serves the whole component.
        this.shopToGoodModelProvider = DoubleCheck.provider(
                ShopToGoodModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Reusing the memoized provider through a raw cast means asking for
        // ShopToGoodContract.Model returns the same model instance as asking for ShopToGoodModel.
        this.bindShopToGoodModelProvider = (Provider) shopToGoodModelProvider;
        this.viewProvider = InstanceFactory.create(builder.view);
        // Wrapping in DoubleCheck makes the presenter one per component rather than one per
        // request.
        this.shopToGoodPresenterProvider = DoubleCheck.provider(
                ShopToGoodPresenter_Factory.create(bindShopToGoodModelProvider, viewProvider));
    }

    /**
     * Sets the screen's presenter through ShopToGoodFragment_MembersInjector.
     */
    @Override
    public void inject(ShopToGoodFragment fragment) {
        // The injector is recreated on each call, yet it is given the memoized provider, so repeat
        // injections share one presenter.
        ShopToGoodFragment_MembersInjector.create(shopToGoodPresenterProvider).injectMembers(fragment);
    }

    private static final class Builder implements ShopToGoodComponent.Builder {
        private ShopToGoodContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(ShopToGoodContract.View view) {
            // Null is refused immediately with NullPointerException.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public ShopToGoodComponent build() {
            // Missing inputs are reported at build() with IllegalStateException; AppComponent is
            // checked first.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        ShopToGoodContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerShopToGoodComponent(this);
        }
    }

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

    // Asks the AppComponent for Gson on each get() and throws NullPointerException with the
    // message below if it answers null.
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
