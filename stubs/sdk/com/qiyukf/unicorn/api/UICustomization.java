// Stand-in for the Qiyu customer service SDK (com.qiyukf), which no registry serves: it opens nothing remote.
package com.qiyukf.unicorn.api;

/** The look of the chat screen, as the app sets it. */
public class UICustomization {
    public int titleBackBtnIconResId;
    public int topTipBarBackgroundColor;
    public int topTipBarTextColor;
    public float topTipBarTextSize;
    public String rightAvatar;
    public String leftAvatar;
    public int msgBackgroundColor;
    public int msgListViewDividerHeight;
    public int avatarShape;
    public boolean hideLeftAvatar;
    public boolean hideRightAvatar;
    public int tipsTextColor;
    public float tipsTextSize;
    public int msgRobotItemBackgroundLeft;
    public int msgRobotItemBackgroundRight;
    public int textMsgColorLeft;
    public int textMsgColorRight;
    public int hyperLinkColorLeft;
    public int hyperLinkColorRight;
    public float textMsgSize;
    public int inputTextColor;
    public float inputTextSize;
    public int titleBackgroundResId;
    public int titleBackgroundColor;
    public int titleBarStyle;
    public boolean titleCenter;
    public int buttonBackgroundColorList;
    public int buttonTextColor;
    public boolean hideAudio;
    public boolean hideAudioWithRobot;
    public boolean hideEmoji;
    public boolean hideKeyboardOnEnterConsult;
    public int robotBtnTextColor;
    public int inputUpBtnTextColor;
    public String editTextHint;
}
