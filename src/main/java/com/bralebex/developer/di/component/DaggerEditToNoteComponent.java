/*
 * Creates the presenter for EditToNoteActivity from an AppComponent and an
 * EditToNoteContract.View, and the builder insists on both before build(). initialize() sets up a
 * chain of providers without creating anything. inject() is what first builds the presenter and,
 * with it, the model, whose repository manager, Gson and Application come from the AppComponent
 * via adapter providers. Model and presenter are each kept as a single instance per component.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.EditToNoteContract;
import com.bralebex.developer.mvp.model.EditToNoteModel;
import com.bralebex.developer.mvp.model.EditToNoteModel_Factory;
import com.bralebex.developer.mvp.presenter.EditToNotePresenter;
import com.bralebex.developer.mvp.presenter.EditToNotePresenter_Factory;
import com.bralebex.developer.mvp.ui.activity.profile.EditToNoteActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.welravia.baselibrary.base.BaseActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements EditToNoteComponent: the model comes from EditToNoteModel_Factory with the repository
 * manager, Gson and Application of the AppComponent, the presenter from
 * EditToNotePresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerEditToNoteComponent implements EditToNoteComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<EditToNoteModel> editToNoteModelProvider;

    private Provider<EditToNoteContract.Model> bindEditToNoteModelProvider;

    private Provider<EditToNoteContract.View> viewProvider;

    private Provider<EditToNotePresenter> editToNotePresenterProvider;

    private DaggerEditToNoteComponent(Builder builder) {
        initialize(builder);
    }

    // Gives out the private Builder under its interface type; both setters must be called before
    // build().
    public static EditToNoteComponent.Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // Assigned ahead of the model factory on purpose: that factory receives the values these
        // fields hold at the moment it is created, so assigning them later would leave it with
        // nulls.
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // EditToNoteModel is scoped, so one model serves the whole component.
        this.editToNoteModelProvider = DoubleCheck.provider(
                EditToNoteModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The raw cast lets the presenter factory, typed for EditToNoteContract.Model, share the
        // scoped EditToNoteModel provider. It depends on the model implementing that contract.
        this.bindEditToNoteModelProvider = (Provider) editToNoteModelProvider;
        this.viewProvider = InstanceFactory.create(builder.view);
        // Wrapping in DoubleCheck means the first get() creates the presenter and every later
        // get() returns that same object.
        this.editToNotePresenterProvider = DoubleCheck.provider(
                EditToNotePresenter_Factory.create(bindEditToNoteModelProvider, viewProvider));
    }

    /**
     * EditToNoteActivity has no injector of its own; its presenter field is on BaseActivity.
     */
    @Override
    public void inject(EditToNoteActivity activity) {
        // Calling get() builds the presenter and model if inject has not run before on this
        // component; repeated calls pass in the same presenter.
        BaseActivity_MembersInjector.injectMPresenter(activity, editToNotePresenterProvider.get());
    }

    // Setters reject null at once with NullPointerException, and a repeated call simply overwrites
    // the earlier value.
    private static final class Builder implements EditToNoteComponent.Builder {
        private EditToNoteContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(EditToNoteContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public EditToNoteComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            // Only reached with an AppComponent already set, so a builder missing both inputs
            // reports the AppComponent first.
            if (view == null) {
                throw new IllegalStateException(
                        EditToNoteContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerEditToNoteComponent(this);
        }
    }

    // Fetches the repository manager from the AppComponent on every get(). Because the model is
    // scoped, it is asked for only when that model is first built.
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
            // A null Gson from the AppComponent is caught here and thrown as a
            // NullPointerException instead of passing into the model.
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
