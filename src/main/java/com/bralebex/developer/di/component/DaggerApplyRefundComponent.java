/*
 * Builds the object graph that ApplyRefundActivity needs. The Builder takes the screen's view and
 * the AppComponent, and build() throws unless both were supplied. initialize links providers so
 * the presenter is built from the model and the view. Shared services are pulled from the
 * AppComponent on demand through three adapter providers. The model and presenter are each made
 * once per component and reused on every inject.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.ApplyRefundContract;
import com.bralebex.developer.mvp.model.ApplyRefundModel;
import com.bralebex.developer.mvp.model.ApplyRefundModel_Factory;
import com.bralebex.developer.mvp.presenter.ApplyRefundPresenter;
import com.bralebex.developer.mvp.presenter.ApplyRefundPresenter_Factory;
import com.bralebex.developer.mvp.ui.activity.order.ApplyRefundActivity;
import com.bralebex.developer.mvp.ui.activity.order.ApplyRefundActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements ApplyRefundComponent: the model comes from ApplyRefundModel_Factory with the
 * repository manager, Gson and Application of the AppComponent, the presenter from
 * ApplyRefundPresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerApplyRefundComponent implements ApplyRefundComponent {
    // Calls the AppComponent on each get; only the model and presenter providers keep their
    // result.
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<ApplyRefundModel> applyRefundModelProvider;

    // The same provider as the model one, cast raw to the contract type, so the presenter receives
    // the cached model instead of a fresh one.
    private Provider<ApplyRefundContract.Model> bindApplyRefundModelProvider;

    private Provider<ApplyRefundContract.View> viewProvider;

    private Provider<ApplyRefundPresenter> applyRefundPresenterProvider;

    // Private, so instances exist only through Builder.build, after both inputs are verified.
    private DaggerApplyRefundComponent(Builder builder) {
        initialize(builder);
    }

    public static ApplyRefundComponent.Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // ApplyRefundModel is scoped, so one model serves the whole component.
        this.applyRefundModelProvider = DoubleCheck.provider(
                ApplyRefundModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.bindApplyRefundModelProvider = (Provider) applyRefundModelProvider;
        // Gives back the same view object on every get; build() has ensured it is not null.
        this.viewProvider = InstanceFactory.create(builder.view);
        // Depends on the model and view providers being assigned first, because the factory
        // captures them. DoubleCheck creates the presenter on the first get and returns it from
        // then on.
        this.applyRefundPresenterProvider = DoubleCheck.provider(
                ApplyRefundPresenter_Factory.create(bindApplyRefundModelProvider, viewProvider));
    }

    /**
     * Sets the screen's presenter through ApplyRefundActivity_MembersInjector.
     */
    @Override
    public void inject(ApplyRefundActivity activity) {
        // A new members injector per call, built over the cached presenter provider, so injecting
        // the activity twice sets the same presenter.
        ApplyRefundActivity_MembersInjector.create(applyRefundPresenterProvider).injectMembers(activity);
    }

    // Each setter replaces an earlier value and throws NullPointerException for null, so an input
    // that was never set is reported only by build().
    private static final class Builder implements ApplyRefundComponent.Builder {
        private ApplyRefundContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(ApplyRefundContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public ApplyRefundComponent build() {
            // AppComponent is checked before the view, so when both are missing the message names
            // AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        ApplyRefundContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerApplyRefundComponent(this);
        }
    }

    // Passes each get through to the AppComponent and throws NullPointerException with this
    // message if the result is null; the Gson and Application adapters below do likewise.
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
