/*
 * Assembles the presenter for the profile detail activity from two inputs supplied to a Builder:
 * the activity's ProfileDetailContract.View and the shared AppComponent. After build() rejects a
 * missing input, initialize() wraps the AppComponent's repository manager, Gson and Application in
 * providers, feeds them to a memoized model provider, and combines that model with the view in a
 * memoized presenter provider. inject(ProfileDetailActivity) passes the presenter provider to the
 * activity's members injector.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.ProfileDetailContract;
import com.bralebex.developer.mvp.model.ProfileDetailModel;
import com.bralebex.developer.mvp.model.ProfileDetailModel_Factory;
import com.bralebex.developer.mvp.presenter.ProfileDetailPresenter;
import com.bralebex.developer.mvp.presenter.ProfileDetailPresenter_Factory;
import com.bralebex.developer.mvp.ui.activity.profile.ProfileDetailActivity;
import com.bralebex.developer.mvp.ui.activity.profile.ProfileDetailActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements ProfileDetailComponent: the model comes from ProfileDetailModel_Factory with the
 * repository manager, Gson and Application of the AppComponent, the presenter from
 * ProfileDetailPresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerProfileDetailComponent implements ProfileDetailComponent {
    // First of three adapters that expose AppComponent getters as Providers for
    // ProfileDetailModel_Factory.
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<ProfileDetailModel> profileDetailModelProvider;

    // Typed against the contract interface because the presenter factory takes a
    // ProfileDetailContract.Model provider.
    private Provider<ProfileDetailContract.Model> bindProfileDetailModelProvider;

    private Provider<ProfileDetailContract.View> viewProvider;

    private Provider<ProfileDetailPresenter> profileDetailPresenterProvider;

    private DaggerProfileDetailComponent(Builder builder) {
        // Runs all wiring once; initialize() relies on the builder's fields because only build()
        // reaches this private constructor.
        initialize(builder);
    }

    public static ProfileDetailComponent.Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // No AppComponent method runs during wiring; these adapters only hold the reference until
        // something calls get().
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // ProfileDetailModel is scoped, so one model serves the whole component.
        this.profileDetailModelProvider = DoubleCheck.provider(
                ProfileDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Same object as profileDetailModelProvider, seen through the contract type, so the
        // presenter gets the one scoped model rather than a second instance.
        this.bindProfileDetailModelProvider = (Provider) profileDetailModelProvider;
        this.viewProvider = InstanceFactory.create(builder.view);
        // Assigned last because it needs both the model binding and the view provider; DoubleCheck
        // keeps one presenter per component.
        this.profileDetailPresenterProvider = DoubleCheck.provider(
                ProfileDetailPresenter_Factory.create(bindProfileDetailModelProvider, viewProvider));
    }

    /**
     * Sets the screen's presenter through ProfileDetailActivity_MembersInjector.
     */
    @Override
    public void inject(ProfileDetailActivity activity) {
        // A fresh members injector per call wraps the shared presenter provider, so reinjecting
        // the activity sets the same presenter again.
        ProfileDetailActivity_MembersInjector.create(profileDetailPresenterProvider).injectMembers(activity);
    }

    // Setters may be called in either order and a second call overwrites the first; both return
    // this for chaining.
    private static final class Builder implements ProfileDetailComponent.Builder {
        private ProfileDetailContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(ProfileDetailContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public ProfileDetailComponent build() {
            // A builder missing both values reports the AppComponent, because that check comes
            // first; one missing only the view reports ProfileDetailContract.View's canonical
            // name.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        ProfileDetailContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerProfileDetailComponent(this);
        }
    }

    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // checkNotNull converts a null from the AppComponent into a NullPointerException with
            // this message, so this provider never returns null.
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
            // Reads appComponent.gson() anew on every call, with the same null check as the other
            // adapters.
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
