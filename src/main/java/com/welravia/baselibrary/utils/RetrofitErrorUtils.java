/*
 * Turns a Throwable from a network call into a message string for display. getErrorType checks the
 * exception type in order and hands HTTP errors to convertStatusCode, which maps a few status
 * codes to fixed messages. Both methods are static and keep no state.
 */
package com.welravia.baselibrary.utils;

import android.net.ParseException;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

import retrofit2.HttpException;

public class RetrofitErrorUtils {



    //将可能出现的异常进行分类并返回指定的字符串
    public static String getErrorType(Throwable e) {
        // This default is returned for any throwable that matches no branch, including null, since
        // instanceof is false for null.
        String errorType = "未知错误";
        if (e instanceof UnknownHostException) {
            errorType = "网络不可用";
        } else if (e instanceof SocketTimeoutException) {
            errorType = "请求网络超时";
        } else if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            // For example, a response with status 404 yields the fixed not-found message.
            errorType = convertStatusCode(httpException);
        } else if (e instanceof JsonParseException
                || e instanceof ParseException
                || e instanceof JSONException
                || e instanceof JsonIOException) {
            // Gson, org.json and Android parse failures all share one data-parsing message.
            errorType = "数据解析错误";
        }
        return errorType;
    }

    //HTTP异常类型处理
    public static String convertStatusCode(HttpException httpException) {
        String errorType;
        if (httpException.code() == 500) {
            errorType = "服务器发生错误";
        } else if (httpException.code() == 404) {
            errorType = "请求地址不存在";
        } else if (httpException.code() == 403) {
            errorType = "请求被服务器拒绝";
        } else if (httpException.code() == 307) {
            errorType = "请求被重定向到其他页面";
        } else {
            // Other codes, such as 401 or 502, fall back to the reason phrase that Retrofit's
            // message() returns.
            errorType = httpException.message();
        }
        return errorType;
    }

}
