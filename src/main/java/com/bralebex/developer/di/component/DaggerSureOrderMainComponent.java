/*
 * Provides SureOrderMainActivity with its presenter. Callers set the AppComponent and the view on
 * the Builder, call build(), then inject the activity. The constructor only links providers. The
 * model and presenter are made on the first presenter request during injection and cached after
 * that, so one component instance means one model and one presenter, bound to the view it was
 * built with.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.SureOrderMainContract;
import com.bralebex.developer.mvp.model.SureOrderMainModel;
import com.bralebex.developer.mvp.model.SureOrderMainModel_Factory;
import com.bralebex.developer.mvp.presenter.SureOrderMainPresenter;
import com.bralebex.developer.mvp.presenter.SureOrderMainPresenter_Factory;
import com.bralebex.developer.mvp.ui.activity.home.SureOrderMainActivity;
import com.bralebex.developer.mvp.ui.activity.home.SureOrderMainActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements SureOrderMainComponent: the model comes from SureOrderMainModel_Factory with the
 * repository manager, Gson and Application of the AppComponent, the presenter from
 * SureOrderMainPresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerSureOrderMainComponent implements SureOrderMainComponent {
    // The three AppComponent-backed providers query the AppComponent at every get(); nothing is
    // cached in them.
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    // Cached single model for this component; bindSureOrderMainModelProvider refers to this same
    // object.
    private Provider<SureOrderMainModel> sureOrderMainModelProvider;

    private Provider<SureOrderMainContract.Model> bindSureOrderMainModelProvider;

    private Provider<SureOrderMainContract.View> viewProvider;

    // Cached: the first get() creates the presenter, and every later get() on this component
    // returns it.
    private Provider<SureOrderMainPresenter> sureOrderMainPresenterProvider;

    private DaggerSureOrderMainComponent(Builder builder) {
        initialize(builder);
    }

    // A new builder per call. Since Builder is private, callers hold it only as the interface
    // type.
    public static SureOrderMainComponent.Builder builder() {
        return new Builder();
    }

    // Assignment order follows dependencies, since factories capture provider references when
    // created. A field used before it is set would be null and would break on the first get().
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // SureOrderMainModel is scoped, so one model serves the whole component.
        this.sureOrderMainModelProvider = DoubleCheck.provider(
                SureOrderMainModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Raw cast so the contract-typed binding shares the cached provider, making
        // SureOrderMainContract.Model and SureOrderMainModel requests return one instance.
        this.bindSureOrderMainModelProvider = (Provider) sureOrderMainModelProvider;
        // Gives back the builder's view object on every get().
        this.viewProvider = InstanceFactory.create(builder.view);
        this.sureOrderMainPresenterProvider = DoubleCheck.provider(
                SureOrderMainPresenter_Factory.create(bindSureOrderMainModelProvider, viewProvider));
    }

    /**
     * Sets the screen's presenter through SureOrderMainActivity_MembersInjector.
     */
    @Override
    public void inject(SureOrderMainActivity activity) {
        // Repeated injection through this component reuses the cached presenter instead of
        // building another.
        SureOrderMainActivity_MembersInjector.create(sureOrderMainPresenterProvider).injectMembers(activity);
    }

    // Holds the two mandatory inputs. The setters can run in either order, and a later call
    // overwrites the earlier value.
    private static final class Builder implements SureOrderMainComponent.Builder {
        private SureOrderMainContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(SureOrderMainContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // A null AppComponent fails here with NullPointerException, before build() is reached.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public SureOrderMainComponent build() {
            // AppComponent is checked ahead of view, so with both missing the error names
            // AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        SureOrderMainContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerSureOrderMainComponent(this);
        }
    }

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

    // Calls appComponent.application() on each get() and throws NullPointerException with the
    // message below on a null result.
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
