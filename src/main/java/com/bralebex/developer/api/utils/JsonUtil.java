package com.bralebex.developer.api.utils;

import com.alibaba.fastjson.JSON;

/**
 * JSON text of an object, through its getters (fastjson), as the server and the logs read it.
 */
public class JsonUtil {

    /**
     * A null object comes back as the text null, not as a null reference.
     */
    public static String toJson(Object object) {
        return JSON.toJSONString(object);
    }
}
