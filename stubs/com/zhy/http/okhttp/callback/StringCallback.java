// Stand-in for okhttputils (not served by any registry): only the members this app calls.
package com.zhy.http.okhttp.callback;

import okhttp3.Response;

/**
 * A callback whose result is the reply body as text.
 */
public abstract class StringCallback extends Callback<String> {

    @Override
    public String parseNetworkResponse(Response response, int id) throws Exception {
        return response.body().string();
    }
}
