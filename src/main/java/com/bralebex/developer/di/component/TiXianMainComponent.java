/*
 * Injects TiXianMainActivity using AppComponent's exposed bindings plus TiXianMainModule and the
 * view supplied at build time. Scoped bindings live as long as this component instance.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.TiXianMainModule;
import com.bralebex.developer.mvp.contract.TiXianMainContract;
import com.bralebex.developer.mvp.ui.activity.profile.TiXianMainActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = TiXianMainModule.class)
public interface TiXianMainComponent {
    void inject(TiXianMainActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view passed here is bound as TiXianMainContract.View. build() throws unless both
         * setters were called.
         */
        @BindsInstance
        Builder view(TiXianMainContract.View view);

        Builder appComponent(AppComponent appComponent);

        TiXianMainComponent build();
    }
}
