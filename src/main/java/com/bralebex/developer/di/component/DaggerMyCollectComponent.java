/*
 * Gives MyCollectActivity its presenter, built from an AppComponent and a MyCollectContract.View
 * given to the builder. After build() confirms both inputs, initialize links the providers. Three
 * AppComponent lookups feed a cached model, which is also used as the contract Model, and that
 * model plus the wrapped view feed a cached presenter. The first inject triggers creation, and
 * later injects on this component get the same presenter and model.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.MyCollectContract;
import com.bralebex.developer.mvp.model.MyCollectModel;
import com.bralebex.developer.mvp.model.MyCollectModel_Factory;
import com.bralebex.developer.mvp.presenter.MyCollectPresenter;
import com.bralebex.developer.mvp.presenter.MyCollectPresenter_Factory;
import com.bralebex.developer.mvp.ui.activity.profile.MyCollectActivity;
import com.bralebex.developer.mvp.ui.activity.profile.MyCollectActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements MyCollectComponent: the model comes from MyCollectModel_Factory with the repository
 * manager, Gson and Application of the AppComponent, the presenter from
 * MyCollectPresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMyCollectComponent implements MyCollectComponent {
    // No caching: every get() calls the AppComponent again, and the Gson and Application fields
    // behave likewise.
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    // bindMyCollectModelProvider refers to this same object, so the component holds only one
    // model.
    private Provider<MyCollectModel> myCollectModelProvider;

    private Provider<MyCollectContract.Model> bindMyCollectModelProvider;

    // Returns the view that was passed to the builder, unchanged, on every get().
    private Provider<MyCollectContract.View> viewProvider;

    private Provider<MyCollectPresenter> myCollectPresenterProvider;

    // Private; only reachable from Builder.build, after its null checks.
    private DaggerMyCollectComponent(Builder builder) {
        initialize(builder);
    }

    public static MyCollectComponent.Builder builder() {
        return new Builder();
    }

    // Each factory takes providers assigned above it, so reordering would pass null into a
    // factory. Creation is deferred, so nothing is built yet.
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // MyCollectModel is scoped, so one model serves the whole component.
        this.myCollectModelProvider = DoubleCheck.provider(
                MyCollectModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Raw cast so the presenter receives the same cached model as this component's Model
        // binding. It relies on MyCollectModel being a MyCollectContract.Model, and the resulting
        // unchecked warning is suppressed on the class.
        this.bindMyCollectModelProvider = (Provider) myCollectModelProvider;
        // The builder has already refused null, so this just wraps the caller's view.
        this.viewProvider = InstanceFactory.create(builder.view);
        // Example: the first inject calls get() here, which builds the model once and then the
        // presenter; a second inject gets that cached presenter back.
        this.myCollectPresenterProvider = DoubleCheck.provider(
                MyCollectPresenter_Factory.create(bindMyCollectModelProvider, viewProvider));
    }

    /**
     * Sets the screen's presenter through MyCollectActivity_MembersInjector.
     */
    @Override
    public void inject(MyCollectActivity activity) {
        // Although a new members injector is made per call, it draws on the cached provider, so
        // every activity injected by this component shares one presenter.
        MyCollectActivity_MembersInjector.create(myCollectPresenterProvider).injectMembers(activity);
    }

    // Callers see this only as MyCollectComponent.Builder, returned by builder().
    private static final class Builder implements MyCollectComponent.Builder {
        private MyCollectContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(MyCollectContract.View view) {
            // Passing null fails here with a NullPointerException, not at build time.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public MyCollectComponent build() {
            // AppComponent is checked first, so with both inputs missing the exception names
            // AppComponent rather than MyCollectContract.View.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        MyCollectContract.View.class.getCanonicalName() + " must be set");
            }
            // Values are taken from the builder during construction, so later setter calls on the
            // builder leave this component unchanged.
            return new DaggerMyCollectComponent(this);
        }
    }

    // Exposes the AppComponent's repositoryManager() as a Provider for the model factory.
    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // Evaluated on every get(); if the AppComponent returns null, a NullPointerException
            // with this message is thrown.
            return Preconditions.checkNotNull(appComponent.repositoryManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    // Same wrapper for gson(), with the same null check.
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

    // Same wrapper for application(), with the same null check.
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
