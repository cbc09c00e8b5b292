/*
 * IThreadPool strategy backed by the utility library's cached thread pool, which can run a task
 * now, after a delay or at a fixed period, and can cancel it.
 */
package com.welravia.baselibrary.threadpoolutils;

import com.blankj.utilcode.util.ThreadUtils;

import java.util.concurrent.TimeUnit;

public class CachedPool implements IThreadPool {
    @Override
    public void poolexecute(ThreadUtils.SimpleTask task) {
        ThreadUtils.executeByCached(task);
    }

    @Override
    public void executeWithDelay(ThreadUtils.SimpleTask task, long delay, TimeUnit unit) {
        ThreadUtils.executeByCachedWithDelay(task, delay, unit);
    }

    @Override
    public void executeAtFixRate(ThreadUtils.SimpleTask task, long period, TimeUnit unit) {
        ThreadUtils.executeByCachedAtFixRate(task, period, unit);
    }

    @Override
    public void cancle(ThreadUtils.SimpleTask task) {
        // Cancelling uses the library's cancel call, which does not depend on any one pool.
        ThreadUtils.cancel(task);
    }
}
