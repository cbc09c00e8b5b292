/*
 * Wires ShopToInfoFragment to its presenter. The Builder insists on an AppComponent and a view
 * before it constructs the component, whose constructor only connects providers. inject fetches
 * the presenter at once and stores it on the fragment, which is when the model and presenter are
 * first made. Both are cached afterwards, so a component serves one model and one presenter for
 * its one view.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.ShopToInfoContract;
import com.bralebex.developer.mvp.model.ShopToInfoModel;
import com.bralebex.developer.mvp.model.ShopToInfoModel_Factory;
import com.bralebex.developer.mvp.presenter.ShopToInfoPresenter;
import com.bralebex.developer.mvp.presenter.ShopToInfoPresenter_Factory;
import com.bralebex.developer.mvp.ui.fragment.home.ShopToInfoFragment;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.welravia.baselibrary.base.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements ShopToInfoComponent: the model comes from ShopToInfoModel_Factory with the repository
 * manager, Gson and Application of the AppComponent, the presenter from
 * ShopToInfoPresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerShopToInfoComponent implements ShopToInfoComponent {
    // Delegating providers: each get() calls the AppComponent again and keeps no copy.
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    // Memoized, so the model is made once per component no matter how many times it is requested.
    private Provider<ShopToInfoModel> shopToInfoModelProvider;

    private Provider<ShopToInfoContract.Model> bindShopToInfoModelProvider;

    // Always returns the view instance handed to the builder.
    private Provider<ShopToInfoContract.View> viewProvider;

    private Provider<ShopToInfoPresenter> shopToInfoPresenterProvider;

    // Only build() calls this, and only after both inputs were checked non-null.
    private DaggerShopToInfoComponent(Builder builder) {
        initialize(builder);
    }

    public static ShopToInfoComponent.Builder builder() {
        return new Builder();
    }

    // Each factory holds on to the providers it is given, so fields are filled in order of use. A
    // provider read before assignment would be null and would fail on the first get().
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // ShopToInfoModel is scoped, so one model serves the whole component.
        this.shopToInfoModelProvider = DoubleCheck.provider(
                ShopToInfoModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Raw cast so the contract-typed binding is the same memoized provider, which means the
        // presenter receives the same cached model as any ShopToInfoModel request.
        this.bindShopToInfoModelProvider = (Provider) shopToInfoModelProvider;
        this.viewProvider = InstanceFactory.create(builder.view);
        // Memoized, so the presenter factory runs once per component.
        this.shopToInfoPresenterProvider = DoubleCheck.provider(
                ShopToInfoPresenter_Factory.create(bindShopToInfoModelProvider, viewProvider));
    }

    /**
     * ShopToInfoFragment has no injector of its own; its presenter field is on BaseFragment.
     */
    @Override
    public void inject(ShopToInfoFragment fragment) {
        // get() runs right here, so the first inject builds the model and presenter. A second
        // inject on this component sets the same presenter again.
        BaseFragment_MembersInjector.injectMPresenter(fragment, shopToInfoPresenterProvider.get());
    }

    // Both setters reject null and may be called in any order; calling one twice keeps the last
    // value.
    private static final class Builder implements ShopToInfoComponent.Builder {
        private ShopToInfoContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(ShopToInfoContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public ShopToInfoComponent build() {
            // The IllegalStateException names the first missing input, checking AppComponent
            // before view.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        ShopToInfoContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerShopToInfoComponent(this);
        }
    }

    // Asks the AppComponent on every call and throws NullPointerException with the message below
    // if the repository manager comes back null.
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

    // Same pattern, for the Application.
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
