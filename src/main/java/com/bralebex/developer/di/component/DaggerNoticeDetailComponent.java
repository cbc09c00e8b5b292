/*
 * Prepares the NoticeDetail activity's presenter. The Builder stores the activity's view and the
 * AppComponent, and build() throws IllegalStateException if either is missing. initialize()
 * connects AppComponent-backed providers for the repository manager, Gson and Application to a
 * memoized model, then joins that model and the view in a memoized presenter. inject() then writes
 * the presenter into the activity. The provider fields are fixed after initialize(), so a
 * component always hands out the same model and presenter.
 */
package com.bralebex.developer.di.component;

import android.app.Application;

import com.bralebex.developer.mvp.contract.NoticeDetailContract;
import com.bralebex.developer.mvp.model.NoticeDetailModel;
import com.bralebex.developer.mvp.model.NoticeDetailModel_Factory;
import com.bralebex.developer.mvp.presenter.NoticeDetailPresenter;
import com.bralebex.developer.mvp.presenter.NoticeDetailPresenter_Factory;
import com.bralebex.developer.mvp.ui.activity.profile.NoticeDetailActivity;
import com.bralebex.developer.mvp.ui.activity.profile.NoticeDetailActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements NoticeDetailComponent: the model comes from NoticeDetailModel_Factory with the
 * repository manager, Gson and Application of the AppComponent, the presenter from
 * NoticeDetailPresenter_Factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerNoticeDetailComponent implements NoticeDetailComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    // First get() constructs the model; later calls return that same object.
    private Provider<NoticeDetailModel> noticeDetailModelProvider;

    private Provider<NoticeDetailContract.Model> bindNoticeDetailModelProvider;

    private Provider<NoticeDetailContract.View> viewProvider;

    // Shared by all inject() calls on this component, so they all receive one presenter.
    private Provider<NoticeDetailPresenter> noticeDetailPresenterProvider;

    // Only build() calls this, after checking that both inputs are set.
    private DaggerNoticeDetailComponent(Builder builder) {
        initialize(builder);
    }

    // Returns a new Builder typed as the interface; supply view and appComponent, then call
    // build().
    public static NoticeDetailComponent.Builder builder() {
        return new Builder();
    }

    // Each Factory.create captures the providers it is given, so the providers are assigned in
    // dependency order; moving a line below its consumer would pass null into that factory.
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // NoticeDetailModel is scoped, so one model serves the whole component.
        this.noticeDetailModelProvider = DoubleCheck.provider(
                NoticeDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Raw cast that reuses the memoized NoticeDetailModel provider as the contract's Model
        // provider, keeping the model a single instance; it needs the class-level unchecked and
        // rawtypes suppression.
        this.bindNoticeDetailModelProvider = (Provider) noticeDetailModelProvider;
        // Returns the Builder's view on every get() without creating anything.
        this.viewProvider = InstanceFactory.create(builder.view);
        this.noticeDetailPresenterProvider = DoubleCheck.provider(
                NoticeDetailPresenter_Factory.create(bindNoticeDetailModelProvider, viewProvider));
    }

    /**
     * Sets the screen's presenter through NoticeDetailActivity_MembersInjector.
     */
    @Override
    public void inject(NoticeDetailActivity activity) {
        // The presenter is created lazily on the first call; later calls on the same component
        // reuse it through the memoized provider.
        NoticeDetailActivity_MembersInjector.create(noticeDetailPresenterProvider).injectMembers(activity);
    }

    // Holds the activity view and the AppComponent until build(); both start out null.
    private static final class Builder implements NoticeDetailComponent.Builder {
        private NoticeDetailContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(NoticeDetailContract.View view) {
            // Fails fast with NullPointerException when given null.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public NoticeDetailComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            // Reached only when appComponent is already set, so this message appears only when
            // view() alone was skipped.
            if (view == null) {
                throw new IllegalStateException(
                        NoticeDetailContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerNoticeDetailComponent(this);
        }
    }

    // Queries AppComponent.repositoryManager() on each get() and keeps no result; a null return
    // throws NullPointerException with the message below.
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

    // Same approach for AppComponent.gson().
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

    // Same approach for AppComponent.application().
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
