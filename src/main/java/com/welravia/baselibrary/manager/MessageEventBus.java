/*
 * Static shortcuts to the default org.simple EventBus, so every caller registers with, posts to
 * and unregisters from the same bus.
 */
package com.welravia.baselibrary.manager;

import android.content.Context;

import org.simple.eventbus.EventBus;

/**
 * 消息事件源
 */

public class MessageEventBus {

    /**
     * 订阅
     *
     * @param target
     */
    public static void register(Context target) {
        EventBus.getDefault().register(target);
    }

    /**
     * 发布
     *
     * @param event
     * @param tag
     */
    public static void post(Object event, String tag) {
        // The tag travels with the event, so delivery goes to subscribers matched on both event
        // type and tag.
        EventBus.getDefault().post(event, tag);
    }

    /**
     * 移除粘性事件
     *
     * @param eventTypes
     */
    public static void removeStickyEvent(Class<?> eventTypes, String tag) {
        EventBus.getDefault().removeStickyEvent(eventTypes, tag);
    }


    /**
     * 取消订阅
     */
    public static void unregister(Context target) {
        EventBus.getDefault().unregister(target);
    }

}
