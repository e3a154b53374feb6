/*
 * Holder pairing a message string with a TokenBean; both start null and change only through the
 * setters.
 */
package com.peldavio.net.token;

public class TokenEvent {
    private String msg;
    private TokenBean tokenBean;

    public String getMsg() {
        return msg;
    }

    public TokenBean getTokenBean() {
        return tokenBean;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTokenBean(TokenBean tokenBean) {
        this.tokenBean = tokenBean;
    }
}
