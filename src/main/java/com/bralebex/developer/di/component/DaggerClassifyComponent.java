/*
 * Sets up the object graph for ClassifyFragment and injects its presenter. The builder records an
 * AppComponent and the view; initialize chains providers from the AppComponent's repository
 * manager, Gson and Application into the model, and from the model and view into the presenter.
 * Model and presenter are each cached per component and built only once inject first needs the
 * presenter. Build throws unless both inputs are present.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.ClassifyContract;
import com.bralebex.developer.mvp.model.ClassifyModel;
import com.bralebex.developer.mvp.model.ClassifyModel_Factory;
import com.bralebex.developer.mvp.presenter.ClassifyPresenter;
import com.bralebex.developer.mvp.presenter.ClassifyPresenter_Factory;
import com.bralebex.developer.mvp.ui.fragment.ClassifyFragment;
import com.bralebex.developer.mvp.ui.fragment.ClassifyFragment_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements ClassifyComponent: the model comes from ClassifyModel_Factory with the repository
 * manager, Gson and Application of the AppComponent, the presenter from ClassifyPresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerClassifyComponent implements ClassifyComponent {
    // Used only by the model factory, so with the model cached it and the other two AppComponent
    // providers are read only during that single construction.
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    // DoubleCheck keeps the first model built and returns it on every later get().
    private Provider<ClassifyModel> classifyModelProvider;

    // Points at the same cached provider under ClassifyContract.Model, so the presenter gets the
    // shared model.
    private Provider<ClassifyContract.Model> bindClassifyModelProvider;

    // Hands back the builder's view unchanged on each get().
    private Provider<ClassifyContract.View> viewProvider;

    private Provider<ClassifyPresenter> classifyPresenterProvider;

    // Reached only from Builder.build, after its null checks.
    private DaggerClassifyComponent(Builder builder) {
        initialize(builder);
    }

    // The concrete Builder is private, so this factory method is the sole entry point.
    public static ClassifyComponent.Builder builder() {
        return new Builder();
    }

    // Factories capture the provider references given to them, so each provider is assigned before
    // the factory that needs it; a different order would capture null.
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // ClassifyModel is scoped, so one model serves the whole component.
        this.classifyModelProvider = DoubleCheck.provider(
                ClassifyModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The raw, unchecked cast reuses one cached provider for both types; it relies on
        // ClassifyModel being a ClassifyContract.Model.
        this.bindClassifyModelProvider = (Provider) classifyModelProvider;
        // build has already ensured a non-null view, which InstanceFactory requires.
        this.viewProvider = InstanceFactory.create(builder.view);
        // The presenter is made once from the bound model and the view, then reused for every
        // request.
        this.classifyPresenterProvider = DoubleCheck.provider(
                ClassifyPresenter_Factory.create(bindClassifyModelProvider, viewProvider));
    }

    /**
     * Sets the screen's presenter through ClassifyFragment_MembersInjector.
     */
    @Override
    public void inject(ClassifyFragment fragment) {
        // A new members injector is created per call around the cached provider, so every fragment
        // injected through one component receives the same presenter, bound to the builder's view.
        ClassifyFragment_MembersInjector.create(classifyPresenterProvider).injectMembers(fragment);
    }

    // Null arguments fail in the setters with a NullPointerException; setting a value again
    // replaces it.
    private static final class Builder implements ClassifyComponent.Builder {
        private ClassifyContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(ClassifyContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public ClassifyComponent build() {
            // Because appComponent is tested first, an empty builder reports AppComponent as
            // missing.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        ClassifyContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerClassifyComponent(this);
        }
    }

    // Calls appComponent.repositoryManager() at get() time and raises a NullPointerException with
    // the message below if it returns null.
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

    // Same deferred, null-checked call for appComponent.gson().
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

    // Same deferred, null-checked call for appComponent.application().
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
