/*
 * Component that injects WebViewActivity from AppComponent's exposed bindings, WebViewModule, and
 * the view handed to its builder, under activity scope.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.WebViewModule;
import com.bralebex.developer.mvp.contract.WebViewContract;
import com.bralebex.developer.mvp.ui.activity.WebViewActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = WebViewModule.class)
public interface WebViewComponent {
    void inject(WebViewActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Exposes the passed view as WebViewContract.View. build() fails unless both setters were
         * called.
         */
        @BindsInstance
        Builder view(WebViewContract.View view);

        Builder appComponent(AppComponent appComponent);

        WebViewComponent build();
    }
}
