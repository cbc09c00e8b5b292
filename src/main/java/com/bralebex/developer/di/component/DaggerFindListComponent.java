/*
 * Assembles the dependencies of a FindListFragment. Callers take a builder, set the view and the
 * AppComponent, then call build, which insists on both before constructing the component.
 * initialize wires the chain: three adapters over the AppComponent supply a memoized model
 * provider, and that provider plus a constant view provider supply a memoized presenter provider.
 * inject gives the presenter provider to the fragment's members injector, so the model and the
 * presenter are first created during injection.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.FindListContract;
import com.bralebex.developer.mvp.model.FindListModel;
import com.bralebex.developer.mvp.model.FindListModel_Factory;
import com.bralebex.developer.mvp.presenter.FindListPresenter;
import com.bralebex.developer.mvp.presenter.FindListPresenter_Factory;
import com.bralebex.developer.mvp.ui.fragment.find.FindListFragment;
import com.bralebex.developer.mvp.ui.fragment.find.FindListFragment_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements FindListComponent: the model comes from FindListModel_Factory with the repository
 * manager, Gson and Application of the AppComponent, the presenter from FindListPresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerFindListComponent implements FindListComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    // Memoized: the model factory runs on the first get only, and the same model is returned
    // afterwards while this component lives.
    private Provider<FindListModel> findListModelProvider;

    private Provider<FindListContract.Model> bindFindListModelProvider;

    private Provider<FindListContract.View> viewProvider;

    // Memoized as well, so all fragments injected through one component share one presenter.
    private Provider<FindListPresenter> findListPresenterProvider;

    private DaggerFindListComponent(Builder builder) {
        initialize(builder);
    }

    public static FindListComponent.Builder builder() {
        return new Builder();
    }

    // Assignments follow the dependency chain because each factory keeps the providers passed to
    // it; the model provider must exist before the presenter factory receives it, and nothing is
    // built yet.
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // FindListModel is scoped, so one model serves the whole component.
        this.findListModelProvider = DoubleCheck.provider(
                FindListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The raw cast passes the memoized provider itself under the contract type, so the
        // presenter gets the cached model rather than a new one.
        this.bindFindListModelProvider = (Provider) findListModelProvider;
        // build has already rejected a missing view, so this wrapper always holds a non-null view
        // and returns it on every get.
        this.viewProvider = InstanceFactory.create(builder.view);
        this.findListPresenterProvider = DoubleCheck.provider(
                FindListPresenter_Factory.create(bindFindListModelProvider, viewProvider));
    }

    /**
     * Sets the screen's presenter through FindListFragment_MembersInjector.
     */
    @Override
    public void inject(FindListFragment fragment) {
        // Each call creates a new injector, but the presenter provider behind it is memoized, so a
        // second fragment receives the same presenter.
        FindListFragment_MembersInjector.create(findListPresenterProvider).injectMembers(fragment);
    }

    // Gathers the view and the AppComponent; the setters chain, and a repeated call overwrites the
    // earlier value.
    private static final class Builder implements FindListComponent.Builder {
        private FindListContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(FindListContract.View view) {
            // checkNotNull makes a null view throw NullPointerException immediately instead of
            // surfacing in build.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public FindListComponent build() {
            // These checks only catch a setter that was never called, since null is refused
            // earlier; with both inputs missing the AppComponent message wins because it is tested
            // first.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        FindListContract.View.class.getCanonicalName() + " must be set");
            }
            // Every build gives a new component with separate model and presenter caches.
            return new DaggerFindListComponent(this);
        }
    }

    // Queries the AppComponent afresh on every get; a null result becomes a NullPointerException
    // with the message below.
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

    // As RepositoryManagerProvider, but for Gson.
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

    // As RepositoryManagerProvider, but for the Application.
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
