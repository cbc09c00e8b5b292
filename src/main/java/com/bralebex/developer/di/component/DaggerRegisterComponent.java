/*
 * Connects the registration activity to its presenter and model through javax.inject providers
 * created once per component. A Builder must receive the activity's RegisterContract.View and the
 * AppComponent before build() succeeds; initialize() then chains AppComponent adapters into a
 * memoized RegisterModel provider and, with the view, into a memoized RegisterPresenter provider.
 * inject() gives that presenter provider to the activity's members injector.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.RegisterContract;
import com.bralebex.developer.mvp.model.RegisterModel;
import com.bralebex.developer.mvp.model.RegisterModel_Factory;
import com.bralebex.developer.mvp.presenter.RegisterPresenter;
import com.bralebex.developer.mvp.presenter.RegisterPresenter_Factory;
import com.bralebex.developer.mvp.ui.activity.lg.RegisterActivity;
import com.bralebex.developer.mvp.ui.activity.lg.RegisterActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements RegisterComponent: the model comes from RegisterModel_Factory with the repository
 * manager, Gson and Application of the AppComponent, the presenter from RegisterPresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerRegisterComponent implements RegisterComponent {
    // This field and the next two are lazy views of the AppComponent; RegisterModel_Factory
    // receives them as its three inputs.
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<RegisterModel> registerModelProvider;

    private Provider<RegisterContract.Model> bindRegisterModelProvider;

    // Wraps the View handed to the Builder; every get() returns that same object.
    private Provider<RegisterContract.View> viewProvider;

    // The presenter is created on first get(), from the contract-typed model and the view, and
    // reused afterwards.
    private Provider<RegisterPresenter> registerPresenterProvider;

    private DaggerRegisterComponent(Builder builder) {
        initialize(builder);
    }

    // Only way to create a component; callers see the Builder interface since the concrete Builder
    // class is private.
    public static RegisterComponent.Builder builder() {
        return new Builder();
    }

    // Order follows dependencies: AppComponent adapters, then model, then the Model alias, view
    // and presenter, so no create() call receives an unassigned field.
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // RegisterModel is scoped, so one model serves the whole component.
        this.registerModelProvider = DoubleCheck.provider(
                RegisterModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Unchecked raw cast; both fields refer to one provider object, so the Model binding and
        // the concrete model are the same instance.
        this.bindRegisterModelProvider = (Provider) registerModelProvider;
        this.viewProvider = InstanceFactory.create(builder.view);
        this.registerPresenterProvider = DoubleCheck.provider(
                RegisterPresenter_Factory.create(bindRegisterModelProvider, viewProvider));
    }

    /**
     * Sets the screen's presenter through RegisterActivity_MembersInjector.
     */
    @Override
    public void inject(RegisterActivity activity) {
        // Repeated calls build new members injectors around the same memoized provider and so set
        // the same presenter.
        RegisterActivity_MembersInjector.create(registerPresenterProvider).injectMembers(activity);
    }

    private static final class Builder implements RegisterComponent.Builder {
        private RegisterContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(RegisterContract.View view) {
            // Null is rejected here with NullPointerException rather than deferred to build().
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public RegisterComponent build() {
            // With nothing set, build() fails on this first check, naming
            // com.jess.arms.di.component.AppComponent; only then is the view checked.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        RegisterContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerRegisterComponent(this);
        }
    }

    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // Evaluated on each get(), not at construction; a null repository manager becomes a
            // NullPointerException with this message.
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

        /**
         * Mirrors the other adapters: fetches the Application from the AppComponent per call and
         * refuses a null result.
         */
        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
