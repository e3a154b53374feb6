/*
 * Wraps a user summary: the outer bean, extending CommonBaseBean, holds one MineInfo in data, and
 * MineInfo in turn holds a UserMemberInfo, a MineBanner, an order count object, a cart count bean
 * and many scalar fields. Both nested classes are static and Serializable, and every accessor just
 * reads or writes a field, so values come back exactly as set. Only two fields have initializers:
 * MineInfo.userStatus is set to 0 explicitly, and the copywriting info list in UserMemberInfo
 * starts as a new empty list.
 */
package com.peldavio.common.bean.mine;

import com.peldavio.base.bean.CommonBaseBean;
import com.peldavio.common.bean.cart.ShopCartNumBean;
import com.peldavio.common.bean.designer.VideoSrcInfo;
import com.peldavio.common.bean.order.OrderTabNumBean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * MineBean itself is not declared Serializable here; only its nested classes are.
 */
public class MineBean extends CommonBaseBean {

    /**
     * Null until setData is called, so callers must check getData for null before reading any
     * field through it.
     */
    private MineInfo data;

    public MineInfo getData() {
        return data;
    }

    public void setData(MineInfo data) {
        this.data = data;
    }

    /**
     * Static, so it can be created and serialized without an enclosing MineBean instance.
     * Serializing it also writes memberInfo, mineBanner, payOrderNumVo and shopCartInfoVo, so
     * those types must be Serializable whenever they are set.
     */
    public static class MineInfo implements Serializable {
        /**
         * avatar, bigAvatar, miniAvatar and originalAvatar are four separate Strings; setting one
         * never fills the others.
         */
        private String avatar;
        private String bigAvatar;
        private String dressPreferDesc;
        /**
         * dressPreferSwitch, fab and isDesigner are ints rather than booleans, so any value from
         * the source is stored without being narrowed to two states.
         */
        private int dressPreferSwitch;
        private int fab;
        private String invitePreloadImage;
        private int inviteUserCount;
        private int isDesigner;
        private UserMemberInfo memberInfo;
        private MineBanner mineBanner;
        private String miniAvatar;
        private String name;
        private String originalAvatar;
        /**
         * Reuses the nested OrderTabNumInfo type from OrderTabNumBean instead of a type of its
         * own.
         */
        private OrderTabNumBean.OrderTabNumInfo payOrderNumVo;
        private int point;
        private String recommendedSize;
        /**
         * Holds a whole ShopCartNumBean object rather than a plain count.
         */
        private ShopCartNumBean shopCartInfoVo;
        private String sizeDesc;
        private String uid;
        private int unfinishedCount;
        /**
         * Given an explicit 0, which matches the int default, so it reads 0 until setUserStatus
         * runs.
         */
        private int userStatus = 0;
        private String wishSpuDesc;

        // 反馈建议状态
        private int adviceStatus;


        public int getAdviceStatus() {
            return adviceStatus;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getBigAvatar() {
            return bigAvatar;
        }

        public String getDressPreferDesc() {
            return dressPreferDesc;
        }

        public int getDressPreferSwitch() {
            return dressPreferSwitch;
        }

        public int getFab() {
            return fab;
        }

        public String getInvitePreloadImage() {
            return invitePreloadImage;
        }

        public int getInviteUserCount() {
            return inviteUserCount;
        }

        public int getIsDesigner() {
            return isDesigner;
        }

        /**
         * Returns null until setMemberInfo is called, so member fields need a null check on this
         * first.
         */
        public UserMemberInfo getMemberInfo() {
            return memberInfo;
        }

        public MineBanner getMineBanner() {
            return mineBanner;
        }

        public String getMiniAvatar() {
            return miniAvatar;
        }

        public String getName() {
            return name;
        }

        public String getOriginalAvatar() {
            return originalAvatar;
        }

        /**
         * Returns the stored instance directly, so changes made through it show up here.
         */
        public OrderTabNumBean.OrderTabNumInfo getPayOrderNumVo() {
            return payOrderNumVo;
        }

        public int getPoint() {
            return point;
        }

        public String getRecommendedSize() {
            return recommendedSize;
        }

        /**
         * Null until set, like every other object field in MineInfo.
         */
        public ShopCartNumBean getShopCartInfoVo() {
            return shopCartInfoVo;
        }

        public String getSizeDesc() {
            return sizeDesc;
        }

        public String getUid() {
            return uid;
        }

        public int getUnfinishedCount() {
            return unfinishedCount;
        }

        public int getUserStatus() {
            return userStatus;
        }

        public String getWishSpuDesc() {
            return wishSpuDesc;
        }



        public void setAdviceStatus(int adviceStatus) {
            this.adviceStatus = adviceStatus;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBigAvatar(String bigAvatar) {
            this.bigAvatar = bigAvatar;
        }

        public void setDressPreferDesc(String dressPreferDesc) {
            this.dressPreferDesc = dressPreferDesc;
        }

        public void setDressPreferSwitch(int dressPreferSwitch) {
            this.dressPreferSwitch = dressPreferSwitch;
        }

        public void setFab(int fab) {
            this.fab = fab;
        }

        public void setInvitePreloadImage(String invitePreloadImage) {
            this.invitePreloadImage = invitePreloadImage;
        }

        public void setInviteUserCount(int inviteUserCount) {
            this.inviteUserCount = inviteUserCount;
        }

        public void setIsDesigner(int isDesigner) {
            this.isDesigner = isDesigner;
        }

        public void setMemberInfo(UserMemberInfo memberInfo) {
            this.memberInfo = memberInfo;
        }

        public void setMineBanner(MineBanner mineBanner) {
            this.mineBanner = mineBanner;
        }

        public void setMiniAvatar(String miniAvatar) {
            this.miniAvatar = miniAvatar;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOriginalAvatar(String originalAvatar) {
            this.originalAvatar = originalAvatar;
        }

        public void setPayOrderNumVo(OrderTabNumBean.OrderTabNumInfo payOrderNumVo) {
            this.payOrderNumVo = payOrderNumVo;
        }

        public void setPoint(int point) {
            this.point = point;
        }

        public void setRecommendedSize(String recommendedSize) {
            this.recommendedSize = recommendedSize;
        }

        public void setShopCartInfoVo(ShopCartNumBean shopCartInfoVo) {
            this.shopCartInfoVo = shopCartInfoVo;
        }

        public void setSizeDesc(String sizeDesc) {
            this.sizeDesc = sizeDesc;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUnfinishedCount(int unfinishedCount) {
            this.unfinishedCount = unfinishedCount;
        }

        public void setUserStatus(int userStatus) {
            this.userStatus = userStatus;
        }

        public void setWishSpuDesc(String wishSpuDesc) {
            this.wishSpuDesc = wishSpuDesc;
        }
    }

    /**
     * Static and Serializable; serializing it also writes memberNameIcon and each element of
     * memberCardCopyWritingInfoVoList, so VideoSrcInfo and that element type must be Serializable
     * when present.
     */
    public static class UserMemberInfo implements Serializable {

        // 背景地址
        private String backSrc;
        // 可领取礼品
        private int gitCardCount;
        // 可领取优惠券
        private int gitCouponCount;
        // 当前成长值
        private int growthValueCurrent;
        // 当前等级成长值上限
        private int growthValueUpper;
        // 跳转我的会员文案
        private String jumpHomePageCopywriting;
        //会员权益次数
        private String jumpHomePageForEquityCount;
        // 会员卡上的权益文案
        private ArrayList<String>  memberCardCopyeritings;
        // 会员名称
        private String memberName;
        // 会员图标
        private VideoSrcInfo memberNameIcon;
        // 积分
        private int pointBalance;
        // 会员权益文案
        private String rightsCopywriting;
        // 达到顶级会员文案
        private String topLevelCopywriting;
        // 达到顶级会员标记
        private int topLevelFlag;


        /**
         * The only list here created eagerly: its getter returns an empty list rather than null
         * unless the setter is passed null, while memberCardCopyeritings stays null until set.
         */
        private ArrayList<MemberCardCopyWritingInfoVoList> memberCardCopyWritingInfoVoList = new ArrayList<>();

        public String getBackSrc() {
            return backSrc;
        }

        /**
         * gitCardCount and gitCouponCount are plain int counts, 0 until set.
         */
        public int getGitCardCount() {
            return gitCardCount;
        }

        public int getGitCouponCount() {
            return gitCouponCount;
        }

        public int getGrowthValueCurrent() {
            return growthValueCurrent;
        }

        /**
         * Current and upper growth values are stored separately and no ratio is computed here; for
         * example, current 300 with upper 1000 would give 30% only if a caller divides them
         * itself.
         */
        public int getGrowthValueUpper() {
            return growthValueUpper;
        }

        public String getJumpHomePageCopywriting() {
            return jumpHomePageCopywriting;
        }

        /**
         * Though the field comment speaks of a count, the value is a String, so numeric use needs
         * parsing.
         */
        public String getJumpHomePageForEquityCount() {
            return jumpHomePageForEquityCount;
        }

        /**
         * Returns the live list, so adding to it changes this object's state.
         */
        public ArrayList<MemberCardCopyWritingInfoVoList> getMemberCardCopyWritingInfoVoList() {
            return memberCardCopyWritingInfoVoList;
        }

        /**
         * May be null, since this list has no initializer.
         */
        public ArrayList<String> getMemberCardCopyeritings() {
            return memberCardCopyeritings;
        }

        public String getMemberName() {
            return memberName;
        }

        public VideoSrcInfo getMemberNameIcon() {
            return memberNameIcon;
        }

        /**
         * pointBalance is separate from MineInfo.point; neither is copied into the other by this
         * code.
         */
        public int getPointBalance() {
            return pointBalance;
        }

        public String getRightsCopywriting() {
            return rightsCopywriting;
        }

        public String getTopLevelCopywriting() {
            return topLevelCopywriting;
        }

        /**
         * An int flag, so callers compare its value rather than testing a boolean; it is 0 until
         * set.
         */
        public int getTopLevelFlag() {
            return topLevelFlag;
        }

        public void setBackSrc(String backSrc) {
            this.backSrc = backSrc;
        }

        public void setGitCardCount(int gitCardCount) {
            this.gitCardCount = gitCardCount;
        }

        public void setGitCouponCount(int gitCouponCount) {
            this.gitCouponCount = gitCouponCount;
        }

        public void setGrowthValueCurrent(int growthValueCurrent) {
            this.growthValueCurrent = growthValueCurrent;
        }

        public void setGrowthValueUpper(int growthValueUpper) {
            // No check ties this to growthValueCurrent, so current may exceed upper if the source
            // sends it that way.
            this.growthValueUpper = growthValueUpper;
        }

        public void setJumpHomePageCopywriting(String jumpHomePageCopywriting) {
            this.jumpHomePageCopywriting = jumpHomePageCopywriting;
        }

        public void setJumpHomePageForEquityCount(String jumpHomePageForEquityCount) {
            this.jumpHomePageForEquityCount = jumpHomePageForEquityCount;
        }

        /**
         * Replaces the eager empty list; passing null makes the getter return null afterward.
         */
        public void setMemberCardCopyWritingInfoVoList(ArrayList<MemberCardCopyWritingInfoVoList> memberCardCopyWritingInfoVoList) {
            this.memberCardCopyWritingInfoVoList = memberCardCopyWritingInfoVoList;
        }

        public void setMemberCardCopyeritings(ArrayList<String> memberCardCopyeritings) {
            this.memberCardCopyeritings = memberCardCopyeritings;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public void setMemberNameIcon(VideoSrcInfo memberNameIcon) {
            this.memberNameIcon = memberNameIcon;
        }

        public void setPointBalance(int pointBalance) {
            this.pointBalance = pointBalance;
        }

        public void setRightsCopywriting(String rightsCopywriting) {
            this.rightsCopywriting = rightsCopywriting;
        }

        public void setTopLevelCopywriting(String topLevelCopywriting) {
            this.topLevelCopywriting = topLevelCopywriting;
        }

        public void setTopLevelFlag(int topLevelFlag) {
            this.topLevelFlag = topLevelFlag;
        }
    }
}
