/*
 * Offers two request helpers. createRequestBody joins a parameter map into key=value pairs
 * separated by & and wraps the result as a form-encoded OkHttp body. getSign sorts the same kind
 * of map by key, joins it in the same style, signs the text with SignUtils and URL-encodes the
 * signature. The two methods share no state and can be called in either order.
 */
package com.bralebex.developer.mvp.model;

import com.blankj.utilcode.util.LogUtils;
import com.welravia.baselibrary.utils.SignUtils;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CommonModel extends BaseModel {


    public CommonModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Pairs follow the map's own iteration order, so a LinkedHashMap {a=1, b=x} gives "a=1&b=x",
     * while an empty map gives an empty body.
     */
    public RequestBody createRequestBody(Map<String, Object> params) {
        Set set = params.entrySet();
        Iterator iterator = set.iterator();
        String json = "";
        while (iterator.hasNext()) {
            Map.Entry mapentry = (Map.Entry) iterator.next();
            String key = (String) mapentry.getKey();
            // The value goes through string concatenation, so its toString() is used and a null
            // value becomes the text null.
            json += (key + "=" + mapentry.getValue());
            // The separator is added only when another entry follows, so no & trails the last
            // pair.
            if (iterator.hasNext()) {
                json += "&";
            }
        }
        LogUtils.e("fmj", "请求参数====" + json);
        // Wraps the joined text with a form-urlencoded UTF-8 content type.
        return RequestBody.create(
                MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"),
                json);
    }

    public String getSign(Map<String, Object> params) {
        try {
            // Copying the entries into a list allows sorting by key, which makes the signed text
            // independent of the map's iteration order.
            List<Map.Entry<String, Object>> lis = new ArrayList<Map.Entry<String, Object>>(params.entrySet());
            // 调用sort方法进行排序
            Collections.sort(lis, new Comparator<Map.Entry<String, Object>>() {
                @Override
                public int compare(Map.Entry<String, Object> arg0, Map.Entry<String, Object> arg1) {
                    // Uses String.compareTo, so keys are ordered by UTF-16 code unit; for example
                    // "B" sorts before "a".
                    return (arg0.getKey().toString()).compareTo(arg1.getKey());
                }
            });
            //构造URL 键值对的格式
            StringBuilder buf = new StringBuilder();
            for (Map.Entry<String, Object> item : lis) {
                if (item.getKey() == null && item.getKey() == "") {
                    continue;
                }
                // Every pair, including the last one, gets a trailing &, and the substring below
                // removes the final one.
                buf.append(item.getKey() + "=" + item.getValue() + "&");
            }
            String content = buf.toString();
            // For example, {b=2, a=1} builds "a=1&b=2&", which is trimmed to "a=1&b=2". With an
            // empty map the content is empty, substring(0, -1) throws, and the catch returns null.
            content = content.substring(0, content.length() - 1);
            String sign = SignUtils.sign(content, "YOUR_RSA_PRIVATE_KEY");
            // The Base64-style output of the signer is percent-encoded as UTF-8 before it is
            // returned.
            sign = URLEncoder.encode(sign, "utf-8");
            return sign;
        } catch (Exception e) {
            // Any failure in sorting, signing or encoding ends up here and yields null, so callers
            // must check for null.
            return null;
        }
    }

}
