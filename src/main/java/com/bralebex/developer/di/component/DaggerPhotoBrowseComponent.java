/*
 * Creates the model and presenter graph for a photo browsing activity and stores the presenter in
 * it. Use builder(), set the view and the AppComponent, call build(), then inject(activity).
 * initialize() routes the AppComponent's repository manager, Gson and Application through adapters
 * into the model factory, and the model with the view into the presenter factory. Unlike injectors
 * that take a provider, inject here calls get() itself and passes the resulting presenter to a
 * static setter, so the first inject call is when the presenter's DoubleCheck creates it.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.PhotoBrowseContract;
import com.bralebex.developer.mvp.model.PhotoBrowseModel;
import com.bralebex.developer.mvp.model.PhotoBrowseModel_Factory;
import com.bralebex.developer.mvp.presenter.PhotoBrowsePresenter;
import com.bralebex.developer.mvp.presenter.PhotoBrowsePresenter_Factory;
import com.bralebex.developer.mvp.ui.activity.PhotoBrowseActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.welravia.baselibrary.base.BaseActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements PhotoBrowseComponent: the model comes from PhotoBrowseModel_Factory with the
 * repository manager, Gson and Application of the AppComponent, the presenter from
 * PhotoBrowsePresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerPhotoBrowseComponent implements PhotoBrowseComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<PhotoBrowseModel> photoBrowseModelProvider;

    // The same DoubleCheck as photoBrowseModelProvider, seen through the contract type the
    // presenter factory takes.
    private Provider<PhotoBrowseContract.Model> bindPhotoBrowseModelProvider;

    // Returns the view given to the builder, unchanged, on every get().
    private Provider<PhotoBrowseContract.View> viewProvider;

    private Provider<PhotoBrowsePresenter> photoBrowsePresenterProvider;

    // Only reachable through Builder.build(), which has already confirmed both inputs are present.
    private DaggerPhotoBrowseComponent(Builder builder) {
        initialize(builder);
    }

    public static PhotoBrowseComponent.Builder builder() {
        return new Builder();
    }

    // Each assignment depends on the ones above it, so the presenter factory must come last or it
    // would capture a null provider.
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // PhotoBrowseModel is scoped, so one model serves the whole component.
        this.photoBrowseModelProvider = DoubleCheck.provider(
                PhotoBrowseModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Sharing one DoubleCheck through this cast means the contract-typed model and the
        // concrete model are the same instance.
        this.bindPhotoBrowseModelProvider = (Provider) photoBrowseModelProvider;
        this.viewProvider = InstanceFactory.create(builder.view);
        // DoubleCheck means every get() after the first returns the presenter built on that first
        // call.
        this.photoBrowsePresenterProvider = DoubleCheck.provider(
                PhotoBrowsePresenter_Factory.create(bindPhotoBrowseModelProvider, viewProvider));
    }

    /**
     * PhotoBrowseActivity has no injector of its own; its presenter field is on BaseActivity.
     */
    @Override
    public void inject(PhotoBrowseActivity activity) {
        // get() runs once per inject call, and because of the DoubleCheck all activities injected
        // by one component share one presenter.
        BaseActivity_MembersInjector.injectMPresenter(activity, photoBrowsePresenterProvider.get());
    }

    // Holds the view and AppComponent until build(); calling a setter twice keeps only the last
    // value.
    private static final class Builder implements PhotoBrowseComponent.Builder {
        private PhotoBrowseContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(PhotoBrowseContract.View view) {
            // checkNotNull throws NullPointerException immediately, so a null view is caught
            // before build().
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public PhotoBrowseComponent build() {
            // The AppComponent is tested first, so its name is the one reported when both inputs
            // are missing.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        PhotoBrowseContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerPhotoBrowseComponent(this);
        }
    }

    // Stores only the AppComponent and asks it again on each get(); any reuse comes from the
    // DoubleCheck around the model.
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
            // A null Application from the AppComponent becomes a NullPointerException with this
            // message, thrown to the get() caller.
            return Preconditions.checkNotNull(appComponent.application(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
