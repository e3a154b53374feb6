/*
 * Holds one snapshot of the message-center summary: an avatar string, a MsgDetailBean and an
 * unread count for the system, transport, action and feedback channels, plus overall counters, a
 * feedback flag, stylist fields and an optional guide card. It is a plain mutable holder with no
 * logic. Each getter returns its field as stored and each setter overwrites it, so nothing here
 * keeps the counters consistent with one another. Unset int fields read as 0 and unset object
 * fields as null.
 */
package com.peldavio.common.bean.msg;

/**
 * MsgDetailBean and MsgEnterpriseWechatGuideCard are used with no import, so they resolve to
 * classes in this same package.
 */
public class MsgInfo {
    /**
     * Avatar strings, one per channel. The stylist channel has an avatar and stylistMsgInit here
     * but no detail bean or unread count field of its own.
     */
    private String stylistAvatar;
    private String sysAvatar;
    private String transportAvatar;
    private String actionAvatar;
    private String feedbackAvatar;
    /**
     * Stored as given, not summed from the per-channel counts. Setting any one channel count
     * leaves this value unchanged, so a caller that changes a count must set this too if the two
     * are to agree.
     */
    private int totalUnread;    //未读消息总数
    /**
     * An int used as a flag, which stays 0 when never set.
     */
    private int isFeedback;     //反馈中心是否显示NEW tag
    private int feedbackUnread; //反馈中心未读数
    /**
     * Detail beans, one per channel. Each is null until its setter is called, so readers must
     * handle a channel with no detail.
     */
    private MsgDetailBean msgFeedbackVo;
    private MsgDetailBean msgSysVo;
    private MsgDetailBean msgTransportVo;
    private MsgDetailBean msgActionVo;
    /**
     * Unread counts for the system, transport and action channels. The feedback channel's count is
     * kept in feedbackUnread instead, and stylist messages have no count field.
     */
    private int sysMsgUnreadCount;
    private int transportMsgUnreadCount;
    private int actionMsgUnreadCount;
    /**
     * Null unless set from outside, since this class never builds one.
     */
    private MsgEnterpriseWechatGuideCard enterpriseWechatGuideCard;
    private String  stylistMsgInit;

    public String getStylistAvatar() {
        return stylistAvatar;
    }

    public void setStylistAvatar(String stylistAvatar) {
        this.stylistAvatar = stylistAvatar;
    }

    public String getSysAvatar() {
        return sysAvatar;
    }

    public void setSysAvatar(String sysAvatar) {
        this.sysAvatar = sysAvatar;
    }

    public String getTransportAvatar() {
        return transportAvatar;
    }

    public void setTransportAvatar(String transportAvatar) {
        this.transportAvatar = transportAvatar;
    }

    public String getActionAvatar() {
        return actionAvatar;
    }

    public void setActionAvatar(String actionAvatar) {
        this.actionAvatar = actionAvatar;
    }

    public int getTotalUnread() {
        return totalUnread;
    }

    public void setTotalUnread(int totalUnread) {
        this.totalUnread = totalUnread;
    }

    public int getSysMsgUnreadCount() {
        return sysMsgUnreadCount;
    }

    public void setSysMsgUnreadCount(int sysMsgUnreadCount) {
        this.sysMsgUnreadCount = sysMsgUnreadCount;
    }

    public int getTransportMsgUnreadCount() {
        return transportMsgUnreadCount;
    }

    public void setTransportMsgUnreadCount(int transportMsgUnreadCount) {
        this.transportMsgUnreadCount = transportMsgUnreadCount;
    }

    public int getActionMsgUnreadCount() {
        return actionMsgUnreadCount;
    }

    public void setActionMsgUnreadCount(int actionMsgUnreadCount) {
        this.actionMsgUnreadCount = actionMsgUnreadCount;
    }

    public MsgEnterpriseWechatGuideCard getEnterpriseWechatGuideCard() {
        return enterpriseWechatGuideCard;
    }

    public void setEnterpriseWechatGuideCard(MsgEnterpriseWechatGuideCard enterpriseWechatGuideCard) {
        this.enterpriseWechatGuideCard = enterpriseWechatGuideCard;
    }

    public int getIsFeedback() {
        return isFeedback;
    }

    public void setIsFeedback(int isFeedback) {
        this.isFeedback = isFeedback;
    }

    public String getFeedbackAvatar() {
        return feedbackAvatar;
    }

    public void setFeedbackAvatar(String feedbackAvatar) {
        this.feedbackAvatar = feedbackAvatar;
    }

    public int getFeedbackUnread() {
        return feedbackUnread;
    }

    public void setFeedbackUnread(int feedbackUnread) {
        this.feedbackUnread = feedbackUnread;
    }

    public String getStylistMsgInit() {
        return stylistMsgInit;
    }

    public void setStylistMsgInit(String stylistMsgInit) {
        this.stylistMsgInit = stylistMsgInit;
    }

    public MsgDetailBean getMsgFeedbackVo() {
        return msgFeedbackVo;
    }

    public void setMsgFeedbackVo(MsgDetailBean msgFeedbackVo) {
        this.msgFeedbackVo = msgFeedbackVo;
    }

    public MsgDetailBean getMsgSysVo() {
        return msgSysVo;
    }

    public void setMsgSysVo(MsgDetailBean msgSysVo) {
        this.msgSysVo = msgSysVo;
    }

    public MsgDetailBean getMsgTransportVo() {
        return msgTransportVo;
    }

    public void setMsgTransportVo(MsgDetailBean msgTransportVo) {
        this.msgTransportVo = msgTransportVo;
    }

    public MsgDetailBean getMsgActionVo() {
        return msgActionVo;
    }

    public void setMsgActionVo(MsgDetailBean msgActionVo) {
        this.msgActionVo = msgActionVo;
    }
}
