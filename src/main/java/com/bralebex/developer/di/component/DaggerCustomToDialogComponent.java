/*
 * Implements CustomToDialogComponent through a nested builder: builder() returns it, view() and
 * appComponent() store non-null arguments, and build() checks that both were set before creating
 * the component.
 */
package com.bralebex.developer.di.component;

import com.bralebex.developer.mvp.contract.CustomToDialogContract;
import com.bralebex.developer.mvp.ui.activity.CustomToDialogActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerCustomToDialogComponent implements CustomToDialogComponent {
    /**
     * The constructor is private, so builder().build() is the only way to get an instance.
     */
    private DaggerCustomToDialogComponent(Builder builder) {

    }

    public static CustomToDialogComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(CustomToDialogActivity activity) {
    }

    private static final class Builder implements CustomToDialogComponent.Builder {
        private CustomToDialogContract.View view;

        private AppComponent appComponent;

        @Override
        public Builder view(CustomToDialogContract.View view) {
            // Dagger's Preconditions.checkNotNull throws NullPointerException on null, so a null
            // view fails here rather than at build().
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public CustomToDialogComponent build() {
            // AppComponent is checked first, so if neither setter ran, the error message names
            // AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(CustomToDialogContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerCustomToDialogComponent(this);
        }
    }
}
