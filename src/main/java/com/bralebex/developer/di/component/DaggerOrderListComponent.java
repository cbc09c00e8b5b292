/*
 * Creates the dependencies for one order list fragment and hands its presenter to it. A component
 * comes only from builder(), which needs a view and an AppComponent before build() succeeds; after
 * that, inject(fragment) may be called. initialize() links the providers in sequence: AppComponent
 * adapters feed the model factory, and the model together with the view feeds the presenter
 * factory. DoubleCheck keeps the model and the presenter single within one component, and neither
 * is made until a get() first reaches it.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.OrderListContract;
import com.bralebex.developer.mvp.model.OrderListModel;
import com.bralebex.developer.mvp.model.OrderListModel_Factory;
import com.bralebex.developer.mvp.presenter.OrderListPresenter;
import com.bralebex.developer.mvp.presenter.OrderListPresenter_Factory;
import com.bralebex.developer.mvp.ui.fragment.order.OrderListFragment;
import com.bralebex.developer.mvp.ui.fragment.order.OrderListFragment_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements OrderListComponent: the model comes from OrderListModel_Factory with the repository
 * manager, Gson and Application of the AppComponent, the presenter from
 * OrderListPresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerOrderListComponent implements OrderListComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<OrderListModel> orderListModelProvider;

    // The same provider object as orderListModelProvider, exposed under the contract type the
    // presenter factory accepts.
    private Provider<OrderListContract.Model> bindOrderListModelProvider;

    // Wraps the fixed view supplied to the builder; it never creates a new view.
    private Provider<OrderListContract.View> viewProvider;

    private Provider<OrderListPresenter> orderListPresenterProvider;

    // Private, so Builder.build() is the only path in, and it guarantees both inputs are set.
    private DaggerOrderListComponent(Builder builder) {
        initialize(builder);
    }

    public static OrderListComponent.Builder builder() {
        return new Builder();
    }

    // The three adapters only store the AppComponent; nothing is fetched from it until the first
    // get() travels down this chain.
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // OrderListModel is scoped, so one model serves the whole component.
        this.orderListModelProvider = DoubleCheck.provider(
                OrderListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The cast keeps a single DoubleCheck in play, so asking for the model by its contract
        // type still returns the one scoped model.
        this.bindOrderListModelProvider = (Provider) orderListModelProvider;
        this.viewProvider = InstanceFactory.create(builder.view);
        // The assignment must come after the model and view providers are set, since the factory
        // captures their current values; wrapping it in DoubleCheck means one presenter per
        // component.
        this.orderListPresenterProvider = DoubleCheck.provider(
                OrderListPresenter_Factory.create(bindOrderListModelProvider, viewProvider));
    }

    /**
     * Sets the screen's presenter through OrderListFragment_MembersInjector.
     */
    @Override
    public void inject(OrderListFragment fragment) {
        // Every call, even for a different fragment, receives the same presenter through the
        // shared DoubleCheck provider.
        OrderListFragment_MembersInjector.create(orderListPresenterProvider).injectMembers(fragment);
    }

    private static final class Builder implements OrderListComponent.Builder {
        private OrderListContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(OrderListContract.View view) {
            // Preconditions.checkNotNull rejects a null view immediately with
            // NullPointerException.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public OrderListComponent build() {
            // Both inputs are required; the AppComponent check runs first, so that name appears
            // when both are absent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        OrderListContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerOrderListComponent(this);
        }
    }

    // Each get() asks the AppComponent again; only the DoubleCheck around the model stores
    // anything.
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
            // A null Gson from the AppComponent is reported as a NullPointerException with this
            // message to the get() caller.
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
