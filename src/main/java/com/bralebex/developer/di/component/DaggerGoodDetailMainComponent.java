/*
 * Builds the dependency graph for GoodDetailMainActivity and injects it. A Builder collects the
 * screen's view and an AppComponent, and build() checks that both are present. initialize() then
 * wires the providers: the AppComponent's repository manager, Gson and Application feed a memoized
 * model, and that model plus the view feed a memoized presenter. inject() hands the presenter to
 * the activity. The only state is the provider fields set once in initialize(), so all injections
 * through one component instance share one presenter and one model.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.GoodDetailMainContract;
import com.bralebex.developer.mvp.model.GoodDetailMainModel;
import com.bralebex.developer.mvp.model.GoodDetailMainModel_Factory;
import com.bralebex.developer.mvp.presenter.GoodDetailMainPresenter;
import com.bralebex.developer.mvp.presenter.GoodDetailMainPresenter_Factory;
import com.bralebex.developer.mvp.ui.activity.home.GoodDetailMainActivity;
import com.bralebex.developer.mvp.ui.activity.home.GoodDetailMainActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements GoodDetailMainComponent: the model comes from GoodDetailMainModel_Factory with the
 * repository manager, Gson and Application of the AppComponent, the presenter from
 * GoodDetailMainPresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerGoodDetailMainComponent implements GoodDetailMainComponent {
    // Holds only a handle on the AppComponent and asks it for the repository manager when the
    // model factory requests one; the Gson and Application providers below work the same way.
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<GoodDetailMainModel> goodDetailMainModelProvider;

    // The same provider object as goodDetailMainModelProvider, typed as the contract's Model so
    // the presenter factory can accept it.
    private Provider<GoodDetailMainContract.Model> bindGoodDetailMainModelProvider;

    // Wraps the view given to the builder and returns that same instance on every get().
    private Provider<GoodDetailMainContract.View> viewProvider;

    private Provider<GoodDetailMainPresenter> goodDetailMainPresenterProvider;

    // Private, so the only way in is Builder.build(), which has already checked that both builder
    // fields are set before initialize() reads them.
    private DaggerGoodDetailMainComponent(Builder builder) {
        initialize(builder);
    }

    // Each call starts a fresh Builder, so each built component gets its own model and presenter.
    public static GoodDetailMainComponent.Builder builder() {
        return new Builder();
    }

    // Order matters here: each provider field must be assigned before it is passed to a factory
    // that captures it, or that factory would capture a null field.
    private void initialize(final Builder builder) {
        // Nothing is read from the AppComponent yet; its accessors run only when a value is
        // requested.
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // GoodDetailMainModel is scoped, so one model serves the whole component.
        this.goodDetailMainModelProvider = DoubleCheck.provider(
                GoodDetailMainModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The raw cast reuses the memoizing provider under the contract's Model type instead of
        // wrapping it again, so both fields yield one model. The raw types are why the class
        // suppresses unchecked and rawtypes warnings.
        this.bindGoodDetailMainModelProvider = (Provider) goodDetailMainModelProvider;
        this.viewProvider = InstanceFactory.create(builder.view);
        // DoubleCheck creates the presenter on the first get() and returns that same instance
        // afterwards.
        this.goodDetailMainPresenterProvider = DoubleCheck.provider(
                GoodDetailMainPresenter_Factory.create(bindGoodDetailMainModelProvider, viewProvider));
    }

    /**
     * Sets the screen's presenter through GoodDetailMainActivity_MembersInjector.
     */
    @Override
    public void inject(GoodDetailMainActivity activity) {
        // A new members injector is built on every call, but it reads from the memoized presenter
        // provider, so two activities injected through one component receive the same presenter.
        GoodDetailMainActivity_MembersInjector.create(goodDetailMainPresenterProvider).injectMembers(activity);
    }

    // The setters may be called in either order, and a second call to the same setter replaces the
    // earlier value.
    private static final class Builder implements GoodDetailMainComponent.Builder {
        private GoodDetailMainContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(GoodDetailMainContract.View view) {
            // A null view fails here with NullPointerException, before build() is ever reached.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // A null AppComponent is rejected immediately, in the same way.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public GoodDetailMainComponent build() {
            // AppComponent is checked before the view, so when neither setter was called the
            // message names AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        GoodDetailMainContract.View.class.getCanonicalName() + " must be set");
            }
            // The component copies the builder's values into its providers during construction, so
            // later setter calls on this builder do not affect it.
            return new DaggerGoodDetailMainComponent(this);
        }
    }

    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // A null from the AppComponent becomes a NullPointerException with this message
            // instead of reaching the model factory.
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
