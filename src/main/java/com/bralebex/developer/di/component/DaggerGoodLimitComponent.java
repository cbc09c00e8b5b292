/*
 * Builds the dependency graph for GoodLimitFragment and injects it. A Builder takes the fragment's
 * view and an AppComponent, and build() refuses to continue unless both are set. initialize()
 * wires the AppComponent's repository manager, Gson and Application into a memoized
 * GoodLimitModel, then combines that model with the view into a memoized GoodLimitPresenter.
 * inject() passes the presenter to the fragment. Because the model and presenter providers each
 * keep the first instance they create, one component instance serves one presenter and one model
 * however often inject() is called.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.GoodLimitContract;
import com.bralebex.developer.mvp.model.GoodLimitModel;
import com.bralebex.developer.mvp.model.GoodLimitModel_Factory;
import com.bralebex.developer.mvp.presenter.GoodLimitPresenter;
import com.bralebex.developer.mvp.presenter.GoodLimitPresenter_Factory;
import com.bralebex.developer.mvp.ui.fragment.home.GoodLimitFragment;
import com.bralebex.developer.mvp.ui.fragment.home.GoodLimitFragment_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements GoodLimitComponent: the model comes from GoodLimitModel_Factory with the repository
 * manager, Gson and Application of the AppComponent, the presenter from
 * GoodLimitPresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerGoodLimitComponent implements GoodLimitComponent {
    // Asks the AppComponent for its repository manager only when the model factory requests it,
    // never at construction; the Gson and Application providers follow the same pattern.
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<GoodLimitModel> goodLimitModelProvider;

    // Points at the same provider object as goodLimitModelProvider, but typed as the contract's
    // Model, which is what the presenter factory takes.
    private Provider<GoodLimitContract.Model> bindGoodLimitModelProvider;

    // Holds the builder's view and returns that one instance on each get().
    private Provider<GoodLimitContract.View> viewProvider;

    private Provider<GoodLimitPresenter> goodLimitPresenterProvider;

    // Reachable only through Builder.build(), which guarantees that both fields initialize() reads
    // are non-null.
    private DaggerGoodLimitComponent(Builder builder) {
        initialize(builder);
    }

    // Every call yields a new Builder, and so a separate graph once built.
    public static GoodLimitComponent.Builder builder() {
        return new Builder();
    }

    // Each provider must be assigned before the factory that captures it is created; swapping
    // lines would hand that factory a null field.
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // GoodLimitModel is scoped, so one model serves the whole component.
        this.goodLimitModelProvider = DoubleCheck.provider(
                GoodLimitModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The raw cast exposes the memoizing model provider under the contract type without a
        // second wrapper, so both fields give the same model; this is why unchecked and rawtypes
        // warnings are suppressed.
        this.bindGoodLimitModelProvider = (Provider) goodLimitModelProvider;
        this.viewProvider = InstanceFactory.create(builder.view);
        // The first get() builds the presenter and later calls return it again.
        this.goodLimitPresenterProvider = DoubleCheck.provider(
                GoodLimitPresenter_Factory.create(bindGoodLimitModelProvider, viewProvider));
    }

    /**
     * Sets the screen's presenter through GoodLimitFragment_MembersInjector.
     */
    @Override
    public void inject(GoodLimitFragment fragment) {
        // The injector object is created afresh on each call, yet the presenter comes from the
        // memoized provider, so repeated injections through this component share it.
        GoodLimitFragment_MembersInjector.create(goodLimitPresenterProvider).injectMembers(fragment);
    }

    // Collects the two required inputs in any order; repeating a setter keeps only the last value.
    private static final class Builder implements GoodLimitComponent.Builder {
        private GoodLimitContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(GoodLimitContract.View view) {
            // Rejects a null view at once with NullPointerException.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Same null check for the AppComponent.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public GoodLimitComponent build() {
            // Because this check runs first, a builder with nothing set reports the missing
            // AppComponent rather than the view.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        GoodLimitContract.View.class.getCanonicalName() + " must be set");
            }
            // Builder values are moved into providers during construction, so changing the builder
            // afterwards does not change this component.
            return new DaggerGoodLimitComponent(this);
        }
    }

    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // Turns a null return from the AppComponent into a NullPointerException carrying this
            // message.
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
            return Preconditions.checkNotNull(appComponent.application(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
