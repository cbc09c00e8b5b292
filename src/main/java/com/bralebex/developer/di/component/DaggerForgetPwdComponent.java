/*
 * Assembles the dependencies of a ForgetPwdActivity. A builder collects the view and the
 * AppComponent; build checks that both were given and hands the builder to the constructor, which
 * calls initialize. There the providers are chained: adapters over the AppComponent feed a
 * memoized model provider, and the model and view providers feed a memoized presenter provider.
 * inject passes the presenter provider to the activity's members injector, so the model and
 * presenter come into being only when an activity is injected.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.ForgetPwdContract;
import com.bralebex.developer.mvp.model.ForgetPwdModel;
import com.bralebex.developer.mvp.model.ForgetPwdModel_Factory;
import com.bralebex.developer.mvp.presenter.ForgetPwdPresenter;
import com.bralebex.developer.mvp.presenter.ForgetPwdPresenter_Factory;
import com.bralebex.developer.mvp.ui.activity.lg.ForgetPwdActivity;
import com.bralebex.developer.mvp.ui.activity.lg.ForgetPwdActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements ForgetPwdComponent: the model comes from ForgetPwdModel_Factory with the repository
 * manager, Gson and Application of the AppComponent, the presenter from
 * ForgetPwdPresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerForgetPwdComponent implements ForgetPwdComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    // Memoized: the first get creates the model and every later get on this component returns it.
    private Provider<ForgetPwdModel> forgetPwdModelProvider;

    private Provider<ForgetPwdContract.Model> bindForgetPwdModelProvider;

    private Provider<ForgetPwdContract.View> viewProvider;

    // Memoized too, so one presenter is reused by every activity injected through this component.
    private Provider<ForgetPwdPresenter> forgetPwdPresenterProvider;

    private DaggerForgetPwdComponent(Builder builder) {
        initialize(builder);
    }

    public static ForgetPwdComponent.Builder builder() {
        return new Builder();
    }

    // Order matters because each factory captures the providers it receives: the model provider is
    // assigned before the presenter factory that needs it; no object is made at this point.
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // ForgetPwdModel is scoped, so one model serves the whole component.
        this.forgetPwdModelProvider = DoubleCheck.provider(
                ForgetPwdModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Casting the raw provider keeps the single memoized instance, so the presenter uses the
        // cached model instead of building another.
        this.bindForgetPwdModelProvider = (Provider) forgetPwdModelProvider;
        // Safe from null because build refuses a missing view; this provider returns that one view
        // on each get.
        this.viewProvider = InstanceFactory.create(builder.view);
        this.forgetPwdPresenterProvider = DoubleCheck.provider(
                ForgetPwdPresenter_Factory.create(bindForgetPwdModelProvider, viewProvider));
    }

    /**
     * Sets the screen's presenter through ForgetPwdActivity_MembersInjector.
     */
    @Override
    public void inject(ForgetPwdActivity activity) {
        // Although a new injector is created per call, it reads from the memoized presenter
        // provider, so repeated injections get one presenter.
        ForgetPwdActivity_MembersInjector.create(forgetPwdPresenterProvider).injectMembers(activity);
    }

    // Holds the two required inputs; setters return this, and calling one again replaces the value
    // it stored.
    private static final class Builder implements ForgetPwdComponent.Builder {
        private ForgetPwdContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(ForgetPwdContract.View view) {
            // Null is refused here with NullPointerException, so a null view never reaches build.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public ForgetPwdComponent build() {
            // With null already rejected by the setters, these checks detect only an input that
            // was never set; appComponent is examined first, so if both are missing the message
            // names AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        ForgetPwdContract.View.class.getCanonicalName() + " must be set");
            }
            // Repeated builds give independent components, each with its own model and presenter.
            return new DaggerForgetPwdComponent(this);
        }
    }

    // Fetches the repository manager from the AppComponent on each get without storing it; a null
    // value raises NullPointerException with the message below.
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

    // Follows the RepositoryManagerProvider pattern for Gson.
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

    // Follows the RepositoryManagerProvider pattern for the Application.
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
