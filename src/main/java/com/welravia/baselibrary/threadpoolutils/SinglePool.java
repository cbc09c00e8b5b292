/*
 * IThreadPool strategy backed by the utility library's single-thread pool, so tasks sent to it run
 * one after another rather than in parallel, whether now, after a delay or at a fixed period.
 */
package com.welravia.baselibrary.threadpoolutils;

import com.blankj.utilcode.util.ThreadUtils;

import java.util.concurrent.TimeUnit;

public class SinglePool implements IThreadPool {
    @Override
    public void poolexecute(ThreadUtils.SimpleTask task) {
        ThreadUtils.executeBySingle(task);
    }

    @Override
    public void executeWithDelay(ThreadUtils.SimpleTask task, long delay, TimeUnit unit) {
        ThreadUtils.executeBySingleWithDelay(task, delay, unit);
    }

    @Override
    public void executeAtFixRate(ThreadUtils.SimpleTask task, long period, TimeUnit unit) {
        ThreadUtils.executeBySingleAtFixRate(task, period, unit);
    }

    @Override
    public void cancle(ThreadUtils.SimpleTask task) {
        // Cancelling also stops a task that repeats at a fixed period.
        ThreadUtils.cancel(task);
    }
}
