/*
 * Gives EmptyFragment its presenter, built from an AppComponent and an EmptyContract.View set on
 * the builder. initialize() links providers without making any objects. inject() is the first
 * point at which the presenter, and through it the model, is created, with the model drawing its
 * repository manager, Gson and Application from the AppComponent. One model and one presenter are
 * kept per component instance.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.EmptyContract;
import com.bralebex.developer.mvp.model.EmptyModel;
import com.bralebex.developer.mvp.model.EmptyModel_Factory;
import com.bralebex.developer.mvp.presenter.EmptyPresenter;
import com.bralebex.developer.mvp.presenter.EmptyPresenter_Factory;
import com.bralebex.developer.mvp.ui.fragment.home.EmptyFragment;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.welravia.baselibrary.base.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements EmptyComponent: the model comes from EmptyModel_Factory with the repository manager,
 * Gson and Application of the AppComponent, the presenter from EmptyPresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerEmptyComponent implements EmptyComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<EmptyModel> emptyModelProvider;

    private Provider<EmptyContract.Model> bindEmptyModelProvider;

    private Provider<EmptyContract.View> viewProvider;

    private Provider<EmptyPresenter> emptyPresenterProvider;

    private DaggerEmptyComponent(Builder builder) {
        initialize(builder);
    }

    // Returns the private Builder as its interface type; build() fails unless both inputs were
    // set.
    public static EmptyComponent.Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // Placed before the model factory, which takes these Provider values at the moment it is
        // created. Assigning them later would leave the factory holding nulls.
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // EmptyModel is scoped, so one model serves the whole component.
        this.emptyModelProvider = DoubleCheck.provider(
                EmptyModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // This unchecked raw cast lets the presenter factory, which wants an EmptyContract.Model
        // provider, draw from the scoped EmptyModel provider. It is valid only if the model
        // implements that contract.
        this.bindEmptyModelProvider = (Provider) emptyModelProvider;
        this.viewProvider = InstanceFactory.create(builder.view);
        // DoubleCheck makes the first get() build the presenter from the model and view, then
        // returns that same instance every time after.
        this.emptyPresenterProvider = DoubleCheck.provider(
                EmptyPresenter_Factory.create(bindEmptyModelProvider, viewProvider));
    }

    /**
     * EmptyFragment has no injector of its own; its presenter field is on BaseFragment.
     */
    @Override
    public void inject(EmptyFragment fragment) {
        // The get() call is what constructs the presenter and model on first use; calling inject
        // again on this component passes the same cached presenter to the fragment.
        BaseFragment_MembersInjector.injectMPresenter(fragment, emptyPresenterProvider.get());
    }

    // Each setter throws NullPointerException on null straight away, and a second call overwrites
    // the first.
    private static final class Builder implements EmptyComponent.Builder {
        private EmptyContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(EmptyContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public EmptyComponent build() {
            // Only a skipped setter leaves a field null here; a builder missing both inputs
            // reports the AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        EmptyContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerEmptyComponent(this);
        }
    }

    // Reads the repository manager from the AppComponent on each get(). With the model scoped,
    // this happens only when the model is first built.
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
            // A null Gson from the AppComponent becomes a NullPointerException with this message
            // rather than entering the model.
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
