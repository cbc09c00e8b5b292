/*
 * Dagger component for SearchNoteShowFragment that joins SearchNoteShowModule with AppComponent
 * bindings. The fragment builds it with its view before calling inject.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.SearchNoteShowModule;
import com.bralebex.developer.mvp.contract.SearchNoteShowContract;
import com.bralebex.developer.mvp.ui.fragment.find.SearchNoteShowFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = SearchNoteShowModule.class)
public interface SearchNoteShowComponent {
    void inject(SearchNoteShowFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SearchNoteShowContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if view or appComponent was never set.
         */
        SearchNoteShowComponent build();
    }
}
