/*
 * IThreadPool strategy backed by the utility library's IO thread pool, meant for blocking work
 * such as file or network access; a task can run now, after a delay or at a fixed period.
 */
package com.welravia.baselibrary.threadpoolutils;

import com.blankj.utilcode.util.ThreadUtils;

import java.util.concurrent.TimeUnit;

/**
 * IoPool
 */
public class IoPool implements IThreadPool {
    @Override
    public void poolexecute(ThreadUtils.SimpleTask task) {
        ThreadUtils.executeByIo(task);
    }

    @Override
    public void executeWithDelay(ThreadUtils.SimpleTask task, long delay, TimeUnit unit) {
        // The task runs once, after the delay counted in the given unit.
        ThreadUtils.executeByIoWithDelay(task, delay, unit);
    }

    @Override
    public void executeAtFixRate(ThreadUtils.SimpleTask task, long period, TimeUnit unit) {
        ThreadUtils.executeByIoAtFixRate(task, period, unit);
    }

    @Override
    public void cancle(ThreadUtils.SimpleTask task) {
        ThreadUtils.cancel(task);
    }
}
