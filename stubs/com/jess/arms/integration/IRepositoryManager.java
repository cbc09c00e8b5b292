// Stand-in for MVPArms (not served by any registry): the app's models only hold it.
package com.jess.arms.integration;

public interface IRepositoryManager {
}
