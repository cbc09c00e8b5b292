/*
 * Gives MyCareMainActivity its presenter, assembled from an AppComponent and a
 * MyCareMainContract.View passed to the builder. build() refuses a missing input, then initialize
 * links providers in dependency order. AppComponent lookups feed a cached model, which is reused
 * unchanged as the contract Model, and that model plus the wrapped view feed a cached presenter.
 * Objects are made on the first inject and shared by all later injects on the same component.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.MyCareMainContract;
import com.bralebex.developer.mvp.model.MyCareMainModel;
import com.bralebex.developer.mvp.model.MyCareMainModel_Factory;
import com.bralebex.developer.mvp.presenter.MyCareMainPresenter;
import com.bralebex.developer.mvp.presenter.MyCareMainPresenter_Factory;
import com.bralebex.developer.mvp.ui.activity.profile.MyCareMainActivity;
import com.bralebex.developer.mvp.ui.activity.profile.MyCareMainActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements MyCareMainComponent: the model comes from MyCareMainModel_Factory with the repository
 * manager, Gson and Application of the AppComponent, the presenter from
 * MyCareMainPresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMyCareMainComponent implements MyCareMainComponent {
    // Uncached; the AppComponent is queried on every get(), and gsonProvider and
    // applicationProvider follow the same rule.
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    // Aliased by bindMyCareMainModelProvider, so both refer to one cached model.
    private Provider<MyCareMainModel> myCareMainModelProvider;

    private Provider<MyCareMainContract.Model> bindMyCareMainModelProvider;

    // Gives the builder's view object back on each get().
    private Provider<MyCareMainContract.View> viewProvider;

    private Provider<MyCareMainPresenter> myCareMainPresenterProvider;

    // Only Builder.build calls this, once both inputs have passed its null checks.
    private DaggerMyCareMainComponent(Builder builder) {
        initialize(builder);
    }

    public static MyCareMainComponent.Builder builder() {
        return new Builder();
    }

    // Reordering these lines would pass a not-yet-assigned, null provider into a factory. No model
    // or presenter is created during this method.
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // MyCareMainModel is scoped, so one model serves the whole component.
        this.myCareMainModelProvider = DoubleCheck.provider(
                MyCareMainModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Raw cast so the contract Model binding is the very same cached provider, which relies on
        // MyCareMainModel being a MyCareMainContract.Model; the unchecked warning this causes is
        // suppressed at class level.
        this.bindMyCareMainModelProvider = (Provider) myCareMainModelProvider;
        // Wraps the caller's view, which the builder has already checked for null.
        this.viewProvider = InstanceFactory.create(builder.view);
        // Example: the first get() builds the model, then the presenter from it and the view, and
        // caches the presenter; every later get() returns that cached instance.
        this.myCareMainPresenterProvider = DoubleCheck.provider(
                MyCareMainPresenter_Factory.create(bindMyCareMainModelProvider, viewProvider));
    }

    /**
     * Sets the screen's presenter through MyCareMainActivity_MembersInjector.
     */
    @Override
    public void inject(MyCareMainActivity activity) {
        // A new members injector per call still reads the cached presenter, so every activity this
        // component injects shares it.
        MyCareMainActivity_MembersInjector.create(myCareMainPresenterProvider).injectMembers(activity);
    }

    // Seen by callers only as MyCareMainComponent.Builder, through builder().
    private static final class Builder implements MyCareMainComponent.Builder {
        private MyCareMainContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(MyCareMainContract.View view) {
            // A null view is rejected here with a NullPointerException.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public MyCareMainComponent build() {
            // The AppComponent check comes first. Example: builder().view(v).build() throws
            // IllegalStateException naming AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        MyCareMainContract.View.class.getCanonicalName() + " must be set");
            }
            // initialize takes the AppComponent and the view from the builder before this returns,
            // so later changes to the builder do not affect this component.
            return new DaggerMyCareMainComponent(this);
        }
    }

    // Turns repositoryManager() on the AppComponent into a Provider for the model factory.
    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // Evaluated on each get(); a null result becomes a NullPointerException carrying this
            // message.
            return Preconditions.checkNotNull(appComponent.repositoryManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    // Same conversion for gson(), with the same null check.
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

    // Same conversion for application(), with the same null check.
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
