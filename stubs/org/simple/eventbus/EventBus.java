// Stand-in for AndroidEventBus (not served by any registry): only the members this app calls.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Delivers a posted event to every registered @Subscriber method whose tag equals the post's tag
 * and whose parameter type accepts the event, on the main thread (inline when posted from the main
 * thread, else posted to the main Looper).
 */
public class EventBus {
    public static final String DEFAULT_TAG = "default_tag";

    private static volatile EventBus sDefault;

    private final Map<Object, List<Subscription>> mSubscriptions = new LinkedHashMap<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public static EventBus getDefault() {
        if (sDefault == null) {
            synchronized (EventBus.class) {
                if (sDefault == null) {
                    sDefault = new EventBus();
                }
            }
        }
        return sDefault;
    }

    /** Finds the target's @Subscriber methods (its own and its superclasses'); a second call does nothing. */
    public void register(Object target) {
        List<Subscription> subscriptions = new ArrayList<>();
        for (Class<?> type = target.getClass(); type != null && !isPlatformClass(type); type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                Subscriber annotation = method.getAnnotation(Subscriber.class);
                if (annotation == null || method.getParameterTypes().length != 1) {
                    continue;
                }
                method.setAccessible(true);
                // The annotation's mode() is never read, so every subscriber here runs on the main
                // thread; AndroidEventBus also honours its other thread modes, such as
                // posting-thread and async delivery.
                subscriptions.add(new Subscription(target, method, annotation.tag(),
                        boxed(method.getParameterTypes()[0])));
            }
        }
        synchronized (mSubscriptions) {
            if (!mSubscriptions.containsKey(target)) {
                mSubscriptions.put(target, subscriptions);
            }
        }
    }

    public void unregister(Object target) {
        synchronized (mSubscriptions) {
            mSubscriptions.remove(target);
        }
    }

    public void post(Object event, String tag) {
        List<Subscription> matches = new ArrayList<>();
        synchronized (mSubscriptions) {
            for (List<Subscription> subscriptions : mSubscriptions.values()) {
                for (Subscription subscription : subscriptions) {
                    if (subscription.tag.equals(tag) && subscription.eventType.isInstance(event)) {
                        matches.add(subscription);
                    }
                }
            }
        }
        for (Subscription subscription : matches) {
            deliver(subscription, event);
        }
    }

    /** Nothing in this app posts sticky events, so none is kept and there is nothing to remove. */
    public void removeStickyEvent(Class<?> eventType, String tag) {
    }

    private void deliver(final Subscription subscription, final Object event) {
        Runnable call = new Runnable() {
            @Override
            public void run() {
                if (isRegistered(subscription)) {
                    subscription.invoke(event);
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            call.run();
        } else {
            mMainHandler.post(call);
        }
    }

    private boolean isRegistered(Subscription subscription) {
        synchronized (mSubscriptions) {
            List<Subscription> subscriptions = mSubscriptions.get(subscription.target);
            return subscriptions != null && subscriptions.contains(subscription);
        }
    }

    private static boolean isPlatformClass(Class<?> type) {
        String name = type.getName();
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
                || name.startsWith("androidx.");
    }

    private static Class<?> boxed(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) {
            return Integer.class;
        } else if (type == long.class) {
            return Long.class;
        } else if (type == boolean.class) {
            return Boolean.class;
        } else if (type == double.class) {
            return Double.class;
        } else if (type == float.class) {
            return Float.class;
        } else if (type == short.class) {
            return Short.class;
        } else if (type == byte.class) {
            return Byte.class;
        }
        return Character.class;
    }

    private static final class Subscription {
        final Object target;
        final Method method;
        final String tag;
        final Class<?> eventType;

        Subscription(Object target, Method method, String tag, Class<?> eventType) {
            this.target = target;
            this.method = method;
            this.tag = tag;
            this.eventType = eventType;
        }

        void invoke(Object event) {
            try {
                method.invoke(target, event);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new IllegalStateException(cause);
            }
        }
    }
}
