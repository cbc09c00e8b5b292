/*
 * Gives the note-search activity its presenter. A builder receives the view and the AppComponent;
 * build() validates both and initialize joins providers from AppComponent services to a memoized
 * model and then a memoized presenter. The model and presenter are built only when inject first
 * pulls the presenter, and later injections through the same component reuse them. The repository
 * manager, Gson and Application are looked up on AppComponent whenever the model factory requests
 * them.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.SearchNoteContract;
import com.bralebex.developer.mvp.model.SearchNoteModel;
import com.bralebex.developer.mvp.model.SearchNoteModel_Factory;
import com.bralebex.developer.mvp.presenter.SearchNotePresenter;
import com.bralebex.developer.mvp.presenter.SearchNotePresenter_Factory;
import com.bralebex.developer.mvp.ui.activity.find.SearchNoteActivity;
import com.bralebex.developer.mvp.ui.activity.find.SearchNoteActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements SearchNoteComponent: the model comes from SearchNoteModel_Factory with the repository
 * manager, Gson and Application of the AppComponent, the presenter from
 * SearchNotePresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerSearchNoteComponent implements SearchNoteComponent {
    // Forwarders over the builder's AppComponent, used only by the model factory.
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<SearchNoteModel> searchNoteModelProvider;

    // Shares searchNoteModelProvider's object under the contract's Model type, so the presenter
    // sees the one memoized model.
    private Provider<SearchNoteContract.Model> bindSearchNoteModelProvider;

    // Hands back the builder's view every time.
    private Provider<SearchNoteContract.View> viewProvider;

    private Provider<SearchNotePresenter> searchNotePresenterProvider;

    // Private; build() is its only caller and has confirmed both inputs are present.
    private DaggerSearchNoteComponent(Builder builder) {
        initialize(builder);
    }

    public static SearchNoteComponent.Builder builder() {
        return new Builder();
    }

    // Providers are assigned before any factory receives them, since a factory keeps the reference
    // it is given and would otherwise hold null.
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // SearchNoteModel is scoped, so one model serves the whole component.
        this.searchNoteModelProvider = DoubleCheck.provider(
                SearchNoteModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Raw, unchecked cast that reuses the memoized provider, so the model is still created
        // once.
        this.bindSearchNoteModelProvider = (Provider) searchNoteModelProvider;
        this.viewProvider = InstanceFactory.create(builder.view);
        // Example: injecting two activities with one component gives both the same presenter and
        // the same view.
        this.searchNotePresenterProvider = DoubleCheck.provider(
                SearchNotePresenter_Factory.create(bindSearchNoteModelProvider, viewProvider));
    }

    /**
     * Sets the screen's presenter through SearchNoteActivity_MembersInjector.
     */
    @Override
    public void inject(SearchNoteActivity activity) {
        // A new injector per call, but the presenter itself is memoized and so is not rebuilt.
        SearchNoteActivity_MembersInjector.create(searchNotePresenterProvider).injectMembers(activity);
    }

    private static final class Builder implements SearchNoteComponent.Builder {
        private SearchNoteContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(SearchNoteContract.View view) {
            // NullPointerException here on a null view, so build() only detects a missing call.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public SearchNoteComponent build() {
            // AppComponent is tested first, so its name appears when neither input is set.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        SearchNoteContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerSearchNoteComponent(this);
        }
    }

    // Calls appComponent.repositoryManager() again on each get(); nothing is cached.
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
            // A null Application from AppComponent throws NullPointerException with this message.
            return Preconditions.checkNotNull(appComponent.application(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
