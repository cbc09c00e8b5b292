/*
 * Holds the server-signed payment fields as six strings with plain accessors, ready to be copied
 * one by one into the payment request; nothing here computes or checks the signature, so the
 * values are passed on as received.
 */
package com.bralebex.developer.mvp.model.entity;

import java.io.Serializable;

/**
 * The WeChat payment order the server signs, copied into a PayReq.
 */
public class WXPayEntity implements Serializable {

    private String partnerid;
    private String prepayid;
    /**
     * Named package_str because package is a Java keyword; it carries the request's package value.
     */
    private String package_str;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getPackage_str() {
        return package_str;
    }

    public void setPackage_str(String package_str) {
        this.package_str = package_str;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
