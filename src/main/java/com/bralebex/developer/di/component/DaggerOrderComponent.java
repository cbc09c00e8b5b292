/*
 * Builds a per-screen dependency graph for one order fragment and sets that fragment's presenter.
 * Callers use builder(), supply both the view and the AppComponent, call build(), then call
 * inject. initialize() feeds three adapters over the AppComponent into the model factory, then
 * feeds the model and the view into the presenter factory. The model and the presenter each sit
 * behind DoubleCheck, so one component creates at most one of each, on the first get().
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.OrderContract;
import com.bralebex.developer.mvp.model.OrderModel;
import com.bralebex.developer.mvp.model.OrderModel_Factory;
import com.bralebex.developer.mvp.presenter.OrderPresenter;
import com.bralebex.developer.mvp.presenter.OrderPresenter_Factory;
import com.bralebex.developer.mvp.ui.fragment.OrderFragment;
import com.bralebex.developer.mvp.ui.fragment.OrderFragment_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements OrderComponent: the model comes from OrderModel_Factory with the repository manager,
 * Gson and Application of the AppComponent, the presenter from OrderPresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerOrderComponent implements OrderComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<OrderModel> orderModelProvider;

    private Provider<OrderContract.Model> bindOrderModelProvider;

    private Provider<OrderContract.View> viewProvider;

    private Provider<OrderPresenter> orderPresenterProvider;

    // Only Builder.build() calls this, after both inputs were checked, so initialize() never sees
    // a null view or AppComponent.
    private DaggerOrderComponent(Builder builder) {
        initialize(builder);
    }

    public static OrderComponent.Builder builder() {
        return new Builder();
    }

    // Order matters: each provider is built from those assigned above it, so moving the presenter
    // line up would hand its factory a null model provider.
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // OrderModel is scoped, so one model serves the whole component.
        this.orderModelProvider = DoubleCheck.provider(
                OrderModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The raw cast reuses the same DoubleCheck, so the model reached through the contract type
        // is the one scoped instance, not a second model.
        this.bindOrderModelProvider = (Provider) orderModelProvider;
        this.viewProvider = InstanceFactory.create(builder.view);
        // Also wrapped in DoubleCheck, so repeated inject calls on one component all receive the
        // presenter created by the first call.
        this.orderPresenterProvider = DoubleCheck.provider(
                OrderPresenter_Factory.create(bindOrderModelProvider, viewProvider));
    }

    /**
     * Sets the screen's presenter through OrderFragment_MembersInjector.
     */
    @Override
    public void inject(OrderFragment fragment) {
        // A fresh injector is made on each call, but it reads the shared provider, so the
        // presenter it sets is the same every time.
        OrderFragment_MembersInjector.create(orderPresenterProvider).injectMembers(fragment);
    }

    private static final class Builder implements OrderComponent.Builder {
        private OrderContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(OrderContract.View view) {
            // checkNotNull throws NullPointerException at once, so a null view fails here rather
            // than in build().
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public OrderComponent build() {
            // The AppComponent is checked first, so when neither input was set the message names
            // AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        OrderContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerOrderComponent(this);
        }
    }

    // Nothing is cached here: each get() asks the AppComponent again, and caching comes only from
    // the DoubleCheck around the model.
    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // A null from the AppComponent becomes a NullPointerException with this message,
            // thrown to whoever called get().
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
