/*
 * Assembles the MyNoteMain screen's object graph. A Builder collects the screen's view and the
 * shared AppComponent, and build() checks that both are set before calling the private
 * constructor. initialize() then chains providers from the AppComponent's repository manager, Gson
 * and Application through one memoized model into one memoized presenter, which inject() hands to
 * the activity. The provider fields are assigned once in initialize() and never reassigned, so
 * every inject() on a component draws from the same provider chain.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.MyNoteMainContract;
import com.bralebex.developer.mvp.model.MyNoteMainModel;
import com.bralebex.developer.mvp.model.MyNoteMainModel_Factory;
import com.bralebex.developer.mvp.presenter.MyNoteMainPresenter;
import com.bralebex.developer.mvp.presenter.MyNoteMainPresenter_Factory;
import com.bralebex.developer.mvp.ui.activity.profile.MyNoteMainActivity;
import com.bralebex.developer.mvp.ui.activity.profile.MyNoteMainActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements MyNoteMainComponent: the model comes from MyNoteMainModel_Factory with the repository
 * manager, Gson and Application of the AppComponent, the presenter from
 * MyNoteMainPresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMyNoteMainComponent implements MyNoteMainComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    // Memoizing provider for the concrete model; bindMyNoteMainModelProvider holds this same
    // object, viewed through the contract type.
    private Provider<MyNoteMainModel> myNoteMainModelProvider;

    private Provider<MyNoteMainContract.Model> bindMyNoteMainModelProvider;

    // Returns the view given to the Builder on every get(), never a new one.
    private Provider<MyNoteMainContract.View> viewProvider;

    // Memoizing provider for the presenter, so the first inject() creates it and later calls reuse
    // it.
    private Provider<MyNoteMainPresenter> myNoteMainPresenterProvider;

    // Only Builder.build() reaches this constructor, and only after both inputs passed their null
    // checks, so initialize() does not check them again.
    private DaggerMyNoteMainComponent(Builder builder) {
        initialize(builder);
    }

    // Callers set view and appComponent in either order, then call build(); skipping either makes
    // build() throw IllegalStateException.
    public static MyNoteMainComponent.Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // Order matters here: each Factory.create call captures the provider objects passed to it,
        // so every provider must be assigned before the factory that consumes it, or that factory
        // would hold null.
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // MyNoteMainModel is scoped, so one model serves the whole component.
        this.myNoteMainModelProvider = DoubleCheck.provider(
                MyNoteMainModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // This raw cast reuses the scoped model provider as a provider of the contract's Model, so
        // the presenter gets the one memoized model; the class-level annotation suppresses the
        // unchecked and rawtypes warnings it raises.
        this.bindMyNoteMainModelProvider = (Provider) myNoteMainModelProvider;
        this.viewProvider = InstanceFactory.create(builder.view);
        this.myNoteMainPresenterProvider = DoubleCheck.provider(
                MyNoteMainPresenter_Factory.create(bindMyNoteMainModelProvider, viewProvider));
    }

    /**
     * Sets the screen's presenter through MyNoteMainActivity_MembersInjector.
     */
    @Override
    public void inject(MyNoteMainActivity activity) {
        // Building a new members injector on each call costs little, because it wraps the memoized
        // presenter provider; two inject() calls on one component therefore give both activities
        // the same presenter.
        MyNoteMainActivity_MembersInjector.create(myNoteMainPresenterProvider).injectMembers(activity);
    }

    // Mutable holder for the two inputs; both start null, and build() fails until each has been
    // set.
    private static final class Builder implements MyNoteMainComponent.Builder {
        private MyNoteMainContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(MyNoteMainContract.View view) {
            // A null argument throws NullPointerException right here, so the null checks in
            // build() only catch a setter that was never called.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public MyNoteMainComponent build() {
            // appComponent is checked first, so when neither input was set the message names
            // AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        MyNoteMainContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerMyNoteMainComponent(this);
        }
    }

    // Adapts AppComponent.repositoryManager() to a Provider and caches nothing; a null result
    // throws NullPointerException with the message below at get() time, not when the component is
    // built.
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

    // Same shape as RepositoryManagerProvider, for AppComponent.gson().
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

    // Same shape again, for AppComponent.application().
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
