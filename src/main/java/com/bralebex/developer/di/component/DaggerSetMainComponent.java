/*
 * Supplies SetMainActivity with a presenter built on a model, from a view and an AppComponent
 * given by the caller. The call order is builder(), then view() and appComponent() in any order,
 * then build(), then inject(). initialize() only links providers: AppComponent lookups feed the
 * model, and the model and view feed the presenter. The model and presenter are made on first
 * request and then kept for the life of this component instance.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.SetMainContract;
import com.bralebex.developer.mvp.model.SetMainModel;
import com.bralebex.developer.mvp.model.SetMainModel_Factory;
import com.bralebex.developer.mvp.presenter.SetMainPresenter;
import com.bralebex.developer.mvp.presenter.SetMainPresenter_Factory;
import com.bralebex.developer.mvp.ui.activity.profile.SetMainActivity;
import com.bralebex.developer.mvp.ui.activity.profile.SetMainActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements SetMainComponent: the model comes from SetMainModel_Factory with the repository
 * manager, Gson and Application of the AppComponent, the presenter from SetMainPresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerSetMainComponent implements SetMainComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    // Caches the first model made, so the presenter factory and any later request get that one
    // instance.
    private Provider<SetMainModel> setMainModelProvider;

    private Provider<SetMainContract.Model> bindSetMainModelProvider;

    private Provider<SetMainContract.View> viewProvider;

    // Caches the presenter; a new component built from a fresh builder gets a new presenter and
    // model.
    private Provider<SetMainPresenter> setMainPresenterProvider;

    // Reached only through build(), so both builder fields are non-null here.
    private DaggerSetMainComponent(Builder builder) {
        initialize(builder);
    }

    // Each call returns a new, empty builder; nothing is shared between builders.
    public static SetMainComponent.Builder builder() {
        return new Builder();
    }

    // Every provider here is assigned exactly once. Each is set before the line that hands it to a
    // factory, because the factory keeps the provider object it was given.
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // SetMainModel is scoped, so one model serves the whole component.
        this.setMainModelProvider = DoubleCheck.provider(
                SetMainModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Points at the same cached model as setMainModelProvider; only the declared type changes,
        // through a raw cast allowed by erasure.
        this.bindSetMainModelProvider = (Provider) setMainModelProvider;
        this.viewProvider = InstanceFactory.create(builder.view);
        this.setMainPresenterProvider = DoubleCheck.provider(
                SetMainPresenter_Factory.create(bindSetMainModelProvider, viewProvider));
    }

    /**
     * Sets the screen's presenter through SetMainActivity_MembersInjector.
     */
    @Override
    public void inject(SetMainActivity activity) {
        // The presenter provider given to the injector is the cached one, so repeated injection
        // through this component never yields a second presenter.
        SetMainActivity_MembersInjector.create(setMainPresenterProvider).injectMembers(activity);
    }

    private static final class Builder implements SetMainComponent.Builder {
        private SetMainContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(SetMainContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Null throws NullPointerException immediately, which is why build() can treat null as
            // never set.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public SetMainComponent build() {
            // Checked before the view, so a builder with neither input set reports AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        SetMainContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerSetMainComponent(this);
        }
    }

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
            // No caching here: each get() calls gson() on the AppComponent and turns a null answer
            // into a NullPointerException with the message below.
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
