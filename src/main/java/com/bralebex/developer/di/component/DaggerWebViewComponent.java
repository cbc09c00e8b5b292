/*
 * Builds the object graph for WebViewActivity. The builder collects the view and the AppComponent,
 * `initialize` wires the providers, and `inject` hands the activity its presenter. The three
 * AppComponent providers only forward to its getters, so those getters are not called until the
 * model is first needed. The model and presenter providers are wrapped in DoubleCheck, so one
 * component yields one model and one presenter however often `inject` runs.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.WebViewContract;
import com.bralebex.developer.mvp.model.WebViewModel;
import com.bralebex.developer.mvp.model.WebViewModel_Factory;
import com.bralebex.developer.mvp.presenter.WebViewPresenter;
import com.bralebex.developer.mvp.presenter.WebViewPresenter_Factory;
import com.bralebex.developer.mvp.ui.activity.WebViewActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.welravia.baselibrary.base.BaseActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements WebViewComponent: the model comes from WebViewModel_Factory with the repository
 * manager, Gson and Application of the AppComponent, the presenter from WebViewPresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerWebViewComponent implements WebViewComponent {
    // Forwards to the AppComponent's `repositoryManager()`. The model provider caches, so this is
    // asked at most once per component.
    private Provider<IRepositoryManager> repositoryManagerProvider;

    // Forwards to the AppComponent's `gson()`, read only when the model is first created.
    private Provider<Gson> gsonProvider;

    // Forwards to the AppComponent's `application()`, read only when the model is first created.
    private Provider<Application> applicationProvider;

    private Provider<WebViewModel> webViewModelProvider;

    // This is the same DoubleCheck object as `webViewModelProvider`, seen through the contract
    // type, so the presenter gets the cached model rather than a second one. The raw cast is why
    // unchecked and rawtypes warnings are suppressed on the class.
    private Provider<WebViewContract.Model> bindWebViewModelProvider;

    // Wraps the view given to the builder, so every get returns that same instance.
    private Provider<WebViewContract.View> viewProvider;

    // The first get builds the presenter from the model and view providers; later gets return the
    // cached presenter.
    private Provider<WebViewPresenter> webViewPresenterProvider;

    // Only `Builder.build` calls this, after checking that both inputs are set, so `initialize`
    // never sees a null view or AppComponent.
    private DaggerWebViewComponent(Builder builder) {
        initialize(builder);
    }

    // Returns the private Builder typed as `WebViewComponent.Builder`, so callers can reach only
    // the interface's setters and `build`.
    public static WebViewComponent.Builder builder() {
        return new Builder();
    }

    // Providers must be assigned before the ones that take them. The three AppComponent providers
    // feed the model factory, and the model and view providers feed the presenter factory. No
    // model or presenter is created here; that waits for the first get.
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // WebViewModel is scoped, so one model serves the whole component.
        this.webViewModelProvider = DoubleCheck.provider(
                WebViewModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.bindWebViewModelProvider = (Provider) webViewModelProvider;
        // A later call to the builder's `view` setter does not reach this component, because the
        // value is captured here once.
        this.viewProvider = InstanceFactory.create(builder.view);
        this.webViewPresenterProvider = DoubleCheck.provider(
                WebViewPresenter_Factory.create(bindWebViewModelProvider, viewProvider));
    }

    /**
     * WebViewActivity has no injector of its own; its presenter field is on BaseActivity.
     */
    @Override
    public void inject(WebViewActivity activity) {
        // On the first call, the model is created, which pulls the repository manager, Gson and
        // Application from the AppComponent, and then the presenter. Later calls on the same
        // component inject that same presenter.
        BaseActivity_MembersInjector.injectMPresenter(activity, webViewPresenterProvider.get());
    }

    // Collects the two inputs. Each setter throws NullPointerException on null, and calling a
    // setter again replaces the earlier value.
    private static final class Builder implements WebViewComponent.Builder {
        private WebViewContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(WebViewContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public WebViewComponent build() {
            // `appComponent` is checked before `view`, so when neither is set the exception names
            // AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(
                        WebViewContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerWebViewComponent(this);
        }
    }

    // Re-reads the AppComponent on each get and turns a null result into a NullPointerException
    // carrying the message below.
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

    // Same pattern as the repository-manager provider, for Gson: a null from `gson()` throws
    // instead of reaching the model.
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

    // Same pattern for the Application: a null from `application()` throws NullPointerException
    // when the model is first built.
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
