/*
 * Builds the dependency graph behind the profile fragment: a Builder collects the fragment's
 * ProfileContract.View and the app-wide AppComponent, build() checks both, and initialize() stacks
 * providers from AppComponent adapters up through a memoized model to a memoized presenter.
 * inject() then hands the presenter provider to the fragment's members injector, so every
 * injection from one component receives the same presenter.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.ProfileContract;
import com.bralebex.developer.mvp.model.ProfileModel;
import com.bralebex.developer.mvp.model.ProfileModel_Factory;
import com.bralebex.developer.mvp.presenter.ProfilePresenter;
import com.bralebex.developer.mvp.presenter.ProfilePresenter_Factory;
import com.bralebex.developer.mvp.ui.fragment.ProfileFragment;
import com.bralebex.developer.mvp.ui.fragment.ProfileFragment_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements ProfileComponent: the model comes from ProfileModel_Factory with the repository
 * manager, Gson and Application of the AppComponent, the presenter from ProfilePresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerProfileComponent implements ProfileComponent {
    // With the two fields below, adapts AppComponent getters into Providers that
    // ProfileModel_Factory.create accepts as inputs.
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<ProfileModel> profileModelProvider;

    private Provider<ProfileContract.Model> bindProfileModelProvider;

    private Provider<ProfileContract.View> viewProvider;

    // Memoized by DoubleCheck: the first get() builds the presenter from the model and view, and
    // every later get() returns it.
    private Provider<ProfilePresenter> profilePresenterProvider;

    // Private, so an instance only comes from Builder.build(), which guarantees initialize() sees
    // a non-null view and AppComponent.
    private DaggerProfileComponent(Builder builder) {
        initialize(builder);
    }

    public static ProfileComponent.Builder builder() {
        return new Builder();
    }

    // Fields are assigned bottom-up so each provider is already set when passed to the next
    // create() call; reordering would pass null in.
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // ProfileModel is scoped, so one model serves the whole component.
        this.profileModelProvider = DoubleCheck.provider(
                ProfileModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The raw cast reuses the same memoized provider under the contract's Model type; only the
        // static type changes, hence the class-level unchecked and rawtypes suppression.
        this.bindProfileModelProvider = (Provider) profileModelProvider;
        this.viewProvider = InstanceFactory.create(builder.view);
        this.profilePresenterProvider = DoubleCheck.provider(
                ProfilePresenter_Factory.create(bindProfileModelProvider, viewProvider));
    }

    /**
     * Sets the screen's presenter through ProfileFragment_MembersInjector.
     */
    @Override
    public void inject(ProfileFragment fragment) {
        ProfileFragment_MembersInjector.create(profilePresenterProvider).injectMembers(fragment);
    }

    private static final class Builder implements ProfileComponent.Builder {
        private ProfileContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(ProfileContract.View view) {
            // checkNotNull throws NullPointerException at once, so a null left in build() means
            // this setter was never called.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public ProfileComponent build() {
            // appComponent is checked first: builder().build() with neither value set throws
            // IllegalStateException reading "com.jess.arms.di.component.AppComponent must be set".
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        ProfileContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerProfileComponent(this);
        }
    }

    // Queries the AppComponent on each get() instead of caching, and turns a null result into a
    // NullPointerException with the given message.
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

    // Like the other two adapters, stores only the AppComponent reference, so nothing is read from
    // it before get() is first called.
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
