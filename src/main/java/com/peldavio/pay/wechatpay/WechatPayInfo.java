/*
 * A plain holder for the fields of a WeChat pay order, filled through its setters and read back
 * through its getters. It does no checking, formatting or signing, so each value comes back
 * exactly as it was last set.
 */
package com.peldavio.pay.wechatpay;

/**
 * The signed fields of a WeChat pay order, as the server returns them and PayReq takes them.
 */
public class WechatPayInfo {

    private String appId;
    private String partnerId;
    private String prepayId;
    private String packageName;
    private String nonceStr;
    /**
     * Kept as a long, not a string, and reads as 0 until it is set.
     */
    private long timestamp;
    /**
     * Stored and returned unchanged; nothing here computes or checks it.
     */
    private String sign;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
