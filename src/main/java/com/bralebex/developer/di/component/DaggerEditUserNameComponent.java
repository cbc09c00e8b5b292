/*
 * Wires EditUserNameActivity to a presenter built from an AppComponent and an
 * EditUserNameContract.View set on the builder. Nothing is instantiated during build();
 * initialize() just links providers. inject() pulls the presenter, which requires the model, which
 * in turn reads the repository manager, Gson and Application from the AppComponent. Both model and
 * presenter are cached, so a component instance hands out one of each.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.EditUserNameContract;
import com.bralebex.developer.mvp.model.EditUserNameModel;
import com.bralebex.developer.mvp.model.EditUserNameModel_Factory;
import com.bralebex.developer.mvp.presenter.EditUserNamePresenter;
import com.bralebex.developer.mvp.presenter.EditUserNamePresenter_Factory;
import com.bralebex.developer.mvp.ui.activity.profile.EditUserNameActivity;
import com.bralebex.developer.mvp.ui.activity.profile.EditUserNameActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements EditUserNameComponent: the model comes from EditUserNameModel_Factory with the
 * repository manager, Gson and Application of the AppComponent, the presenter from
 * EditUserNamePresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerEditUserNameComponent implements EditUserNameComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<EditUserNameModel> editUserNameModelProvider;

    private Provider<EditUserNameContract.Model> bindEditUserNameModelProvider;

    private Provider<EditUserNameContract.View> viewProvider;

    private Provider<EditUserNamePresenter> editUserNamePresenterProvider;

    // Reachable only from Builder.build(), so initialize can rely on both builder fields being
    // non-null.
    private DaggerEditUserNameComponent(Builder builder) {
        initialize(builder);
    }

    public static EditUserNameComponent.Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // This must come before the model factory line. The factory stores whatever these fields
        // hold when it is created, so assigning them afterwards would give it nulls.
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // EditUserNameModel is scoped, so one model serves the whole component.
        this.editUserNameModelProvider = DoubleCheck.provider(
                EditUserNameModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // This raw, unchecked cast exposes the scoped EditUserNameModel provider as the
        // contract-typed provider the presenter factory needs. It assumes the model implements
        // EditUserNameContract.Model.
        this.bindEditUserNameModelProvider = (Provider) editUserNameModelProvider;
        // Returns the same view object on every get(); build() has ensured it is not null.
        this.viewProvider = InstanceFactory.create(builder.view);
        this.editUserNamePresenterProvider = DoubleCheck.provider(
                EditUserNamePresenter_Factory.create(bindEditUserNameModelProvider, viewProvider));
    }

    /**
     * Sets the screen's presenter through EditUserNameActivity_MembersInjector.
     */
    @Override
    public void inject(EditUserNameActivity activity) {
        // Each call builds a new members injector around the cached presenter provider, so all
        // inject calls on this component receive a single presenter instance.
        EditUserNameActivity_MembersInjector.create(editUserNamePresenterProvider).injectMembers(activity);
    }

    // Both setters throw NullPointerException immediately on null, and calling one again replaces
    // the previous value.
    private static final class Builder implements EditUserNameComponent.Builder {
        private EditUserNameContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(EditUserNameContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public EditUserNameComponent build() {
            // These checks fire only when a setter was never called. The AppComponent is tested
            // first, so its message is the one reported.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        EditUserNameContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerEditUserNameComponent(this);
        }
    }

    // Asks the AppComponent on each get() instead of keeping the value. The scoped model limits
    // this to the moment it is first built.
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
            // Converts a null Application from the AppComponent into a NullPointerException with
            // this message, like the other two adapters.
            return Preconditions.checkNotNull(appComponent.application(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
