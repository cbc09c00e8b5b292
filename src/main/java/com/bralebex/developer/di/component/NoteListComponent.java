/*
 * Declares a fragment-scoped component that injects NoteListFragment, drawing on NoteListModule
 * and the AppComponent dependency.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.NoteListModule;
import com.bralebex.developer.mvp.contract.NoteListContract;
import com.bralebex.developer.mvp.ui.fragment.profile.NoteListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = NoteListModule.class)
public interface NoteListComponent {
    void inject(NoteListFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Instance binding for `NoteListContract.View`. Scoped module bindings that take it live
         * as long as this component instance.
         */
        @BindsInstance
        Builder view(NoteListContract.View view);

        Builder appComponent(AppComponent appComponent);

        NoteListComponent build();
    }
}
