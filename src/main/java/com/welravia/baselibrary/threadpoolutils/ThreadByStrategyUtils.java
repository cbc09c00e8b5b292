package com.welravia.baselibrary.threadpoolutils;

import com.blankj.utilcode.util.ThreadUtils;

import java.util.concurrent.TimeUnit;

/**
 * Facade that hands each task to whichever IThreadPool strategy the caller passes.
 */
public class ThreadByStrategyUtils {

    private static volatile ThreadByStrategyUtils mInstance;

    public static ThreadByStrategyUtils getInstance() {
        if (mInstance == null) {
            synchronized (ThreadByStrategyUtils.class) {
                if (mInstance == null) {
                    // Double-checked locking with a volatile field, so only one instance is
                    // created.
                    mInstance = new ThreadByStrategyUtils();
                }
            }
        }
        return mInstance;
    }

    /**
     * @param pool 传入具体的线程如CachedPool，CpuPool等
     * @param task 异步任务
     */
    public void execute(IThreadPool pool, ThreadUtils.SimpleTask task) {
        // The pool must be non-null; the choice of pool decides which thread runs the task.
        pool.poolexecute(task);
    }

    /**
     * @param pool  传入具体的线程如CachedPool，CpuPool等
     * @param task  异步任务
     * @param delay 延时时间
     * @param unit  单位
     */
    public void executeWithDelay(IThreadPool pool, ThreadUtils.SimpleTask task, long delay, TimeUnit unit) {
        pool.executeWithDelay(task, delay, unit);

    }


    /**
     * @param pool   传入具体的线程如CachedPool，CpuPool等
     * @param task   异步任务
     * @param period 间隔时间
     * @param unit   单位
     */
    public void executeAtFixRate(IThreadPool pool, ThreadUtils.SimpleTask task, long period, TimeUnit unit) {
        // The task repeats until cancelled, so keep the task reference to pass to cancle later.
        pool.executeAtFixRate(task, period, unit);

    }

    /**
     * @param pool 传入具体的线程如CachedPool，CpuPool等
     * @param task 异步任务
     */
    public void cancle(IThreadPool pool, ThreadUtils.SimpleTask task) {
        // Any pool works here, since every implementation calls the same library cancel.
        pool.cancle(task);
    }

    /**
     * 判断当前线程是否为主线程
     */
    public boolean isMainThread() {
        return ThreadUtils.isMainThread();
    }

    /**
     * @param task       异步任务
     * @param threadsNum 线程数量（当指定线程的并发数目为1时，等同于single线程池）
     */
    public void executeByFixed(ThreadUtils.SimpleTask task, int threadsNum) {
        // The threadsNum argument selects the fixed pool of that size, so a value of 1 gives the
        // single pool.
        ThreadUtils.executeByFixed(threadsNum, task);
    }

    /**
     * @param task       异步任务
     * @param threadsNum 线程数量（当指定线程的并发数目为1时，等同于single线程池）
     * @param delay      延时（毫秒）
     */
    public void executeByFixedWithDelay(ThreadUtils.SimpleTask task, int threadsNum, long delay) {
        // The delay is always in milliseconds, for example 2000 waits two seconds.
        ThreadUtils.executeByFixedWithDelay(threadsNum, task, delay, TimeUnit.MILLISECONDS);

    }

    /**
     * @param task       异步任务
     * @param threadsNum 线程数量（当指定线程的并发数目为1时，等同于single线程池）
     * @param period     间隔（毫秒）
     */
    public void executeByFixedAtFixRate(ThreadUtils.SimpleTask task, int threadsNum, long period) {
        // The period is in milliseconds, for example 500 runs the task twice a second until
        // cancelled.
        ThreadUtils.executeByFixedAtFixRate(threadsNum, task, period, TimeUnit.MILLISECONDS);
    }

}
