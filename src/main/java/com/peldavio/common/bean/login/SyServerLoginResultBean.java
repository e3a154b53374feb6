/*
 * Plain data holder for the avatar, nickname, at and ft strings, fresh flag and uid returned by a
 * server login, with no logic beyond getters and setters.
 */
package com.peldavio.common.bean.login;

import com.peldavio.base.bean.CommonBaseBean;

public class SyServerLoginResultBean extends CommonBaseBean {
    private String avatar;
    /**
     * Named nickName here but nickname in LoginInfo, so copying between the two must map this
     * field by hand.
     */
    private String nickName;
    private String at;
    private String ft;
    private boolean fresh;
    private String uid;

    public String getAt() {
        return at;
    }

    public void setAt(String at) {
        this.at = at;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getFt() {
        return ft;
    }

    public void setFt(String ft) {
        this.ft = ft;
    }

    public boolean isFresh() {
        return fresh;
    }

    public void setFresh(boolean fresh) {
        this.fresh = fresh;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
