/*
 * Assembles the dependencies of a FindDetailActivity. The caller obtains a builder, supplies the
 * view and the AppComponent, and calls build; build checks both, and the constructor runs
 * initialize. initialize links the providers: adapters that read the repository manager, Gson and
 * Application from the AppComponent feed a memoized model provider, which, with a fixed view
 * provider, feeds a memoized presenter provider. inject passes that presenter provider to the
 * activity's members injector, so model and presenter are built no earlier than the first
 * injection.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.FindDetailContract;
import com.bralebex.developer.mvp.model.FindDetailModel;
import com.bralebex.developer.mvp.model.FindDetailModel_Factory;
import com.bralebex.developer.mvp.presenter.FindDetailPresenter;
import com.bralebex.developer.mvp.presenter.FindDetailPresenter_Factory;
import com.bralebex.developer.mvp.ui.activity.find.FindDetailActivity;
import com.bralebex.developer.mvp.ui.activity.find.FindDetailActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements FindDetailComponent: the model comes from FindDetailModel_Factory with the repository
 * manager, Gson and Application of the AppComponent, the presenter from
 * FindDetailPresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerFindDetailComponent implements FindDetailComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    // Memoized: only the first get runs the model factory; every later get returns the cached
    // model.
    private Provider<FindDetailModel> findDetailModelProvider;

    private Provider<FindDetailContract.Model> bindFindDetailModelProvider;

    private Provider<FindDetailContract.View> viewProvider;

    // Also memoized, so a single presenter serves every activity injected by this component.
    private Provider<FindDetailPresenter> findDetailPresenterProvider;

    private DaggerFindDetailComponent(Builder builder) {
        initialize(builder);
    }

    public static FindDetailComponent.Builder builder() {
        return new Builder();
    }

    // Nothing is created here; each provider captures the ones assigned before it, so the model
    // provider must be set before the presenter factory reads it.
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // FindDetailModel is scoped, so one model serves the whole component.
        this.findDetailModelProvider = DoubleCheck.provider(
                FindDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The unchecked raw cast reuses the memoized provider as the contract-typed one, so the
        // presenter shares the cached model.
        this.bindFindDetailModelProvider = (Provider) findDetailModelProvider;
        // The view is known to be non-null because build rejects a missing one; the wrapper hands
        // out this same object on every get.
        this.viewProvider = InstanceFactory.create(builder.view);
        this.findDetailPresenterProvider = DoubleCheck.provider(
                FindDetailPresenter_Factory.create(bindFindDetailModelProvider, viewProvider));
    }

    /**
     * Sets the screen's presenter through FindDetailActivity_MembersInjector.
     */
    @Override
    public void inject(FindDetailActivity activity) {
        // A fresh injector is made on each call, yet it draws from the memoized provider, so
        // repeated injections receive the same presenter.
        FindDetailActivity_MembersInjector.create(findDetailPresenterProvider).injectMembers(activity);
    }

    // Collects the two required inputs; both setters return this for chaining, and setting a value
    // twice keeps the later one.
    private static final class Builder implements FindDetailComponent.Builder {
        private FindDetailContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(FindDetailContract.View view) {
            // A null view throws NullPointerException here, before build is reached.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public FindDetailComponent build() {
            // Because the setters reject null, these checks only catch an input that was never
            // set; appComponent is tested first, so with both absent the message names
            // AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        FindDetailContract.View.class.getCanonicalName() + " must be set");
            }
            // Every build creates an independent component, each with its own cached model and
            // presenter.
            return new DaggerFindDetailComponent(this);
        }
    }

    // Calls the AppComponent on each get without keeping the result; a null return raises
    // NullPointerException carrying the message below.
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

    // Same pattern as RepositoryManagerProvider, returning Gson.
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

    // Same pattern as RepositoryManagerProvider, returning the Application.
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
