// Stand-in for AndroidEventBus (not served by any registry): only the members this app calls.
package org.simple.eventbus;

/**
 * Where a subscriber runs: on the main thread.
 */
public enum ThreadMode {
    /**
     * Only MAIN exists in this stub; AndroidEventBus also has POST and ASYNC.
     */
    MAIN
}
