/*
 * Wires together the buy-success screen's model, presenter and view. A Builder collects the
 * screen's view and an AppComponent. initialize then chains providers so that the app component's
 * repository manager, Gson and Application feed the model, and the model and view feed the
 * presenter. The model and presenter providers keep their first result, so each component instance
 * hands out one model and one presenter. Apart from the static builder, inject is the only public
 * method; it places that presenter on a BuySuccessActivity.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.BuySuccessContract;
import com.bralebex.developer.mvp.model.BuySuccessModel;
import com.bralebex.developer.mvp.model.BuySuccessModel_Factory;
import com.bralebex.developer.mvp.presenter.BuySuccessPresenter;
import com.bralebex.developer.mvp.presenter.BuySuccessPresenter_Factory;
import com.bralebex.developer.mvp.ui.activity.home.BuySuccessActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.welravia.baselibrary.base.BaseActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements BuySuccessComponent: the model comes from BuySuccessModel_Factory with the repository
 * manager, Gson and Application of the AppComponent, the presenter from
 * BuySuccessPresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerBuySuccessComponent implements BuySuccessComponent {
    // Asks the app component on each get; in this class it only feeds the model factory.
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<BuySuccessModel> buySuccessModelProvider;

    // Holds the same object as buySuccessModelProvider, typed as the contract's Model so the
    // presenter factory accepts it; requests through either field reach the one cached model.
    private Provider<BuySuccessContract.Model> bindBuySuccessModelProvider;

    // Wraps the view given to the builder; every get returns that same object.
    private Provider<BuySuccessContract.View> viewProvider;

    // Keeps the first presenter built, so repeated inject calls on this component all receive one
    // instance.
    private Provider<BuySuccessPresenter> buySuccessPresenterProvider;

    // Private, so instances come only from Builder.build, which has already checked both inputs.
    private DaggerBuySuccessComponent(Builder builder) {
        initialize(builder);
    }

    // Each call starts a new, empty builder; two separate builds give two separate models and
    // presenters.
    public static BuySuccessComponent.Builder builder() {
        return new Builder();
    }

    // Each provider is assigned before the factory that takes it, because the factories keep the
    // references they are handed; moving a line down would pass a still-null field. Nothing is
    // built here, since factories only call get when asked.
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // BuySuccessModel is scoped, so one model serves the whole component.
        this.buySuccessModelProvider = DoubleCheck.provider(
                BuySuccessModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.bindBuySuccessModelProvider = (Provider) buySuccessModelProvider;
        this.viewProvider = InstanceFactory.create(builder.view);
        // The presenter factory gets the cached model provider, so the presenter shares the
        // component's one model.
        this.buySuccessPresenterProvider = DoubleCheck.provider(
                BuySuccessPresenter_Factory.create(bindBuySuccessModelProvider, viewProvider));
    }

    /**
     * BuySuccessActivity has no injector of its own; its presenter field is on BaseActivity.
     */
    @Override
    public void inject(BuySuccessActivity activity) {
        // The first inject builds the presenter, and through it the model and the app-level
        // objects; later calls reuse them.
        BaseActivity_MembersInjector.injectMPresenter(activity, buySuccessPresenterProvider.get());
    }

    // Holds the two inputs until build; calling a setter twice keeps the last value.
    private static final class Builder implements BuySuccessComponent.Builder {
        private BuySuccessContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(BuySuccessContract.View view) {
            // Null is rejected at once with a NullPointerException, so build's null checks only
            // catch a setter that was never called.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public BuySuccessComponent build() {
            // appComponent is checked first, so with neither value set the message names
            // AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        BuySuccessContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerBuySuccessComponent(this);
        }
    }

    // Reads the app component when get runs, not when constructed, and throws a
    // NullPointerException with this message if it returns null; the Gson and Application
    // providers below follow the same pattern.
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
