/*
 * IThreadPool strategy backed by the utility library's CPU thread pool, which suits compute-bound
 * tasks; a task can run now, after a delay or at a fixed period.
 */
package com.welravia.baselibrary.threadpoolutils;

import com.blankj.utilcode.util.ThreadUtils;

import java.util.concurrent.TimeUnit;

public class CpuPool implements IThreadPool {
    @Override
    public void poolexecute(ThreadUtils.SimpleTask task) {
        ThreadUtils.executeByCpu(task);
    }

    @Override
    public void executeWithDelay(ThreadUtils.SimpleTask task, long delay, TimeUnit unit) {
        ThreadUtils.executeByCpuWithDelay(task, delay, unit);
    }

    @Override
    public void executeAtFixRate(ThreadUtils.SimpleTask task, long period, TimeUnit unit) {
        // The task repeats every period until it is cancelled.
        ThreadUtils.executeByCpuAtFixRate(task, period, unit);
    }

    @Override
    public void cancle(ThreadUtils.SimpleTask task) {
        ThreadUtils.cancel(task);
    }
}
