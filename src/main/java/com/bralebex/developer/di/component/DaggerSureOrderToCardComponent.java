/*
 * Attaches a presenter to SureOrderToCardActivity. The Builder collects the AppComponent and the
 * view and refuses to build without either; the constructor links providers only. inject asks for
 * the presenter straight away, which creates the model and presenter the first time. Both stay
 * cached, so one component instance serves one model and one presenter for its single view.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.SureOrderToCardContract;
import com.bralebex.developer.mvp.model.SureOrderToCardModel;
import com.bralebex.developer.mvp.model.SureOrderToCardModel_Factory;
import com.bralebex.developer.mvp.presenter.SureOrderToCardPresenter;
import com.bralebex.developer.mvp.presenter.SureOrderToCardPresenter_Factory;
import com.bralebex.developer.mvp.ui.activity.home.SureOrderToCardActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.welravia.baselibrary.base.BaseActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements SureOrderToCardComponent: the model comes from SureOrderToCardModel_Factory with the
 * repository manager, Gson and Application of the AppComponent, the presenter from
 * SureOrderToCardPresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerSureOrderToCardComponent implements SureOrderToCardComponent {
    // Each of these three calls the AppComponent on every get() and keeps nothing itself.
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    // Memoized model, so this component creates it at most once.
    private Provider<SureOrderToCardModel> sureOrderToCardModelProvider;

    private Provider<SureOrderToCardContract.Model> bindSureOrderToCardModelProvider;

    private Provider<SureOrderToCardContract.View> viewProvider;

    // Memoized presenter: built at the first get(), reused for all later ones on this component.
    private Provider<SureOrderToCardPresenter> sureOrderToCardPresenterProvider;

    // Called only from build(), which has already rejected missing inputs.
    private DaggerSureOrderToCardComponent(Builder builder) {
        initialize(builder);
    }

    // Returns a new Builder, exposed only through its interface.
    public static SureOrderToCardComponent.Builder builder() {
        return new Builder();
    }

    // Factories retain the provider references passed in, so fields are assigned before use.
    // Reordering would pass null and fail at the first get().
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // SureOrderToCardModel is scoped, so one model serves the whole component.
        this.sureOrderToCardModelProvider = DoubleCheck.provider(
                SureOrderToCardModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Raw cast so the contract-typed binding is the same memoized provider, giving
        // SureOrderToCardContract.Model and SureOrderToCardModel requests one shared instance.
        this.bindSureOrderToCardModelProvider = (Provider) sureOrderToCardModelProvider;
        // Always yields the view object the builder received.
        this.viewProvider = InstanceFactory.create(builder.view);
        this.sureOrderToCardPresenterProvider = DoubleCheck.provider(
                SureOrderToCardPresenter_Factory.create(bindSureOrderToCardModelProvider, viewProvider));
    }

    /**
     * SureOrderToCardActivity has no injector of its own; its presenter field is on BaseActivity.
     */
    @Override
    public void inject(SureOrderToCardActivity activity) {
        // get() runs here, so the first inject creates the model and presenter. Later injects
        // through this component set the same presenter again.
        BaseActivity_MembersInjector.injectMPresenter(activity, sureOrderToCardPresenterProvider.get());
    }

    // Holds the two inputs build() demands. The setters can come in any order, and a repeat call
    // overwrites the value.
    private static final class Builder implements SureOrderToCardComponent.Builder {
        private SureOrderToCardContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(SureOrderToCardContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Null is rejected here with NullPointerException rather than at build().
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public SureOrderToCardComponent build() {
            // With both inputs unset the IllegalStateException names AppComponent, since it is
            // checked first.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        SureOrderToCardContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerSureOrderToCardComponent(this);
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

    // Queries the AppComponent for the Application on each get() and throws NullPointerException
    // with the message below if it returns null.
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
