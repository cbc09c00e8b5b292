/*
 * Assembles what the search-order result fragment needs: a model built from the AppComponent's
 * repository manager, Gson and Application, and a presenter built from that model and the
 * fragment's View. The Builder must receive both the AppComponent and the View, and build() throws
 * if either is absent. initialize() only connects providers. The model and presenter come into
 * being on the first inject() call, then stay cached, so one component always yields the same
 * pair.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.SearchOrderResultContract;
import com.bralebex.developer.mvp.model.SearchOrderResultModel;
import com.bralebex.developer.mvp.model.SearchOrderResultModel_Factory;
import com.bralebex.developer.mvp.presenter.SearchOrderResultPresenter;
import com.bralebex.developer.mvp.presenter.SearchOrderResultPresenter_Factory;
import com.bralebex.developer.mvp.ui.fragment.order.SearchOrderResultFragment;
import com.bralebex.developer.mvp.ui.fragment.order.SearchOrderResultFragment_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements SearchOrderResultComponent: the model comes from SearchOrderResultModel_Factory with
 * the repository manager, Gson and Application of the AppComponent, the presenter from
 * SearchOrderResultPresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerSearchOrderResultComponent implements SearchOrderResultComponent {
    // Each get() asks the AppComponent again; caching happens only in the scoped providers further
    // down the chain.
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    // A scoped wrapper: the model is built once, on first demand, and the same instance is
    // returned afterwards.
    private Provider<SearchOrderResultModel> searchOrderResultModelProvider;

    // Points at the very same provider as searchOrderResultModelProvider, only typed as
    // SearchOrderResultContract.Model.
    private Provider<SearchOrderResultContract.Model> bindSearchOrderResultModelProvider;

    // Returns the fragment's View that the builder received; it never builds a new one.
    private Provider<SearchOrderResultContract.View> viewProvider;

    private Provider<SearchOrderResultPresenter> searchOrderResultPresenterProvider;

    private DaggerSearchOrderResultComponent(Builder builder) {
        initialize(builder);
    }

    public static SearchOrderResultComponent.Builder builder() {
        return new Builder();
    }

    // Assignment order follows dependency order. The model factory needs the three adapters, and
    // the presenter factory needs the model and view providers, so each must already be set when
    // passed.
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // SearchOrderResultModel is scoped, so one model serves the whole component.
        this.searchOrderResultModelProvider = DoubleCheck.provider(
                SearchOrderResultModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The raw cast lets the presenter draw from the same cached model. The generic mismatch it
        // hides is what the class-level suppression covers.
        this.bindSearchOrderResultModelProvider = (Provider) searchOrderResultModelProvider;
        this.viewProvider = InstanceFactory.create(builder.view);
        // One presenter per component: a second fragment injected by this component receives the
        // presenter already created for the first.
        this.searchOrderResultPresenterProvider = DoubleCheck.provider(
                SearchOrderResultPresenter_Factory.create(bindSearchOrderResultModelProvider, viewProvider));
    }

    /**
     * Sets the screen's presenter through SearchOrderResultFragment_MembersInjector.
     */
    @Override
    public void inject(SearchOrderResultFragment fragment) {
        // A new injector is created per call, yet the presenter it assigns always comes from the
        // shared scoped provider.
        SearchOrderResultFragment_MembersInjector.create(searchOrderResultPresenterProvider).injectMembers(fragment);
    }

    // Private, but returned as SearchOrderResultComponent.Builder from builder(). Calling a setter
    // twice keeps only the last value.
    private static final class Builder implements SearchOrderResultComponent.Builder {
        private SearchOrderResultContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(SearchOrderResultContract.View view) {
            // Passing null throws a NullPointerException here, before build() is ever reached.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public SearchOrderResultComponent build() {
            // Checked before the view, so a builder with nothing set fails with the AppComponent
            // message.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                // Produces text such as
                // "com.bralebex.developer.mvp.contract.SearchOrderResultContract.View must be
                // set".
                throw new IllegalStateException(
                        SearchOrderResultContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerSearchOrderResultComponent(this);
        }
    }

    // Bridges appComponent.repositoryManager() to the Provider interface expected by the model
    // factory.
    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // If the AppComponent returns null, this throws with the message shown rather than
            // letting null reach the model.
            return Preconditions.checkNotNull(appComponent.repositoryManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    // The same bridge pattern, for gson().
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

    // The same bridge pattern, for application(); a null return fails in get() as well.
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
