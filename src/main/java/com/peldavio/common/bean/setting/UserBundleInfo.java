/*
 * Holds the binding details of one user: id, nickname, phone number, bound WeChat nickname and id,
 * and the close-account status code, with plain getters and setters and no validation.
 */
package com.peldavio.common.bean.setting;

/**
 * It does not implement Serializable itself; the int fields read as 0 and the String fields as
 * null when a value is never set.
 */
public class UserBundleInfo {
    private int closeAccountStatus;//注销账户状态
    private String nickName;//用户昵称
    private String phone;//手机号码
    private int uid;//用户id
    private String wechatNick;//绑定微信昵称
    private String wechatOpenId;//绑定微信ID


    public int getCloseAccountStatus() {
        return closeAccountStatus;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhone() {
        return phone;
    }

    public int getUid() {
        return uid;
    }

    public String getWechatNick() {
        return wechatNick;
    }

    public String getWechatOpenId() {
        return wechatOpenId;
    }

    public void setCloseAccountStatus(int closeAccountStatus) {
        this.closeAccountStatus = closeAccountStatus;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setWechatNick(String wechatNick) {
        this.wechatNick = wechatNick;
    }

    public void setWechatOpenId(String wechatOpenId) {
        this.wechatOpenId = wechatOpenId;
    }

}
