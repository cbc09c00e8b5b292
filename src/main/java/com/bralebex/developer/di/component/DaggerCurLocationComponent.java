/*
 * Gives CurLocationActivity a presenter built from an AppComponent and a CurLocationContract.View
 * set on the builder. Construction is lazy: initialize() only chains providers together, and
 * inject() is the first call that creates anything. It creates the presenter first, which needs
 * the model, which in turn reads the repository manager, Gson and Application from the
 * AppComponent. Model and presenter are each cached for the life of the component instance.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.CurLocationContract;
import com.bralebex.developer.mvp.model.CurLocationModel;
import com.bralebex.developer.mvp.model.CurLocationModel_Factory;
import com.bralebex.developer.mvp.presenter.CurLocationPresenter;
import com.bralebex.developer.mvp.presenter.CurLocationPresenter_Factory;
import com.bralebex.developer.mvp.ui.activity.location.CurLocationActivity;
import com.bralebex.developer.mvp.ui.activity.location.CurLocationActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements CurLocationComponent: the model comes from CurLocationModel_Factory with the
 * repository manager, Gson and Application of the AppComponent, the presenter from
 * CurLocationPresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerCurLocationComponent implements CurLocationComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<CurLocationModel> curLocationModelProvider;

    private Provider<CurLocationContract.Model> bindCurLocationModelProvider;

    private Provider<CurLocationContract.View> viewProvider;

    private Provider<CurLocationPresenter> curLocationPresenterProvider;

    private DaggerCurLocationComponent(Builder builder) {
        initialize(builder);
    }

    // Returns the private Builder as its interface type; appComponent and view must both be set
    // before build() succeeds.
    public static CurLocationComponent.Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // Order matters here: the model factory two statements down receives these fields' current
        // values, so each adapter must already exist when that factory is created.
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // CurLocationModel is scoped, so one model serves the whole component.
        this.curLocationModelProvider = DoubleCheck.provider(
                CurLocationModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // This unchecked raw cast lets the presenter factory, which wants a
        // CurLocationContract.Model provider, draw from the scoped CurLocationModel provider. It
        // holds only if the model implements that contract.
        this.bindCurLocationModelProvider = (Provider) curLocationModelProvider;
        this.viewProvider = InstanceFactory.create(builder.view);
        // The first get() creates one presenter from the shared model and the fixed view, and
        // every later get() returns that same presenter.
        this.curLocationPresenterProvider = DoubleCheck.provider(
                CurLocationPresenter_Factory.create(bindCurLocationModelProvider, viewProvider));
    }

    /**
     * Sets the screen's presenter through CurLocationActivity_MembersInjector.
     */
    @Override
    public void inject(CurLocationActivity activity) {
        // A new members injector is built on each call, but always over the same cached presenter
        // provider, so calling inject twice on this component supplies one presenter.
        CurLocationActivity_MembersInjector.create(curLocationPresenterProvider).injectMembers(activity);
    }

    // Holds the two inputs until build(). Each setter throws NullPointerException on null, so
    // build's own checks fire only when a setter was skipped.
    private static final class Builder implements CurLocationComponent.Builder {
        private CurLocationContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(CurLocationContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public CurLocationComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            // This is checked after the AppComponent, so its message appears only once an
            // AppComponent has been set.
            if (view == null) {
                throw new IllegalStateException(
                        CurLocationContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerCurLocationComponent(this);
        }
    }

    // Looks the repository manager up on the AppComponent at every get() rather than once at
    // construction. With the model scoped, this happens only when that model is first built.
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
            // Turns a null Gson from the AppComponent into a NullPointerException with a fixed
            // message. The Application adapter below does the same.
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
