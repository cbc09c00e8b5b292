/*
 * Gives the topics list fragment its presenter. A builder collects the fragment's view and the
 * app-wide AppComponent, and build() checks both. initialize() chains providers so that the
 * AppComponent's repository manager, Gson and Application yield one cached model, and the model
 * and view yield one cached presenter. inject() sets that presenter on the fragment.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.TopicsListContract;
import com.bralebex.developer.mvp.model.TopicsListModel;
import com.bralebex.developer.mvp.model.TopicsListModel_Factory;
import com.bralebex.developer.mvp.presenter.TopicsListPresenter;
import com.bralebex.developer.mvp.presenter.TopicsListPresenter_Factory;
import com.bralebex.developer.mvp.ui.fragment.find.TopicsListFragment;
import com.bralebex.developer.mvp.ui.fragment.find.TopicsListFragment_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements TopicsListComponent: the model comes from TopicsListModel_Factory with the repository
 * manager, Gson and Application of the AppComponent, the presenter from
 * TopicsListPresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerTopicsListComponent implements TopicsListComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<TopicsListModel> topicsListModelProvider;

    private Provider<TopicsListContract.Model> bindTopicsListModelProvider;

    // Returns the builder's view on every get(), so each component is bound to one view.
    private Provider<TopicsListContract.View> viewProvider;

    private Provider<TopicsListPresenter> topicsListPresenterProvider;

    // Private so that only build(), after its null checks, can create an instance; initialize()
    // then relies on non-null inputs.
    private DaggerTopicsListComponent(Builder builder) {
        initialize(builder);
    }

    public static TopicsListComponent.Builder builder() {
        return new Builder();
    }

    // Steps run in dependency order; a factory placed before its inputs would be handed null
    // fields.
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // TopicsListModel is scoped, so one model serves the whole component.
        this.topicsListModelProvider = DoubleCheck.provider(
                TopicsListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The raw cast shares the cached model provider as the contract's Model provider, so the
        // presenter receives that same model; the class-level SuppressWarnings covers the
        // unchecked cast.
        this.bindTopicsListModelProvider = (Provider) topicsListModelProvider;
        this.viewProvider = InstanceFactory.create(builder.view);
        // DoubleCheck runs the factory once, at the first get(), and returns the kept presenter
        // afterwards.
        this.topicsListPresenterProvider = DoubleCheck.provider(
                TopicsListPresenter_Factory.create(bindTopicsListModelProvider, viewProvider));
    }

    /**
     * Sets the screen's presenter through TopicsListFragment_MembersInjector.
     */
    @Override
    public void inject(TopicsListFragment fragment) {
        // A fresh members injector is created each time, yet it wraps the cached presenter
        // provider, so repeated injection through one component sets the same presenter, tied to
        // the builder's view.
        TopicsListFragment_MembersInjector.create(topicsListPresenterProvider).injectMembers(fragment);
    }

    private static final class Builder implements TopicsListComponent.Builder {
        private TopicsListContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(TopicsListContract.View view) {
            // A null view throws NullPointerException at the setter, before build() can be
            // reached.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public TopicsListComponent build() {
            // The appComponent check comes first, so a builder with nothing set fails with
            // "com.jess.arms.di.component.AppComponent must be set".
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        TopicsListContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerTopicsListComponent(this);
        }
    }

    // Wraps the AppComponent's repositoryManager() as a Provider, calling it again for every get()
    // and storing nothing.
    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // A null from the AppComponent throws NullPointerException with this message instead
            // of passing null on.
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

    // Same wrapper for application(), with a new call and a null check on every get().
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
