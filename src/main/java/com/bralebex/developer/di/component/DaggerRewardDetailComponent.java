/*
 * Creates the presenter and model behind the reward detail activity. Callers build it through
 * builder(), setting the activity's RewardDetailContract.View and the AppComponent; build() throws
 * if either is absent. The constructor's initialize() wraps three AppComponent getters as
 * providers, passes them to a memoized model provider, and joins that model with the view in a
 * memoized presenter provider, which inject() hands to the activity's members injector.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.RewardDetailContract;
import com.bralebex.developer.mvp.model.RewardDetailModel;
import com.bralebex.developer.mvp.model.RewardDetailModel_Factory;
import com.bralebex.developer.mvp.presenter.RewardDetailPresenter;
import com.bralebex.developer.mvp.presenter.RewardDetailPresenter_Factory;
import com.bralebex.developer.mvp.ui.activity.profile.RewardDetailActivity;
import com.bralebex.developer.mvp.ui.activity.profile.RewardDetailActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements RewardDetailComponent: the model comes from RewardDetailModel_Factory with the
 * repository manager, Gson and Application of the AppComponent, the presenter from
 * RewardDetailPresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerRewardDetailComponent implements RewardDetailComponent {
    // Adapter fields for the AppComponent's repository manager, Gson and Application start here;
    // all three go to RewardDetailModel_Factory.
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<RewardDetailModel> rewardDetailModelProvider;

    // Receives the model provider via a raw cast in initialize(); it is the binding the presenter
    // factory consumes.
    private Provider<RewardDetailContract.Model> bindRewardDetailModelProvider;

    private Provider<RewardDetailContract.View> viewProvider;

    // Scoped per component by DoubleCheck, so one RewardDetailPresenter is shared by every
    // inject() call on this component.
    private Provider<RewardDetailPresenter> rewardDetailPresenterProvider;

    // Private constructor; Builder.build() is its only caller, after checking both inputs.
    private DaggerRewardDetailComponent(Builder builder) {
        initialize(builder);
    }

    public static RewardDetailComponent.Builder builder() {
        return new Builder();
    }

    // Each step uses only fields set above it; moving the presenter line earlier would pass null
    // providers to RewardDetailPresenter_Factory.create.
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // RewardDetailModel is scoped, so one model serves the whole component.
        this.rewardDetailModelProvider = DoubleCheck.provider(
                RewardDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.bindRewardDetailModelProvider = (Provider) rewardDetailModelProvider;
        // Holds the View passed to the Builder and returns it unchanged on each get().
        this.viewProvider = InstanceFactory.create(builder.view);
        this.rewardDetailPresenterProvider = DoubleCheck.provider(
                RewardDetailPresenter_Factory.create(bindRewardDetailModelProvider, viewProvider));
    }

    /**
     * Sets the screen's presenter through RewardDetailActivity_MembersInjector.
     */
    @Override
    public void inject(RewardDetailActivity activity) {
        // Works for any number of calls; each builds a new members injector over the shared
        // presenter provider.
        RewardDetailActivity_MembersInjector.create(rewardDetailPresenterProvider).injectMembers(activity);
    }

    // Mutable holder for the two inputs; a setter called twice keeps the later value.
    private static final class Builder implements RewardDetailComponent.Builder {
        private RewardDetailContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(RewardDetailContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Fails fast with NullPointerException on null, before build() is reached.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public RewardDetailComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            // Reached only when appComponent is present; a builder given just an AppComponent
            // fails here with RewardDetailContract.View's canonical name in the message.
            if (view == null) {
                throw new IllegalStateException(
                        RewardDetailContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerRewardDetailComponent(this);
        }
    }

    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // Reads the AppComponent on each call and throws NullPointerException with this
            // message if it returns null.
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
            // Gson adapter with the same per-call read and null check.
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
