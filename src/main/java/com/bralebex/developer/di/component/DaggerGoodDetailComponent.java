/*
 * Assembles the dependencies of a GoodDetailFragment. A caller fetches a builder, sets the view
 * and the AppComponent, and calls build, which demands both before creating the component.
 * initialize chains the providers: three adapters over the AppComponent feed a memoized model
 * provider, which, combined with a fixed view provider, feeds a memoized presenter provider.
 * inject gives that presenter provider to the fragment's members injector, so no model or
 * presenter is made until a fragment is injected.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.GoodDetailContract;
import com.bralebex.developer.mvp.model.GoodDetailModel;
import com.bralebex.developer.mvp.model.GoodDetailModel_Factory;
import com.bralebex.developer.mvp.presenter.GoodDetailPresenter;
import com.bralebex.developer.mvp.presenter.GoodDetailPresenter_Factory;
import com.bralebex.developer.mvp.ui.fragment.home.GoodDetailFragment;
import com.bralebex.developer.mvp.ui.fragment.home.GoodDetailFragment_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements GoodDetailComponent: the model comes from GoodDetailModel_Factory with the repository
 * manager, Gson and Application of the AppComponent, the presenter from
 * GoodDetailPresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerGoodDetailComponent implements GoodDetailComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    // Memoized: the model is created on the first get and the same instance comes back on all
    // later gets for this component.
    private Provider<GoodDetailModel> goodDetailModelProvider;

    private Provider<GoodDetailContract.Model> bindGoodDetailModelProvider;

    private Provider<GoodDetailContract.View> viewProvider;

    // Also memoized, so every fragment injected by this component shares one presenter.
    private Provider<GoodDetailPresenter> goodDetailPresenterProvider;

    private DaggerGoodDetailComponent(Builder builder) {
        initialize(builder);
    }

    public static GoodDetailComponent.Builder builder() {
        return new Builder();
    }

    // Providers are assigned in the order of their dependencies, because each factory keeps what
    // it is handed; the model provider has to exist before the presenter factory, and nothing is
    // instantiated yet.
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // GoodDetailModel is scoped, so one model serves the whole component.
        this.goodDetailModelProvider = DoubleCheck.provider(
                GoodDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The raw cast reuses the memoized provider under the contract type, so the presenter is
        // given the cached model rather than a separate one.
        this.bindGoodDetailModelProvider = (Provider) goodDetailModelProvider;
        // build has already ruled out a missing view, so this wrapper holds a non-null view and
        // yields it on every get.
        this.viewProvider = InstanceFactory.create(builder.view);
        this.goodDetailPresenterProvider = DoubleCheck.provider(
                GoodDetailPresenter_Factory.create(bindGoodDetailModelProvider, viewProvider));
    }

    /**
     * Sets the screen's presenter through GoodDetailFragment_MembersInjector.
     */
    @Override
    public void inject(GoodDetailFragment fragment) {
        // Each call builds a new injector, yet the presenter provider is memoized, so a second
        // fragment injected here gets the same presenter.
        GoodDetailFragment_MembersInjector.create(goodDetailPresenterProvider).injectMembers(fragment);
    }

    // Accumulates the two required inputs; each setter returns this, and a later call overwrites
    // an earlier value.
    private static final class Builder implements GoodDetailComponent.Builder {
        private GoodDetailContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(GoodDetailContract.View view) {
            // A null view raises NullPointerException immediately, so build never sees one.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public GoodDetailComponent build() {
            // Because null is refused by the setters, these checks only catch an input that was
            // never supplied; appComponent is tested first, so with both missing its message is
            // reported.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        GoodDetailContract.View.class.getCanonicalName() + " must be set");
            }
            // Every build makes a new component with its own model and presenter caches.
            return new DaggerGoodDetailComponent(this);
        }
    }

    // Looks up the repository manager on the AppComponent at each get, with no caching; a null
    // result throws NullPointerException carrying the message below.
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

    // Same scheme as RepositoryManagerProvider, for Gson.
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

    // Same scheme as RepositoryManagerProvider, for the Application.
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
