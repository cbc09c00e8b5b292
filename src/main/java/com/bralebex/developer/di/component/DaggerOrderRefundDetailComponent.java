/*
 * Wires one refund detail activity: it builds providers for its model and presenter and sets the
 * presenter into the activity. Usage is fixed: builder(), then view(...) and appComponent(...),
 * then build(), then inject(activity); build() throws IllegalStateException if either input is
 * missing. initialize() passes the AppComponent's repository manager, Gson and Application through
 * small adapters into the model factory, then passes the model and the view into the presenter
 * factory. DoubleCheck makes both the model and the presenter lazy singletons for the lifetime of
 * one component instance.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.OrderRefundDetailContract;
import com.bralebex.developer.mvp.model.OrderRefundDetailModel;
import com.bralebex.developer.mvp.model.OrderRefundDetailModel_Factory;
import com.bralebex.developer.mvp.presenter.OrderRefundDetailPresenter;
import com.bralebex.developer.mvp.presenter.OrderRefundDetailPresenter_Factory;
import com.bralebex.developer.mvp.ui.activity.order.OrderRefundDetailActivity;
import com.bralebex.developer.mvp.ui.activity.order.OrderRefundDetailActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements OrderRefundDetailComponent: the model comes from OrderRefundDetailModel_Factory with
 * the repository manager, Gson and Application of the AppComponent, the presenter from
 * OrderRefundDetailPresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerOrderRefundDetailComponent implements OrderRefundDetailComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<OrderRefundDetailModel> orderRefundDetailModelProvider;

    // Holds the same DoubleCheck as orderRefundDetailModelProvider, under the contract type the
    // presenter factory requires.
    private Provider<OrderRefundDetailContract.Model> bindOrderRefundDetailModelProvider;

    // Always yields the view instance passed to the builder.
    private Provider<OrderRefundDetailContract.View> viewProvider;

    private Provider<OrderRefundDetailPresenter> orderRefundDetailPresenterProvider;

    // Called only by Builder.build(), so both builder fields are non-null when initialize() reads
    // them.
    private DaggerOrderRefundDetailComponent(Builder builder) {
        initialize(builder);
    }

    public static OrderRefundDetailComponent.Builder builder() {
        return new Builder();
    }

    // Assignment order is a dependency order: the model provider uses the adapters, and the
    // presenter provider uses the model and view providers, so each must already be set when the
    // next is built.
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // OrderRefundDetailModel is scoped, so one model serves the whole component.
        this.orderRefundDetailModelProvider = DoubleCheck.provider(
                OrderRefundDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Sharing the provider through a raw cast avoids a second DoubleCheck, which would
        // otherwise hold its own separate model.
        this.bindOrderRefundDetailModelProvider = (Provider) orderRefundDetailModelProvider;
        this.viewProvider = InstanceFactory.create(builder.view);
        // DoubleCheck here means the presenter is built once, on the first inject, and reused for
        // every later inject on this component.
        this.orderRefundDetailPresenterProvider = DoubleCheck.provider(
                OrderRefundDetailPresenter_Factory.create(bindOrderRefundDetailModelProvider, viewProvider));
    }

    /**
     * Sets the screen's presenter through OrderRefundDetailActivity_MembersInjector.
     */
    @Override
    public void inject(OrderRefundDetailActivity activity) {
        // A new members injector is created per call, yet it draws from the shared presenter
        // provider, so the injected presenter never changes.
        OrderRefundDetailActivity_MembersInjector.create(orderRefundDetailPresenterProvider).injectMembers(activity);
    }

    // Stores both inputs until build(); calling a setter again replaces the earlier value.
    private static final class Builder implements OrderRefundDetailComponent.Builder {
        private OrderRefundDetailContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(OrderRefundDetailContract.View view) {
            // checkNotNull throws NullPointerException at once, so a null view never reaches
            // build().
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public OrderRefundDetailComponent build() {
            // Checks the AppComponent before the view; with both missing, only the AppComponent is
            // named in the message.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        OrderRefundDetailContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerOrderRefundDetailComponent(this);
        }
    }

    // Holds only the AppComponent reference and asks it for the repository manager on each get(),
    // without storing the result.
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
            // A null return from the AppComponent is turned into a NullPointerException with this
            // message for the get() caller.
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
