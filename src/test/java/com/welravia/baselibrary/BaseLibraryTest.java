/*
 * Tests the base library's helpers on their own under Robolectric, without any app screen: the
 * pool chosen for a background task, a cache kept in memory and on disk, the message shown for
 * each kind of network failure, and an event bus that delivers by tag. Each test builds its own
 * inputs; task records which thread ran it and http builds a Retrofit HttpException for a status
 * code.
 */
package com.welravia.baselibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContextWrapper;

import com.blankj.utilcode.util.CacheMemoryUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.welravia.baselibrary.cache.MyCacheDoubleUtils;
import com.welravia.baselibrary.manager.MessageEventBus;
import com.welravia.baselibrary.threadpoolutils.IoPool;
import com.welravia.baselibrary.threadpoolutils.SinglePool;
import com.welravia.baselibrary.threadpoolutils.ThreadByStrategyUtils;
import com.welravia.baselibrary.utils.RetrofitErrorUtils;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.simple.eventbus.Subscriber;

import retrofit2.HttpException;
import retrofit2.Response;

/** J45: the base library's public helpers, through their own calls. */
@RunWith(RobolectricTestRunner.class)
public class BaseLibraryTest {

    @Test
    public void threadStrategyRunsTheTaskOffTheMainThreadOnThePoolItNames() throws Exception {
        // Two tasks each count the latch down once, so the wait ends when both have run; the
        // five-second limit turns a lost task into a failure rather than a hang.
        CountDownLatch done = new CountDownLatch(2);
        AtomicReference<String> ioThread = new AtomicReference<>();
        AtomicReference<String> singleThread = new AtomicReference<>();
        ThreadByStrategyUtils utils = ThreadByStrategyUtils.getInstance();
        utils.execute(new IoPool(), task(ioThread, done));
        utils.execute(new SinglePool(), task(singleThread, done));
        assertTrue(done.await(5, TimeUnit.SECONDS));
        // Each pool is told apart by its thread's name; the name itself is the failure message, so
        // a wrong pool shows where the task ran.
        assertTrue(ioThread.get(), ioThread.get().contains("io"));
        assertTrue(singleThread.get(), singleThread.get().contains("single"));
        // The calling test thread still counts as the main thread, so execute hands the work off
        // rather than running it on the caller.
        assertTrue(utils.isMainThread());
    }

    private static ThreadUtils.SimpleTask<Object> task(AtomicReference<String> thread, CountDownLatch done) {
        return new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() {
                // The name is set before the count-down, so it is in place by the time await
                // returns.
                thread.set(Thread.currentThread().getName());
                done.countDown();
                return null;
            }

            // The result is not needed, so nothing happens on success.
            @Override
            public void onSuccess(Object result) {
            }
        };
    }

    @Test
    public void doubleCacheKeepsAValueInMemoryAndOnDisk() {
        // The cache helpers work from the Application handed to Utils, so it is set first.
        Utils.init(RuntimeEnvironment.getApplication());
        MyCacheDoubleUtils.init().getCacheDoubleInstance().put("city", "杭州市");
        assertEquals("杭州市", MyCacheDoubleUtils.init().getCacheDoubleInstance().getString("city"));
        // With the memory level cleared, the second read can only come from the disk level.
        CacheMemoryUtils.getInstance().clear();
        assertEquals("杭州市", MyCacheDoubleUtils.init().getCacheDoubleInstance().getString("city"));
    }

    @Test
    public void errorTypeNamesEachKindOfFailure() {
        // Each kind of failure has its own message: no host, timeout, 404, 500, a JSON parse error
        // and anything else.
        assertEquals("网络不可用", RetrofitErrorUtils.getErrorType(new UnknownHostException()));
        assertEquals("请求网络超时", RetrofitErrorUtils.getErrorType(new SocketTimeoutException()));
        assertEquals("请求地址不存在", RetrofitErrorUtils.getErrorType(http(404)));
        assertEquals("服务器发生错误", RetrofitErrorUtils.getErrorType(http(500)));
        assertEquals("数据解析错误", RetrofitErrorUtils.getErrorType(new com.google.gson.JsonParseException("x")));
        assertEquals("未知错误", RetrofitErrorUtils.getErrorType(new IllegalStateException()));
        // For 502 only a non-empty message is required; its exact text is not pinned.
        assertFalse(RetrofitErrorUtils.getErrorType(http(502)).isEmpty());
    }

    @Test
    public void messageBusDeliversAnEventToTheSubscribersOfItsTagUntilUnregistered() {
        Listener listener = new Listener();
        // Three posts follow, but the listener handles only two of their tags, so the
        // "refresh_my_note_list" post adds nothing; after unregistering, the last "city_changed"
        // post must not arrive either.
        MessageEventBus.register(listener);
        MessageEventBus.post("杭州市", "city_changed");
        MessageEventBus.post(2, "switch_home_tab");
        MessageEventBus.post("上海市", "refresh_my_note_list");
        MessageEventBus.unregister(listener);
        MessageEventBus.post("宁波市", "city_changed");
        assertEquals(Arrays.asList("city 杭州市", "tab 2"), listener.received);
    }

    /** A subscriber as the app's screens are: a Context with tagged, private handlers. */
    static class Listener extends ContextWrapper {
        /**
         * Each delivered event is recorded in order, as handler kind and value, so the test
         * compares one exact list.
         */
        final List<String> received = new ArrayList<>();

        Listener() {
            // A ContextWrapper needs a base context; the Application serves.
            super(RuntimeEnvironment.getApplication());
        }

        /**
         * The handler is private and picked out by its tag alone; the expected list shows the bus
         * still reaches it.
         */
        @Subscriber(tag = "city_changed")
        private void onCity(String city) {
            received.add("city " + city);
        }

        @Subscriber(tag = "switch_home_tab")
        private void onTab(int tab) {
            // The posted 2 arrives here as an int and is recorded as "tab 2".
            received.add("tab " + tab);
        }
    }

    private static HttpException http(int code) {
        // Response.error needs a status code and a body; an empty text body is enough, since only
        // the code is checked.
        return new HttpException(Response.error(code,
                ResponseBody.create(MediaType.parse("text/plain"), "")));
    }
}
