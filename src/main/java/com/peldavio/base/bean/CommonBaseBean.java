/*
 * Serializable holder for a response's numeric code and message, plus an isCache flag that starts
 * false.
 */
package com.peldavio.base.bean;

import java.io.Serializable;

public class CommonBaseBean implements Serializable {
    private int code;
    private String msg;

    /**
     * Boxed, so setCache(null) is accepted and getCache can then return null.
     */
    private Boolean isCache = false;

    public Boolean getCache() {
        return isCache;
    }

    public void setCache(Boolean cache) {
        isCache = cache;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
