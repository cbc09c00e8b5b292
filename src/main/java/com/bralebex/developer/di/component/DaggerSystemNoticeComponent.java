/*
 * Wires the system notice activity to its presenter. A builder takes the activity's view and the
 * app-wide AppComponent, and build() checks both before creating the component. initialize() then
 * links providers from the AppComponent's repository manager, Gson and Application to a cached
 * model, and from that model and the view to a cached presenter. inject() passes that one
 * presenter to the activity.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.SystemNoticeContract;
import com.bralebex.developer.mvp.model.SystemNoticeModel;
import com.bralebex.developer.mvp.model.SystemNoticeModel_Factory;
import com.bralebex.developer.mvp.presenter.SystemNoticePresenter;
import com.bralebex.developer.mvp.presenter.SystemNoticePresenter_Factory;
import com.bralebex.developer.mvp.ui.activity.profile.SystemNoticeActivity;
import com.bralebex.developer.mvp.ui.activity.profile.SystemNoticeActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements SystemNoticeComponent: the model comes from SystemNoticeModel_Factory with the
 * repository manager, Gson and Application of the AppComponent, the presenter from
 * SystemNoticePresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerSystemNoticeComponent implements SystemNoticeComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<SystemNoticeModel> systemNoticeModelProvider;

    private Provider<SystemNoticeContract.Model> bindSystemNoticeModelProvider;

    // Always yields the single view given to the builder, so this component stays bound to that
    // view for its whole life.
    private Provider<SystemNoticeContract.View> viewProvider;

    private Provider<SystemNoticePresenter> systemNoticePresenterProvider;

    // Private, so instances come only from Builder.build(), which has already rejected a missing
    // appComponent or view; initialize() can therefore read both without null checks.
    private DaggerSystemNoticeComponent(Builder builder) {
        initialize(builder);
    }

    public static SystemNoticeComponent.Builder builder() {
        return new Builder();
    }

    // The order of steps matters: each field is an input to a later factory call, so moving the
    // model or presenter step above its inputs would pass null fields into the factories.
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // SystemNoticeModel is scoped, so one model serves the whole component.
        this.systemNoticeModelProvider = DoubleCheck.provider(
                SystemNoticeModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The raw cast reuses the cached model provider under the contract's Model type instead of
        // wrapping it again, so the presenter gets that same model instance; the class-level
        // SuppressWarnings covers this cast.
        this.bindSystemNoticeModelProvider = (Provider) systemNoticeModelProvider;
        this.viewProvider = InstanceFactory.create(builder.view);
        // DoubleCheck calls the factory only on the first get() and keeps that result, so the
        // model and presenter are built lazily and then reused.
        this.systemNoticePresenterProvider = DoubleCheck.provider(
                SystemNoticePresenter_Factory.create(bindSystemNoticeModelProvider, viewProvider));
    }

    /**
     * Sets the screen's presenter through SystemNoticeActivity_MembersInjector.
     */
    @Override
    public void inject(SystemNoticeActivity activity) {
        // A new members injector is made on each call, but it wraps the cached presenter provider,
        // so injecting twice through one component sets the same presenter, which is tied to the
        // builder's view.
        SystemNoticeActivity_MembersInjector.create(systemNoticePresenterProvider).injectMembers(activity);
    }

    private static final class Builder implements SystemNoticeComponent.Builder {
        private SystemNoticeContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(SystemNoticeContract.View view) {
            // A null view throws NullPointerException here, at the setter, not later in build().
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public SystemNoticeComponent build() {
            // appComponent is checked before view, so if neither was set the message is
            // "com.jess.arms.di.component.AppComponent must be set".
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        SystemNoticeContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerSystemNoticeComponent(this);
        }
    }

    // Adapts the AppComponent's repositoryManager() to a Provider; every get() asks the
    // AppComponent again, and this class caches nothing.
    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // A null from the AppComponent fails here with NullPointerException and this message
            // instead of reaching the model.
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

    // Follows the same pattern for application(): each get() asks the AppComponent again and
    // rejects null.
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
