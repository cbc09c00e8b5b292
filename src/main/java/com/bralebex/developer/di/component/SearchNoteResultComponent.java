/*
 * Dagger component for SearchNoteResultFragment. It is built with the view and AppComponent, then
 * inject fills the fragment's injected members from SearchNoteResultModule and AppComponent
 * bindings.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.di.module.SearchNoteResultModule;
import com.bralebex.developer.mvp.contract.SearchNoteResultContract;
import com.bralebex.developer.mvp.ui.fragment.find.SearchNoteResultFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = SearchNoteResultModule.class)
public interface SearchNoteResultComponent {
    void inject(SearchNoteResultFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SearchNoteResultContract.View view);

        Builder appComponent(AppComponent appComponent);

        SearchNoteResultComponent build();
    }
}
