/*
 * Declares a fragment-scoped component that injects NoteListOperateFragment using
 * NoteListOperateModule and the shared AppComponent.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.NoteListOperateModule;
import com.bralebex.developer.mvp.contract.NoteListOperateContract;
import com.bralebex.developer.mvp.ui.fragment.profile.NoteListOperateFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = NoteListOperateModule.class)
public interface NoteListOperateComponent {
    void inject(NoteListOperateFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Every `NoteListOperateContract.View` request resolves to this object. The generated
         * builder rejects null here and throws from `build` if it was never set.
         */
        @BindsInstance
        Builder view(NoteListOperateContract.View view);

        Builder appComponent(AppComponent appComponent);

        NoteListOperateComponent build();
    }
}
