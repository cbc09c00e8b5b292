/*
 * Declares a fragment-scoped component that fills GoodCommentFragment's injected fields from
 * GoodCommentModule plus the AppComponent's exposed objects.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.GoodCommentModule;
import com.bralebex.developer.mvp.contract.GoodCommentContract;
import com.bralebex.developer.mvp.ui.fragment.home.GoodCommentFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = GoodCommentModule.class)
public interface GoodCommentComponent {
    void inject(GoodCommentFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The view given here is the one bound for `GoodCommentContract.View`. `build` fails with
         * IllegalStateException if this setter was never called.
         */
        @BindsInstance
        Builder view(GoodCommentContract.View view);

        Builder appComponent(AppComponent appComponent);

        GoodCommentComponent build();
    }
}
