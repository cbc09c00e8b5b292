package com.welravia.baselibrary.login.bean;

/**
 * The outcome of a third-party sign-in, as handed to LoginAuthListener.
 */
public class RxLoginResult {
}
