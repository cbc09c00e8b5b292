/*
 * Supplies ShopToCommentFragment with its presenter. A builder collects the AppComponent and the
 * screen's view, the private constructor links providers, and inject hands the fragment its
 * presenter. Nothing is created until the presenter provider is first asked during injection.
 * After that the model and presenter are cached, so one component yields one of each, bound to the
 * single view it was built with.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.ShopToCommentContract;
import com.bralebex.developer.mvp.model.ShopToCommentModel;
import com.bralebex.developer.mvp.model.ShopToCommentModel_Factory;
import com.bralebex.developer.mvp.presenter.ShopToCommentPresenter;
import com.bralebex.developer.mvp.presenter.ShopToCommentPresenter_Factory;
import com.bralebex.developer.mvp.ui.fragment.home.ShopToCommentFragment;
import com.bralebex.developer.mvp.ui.fragment.home.ShopToCommentFragment_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements ShopToCommentComponent: the model comes from ShopToCommentModel_Factory with the
 * repository manager, Gson and Application of the AppComponent, the presenter from
 * ShopToCommentPresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerShopToCommentComponent implements ShopToCommentComponent {
    // These three forward to the AppComponent: each get() asks the AppComponent again and stores
    // nothing here.
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<ShopToCommentModel> shopToCommentModelProvider;

    private Provider<ShopToCommentContract.Model> bindShopToCommentModelProvider;

    private Provider<ShopToCommentContract.View> viewProvider;

    // Memoized, so the first get() builds the presenter and later calls on this component return
    // that same instance.
    private Provider<ShopToCommentPresenter> shopToCommentPresenterProvider;

    private DaggerShopToCommentComponent(Builder builder) {
        initialize(builder);
    }

    public static ShopToCommentComponent.Builder builder() {
        return new Builder();
    }

    // Fields are assigned in dependency order because each factory keeps the provider references
    // it is handed. Reading a field before its line would pass null, and that would fail only when
    // get() later runs.
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // ShopToCommentModel is scoped, so one model serves the whole component.
        this.shopToCommentModelProvider = DoubleCheck.provider(
                ShopToCommentModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The raw cast makes the contract-typed binding the very same DoubleCheck, so a
        // ShopToCommentContract.Model request gets the cached model instead of a second one. The
        // class-level annotation silences the unchecked warning.
        this.bindShopToCommentModelProvider = (Provider) shopToCommentModelProvider;
        this.viewProvider = InstanceFactory.create(builder.view);
        // The factory is given the model and view providers rather than values, so both lines
        // above must come first.
        this.shopToCommentPresenterProvider = DoubleCheck.provider(
                ShopToCommentPresenter_Factory.create(bindShopToCommentModelProvider, viewProvider));
    }

    /**
     * Sets the screen's presenter through ShopToCommentFragment_MembersInjector.
     */
    @Override
    public void inject(ShopToCommentFragment fragment) {
        // Since the presenter provider is memoized, injecting again through this component gives
        // the fragment the same presenter.
        ShopToCommentFragment_MembersInjector.create(shopToCommentPresenterProvider).injectMembers(fragment);
    }

    // Holds the two required inputs. The setters work in any order, and a second call replaces the
    // earlier value.
    private static final class Builder implements ShopToCommentComponent.Builder {
        private ShopToCommentContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(ShopToCommentContract.View view) {
            // A null view throws NullPointerException here, at setup, rather than at build() or
            // injection.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public ShopToCommentComponent build() {
            // AppComponent is checked before view, so with neither set the message names
            // AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        ShopToCommentContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerShopToCommentComponent(this);
        }
    }

    // Returns whatever the AppComponent gives on each call, turning a null answer into a
    // NullPointerException with the message below instead of returning null.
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
            return Preconditions.checkNotNull(appComponent.gson(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    // Same forwarding and null check as the repository provider, here for the Application.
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
