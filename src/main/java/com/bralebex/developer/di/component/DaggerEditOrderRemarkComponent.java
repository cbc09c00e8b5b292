/*
 * Prepares EditOrderRemarkActivity by setting its presenter, built from an AppComponent and an
 * EditOrderRemarkContract.View handed to the builder. initialize() only wires providers, so no
 * model or presenter exists until inject() runs. The presenter is then made from the model and
 * view, and the model from three AppComponent values read through adapter providers. Both are
 * cached, one of each per component instance.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.EditOrderRemarkContract;
import com.bralebex.developer.mvp.model.EditOrderRemarkModel;
import com.bralebex.developer.mvp.model.EditOrderRemarkModel_Factory;
import com.bralebex.developer.mvp.presenter.EditOrderRemarkPresenter;
import com.bralebex.developer.mvp.presenter.EditOrderRemarkPresenter_Factory;
import com.bralebex.developer.mvp.ui.activity.home.EditOrderRemarkActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.welravia.baselibrary.base.BaseActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements EditOrderRemarkComponent: the model comes from EditOrderRemarkModel_Factory with the
 * repository manager, Gson and Application of the AppComponent, the presenter from
 * EditOrderRemarkPresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerEditOrderRemarkComponent implements EditOrderRemarkComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<EditOrderRemarkModel> editOrderRemarkModelProvider;

    private Provider<EditOrderRemarkContract.Model> bindEditOrderRemarkModelProvider;

    private Provider<EditOrderRemarkContract.View> viewProvider;

    private Provider<EditOrderRemarkPresenter> editOrderRemarkPresenterProvider;

    // Only build() calls this, after verifying both inputs, so initialize reads
    // builder.appComponent and builder.view knowing they are non-null.
    private DaggerEditOrderRemarkComponent(Builder builder) {
        initialize(builder);
    }

    public static EditOrderRemarkComponent.Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // These three must be assigned before the model factory is created, since it stores the
        // Provider values it receives at that moment.
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // EditOrderRemarkModel is scoped, so one model serves the whole component.
        this.editOrderRemarkModelProvider = DoubleCheck.provider(
                EditOrderRemarkModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // This is an unchecked raw cast. The presenter factory takes an
        // EditOrderRemarkContract.Model provider, and this reuses the scoped EditOrderRemarkModel
        // provider, relying on the model implementing that contract.
        this.bindEditOrderRemarkModelProvider = (Provider) editOrderRemarkModelProvider;
        // Always returns the one view passed to the builder, which build() guarantees is present.
        this.viewProvider = InstanceFactory.create(builder.view);
        this.editOrderRemarkPresenterProvider = DoubleCheck.provider(
                EditOrderRemarkPresenter_Factory.create(bindEditOrderRemarkModelProvider, viewProvider));
    }

    /**
     * EditOrderRemarkActivity has no injector of its own; its presenter field is on BaseActivity.
     */
    @Override
    public void inject(EditOrderRemarkActivity activity) {
        // On the first call, the get() here is where construction actually happens: it makes the
        // presenter, which asks the scoped model provider, which calls the three AppComponent
        // adapters. Later inject calls on this component set the same cached presenter.
        BaseActivity_MembersInjector.injectMPresenter(activity, editOrderRemarkPresenterProvider.get());
    }

    // Collects inputs for build(). Each setter fails fast with NullPointerException on null, and
    // calling it twice keeps only the latest value.
    private static final class Builder implements EditOrderRemarkComponent.Builder {
        private EditOrderRemarkContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(EditOrderRemarkContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public EditOrderRemarkComponent build() {
            // Only a setter that was never called can leave a field null here; AppComponent is
            // reported before the view.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        EditOrderRemarkContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerEditOrderRemarkComponent(this);
        }
    }

    // Queries the AppComponent on each get() rather than caching the result. Because the model is
    // scoped, this runs only when the model is first built.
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
            // Uses the same null guard as the other adapters: a null Application from the
            // AppComponent throws NullPointerException with this message.
            return Preconditions.checkNotNull(appComponent.application(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
