/*
 * Dagger graph for the note-creation activity, combining AppComponent's shared objects with
 * CreateNoteModule bindings kept per component under activity scope.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.CreateNoteModule;
import com.bralebex.developer.mvp.contract.CreateNoteContract;
import com.bralebex.developer.mvp.ui.activity.find.CreateNoteActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CreateNoteModule.class)
public interface CreateNoteComponent {
    void inject(CreateNoteActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CreateNoteContract.View view);

        /**
         * This parent dependency is mandatory: null is rejected here, and build() throws
         * IllegalStateException when it was never set.
         */
        Builder appComponent(AppComponent appComponent);

        CreateNoteComponent build();
    }
}
