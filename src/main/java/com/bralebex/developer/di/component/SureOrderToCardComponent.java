/*
 * Wires SureOrderToCardActivity: its injected fields are resolved from AppComponent's exposed
 * bindings, SureOrderToCardModule, and the view instance handed to the builder.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.SureOrderToCardModule;
import com.bralebex.developer.mvp.contract.SureOrderToCardContract;
import com.bralebex.developer.mvp.ui.activity.home.SureOrderToCardActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SureOrderToCardModule.class)
public interface SureOrderToCardComponent {
    void inject(SureOrderToCardActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the caller's view as SureOrderToCardContract.View. Both this and appComponent must
         * be set before build(), or build() throws.
         */
        @BindsInstance
        Builder view(SureOrderToCardContract.View view);

        Builder appComponent(AppComponent appComponent);

        SureOrderToCardComponent build();
    }
}
