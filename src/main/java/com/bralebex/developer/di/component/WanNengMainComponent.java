/*
 * Injects WanNengMainActivity, combining AppComponent's exposed bindings with WanNengMainModule
 * and the builder-supplied view under activity scope.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.WanNengMainModule;
import com.bralebex.developer.mvp.contract.WanNengMainContract;
import com.bralebex.developer.mvp.ui.activity.profile.WanNengMainActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = WanNengMainModule.class)
public interface WanNengMainComponent {
    void inject(WanNengMainActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view as WanNengMainContract.View. A null argument is rejected, and
         * appComponent is also required before build().
         */
        @BindsInstance
        Builder view(WanNengMainContract.View view);

        Builder appComponent(AppComponent appComponent);

        WanNengMainComponent build();
    }
}
