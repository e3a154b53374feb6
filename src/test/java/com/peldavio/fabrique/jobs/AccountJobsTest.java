/*
 * Drives the account screens end to end under Robolectric, against the backend, by clicking views,
 * typing into fields and waiting with AppRun until the backend's answers show. Small helpers carry
 * the shared steps: newPhone gives each test its own number, loginPrompt and signIn reach and pass
 * the login prompt, linked logs in and opens a deep link, tap and press click as a user would, and
 * lastToast reads toasts that have their own view. The tests share the LoginInfo singleton, the
 * shadow toast and dialog records, and two JVM system properties that the WeChat and style tests
 * set and always clear in a finally block.
 */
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.peldavio.account.dispatch.DeepLinkDispatcher;
import com.peldavio.account.login.ui.QuestionnaireActivity;
import com.peldavio.account.sign.SignCalendarActivityNew;
import com.peldavio.common.bean.sign.ActivityList;

import sign.adapter.SignActivityAdapter;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The account jobs: login, WeChat entry, preferences, settings, closing the account, daily sign-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
public class AccountJobsTest {

    /** A new 11-digit phone number for each use, so that tests sharing one backend don't meet. */
    static String newPhone() {
        // Microseconds from nanoTime, cut to their last eight digits and zero-padded, follow the
        // 139 prefix to make eleven digits: 1 234 567 µs gives 13901234567. The eight digits wrap
        // every 100 seconds of clock, so numbers differ only for calls closer together than that.
        return "139" + String.format("%08d", (System.nanoTime() / 1000) % 100_000_000L);
    }

    /** The first start up to the login prompt, which the one-key stand-in hands to the SMS login. */
    static Activity loginPrompt() throws Exception {
        // The activity that starts after AppRun.agree is returned as it is; callers go on to look
        // up login views on it, so a different screen would fail there on a missing view.
        AppRun.agree();
        return AppRun.nextWithin(10_000);
    }

    @Test
    public void smsLoginLogsTheUserIn() throws Exception {
        String phone = newPhone();
        // AppRun.login returns the main screen, after which the LoginInfo singleton must report a
        // logged-in user with a non-empty uid.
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
        // The wrong code keeps the length and the tail and turns only the first digit one up,
        // wrapping 9 to 0: 4821 gives 5821 and 9821 gives 0821, so it never equals the sent code.
        // The first character is taken to be a digit.
        String wrong = (char) ('0' + (code.charAt(0) - '0' + 1) % 10) + code.substring(1);
        ((TextView) login.findViewById(R.id.et_code)).setText(wrong);
        login.findViewById(R.id.fl_cb_btn).performClick();
        login.findViewById(R.id.btn_login).performClick();
        AppRun.idle(1500);
        TextView msg = login.findViewById(R.id.tv_code_msg);
        // The message is filled only once the backend answers, so the poll waits for any text
        // before the exact wording is compared.
        AppRun.until(() -> msg.getText().length() > 0); // the backend's answer
        AppRun.show(login, "account-wrong-code");
        assertEquals("验证码错误", msg.getText().toString());
        // A refused code must leave the user logged out.
        assertFalse(LoginInfo.getInstance().isLogin());
    }

    /** On the login prompt: the phone entered, a code asked for and the one the backend sent entered, the agreement ticked, login. */
    static void signIn(Activity login, String phone) throws Exception {
        ((TextView) login.findViewById(R.id.et_phone_num)).setText(phone);
        // The code is asked for first and the idle lets the request go out, so AppRun.smsCode has
        // a sent login code for this phone to return.
        login.findViewById(R.id.rl_code).performClick();
        AppRun.idle(1000);
        ((TextView) login.findViewById(R.id.et_code)).setText(AppRun.smsCode(phone, "login"));
        // The agreement box is ticked before btn_login is clicked, as in every SMS login in this
        // file.
        login.findViewById(R.id.fl_cb_btn).performClick();
        login.findViewById(R.id.btn_login).performClick();
        // Returns after a fixed idle without checking where the login led; callers take the next
        // screen themselves.
        AppRun.idle(2000);
    }

    /** Taps the shown text as a user does: the nearest view around it that takes clicks. */
    static void tap(Activity activity, String text) {
        // The match may be a child label that has no click listener of its own.
        View v = AppRun.withText(activity.getWindow().getDecorView(), text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    @Test
    public void weChatLoginWithoutWeChatShowsTheAppsMessage() throws Exception {
        Activity login = loginPrompt();
        // No WeChat package is installed in this test, so tapping the icon must give the app's
        // not-installed toast.
        login.findViewById(R.id.iv_weixin).performClick();
        AppRun.idle(500);
        AppRun.toastShows("未安装微信");
    }

    /** WeChat on the device (its package com.tencent.mm), signed in with account ("openid,name,gender,iconurl"; null: only installed). */
    static void weChatOnTheDevice(String account) {
        // A bare PackageInfo is enough for the shadow package manager to list the package as
        // installed; its application info carries the same package name so lookups by name match.
        android.content.pm.PackageInfo weChat = new android.content.pm.PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.applicationInfo = new android.content.pm.ApplicationInfo();
        weChat.applicationInfo.packageName = weChat.packageName;
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        // The account goes into a JVM-wide system property, so callers clear it in finally; with
        // null only the installation is made and any earlier value is left as it was.
        if (account != null) System.setProperty("wechat.account", account);
    }

    /** A fresh install's login prompt: the WeChat icon tapped and the agreement that the app asks for first accepted. */
    static Activity weChatIconTapped() throws Exception {
        Activity login = loginPrompt();
        // Tapping the icon first brings up a dialog asking for the agreement; its 同意并登录 button
        // accepts it and goes on with the WeChat login.
        login.findViewById(R.id.iv_weixin).performClick();
        AppRun.idle(500);
        AppRun.withText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意并登录").performClick();
        AppRun.idle(1500);
        // The login activity itself is returned, so callers can wait on its finishing or take the
        // screen that follows it.
        return login;
    }

    @Test
    public void aNewWeChatUserBindsTheirPhoneAndIsLoggedIn() throws Exception {
        String phone = newPhone();
        // The openid carries the new phone number, so the backend has never seen this WeChat; the
        // icon URL field stays empty after the last comma.
        weChatOnTheDevice("wx-" + phone + ",小布,女,");
        try {
            weChatIconTapped();
            Activity bind = AppRun.nextWithin(10_000); // the backend knows no phone for this WeChat
            assertEquals(com.peldavio.account.login.ui.BindPhoneNumActivity.class, bind.getClass());
            AppRun.shown(bind, "account-wechat-bind", "绑定手机号");
            ((TextView) bind.findViewById(R.id.et_phone_num)).setText(phone);
            // Typing a phone number must enable the get-code button.
            assertTrue(bind.findViewById(R.id.tv_get_code).isEnabled());
            bind.findViewById(R.id.tv_get_code).performClick();
            AppRun.idle(1000);
            // The code is read for the bind purpose, not the login one.
            String code = AppRun.smsCode(phone, "bind");
            TextView msg = bind.findViewById(R.id.tv_code_msg), codeField = bind.findViewById(R.id.et_code);
            // On this screen tv_skip acts as the submit button, so it must be shown and enabled
            // before it is tapped.
            View done = bind.findViewById(R.id.tv_skip);
            // The same wrong code as in the SMS test: first digit one up, wrapping 9 to 0, rest
            // kept.
            codeField.setText((char) ('0' + (code.charAt(0) - '0' + 1) % 10) + code.substring(1));
            assertTrue(done.isShown() && done.isEnabled());
            done.performClick();
            AppRun.idle(1500);
            AppRun.until(() -> msg.getText().length() > 0); // the backend's answer
            AppRun.show(bind, "account-wechat-bind-wrong-code");
            assertEquals("验证码错误", msg.getText().toString());
            // The right code goes into the same field and the same button is tapped again, without
            // leaving the screen.
            codeField.setText(code);
            done.performClick();
            AppRun.idle(2000);
            // The screen ends only after the backend accepts the binding, so the poll waits for
            // finishing before the login state is read.
            AppRun.until(bind::isFinishing);
            assertTrue(LoginInfo.getInstance().isLogin() && bind.isFinishing());
            AppRun.nextWithin(10_000).findViewById(R.id.tv_skip).performClick(); // the notification prompt
            // After the notification prompt a new user meets the questionnaire; tv_jump_bottom
            // leaves it without answering.
            AppRun.nextWithin(10_000).findViewById(R.id.tv_jump_bottom).performClick(); // a new user's dress questionnaire
            AppRun.idle(3000);
            assertEquals(MainActivity.class, AppRun.nextWithin(10_000).getClass());
        } finally {
            System.clearProperty("wechat.account");
        }
    }

    @Test
    public void aWeChatUserWithABoundPhoneIsLoggedInAtOnce() throws Exception {
        weChatOnTheDevice("wx-13800000033,小岚,女,"); // the backend's user 13800000033 bound this WeChat on an earlier install
        try {
            // The same dialog path as for the new user, but this WeChat already has a phone, so
            // the login screen itself finishes with no bind step.
            Activity login = weChatIconTapped();
            AppRun.until(login::isFinishing);
            assertTrue(LoginInfo.getInstance().isLogin() && login.isFinishing());
            // The nickname is the backend's for that user, which shows the session belongs to the
            // bound account.
            assertEquals("用户0033", LoginInfo.getInstance().getNickname());
            assertEquals(com.peldavio.account.login.ui.NotificationActivity.class, AppRun.nextWithin(10_000).getClass()); // no phone to bind: on as after any login
        } finally {
            System.clearProperty("wechat.account");
        }
    }

    @Test
    public void aNewUsersQuestionnaireIsAnsweredSavedAndShownAgainAsSaved() throws Exception {
        // A new number makes a new account, whose first login leads through the notification
        // prompt to the questionnaire.
        signIn(loginPrompt(), newPhone());
        AppRun.nextWithin(10_000).findViewById(R.id.tv_skip).performClick(); // the notification prompt
        Activity questionnaire = AppRun.nextWithin(10_000);
        assertEquals(QuestionnaireActivity.class, questionnaire.getClass());
        AppRun.idle(1000);
        List<String> texts = AppRun.shown(questionnaire, "account-questionnaire", "你平时的穿衣风格", "极简", "复古", "你最常买的品类", "上装");
        assertTrue(texts.toString(), texts.containsAll(List.of("你平时的穿衣风格", "极简", "复古", "你最常买的品类", "上装")));
        assertFalse(questionnaire.findViewById(R.id.tv_next).isClickable()); // nothing chosen yet
        tap(questionnaire, "极简");
        tap(questionnaire, "通勤");
        AppRun.idle(300);
        tap(questionnaire, "复古"); // the first question takes two
        AppRun.idle(300);
        // The third pick is refused with this toast, so the answer submitted holds 极简 and 通勤.
        assertEquals("最多选择2项", ShadowToast.getTextOfLatestToast());
        questionnaire.findViewById(R.id.tv_next).performClick();
        AppRun.idle(2000);
        // The submit's toast comes before the app moves on to the main screen.
        AppRun.toastShows("提交完成");
        Activity main = AppRun.nextWithin(10_000);
        assertEquals(MainActivity.class, main.getClass());

        // The deep link opens the questionnaire again from the main screen, now with answers
        // stored on the backend.
        DeepLinkDispatcher.INSTANCE.dispatchUri(main, Uri.parse("fabrique:///user/questionnaireSurvey"));
        Activity again = AppRun.nextWithin(10_000);
        assertEquals(QuestionnaireActivity.class, again.getClass());
        AppRun.idle(1500);
        AppRun.until(() -> again.findViewById(R.id.tv_next).isClickable()); // the saved choices, from the backend
        AppRun.show(again, "account-questionnaire-saved");
        assertTrue(again.findViewById(R.id.tv_next).isClickable()); // the saved choices come back selected
    }

    /** With the backend's dress switch off, a new user picks styles on the style picker; they are saved and their page shows them. */
    @Test
    public void aNewUsersDressStylesArePickedSavedAndShownOnTheirPage() throws Exception {
        // The property turns the backend's dress switch off for this test, which leads the new
        // user to StyleActivity where the questionnaire test met QuestionnaireActivity; being
        // JVM-wide it is cleared in finally.
        System.setProperty("backend.dressPreferSwitch", "0");
        try {
            signIn(loginPrompt(), newPhone());
            AppRun.nextWithin(10_000).findViewById(R.id.tv_skip).performClick(); // the notification prompt
            Activity style = AppRun.nextWithin(10_000);
            assertEquals(com.peldavio.account.login.ui.StyleActivity.class, style.getClass());
            AppRun.idle(1000);
            AppRun.shown(style, "account-style", "极简", "复古"); // the styles, from the backend
            TextView enter = style.findViewById(R.id.tv_enter);
            // With nothing picked the enter button shows the prompt and stays disabled; its text
            // becomes 完成 once a style is chosen.
            assertEquals("请至少选择一种风格", enter.getText().toString());
            assertFalse(enter.isEnabled());
            tap(style, "极简");
            tap(style, "复古");
            AppRun.idle(300);
            assertEquals("完成", enter.getText().toString());
            enter.performClick();
            AppRun.idle(2000);
            AppRun.until(style::isFinishing);
            assertTrue(style.isFinishing()); // left once the backend saved the choice
            Activity main = AppRun.nextWithin(10_000);
            // The mine tab, then the avatar, lead to the user's own page.
            main.findViewById(com.peldavio.oss.R.id.cl_mine).performClick();
            AppRun.idle(1500);
            main.findViewById(com.peldavio.user.R.id.mine_user_avatar_img).performClick();
            Activity page = AppRun.nextWithin(10_000);
            AppRun.idle(1500);
            List<String> texts = AppRun.shown(page, "account-style-page", "极简", "复古");
            // Only the two styles picked here may appear; 通勤 was not picked and must not show.
            assertTrue(texts.toString(), texts.contains("极简") && texts.contains("复古") && !texts.contains("通勤"));
            AppRun.drawn(page.findViewById(com.peldavio.user.R.id.ll_edit), 20); // 编辑
            page.findViewById(com.peldavio.user.R.id.ll_edit).performClick(); // 个人信息 › 穿搭偏好: with the switch off, the style picker
            Activity info = AppRun.nextWithin(10_000);
            AppRun.idle(1500);
            // ll_style_layout on the personal info screen opens the picker for the saved styles.
            info.findViewById(com.peldavio.user.R.id.ll_style_layout).performClick();
            Activity picker = AppRun.nextWithin(10_000);
            assertEquals(com.peldavio.user.page.ui.DressStyleActivity.class, picker.getClass());
            texts = AppRun.shown(picker, "account-dress-style", "选择你喜欢的穿搭风格", "通勤", "完成");
            // The subtitle, 为你推荐更合适的设计师好物, must show as well as the texts waited for.
            assertTrue(texts.toString(), texts.containsAll(List.of("选择你喜欢的穿搭风格", "为你推荐更合适的设计师好物", "通勤", "完成")));
            tap(picker, "通勤");
            AppRun.idle(300);
            AppRun.show(picker, "account-dress-style-picked");
            TextView finish = picker.findViewById(com.peldavio.user.R.id.tv_finish);
            // A zero width would mean the finish button never got laid out, so its width is
            // checked together with enabled.
            assertTrue(finish.getWidth() > 0 && finish.isEnabled());
            finish.performClick();
            AppRun.until(picker::isFinishing);
            assertTrue(picker.isFinishing()); // left once the backend saved the choice
            // The picker's result code and data are handed to the info screen's result callback by
            // hand, as the system does on return; the info screen is then polled until it shows
            // the new list.
            org.robolectric.Shadows.shadowOf(info).receiveResult(picker.getIntent(), org.robolectric.Shadows.shadowOf(picker).getResultCode(),
                    org.robolectric.Shadows.shadowOf(picker).getResultIntent());
            texts = AppRun.shown(info, "account-dress-style-info", "极简、通勤、复古");
            assertTrue(texts.toString(), texts.contains("极简、通勤、复古")); // the two saved before and the one picked
        } finally {
            System.clearProperty("backend.dressPreferSwitch");
        }
    }

    @Test
    public void theDailySignInCalendarSignsInTodayForItsPoints() throws Exception {
        Activity main = AppRun.login(newPhone());
        // The sign-in calendar is opened by deep link from the logged-in main screen.
        DeepLinkDispatcher.INSTANCE.dispatchUri(main, Uri.parse("fabrique:///user/signIn"));
        Activity sign = AppRun.nextWithin(10_000);
        assertEquals(SignCalendarActivityNew.class, sign.getClass());
        AppRun.idle(1500);
        List<String> texts = AppRun.shown(sign, "account-sign", "连续签到领积分", "签到");
        assertTrue(texts.toString(), texts.contains("连续签到领积分") && texts.contains("签到"));
        sign.findViewById(R.id.tv_sign).performClick();
        AppRun.idle(1500);
        // The success toast names the points the backend gave for today.
        AppRun.toastShows("签到成功，+5积分");
        // The label changes only after the backend confirms, so the poll waits for 已签到; the button
        // must then stop taking clicks, so a second sign-in cannot be started from it.
        AppRun.until(() -> "已签到".contentEquals(((TextView) sign.findViewById(R.id.tv_sign)).getText()));
        AppRun.show(sign, "account-signed");
        assertEquals("已签到", ((TextView) sign.findViewById(R.id.tv_sign)).getText().toString());
        assertFalse(sign.findViewById(R.id.tv_sign).isClickable());
    }

    /** Logged in with phone, the page of the app's link opened (account safety, the settings list). */
    static Activity linked(String phone, String link) throws Exception {
        // Each call logs in a fresh session with AppRun.login and sends the link from the main
        // screen it returns.
        Activity main = AppRun.login(phone);
        DeepLinkDispatcher.INSTANCE.dispatchUri(main, Uri.parse(link));
        Activity page = AppRun.nextWithin(10_000);
        // The idle lets the page load before the caller reads it; the page is returned whatever
        // its class.
        AppRun.idle(1500);
        return page;
    }

    @Test
    public void accountSafetyShowsTheBoundPhoneAndLogsOut() throws Exception {
        String phone = newPhone();
        Activity safe = linked(phone, "fabrique:///setting/accountSafe");
        // The masked number keeps the first three and last four digits: 13912345678 shows as
        // 139****5678.
        List<String> texts = AppRun.shown(safe, "account-safe", phone.substring(0, 3) + "****" + phone.substring(7));
        // The uid shown must be the logged-in user's, as LoginInfo holds it.
        assertTrue(texts.toString(), texts.contains(phone.substring(0, 3) + "****" + phone.substring(7)) && texts.contains(LoginInfo.getInstance().getUid()));
        safe.findViewById(R.id.tv_login_out).performClick();
        AppRun.idle(500);
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(AppRun.texts(confirm.getWindow().getDecorView()).contains("确定退出登录吗？"));
        // The dialog's confirm button is looked up by its resource name in the app's package at
        // run time, since no R class reference to its id is used here.
        confirm.findViewById(safe.getResources().getIdentifier("tv_ui_confirm", "id", safe.getPackageName())).performClick();
        AppRun.idle(1500);
        AppRun.until(safe::isFinishing); // once the backend logged the user out
        // Logging out must clear the local login state as well as close the screen.
        assertFalse(LoginInfo.getInstance().isLogin());
        assertTrue(safe.isFinishing());
    }

    /** Taps v as a user does, who can tap only what is shown and enabled. */
    static void press(View v) {
        // Fails with the view in the message when it is hidden or disabled, so a test cannot click
        // what a user could not.
        assertTrue(v + " shown and enabled", v.isShown() && v.isEnabled());
        v.performClick();
    }

    @Test
    public void closeAccountGoesFromTheReasonThroughTheConditionsToThePhoneCheck() throws Exception {
        String phone = newPhone();
        Activity safe = linked(phone, "fabrique:///setting/accountSafe");
        // The uid is kept before the account closes, since LoginInfo no longer holds it after the
        // logout at the end.
        String uid = LoginInfo.getInstance().getUid();
        press(safe.findViewById(R.id.tv_logout_content));
        Activity reason = AppRun.nextWithin(10_000);
        AppRun.show(reason, "account-close-reason");
        // The first reason must be chosen before the next step is pressed.
        press(reason.findViewById(R.id.ll_reason_first));
        press(reason.findViewById(R.id.tv_next_step));
        Activity condition = AppRun.nextWithin(10_000);
        AppRun.idle(1000);
        // The conditions listed come from the backend.
        List<String> texts = AppRun.shown(condition, "account-close-condition", "没有未完成的订单", "礼品卡余额已用完");
        assertTrue(texts.toString(), texts.contains("没有未完成的订单") && texts.contains("礼品卡余额已用完"));
        assertFalse(condition.findViewById(R.id.tv_next_step).isEnabled()); // 《注销须知》 not ticked yet
        // Ticking the notice is what enables the next step.
        press(condition.findViewById(R.id.ll_write_off_tip));
        press(condition.findViewById(R.id.tv_next_step));
        Activity check = AppRun.nextWithin(10_000);
        AppRun.idle(500);
        AppRun.show(check, "account-close-check");
        // The check screen comes filled with the bound phone in the same masked form as account
        // safety, so only the code is typed.
        assertEquals(phone.substring(0, 3) + "****" + phone.substring(7), ((TextView) check.findViewById(R.id.et_phone_num)).getText().toString());
        press(check.findViewById(R.id.tv_get_code));
        AppRun.idle(1000);
        // The code is read for the close purpose.
        String code = AppRun.smsCode(phone, "close");
        assertFalse(check.findViewById(R.id.tv_get_code).isEnabled()); // counting down
        // Submit is found through the submit_request string's text, so the lookup follows the
        // wording the screen shows.
        TextView submit = (TextView) AppRun.withText(check.getWindow().getDecorView(), check.getString(R.string.submit_request));
        TextView field = check.findViewById(R.id.et_code);
        // The wrong code first, made as in the other tests, must keep the user on the check with
        // the backend's message.
        field.setText((char) ('0' + (code.charAt(0) - '0' + 1) % 10) + code.substring(1));
        AppRun.idle(300);
        press(submit);
        AppRun.idle(1500);
        AppRun.until(() -> ((TextView) check.findViewById(R.id.tv_code_msg)).getText().length() > 0); // the backend's answer
        assertEquals("验证码错误", ((TextView) check.findViewById(R.id.tv_code_msg)).getText().toString());
        field.setText(code);
        press(submit);
        // The right code moves on to the submitted screen; the check and account safety must both
        // be finishing by then.
        Activity done = AppRun.nextWithin(10_000);
        List<String> doneTexts = AppRun.shown(done, "account-close-submitted", "注销申请已提交");
        assertTrue(doneTexts.toString(), doneTexts.contains("注销申请已提交"));
        assertTrue(check.isFinishing() && safe.isFinishing());
        AppRun.launch(); // the app started again: the backend refuses the closed account's login, the app logs out
        AppRun.nextWithin(10_000);
        // The logout follows the refused login only after the backend answers, so the poll waits
        // for it.
        AppRun.until(() -> !LoginInfo.getInstance().isLogin());
        assertFalse(LoginInfo.getInstance().isLogin());
        app.route.UserRouter.openUserPage(uid, 0); // the route that every link to a user's page takes
        Activity closed = AppRun.nextWithin(10_000);
        // The closed account's notice is read with MineJobsTest's check, polled until the page
        // shows it.
        AppRun.until(MineJobsTest::closedNotice);
        AppRun.show(closed, "account-closed-userpage");
        assertTrue(MineJobsTest.closedNotice());
    }

    /** The text of the last toast, also where it is a toast with its own view (utilcode's ToastUtils). */
    static String lastToast() {
        // ShadowToast records the latest toast and, for a plain text toast, its text.
        android.widget.Toast toast = ShadowToast.getLatestToast();
        String text = ShadowToast.getTextOfLatestToast();
        // The recorded text is returned as it is when there is no toast, when the text is
        // non-empty, or when the toast has no view; only an empty text over a custom view goes on
        // to the search.
        if (toast == null || (text != null && !text.isEmpty()) || toast.getView() == null) return text;
        StringBuilder shown = new StringBuilder();
        // Breadth-first walk of the toast's view tree: children are appended to the list while it
        // is read by index, which an iterator over the same list would refuse.
        List<View> views = new java.util.ArrayList<>(List.of(toast.getView()));
        for (int i = 0; i < views.size(); i++) {
            // Texts are joined in visiting order with no separator, so a title and a message come
            // out run together.
            if (views.get(i) instanceof TextView t) shown.append(t.getText());
            if (views.get(i) instanceof android.view.ViewGroup g) for (int k = 0; k < g.getChildCount(); k++) views.add(g.getChildAt(k));
        }
        // An empty string results when the view holds no TextView.
        return shown.toString();
    }

    @Test
    public void settingsPersonalInfoSavesTheNicknameAndShowsItAgain() throws Exception {
        Activity settings = linked(newPhone(), "fabrique:///setting/list");
        List<String> texts = AppRun.show(settings, "account-settings");
        assertTrue(texts.toString(), texts.containsAll(List.of("个人信息", "账号与安全", "隐私设置", "条款与条件")));
        settings.findViewById(R.id.ll_personal_info).performClick();
        Activity info = AppRun.nextWithin(10_000);
        AppRun.idle(1500);
        AppRun.show(info, "account-personal-info");
        TextView nick = info.findViewById(com.peldavio.user.R.id.et_nick_name);
        String save = info.getString(com.peldavio.user.R.string.save);
        // One character is under the 2-24 range, so the app refuses it with the length toast
        // before any save.
        nick.setText("a");
        tap(info, save);
        AppRun.idle(500);
        assertEquals("请输入2-24个字符", ShadowToast.getTextOfLatestToast());
        nick.setText("a  "); // a run of spaces counts as one
        tap(info, save);
        AppRun.idle(500);
        // With its spaces counted as one the text is two characters and passes the 2-24 check, so
        // this refusal comes from the second rule with its own message.
        assertEquals("请输入至少2个字", ShadowToast.getTextOfLatestToast());
        // A suffix from nanoTime, 0 to 9999, makes the name differ from earlier runs', so seeing
        // it again shows this save reached the backend.
        String name = "小布" + (System.nanoTime() % 10000);
        nick.setText(name);
        ((TextView) info.findViewById(com.peldavio.user.R.id.et_signature)).setText("喜欢亚麻和棉");
        // tv_woman sets the sex that LoginInfo then reports as 2.
        info.findViewById(com.peldavio.user.R.id.tv_woman).performClick();
        AppRun.idle(300);
        tap(info, save);
        AppRun.idle(1500);
        // The save's toast may be one with its own view, so lastToast is polled rather than the
        // shadow's text.
        AppRun.until(() -> "保存成功".equals(lastToast()));
        assertEquals("保存成功", lastToast());
        // A successful save closes the personal info screen.
        assertTrue(info.isFinishing());
        assertEquals(2, LoginInfo.getInstance().getSex());
        settings.findViewById(R.id.ll_personal_info).performClick();
        Activity again = AppRun.nextWithin(10_000);
        AppRun.idle(1500);
        AppRun.until(() -> name.contentEquals(((TextView) again.findViewById(com.peldavio.user.R.id.et_nick_name)).getText())); // the user's info, from the backend
        AppRun.show(again, "account-personal-info-saved");
        assertEquals(name, ((TextView) again.findViewById(com.peldavio.user.R.id.et_nick_name)).getText().toString());
        assertEquals("喜欢亚麻和棉", ((TextView) again.findViewById(com.peldavio.user.R.id.et_signature)).getText().toString());

        // the birthday, set once: the year wheel turned back, saved, confirmed
        again.findViewById(com.peldavio.user.R.id.birth_layout).performClick();
        AppRun.idle(800);
        View decor = again.getWindow().getDecorView();
        View year = decor.findViewById(com.peldavio.picker.R.id.year);
        AppRun.show(again, "account-birthday-picker");
        // The wheel's height is taken as five rows; the touch starts at its middle and drags down
        // three rows, which the year check below expects to turn it back to an earlier year.
        float row = year.getHeight() / 5f, x = year.getWidth() / 2f, y = year.getHeight() / 2f;
        // All three events share one down time, so the wheel reads them as one gesture lasting two
        // seconds.
        long t = android.os.SystemClock.uptimeMillis();
        year.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        year.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 1000, android.view.MotionEvent.ACTION_MOVE, x, y + 3 * row, 0));
        year.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 2000, android.view.MotionEvent.ACTION_UP, x, y + 3 * row, 0));
        AppRun.idle(600);
        decor.findViewById(com.peldavio.picker.R.id.btnSubmit).performClick();
        AppRun.idle(500);
        android.app.Dialog sure = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The confirm dialog's first text is its title, which carries the picked date.
        String title = AppRun.texts(sure.getWindow().getDecorView()).get(0);
        assertTrue(title, title.matches("您的生日是\\d{4}-\\d{2}-\\d{2}"));
        // The date after the fixed prefix, in yyyy-MM-dd form, is what the birthday field must
        // show once the backend has saved it.
        String picked = title.substring("您的生日是".length());
        assertTrue(picked, Integer.parseInt(picked.substring(0, 4)) < java.time.LocalDate.now().getYear()); // the wheel turned back
        sure.findViewById(again.getResources().getIdentifier("tv_ui_confirm", "id", again.getPackageName())).performClick();
        AppRun.idle(1500);
        AppRun.until(() -> picked.contentEquals(((TextView) again.findViewById(com.peldavio.user.R.id.tv_birth)).getText())); // saved by the backend
        String birth = ((TextView) again.findViewById(com.peldavio.user.R.id.tv_birth)).getText().toString();
        AppRun.show(again, "account-birthday-set");
        assertEquals(picked, birth);
        again.findViewById(com.peldavio.user.R.id.birth_layout).performClick();
        AppRun.idle(300);
        // A second tap on the set birthday must be refused with the once-only toast.
        assertEquals("生日设置后不可修改", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsPrivacyToggleIsKeptAndTheTermsPagesOpen() throws Exception {
        Activity settings = linked(newPhone(), "fabrique:///setting/list");
        settings.findViewById(R.id.ll_privacy).performClick();
        AppRun.idle(1000);
        Activity privacy = AppRun.next();
        AppRun.show(privacy, "account-privacy");
        android.widget.CompoundButton toggle = privacy.findViewById(R.id.sw_personal_recommended);
        // Personal recommendation starts switched on for a new account.
        assertTrue(toggle.isChecked());
        toggle.performClick();
        // The privacy screen is finished and opened again from settings, so the switch's state
        // must come from what was stored, not from the old view.
        privacy.finish();
        settings.findViewById(R.id.ll_privacy).performClick();
        AppRun.idle(1000);
        Activity again = AppRun.next();
        assertFalse(((android.widget.CompoundButton) again.findViewById(R.id.sw_personal_recommended)).isChecked());

        settings.findViewById(R.id.ll_terms_conditions).performClick();
        AppRun.idle(1000);
        Activity terms = AppRun.next();
        List<String> texts = AppRun.show(terms, "account-terms");
        assertTrue(texts.toString(), texts.containsAll(List.of("用户协议", "隐私政策")));
        terms.findViewById(R.id.ll_user_rule).performClick();
        AppRun.idle(1000);
        Activity page = AppRun.next();
        // The user agreement row opens a web page whose url extra must equal AgreementConfig's
        // user agreement address.
        assertEquals(app.util2.AgreementConfig.getUserAgreementUrl(), page.getIntent().getStringExtra("url"));
    }

    @Test
    public void oneKeyLoginButtonFitsTheScreen() throws Exception {
        // Both config builders, the static one and the INSTANCE one, must give the same login
        // button width whatever animation names they are passed.
        AppRun.begin();
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // in dp, as the SDK takes it: the 360dp screen less 40
        assertEquals(320, account.login.OneKeyLoginUi.buildAppAuthUiConfig(app, "activity_right_in").getValue("logBtnWidth"));
        assertEquals(320, account.login.OneKeyLoginUi.INSTANCE.buildAuthUiConfig(app, "activity_left_in", "activity_right_out").getValue("logBtnWidth"));
    }

    @Test
    public void settingsOnlineServiceIconOpensTheService() throws Exception {
        Activity settings = linked(newPhone(), "fabrique:///setting/list");
        // The online service icon must be shown on settings before it is tapped.
        View online = settings.findViewById(R.id.iv_cs_online);
        assertTrue(online.isShown());
        online.performClick();
        AppRun.idle(500);
        AppRun.toastShows("用户信息设置失败"); // the app's message for the service's answer
    }

    @Test
    public void aSignRowWithoutALinkIsNotTappableInAHolderThatShowedALinkedRow() {
        // The adapter is filled and bound by hand, with no RecyclerView or activity, so only its
        // binding logic runs.
        SignActivityAdapter adapter = new SignActivityAdapter(0L);
        ActivityList linked = new ActivityList();
        linked.setJumpUrl("fabrique:///user/signIn");
        adapter.getActivityList().add(linked);
        // The second row has no jump link.
        adapter.getActivityList().add(new ActivityList());
        // One holder is made and bound twice, as recycling does.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(holder, 0);
        assertTrue(holder.itemView.hasOnClickListeners());
        adapter.onBindViewHolder(holder, 1); // the holder recycled for the row without a link
        // Binding the linkless row must remove the listener left by the linked row, or a tap on it
        // would open the other row's link.
        assertFalse(holder.itemView.hasOnClickListeners());
    }

    /** The daily sign-in calendar, shown anew after the phone turns, still shows its days and the sign-in. */
    @Test
    public void theSignInCalendarShowsAgainAfterThePhoneTurns() throws Exception {
        Activity main = AppRun.login(newPhone());
        DeepLinkDispatcher.INSTANCE.dispatchUri(main, Uri.parse("fabrique:///user/signIn"));
        Activity sign = AppRun.nextWithin(10_000);
        AppRun.idle(1500);
        // recreate destroys this instance and makes a new one, so sign no longer stands for the
        // screen shown.
        sign.recreate(); // the phone turns
        AppRun.idle(1500);
        // The new calendar is found among the resumed activities by class; get() throws if none is
        // resumed yet.
        Activity turned = androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry.getInstance()
                .getActivitiesInStage(androidx.test.runner.lifecycle.Stage.RESUMED).stream().filter(SignCalendarActivityNew.class::isInstance).findFirst().get();
        List<String> texts = AppRun.shown(turned, "account-sign-turned", "连续签到领积分", "签到");
        assertTrue(texts.toString(), texts.contains("连续签到领积分") && texts.contains("签到"));
    }
}
