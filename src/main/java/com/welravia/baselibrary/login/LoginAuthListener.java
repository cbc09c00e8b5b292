/*
 * Callbacks for the stages of a login: start, cancel or error with the result and a throwable, and
 * completion with the result alone.
 */
package com.welravia.baselibrary.login;

import com.welravia.baselibrary.login.bean.LoginType;
import com.welravia.baselibrary.login.bean.RxLoginResult;

public interface LoginAuthListener {

    void onStart(LoginType type);

    /**
     * Callback function for cancel login.
     */
    void onCancel(LoginType type, RxLoginResult result, Throwable t);

    void onError(LoginType type, RxLoginResult result, Throwable t);

    void onComplete(RxLoginResult result);

}
