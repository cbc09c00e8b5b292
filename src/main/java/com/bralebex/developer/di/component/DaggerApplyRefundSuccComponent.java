/*
 * Builds the object graph that ApplyRefundSuccActivity needs. The Builder gathers the screen's
 * view and the AppComponent, and build() throws unless both were given. initialize links providers
 * so the presenter is constructed from the model and the view. Shared services come from the
 * AppComponent on demand through three adapter providers that hold no state but the component. The
 * model and presenter are created once per component instance and reused by every inject call made
 * on it.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.ApplyRefundSuccContract;
import com.bralebex.developer.mvp.model.ApplyRefundSuccModel;
import com.bralebex.developer.mvp.model.ApplyRefundSuccModel_Factory;
import com.bralebex.developer.mvp.presenter.ApplyRefundSuccPresenter;
import com.bralebex.developer.mvp.presenter.ApplyRefundSuccPresenter_Factory;
import com.bralebex.developer.mvp.ui.activity.order.ApplyRefundSuccActivity;
import com.bralebex.developer.mvp.ui.activity.order.ApplyRefundSuccActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements ApplyRefundSuccComponent: the model comes from ApplyRefundSuccModel_Factory with the
 * repository manager, Gson and Application of the AppComponent, the presenter from
 * ApplyRefundSuccPresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerApplyRefundSuccComponent implements ApplyRefundSuccComponent {
    // Queried from the AppComponent at each get; only the model and presenter providers remember
    // what they return.
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<ApplyRefundSuccModel> applyRefundSuccModelProvider;

    // Same provider object as the model one, cast raw to the contract type, so the presenter gets
    // the cached model and never a second instance.
    private Provider<ApplyRefundSuccContract.Model> bindApplyRefundSuccModelProvider;

    private Provider<ApplyRefundSuccContract.View> viewProvider;

    private Provider<ApplyRefundSuccPresenter> applyRefundSuccPresenterProvider;

    // Private, so the sole way to obtain one is Builder.build, after both inputs pass their
    // checks.
    private DaggerApplyRefundSuccComponent(Builder builder) {
        initialize(builder);
    }

    public static ApplyRefundSuccComponent.Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // ApplyRefundSuccModel is scoped, so one model serves the whole component.
        this.applyRefundSuccModelProvider = DoubleCheck.provider(
                ApplyRefundSuccModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.bindApplyRefundSuccModelProvider = (Provider) applyRefundSuccModelProvider;
        // Returns the same view object each time; build() has already made sure it is not null.
        this.viewProvider = InstanceFactory.create(builder.view);
        // Must come after the model and view assignments because the factory captures those
        // providers at creation. DoubleCheck builds the presenter on the first get and returns
        // that same object afterwards.
        this.applyRefundSuccPresenterProvider = DoubleCheck.provider(
                ApplyRefundSuccPresenter_Factory.create(bindApplyRefundSuccModelProvider, viewProvider));
    }

    /**
     * Sets the screen's presenter through ApplyRefundSuccActivity_MembersInjector.
     */
    @Override
    public void inject(ApplyRefundSuccActivity activity) {
        // Creates a fresh members injector per call, but it draws from the cached presenter
        // provider, so repeated injection sets the same presenter.
        ApplyRefundSuccActivity_MembersInjector.create(applyRefundSuccPresenterProvider).injectMembers(activity);
    }

    // Each setter overwrites an earlier value and throws NullPointerException on null, so an input
    // that was never set is detected only in build().
    private static final class Builder implements ApplyRefundSuccComponent.Builder {
        private ApplyRefundSuccContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(ApplyRefundSuccContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public ApplyRefundSuccComponent build() {
            // The AppComponent check comes first, so if both inputs are missing the message names
            // AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        ApplyRefundSuccContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerApplyRefundSuccComponent(this);
        }
    }

    // Forwards every get to the AppComponent and throws NullPointerException with this message
    // when that returns null; the Gson and Application adapters below follow the same pattern.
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
