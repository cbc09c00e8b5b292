/*
 * Builds the object graph that AddAddressActivity needs. The Builder collects the screen's view
 * and the AppComponent, and build() stops with an exception unless both are present. initialize
 * chains providers so the presenter receives the model and the view. Shared services are fetched
 * from the AppComponent on demand through three adapter providers. The model and presenter are
 * created once per component and reused for every inject call.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.AddAddressContract;
import com.bralebex.developer.mvp.model.AddAddressModel;
import com.bralebex.developer.mvp.model.AddAddressModel_Factory;
import com.bralebex.developer.mvp.presenter.AddAddressPresenter;
import com.bralebex.developer.mvp.presenter.AddAddressPresenter_Factory;
import com.bralebex.developer.mvp.ui.activity.location.AddAddressActivity;
import com.bralebex.developer.mvp.ui.activity.location.AddAddressActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements AddAddressComponent: the model comes from AddAddressModel_Factory with the repository
 * manager, Gson and Application of the AppComponent, the presenter from
 * AddAddressPresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAddAddressComponent implements AddAddressComponent {
    // Asks the AppComponent on each get; caching happens only in the model and presenter
    // providers.
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<AddAddressModel> addAddressModelProvider;

    // Same object as the model provider, cast raw to the contract type, so the presenter gets the
    // cached model and not a second one.
    private Provider<AddAddressContract.Model> bindAddAddressModelProvider;

    private Provider<AddAddressContract.View> viewProvider;

    private Provider<AddAddressPresenter> addAddressPresenterProvider;

    // Private, so the only way in is Builder.build, after its checks.
    private DaggerAddAddressComponent(Builder builder) {
        initialize(builder);
    }

    public static AddAddressComponent.Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // AddAddressModel is scoped, so one model serves the whole component.
        this.addAddressModelProvider = DoubleCheck.provider(
                AddAddressModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.bindAddAddressModelProvider = (Provider) addAddressModelProvider;
        // Returns the same view on every get; build() guarantees it is not null.
        this.viewProvider = InstanceFactory.create(builder.view);
        // Has to come after the model and view assignments, since the factory captures those
        // providers. DoubleCheck creates the presenter on the first get and hands back that
        // instance afterwards.
        this.addAddressPresenterProvider = DoubleCheck.provider(
                AddAddressPresenter_Factory.create(bindAddAddressModelProvider, viewProvider));
    }

    /**
     * Sets the screen's presenter through AddAddressActivity_MembersInjector.
     */
    @Override
    public void inject(AddAddressActivity activity) {
        // Each call makes a fresh members injector, but over the cached presenter provider, so a
        // second inject sets the same presenter.
        AddAddressActivity_MembersInjector.create(addAddressPresenterProvider).injectMembers(activity);
    }

    // Setters replace any earlier value and throw NullPointerException on null, so an input that
    // was never set is caught only by build().
    private static final class Builder implements AddAddressComponent.Builder {
        private AddAddressContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(AddAddressContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public AddAddressComponent build() {
            // The AppComponent check runs first, so with both inputs missing the message names
            // AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        AddAddressContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerAddAddressComponent(this);
        }
    }

    // Forwards each get to the AppComponent and throws NullPointerException with this message when
    // it returns null; the Gson and Application adapters below behave the same way.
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
            return Preconditions.checkNotNull(appComponent.application(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
