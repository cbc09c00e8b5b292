/*
 * Wires the NoteList fragment to its presenter. The Builder takes the fragment's view and the
 * AppComponent, and build() refuses to continue until both are present. initialize() then links
 * AppComponent-backed providers for the repository manager, Gson and Application to a memoized
 * model, and that model plus the view to a memoized presenter. inject() passes the presenter into
 * the fragment. Each component keeps its own provider fields, which are set once and never
 * reassigned.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.NoteListContract;
import com.bralebex.developer.mvp.model.NoteListModel;
import com.bralebex.developer.mvp.model.NoteListModel_Factory;
import com.bralebex.developer.mvp.presenter.NoteListPresenter;
import com.bralebex.developer.mvp.presenter.NoteListPresenter_Factory;
import com.bralebex.developer.mvp.ui.fragment.profile.NoteListFragment;
import com.bralebex.developer.mvp.ui.fragment.profile.NoteListFragment_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements NoteListComponent: the model comes from NoteListModel_Factory with the repository
 * manager, Gson and Application of the AppComponent, the presenter from NoteListPresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerNoteListComponent implements NoteListComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    // Lazily creates the model on first get() and returns that instance afterwards.
    private Provider<NoteListModel> noteListModelProvider;

    private Provider<NoteListContract.Model> bindNoteListModelProvider;

    // Wraps the fragment view supplied to the Builder and hands back that same instance on each
    // get().
    private Provider<NoteListContract.View> viewProvider;

    // Presenter provider shared by every inject() call on this component.
    private Provider<NoteListPresenter> noteListPresenterProvider;

    // Private, so build() is the only way in, and it runs only after both inputs were validated.
    private DaggerNoteListComponent(Builder builder) {
        initialize(builder);
    }

    // Returns an empty Builder typed as the interface; view, appComponent and build() complete it.
    public static NoteListComponent.Builder builder() {
        return new Builder();
    }

    // The three AppComponent providers come first because the model factory captures them when it
    // is created; assigning them later would leave that factory holding null references.
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // NoteListModel is scoped, so one model serves the whole component.
        this.noteListModelProvider = DoubleCheck.provider(
                NoteListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Unchecked raw cast that lets the presenter factory take the contract's Model from the
        // same memoized provider, so model and presenter share one model instance.
        this.bindNoteListModelProvider = (Provider) noteListModelProvider;
        // The view is fixed when the Builder is built; later changes to the fragment reference are
        // not seen here.
        this.viewProvider = InstanceFactory.create(builder.view);
        this.noteListPresenterProvider = DoubleCheck.provider(
                NoteListPresenter_Factory.create(bindNoteListModelProvider, viewProvider));
    }

    /**
     * Sets the screen's presenter through NoteListFragment_MembersInjector.
     */
    @Override
    public void inject(NoteListFragment fragment) {
        // The memoized presenter provider makes repeated inject() calls on one component hand over
        // the same presenter; the presenter is first created during the first call.
        NoteListFragment_MembersInjector.create(noteListPresenterProvider).injectMembers(fragment);
    }

    // Holds the fragment view and the AppComponent until build(); both fields start null.
    private static final class Builder implements NoteListComponent.Builder {
        private NoteListContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(NoteListContract.View view) {
            // A null view fails immediately with NullPointerException instead of surfacing later
            // in build().
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public NoteListComponent build() {
            // build() checks appComponent before view, so a Builder with nothing set reports the
            // AppComponent as missing.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        NoteListContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerNoteListComponent(this);
        }
    }

    // Calls AppComponent.repositoryManager() afresh on each get(); a null return raises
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

    // Mirrors RepositoryManagerProvider for AppComponent.gson().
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

    // Mirrors RepositoryManagerProvider for AppComponent.application().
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
