package com.peldavio.net.bean;

import java.io.Serializable;

/**
 * The status part of every backend answer: code and msg. Answers that carry data extend it
 * (TokenBean).
 */
public class NetworkBean implements Serializable {
    private int code;
    private String msg;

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
