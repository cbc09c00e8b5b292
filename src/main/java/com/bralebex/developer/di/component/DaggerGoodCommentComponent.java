/*
 * Assembles the dependencies of a GoodCommentFragment. The caller gets a builder, provides the
 * view and the AppComponent, and calls build, which refuses to proceed unless both are set.
 * initialize connects the providers: adapters reading the repository manager, Gson and Application
 * from the AppComponent supply a memoized model provider, and that provider with a constant view
 * provider supplies a memoized presenter provider. inject hands the presenter provider to the
 * fragment's members injector, which is where model and presenter are first created.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.GoodCommentContract;
import com.bralebex.developer.mvp.model.GoodCommentModel;
import com.bralebex.developer.mvp.model.GoodCommentModel_Factory;
import com.bralebex.developer.mvp.presenter.GoodCommentPresenter;
import com.bralebex.developer.mvp.presenter.GoodCommentPresenter_Factory;
import com.bralebex.developer.mvp.ui.fragment.home.GoodCommentFragment;
import com.bralebex.developer.mvp.ui.fragment.home.GoodCommentFragment_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements GoodCommentComponent: the model comes from GoodCommentModel_Factory with the
 * repository manager, Gson and Application of the AppComponent, the presenter from
 * GoodCommentPresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerGoodCommentComponent implements GoodCommentComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    // Memoized: the factory is invoked once, on the first get, and its model is then returned for
    // as long as the component lives.
    private Provider<GoodCommentModel> goodCommentModelProvider;

    private Provider<GoodCommentContract.Model> bindGoodCommentModelProvider;

    private Provider<GoodCommentContract.View> viewProvider;

    // Memoized in the same way, so every fragment injected through this component gets one shared
    // presenter.
    private Provider<GoodCommentPresenter> goodCommentPresenterProvider;

    private DaggerGoodCommentComponent(Builder builder) {
        initialize(builder);
    }

    public static GoodCommentComponent.Builder builder() {
        return new Builder();
    }

    // Each factory stores the providers handed to it, so they are assigned in dependency order,
    // with the model provider ready before the presenter factory; no model or presenter is built
    // here.
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // GoodCommentModel is scoped, so one model serves the whole component.
        this.goodCommentModelProvider = DoubleCheck.provider(
                GoodCommentModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The raw cast hands over the memoized provider itself, so the presenter reads the cached
        // model and not a fresh one.
        this.bindGoodCommentModelProvider = (Provider) goodCommentModelProvider;
        // The view is non-null here because build stops on a missing view; the wrapper returns
        // that exact object from every get.
        this.viewProvider = InstanceFactory.create(builder.view);
        this.goodCommentPresenterProvider = DoubleCheck.provider(
                GoodCommentPresenter_Factory.create(bindGoodCommentModelProvider, viewProvider));
    }

    /**
     * Sets the screen's presenter through GoodCommentFragment_MembersInjector.
     */
    @Override
    public void inject(GoodCommentFragment fragment) {
        // An injector is created on every call, but because the presenter provider is memoized,
        // all injected fragments receive the same presenter.
        GoodCommentFragment_MembersInjector.create(goodCommentPresenterProvider).injectMembers(fragment);
    }

    // Stores the view and the AppComponent until build; the setters are chainable, and setting a
    // field again replaces its value.
    private static final class Builder implements GoodCommentComponent.Builder {
        private GoodCommentContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(GoodCommentContract.View view) {
            // A null argument throws NullPointerException right here, long before build would run.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public GoodCommentComponent build() {
            // The setters already refuse null, so these checks fire only for an input that was
            // skipped; appComponent is checked first, so if both are missing its message is the
            // one thrown.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        GoodCommentContract.View.class.getCanonicalName() + " must be set");
            }
            // Each build produces a distinct component with its own model and presenter caches.
            return new DaggerGoodCommentComponent(this);
        }
    }

    // Asks the AppComponent for the repository manager on every get, caching nothing; a null
    // answer throws NullPointerException with the message below.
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

    // Built the same way as RepositoryManagerProvider, for Gson.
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

    // Built the same way as RepositoryManagerProvider, for the Application.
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
