/*
 * Builds the dependency graph for GoodLimitListActivity and injects it. Callers set the view and
 * the AppComponent on a Builder, and build() throws if either one is missing. initialize()
 * connects the AppComponent's repository manager, Gson and Application to a memoized
 * GoodLimitListModel, then feeds that model and the view into a memoized GoodLimitListPresenter.
 * inject() then places the presenter in the activity. All state lives in provider fields assigned
 * once, and each memoized provider returns its first instance on later calls, so the model and
 * presenter are shared within one component.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.GoodLimitListContract;
import com.bralebex.developer.mvp.model.GoodLimitListModel;
import com.bralebex.developer.mvp.model.GoodLimitListModel_Factory;
import com.bralebex.developer.mvp.presenter.GoodLimitListPresenter;
import com.bralebex.developer.mvp.presenter.GoodLimitListPresenter_Factory;
import com.bralebex.developer.mvp.ui.activity.home.GoodLimitListActivity;
import com.bralebex.developer.mvp.ui.activity.home.GoodLimitListActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements GoodLimitListComponent: the model comes from GoodLimitListModel_Factory with the
 * repository manager, Gson and Application of the AppComponent, the presenter from
 * GoodLimitListPresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerGoodLimitListComponent implements GoodLimitListComponent {
    // Stores only the AppComponent and calls its repository-manager accessor on each get(); the
    // next two providers do the same for Gson and Application.
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<GoodLimitListModel> goodLimitListModelProvider;

    // The model provider again, cast to the contract's Model type so the presenter factory can
    // take it.
    private Provider<GoodLimitListContract.Model> bindGoodLimitListModelProvider;

    // Wraps the single view from the builder and returns it from every get().
    private Provider<GoodLimitListContract.View> viewProvider;

    private Provider<GoodLimitListPresenter> goodLimitListPresenterProvider;

    // Private; Builder.build() is the only caller, and it has already verified both builder
    // fields.
    private DaggerGoodLimitListComponent(Builder builder) {
        initialize(builder);
    }

    // A new Builder per call, so separate builds never share a model or presenter.
    public static GoodLimitListComponent.Builder builder() {
        return new Builder();
    }

    // Assignment order follows the dependencies: the three AppComponent providers, then the model,
    // then the view, then the presenter that needs both.
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // GoodLimitListModel is scoped, so one model serves the whole component.
        this.goodLimitListModelProvider = DoubleCheck.provider(
                GoodLimitListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Reusing the same DoubleCheck under the contract type keeps a single model for both
        // fields; the raw cast is why the class suppresses unchecked and rawtypes warnings.
        this.bindGoodLimitListModelProvider = (Provider) goodLimitListModelProvider;
        this.viewProvider = InstanceFactory.create(builder.view);
        // Memoized, so the presenter is created once, on first request, and reused afterwards.
        this.goodLimitListPresenterProvider = DoubleCheck.provider(
                GoodLimitListPresenter_Factory.create(bindGoodLimitListModelProvider, viewProvider));
    }

    /**
     * Sets the screen's presenter through GoodLimitListActivity_MembersInjector.
     */
    @Override
    public void inject(GoodLimitListActivity activity) {
        // Each call builds a new members injector, but the presenter it sets comes from the
        // memoized provider and is the same each time.
        GoodLimitListActivity_MembersInjector.create(goodLimitListPresenterProvider).injectMembers(activity);
    }

    // Accepts the view and AppComponent in either order; setting one twice keeps the latest value.
    private static final class Builder implements GoodLimitListComponent.Builder {
        private GoodLimitListContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(GoodLimitListContract.View view) {
            // A null view is refused here with NullPointerException.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // A null AppComponent is refused the same way.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public GoodLimitListComponent build() {
            // Runs before the view check, so with both missing the error names AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        GoodLimitListContract.View.class.getCanonicalName() + " must be set");
            }
            // The component reads the builder only during construction, so later edits to the
            // builder have no effect on it.
            return new DaggerGoodLimitListComponent(this);
        }
    }

    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // If the AppComponent returns null, this throws NullPointerException with the given
            // message rather than passing null on.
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
