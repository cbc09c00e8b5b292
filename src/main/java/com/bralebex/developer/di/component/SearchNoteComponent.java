/*
 * Dagger component for SearchNoteActivity. Builder takes the view and AppComponent, and inject
 * fills the activity from SearchNoteModule and AppComponent bindings.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.SearchNoteModule;
import com.bralebex.developer.mvp.contract.SearchNoteContract;
import com.bralebex.developer.mvp.ui.activity.find.SearchNoteActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SearchNoteModule.class)
public interface SearchNoteComponent {
    void inject(SearchNoteActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes the given view injectable as SearchNoteContract.View. Null is rejected.
         */
        @BindsInstance
        Builder view(SearchNoteContract.View view);

        Builder appComponent(AppComponent appComponent);

        SearchNoteComponent build();
    }
}
