/*
 * Builds the objects for one phone-update screen. Its Builder takes a view and the app-wide
 * AppComponent, build refuses to continue unless both were set, and the private constructor hands
 * the Builder to initialize, which links the providers. Adapters over the AppComponent supply the
 * repository manager, Gson and Application to a cached model provider, and the model and view feed
 * a cached presenter provider. No model or presenter exists until inject requests one, so callers
 * set both values, call build, and only then inject.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.UpdatePhoneContract;
import com.bralebex.developer.mvp.model.UpdatePhoneModel;
import com.bralebex.developer.mvp.model.UpdatePhoneModel_Factory;
import com.bralebex.developer.mvp.presenter.UpdatePhonePresenter;
import com.bralebex.developer.mvp.presenter.UpdatePhonePresenter_Factory;
import com.bralebex.developer.mvp.ui.activity.profile.UpdatePhoneActivity;
import com.bralebex.developer.mvp.ui.activity.profile.UpdatePhoneActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements UpdatePhoneComponent: the model comes from UpdatePhoneModel_Factory with the
 * repository manager, Gson and Application of the AppComponent, the presenter from
 * UpdatePhonePresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerUpdatePhoneComponent implements UpdatePhoneComponent {
    // Holds nothing itself; each get goes back to the AppComponent, and gsonProvider and
    // applicationProvider behave the same.
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<UpdatePhoneModel> updatePhoneModelProvider;

    // Wraps the very provider in updatePhoneModelProvider, so the presenter is given the single
    // cached model.
    private Provider<UpdatePhoneContract.Model> bindUpdatePhoneModelProvider;

    private Provider<UpdatePhoneContract.View> viewProvider;

    // DoubleCheck keeps the first presenter it builds, so every inject through this component
    // receives that instance.
    private Provider<UpdatePhonePresenter> updatePhonePresenterProvider;

    private DaggerUpdatePhoneComponent(Builder builder) {
        initialize(builder);
    }

    public static UpdatePhoneComponent.Builder builder() {
        return new Builder();
    }

    // Later assignments read fields filled by earlier ones; moving a line up would hand null
    // providers to a factory.
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // UpdatePhoneModel is scoped, so one model serves the whole component.
        this.updatePhoneModelProvider = DoubleCheck.provider(
                UpdatePhoneModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.bindUpdatePhoneModelProvider = (Provider) updatePhoneModelProvider;
        // The view is non-null by now, because build has already checked it.
        this.viewProvider = InstanceFactory.create(builder.view);
        this.updatePhonePresenterProvider = DoubleCheck.provider(
                UpdatePhonePresenter_Factory.create(bindUpdatePhoneModelProvider, viewProvider));
    }

    /**
     * Sets the screen's presenter through UpdatePhoneActivity_MembersInjector.
     */
    @Override
    public void inject(UpdatePhoneActivity activity) {
        // The injector is created anew on each call, yet it wraps one cached provider, so calling
        // inject again sets the same presenter.
        UpdatePhoneActivity_MembersInjector.create(updatePhonePresenterProvider).injectMembers(activity);
    }

    // The values are copied into the component's providers during build, so later setter calls
    // leave that component unchanged, and a second build yields an independent component with its
    // own model and presenter.
    private static final class Builder implements UpdatePhoneComponent.Builder {
        private UpdatePhoneContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(UpdatePhoneContract.View view) {
            // Passing null throws a NullPointerException right away, and calling this again
            // overwrites the stored view.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public UpdatePhoneComponent build() {
            // An unset field is still null here; because the AppComponent is tested first, its
            // message is the one reported when both are missing.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        UpdatePhoneContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerUpdatePhoneComponent(this);
        }
    }

    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // A null repository manager raises a NullPointerException carrying this message at the
            // moment of the request, not during build.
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
            // A null Gson is rejected on request in the same way.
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
            // The same holds for a null Application.
            return Preconditions.checkNotNull(appComponent.application(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
