/*
 * Builds the object graph for CreateNoteActivity from an AppComponent and a
 * CreateNoteContract.View, and both are required before build(). initialize() only links
 * providers, so nothing is constructed until inject() asks for the presenter. That request builds
 * the model, which pulls its three dependencies from the AppComponent through small adapter
 * providers. Model and presenter are cached per component instance, so repeated injects share
 * them.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.CreateNoteContract;
import com.bralebex.developer.mvp.model.CreateNoteModel;
import com.bralebex.developer.mvp.model.CreateNoteModel_Factory;
import com.bralebex.developer.mvp.presenter.CreateNotePresenter;
import com.bralebex.developer.mvp.presenter.CreateNotePresenter_Factory;
import com.bralebex.developer.mvp.ui.activity.find.CreateNoteActivity;
import com.bralebex.developer.mvp.ui.activity.find.CreateNoteActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements CreateNoteComponent: the model comes from CreateNoteModel_Factory with the repository
 * manager, Gson and Application of the AppComponent, the presenter from
 * CreateNotePresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerCreateNoteComponent implements CreateNoteComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<CreateNoteModel> createNoteModelProvider;

    private Provider<CreateNoteContract.Model> bindCreateNoteModelProvider;

    private Provider<CreateNoteContract.View> viewProvider;

    private Provider<CreateNotePresenter> createNotePresenterProvider;

    // Private so that only Builder.build() reaches it, after both inputs are checked; initialize
    // can therefore read the builder's fields without null tests.
    private DaggerCreateNoteComponent(Builder builder) {
        initialize(builder);
    }

    public static CreateNoteComponent.Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // The adapters are set first because the model factory below captures these Provider
        // references as they stand at call time. Reordering would pass it nulls.
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // CreateNoteModel is scoped, so one model serves the whole component.
        this.createNoteModelProvider = DoubleCheck.provider(
                CreateNoteModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // This raw cast reuses the scoped model provider as the contract-typed provider the
        // presenter factory takes. It relies on CreateNoteModel being a CreateNoteContract.Model,
        // and the unchecked warning is suppressed on the class.
        this.bindCreateNoteModelProvider = (Provider) createNoteModelProvider;
        // Every get() returns the exact view set on the builder; build() has already refused a
        // missing one.
        this.viewProvider = InstanceFactory.create(builder.view);
        this.createNotePresenterProvider = DoubleCheck.provider(
                CreateNotePresenter_Factory.create(bindCreateNoteModelProvider, viewProvider));
    }

    /**
     * Sets the screen's presenter through CreateNoteActivity_MembersInjector.
     */
    @Override
    public void inject(CreateNoteActivity activity) {
        // A fresh members injector is made per call, but it reads the cached presenter provider,
        // so two inject calls on one component supply the same presenter.
        CreateNoteActivity_MembersInjector.create(createNotePresenterProvider).injectMembers(activity);
    }

    // Each setter throws NullPointerException at once on null, and a repeat call replaces the
    // earlier value.
    private static final class Builder implements CreateNoteComponent.Builder {
        private CreateNoteContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(CreateNoteContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public CreateNoteComponent build() {
            // Reached only when a setter was never called. AppComponent is checked first, so with
            // neither input set the message names AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        CreateNoteContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerCreateNoteComponent(this);
        }
    }

    // Reads the repository manager from the AppComponent on each get(). With the model scoped,
    // that happens only when the model is first built.
    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // A null from the AppComponent fails here with a NullPointerException carrying this
            // message, instead of reaching the model factory.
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
