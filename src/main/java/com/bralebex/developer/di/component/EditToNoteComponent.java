/*
 * Dagger component for the EditToNote activity, using AppComponent's exposed objects and
 * EditToNoteModule bindings held for the activity's scope.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.EditToNoteModule;
import com.bralebex.developer.mvp.contract.EditToNoteContract;
import com.bralebex.developer.mvp.ui.activity.profile.EditToNoteActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = EditToNoteModule.class)
public interface EditToNoteComponent {
    void inject(EditToNoteActivity activity);

    /**
     * Takes the view and the AppComponent, and both must be set before build(), which otherwise
     * throws IllegalStateException.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(EditToNoteContract.View view);

        Builder appComponent(AppComponent appComponent);

        EditToNoteComponent build();
    }
}
