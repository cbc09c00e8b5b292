/*
 * Supplies the TiXianMain activity with its presenter. Its builder takes the activity's view and
 * the app-level AppComponent, and build() checks both. initialize() chains providers so that the
 * AppComponent's repository manager, Gson and Application produce one cached model, and that model
 * plus the view produce one cached presenter. inject() sets that presenter on the activity.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.TiXianMainContract;
import com.bralebex.developer.mvp.model.TiXianMainModel;
import com.bralebex.developer.mvp.model.TiXianMainModel_Factory;
import com.bralebex.developer.mvp.presenter.TiXianMainPresenter;
import com.bralebex.developer.mvp.presenter.TiXianMainPresenter_Factory;
import com.bralebex.developer.mvp.ui.activity.profile.TiXianMainActivity;
import com.bralebex.developer.mvp.ui.activity.profile.TiXianMainActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements TiXianMainComponent: the model comes from TiXianMainModel_Factory with the repository
 * manager, Gson and Application of the AppComponent, the presenter from
 * TiXianMainPresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerTiXianMainComponent implements TiXianMainComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<TiXianMainModel> tiXianMainModelProvider;

    private Provider<TiXianMainContract.Model> bindTiXianMainModelProvider;

    // Hands back the builder's view on every get(), tying the component to one view.
    private Provider<TiXianMainContract.View> viewProvider;

    private Provider<TiXianMainPresenter> tiXianMainPresenterProvider;

    // Only build() calls this constructor, after confirming that both inputs are set, so
    // initialize() may rely on them being non-null.
    private DaggerTiXianMainComponent(Builder builder) {
        initialize(builder);
    }

    public static TiXianMainComponent.Builder builder() {
        return new Builder();
    }

    // Each assignment uses fields set above it; if a factory line ran earlier, it would capture
    // null instead of a provider.
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // TiXianMainModel is scoped, so one model serves the whole component.
        this.tiXianMainModelProvider = DoubleCheck.provider(
                TiXianMainModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Casting the raw provider shares the cached concrete-model provider as the contract's
        // Model provider, so the presenter and the model provider hold one model instance; the
        // class-level SuppressWarnings covers the unchecked cast.
        this.bindTiXianMainModelProvider = (Provider) tiXianMainModelProvider;
        this.viewProvider = InstanceFactory.create(builder.view);
        // DoubleCheck defers the factory call to the first get() and reuses that presenter after
        // it.
        this.tiXianMainPresenterProvider = DoubleCheck.provider(
                TiXianMainPresenter_Factory.create(bindTiXianMainModelProvider, viewProvider));
    }

    /**
     * Sets the screen's presenter through TiXianMainActivity_MembersInjector.
     */
    @Override
    public void inject(TiXianMainActivity activity) {
        // A new members injector is made per call, but because it wraps the cached presenter
        // provider, a second inject through this component sets the same presenter, still bound to
        // the builder's view.
        TiXianMainActivity_MembersInjector.create(tiXianMainPresenterProvider).injectMembers(activity);
    }

    private static final class Builder implements TiXianMainComponent.Builder {
        private TiXianMainContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(TiXianMainContract.View view) {
            // A null view throws NullPointerException right here rather than at build().
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public TiXianMainComponent build() {
            // The appComponent check runs first, so an empty builder fails with
            // "com.jess.arms.di.component.AppComponent must be set".
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        TiXianMainContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerTiXianMainComponent(this);
        }
    }

    // Exposes the AppComponent's repositoryManager() as a Provider; every get() makes a fresh
    // call, and nothing is cached here.
    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // If the AppComponent returns null, a NullPointerException with this message is thrown
            // here, before the model sees it.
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

    // Same pattern for application(): it asks the AppComponent each time and rejects null.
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
