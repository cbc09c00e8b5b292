/*
 * Strategy interface for choosing a thread pool: an implementation sends immediate, delayed,
 * fixed-rate and cancel calls to one pool of the utility library.
 */
package com.welravia.baselibrary.threadpoolutils;

import com.blankj.utilcode.util.ThreadUtils;

import java.util.concurrent.TimeUnit;

public interface IThreadPool {

    void poolexecute(ThreadUtils.SimpleTask task);

    void executeWithDelay(ThreadUtils.SimpleTask task, long delay, TimeUnit unit);

    void executeAtFixRate(ThreadUtils.SimpleTask task, long period, TimeUnit unit);

    void cancle(ThreadUtils.SimpleTask task);
}
