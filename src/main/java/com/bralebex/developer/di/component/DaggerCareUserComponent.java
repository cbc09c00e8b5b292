/*
 * Wires together the model, presenter and view for CareUserFragment. A Builder receives the view
 * and an AppComponent. initialize feeds the app component's repository manager, Gson and
 * Application into the model factory, then the model and view into the presenter factory. The
 * model and presenter are each built once per component instance and reused. inject gives the
 * presenter provider to the fragment's members injector, which sets the presenter on the fragment.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.CareUserContract;
import com.bralebex.developer.mvp.model.CareUserModel;
import com.bralebex.developer.mvp.model.CareUserModel_Factory;
import com.bralebex.developer.mvp.presenter.CareUserPresenter;
import com.bralebex.developer.mvp.presenter.CareUserPresenter_Factory;
import com.bralebex.developer.mvp.ui.fragment.profile.CareUserFragment;
import com.bralebex.developer.mvp.ui.fragment.profile.CareUserFragment_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements CareUserComponent: the model comes from CareUserModel_Factory with the repository
 * manager, Gson and Application of the AppComponent, the presenter from CareUserPresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerCareUserComponent implements CareUserComponent {
    // Reads the app component on each get; it is only an input to the model factory here.
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<CareUserModel> careUserModelProvider;

    // Shares the cached model provider through a raw cast, exposing it as the contract's Model for
    // the presenter factory.
    private Provider<CareUserContract.Model> bindCareUserModelProvider;

    // Each get returns the exact view object the builder was given.
    private Provider<CareUserContract.View> viewProvider;

    // Caches its first result, so all inject calls on this component get one presenter.
    private Provider<CareUserPresenter> careUserPresenterProvider;

    // Only Builder.build calls this, after both required inputs are confirmed set.
    private DaggerCareUserComponent(Builder builder) {
        initialize(builder);
    }

    // Returns a new empty builder; two builds produce two independent models and presenters.
    public static CareUserComponent.Builder builder() {
        return new Builder();
    }

    // Each provider is set before any factory that takes it, since factories keep the references
    // passed in; a field used too early would still be null. Objects are built only when get is
    // first called.
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // CareUserModel is scoped, so one model serves the whole component.
        this.careUserModelProvider = DoubleCheck.provider(
                CareUserModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.bindCareUserModelProvider = (Provider) careUserModelProvider;
        this.viewProvider = InstanceFactory.create(builder.view);
        // Built on the cached model provider, so the presenter works with the component's single
        // model.
        this.careUserPresenterProvider = DoubleCheck.provider(
                CareUserPresenter_Factory.create(bindCareUserModelProvider, viewProvider));
    }

    /**
     * Sets the screen's presenter through CareUserFragment_MembersInjector.
     */
    @Override
    public void inject(CareUserFragment fragment) {
        // The injector is recreated per call but wraps the cached provider, so a second inject
        // sets the same presenter as the first.
        CareUserFragment_MembersInjector.create(careUserPresenterProvider).injectMembers(fragment);
    }

    // Keeps both inputs until build; a later setter call replaces the earlier value.
    private static final class Builder implements CareUserComponent.Builder {
        private CareUserContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(CareUserContract.View view) {
            // Null fails right here with a NullPointerException, not later in build.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public CareUserComponent build() {
            // Runs before the view check, so if both are unset the exception names AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        CareUserContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerCareUserComponent(this);
        }
    }

    // Asks the app component at get time and turns null into a NullPointerException with this
    // message; the Gson and Application providers below behave the same way.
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
