/*
 * Opens the Qiyu customer-service screen with this app's look and an optional product card.
 * consultService first builds a new UICustomization and stores it in the shared
 * QiyuCache.ysfOptions, so that field must already hold a YSFOptions or the call throws
 * NullPointerException. It then wraps the source URL and title in a ConsultSource and attaches the
 * product detail with robot sending enabled. Finally it opens the activity under a localized
 * title.
 */
package com.peldavio.qiyu.helper;

import android.content.Context;
import android.graphics.Color;

import com.blankj.utilcode.util.StringUtils;
import com.peldavio.common.bean.login.LoginInfo;
import com.peldavio.qiyu.R;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.ProductDetail;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.api.Unicorn;

import app.util2.AgreementConfig;

public class QiyuServicePageHelper {

    public static void consultService(Context context, String sourceUrl, String sourceTitle, String sid, ProductDetail productDetail) {

        // Rebuilt on every call, so the visitor and staff avatars read from LoginInfo and
        // AgreementConfig are current when the screen opens.
        QiyuCache.ysfOptions.uiCustomization = uiCustomization(context);

        final ConsultSource source = new ConsultSource(sourceUrl, sourceTitle, "");
        source.productDetail = productDetail;
        source.isSendProductonRobot = true;

        Unicorn.openServiceActivity(context, context.getString(R.string.exclusive_stylist), source);
        
    }
    
    /**
     * Builds a new object on each call; nothing is cached or shared between calls.
     */
    private static UICustomization uiCustomization(Context context) {
        UICustomization uiCustomization = new UICustomization();

        //标题栏
        uiCustomization.titleBackBtnIconResId = R.mipmap.icon_black_back;//标题栏返回按钮图标
        uiCustomization.topTipBarBackgroundColor = 0XFFDCF2F5;//通知栏背景色
        uiCustomization.topTipBarTextColor = 0XFF4E97D9;//通知栏文字颜色
        //聊天界面
        uiCustomization.rightAvatar = LoginInfo.getInstance().getAvatar();//访客头像
        uiCustomization.leftAvatar = AgreementConfig.serviceAvatar;//客服头像
        uiCustomization.msgBackgroundColor = context.getResources().getColor(R.color.color_EDF0F0);//聊天界面背景颜色

        uiCustomization.msgListViewDividerHeight=60;
        uiCustomization.avatarShape=0;//方形头像
        uiCustomization.hideLeftAvatar=false;//不隐藏客服头像
        uiCustomization.hideRightAvatar=false;//不隐藏用户头像

        uiCustomization.tipsTextColor = context.getResources().getColor(R.color.color_999999);// 设置tips的字体颜色
        uiCustomization.tipsTextSize = 12f;// tips的字体大小

        //消息 气泡
        uiCustomization.msgRobotItemBackgroundLeft = R.drawable.ysf_message_left_bg_no_padding_selector;//机器人气泡背景

        uiCustomization.msgRobotItemBackgroundRight = R.drawable.ysf_message_right_bg_no_padding_selector;//用户气泡背景

        //消息 气泡文字
        uiCustomization.textMsgColorLeft = Color.BLACK;//机器人气泡内容文字颜色
        uiCustomization.textMsgColorRight = Color.WHITE;//访客气泡内容文字颜色
        uiCustomization.hyperLinkColorLeft = Color.BLUE;//左侧气泡超文本颜色
        uiCustomization.hyperLinkColorRight = Color.GRAY;//右侧气泡超文本颜色
        uiCustomization.textMsgSize = 14f;//气泡消息内容字体大小

        //input

        uiCustomization.inputTextColor = Color.BLACK;//输入框已输入字体颜色
        uiCustomization.inputTextSize = 15f;//输入框输入字体大小

        // These reassign the tip bar colors set near the top of the method, so the returned object
        // carries these later values.
        uiCustomization.topTipBarBackgroundColor = 0xFFFF0000;//顶部状态提示栏背景颜色
        uiCustomization.topTipBarTextColor = Color.BLACK;//顶部状态提示栏文字颜色
        uiCustomization.topTipBarTextSize = 15f;//顶部状态提示栏文字大小

        //标题
        uiCustomization.titleBackgroundResId = Color.WHITE;
        uiCustomization.titleBackgroundColor = Color.WHITE;//标题栏背景色
        uiCustomization.titleBarStyle = 0;
        uiCustomization.titleCenter = true;//标题是否居中

        //发送文本框
        uiCustomization.buttonBackgroundColorList = R.color.color_E88C73;//发送按钮背景颜色
        uiCustomization.buttonTextColor = Color.WHITE;//发送按钮文字颜色


        uiCustomization.hideAudio = true;//隐藏语音输入按钮 false
        uiCustomization.hideAudioWithRobot = true;//隐藏机器人会话中语音输入按钮 true
        uiCustomization.hideEmoji = false;//隐藏表情输入 false
        uiCustomization.hideKeyboardOnEnterConsult = false;//false-进入会话自动弹出键盘 true-进入会话不自动弹出键盘
        uiCustomization.robotBtnTextColor=Color.WHITE;//机器人会话中按钮文字颜色
        uiCustomization.inputUpBtnTextColor=Color.BLACK;//输入框上方按钮文字颜色
        // The hint is the localized input string followed by an ellipsis character.
        uiCustomization.editTextHint=StringUtils.getString(R.string.input_msg)+"…";//输入框提示文字

        return uiCustomization;
    }
    
}
