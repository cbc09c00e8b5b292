/*
 * Connects SearchShopToGoodActivity to a presenter built on its model, from a caller-given view
 * and an AppComponent. builder() takes both inputs, build() rejects a missing one, and the
 * constructor's initialize() chains providers: AppComponent lookups feed the model, and the model
 * plus the view feed the presenter. inject() asks the presenter provider directly, so the first
 * inject builds the model and presenter. Later calls on the same component reuse both.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.SearchShopToGoodContract;
import com.bralebex.developer.mvp.model.SearchShopToGoodModel;
import com.bralebex.developer.mvp.model.SearchShopToGoodModel_Factory;
import com.bralebex.developer.mvp.presenter.SearchShopToGoodPresenter;
import com.bralebex.developer.mvp.presenter.SearchShopToGoodPresenter_Factory;
import com.bralebex.developer.mvp.ui.activity.home.SearchShopToGoodActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.welravia.baselibrary.base.BaseActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements SearchShopToGoodComponent: the model comes from SearchShopToGoodModel_Factory with
 * the repository manager, Gson and Application of the AppComponent, the presenter from
 * SearchShopToGoodPresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerSearchShopToGoodComponent implements SearchShopToGoodComponent {
    // Keeps a reference to the AppComponent and reads from it on each get(); the model's cache
    // means those reads happen when the model is first made.
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<SearchShopToGoodModel> searchShopToGoodModelProvider;

    private Provider<SearchShopToGoodContract.Model> bindSearchShopToGoodModelProvider;

    private Provider<SearchShopToGoodContract.View> viewProvider;

    // Caches the presenter; its first get(), made by inject(), also triggers creation of the
    // model.
    private Provider<SearchShopToGoodPresenter> searchShopToGoodPresenterProvider;

    private DaggerSearchShopToGoodComponent(Builder builder) {
        initialize(builder);
    }

    public static SearchShopToGoodComponent.Builder builder() {
        return new Builder();
    }

    // Runs once from the constructor. Providers are assigned before the factories that take them,
    // since a factory holds whatever provider objects it was given at creation.
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // SearchShopToGoodModel is scoped, so one model serves the whole component.
        this.searchShopToGoodModelProvider = DoubleCheck.provider(
                SearchShopToGoodModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Shares the cached model under the contract interface type; the raw cast works because
        // Provider's type argument is erased.
        this.bindSearchShopToGoodModelProvider = (Provider) searchShopToGoodModelProvider;
        // Wraps the caller's view, which the builder has already checked for null.
        this.viewProvider = InstanceFactory.create(builder.view);
        this.searchShopToGoodPresenterProvider = DoubleCheck.provider(
                SearchShopToGoodPresenter_Factory.create(bindSearchShopToGoodModelProvider, viewProvider));
    }

    /**
     * SearchShopToGoodActivity has no injector of its own; its presenter field is on BaseActivity.
     */
    @Override
    public void inject(SearchShopToGoodActivity activity) {
        // get() returns the cached presenter, so calling inject() again, on the same or another
        // activity with this component, hands over the same presenter instance.
        BaseActivity_MembersInjector.injectMPresenter(activity, searchShopToGoodPresenterProvider.get());
    }

    // Setters can be called in any order and keep the last value; build() needs both set.
    private static final class Builder implements SearchShopToGoodComponent.Builder {
        private SearchShopToGoodContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(SearchShopToGoodContract.View view) {
            // Null fails here immediately with NullPointerException, so build() only has to catch
            // a setter that was skipped.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public SearchShopToGoodComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            // Example: builder().appComponent(c).build() with no view passes the check above and
            // stops here with an IllegalStateException naming the view interface.
            if (view == null) {
                throw new IllegalStateException(
                        SearchShopToGoodContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerSearchShopToGoodComponent(this);
        }
    }

    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // A null repository manager from the AppComponent throws here with the message below;
            // nothing is cached, so each get() asks again.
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
