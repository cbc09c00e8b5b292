/*
 * Assembles the objects behind one order detail activity and places its presenter into it. The
 * required call order is builder(), then view(...) and appComponent(...) in either order, then
 * build(), then inject(activity). Inside, adapters read the repository manager, Gson and
 * Application from the AppComponent and feed the model factory, and the resulting model joins the
 * supplied view in the presenter factory. Model and presenter are each created lazily and at most
 * once per component instance, because DoubleCheck wraps both.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.OrderDetailContract;
import com.bralebex.developer.mvp.model.OrderDetailModel;
import com.bralebex.developer.mvp.model.OrderDetailModel_Factory;
import com.bralebex.developer.mvp.presenter.OrderDetailPresenter;
import com.bralebex.developer.mvp.presenter.OrderDetailPresenter_Factory;
import com.bralebex.developer.mvp.ui.activity.order.OrderDetailActivity;
import com.bralebex.developer.mvp.ui.activity.order.OrderDetailActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements OrderDetailComponent: the model comes from OrderDetailModel_Factory with the
 * repository manager, Gson and Application of the AppComponent, the presenter from
 * OrderDetailPresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerOrderDetailComponent implements OrderDetailComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<OrderDetailModel> orderDetailModelProvider;

    // Points at the same object as orderDetailModelProvider, typed as the contract interface that
    // the presenter factory expects.
    private Provider<OrderDetailContract.Model> bindOrderDetailModelProvider;

    // Returns the exact view given to the builder on every get().
    private Provider<OrderDetailContract.View> viewProvider;

    private Provider<OrderDetailPresenter> orderDetailPresenterProvider;

    // Reached only through Builder.build(), which has already rejected missing inputs.
    private DaggerOrderDetailComponent(Builder builder) {
        initialize(builder);
    }

    public static OrderDetailComponent.Builder builder() {
        return new Builder();
    }

    // Each provider is built from providers assigned earlier in this method, so the assignment
    // order cannot be shuffled without passing null into a factory.
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // OrderDetailModel is scoped, so one model serves the whole component.
        this.orderDetailModelProvider = DoubleCheck.provider(
                OrderDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The cast shares the DoubleCheck instead of wrapping it again, so the contract-typed
        // model and the concrete model are one object.
        this.bindOrderDetailModelProvider = (Provider) orderDetailModelProvider;
        this.viewProvider = InstanceFactory.create(builder.view);
        // Because of DoubleCheck, calling inject twice on the same component gives both activities
        // one shared presenter, built on the first call.
        this.orderDetailPresenterProvider = DoubleCheck.provider(
                OrderDetailPresenter_Factory.create(bindOrderDetailModelProvider, viewProvider));
    }

    /**
     * Sets the screen's presenter through OrderDetailActivity_MembersInjector.
     */
    @Override
    public void inject(OrderDetailActivity activity) {
        // The presenter passed in comes from the shared provider, so it matches any earlier inject
        // on this component.
        OrderDetailActivity_MembersInjector.create(orderDetailPresenterProvider).injectMembers(activity);
    }

    // Keeps both inputs until build(); setting one twice keeps the later value.
    private static final class Builder implements OrderDetailComponent.Builder {
        private OrderDetailContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(OrderDetailContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // A null AppComponent throws NullPointerException right here instead of reaching
            // build().
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public OrderDetailComponent build() {
            // AppComponent is checked before the view, so if both are missing the error names
            // AppComponent only.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        OrderDetailContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerOrderDetailComponent(this);
        }
    }

    // Each get() makes a new call on the AppComponent; no value is stored in the adapter.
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
            // If the AppComponent returns null, the caller of get() receives a
            // NullPointerException carrying this message.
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
