package com.peldavio.fabrique;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Runs the app as a user does: the backend stand-in on this machine, the main looper turned, each screen's texts and picture. */
public final class AppRun {

    private AppRun() {
    }

    /** The activities started so far in this JVM, closed when the next test begins. */
    private static final List<org.robolectric.android.controller.ActivityController<?>> STARTED = new ArrayList<>();

    /**
     * Starts the backend stand-in on the port that the app's host names, unless it already answers
     * there, and lets the device's media player play any clip (the app's videos are placeholders) for an hour,
     * so that a looping clip never ends within a test.
     */
    public static void begin() throws Exception {
        for (org.robolectric.android.controller.ActivityController<?> c : STARTED) {
            try {
                c.close(); // the last test's screens end, so the app's static buses reach none of them
            } catch (Throwable ignored) {
            }
        }
        STARTED.clear();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
        freshInstall();
        tapBackendLog();
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:8080/health").openConnection();
            c.setConnectTimeout(300);
            if (c.getResponseCode() == 200) return;
        } catch (java.io.IOException notRunning) {
            // starts below
        }
        local.fabrique.backend.Backend.main(new String[0]);
    }

    /**
     * Each test is a fresh install: Robolectric gives it new preferences, but the app's caches of
     * the last test's (utilcode's application and SPUtils, MMKV, the event bus, LoginInfo, the request's user parameters) are static.
     */
    private static void freshInstall() throws Exception {
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication()); // utilcode keeps the first test's application
        java.lang.reflect.Field sp = com.blankj.utilcode.util.SPUtils.class.getDeclaredField("SP_UTILS_MAP");
        sp.setAccessible(true);
        ((java.util.Map<?, ?>) sp.get(null)).clear();
        java.lang.reflect.Field kv = com.tencent.mmkv.MMKV.class.getDeclaredField("INSTANCES");
        kv.setAccessible(true);
        ((java.util.Map<?, ?>) kv.get(null)).clear();
        java.lang.reflect.Field stores = app.storage.MmkvStore.class.getDeclaredField("cache"); // the app's stores over the last test's MMKV
        stores.setAccessible(true);
        ((java.util.Map<?, ?>) stores.get(null)).clear();
        java.lang.reflect.Field bus = com.jeremyliao.liveeventbus.core.LiveEventBusCore.class.getDeclaredField("bus"); // the app's event bus and its observers
        bus.setAccessible(true);
        ((java.util.Map<?, ?>) bus.get(com.jeremyliao.liveeventbus.core.LiveEventBusCore.get())).clear();
        com.peldavio.common.bean.login.LoginInfo.setInstance(null);
        com.peldavio.net.bean.CommonParams.setUid("");
        com.peldavio.net.bean.CommonParams.setAt("");
        com.peldavio.net.bean.CommonParams.setFt("");
    }

    /**
     * Lets ms milliseconds pass on the main looper's clock as in real time, so that the backend's
     * answers and the app's delayed steps reach the screens; then, on a busy machine, waits (at most
     * 10 s) until the requests still on their way are answered.
     */
    public static void idle(long ms) throws InterruptedException {
        for (long passed = 0; passed < ms; passed += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) app.network.ApiClient.getRetrofit().callFactory()).dispatcher();
        for (int i = 0; i < 200 && calls.runningCallsCount() + calls.queuedCallsCount() > 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles, at most 10 s, until ready holds: what a page shows after the backend's answer, a delay or work off the main thread. */
    public static void until(java.util.function.BooleanSupplier ready) throws InterruptedException {
        for (int i = 0; i < 50 && !ready.getAsBoolean(); i++) idle(200);
    }

    /** Checks that the app's latest toast reads expected, once one came (it may follow the backend's answer). */
    public static void toastShows(String expected) throws InterruptedException {
        until(() -> expected.equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        org.junit.Assert.assertEquals(expected, org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** The texts of root, shown as name, once they hold all of want (a page's answer comes after it opens). */
    public static List<String> shown(View root, String name, String... want) throws Exception {
        until(() -> texts(root).containsAll(List.of(want)));
        return show(root, name);
    }

    public static List<String> shown(Activity page, String name, String... want) throws Exception {
        return shown(page.getWindow().getDecorView(), name, want);
    }

    /** A fresh install started from the launcher, with the privacy agreement accepted. */
    public static void agree() throws Exception {
        begin();
        launch();
        idle(2000);
        for (int i = 0; i < 30 && org.robolectric.shadows.ShadowDialog.getLatestDialog() == null; i++) idle(100); // the agreement comes with the backend's answer
        withText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意").performClick();
        idle(2000);
    }

    /**
     * A user's first start: SplashActivity from the launcher, the agreement accepted, the login and
     * notification prompts skipped; returns MainActivity with its first tab filled from the backend.
     */
    public static Activity startMain() throws Exception {
        agree();
        nextWithin(10_000).findViewById(com.peldavio.account.R.id.tv_skip).performClick(); // the login prompt
        idle(1000);
        nextWithin(10_000).findViewById(com.peldavio.account.R.id.tv_skip).performClick(); // the notification prompt
        idle(3000);
        Activity main = nextWithin(10_000);
        until(() -> texts(main.getWindow().getDecorView()).contains("本周上新")); // the first tab's answers, on a busy machine
        return main;
    }

    /** A user's first start that logs in with an SMS code on the login prompt (phone: 11 digits, new per test); returns MainActivity logged in. */
    public static Activity login(String phone) throws Exception {
        agree();
        Activity login = nextWithin(10_000); // the login prompt
        ((TextView) login.findViewById(com.peldavio.account.R.id.et_phone_num)).setText(phone);
        login.findViewById(com.peldavio.account.R.id.rl_code).performClick();
        idle(1000);
        ((TextView) login.findViewById(com.peldavio.account.R.id.et_code)).setText(smsCode(phone, "login"));
        login.findViewById(com.peldavio.account.R.id.fl_cb_btn).performClick(); // the agreement box
        login.findViewById(com.peldavio.account.R.id.btn_login).performClick();
        idle(2000);
        nextWithin(10_000).findViewById(com.peldavio.account.R.id.tv_skip).performClick(); // the notification prompt
        idle(3000);
        Activity top = nextWithin(10_000);
        if (top instanceof com.peldavio.account.login.ui.QuestionnaireActivity) { // a new user's dress questionnaire
            top.findViewById(com.peldavio.account.R.id.tv_jump_bottom).performClick();
            idle(3000);
            top = nextWithin(10_000);
        }
        return top;
    }

    private static final List<String> SMS_LOG = java.util.Collections.synchronizedList(new ArrayList<>());
    private static boolean tapped;

    /** Keeps the backend's SMS log lines (this JVM's standard output) as they pass. */
    private static synchronized void tapBackendLog() {
        if (tapped) return;
        tapped = true;
        java.io.PrintStream out = System.out;
        System.setOut(new java.io.PrintStream(new java.io.OutputStream() {
            private final java.io.ByteArrayOutputStream line = new java.io.ByteArrayOutputStream();

            @Override
            public synchronized void write(int b) {
                out.write(b);
                if (b != '\n') {
                    line.write(b);
                    return;
                }
                String text = line.toString(java.nio.charset.StandardCharsets.UTF_8);
                if (text.startsWith("[backend] SMS")) SMS_LOG.add(text);
                line.reset();
            }

            @Override
            public void flush() {
                out.flush();
            }
        }, true, java.nio.charset.StandardCharsets.UTF_8));
    }

    /** The last code that the backend's log shows sent to phone for purpose (login, bind, close); fails when none was sent. */
    public static String smsCode(String phone, String purpose) throws Exception {
        tapBackendLog();
        java.util.regex.Pattern sent = java.util.regex.Pattern.compile(" " + phone + " \\[" + purpose + "\\]: code (\\d+)");
        for (int tries = 0; tries < 50; tries++) {
            synchronized (SMS_LOG) {
                for (int i = SMS_LOG.size() - 1; i >= 0; i--) {
                    java.util.regex.Matcher m = sent.matcher(SMS_LOG.get(i));
                    if (m.find()) return m.group(1);
                }
            }
            idle(100);
        }
        throw new AssertionError("the backend sent no " + purpose + " code to " + phone);
    }

    /** The view under root whose text is text; fails when none is shown. */
    public static View withText(View root, String text) {
        View found = find(root, text);
        if (found == null) throw new AssertionError("no view shows " + text);
        return found;
    }

    private static View find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView t && text.contentEquals(t.getText())) return view;
        if (view instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Starts the activities that the app asked for, in order, as the system does, and returns the topmost. */
    @SuppressWarnings("unchecked")
    public static Activity next() throws Exception {
        List<Intent> started = new ArrayList<>();
        for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            started.add(0, intent); // Robolectric hands the latest first
        }
        Activity top = null;
        for (Intent intent : started) {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            top = start(type, intent);
            System.out.println("started " + type.getSimpleName());
        }
        if (top == null) throw new AssertionError("no activity was started");
        return top;
    }

    /** Fills the new-address screen as a user does (name, phone, 广东省深圳市南山区 from the region picker, the street) and saves it. */
    public static void addAddress(Activity add, String name, String phone) throws Exception {
        ((com.peldavio.mall.address.view.EditTextWithClearView) add.findViewById(com.peldavio.mall.R.id.et_name)).setText(name);
        ((com.peldavio.mall.address.view.EditTextWithClearView) add.findViewById(com.peldavio.mall.R.id.et_phone)).setText(phone);
        add.findViewById(com.peldavio.mall.R.id.et_address_header).performClick();
        idle(1000);
        until(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("广东省")); // the regions come with the backend's answer
        View picker = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        show(picker, "address-regions");
        View regions = withText(picker, "广东省");
        while (!(regions instanceof androidx.recyclerview.widget.RecyclerView)) regions = (View) regions.getParent();
        org.junit.Assert.assertEquals(((View) regions.getParent()).getWidth(), regions.getWidth()); // the regions across the picker
        for (String region : new String[]{"广东省", "深圳市", "南山区"}) {
            View v = withText(picker, region);
            while (!v.isClickable() && v.getParent() instanceof View p) v = p;
            v.performClick();
            idle(700);
        }
        ((com.peldavio.mall.address.view.EditTextWithClearView) add.findViewById(com.peldavio.mall.R.id.et_details_address)).setText("科技园一路1号");
        add.findViewById(com.peldavio.mall.R.id.save_btn).performClick();
    }

    /** The app started from the launcher: its SplashActivity. */
    public static Activity launch() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), com.peldavio.fabrique.splash.SplashActivity.class);
        return start(com.peldavio.fabrique.splash.SplashActivity.class, launcher);
    }

    /** Idles until the app starts a screen (at most ms; a second start's splash shows the backend's ad for 5 s), then as next(). */
    public static Activity nextWithin(long ms) throws Exception {
        for (long passed = 0; passed < ms && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null; passed += 250) {
            idle(250);
        }
        idle(500);
        return next();
    }

    /** Starts an activity of type for intent as the system does; it is closed when the next test begins. */
    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        org.robolectric.android.controller.ActivityController<T> c = Robolectric.buildActivity(type, intent).setup().windowFocusChanged(true);
        STARTED.add(c);
        return c.get();
    }

    /** Starts the activity of intent as the system does when its first frame is slow: the backend answers the requests that it sends on its start before it is laid out. */
    public static Activity startAnsweredFirst(Intent intent) throws Exception {
        org.robolectric.android.controller.ActivityController<? extends Activity> c = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).create().start();
        STARTED.add(c);
        idle(0);
        return c.postCreate(null).resume().visible().windowFocusChanged(true).get();
    }

    /** Checks that view is shown, drawn at least dp wide and high, and lies within the screen's width, no higher than the screen. */
    public static void drawn(View view, int dp) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        android.util.DisplayMetrics screen = view.getResources().getDisplayMetrics();
        org.junit.Assert.assertTrue(view.getWidth() + "x" + view.getHeight() + " at " + at[0], view.isShown() && view.getWidth() >= dp * screen.density
                && view.getHeight() >= dp * screen.density && at[0] >= 0 && at[0] + view.getWidth() <= screen.widthPixels && view.getHeight() <= screen.heightPixels);
    }

    /** The texts of the shown TextViews under view, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) return;
        if (view instanceof TextView t && t.getText().length() > 0) out.add(t.getText().toString());
        if (view instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    public static List<String> show(Activity activity, String name) throws Exception {
        return show(activity.getWindow().getDecorView(), name);
    }

    /** Prints the screen's texts and writes its picture to target/start/NAME.png. */
    public static List<String> show(View root, String name) throws Exception {
        idle(0);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/start");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> texts = texts(root);
        System.out.println("[" + name + "] " + String.join(" | ", texts).replace("\n", " / "));
        return texts;
    }
}
