/*
 * Dagger component for SystemNoticeActivity that resolves injected fields from AppComponent,
 * SystemNoticeModule and the builder-supplied view. Activity-scoped bindings are shared within one
 * component instance.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.SystemNoticeModule;
import com.bralebex.developer.mvp.contract.SystemNoticeContract;
import com.bralebex.developer.mvp.ui.activity.profile.SystemNoticeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SystemNoticeModule.class)
public interface SystemNoticeComponent {
    void inject(SystemNoticeActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the passed view as SystemNoticeContract.View. A null argument is rejected, and
         * build() requires appComponent too.
         */
        @BindsInstance
        Builder view(SystemNoticeContract.View view);

        Builder appComponent(AppComponent appComponent);

        SystemNoticeComponent build();
    }
}
