/*
 * Builds the objects for one topics screen. The Builder collects a view and the app-wide
 * AppComponent, build checks that both are present, and the private constructor runs initialize to
 * chain the providers together. Three adapters read the repository manager, Gson and Application
 * from the AppComponent and feed the cached model provider, and the model and view then feed the
 * cached presenter provider. Nothing is constructed until inject asks for a presenter, so the
 * required order is view and appComponent, then build, then inject.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.TopicsMainContract;
import com.bralebex.developer.mvp.model.TopicsMainModel;
import com.bralebex.developer.mvp.model.TopicsMainModel_Factory;
import com.bralebex.developer.mvp.presenter.TopicsMainPresenter;
import com.bralebex.developer.mvp.presenter.TopicsMainPresenter_Factory;
import com.bralebex.developer.mvp.ui.activity.find.TopicsMainActivity;
import com.bralebex.developer.mvp.ui.activity.find.TopicsMainActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements TopicsMainComponent: the model comes from TopicsMainModel_Factory with the repository
 * manager, Gson and Application of the AppComponent, the presenter from
 * TopicsMainPresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerTopicsMainComponent implements TopicsMainComponent {
    // Keeps no value of its own and asks the AppComponent again on every get; the Gson and
    // Application providers below work the same way.
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<TopicsMainModel> topicsMainModelProvider;

    // This is the same provider as topicsMainModelProvider, seen through the contract type, so the
    // presenter receives the one cached model.
    private Provider<TopicsMainContract.Model> bindTopicsMainModelProvider;

    private Provider<TopicsMainContract.View> viewProvider;

    // DoubleCheck caches the presenter, so every inject call on this component hands out the same
    // presenter instance.
    private Provider<TopicsMainPresenter> topicsMainPresenterProvider;

    private DaggerTopicsMainComponent(Builder builder) {
        initialize(builder);
    }

    public static TopicsMainComponent.Builder builder() {
        return new Builder();
    }

    // Each step reads a field that an earlier step set, so reordering these lines would pass null
    // providers to the factories.
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // TopicsMainModel is scoped, so one model serves the whole component.
        this.topicsMainModelProvider = DoubleCheck.provider(
                TopicsMainModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.bindTopicsMainModelProvider = (Provider) topicsMainModelProvider;
        // The view cannot be null here, because build rejects a missing one.
        this.viewProvider = InstanceFactory.create(builder.view);
        this.topicsMainPresenterProvider = DoubleCheck.provider(
                TopicsMainPresenter_Factory.create(bindTopicsMainModelProvider, viewProvider));
    }

    /**
     * Sets the screen's presenter through TopicsMainActivity_MembersInjector.
     */
    @Override
    public void inject(TopicsMainActivity activity) {
        // A new members injector is made on each call, but it wraps the same cached provider, so
        // repeated calls set the same presenter.
        TopicsMainActivity_MembersInjector.create(topicsMainPresenterProvider).injectMembers(activity);
    }

    // The component copies these values into its own providers, so setter calls after build do not
    // change it, and each build gives a separate component with its own model and presenter.
    private static final class Builder implements TopicsMainComponent.Builder {
        private TopicsMainContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(TopicsMainContract.View view) {
            // A null view fails here at once with a NullPointerException, and a second call
            // replaces the earlier view.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public TopicsMainComponent build() {
            // A setter that was never called leaves its field null; the AppComponent is checked
            // first, so when both are missing only its error shows.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        TopicsMainContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerTopicsMainComponent(this);
        }
    }

    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // A null repository manager becomes a NullPointerException with this message when the
            // value is requested, not when the component is built.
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
            // A null Gson fails on request in the same way.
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
            // So does a null Application.
            return Preconditions.checkNotNull(appComponent.application(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
