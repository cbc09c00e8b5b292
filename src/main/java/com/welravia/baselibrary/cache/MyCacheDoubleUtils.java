/*
 * Pairs the library's default memory and disk caches into one two-level cache behind a lazily
 * created singleton; get it from init(), then call getCacheDoubleInstance().
 */
package com.welravia.baselibrary.cache;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.blankj.utilcode.util.CacheMemoryUtils;

public class MyCacheDoubleUtils {

    public static volatile MyCacheDoubleUtils mInstance;

    public static MyCacheDoubleUtils init() {
        if (mInstance == null) {
            synchronized (MyCacheDoubleUtils.class) {
                // Checked again under the class lock so that racing threads create only one
                // instance.
                if (mInstance == null) {
                    mInstance = new MyCacheDoubleUtils();
                }
            }
        }
        return mInstance;
    }

    private CacheDoubleUtils mCacheDoubleUtils;
    private CacheMemoryUtils mCacheMemoryUtils = CacheMemoryUtils.getInstance();
    private CacheDiskUtils mCacheDiskUtils = CacheDiskUtils.getInstance();


    /**
     * 获取CacheDoubleInstance对象
     */
    public CacheDoubleUtils getCacheDoubleInstance() {
        // Fetched anew on each call from the same two caches and kept in the field.
        mCacheDoubleUtils = CacheDoubleUtils.getInstance(mCacheMemoryUtils, mCacheDiskUtils);
        return mCacheDoubleUtils;
    }

}
