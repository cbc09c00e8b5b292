/*
 * Creates the OrderComplain activity's presenter and injects it. The Builder holds the activity's
 * view and the AppComponent; build() rejects a Builder missing either one and otherwise runs
 * initialize() through the private constructor. initialize() feeds the AppComponent's repository
 * manager, Gson and Application into a memoized model, then the model and the view into a memoized
 * presenter. inject() delivers that presenter to the activity. Because the provider fields are
 * assigned only once, all inject() calls on a component share one model and one presenter.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.OrderComplainContract;
import com.bralebex.developer.mvp.model.OrderComplainModel;
import com.bralebex.developer.mvp.model.OrderComplainModel_Factory;
import com.bralebex.developer.mvp.presenter.OrderComplainPresenter;
import com.bralebex.developer.mvp.presenter.OrderComplainPresenter_Factory;
import com.bralebex.developer.mvp.ui.activity.order.OrderComplainActivity;
import com.bralebex.developer.mvp.ui.activity.order.OrderComplainActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements OrderComplainComponent: the model comes from OrderComplainModel_Factory with the
 * repository manager, Gson and Application of the AppComponent, the presenter from
 * OrderComplainPresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerOrderComplainComponent implements OrderComplainComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    // Holds the model lazily: it is created on the first get() and reused after that.
    private Provider<OrderComplainModel> orderComplainModelProvider;

    private Provider<OrderComplainContract.Model> bindOrderComplainModelProvider;

    private Provider<OrderComplainContract.View> viewProvider;

    // Memoized, so every inject() on this component passes the same presenter.
    private Provider<OrderComplainPresenter> orderComplainPresenterProvider;

    // Only reachable from build(), which guarantees non-null view and appComponent.
    private DaggerOrderComplainComponent(Builder builder) {
        initialize(builder);
    }

    // Returns a blank Builder; both inputs must be set before build() succeeds.
    public static OrderComplainComponent.Builder builder() {
        return new Builder();
    }

    // The assignments follow data flow because each Factory.create stores the provider references
    // passed in; reordering them would hand a null provider to a factory.
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // OrderComplainModel is scoped, so one model serves the whole component.
        this.orderComplainModelProvider = DoubleCheck.provider(
                OrderComplainModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Raw cast that exposes the scoped model provider as the contract's Model provider, so the
        // presenter shares the single model; the unchecked cast is covered by the class-level
        // suppression.
        this.bindOrderComplainModelProvider = (Provider) orderComplainModelProvider;
        // Yields the exact view passed to the Builder each time.
        this.viewProvider = InstanceFactory.create(builder.view);
        this.orderComplainPresenterProvider = DoubleCheck.provider(
                OrderComplainPresenter_Factory.create(bindOrderComplainModelProvider, viewProvider));
    }

    /**
     * Sets the screen's presenter through OrderComplainActivity_MembersInjector.
     */
    @Override
    public void inject(OrderComplainActivity activity) {
        // A new members injector is made per call around the memoized provider, so the presenter
        // is created on the first call and reused after that.
        OrderComplainActivity_MembersInjector.create(orderComplainPresenterProvider).injectMembers(activity);
    }

    // Keeps the two required inputs; neither has a default.
    private static final class Builder implements OrderComplainComponent.Builder {
        private OrderComplainContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(OrderComplainContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // NullPointerException on a null argument, so build() sees null only when this setter
            // was skipped.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public OrderComplainComponent build() {
            // appComponent is checked before view, so with both missing the error names
            // AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        OrderComplainContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerOrderComplainComponent(this);
        }
    }

    // Calls AppComponent.repositoryManager() on each get() and caches nothing; a null result fails
    // with NullPointerException carrying the message below.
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

    // Same form for AppComponent.gson().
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

    // Same form for AppComponent.application().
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
