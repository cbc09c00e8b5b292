package com.bralebex.developer.request;

import com.zhy.http.okhttp.callback.StringCallback;

/**
 * The callback of the paged lists that keep their own callback classes (topic notes, messages,
 * goods search).
 */
public abstract class MyStringCallback extends StringCallback {
}
