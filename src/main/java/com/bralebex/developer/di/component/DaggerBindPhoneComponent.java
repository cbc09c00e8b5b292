/*
 * Builds the object graph that BindPhoneActivity needs. The Builder takes the screen's view and
 * the AppComponent, and build() throws unless both are set. initialize chains providers so the
 * presenter is made from the model and the view. Shared services are read from the AppComponent on
 * demand through three adapter providers. The model and presenter are each created once per
 * component and reused by every inject call.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.BindPhoneContract;
import com.bralebex.developer.mvp.model.BindPhoneModel;
import com.bralebex.developer.mvp.model.BindPhoneModel_Factory;
import com.bralebex.developer.mvp.presenter.BindPhonePresenter;
import com.bralebex.developer.mvp.presenter.BindPhonePresenter_Factory;
import com.bralebex.developer.mvp.ui.activity.lg.BindPhoneActivity;
import com.bralebex.developer.mvp.ui.activity.lg.BindPhoneActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements BindPhoneComponent: the model comes from BindPhoneModel_Factory with the repository
 * manager, Gson and Application of the AppComponent, the presenter from
 * BindPhonePresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerBindPhoneComponent implements BindPhoneComponent {
    // Read from the AppComponent on every get; only the model and presenter providers cache.
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<BindPhoneModel> bindPhoneModelProvider;

    // The model provider itself, cast raw to the contract type, so the presenter is handed the
    // cached model rather than a new one.
    private Provider<BindPhoneContract.Model> bindBindPhoneModelProvider;

    private Provider<BindPhoneContract.View> viewProvider;

    private Provider<BindPhonePresenter> bindPhonePresenterProvider;

    // Private, so instances come only from Builder.build once both inputs are checked.
    private DaggerBindPhoneComponent(Builder builder) {
        initialize(builder);
    }

    public static BindPhoneComponent.Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // BindPhoneModel is scoped, so one model serves the whole component.
        this.bindPhoneModelProvider = DoubleCheck.provider(
                BindPhoneModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.bindBindPhoneModelProvider = (Provider) bindPhoneModelProvider;
        // Returns the same view on each get; build() guarantees it is not null.
        this.viewProvider = InstanceFactory.create(builder.view);
        // Relies on the model and view providers being assigned first, since the factory captures
        // them. DoubleCheck makes the presenter on the first get and reuses it afterwards.
        this.bindPhonePresenterProvider = DoubleCheck.provider(
                BindPhonePresenter_Factory.create(bindBindPhoneModelProvider, viewProvider));
    }

    /**
     * Sets the screen's presenter through BindPhoneActivity_MembersInjector.
     */
    @Override
    public void inject(BindPhoneActivity activity) {
        // Each call builds a new members injector over the cached presenter provider, so injecting
        // the activity again sets the same presenter.
        BindPhoneActivity_MembersInjector.create(bindPhonePresenterProvider).injectMembers(activity);
    }

    // Setters overwrite earlier values and throw NullPointerException for null, so an input that
    // was never set is caught only when build() runs.
    private static final class Builder implements BindPhoneComponent.Builder {
        private BindPhoneContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(BindPhoneContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public BindPhoneComponent build() {
            // AppComponent is checked before the view, so with both missing the message names
            // AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        BindPhoneContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerBindPhoneComponent(this);
        }
    }

    // Delegates each get to the AppComponent and throws NullPointerException with this message if
    // it returns null; the Gson and Application adapters below do the same.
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
