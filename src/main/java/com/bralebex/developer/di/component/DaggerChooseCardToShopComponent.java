/*
 * Wires together the model, presenter and view for ChooseCardToShopFragment. A Builder takes the
 * fragment's view and an AppComponent. initialize connects the app component's repository manager,
 * Gson and Application to the model factory, then the model and view to the presenter factory.
 * Caching makes the model and presenter single per component instance. inject fetches that
 * presenter and writes it through BaseFragment's injector.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.ChooseCardToShopContract;
import com.bralebex.developer.mvp.model.ChooseCardToShopModel;
import com.bralebex.developer.mvp.model.ChooseCardToShopModel_Factory;
import com.bralebex.developer.mvp.presenter.ChooseCardToShopPresenter;
import com.bralebex.developer.mvp.presenter.ChooseCardToShopPresenter_Factory;
import com.bralebex.developer.mvp.ui.fragment.home.ChooseCardToShopFragment;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.welravia.baselibrary.base.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements ChooseCardToShopComponent: the model comes from ChooseCardToShopModel_Factory with
 * the repository manager, Gson and Application of the AppComponent, the presenter from
 * ChooseCardToShopPresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerChooseCardToShopComponent implements ChooseCardToShopComponent {
    // Asks the app component on each get; its only use here is as a model factory input.
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<ChooseCardToShopModel> chooseCardToShopModelProvider;

    // Holds the same cached provider as chooseCardToShopModelProvider, raw-cast to the contract's
    // Model so the presenter factory can take it; both fields give one model.
    private Provider<ChooseCardToShopContract.Model> bindChooseCardToShopModelProvider;

    // Every get returns the view object supplied to the builder.
    private Provider<ChooseCardToShopContract.View> viewProvider;

    // Caches the first presenter, so repeated inject calls on this component share a single
    // instance.
    private Provider<ChooseCardToShopPresenter> chooseCardToShopPresenterProvider;

    // Private; the only caller is Builder.build, which has already confirmed both inputs.
    private DaggerChooseCardToShopComponent(Builder builder) {
        initialize(builder);
    }

    // Returns a new empty builder each time; two builds give two unrelated models and presenters.
    public static ChooseCardToShopComponent.Builder builder() {
        return new Builder();
    }

    // Providers go in dependency order because each factory keeps the provider fields it receives;
    // creating a factory before its input field is set would store null. Everything is lazy, so
    // nothing is built until the first get.
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // ChooseCardToShopModel is scoped, so one model serves the whole component.
        this.chooseCardToShopModelProvider = DoubleCheck.provider(
                ChooseCardToShopModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.bindChooseCardToShopModelProvider = (Provider) chooseCardToShopModelProvider;
        this.viewProvider = InstanceFactory.create(builder.view);
        // Uses the cached model provider, so the presenter works against the component's one
        // model.
        this.chooseCardToShopPresenterProvider = DoubleCheck.provider(
                ChooseCardToShopPresenter_Factory.create(bindChooseCardToShopModelProvider, viewProvider));
    }

    /**
     * ChooseCardToShopFragment has no injector of its own; its presenter field is on BaseFragment.
     */
    @Override
    public void inject(ChooseCardToShopFragment fragment) {
        // get builds the presenter on the first call, along with the model and the app-level
        // objects it pulls in; later calls return that same presenter.
        BaseFragment_MembersInjector.injectMPresenter(fragment, chooseCardToShopPresenterProvider.get());
    }

    // Holds the view and app component until build; repeating a setter keeps only the last value.
    private static final class Builder implements ChooseCardToShopComponent.Builder {
        private ChooseCardToShopContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(ChooseCardToShopContract.View view) {
            // A null view throws a NullPointerException here, so build's check only catches a
            // setter that was skipped.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public ChooseCardToShopComponent build() {
            // Checked before the view, so with both missing the exception message names
            // AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        ChooseCardToShopContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerChooseCardToShopComponent(this);
        }
    }

    // Reads the app component at get time and converts a null result into a NullPointerException
    // with this message; the Gson and Application providers below repeat the pattern.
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
            return Preconditions.checkNotNull(appComponent.application(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
