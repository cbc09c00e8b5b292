/*
 * Supplies the NoteListOperate fragment with its presenter. A Builder gathers the fragment's view
 * and the AppComponent, and build() validates both before the private constructor runs
 * initialize(). That method feeds the AppComponent's repository manager, Gson and Application into
 * a memoized model, then the model and the view into a memoized presenter. inject() gives that
 * presenter to the fragment. The seven provider fields make up all the component's state and are
 * written only in initialize().
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.NoteListOperateContract;
import com.bralebex.developer.mvp.model.NoteListOperateModel;
import com.bralebex.developer.mvp.model.NoteListOperateModel_Factory;
import com.bralebex.developer.mvp.presenter.NoteListOperatePresenter;
import com.bralebex.developer.mvp.presenter.NoteListOperatePresenter_Factory;
import com.bralebex.developer.mvp.ui.fragment.profile.NoteListOperateFragment;
import com.bralebex.developer.mvp.ui.fragment.profile.NoteListOperateFragment_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements NoteListOperateComponent: the model comes from NoteListOperateModel_Factory with the
 * repository manager, Gson and Application of the AppComponent, the presenter from
 * NoteListOperatePresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerNoteListOperateComponent implements NoteListOperateComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    // Memoized model provider; the first get() builds the model and every later get() returns it.
    private Provider<NoteListOperateModel> noteListOperateModelProvider;

    private Provider<NoteListOperateContract.Model> bindNoteListOperateModelProvider;

    private Provider<NoteListOperateContract.View> viewProvider;

    // Memoized presenter provider, so one presenter is reused across all inject() calls on this
    // component.
    private Provider<NoteListOperatePresenter> noteListOperatePresenterProvider;

    // Reached only through build(), which has already confirmed that view and appComponent are
    // non-null.
    private DaggerNoteListOperateComponent(Builder builder) {
        initialize(builder);
    }

    // Starts a fresh Builder; both inputs must be supplied before build() succeeds.
    public static NoteListOperateComponent.Builder builder() {
        return new Builder();
    }

    // Statement order follows data flow: the AppComponent providers, then the model, then the view
    // and presenter, because each create call stores the provider references it receives at that
    // moment.
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // NoteListOperateModel is scoped, so one model serves the whole component.
        this.noteListOperateModelProvider = DoubleCheck.provider(
                NoteListOperateModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Raw cast exposing the scoped model provider as the contract's Model provider, so the
        // presenter and any other consumer share one model; its unchecked warning is suppressed at
        // class level.
        this.bindNoteListOperateModelProvider = (Provider) noteListOperateModelProvider;
        // Always yields the exact view object passed to the Builder.
        this.viewProvider = InstanceFactory.create(builder.view);
        this.noteListOperatePresenterProvider = DoubleCheck.provider(
                NoteListOperatePresenter_Factory.create(bindNoteListOperateModelProvider, viewProvider));
    }

    /**
     * Sets the screen's presenter through NoteListOperateFragment_MembersInjector.
     */
    @Override
    public void inject(NoteListOperateFragment fragment) {
        // A fresh members injector is made per call, but it wraps the memoized provider, so
        // injecting twice with one component gives both fragments the same presenter.
        NoteListOperateFragment_MembersInjector.create(noteListOperatePresenterProvider).injectMembers(fragment);
    }

    // Collects the two required inputs; both remain null until their setters are called.
    private static final class Builder implements NoteListOperateComponent.Builder {
        private NoteListOperateContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(NoteListOperateContract.View view) {
            // checkNotNull throws NullPointerException on a null view, so build() can only find
            // null when view() was never called.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public NoteListOperateComponent build() {
            // Checked before view, so the message names AppComponent whenever both inputs are
            // missing.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        NoteListOperateContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerNoteListOperateComponent(this);
        }
    }

    // Provider over AppComponent.repositoryManager() that caches nothing, so memoization happens
    // only in the model provider; a null result fails at get() with NullPointerException.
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

    // Identical pattern for AppComponent.gson(), including the null check at get() time.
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

    // Identical pattern for AppComponent.application().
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
