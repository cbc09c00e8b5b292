/*
 * Assembles the dependencies of one Find fragment. A caller takes a builder, sets the view and the
 * AppComponent, and calls build, which refuses a missing input and passes the builder to the
 * constructor. initialize then chains providers: three adapters over the AppComponent feed a
 * memoized model provider, and that provider together with a constant view provider feeds a
 * memoized presenter provider. inject hands the presenter provider to the fragment's members
 * injector, so neither model nor presenter exists before the first injection.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.FindContract;
import com.bralebex.developer.mvp.model.FindModel;
import com.bralebex.developer.mvp.model.FindModel_Factory;
import com.bralebex.developer.mvp.presenter.FindPresenter;
import com.bralebex.developer.mvp.presenter.FindPresenter_Factory;
import com.bralebex.developer.mvp.ui.fragment.FindFragment;
import com.bralebex.developer.mvp.ui.fragment.FindFragment_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements FindComponent: the model comes from FindModel_Factory with the repository manager,
 * Gson and Application of the AppComponent, the presenter from FindPresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerFindComponent implements FindComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    // Memoized: the first get builds the model, and later gets return that instance for the life
    // of this component.
    private Provider<FindModel> findModelProvider;

    private Provider<FindContract.Model> bindFindModelProvider;

    private Provider<FindContract.View> viewProvider;

    private Provider<FindPresenter> findPresenterProvider;

    private DaggerFindComponent(Builder builder) {
        initialize(builder);
    }

    public static FindComponent.Builder builder() {
        return new Builder();
    }

    // Fields are set in dependency order, since each factory captures the providers it is given;
    // the model provider has to exist before the presenter factory takes it.
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // FindModel is scoped, so one model serves the whole component.
        this.findModelProvider = DoubleCheck.provider(
                FindModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The raw cast reuses the memoized provider itself, so the presenter receives the cached
        // model, not a second one.
        this.bindFindModelProvider = (Provider) findModelProvider;
        // builder.view cannot be null here because build rejects a missing view; the wrapper
        // returns that same view on each get.
        this.viewProvider = InstanceFactory.create(builder.view);
        this.findPresenterProvider = DoubleCheck.provider(
                FindPresenter_Factory.create(bindFindModelProvider, viewProvider));
    }

    /**
     * Sets the screen's presenter through FindFragment_MembersInjector.
     */
    @Override
    public void inject(FindFragment fragment) {
        // The injector object is new on each call, but the presenter provider is memoized, so
        // every fragment injected through one component gets the same presenter.
        FindFragment_MembersInjector.create(findPresenterProvider).injectMembers(fragment);
    }

    private static final class Builder implements FindComponent.Builder {
        private FindContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(FindContract.View view) {
            // checkNotNull throws NullPointerException at once, so a null view fails here rather
            // than in build; a second call replaces the first value.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public FindComponent build() {
            // Since the setters refuse null, these checks catch only a setter never called;
            // appComponent is checked first, so with neither set the message names AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        FindContract.View.class.getCanonicalName() + " must be set");
            }
            // Each build yields a separate component with its own model and presenter.
            return new DaggerFindComponent(this);
        }
    }

    // Asks the AppComponent on every get, with no caching; a null answer raises
    // NullPointerException with the message below.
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

    // Works like RepositoryManagerProvider, for the Gson instance.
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

    // Works like RepositoryManagerProvider, for the Application.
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
