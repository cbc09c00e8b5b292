/*
 * Provides the topic type list activity with its presenter. A builder collects the activity's view
 * and the shared AppComponent, and build() checks that both are present. initialize() links the
 * AppComponent's repository manager, Gson and Application to a single cached model, and that model
 * and the view to a single cached presenter. inject() puts the presenter into the activity.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.TopicTypeListContract;
import com.bralebex.developer.mvp.model.TopicTypeListModel;
import com.bralebex.developer.mvp.model.TopicTypeListModel_Factory;
import com.bralebex.developer.mvp.presenter.TopicTypeListPresenter;
import com.bralebex.developer.mvp.presenter.TopicTypeListPresenter_Factory;
import com.bralebex.developer.mvp.ui.activity.find.TopicTypeListActivity;
import com.bralebex.developer.mvp.ui.activity.find.TopicTypeListActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements TopicTypeListComponent: the model comes from TopicTypeListModel_Factory with the
 * repository manager, Gson and Application of the AppComponent, the presenter from
 * TopicTypeListPresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerTopicTypeListComponent implements TopicTypeListComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<TopicTypeListModel> topicTypeListModelProvider;

    private Provider<TopicTypeListContract.Model> bindTopicTypeListModelProvider;

    // Always supplies the view handed to the builder, so this component works with that view
    // alone.
    private Provider<TopicTypeListContract.View> viewProvider;

    private Provider<TopicTypeListPresenter> topicTypeListPresenterProvider;

    // Private; build() is the only caller, and it has already ensured that appComponent and view
    // are set before initialize() uses them.
    private DaggerTopicTypeListComponent(Builder builder) {
        initialize(builder);
    }

    public static TopicTypeListComponent.Builder builder() {
        return new Builder();
    }

    // The order is required, since each factory call reads providers assigned on earlier lines;
    // moved up, it would receive null.
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // TopicTypeListModel is scoped, so one model serves the whole component.
        this.topicTypeListModelProvider = DoubleCheck.provider(
                TopicTypeListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // This raw cast exposes the cached concrete-model provider as the contract's Model
        // provider without a new wrapper, so the presenter gets the same model; the class-level
        // SuppressWarnings covers the cast.
        this.bindTopicTypeListModelProvider = (Provider) topicTypeListModelProvider;
        this.viewProvider = InstanceFactory.create(builder.view);
        // Under DoubleCheck the presenter factory runs at the first get() only, and every later
        // get() returns that instance.
        this.topicTypeListPresenterProvider = DoubleCheck.provider(
                TopicTypeListPresenter_Factory.create(bindTopicTypeListModelProvider, viewProvider));
    }

    /**
     * Sets the screen's presenter through TopicTypeListActivity_MembersInjector.
     */
    @Override
    public void inject(TopicTypeListActivity activity) {
        // Every call builds a new members injector around the same cached presenter provider, so
        // injecting twice through this component sets one shared presenter, bound to the builder's
        // view.
        TopicTypeListActivity_MembersInjector.create(topicTypeListPresenterProvider).injectMembers(activity);
    }

    private static final class Builder implements TopicTypeListComponent.Builder {
        private TopicTypeListContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(TopicTypeListContract.View view) {
            // A null view throws NullPointerException immediately instead of surfacing in build().
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public TopicTypeListComponent build() {
            // With both values missing, the first check wins and the message reads
            // "com.jess.arms.di.component.AppComponent must be set".
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        TopicTypeListContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerTopicTypeListComponent(this);
        }
    }

    // Bridges the AppComponent's repositoryManager() to a Provider, calling it again on each get()
    // without keeping the result.
    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // A null result throws NullPointerException with this message here, so no null
            // repository manager gets through.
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

    // Same bridge for application(), with a fresh call and a null check on each get().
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
