/*
 * Builds the objects for one fragment screen. The Builder takes a view and the app-wide
 * AppComponent, build checks both, and the private constructor gives the Builder to initialize,
 * which chains the providers. Adapters fetch the repository manager, Gson and Application from the
 * AppComponent for a cached model provider, and the model plus the view feed a cached presenter
 * provider. Nothing is built until inject asks for the presenter, so set both values, call build,
 * then inject the fragment.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.WanNengContract;
import com.bralebex.developer.mvp.model.WanNengModel;
import com.bralebex.developer.mvp.model.WanNengModel_Factory;
import com.bralebex.developer.mvp.presenter.WanNengPresenter;
import com.bralebex.developer.mvp.presenter.WanNengPresenter_Factory;
import com.bralebex.developer.mvp.ui.fragment.profile.WanNengFragment;
import com.bralebex.developer.mvp.ui.fragment.profile.WanNengFragment_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements WanNengComponent: the model comes from WanNengModel_Factory with the repository
 * manager, Gson and Application of the AppComponent, the presenter from WanNengPresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerWanNengComponent implements WanNengComponent {
    // Holds no value and goes back to the AppComponent on each get; the Gson and Application
    // providers do the same.
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<WanNengModel> wanNengModelProvider;

    // Points at the same provider as wanNengModelProvider, typed as the contract, so the presenter
    // receives the one cached model.
    private Provider<WanNengContract.Model> bindWanNengModelProvider;

    private Provider<WanNengContract.View> viewProvider;

    // DoubleCheck caches the presenter, so every fragment injected through this component gets the
    // same instance.
    private Provider<WanNengPresenter> wanNengPresenterProvider;

    private DaggerWanNengComponent(Builder builder) {
        initialize(builder);
    }

    public static WanNengComponent.Builder builder() {
        return new Builder();
    }

    // Each assignment uses fields set earlier in this method, so reordering them would hand null
    // providers to the factories.
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // WanNengModel is scoped, so one model serves the whole component.
        this.wanNengModelProvider = DoubleCheck.provider(
                WanNengModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.bindWanNengModelProvider = (Provider) wanNengModelProvider;
        // build has already refused a null view.
        this.viewProvider = InstanceFactory.create(builder.view);
        this.wanNengPresenterProvider = DoubleCheck.provider(
                WanNengPresenter_Factory.create(bindWanNengModelProvider, viewProvider));
    }

    /**
     * Sets the screen's presenter through WanNengFragment_MembersInjector.
     */
    @Override
    public void inject(WanNengFragment fragment) {
        // A fresh members injector is created per call, but it wraps one cached provider, so
        // repeated calls inject the same presenter.
        WanNengFragment_MembersInjector.create(wanNengPresenterProvider).injectMembers(fragment);
    }

    // build copies these values into the component's providers, so later setter calls leave the
    // returned component unchanged, and each build gives its own model and presenter.
    private static final class Builder implements WanNengComponent.Builder {
        private WanNengContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(WanNengContract.View view) {
            // A null view fails immediately with a NullPointerException, and a later call
            // overwrites the stored view.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public WanNengComponent build() {
            // A setter that was never called leaves a null field; the AppComponent is tested
            // first, so its error is the one raised when both are missing.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        WanNengContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerWanNengComponent(this);
        }
    }

    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // A null repository manager from the AppComponent raises a NullPointerException with
            // this message at request time, not at build time.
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
            // A null Gson fails on request in the same way.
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
            // A null Application fails the same way.
            return Preconditions.checkNotNull(appComponent.application(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
