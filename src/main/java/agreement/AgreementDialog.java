/*
 * Builds and shows the agreement prompt for the splash flow. When exitOnDecline is set and
 * ActivityUtils reports the context's activity as not alive, showAgreement starts one-key login
 * and finishes the SplashActivity. Otherwise it requests the popup through AgreementApi and passes
 * the response to AgreementCallback together with this dialog. buildAgreementText assembles the
 * prompt from string resources and marks the user-agreement and privacy-policy segments as links
 * that open the web view. The inner spans share a fast-click guard and one link color, and the
 * non-static ones read exitOnDecline and popupDialog from the enclosing dialog.
 */
package agreement;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SPUtils;
import com.peldavio.account.sign.MultiListener;
import com.peldavio.fabrique.splash.SplashActivity;
import com.peldavio.oss.R;

import account.login.LoginUtil;
import agreement.api.AgreementApi;
import app.click2.CommonDialog;
import app.network.ApiClient;
import app.route.WebRouter;
import app.util2.AgreementConfig;
import app.util2.FastClickUtil;

/**
 * 主要功能：
 * 1. 协议内容的展示和交互
 * 2. 处理协议链接点击事件
 * 3. 提供防快速点击机制
 */
public final class AgreementDialog {

    /**
     * Chosen at construction; it decides whether showAgreement may skip the popup and whether the
     * inner spans dismiss popupDialog after opening a link.
     */
    public final boolean exitOnDecline;
    /**
     * Assigned outside this class; the inner spans dismiss it only when it is non-null and
     * exitOnDecline is false.
     */
    public CommonDialog popupDialog;

    public AgreementDialog(boolean exitOnDecline) {
        this.exitOnDecline = exitOnDecline;
    }

    // 标记协议已显示
    public static void markAgreementShown(AgreementDialog dialog) {
        // Sets both show_agreement and show_update_agreement to true in the default SPUtils store.
        SPUtils.getInstance().put("show_agreement", true);
        SPUtils.getInstance().put("show_update_agreement", true);
    }

    // 构建协议文本
    public static SpannableString buildAgreementText(Context context) {
        String part1 = context.getString(R.string.agreement_content_split1);
        String part2 = context.getString(R.string.agreement_content_split2);
        String part3 = context.getString(R.string.agreement_content_split3);
        String part4 = context.getString(R.string.agreement_content_split4);
        String and = context.getString(R.string.common_and);
        String part5 = context.getString(R.string.agreement_content_split5);

        // part2 and part3 each appear twice, but only their first copies get spans: with part1 of
        // length 10, part2 of 6 and part3 of 4, the links cover [10,16) and [16,20), and the later
        // copies after part4 stay plain text.
        String content = part1 + part2 + part3 + part4 + part2 + and + part3 + part5;

        SpannableString spannableString = new SpannableString(content);

        // 设置协议链接
        AgreementDialog.UserAgreementLinkSpan agreementClick = new AgreementDialog.UserAgreementLinkSpan(context);
        int start1 = part1.length();
        int end1 = start1 + part2.length();
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the link.
        spannableString.setSpan(agreementClick, start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 设置隐私政策链接
        AgreementDialog.PrivacyPolicyLinkSpan policyClick = new AgreementDialog.PrivacyPolicyLinkSpan(context);
        // The privacy span starts exactly where the agreement span ends, so the two links sit next
        // to each other.
        int start2 = part1.length() + part2.length();
        int end2 = start2 + part3.length();
        spannableString.setSpan(policyClick, start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    public void showAgreement(Context context, MultiListener callback) {
        // 不满足条件时直接跳转登录并关闭启动页
        if (exitOnDecline && !com.blankj.utilcode.util.ActivityUtils.isActivityAlive(context)) {
            // Casts context to Activity and then to SplashActivity, so on this path the context
            // passed in must be the splash activity itself; the return skips the popup request.
            LoginUtil.getInstance().startOneKeyLogin((Activity) context);
            ((SplashActivity) context).finish();
            return;
        }

        // The request runs asynchronously through enqueue; AgreementCallback gets the context, the
        // MultiListener and this dialog to act on the result.
        ApiClient.getInstance()
                .create(AgreementApi.class)
                .fetchAgreementPopup()
                .enqueue(new AgreementCallback(context, callback, this));
    }

    // 用户协议跳转
    public final class UserAgreementSpan extends ClickableSpan {
        public final Context context;
        public UserAgreementSpan(Context context) {
            this.context = context;
        }

        @Override
        public void onClick(@NonNull View view) {
            // Ignores the tap when FastClickUtil reports it as a fast click on this view.
            if (FastClickUtil.isFastClick(view)) return;
            String url = AgreementConfig.getUserAgreementUrl();
            // When exitOnDecline is false, the popup, if one is set, is dismissed after the web
            // view is opened.
            if(exitOnDecline){
                WebRouter.openWebView(url);
            }else {
                WebRouter.openWebView(url);
                if (popupDialog != null){
                    popupDialog.dismiss();
                }
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // The superclass method is not called, so the link gets the color but not
            // ClickableSpan's default underline.
            ds.setColor(context.getResources().getColor(R.color.color_E88C73));
        }
    }

    // 隐私政策跳转
    public final class PrivacyPolicySpan extends ClickableSpan {
        public final Context context;
        public PrivacyPolicySpan(Context context) {
            this.context = context;
        }

        @Override
        public void onClick(@NonNull View view) {
            if (FastClickUtil.isFastClick(view)) return;
            String url = AgreementConfig.getPrivacyUrl();
            // Follows the same steps as UserAgreementSpan, but with the privacy-policy URL from
            // AgreementConfig.
            if(exitOnDecline){
                WebRouter.openWebView(url);
            }else {
                WebRouter.openWebView(url);
                if (popupDialog != null){
                    popupDialog.dismiss();
                }
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(context.getResources().getColor(R.color.color_E88C73));
        }
    }

    /**
     * Static link span used by buildAgreementText; unlike UserAgreementSpan it needs no enclosing
     * dialog and never dismisses a popup.
     */
    public static final class UserAgreementLinkSpan extends ClickableSpan {
        public final Context context;
        public UserAgreementLinkSpan(Context context) {
            this.context = context;
        }

        @Override
        public void onClick(@NonNull View widget) {
            if (!FastClickUtil.isFastClick(widget)){
                WebRouter.openWebView(AgreementConfig.getUserAgreementUrl());
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(context.getResources().getColor(R.color.color_E88C73));
        }
    }

    /**
     * Static counterpart of PrivacyPolicySpan, used by buildAgreementText for the privacy segment.
     */
    public static final class PrivacyPolicyLinkSpan extends ClickableSpan {
        public final Context context;
        public PrivacyPolicyLinkSpan(Context context) {
            this.context = context;
        }

        @Override
        public void onClick(@NonNull View widget) {
            if (!FastClickUtil.isFastClick(widget)){
                WebRouter.openWebView(AgreementConfig.getPrivacyUrl());
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(context.getResources().getColor(R.color.color_E88C73));
        }
    }

    /**
     * Declares no methods; AgreementCallbackHolder stores an instance of it next to the dialog.
     */
    public interface AgreementListener {
    }
}
