/*
 * Wires the presenter for HomeMainActivity from an AppComponent and a HomeMainModule. A caller
 * gets a Builder from builder(), sets both inputs and calls build(), which hands the builder to
 * initialize to chain the providers. Three providers read from the AppComponent and feed the model
 * factory. The module turns that model into the contract Model and also supplies the View, and
 * both go into the presenter factory. Nothing is built until inject asks for the presenter, and
 * the cached providers then give the same model, view and presenter to every later inject on this
 * component.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.di.module.HomeMainModule;
import com.bralebex.developer.di.module.HomeMainModule_ProvideHomeMainModelFactory;
import com.bralebex.developer.di.module.HomeMainModule_ProvideHomeMainViewFactory;
import com.bralebex.developer.mvp.contract.HomeMainContract;
import com.bralebex.developer.mvp.model.HomeMainModel;
import com.bralebex.developer.mvp.model.HomeMainModel_Factory;
import com.bralebex.developer.mvp.presenter.HomeMainPresenter;
import com.bralebex.developer.mvp.presenter.HomeMainPresenter_Factory;
import com.bralebex.developer.mvp.ui.activity.HomeMainActivity;
import com.bralebex.developer.mvp.ui.activity.HomeMainActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements HomeMainComponent: the model comes from HomeMainModel_Factory with the repository
 * manager, Gson and Application of the AppComponent, the presenter from HomeMainPresenter_Factory.
 */
public final class DaggerHomeMainComponent implements HomeMainComponent {
    /**
     * Not cached: each get() asks the AppComponent again, and gsonProvider and applicationProvider
     * behave the same way.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * Wrapped in DoubleCheck, so once the module's view method has returned a value, that value is
     * reused for this component.
     */
    private Provider<HomeMainContract.View> provideHomeMainViewProvider;

    /**
     * The concrete model, built from the three AppComponent providers and then cached; the
     * presenter never sees it directly, only through provideHomeMainModelProvider.
     */
    private Provider<HomeMainModel> homeMainModelProvider;

    /**
     * Passes the cached model through the module's model method, itself cached, so the presenter
     * gets a HomeMainContract.Model.
     */
    private Provider<HomeMainContract.Model> provideHomeMainModelProvider;

    private Provider<HomeMainPresenter> homeMainPresenterProvider;

    /**
     * Private, so only Builder.build reaches it, and build has already checked that neither the
     * module nor the AppComponent is null.
     */
    private DaggerHomeMainComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each factory receives providers assigned on the lines above it, so moving a
     * line earlier would hand a null provider to a factory. DoubleCheck only defers the work, so
     * no model or presenter exists when this returns.
     */
    private void initialize(final Builder builder) {
        // These providers keep the AppComponent reference read now, so later setter calls on the
        // same Builder do not change a component already built.
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.provideHomeMainViewProvider = DoubleCheck.provider(
                HomeMainModule_ProvideHomeMainViewFactory.create(builder.homeMainModule));
        // Example: the first presenter request calls get() here, which pulls the repository
        // manager, Gson and Application once each and builds the model; a second inject reuses
        // that model.
        this.homeMainModelProvider = DoubleCheck.provider(
                HomeMainModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.provideHomeMainModelProvider = DoubleCheck.provider(
                HomeMainModule_ProvideHomeMainModelFactory.create(builder.homeMainModule, homeMainModelProvider));
        this.homeMainPresenterProvider = DoubleCheck.provider(
                HomeMainPresenter_Factory.create(provideHomeMainModelProvider, provideHomeMainViewProvider));
    }

    /**
     * Sets the screen's presenter through HomeMainActivity_MembersInjector.
     */
    @Override
    public void inject(HomeMainActivity activity) {
        // A new members injector is made on each call, but it reads the cached presenter provider,
        // so two activities injected by this component share one presenter.
        HomeMainActivity_MembersInjector.create(homeMainPresenterProvider).injectMembers(activity);
    }

    /**
     * The setters reject null at once with a NullPointerException, while build rejects an input
     * that was never set with an IllegalStateException.
     */
    public static final class Builder {
        private HomeMainModule homeMainModule;

        private AppComponent appComponent;

        /**
         * Private, so a Builder can only come from builder().
         */
        private Builder() {
        }

        public Builder homeMainModule(HomeMainModule homeMainModule) {
            this.homeMainModule = Preconditions.checkNotNull(homeMainModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The module is checked first. Example: builder().appComponent(c).build() throws
         * IllegalStateException naming HomeMainModule, and with neither input set the message also
         * names HomeMainModule.
         */
        public HomeMainComponent build() {
            if (homeMainModule == null) {
                throw new IllegalStateException(HomeMainModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            // Passes the builder itself; initialize takes everything it needs before the
            // constructor returns.
            return new DaggerHomeMainComponent(this);
        }
    }

    /**
     * Adapts the AppComponent's repositoryManager() to a Provider so the model factory can take it
     * like any other dependency.
     */
    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // Runs on every get(). A null from the AppComponent becomes a NullPointerException
            // with this message instead of reaching the model.
            return Preconditions.checkNotNull(appComponent.repositoryManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same adapter for gson(), with the same null check on every get().
     */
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

    /**
     * Same adapter for application(), with the same null check on every get().
     */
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
