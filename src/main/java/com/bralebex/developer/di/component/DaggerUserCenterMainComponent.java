/*
 * Builds the objects for one user-center screen. A Builder records a view and the app-wide
 * AppComponent, build insists on both, and the private constructor calls initialize to link the
 * providers in order. Adapters over the AppComponent provide the repository manager, Gson and
 * Application to a cached model provider, and that model and the view feed a cached presenter
 * provider. The model and presenter are only created when inject requests the presenter, so both
 * setters must come before build, and build before inject.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.UserCenterMainContract;
import com.bralebex.developer.mvp.model.UserCenterMainModel;
import com.bralebex.developer.mvp.model.UserCenterMainModel_Factory;
import com.bralebex.developer.mvp.presenter.UserCenterMainPresenter;
import com.bralebex.developer.mvp.presenter.UserCenterMainPresenter_Factory;
import com.bralebex.developer.mvp.ui.activity.find.UserCenterMainActivity;
import com.bralebex.developer.mvp.ui.activity.find.UserCenterMainActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements UserCenterMainComponent: the model comes from UserCenterMainModel_Factory with the
 * repository manager, Gson and Application of the AppComponent, the presenter from
 * UserCenterMainPresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerUserCenterMainComponent implements UserCenterMainComponent {
    // Caches nothing and asks the AppComponent on every get; gsonProvider and applicationProvider
    // work alike.
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<UserCenterMainModel> userCenterMainModelProvider;

    // The same provider object as userCenterMainModelProvider, typed as the contract, so the
    // presenter is handed the single cached model.
    private Provider<UserCenterMainContract.Model> bindUserCenterMainModelProvider;

    private Provider<UserCenterMainContract.View> viewProvider;

    // DoubleCheck holds on to the first presenter, so every inject through this component uses
    // that one instance.
    private Provider<UserCenterMainPresenter> userCenterMainPresenterProvider;

    private DaggerUserCenterMainComponent(Builder builder) {
        initialize(builder);
    }

    public static UserCenterMainComponent.Builder builder() {
        return new Builder();
    }

    // The assignments depend on the fields set before them; reordering them would feed null
    // providers into the factories.
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // UserCenterMainModel is scoped, so one model serves the whole component.
        this.userCenterMainModelProvider = DoubleCheck.provider(
                UserCenterMainModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.bindUserCenterMainModelProvider = (Provider) userCenterMainModelProvider;
        // The view is known to be non-null because build checked it.
        this.viewProvider = InstanceFactory.create(builder.view);
        this.userCenterMainPresenterProvider = DoubleCheck.provider(
                UserCenterMainPresenter_Factory.create(bindUserCenterMainModelProvider, viewProvider));
    }

    /**
     * Sets the screen's presenter through UserCenterMainActivity_MembersInjector.
     */
    @Override
    public void inject(UserCenterMainActivity activity) {
        // Although each call builds a new members injector, they all wrap one cached provider, so
        // every call sets the same presenter.
        UserCenterMainActivity_MembersInjector.create(userCenterMainPresenterProvider).injectMembers(activity);
    }

    // The component copies these values into its providers at build time, so setter calls made
    // later do not reach it, and building twice gives two independent components, each with its
    // own model and presenter.
    private static final class Builder implements UserCenterMainComponent.Builder {
        private UserCenterMainContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(UserCenterMainContract.View view) {
            // Null is refused right here with a NullPointerException, and calling again replaces
            // the stored view.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public UserCenterMainComponent build() {
            // A setter left uncalled means a null field; since the AppComponent is checked before
            // the view, it is the one reported when both are missing.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        UserCenterMainContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerUserCenterMainComponent(this);
        }
    }

    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // A null repository manager from the AppComponent turns into a NullPointerException
            // with this message when the value is requested, not when the component is assembled.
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
            // A null Gson is handled the same way on request.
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
            // As is a null Application.
            return Preconditions.checkNotNull(appComponent.application(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
