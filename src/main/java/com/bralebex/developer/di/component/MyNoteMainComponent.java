/*
 * Declares an activity-scoped component that injects MyNoteMainActivity from MyNoteMainModule and
 * the AppComponent it depends on.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.MyNoteMainModule;
import com.bralebex.developer.mvp.contract.MyNoteMainContract;
import com.bralebex.developer.mvp.ui.activity.profile.MyNoteMainActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MyNoteMainModule.class)
public interface MyNoteMainComponent {
    void inject(MyNoteMainActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view passed here serves every `MyNoteMainContract.View` request in this graph; it
         * must be set, non-null, before `build`.
         */
        @BindsInstance
        Builder view(MyNoteMainContract.View view);

        Builder appComponent(AppComponent appComponent);

        MyNoteMainComponent build();
    }
}
