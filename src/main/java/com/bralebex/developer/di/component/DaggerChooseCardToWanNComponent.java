/*
 * Wires the object graph for ChooseCardToWanNFragment and hands the fragment its presenter. The
 * builder collects an AppComponent and the screen's view, and the private constructor chains
 * providers in a fixed order. The AppComponent's repository manager, Gson and Application feed the
 * model, and the model plus the view feed the presenter. Model and presenter sit behind caching
 * providers, so each is built at most once per component and only when inject first asks for the
 * presenter. Both builder inputs must be set before build, or build throws.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.ChooseCardToWanNContract;
import com.bralebex.developer.mvp.model.ChooseCardToWanNModel;
import com.bralebex.developer.mvp.model.ChooseCardToWanNModel_Factory;
import com.bralebex.developer.mvp.presenter.ChooseCardToWanNPresenter;
import com.bralebex.developer.mvp.presenter.ChooseCardToWanNPresenter_Factory;
import com.bralebex.developer.mvp.ui.fragment.home.ChooseCardToWanNFragment;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.welravia.baselibrary.base.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements ChooseCardToWanNComponent: the model comes from ChooseCardToWanNModel_Factory with
 * the repository manager, Gson and Application of the AppComponent, the presenter from
 * ChooseCardToWanNPresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerChooseCardToWanNComponent implements ChooseCardToWanNComponent {
    // Passed only to the model factory, so because the model provider caches, this and the next
    // two providers are consulted only while that single model is built.
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    // DoubleCheck runs the wrapped factory on the first get() and returns that same object on
    // every later call.
    private Provider<ChooseCardToWanNModel> chooseCardToWanNModelProvider;

    // The same cached provider under the contract type, so whoever asks for the Model gets the one
    // scoped instance rather than a second model.
    private Provider<ChooseCardToWanNContract.Model> bindChooseCardToWanNModelProvider;

    // Returns the view given to the builder on every get(); there is nothing to build, so no cache
    // wraps it.
    private Provider<ChooseCardToWanNContract.View> viewProvider;

    private Provider<ChooseCardToWanNPresenter> chooseCardToWanNPresenterProvider;

    // Only reached from Builder.build after both null checks, so initialize may read the builder's
    // fields without checking them again.
    private DaggerChooseCardToWanNComponent(Builder builder) {
        initialize(builder);
    }

    // Builder is private, so this is the only way in: call view and appComponent in either order,
    // then build.
    public static ChooseCardToWanNComponent.Builder builder() {
        return new Builder();
    }

    // Each factory captures the provider objects passed to it, so the three AppComponent providers
    // must be assigned before the model factory, and the model binding and view provider before
    // the presenter factory; reordering would hand a factory a null provider.
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // ChooseCardToWanNModel is scoped, so one model serves the whole component.
        this.chooseCardToWanNModelProvider = DoubleCheck.provider(
                ChooseCardToWanNModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The raw, unchecked cast reuses the cached model provider instead of wrapping it again;
        // it relies on ChooseCardToWanNModel being a ChooseCardToWanNContract.Model.
        this.bindChooseCardToWanNModelProvider = (Provider) chooseCardToWanNModelProvider;
        // InstanceFactory rejects null, but build has already guaranteed a non-null view.
        this.viewProvider = InstanceFactory.create(builder.view);
        this.chooseCardToWanNPresenterProvider = DoubleCheck.provider(
                ChooseCardToWanNPresenter_Factory.create(bindChooseCardToWanNModelProvider, viewProvider));
    }

    /**
     * ChooseCardToWanNFragment has no injector of its own; its presenter field is on BaseFragment.
     */
    @Override
    public void inject(ChooseCardToWanNFragment fragment) {
        // The first get() starts the lazy chain; a second fragment injected through the same
        // component receives the same presenter, still tied to the builder's view rather than to
        // this argument.
        BaseFragment_MembersInjector.injectMPresenter(fragment, chooseCardToWanNPresenterProvider.get());
    }

    // Each setter rejects null at once with a NullPointerException and may be called again, the
    // last value winning; build's checks therefore catch only setters that were never called.
    private static final class Builder implements ChooseCardToWanNComponent.Builder {
        private ChooseCardToWanNContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(ChooseCardToWanNContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public ChooseCardToWanNComponent build() {
            // appComponent is checked first, so with neither input set the message reads
            // "com.jess.arms.di.component.AppComponent must be set".
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        ChooseCardToWanNContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerChooseCardToWanNComponent(this);
        }
    }

    // Defers appComponent.repositoryManager() until get(), so a null result surfaces as a
    // NullPointerException with this message when the model is built, not when build() runs.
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

    // Same deferred, null-checked pattern for appComponent.gson().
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

    // Same deferred, null-checked pattern for appComponent.application().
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
