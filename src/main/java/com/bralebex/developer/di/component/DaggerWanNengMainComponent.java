/*
 * Builds the objects for one main profile screen. The Builder collects a view and the app-wide
 * AppComponent, build rejects it if either is missing, and the private constructor runs initialize
 * to wire the providers. Adapters over the AppComponent hand the repository manager, Gson and
 * Application to a cached model provider, and the model and view go into a cached presenter
 * provider. The presenter and model are created only when inject asks for them, so the calls go in
 * this order: both setters, then build, then inject.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.WanNengMainContract;
import com.bralebex.developer.mvp.model.WanNengMainModel;
import com.bralebex.developer.mvp.model.WanNengMainModel_Factory;
import com.bralebex.developer.mvp.presenter.WanNengMainPresenter;
import com.bralebex.developer.mvp.presenter.WanNengMainPresenter_Factory;
import com.bralebex.developer.mvp.ui.activity.profile.WanNengMainActivity;
import com.bralebex.developer.mvp.ui.activity.profile.WanNengMainActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements WanNengMainComponent: the model comes from WanNengMainModel_Factory with the
 * repository manager, Gson and Application of the AppComponent, the presenter from
 * WanNengMainPresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerWanNengMainComponent implements WanNengMainComponent {
    // Keeps no value of its own and consults the AppComponent on every get; gsonProvider and
    // applicationProvider behave the same way.
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<WanNengMainModel> wanNengMainModelProvider;

    // This is the same provider as wanNengMainModelProvider under the contract type, so the
    // presenter gets the single cached model.
    private Provider<WanNengMainContract.Model> bindWanNengMainModelProvider;

    private Provider<WanNengMainContract.View> viewProvider;

    // DoubleCheck stores the first presenter built, so each inject on this component reuses it.
    private Provider<WanNengMainPresenter> wanNengMainPresenterProvider;

    private DaggerWanNengMainComponent(Builder builder) {
        initialize(builder);
    }

    public static WanNengMainComponent.Builder builder() {
        return new Builder();
    }

    // Each line reads fields written by the lines above it, so a different order would pass null
    // providers into the factories.
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // WanNengMainModel is scoped, so one model serves the whole component.
        this.wanNengMainModelProvider = DoubleCheck.provider(
                WanNengMainModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.bindWanNengMainModelProvider = (Provider) wanNengMainModelProvider;
        // A null view cannot reach this point, because build checks for it.
        this.viewProvider = InstanceFactory.create(builder.view);
        this.wanNengMainPresenterProvider = DoubleCheck.provider(
                WanNengMainPresenter_Factory.create(bindWanNengMainModelProvider, viewProvider));
    }

    /**
     * Sets the screen's presenter through WanNengMainActivity_MembersInjector.
     */
    @Override
    public void inject(WanNengMainActivity activity) {
        // Each call creates a new members injector, yet they all share the cached provider, so
        // every call sets the same presenter.
        WanNengMainActivity_MembersInjector.create(wanNengMainPresenterProvider).injectMembers(activity);
    }

    // The values are copied into the component's providers at build time, so setters called
    // afterwards do not affect that component, and every build yields a separate component with a
    // separate model and presenter.
    private static final class Builder implements WanNengMainComponent.Builder {
        private WanNengMainContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(WanNengMainContract.View view) {
            // A null argument throws a NullPointerException immediately, and calling again
            // replaces the view stored before.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public WanNengMainComponent build() {
            // An unset field is still null here; the AppComponent is checked before the view, so
            // its message wins when both are missing.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        WanNengMainContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerWanNengMainComponent(this);
        }
    }

    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // A null repository manager leads to a NullPointerException with this message when the
            // value is requested, not while the component is being built.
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
            // A null Gson is rejected on request in the same way.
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
            // And so is a null Application.
            return Preconditions.checkNotNull(appComponent.application(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
