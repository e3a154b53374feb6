/*
 * Carries a user's public profile: identity strings, follower and content counters, a style list,
 * share data and the follow relationship with the viewer. It holds no logic, and each field has a
 * plain getter and setter. Several fields, such as uid, at, ft, avatar, sex, fresh, userStatus,
 * isDesigner, dressPreferSwitch and fabsShowAllSpu, share names with ones LoginInfo persists, but
 * nothing here writes to LoginInfo. Unlike the other login beans, it does not extend
 * CommonBaseBean.
 */
package com.peldavio.common.bean.login;

import com.peldavio.common.bean.share.ShareBean;

import java.util.ArrayList;
import java.util.List;

public class UserInfo {
    private String uid;
    private int isDesigner;//是否是设计师
    private String homepageSrc;//个人主页
    private String signature;//签名
    private String nickName;
    private String avatar;
    private String miniAvatar;//用户头像，小图
    private String at;
    private String ft;

    private int fansNum;//粉丝数
    private int fabsShowAllSpu;//是否在ta的发现页显示所有SPU
    private int followNum;//关注数
    private int praisedNum;//喜欢数
    private int fabsNum;//搭配数

    /**
     * Starts as an empty list, so getStyleVoList returns non-null until setStyleVoList is given
     * null; the setter keeps the caller's list object rather than copying it.
     */
    private List<StyleBean> styleVoList = new ArrayList<>();

    private int sex;

    private boolean fresh;

    private int userStatus;

    private String recommendedSize;//尺码

    /**
     * Exposed as getBirth and setBirth rather than under the field name.
     */
    private String birthDay;//生日

    private int adviceStatus;//是否生成穿搭建议

    private int unfinishedCount;//待完善的穿搭

    /**
     * LoginInfo has a field with this name, reached there through getDressConfig and
     * setDressConfig instead.
     */
    private int dressPreferSwitch;

    private int status;

    /**
     * Has no initial value, so getShareModel returns null until set, unlike styleVoList and
     * findUserData.
     */
    private ShareBean shareModel;//分享模型

    /**
     * Created eagerly, so getFindUserData is non-null unless it is replaced with null.
     */
    private FollowUserData findUserData = new FollowUserData();

    private String dressPreferDesc;

    private int follow;//是否关注

    private int followed;//是否互相关注

    public int getFollowed() {
        return followed;
    }

    public void setFollowed(int followed) {
        this.followed = followed;
    }

    public int getFollow() {
        return follow;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }

    public String getDressPreferDesc() {
        return dressPreferDesc;
    }

    public void setDressPreferDesc(String dressPreferDesc) {
        this.dressPreferDesc = dressPreferDesc;
    }

    public FollowUserData getFindUserData() {
        return findUserData;
    }

    public void setFindUserData(FollowUserData findUserData) {
        this.findUserData = findUserData;
    }


    public void setShareModel(ShareBean shareModel) {
        this.shareModel = shareModel;
    }

    public ShareBean getShareModel() {
        return shareModel;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMiniAvatar() {
        return miniAvatar;
    }

    public void setMiniAvatar(String miniAvatar) {
        this.miniAvatar = miniAvatar;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getIsDesigner() {
        return isDesigner;
    }

    public void setIsDesigner(int isDesigner) {
        this.isDesigner = isDesigner;
    }

    public String getHomepageSrc() {
        return homepageSrc;
    }

    public void setHomepageSrc(String homepageSrc) {
        this.homepageSrc = homepageSrc;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAt() {
        return at;
    }

    public void setAt(String at) {
        this.at = at;
    }

    public String getFt() {
        return ft;
    }

    public void setFt(String ft) {
        this.ft = ft;
    }


    public int getFabsNum() {
        return fabsNum;
    }

    public void setFabsNum(int fabsNum) {
        this.fabsNum = fabsNum;
    }


    public List<StyleBean> getStyleVoList() {
        return styleVoList;
    }

    public void setStyleVoList(List<StyleBean> styleVoList) {
        this.styleVoList = styleVoList;
    }

    public int getFansNum() {
        return fansNum;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public int getFollowNum() {
        return followNum;
    }

    public void setFollowNum(int followNum) {
        this.followNum = followNum;
    }

    public int getPraisedNum() {
        return praisedNum;
    }

    public void setPraisedNum(int praisedNum) {
        this.praisedNum = praisedNum;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getFabsShowAllSpu() {
        return fabsShowAllSpu;
    }

    public void setFabsShowAllSpu(int fabsShowAllSpu) {
        this.fabsShowAllSpu = fabsShowAllSpu;
    }

    public boolean isFresh() {
        return fresh;
    }

    public void setFresh(boolean fresh) {
        this.fresh = fresh;
    }

    public int getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(int userStatus) {
        this.userStatus = userStatus;
    }

    public String getRecommendedSize() {
        return recommendedSize;
    }

    public void setRecommendedSize(String recommendedSize) {
        this.recommendedSize = recommendedSize;
    }

    public String getBirth() {
        return birthDay;
    }

    public void setBirth(String birth) {
        this.birthDay = birth;
    }

    public int getAdviceStatus() {
        return adviceStatus;
    }

    public void setAdviceStatus(int adviceStatus) {
        this.adviceStatus = adviceStatus;
    }

    public int getUnfinishedCount() {
        return unfinishedCount;
    }

    public void setUnfinishedCount(int unfinishedCount) {
        this.unfinishedCount = unfinishedCount;
    }

    public int getDressPreferSwitch() {
        return dressPreferSwitch;
    }

    /**
     * Stores the int as given, with no range enforced.
     */
    public void setDressPreferSwitch(int dressPreferSwitch) {
        this.dressPreferSwitch = dressPreferSwitch;
    }
}
