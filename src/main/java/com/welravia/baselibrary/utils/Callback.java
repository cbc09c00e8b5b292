package com.welravia.baselibrary.utils;

/**
 * Receives one result of an asynchronous job, such as a location fix (null when it failed).
 */
public interface Callback<T> {

    /**
     * Returns whether the result was consumed.
     */
    boolean onData(T data);
}
