/*
 * Dagger module whose binding makes every WorkContract.Model request resolve to WorkModel, without
 * a provider method.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.WorkContract;
import com.bralebex.developer.mvp.model.WorkModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WorkModule {
     @Binds
      abstract WorkContract.Model bindWorkModel(WorkModel model);
}
