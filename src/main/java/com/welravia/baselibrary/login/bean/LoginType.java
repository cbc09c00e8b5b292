package com.welravia.baselibrary.login.bean;

/**
 * The third-party sign-in a login attempt uses.
 */
public enum LoginType {
}
