/*
 * Builds the OrderComment activity's dependencies. A Builder takes the activity's view and the
 * AppComponent, and build() validates both before the private constructor calls initialize(). In
 * initialize(), providers that read the AppComponent's repository manager, Gson and Application
 * feed a memoized model, and that model and the view feed a memoized presenter. inject() sets that
 * presenter on the activity. The provider fields are written only in initialize(), so every later
 * inject() reuses the same chain.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.OrderCommentContract;
import com.bralebex.developer.mvp.model.OrderCommentModel;
import com.bralebex.developer.mvp.model.OrderCommentModel_Factory;
import com.bralebex.developer.mvp.presenter.OrderCommentPresenter;
import com.bralebex.developer.mvp.presenter.OrderCommentPresenter_Factory;
import com.bralebex.developer.mvp.ui.activity.order.OrderCommentActivity;
import com.bralebex.developer.mvp.ui.activity.order.OrderCommentActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements OrderCommentComponent: the model comes from OrderCommentModel_Factory with the
 * repository manager, Gson and Application of the AppComponent, the presenter from
 * OrderCommentPresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerOrderCommentComponent implements OrderCommentComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    // The model is built on the first get() and returned unchanged on every later one.
    private Provider<OrderCommentModel> orderCommentModelProvider;

    private Provider<OrderCommentContract.Model> bindOrderCommentModelProvider;

    private Provider<OrderCommentContract.View> viewProvider;

    // A single presenter per component, handed out by each inject() call.
    private Provider<OrderCommentPresenter> orderCommentPresenterProvider;

    // Private: build() is the sole caller, and it checks both inputs first.
    private DaggerOrderCommentComponent(Builder builder) {
        initialize(builder);
    }

    // Hands callers an empty Builder; view() and appComponent() must both be called before
    // build().
    public static OrderCommentComponent.Builder builder() {
        return new Builder();
    }

    // The repository, Gson and Application providers are created before the model factory because
    // create() keeps the references it receives; the model and view providers likewise come before
    // the presenter factory.
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // OrderCommentModel is scoped, so one model serves the whole component.
        this.orderCommentModelProvider = DoubleCheck.provider(
                OrderCommentModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The raw cast makes the contract's Model provider the same memoized object as the
        // concrete one, so one model instance serves the presenter; the class annotation silences
        // its warnings.
        this.bindOrderCommentModelProvider = (Provider) orderCommentModelProvider;
        // Always returns the view handed to the Builder.
        this.viewProvider = InstanceFactory.create(builder.view);
        this.orderCommentPresenterProvider = DoubleCheck.provider(
                OrderCommentPresenter_Factory.create(bindOrderCommentModelProvider, viewProvider));
    }

    /**
     * Sets the screen's presenter through OrderCommentActivity_MembersInjector.
     */
    @Override
    public void inject(OrderCommentActivity activity) {
        // Each call wraps the memoized provider in a new members injector, so the first call
        // creates the presenter and every later one reuses it.
        OrderCommentActivity_MembersInjector.create(orderCommentPresenterProvider).injectMembers(activity);
    }

    // Holds both inputs in mutable fields that start null until their setters run.
    private static final class Builder implements OrderCommentComponent.Builder {
        private OrderCommentContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(OrderCommentContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // A null AppComponent throws NullPointerException here rather than later in build().
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public OrderCommentComponent build() {
            // This check precedes the view check, so an empty Builder reports the AppComponent as
            // missing.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        OrderCommentContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerOrderCommentComponent(this);
        }
    }

    // Reads AppComponent.repositoryManager() on each get() without caching; a null return throws
    // NullPointerException with the message below.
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

    // Same adapter shape, over AppComponent.gson().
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

    // Same adapter shape, over AppComponent.application().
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
