/*
 * Supplies the TopicsListMain activity with its presenter. Its builder collects the activity's
 * view and the shared AppComponent, and build() rejects the builder if either is missing.
 * initialize() then wires the AppComponent's repository manager, Gson and Application into one
 * cached model, and that model plus the view into one cached presenter. inject() hands the
 * presenter to the activity.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.TopicsListMainContract;
import com.bralebex.developer.mvp.model.TopicsListMainModel;
import com.bralebex.developer.mvp.model.TopicsListMainModel_Factory;
import com.bralebex.developer.mvp.presenter.TopicsListMainPresenter;
import com.bralebex.developer.mvp.presenter.TopicsListMainPresenter_Factory;
import com.bralebex.developer.mvp.ui.activity.find.TopicsListMainActivity;
import com.bralebex.developer.mvp.ui.activity.find.TopicsListMainActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements TopicsListMainComponent: the model comes from TopicsListMainModel_Factory with the
 * repository manager, Gson and Application of the AppComponent, the presenter from
 * TopicsListMainPresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerTopicsListMainComponent implements TopicsListMainComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<TopicsListMainModel> topicsListMainModelProvider;

    private Provider<TopicsListMainContract.Model> bindTopicsListMainModelProvider;

    // Gives back the same view passed to the builder each time; the component serves just that
    // view.
    private Provider<TopicsListMainContract.View> viewProvider;

    private Provider<TopicsListMainPresenter> topicsListMainPresenterProvider;

    // Only Builder.build() can call this, and it does so after checking both inputs, so
    // initialize() can assume they are non-null.
    private DaggerTopicsListMainComponent(Builder builder) {
        initialize(builder);
    }

    public static TopicsListMainComponent.Builder builder() {
        return new Builder();
    }

    // Each line depends on fields assigned above it, so reordering would let a factory capture a
    // null provider.
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // TopicsListMainModel is scoped, so one model serves the whole component.
        this.topicsListMainModelProvider = DoubleCheck.provider(
                TopicsListMainModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The raw cast exposes the cached concrete-model provider under the contract's Model type,
        // so the presenter shares that model instance; the class-level SuppressWarnings covers the
        // cast.
        this.bindTopicsListMainModelProvider = (Provider) topicsListMainModelProvider;
        this.viewProvider = InstanceFactory.create(builder.view);
        // DoubleCheck calls the presenter factory only on the first get() and reuses its result
        // from then on.
        this.topicsListMainPresenterProvider = DoubleCheck.provider(
                TopicsListMainPresenter_Factory.create(bindTopicsListMainModelProvider, viewProvider));
    }

    /**
     * Sets the screen's presenter through TopicsListMainActivity_MembersInjector.
     */
    @Override
    public void inject(TopicsListMainActivity activity) {
        // Each call makes a new members injector, but it wraps the one cached presenter provider,
        // so injecting twice through this component sets the same presenter, which keeps the
        // builder's view.
        TopicsListMainActivity_MembersInjector.create(topicsListMainPresenterProvider).injectMembers(activity);
    }

    private static final class Builder implements TopicsListMainComponent.Builder {
        private TopicsListMainContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(TopicsListMainContract.View view) {
            // A null view throws NullPointerException here, at the moment it is passed, not at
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
        public TopicsListMainComponent build() {
            // Because appComponent is tested first, an empty builder reports
            // "com.jess.arms.di.component.AppComponent must be set".
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        TopicsListMainContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerTopicsListMainComponent(this);
        }
    }

    // Presents the AppComponent's repositoryManager() as a Provider; each get() repeats the call
    // and nothing is kept here.
    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // A null return throws NullPointerException with this message here, so the model never
            // gets a null repository manager.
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

    // Same pattern for application(): each get() calls the AppComponent again and throws on null.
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
