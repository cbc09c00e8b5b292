/*
 * Attaches the note-search result fragment to its presenter. The builder takes the view and the
 * AppComponent, build() checks both, and initialize links AppComponent services to a memoized
 * model and that model to a memoized presenter. Nothing beyond the providers is created until
 * inject first requests the presenter; afterwards this component reuses that presenter and model
 * for every injection. The AppComponent adapters forward each request without caching.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.SearchNoteResultContract;
import com.bralebex.developer.mvp.model.SearchNoteResultModel;
import com.bralebex.developer.mvp.model.SearchNoteResultModel_Factory;
import com.bralebex.developer.mvp.presenter.SearchNoteResultPresenter;
import com.bralebex.developer.mvp.presenter.SearchNoteResultPresenter_Factory;
import com.bralebex.developer.mvp.ui.fragment.find.SearchNoteResultFragment;
import com.bralebex.developer.mvp.ui.fragment.find.SearchNoteResultFragment_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements SearchNoteResultComponent: the model comes from SearchNoteResultModel_Factory with
 * the repository manager, Gson and Application of the AppComponent, the presenter from
 * SearchNoteResultPresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerSearchNoteResultComponent implements SearchNoteResultComponent {
    // Providers forwarding to the builder's AppComponent, consumed only by the model factory.
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<SearchNoteResultModel> searchNoteResultModelProvider;

    // The identical object as searchNoteResultModelProvider, exposed as the contract's Model so
    // the presenter gets the memoized model.
    private Provider<SearchNoteResultContract.Model> bindSearchNoteResultModelProvider;

    // Supplies the builder's view, fixed for as long as the component lives.
    private Provider<SearchNoteResultContract.View> viewProvider;

    private Provider<SearchNoteResultPresenter> searchNoteResultPresenterProvider;

    // Only build() constructs this, once both inputs have passed its null checks.
    private DaggerSearchNoteResultComponent(Builder builder) {
        initialize(builder);
    }

    public static SearchNoteResultComponent.Builder builder() {
        return new Builder();
    }

    // Order is required: each factory captures the providers passed to it, so they must already be
    // assigned.
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // SearchNoteResultModel is scoped, so one model serves the whole component.
        this.searchNoteResultModelProvider = DoubleCheck.provider(
                SearchNoteResultModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // No runtime check on this raw cast; sharing the provider means one model per component.
        this.bindSearchNoteResultModelProvider = (Provider) searchNoteResultModelProvider;
        this.viewProvider = InstanceFactory.create(builder.view);
        // Example: inject(first) and inject(second) on one component give both fragments one
        // presenter and one view.
        this.searchNoteResultPresenterProvider = DoubleCheck.provider(
                SearchNoteResultPresenter_Factory.create(bindSearchNoteResultModelProvider, viewProvider));
    }

    /**
     * Sets the screen's presenter through SearchNoteResultFragment_MembersInjector.
     */
    @Override
    public void inject(SearchNoteResultFragment fragment) {
        // Each call builds a new injector, but the presenter it injects is memoized and reused.
        SearchNoteResultFragment_MembersInjector.create(searchNoteResultPresenterProvider).injectMembers(fragment);
    }

    private static final class Builder implements SearchNoteResultComponent.Builder {
        private SearchNoteResultContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(SearchNoteResultContract.View view) {
            // Null is refused at once with NullPointerException; build() therefore catches only a
            // skipped setter.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public SearchNoteResultComponent build() {
            // Checked ahead of view, so an empty builder reports AppComponent as missing.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        SearchNoteResultContract.View.class.getCanonicalName() + " must be set");
            }
            // The builder is not kept; initialize copies its values into providers.
            return new DaggerSearchNoteResultComponent(this);
        }
    }

    // Queries appComponent.repositoryManager() on every get() and stores nothing.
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
            // A null Gson from AppComponent throws NullPointerException carrying this message.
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
