/*
 * Dagger graph for the activity that picks an address for a note, joining AppComponent's exposed
 * objects with ChooseAddressToNoteModule bindings at activity scope.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.ChooseAddressToNoteModule;
import com.bralebex.developer.mvp.contract.ChooseAddressToNoteContract;
import com.bralebex.developer.mvp.ui.activity.find.ChooseAddressToNoteActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ChooseAddressToNoteModule.class)
public interface ChooseAddressToNoteComponent {
    void inject(ChooseAddressToNoteActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds this exact view instance, so every request for ChooseAddressToNoteContract.View in
         * the graph gets the same object.
         */
        @BindsInstance
        Builder view(ChooseAddressToNoteContract.View view);

        Builder appComponent(AppComponent appComponent);

        ChooseAddressToNoteComponent build();
    }
}
