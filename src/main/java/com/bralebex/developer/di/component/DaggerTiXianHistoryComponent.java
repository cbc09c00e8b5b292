/*
 * Connects the TiXianHistory activity to its presenter. A builder gathers the activity's view and
 * the shared AppComponent, and build() refuses to go on if either is missing. initialize() then
 * builds a chain of providers: the AppComponent's repository manager, Gson and Application feed a
 * cached model, and the model plus the view feed a cached presenter. inject() gives that presenter
 * to the activity.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.TiXianHistoryContract;
import com.bralebex.developer.mvp.model.TiXianHistoryModel;
import com.bralebex.developer.mvp.model.TiXianHistoryModel_Factory;
import com.bralebex.developer.mvp.presenter.TiXianHistoryPresenter;
import com.bralebex.developer.mvp.presenter.TiXianHistoryPresenter_Factory;
import com.bralebex.developer.mvp.ui.activity.profile.TiXianHistoryActivity;
import com.bralebex.developer.mvp.ui.activity.profile.TiXianHistoryActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements TiXianHistoryComponent: the model comes from TiXianHistoryModel_Factory with the
 * repository manager, Gson and Application of the AppComponent, the presenter from
 * TiXianHistoryPresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerTiXianHistoryComponent implements TiXianHistoryComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<TiXianHistoryModel> tiXianHistoryModelProvider;

    private Provider<TiXianHistoryContract.Model> bindTiXianHistoryModelProvider;

    // Returns the exact view passed to the builder on every get(); a component serves only that
    // one view.
    private Provider<TiXianHistoryContract.View> viewProvider;

    private Provider<TiXianHistoryPresenter> tiXianHistoryPresenterProvider;

    // Reachable only through Builder.build(), after its checks, so appComponent and view are
    // non-null when initialize() reads them.
    private DaggerTiXianHistoryComponent(Builder builder) {
        initialize(builder);
    }

    public static TiXianHistoryComponent.Builder builder() {
        return new Builder();
    }

    // Each step reads fields that the steps above it set, so reordering them would give the
    // factories null providers.
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // TiXianHistoryModel is scoped, so one model serves the whole component.
        this.tiXianHistoryModelProvider = DoubleCheck.provider(
                TiXianHistoryModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The raw cast makes the contract-typed Model provider the same cached object as the
        // concrete model provider, so the presenter receives that one model; the unchecked warning
        // is covered by the class-level SuppressWarnings.
        this.bindTiXianHistoryModelProvider = (Provider) tiXianHistoryModelProvider;
        this.viewProvider = InstanceFactory.create(builder.view);
        // Wrapping in DoubleCheck means the factory runs on the first get() only, and later calls
        // return the kept presenter.
        this.tiXianHistoryPresenterProvider = DoubleCheck.provider(
                TiXianHistoryPresenter_Factory.create(bindTiXianHistoryModelProvider, viewProvider));
    }

    /**
     * Sets the screen's presenter through TiXianHistoryActivity_MembersInjector.
     */
    @Override
    public void inject(TiXianHistoryActivity activity) {
        // Each call creates a new members injector, but it draws from the one cached presenter
        // provider, so repeated injection through this component sets the same presenter, bound to
        // the builder's view.
        TiXianHistoryActivity_MembersInjector.create(tiXianHistoryPresenterProvider).injectMembers(activity);
    }

    private static final class Builder implements TiXianHistoryComponent.Builder {
        private TiXianHistoryContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(TiXianHistoryContract.View view) {
            // A null view throws NullPointerException at the setter, so the error appears before
            // build() is called.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public TiXianHistoryComponent build() {
            // Because appComponent is checked first, a builder with neither value set fails with
            // "com.jess.arms.di.component.AppComponent must be set".
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        TiXianHistoryContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerTiXianHistoryComponent(this);
        }
    }

    // Turns the AppComponent's repositoryManager() into a Provider; each get() calls the
    // AppComponent again and nothing is stored here.
    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // A null from the AppComponent throws NullPointerException with this message, so null
            // never reaches the model.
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

    // Same adapter shape for application(): it asks the AppComponent on every get() and rejects
    // null.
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
