/*
 * Builds the object graph for ComplainSuccActivity and injects its presenter. A builder collects
 * the AppComponent and the screen's view, and initialize links the AppComponent's repository
 * manager, Gson and Application into the model, then the model and view into the presenter. Both
 * model and presenter are cached, so a component makes at most one of each, on first use by
 * inject. Leaving either builder input unset makes build throw.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.ComplainSuccContract;
import com.bralebex.developer.mvp.model.ComplainSuccModel;
import com.bralebex.developer.mvp.model.ComplainSuccModel_Factory;
import com.bralebex.developer.mvp.presenter.ComplainSuccPresenter;
import com.bralebex.developer.mvp.presenter.ComplainSuccPresenter_Factory;
import com.bralebex.developer.mvp.ui.activity.order.ComplainSuccActivity;
import com.bralebex.developer.mvp.ui.activity.order.ComplainSuccActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements ComplainSuccComponent: the model comes from ComplainSuccModel_Factory with the
 * repository manager, Gson and Application of the AppComponent, the presenter from
 * ComplainSuccPresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerComplainSuccComponent implements ComplainSuccComponent {
    // Passed only to the model factory; with the model cached, this and the Gson and Application
    // providers are consulted only during that single build.
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    // The wrapped factory runs on the first get(); later calls return the stored model.
    private Provider<ComplainSuccModel> complainSuccModelProvider;

    // The same cached provider typed as ComplainSuccContract.Model, so the presenter receives the
    // single shared model.
    private Provider<ComplainSuccContract.Model> bindComplainSuccModelProvider;

    // Always returns the view object given to the builder.
    private Provider<ComplainSuccContract.View> viewProvider;

    private Provider<ComplainSuccPresenter> complainSuccPresenterProvider;

    // Only Builder.build invokes this, and only after both inputs passed its null checks.
    private DaggerComplainSuccComponent(Builder builder) {
        initialize(builder);
    }

    // Returns a new builder typed as the interface, because the implementation is private.
    public static ComplainSuccComponent.Builder builder() {
        return new Builder();
    }

    // Each factory holds on to the provider references it receives, so the order below puts every
    // provider in place before a factory captures it; otherwise a null would be captured.
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // ComplainSuccModel is scoped, so one model serves the whole component.
        this.complainSuccModelProvider = DoubleCheck.provider(
                ComplainSuccModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The raw, unchecked cast shares one cached provider between the class and contract types;
        // it relies on ComplainSuccModel being a ComplainSuccContract.Model.
        this.bindComplainSuccModelProvider = (Provider) complainSuccModelProvider;
        // InstanceFactory would reject null, but build guarantees the view is set.
        this.viewProvider = InstanceFactory.create(builder.view);
        // Cached: the presenter is created once from the bound model and the view, then reused.
        this.complainSuccPresenterProvider = DoubleCheck.provider(
                ComplainSuccPresenter_Factory.create(bindComplainSuccModelProvider, viewProvider));
    }

    /**
     * Sets the screen's presenter through ComplainSuccActivity_MembersInjector.
     */
    @Override
    public void inject(ComplainSuccActivity activity) {
        // Each call wraps the cached provider in a new members injector, so a second activity
        // injected through this component receives the same presenter, tied to the builder's view.
        ComplainSuccActivity_MembersInjector.create(complainSuccPresenterProvider).injectMembers(activity);
    }

    // Each setter throws a NullPointerException on null immediately; a repeated call overwrites
    // the earlier value.
    private static final class Builder implements ComplainSuccComponent.Builder {
        private ComplainSuccContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(ComplainSuccContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public ComplainSuccComponent build() {
            // Tested before view, so an empty builder's error names AppComponent, for example
            // "com.jess.arms.di.component.AppComponent must be set".
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        ComplainSuccContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerComplainSuccComponent(this);
        }
    }

    // Asks appComponent.repositoryManager() only inside get(); a null result throws a
    // NullPointerException with the message below when the model is built.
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

    // Same deferred, null-checked pattern for appComponent.gson().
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

    // Same deferred, null-checked pattern for appComponent.application().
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
