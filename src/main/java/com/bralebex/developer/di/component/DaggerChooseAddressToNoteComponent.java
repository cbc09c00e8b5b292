/*
 * Wires together the model, presenter and view for ChooseAddressToNoteActivity. A Builder collects
 * the activity's view and an AppComponent. initialize links the app component's repository
 * manager, Gson and Application to the model factory, and the resulting model plus the view to the
 * presenter factory. Model and presenter providers cache their first result, so one component
 * means one model and one presenter. inject passes the presenter provider to the activity's
 * members injector, which sets the presenter on the activity.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.ChooseAddressToNoteContract;
import com.bralebex.developer.mvp.model.ChooseAddressToNoteModel;
import com.bralebex.developer.mvp.model.ChooseAddressToNoteModel_Factory;
import com.bralebex.developer.mvp.presenter.ChooseAddressToNotePresenter;
import com.bralebex.developer.mvp.presenter.ChooseAddressToNotePresenter_Factory;
import com.bralebex.developer.mvp.ui.activity.find.ChooseAddressToNoteActivity;
import com.bralebex.developer.mvp.ui.activity.find.ChooseAddressToNoteActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements ChooseAddressToNoteComponent: the model comes from ChooseAddressToNoteModel_Factory
 * with the repository manager, Gson and Application of the AppComponent, the presenter from
 * ChooseAddressToNotePresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerChooseAddressToNoteComponent implements ChooseAddressToNoteComponent {
    // Looks up the app component's repository manager on every get; in this class it feeds only
    // the model factory.
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<ChooseAddressToNoteModel> chooseAddressToNoteModelProvider;

    // The same provider object as chooseAddressToNoteModelProvider, raw-cast to the contract's
    // Model type so the presenter factory accepts it; both fields yield the one cached model.
    private Provider<ChooseAddressToNoteContract.Model> bindChooseAddressToNoteModelProvider;

    // Wraps the builder's view; get always returns that instance.
    private Provider<ChooseAddressToNoteContract.View> viewProvider;

    // Keeps the first presenter it builds, so every inject call on this component receives the
    // same one.
    private Provider<ChooseAddressToNotePresenter> chooseAddressToNotePresenterProvider;

    // Private; only Builder.build creates instances, after checking that both inputs were set.
    private DaggerChooseAddressToNoteComponent(Builder builder) {
        initialize(builder);
    }

    // Gives a fresh builder each time; separate builds never share a model or presenter.
    public static ChooseAddressToNoteComponent.Builder builder() {
        return new Builder();
    }

    // The order is required: each factory keeps the provider fields it is handed, so assigning a
    // provider after the factory that uses it would leave that factory holding null. No model or
    // presenter exists until something calls get.
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // ChooseAddressToNoteModel is scoped, so one model serves the whole component.
        this.chooseAddressToNoteModelProvider = DoubleCheck.provider(
                ChooseAddressToNoteModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.bindChooseAddressToNoteModelProvider = (Provider) chooseAddressToNoteModelProvider;
        this.viewProvider = InstanceFactory.create(builder.view);
        // Receives the cached model provider, so the presenter is tied to the component's one
        // model.
        this.chooseAddressToNotePresenterProvider = DoubleCheck.provider(
                ChooseAddressToNotePresenter_Factory.create(bindChooseAddressToNoteModelProvider, viewProvider));
    }

    /**
     * Sets the screen's presenter through ChooseAddressToNoteActivity_MembersInjector.
     */
    @Override
    public void inject(ChooseAddressToNoteActivity activity) {
        // Wraps the cached provider in a new injector per call; the first call creates the
        // presenter, and any later call sets that same instance again.
        ChooseAddressToNoteActivity_MembersInjector.create(chooseAddressToNotePresenterProvider).injectMembers(activity);
    }

    // Holds the inputs until build; calling a setter again replaces the earlier value.
    private static final class Builder implements ChooseAddressToNoteComponent.Builder {
        private ChooseAddressToNoteContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(ChooseAddressToNoteContract.View view) {
            // Rejects null immediately with a NullPointerException, so a null view never reaches
            // build.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public ChooseAddressToNoteComponent build() {
            // The app component is checked first, so if neither value was set the message names
            // AppComponent rather than the view type.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        ChooseAddressToNoteContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerChooseAddressToNoteComponent(this);
        }
    }

    // Defers to the app component until get runs, and throws a NullPointerException with the
    // message below if it returns null; the Gson and Application providers that follow work the
    // same way.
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
