/*
 * Gives ShareMainActivity a presenter built from its model and a caller-supplied view, drawing the
 * model's inputs from an AppComponent. A caller sets both inputs on builder() and calls build(),
 * whose checks ensure initialize() sees non-null values. initialize() then chains providers
 * without creating any model or presenter. The first presenter request builds the model and
 * presenter, and both are cached for every later injection through the same component.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.ShareMainContract;
import com.bralebex.developer.mvp.model.ShareMainModel;
import com.bralebex.developer.mvp.model.ShareMainModel_Factory;
import com.bralebex.developer.mvp.presenter.ShareMainPresenter;
import com.bralebex.developer.mvp.presenter.ShareMainPresenter_Factory;
import com.bralebex.developer.mvp.ui.activity.profile.ShareMainActivity;
import com.bralebex.developer.mvp.ui.activity.profile.ShareMainActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements ShareMainComponent: the model comes from ShareMainModel_Factory with the repository
 * manager, Gson and Application of the AppComponent, the presenter from
 * ShareMainPresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerShareMainComponent implements ShareMainComponent {
    // Reads the repository manager from the AppComponent on each get(); the model provider's cache
    // means later model requests do not call it again.
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<ShareMainModel> shareMainModelProvider;

    // Same provider object as shareMainModelProvider, declared as the contract interface so the
    // presenter factory accepts it.
    private Provider<ShareMainContract.Model> bindShareMainModelProvider;

    // Returns the builder's view every time; it cannot be null because view() rejects null.
    private Provider<ShareMainContract.View> viewProvider;

    // Double-checked caching, so even concurrent first requests end with a single presenter.
    private Provider<ShareMainPresenter> shareMainPresenterProvider;

    private DaggerShareMainComponent(Builder builder) {
        initialize(builder);
    }

    public static ShareMainComponent.Builder builder() {
        return new Builder();
    }

    // Order is required: each factory is created with the provider objects assigned so far, so
    // moving a line above the one that assigns its input would pass null.
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // ShareMainModel is scoped, so one model serves the whole component.
        this.shareMainModelProvider = DoubleCheck.provider(
                ShareMainModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The raw cast reuses the cached model under the interface type; it compiles with a
        // warning, which the class suppresses, and works because generics are erased.
        this.bindShareMainModelProvider = (Provider) shareMainModelProvider;
        this.viewProvider = InstanceFactory.create(builder.view);
        this.shareMainPresenterProvider = DoubleCheck.provider(
                ShareMainPresenter_Factory.create(bindShareMainModelProvider, viewProvider));
    }

    /**
     * Sets the screen's presenter through ShareMainActivity_MembersInjector.
     */
    @Override
    public void inject(ShareMainActivity activity) {
        // Uses the cached presenter provider, so any number of inject calls on this component
        // share one presenter.
        ShareMainActivity_MembersInjector.create(shareMainPresenterProvider).injectMembers(activity);
    }

    // Holds inputs until build(); a setter called twice keeps the later value.
    private static final class Builder implements ShareMainComponent.Builder {
        private ShareMainContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(ShareMainContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Fails fast with NullPointerException on null, so the later check in build() only
            // sees a never-called setter.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public ShareMainComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            // Example: builder().appComponent(c).build() without view() gets past the AppComponent
            // check and throws here, naming ShareMainContract.View.
            if (view == null) {
                throw new IllegalStateException(
                        ShareMainContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerShareMainComponent(this);
        }
    }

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

    private static final class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            // Calls application() on every get(); a null result throws NullPointerException with
            // the message below instead of reaching the model factory.
            return Preconditions.checkNotNull(appComponent.application(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
