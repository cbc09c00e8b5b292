/*
 * Wires together the model, presenter and view for the CareOrFansActivity screen. A Builder takes
 * the view and an AppComponent. initialize links providers so that the app component's repository
 * manager, Gson and Application reach the model factory, and the model with the view reaches the
 * presenter factory. Model and presenter are each created at most once per component instance and
 * then reused. inject hands the presenter provider to the activity's members injector, which sets
 * the presenter on the activity.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.CareOrFansContract;
import com.bralebex.developer.mvp.model.CareOrFansModel;
import com.bralebex.developer.mvp.model.CareOrFansModel_Factory;
import com.bralebex.developer.mvp.presenter.CareOrFansPresenter;
import com.bralebex.developer.mvp.presenter.CareOrFansPresenter_Factory;
import com.bralebex.developer.mvp.ui.activity.find.CareOrFansActivity;
import com.bralebex.developer.mvp.ui.activity.find.CareOrFansActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements CareOrFansComponent: the model comes from CareOrFansModel_Factory with the repository
 * manager, Gson and Application of the AppComponent, the presenter from
 * CareOrFansPresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerCareOrFansComponent implements CareOrFansComponent {
    // Fetches from the app component lazily; here it serves only the model factory.
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<CareOrFansModel> careOrFansModelProvider;

    // Holds the very same provider as careOrFansModelProvider through a raw cast, typed as the
    // contract's Model so the presenter factory can take it.
    private Provider<CareOrFansContract.Model> bindCareOrFansModelProvider;

    // Always yields the view passed to the builder.
    private Provider<CareOrFansContract.View> viewProvider;

    // Caches the presenter, so every inject on this component shares one instance.
    private Provider<CareOrFansPresenter> careOrFansPresenterProvider;

    // Only reachable through Builder.build, after both inputs are known to be non-null.
    private DaggerCareOrFansComponent(Builder builder) {
        initialize(builder);
    }

    // A new empty builder per call; each built component gets its own model and presenter.
    public static CareOrFansComponent.Builder builder() {
        return new Builder();
    }

    // Providers are assigned in dependency order, because each factory stores the provider fields
    // it receives; a reordered line would hand it null. No object is created until something calls
    // get.
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // CareOrFansModel is scoped, so one model serves the whole component.
        this.careOrFansModelProvider = DoubleCheck.provider(
                CareOrFansModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.bindCareOrFansModelProvider = (Provider) careOrFansModelProvider;
        this.viewProvider = InstanceFactory.create(builder.view);
        // Uses the cached model provider, so the presenter and any other model request share one
        // model.
        this.careOrFansPresenterProvider = DoubleCheck.provider(
                CareOrFansPresenter_Factory.create(bindCareOrFansModelProvider, viewProvider));
    }

    /**
     * Sets the screen's presenter through CareOrFansActivity_MembersInjector.
     */
    @Override
    public void inject(CareOrFansActivity activity) {
        // A new injector wraps the cached provider on each call; because the provider caches,
        // repeated inject calls set the same presenter.
        CareOrFansActivity_MembersInjector.create(careOrFansPresenterProvider).injectMembers(activity);
    }

    // Stores the inputs until build; a repeated setter call overwrites the earlier value.
    private static final class Builder implements CareOrFansComponent.Builder {
        private CareOrFansContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(CareOrFansContract.View view) {
            // A null view fails here with a NullPointerException instead of waiting for build.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public CareOrFansComponent build() {
            // This check runs before the view check, so when both are missing the AppComponent
            // message wins.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        CareOrFansContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerCareOrFansComponent(this);
        }
    }

    // Calls the app component on each get and turns a null result into a NullPointerException with
    // the message below; GsonProvider and ApplicationProvider do the same for their values.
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
