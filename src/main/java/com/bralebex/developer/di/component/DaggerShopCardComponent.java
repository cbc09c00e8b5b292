/*
 * Builds the objects behind ShopCardFragment and sets its presenter. A Builder collects the view
 * and the AppComponent, and build() fails on either one if it is missing. initialize wires the
 * AppComponent's repository manager, Gson and Application into the model factory, then the model
 * and the view into the presenter factory. Both the model and the presenter are memoized with
 * DoubleCheck, so every inject on one component instance receives the same presenter, which holds
 * the same model.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.ShopCardContract;
import com.bralebex.developer.mvp.model.ShopCardModel;
import com.bralebex.developer.mvp.model.ShopCardModel_Factory;
import com.bralebex.developer.mvp.presenter.ShopCardPresenter;
import com.bralebex.developer.mvp.presenter.ShopCardPresenter_Factory;
import com.bralebex.developer.mvp.ui.fragment.profile.ShopCardFragment;
import com.bralebex.developer.mvp.ui.fragment.profile.ShopCardFragment_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements ShopCardComponent: the model comes from ShopCardModel_Factory with the repository
 * manager, Gson and Application of the AppComponent, the presenter from ShopCardPresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerShopCardComponent implements ShopCardComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    // The factory behind this DoubleCheck runs only on the first get(); later calls return that
    // first model.
    private Provider<ShopCardModel> shopCardModelProvider;

    // Points at the same provider as shopCardModelProvider, only typed as the contract's Model so
    // the presenter factory accepts it.
    private Provider<ShopCardContract.Model> bindShopCardModelProvider;

    private Provider<ShopCardContract.View> viewProvider;

    private Provider<ShopCardPresenter> shopCardPresenterProvider;

    private DaggerShopCardComponent(Builder builder) {
        initialize(builder);
    }

    public static ShopCardComponent.Builder builder() {
        return new Builder();
    }

    // Assignment order follows the dependencies. A factory given a field that is still unassigned
    // would hold a null provider, so the AppComponent providers come first, then the model, the
    // view and the presenter.
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // ShopCardModel is scoped, so one model serves the whole component.
        this.shopCardModelProvider = DoubleCheck.provider(
                ShopCardModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Sharing the memoized provider through this raw cast keeps a single model; wrapping the
        // factory a second time would create another one.
        this.bindShopCardModelProvider = (Provider) shopCardModelProvider;
        this.viewProvider = InstanceFactory.create(builder.view);
        // One presenter per component: injecting the fragment twice with the same component sets
        // the same object.
        this.shopCardPresenterProvider = DoubleCheck.provider(
                ShopCardPresenter_Factory.create(bindShopCardModelProvider, viewProvider));
    }

    /**
     * Sets the screen's presenter through ShopCardFragment_MembersInjector.
     */
    @Override
    public void inject(ShopCardFragment fragment) {
        // Each call makes a new members injector, which reads the shared presenter provider.
        ShopCardFragment_MembersInjector.create(shopCardPresenterProvider).injectMembers(fragment);
    }

    // Setters may be called in any order; calling one twice keeps the later value.
    private static final class Builder implements ShopCardComponent.Builder {
        private ShopCardContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(ShopCardContract.View view) {
            // A null argument throws NullPointerException right away instead of surfacing in
            // build().
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public ShopCardComponent build() {
            // Both inputs are required, and each missing one is reported by type name.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        ShopCardContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerShopCardComponent(this);
        }
    }

    // Forwards every get() to the AppComponent without caching; a null result throws
    // NullPointerException with the message shown.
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

    // Gson is forwarded the same way, with the same null check.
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
