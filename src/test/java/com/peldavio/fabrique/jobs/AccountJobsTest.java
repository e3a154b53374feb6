package com.peldavio.fabrique.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.peldavio.account.R;
import com.peldavio.common.bean.login.LoginInfo;
import com.peldavio.fabrique.AppRun;
import com.peldavio.fabrique.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.peldavio.account.dispatch.DeepLinkDispatcher;
import com.peldavio.account.login.ui.QuestionnaireActivity;
import com.peldavio.account.sign.SignCalendarActivityNew;

import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The account jobs (issue 22): login, WeChat entry, preferences, settings, closing the account, daily sign-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
public class AccountJobsTest {

    /** A new 11-digit phone number for each use, so that tests sharing one backend don't meet. */
    static String newPhone() {
        return "139" + String.format("%08d", (System.nanoTime() / 1000) % 100_000_000L);
    }

    /** The first start up to the login prompt, which the one-key stand-in hands to the SMS login. */
    static Activity loginPrompt() throws Exception {
        AppRun.begin();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), com.peldavio.fabrique.splash.SplashActivity.class);
        Robolectric.buildActivity(com.peldavio.fabrique.splash.SplashActivity.class, launcher).setup().windowFocusChanged(true);
        AppRun.idle(2000);
        AppRun.withText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意").performClick();
        AppRun.idle(2000);
        return AppRun.next();
    }

    @Test
    public void smsLoginLogsTheUserIn() throws Exception {
        String phone = newPhone();
        Activity main = AppRun.login(phone);
        assertEquals(MainActivity.class, main.getClass());
        LoginInfo info = LoginInfo.getInstance();
        assertTrue(info.isLogin());
        assertFalse(info.getUid().isEmpty());
        AppRun.show(main, "account-logged-in");
    }

    @Test
    public void aWrongCodeShowsTheServersMessage() throws Exception {
        String phone = newPhone();
        Activity login = loginPrompt();
        ((TextView) login.findViewById(R.id.et_phone_num)).setText(phone);
        login.findViewById(R.id.rl_code).performClick();
        AppRun.idle(1000);
        String code = AppRun.smsCode(phone, "login");
        String wrong = (char) ('0' + (code.charAt(0) - '0' + 1) % 10) + code.substring(1);
        ((TextView) login.findViewById(R.id.et_code)).setText(wrong);
        login.findViewById(R.id.fl_cb_btn).performClick();
        login.findViewById(R.id.btn_login).performClick();
        AppRun.idle(1500);
        TextView msg = login.findViewById(R.id.tv_code_msg);
        AppRun.show(login, "account-wrong-code");
        assertEquals("验证码错误", msg.getText().toString());
        assertFalse(LoginInfo.getInstance().isLogin());
    }

    /** On the login prompt: the phone entered, a code asked for and the one the backend sent entered, the agreement ticked, login. */
    static void signIn(Activity login, String phone) throws Exception {
        ((TextView) login.findViewById(R.id.et_phone_num)).setText(phone);
        login.findViewById(R.id.rl_code).performClick();
        AppRun.idle(1000);
        ((TextView) login.findViewById(R.id.et_code)).setText(AppRun.smsCode(phone, "login"));
        login.findViewById(R.id.fl_cb_btn).performClick();
        login.findViewById(R.id.btn_login).performClick();
        AppRun.idle(2000);
    }

    /** Taps the shown text as a user does: the nearest view around it that takes clicks. */
    static void tap(Activity activity, String text) {
        View v = AppRun.withText(activity.getWindow().getDecorView(), text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    @Test
    public void weChatLoginWithoutWeChatShowsTheAppsMessage() throws Exception {
        Activity login = loginPrompt();
        login.findViewById(R.id.iv_weixin).performClick();
        AppRun.idle(500);
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNewUsersQuestionnaireIsAnsweredSavedAndShownAgainAsSaved() throws Exception {
        signIn(loginPrompt(), newPhone());
        AppRun.next().findViewById(R.id.tv_skip).performClick(); // the notification prompt
        AppRun.idle(2000);
        Activity questionnaire = AppRun.next();
        assertEquals(QuestionnaireActivity.class, questionnaire.getClass());
        AppRun.idle(1000);
        List<String> texts = AppRun.show(questionnaire, "account-questionnaire");
        assertTrue(texts.toString(), texts.containsAll(List.of("你平时的穿衣风格", "极简", "复古", "你最常买的品类", "上装")));
        assertFalse(questionnaire.findViewById(R.id.tv_next).isClickable()); // nothing chosen yet
        tap(questionnaire, "极简");
        tap(questionnaire, "通勤");
        AppRun.idle(300);
        tap(questionnaire, "复古"); // the first question takes two
        AppRun.idle(300);
        assertEquals("最多选择2项", ShadowToast.getTextOfLatestToast());
        questionnaire.findViewById(R.id.tv_next).performClick();
        AppRun.idle(2000);
        assertEquals("提交完成", ShadowToast.getTextOfLatestToast());
        Activity main = AppRun.next();
        assertEquals(MainActivity.class, main.getClass());

        DeepLinkDispatcher.INSTANCE.dispatchUri(main, Uri.parse("fabrique:///user/questionnaireSurvey"));
        AppRun.idle(2000);
        Activity again = AppRun.next();
        assertEquals(QuestionnaireActivity.class, again.getClass());
        AppRun.idle(1500);
        AppRun.show(again, "account-questionnaire-saved");
        assertTrue(again.findViewById(R.id.tv_next).isClickable()); // the saved choices come back selected
    }

    @Test
    public void theDailySignInCalendarSignsInTodayForItsPoints() throws Exception {
        Activity main = AppRun.login(newPhone());
        DeepLinkDispatcher.INSTANCE.dispatchUri(main, Uri.parse("fabrique:///user/signIn"));
        AppRun.idle(2000);
        Activity sign = AppRun.next();
        assertEquals(SignCalendarActivityNew.class, sign.getClass());
        AppRun.idle(1500);
        List<String> texts = AppRun.show(sign, "account-sign");
        assertTrue(texts.toString(), texts.contains("连续签到领积分") && texts.contains("签到"));
        sign.findViewById(R.id.tv_sign).performClick();
        AppRun.idle(1500);
        assertEquals("签到成功，+5积分", ShadowToast.getTextOfLatestToast());
        AppRun.show(sign, "account-signed");
        assertEquals("已签到", ((TextView) sign.findViewById(R.id.tv_sign)).getText().toString());
        assertFalse(sign.findViewById(R.id.tv_sign).isClickable());
    }

    @Test
    public void accountSafetyShowsTheBoundPhoneAndLogsOut() throws Exception {
        String phone = newPhone();
        Activity main = AppRun.login(phone);
        DeepLinkDispatcher.INSTANCE.dispatchUri(main, Uri.parse("fabrique:///setting/accountSafe"));
        AppRun.idle(1000);
        Activity safe = AppRun.next();
        AppRun.idle(1500);
        List<String> texts = AppRun.show(safe, "account-safe");
        assertTrue(texts.toString(), texts.contains(phone.substring(0, 3) + "****" + phone.substring(7)) && texts.contains(LoginInfo.getInstance().getUid()));
        safe.findViewById(R.id.tv_login_out).performClick();
        AppRun.idle(500);
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(AppRun.texts(confirm.getWindow().getDecorView()).contains("确定退出登录吗？"));
        confirm.findViewById(safe.getResources().getIdentifier("tv_ui_confirm", "id", safe.getPackageName())).performClick();
        AppRun.idle(1500);
        assertFalse(LoginInfo.getInstance().isLogin());
        assertTrue(safe.isFinishing());
    }
}
