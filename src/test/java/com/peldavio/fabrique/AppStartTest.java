package com.peldavio.fabrique;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import androidx.viewpager.widget.ViewPager;

import com.peldavio.account.login.ui.LoginActivity;
import com.peldavio.account.login.ui.NotificationActivity;
import com.peldavio.fabrique.main.activity.MainActivity;
import com.peldavio.oss.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * The app's start, as a phone runs it, against the backend stand-in: the first start shows the
 * privacy agreement, takes the acceptance, passes the login and notification prompts and lands on
 * MainActivity with its first tab filled from the backend; a second start skips the agreement.
 * Each screen's texts are printed and its picture written to target/start/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
public class AppStartTest {

    @Test
    public void theFirstStartGoesThroughTheAgreementToMainAndASecondStartSkipsIt() throws Exception {
        AppRun.begin();
        Activity splash = AppRun.launch();
        AppRun.idle(2000);
        AppRun.show(splash, "1-splash");
        Dialog agreement = ShadowDialog.getLatestDialog();
        List<String> agreementTexts = AppRun.show(agreement.getWindow().getDecorView(), "2-agreement");
        assertTrue(agreementTexts.toString(), agreementTexts.get(1).startsWith("欢迎使用本应用")); // the backend's text
        AppRun.withText(agreement.getWindow().getDecorView(), "同意").performClick();
        AppRun.idle(2000);

        Activity login = AppRun.next();
        assertEquals(LoginActivity.class, login.getClass());
        AppRun.show(login, "3-login");
        login.findViewById(com.peldavio.account.R.id.tv_skip).performClick();
        AppRun.idle(1000);
        Activity notification = AppRun.next();
        assertEquals(NotificationActivity.class, notification.getClass());
        AppRun.show(notification, "4-notification");
        notification.findViewById(com.peldavio.account.R.id.tv_skip).performClick();
        AppRun.idle(3000);

        Activity main = AppRun.next();
        assertEquals(MainActivity.class, main.getClass());
        List<String> mainTexts = AppRun.shown(main, "5-main", "本周上新"); // the first tab's answers, on a busy machine
        assertTrue(mainTexts.toString(), mainTexts.containsAll(List.of("首页", "商城", "购物车", "消息", "我的"))); // the backend's tab names
        assertTrue(mainTexts.toString(), mainTexts.contains("本周上新") && mainTexts.contains("设计师好礼抽奖")); // the first tab's new arrivals and the backend's campaign
        android.view.View pop = main.findViewById(com.peldavio.featured.R.id.iv_pop); // the gift pop that the backend's login guide opens for a guest, its picture 600×800
        int screen = main.getResources().getDisplayMetrics().heightPixels;
        assertTrue(pop.getWidth() + "x" + pop.getHeight(), pop.isShown() && pop.getWidth() >= 200 && Math.abs(pop.getHeight() - pop.getWidth() * 800 / 600) <= 1 && pop.getHeight() < screen / 2);
        int[] at = new int[2], bar = new int[2];
        pop.getLocationOnScreen(at);
        main.findViewById(R.id.cl_login).getLocationOnScreen(bar);
        assertTrue(at[1] + pop.getHeight() + " " + bar[1], at[1] + pop.getHeight() <= bar[1]); // above the login tip over the bottom bar
        assertTrue(main.findViewById(com.peldavio.featured.R.id.iv_pop_close).isShown()); // its close mark
        ViewPager pages = main.findViewById(R.id.view_pager);
        int[] tabs = {R.id.cl_mall, R.id.cl_cart, R.id.cl_message, R.id.cl_mine, R.id.cl_home};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            AppRun.idle(1000);
            assertEquals((i + 1) % tabs.length, pages.getCurrentItem());
            AppRun.show(main, "6-tab" + pages.getCurrentItem());
        }
        android.view.View close = main.findViewById(R.id.cl_login).findViewById(R.id.iv_close); // the login tip's close, on 首页
        AppRun.drawn(close, 32);
        close.performClick();
        AppRun.idle(500);
        assertEquals(android.view.View.GONE, main.findViewById(R.id.cl_login).getVisibility());

        main.finish();
        ShadowDialog.reset();
        Activity second = AppRun.launch();
        AppRun.idle(1500);
        assertNull(ShadowDialog.getLatestDialog());
        AppRun.show(second, "7-second-splash");
        android.view.View skip = second.findViewById(R.id.tv_time), words = second.findViewById(R.id.tv_skip), decor = second.getWindow().getDecorView();
        AppRun.drawn(skip, 24); // 跳过's button, under its countdown
        words.getLocationInWindow(at);
        float x = at[0] + words.getWidth() / 2f, y = at[1] + words.getHeight() / 2f; // a tap on 跳过 Ns
        decor.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        AppRun.idle(200);
        assertTrue(skip.isPressed()); // it lands on the skip, not on the ad under it
        decor.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 100, android.view.MotionEvent.ACTION_UP, x, y, 0));
        AppRun.idle(500);
        assertTrue(second.isFinishing()); // skipped before the countdown's end
        Activity mainAgain = AppRun.nextWithin(10_000);
        assertEquals(MainActivity.class, mainAgain.getClass());
        AppRun.idle(2000);
        AppRun.show(mainAgain, "8-second-main");
    }
}
