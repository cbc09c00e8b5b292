// Stand-in for MVPArms (not served by any registry): what the screens' Dagger components read.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

public interface AppComponent {
    Application application();

    IRepositoryManager repositoryManager();

    Gson gson();
}
