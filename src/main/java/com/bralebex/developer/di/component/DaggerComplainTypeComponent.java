/*
 * Wires the object graph for ComplainTypeActivity and injects its presenter. The builder takes an
 * AppComponent and the view, then initialize connects providers: the AppComponent's repository
 * manager, Gson and Application supply the model, and the model and view supply the presenter.
 * Model and presenter are cached per component and built lazily on the first inject. Build throws
 * if either input was never set.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.ComplainTypeContract;
import com.bralebex.developer.mvp.model.ComplainTypeModel;
import com.bralebex.developer.mvp.model.ComplainTypeModel_Factory;
import com.bralebex.developer.mvp.presenter.ComplainTypePresenter;
import com.bralebex.developer.mvp.presenter.ComplainTypePresenter_Factory;
import com.bralebex.developer.mvp.ui.activity.order.ComplainTypeActivity;
import com.bralebex.developer.mvp.ui.activity.order.ComplainTypeActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements ComplainTypeComponent: the model comes from ComplainTypeModel_Factory with the
 * repository manager, Gson and Application of the AppComponent, the presenter from
 * ComplainTypePresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerComplainTypeComponent implements ComplainTypeComponent {
    // Only the model factory uses this; since the model is cached, it and its two siblings are
    // read only while that one model is created.
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    // DoubleCheck builds the model on the first get() and returns the same instance afterwards.
    private Provider<ComplainTypeModel> complainTypeModelProvider;

    // Exposes the cached provider as ComplainTypeContract.Model, so the presenter gets the one
    // shared model.
    private Provider<ComplainTypeContract.Model> bindComplainTypeModelProvider;

    // Returns the builder's view on every get(); it is fixed for the component's lifetime.
    private Provider<ComplainTypeContract.View> viewProvider;

    private Provider<ComplainTypePresenter> complainTypePresenterProvider;

    // Called only from Builder.build once both inputs are known non-null.
    private DaggerComplainTypeComponent(Builder builder) {
        initialize(builder);
    }

    // The implementation is private, so callers use this method and the interface it returns.
    public static ComplainTypeComponent.Builder builder() {
        return new Builder();
    }

    // Factories capture the provider references passed to them, so dependencies are assigned first
    // and dependents last; swapping lines would capture a null provider.
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // ComplainTypeModel is scoped, so one model serves the whole component.
        this.complainTypeModelProvider = DoubleCheck.provider(
                ComplainTypeModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The raw, unchecked cast avoids a second cache around the model; it relies on
        // ComplainTypeModel being a ComplainTypeContract.Model.
        this.bindComplainTypeModelProvider = (Provider) complainTypeModelProvider;
        // The view is non-null here because build checked it; InstanceFactory would refuse null.
        this.viewProvider = InstanceFactory.create(builder.view);
        // The presenter is built once from the bound model and the view, and every later get()
        // returns it.
        this.complainTypePresenterProvider = DoubleCheck.provider(
                ComplainTypePresenter_Factory.create(bindComplainTypeModelProvider, viewProvider));
    }

    /**
     * Sets the screen's presenter through ComplainTypeActivity_MembersInjector.
     */
    @Override
    public void inject(ComplainTypeActivity activity) {
        // Every call creates a new members injector around the cached provider, so all activities
        // injected through one component share the presenter bound to the builder's view.
        ComplainTypeActivity_MembersInjector.create(complainTypePresenterProvider).injectMembers(activity);
    }

    // Setters throw a NullPointerException on null at once; calling one again replaces the stored
    // value.
    private static final class Builder implements ComplainTypeComponent.Builder {
        private ComplainTypeContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(ComplainTypeContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public ComplainTypeComponent build() {
            // Checked before view, so when both are missing the AppComponent error is the one
            // raised.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        ComplainTypeContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerComplainTypeComponent(this);
        }
    }

    // Defers appComponent.repositoryManager() until get(); a null result becomes a
    // NullPointerException with the message below during model creation, not at build().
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

    // Same deferred, null-checked lookup for appComponent.gson().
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

    // Same deferred, null-checked lookup for appComponent.application().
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
