/*
 * Builds the object graph for WelcomeActivity from a WelcomeModule and the AppComponent. The view
 * comes from the module's view factory rather than from the builder. The model also passes through
 * the module: WelcomeModel is built from the AppComponent's repository manager, Gson and
 * Application, then handed to the module's model method, whose result feeds the presenter. Every
 * provider except the three AppComponent ones is DoubleCheck-wrapped, so one component yields a
 * single view, model and presenter.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.di.module.WelcomeModule;
import com.bralebex.developer.di.module.WelcomeModule_ProvideWelcomeModelFactory;
import com.bralebex.developer.di.module.WelcomeModule_ProvideWelcomeViewFactory;
import com.bralebex.developer.mvp.contract.WelcomeContract;
import com.bralebex.developer.mvp.model.WelcomeModel;
import com.bralebex.developer.mvp.model.WelcomeModel_Factory;
import com.bralebex.developer.mvp.presenter.WelcomePresenter;
import com.bralebex.developer.mvp.presenter.WelcomePresenter_Factory;
import com.bralebex.developer.mvp.ui.activity.WelcomeActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.welravia.baselibrary.base.BaseActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements WelcomeComponent: the model comes from WelcomeModel_Factory with the repository
 * manager, Gson and Application of the AppComponent, the presenter from WelcomePresenter_Factory.
 */
public final class DaggerWelcomeComponent implements WelcomeComponent {
    /**
     * Forwards to the AppComponent's `repositoryManager()`, reached only when WelcomeModel is
     * first created.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * Because this is cached, the module's view method runs at most once per component, and the
     * presenter always receives that view.
     */
    private Provider<WelcomeContract.View> provideWelcomeViewProvider;

    /**
     * Holds the cached WelcomeModel, created on the first get from the three AppComponent
     * providers.
     */
    private Provider<WelcomeModel> welcomeModelProvider;

    /**
     * Passes the cached WelcomeModel to the module's model method and caches that result too. The
     * module method therefore runs at most once, and the presenter always gets the same
     * `Contract.Model`.
     */
    private Provider<WelcomeContract.Model> provideWelcomeModelProvider;

    /**
     * The first get creates the presenter from the module-supplied model and view; later gets
     * return it.
     */
    private Provider<WelcomePresenter> welcomePresenterProvider;

    /**
     * Reached only from `build`, after both the module and the AppComponent are known to be
     * non-null.
     */
    private DaggerWelcomeComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Returns the concrete public Builder. Its constructor is private, so this is the only way to
     * obtain one.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is handed the ones assigned before it. The view provider and WelcomeModel
     * provider come before the module's model provider, and the model and view providers come
     * before the presenter. Only provider objects are made here.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.provideWelcomeViewProvider = DoubleCheck.provider(
                WelcomeModule_ProvideWelcomeViewFactory.create(builder.welcomeModule));
        this.welcomeModelProvider = DoubleCheck.provider(
                WelcomeModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.provideWelcomeModelProvider = DoubleCheck.provider(
                WelcomeModule_ProvideWelcomeModelFactory.create(builder.welcomeModule, welcomeModelProvider));
        this.welcomePresenterProvider = DoubleCheck.provider(
                WelcomePresenter_Factory.create(provideWelcomeModelProvider, provideWelcomeViewProvider));
    }

    /**
     * WelcomeActivity has no injector of its own; its presenter field is on BaseActivity.
     */
    @Override
    public void inject(WelcomeActivity activity) {
        // On the first call, WelcomeModel, the module's model, the module's view and the presenter
        // are created in dependency order. Later calls on the same component inject the same
        // presenter.
        BaseActivity_MembersInjector.injectMPresenter(activity, welcomePresenterProvider.get());
    }

    /**
     * Collects the module and the AppComponent. Each setter throws NullPointerException on null,
     * and calling a setter again replaces the earlier value.
     */
    public static final class Builder {
        private WelcomeModule welcomeModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder welcomeModule(WelcomeModule welcomeModule) {
            this.welcomeModule = Preconditions.checkNotNull(welcomeModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public WelcomeComponent build() {
            // `welcomeModule` is checked before `appComponent`, so when neither is set the
            // exception names WelcomeModule.
            if (welcomeModule == null) {
                throw new IllegalStateException(WelcomeModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerWelcomeComponent(this);
        }
    }

    /**
     * Re-reads the AppComponent on each get; a null result becomes a NullPointerException with the
     * message below.
     */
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

    /**
     * Same pattern for Gson: a null from `gson()` throws when WelcomeModel is first built.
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
     * Same pattern for the Application: a null from `application()` throws rather than reaching
     * the model.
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
