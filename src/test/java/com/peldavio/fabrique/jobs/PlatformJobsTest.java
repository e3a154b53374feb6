package com.peldavio.fabrique.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.igexin.sdk.message.GTTransmitMessage;
import com.peldavio.fabrique.AppRun;
import com.peldavio.getui.FabIntentService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/** The platform jobs: routes and deep links, web pages, push, update check, config and tracking, video, messages (system, logistics, feedback, customer service). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
public class PlatformJobsTest {

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The intents started so far, oldest first; the queue is empty afterwards. */
    private static List<Intent> drainStarted() {
        List<Intent> out = new ArrayList<>();
        for (Intent i; (i = shadowOf(app()).getNextStartedActivity()) != null; ) out.add(0, i);
        return out;
    }

    /**
     * A static field of a backend class (package-private), read as the running backend holds it:
     * each Robolectric sandbox loads its own copy of the backend's classes, and the running one is
     * that of the test that started the backend (in one JVM, maybe another class's, in another
     * sandbox, whose class loader its server's threads carry), the copy whose main set its port.
     */
    private static Object backend(String type, String field) throws Exception {
        List<ClassLoader> loaders = new ArrayList<>(List.of(PlatformJobsTest.class.getClassLoader(), ClassLoader.getSystemClassLoader()));
        for (Thread t : Thread.getAllStackTraces().keySet()) if (t.getName().equals("HTTP-Dispatcher")) loaders.add(0, t.getContextClassLoader());
        ClassLoader running = loaders.get(0);
        for (ClassLoader l : loaders) {
            Field port = Class.forName("local.fabrique.backend.Backend", true, l).getDeclaredField("port");
            port.setAccessible(true);
            if (port.getInt(null) != 0) running = l;
        }
        Field f = Class.forName("local.fabrique.backend." + type, true, running).getDeclaredField(field);
        f.setAccessible(true);
        return f.get(null);
    }

    private static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) {
                T found = first(g.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A fresh process: no activity of the app is in front yet (the push receiver's count of them is per process). */
    private static void freshProcess() throws Exception {
        Field count = player.PlayerManager.class.getDeclaredField("resumedCount");
        count.setAccessible(true);
        count.setInt(player.PlayerManager.getInstance(), 0);
        player.PlayerManager.getInstance().muted = false;
    }

    /** The user leaves the app: every activity still running is paused and stopped. */
    private static void sendAppToBackground() throws Exception {
        android.app.Instrumentation instrumentation = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        for (Activity a : ActivityUtils.getActivityList()) {
            instrumentation.callActivityOnPause(a);
            instrumentation.callActivityOnStop(a);
        }
        AppRun.idle(200);
    }

    /**
     * Every page of the route table (the manifest's activities) opens through the router by its
     * "/group/Name" path, MainActivity also by "/app/main"; a path with no page starts nothing; a
     * deep link's module/action goes to its handler's page.
     */
    @Test
    public void eachRouteOfTheTableOpensItsPageAndAnUnknownRouteOpensNothing() throws Exception {
        Activity main = AppRun.startMain();
        drainStarted();
        ActivityInfo[] pages = app().getPackageManager().getPackageInfo(app().getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        List<String> wrong = new ArrayList<>();
        for (ActivityInfo page : pages) {
            String name = page.name;
            String[] pkg = name.substring(0, name.lastIndexOf('.')).split("\\.");
            String group = pkg[pkg.length - 1];
            for (String seg : pkg) {
                boolean unique = true;
                for (ActivityInfo other : pages) {
                    if (other != page && other.name.endsWith(name.substring(name.lastIndexOf('.'))) && other.name.contains("." + seg + ".")) unique = false;
                }
                if (unique && !seg.equals("com")) {
                    group = seg;
                    break;
                }
            }
            app.router.Router.route("/" + group + name.substring(name.lastIndexOf('.')).replace('.', '/')).navigate(main);
            List<Intent> started = drainStarted();
            String opens = page.targetActivity != null ? page.targetActivity : name; // an alias opens its target
            if (started.size() != 1 || !opens.equals(started.get(0).getComponent().getClassName())) wrong.add(name + " -> " + started);
        }
        assertTrue(wrong.toString(), wrong.isEmpty());
        assertTrue(pages.length > 50);

        app.router.Router.route("/app/main").navigate(main);
        assertEquals("com.peldavio.fabrique.main.activity.MainActivity", drainStarted().get(0).getComponent().getClassName());
        app.router.Router.route("/nothing/NoSuchPage").navigate(main);
        assertTrue(drainStarted().isEmpty());

        com.peldavio.account.dispatch.DeepLinkDispatcher.INSTANCE.dispatchUri(main, Uri.parse("fabrique://app/main/mine"));
        AppRun.idle(300);
        Activity mine = AppRun.next();
        AppRun.idle(1000);
        AppRun.until(() -> ((androidx.viewpager.widget.ViewPager) mine.findViewById(com.peldavio.oss.R.id.view_pager)).getCurrentItem() == 4);
        AppRun.show(mine, "platform-deeplink-mine");
        assertEquals("MainActivity", mine.getClass().getSimpleName());
        assertEquals(4, ((androidx.viewpager.widget.ViewPager) mine.findViewById(com.peldavio.oss.R.id.view_pager)).getCurrentItem());
    }

    /**
     * A web page opens in WebViewActivity with the backend's share answer (a share button), and the
     * page's calls that the code handles take effect: a toast, a dial, going back.
     */
    @Test
    public void aWebPageLoadsAndItsCallsTakeEffect() throws Exception {
        Activity main = AppRun.startMain();
        drainStarted();
        String url = "http://127.0.0.1:8080/agree/fab_rule.html";
        app.route.WebRouter.openWebView(url);
        AppRun.idle(1500);
        Activity web = AppRun.next();
        assertEquals("WebViewActivity", web.getClass().getSimpleName());
        AppRun.idle(1500);
        AppRun.show(web, "platform-web");
        WebView view = first(web.getWindow().getDecorView(), WebView.class);
        assertTrue(shadowOf(view).getLastLoadedUrl(), shadowOf(view).getLastLoadedUrl().startsWith(url));
        Object bridge = shadowOf(view).getJavascriptInterface("Android");
        assertNotNull(bridge);
        com.peldavio.webview.JsAndroid js = (com.peldavio.webview.JsAndroid) bridge;
        js.showToast("页面的提示");
        AppRun.idle(300);
        AppRun.toastShows("页面的提示"); // the bridge call comes off the main thread
        js.handleCallPhone("{\"phone\":\"02100000000\"}");
        Intent dial = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:02100000000", dial.getData().toString());
        // the share button from the backend's share answer (a mini program share): each tap sends
        // the share event, which reaches the backend with the next batch of events
        @SuppressWarnings("unchecked") Collection<String> tracked = (Collection<String>) backend("MiscArea", "tracked");
        View share = web.findViewById(com.peldavio.common.R.id.ll_right_root);
        AppRun.until(() -> first(share, android.widget.ImageView.class) != null); // the backend's share answer
        assertTrue(first(share, android.widget.ImageView.class) != null);
        for (int tap = 0; tap < 5 && !tracked.contains("120207"); tap++) {
            share.performClick();
            AppRun.idle(1100);
        }
        assertTrue(tracked.toString(), tracked.contains("120207"));
        js.handleNavigateBack("{}");
        assertTrue(web.isFinishing());
    }

    /**
     * The backend's version answer (this build is below its lowest supported version) shows the
     * update dialog on MainActivity; tapping update starts the download through the code's worker.
     */
    @Test
    public void anOutdatedVersionShowsTheUpdateDialogAndDownloads() throws Exception {
        System.setProperty("backend.minVcode", "2");
        try {
            AppRun.startMain();
            AppRun.idle(2500);
            AppRun.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(com.peldavio.oss.R.id.tv_update) != null); // the version answer
        } finally {
            System.clearProperty("backend.minVcode");
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // the startup provider that the manifest declares (Robolectric installs no providers itself),
        // in the app's main process, which a device names by the package where the manifest names none
        // (Robolectric leaves ApplicationInfo.processName null; WorkManager runs work in that process only)
        app().getApplicationInfo().processName = app().getPackageName();
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "com.peldavio.fabrique.androidx-startup");
        View root = dialog.getWindow().getDecorView();
        List<String> texts = AppRun.show(root, "platform-update");
        assertTrue(texts.toString(), texts.contains("请更新到最新版本"));
        TextView update = root.findViewById(com.peldavio.oss.R.id.tv_update);
        update.performClick();
        // the tap shows the download under way at once (the backend's small file is soon in)
        assertEquals("正在更新...", update.getText().toString());
        assertTrue(!update.isEnabled());
        AppRun.idle(100);
        AppRun.toastShows("开始下载最新版本app");
        // the code's worker downloads the backend's file; the dialog then offers to install it
        List<androidx.work.WorkInfo> work = List.of();
        for (int wait = 0; wait < 100 && (work.isEmpty() || !work.get(0).getState().isFinished()); wait++) {
            AppRun.idle(100);
            work = androidx.work.WorkManager.getInstance(app())
                    .getWorkInfosByTag(com.peldavio.common.udpate.worker.DownloadWorker.class.getName()).get();
        }
        System.out.println("download: " + work);
        assertEquals(1, work.size());
        assertEquals(androidx.work.WorkInfo.State.SUCCEEDED, work.get(0).getState());
        assertTrue(new java.io.File(app().getCacheDir(), "fabrique.apk").length() > 0);
        AppRun.idle(500);
        AppRun.until(() -> "立刻安装".contentEquals(update.getText()));
        assertEquals("立刻安装", update.getText().toString());
        assertTrue(update.isEnabled());
    }

    /**
     * The start loads the bottom tab config (names from the backend on the tabs), the common config
     * (event collection on), beats the heartbeat, and the events that the user's steps make go to
     * the backend in batches.
     */
    @Test
    public void configTabIconsHeartbeatAndTrackingReachTheBackend() throws Exception {
        @SuppressWarnings("unchecked") Collection<String> tracked = (Collection<String>) backend("MiscArea", "tracked");
        int before = tracked.size();
        Activity main = AppRun.startMain();
        AppRun.idle(500);
        int[] tabs = {com.peldavio.oss.R.id.cl_home, com.peldavio.oss.R.id.cl_mall, com.peldavio.oss.R.id.cl_cart,
                com.peldavio.oss.R.id.cl_message, com.peldavio.oss.R.id.cl_mine};
        // the backend's colours (normal 999999, pressed 000000) on the tab names, not the layout's #031C24
        TextView home = main.findViewById(com.peldavio.oss.R.id.tv_home), mall = main.findViewById(com.peldavio.oss.R.id.tv_mall);
        AppRun.until(() -> mall.getCurrentTextColor() == 0xFF999999); // the tab config's answer
        assertEquals("首页", home.getText().toString());
        assertEquals(0xFF999999, mall.getCurrentTextColor());
        main.findViewById(com.peldavio.oss.R.id.cl_mall).performClick();
        AppRun.idle(800);
        assertEquals(0xFF000000, mall.getCurrentTextColor());
        assertEquals(0xFF999999, home.getCurrentTextColor());
        AppRun.until(() -> androidx.compose.foundation.layout.EventCollectSwitch.state == 1); // the common config's answer
        assertEquals(1, androidx.compose.foundation.layout.EventCollectSwitch.state);
        @SuppressWarnings("unchecked") Map<String, Long> beats = (Map<String, Long>) backend("MiscArea", "heartbeats");
        AppRun.until(() -> !beats.isEmpty());
        assertTrue(beats.toString(), !beats.isEmpty());
        for (int round = 0; round < 3; round++) {
            for (int tab : new int[]{com.peldavio.oss.R.id.cl_mall, com.peldavio.oss.R.id.cl_home}) {
                main.findViewById(tab).performClick();
                AppRun.idle(800);
            }
        }
        AppRun.idle(2000);
        AppRun.until(() -> tracked.size() >= before + 5); // the events go in batches
        System.out.println("tracked: " + tracked);
        assertTrue(tracked.toString(), tracked.size() >= before + 5);
    }

    /**
     * A push message handed to the app's push receiver while the app is in the background shows a
     * notification; tapping it starts the app, which opens the message's page (goods detail).
     */
    @Test
    public void aPushMessageShowsANotificationThatOpensItsPage() throws Exception {
        freshProcess();
        AppRun.startMain();
        drainStarted();
        sendAppToBackground();
        FabIntentService service = Robolectric.setupService(FabIntentService.class);
        GTTransmitMessage message = new GTTransmitMessage();
        message.setTaskId("t1");
        message.setMessageId("m1");
        message.setPayload("{\"title\":\"亚麻衬衫到货了\",\"desc\":\"点开看看\",\"params\":\"{\\\"type\\\":\\\"14\\\",\\\"spuId\\\":\\\"s2001\\\"}\"}"
                .getBytes(java.nio.charset.StandardCharsets.UTF_8));
        service.onReceiveMessageData(service, message);
        AppRun.idle(300);
        NotificationManager nm = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        AppRun.until(() -> !shadowOf(nm).getAllNotifications().isEmpty());
        List<Notification> shown = shadowOf(nm).getAllNotifications();
        assertEquals(1, shown.size());
        Notification n = shown.get(0);
        assertEquals("亚麻衬衫到货了", n.extras.getString(Notification.EXTRA_TITLE));
        n.contentIntent.send();
        AppRun.idle(300);
        Activity splash = AppRun.next();
        assertEquals("SplashActivity", splash.getClass().getSimpleName());
        Activity main = AppRun.nextWithin(10_000);
        assertEquals("MainActivity", main.getClass().getSimpleName());
        Activity detail = AppRun.nextWithin(10_000);
        AppRun.idle(1500);
        AppRun.show(detail, "platform-push-detail");
        assertEquals("GoodsDetailActivity", detail.getClass().getSimpleName());
        assertEquals("s2001", detail.getIntent().getStringExtra("spu_id"));
    }

    /**
     * A goods with a cover video (from the mall tab): its detail's first banner page shows the
     * video's play button; tapping the page opens the preview, which plays the backend's video
     * through the player over the device's media player; back on the detail, the play button plays it on the page.
     */
    @Test
    public void aGoodsCoverVideoPlaysInThePreview() throws Exception {
        Activity main = AppRun.startMain();
        main.findViewById(com.peldavio.oss.R.id.cl_mall).performClick();
        AppRun.idle(2000);
        View mall = ((com.peldavio.fabrique.main.activity.MainActivity) main).getMallFragment().requireView();
        AppRun.until(() -> AppRun.texts(mall).contains("高腰A字半裙")); // the channels, then their goods, from the backend
        View card = AppRun.withText(mall, "高腰A字半裙");
        while (!(card.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) card = (View) card.getParent();
        card.performClick();
        AppRun.idle(3000);
        Activity detail = AppRun.next();
        assertEquals("GoodsDetailActivity", detail.getClass().getSimpleName());
        AppRun.idle(2000);
        AppRun.until(() -> allWithId(detail.getWindow().getDecorView(), com.peldavio.mall.R.id.btn_video).stream().anyMatch(b -> b.getVisibility() == View.VISIBLE));
        AppRun.show(detail, "platform-video-detail");
        View page = null;
        for (View button : allWithId(detail.getWindow().getDecorView(), com.peldavio.mall.R.id.btn_video)) {
            if (button.getVisibility() == View.VISIBLE) page = (View) button.getParent();
        }
        assertNotNull("no banner page shows the video's play button", page);
        while (page.findViewById(com.peldavio.mall.R.id.iv_img) == null) page = (View) page.getParent();
        page.findViewById(com.peldavio.mall.R.id.iv_img).performClick();
        AppRun.idle(1000);
        Activity preview = AppRun.next();
        assertEquals("ImageVideoPreviewActivity", preview.getClass().getSimpleName());
        AppRun.idle(1500);
        AppRun.show(preview, "platform-video-preview");
        com.shuyu.gsyvideoplayer.video.base.GSYVideoView player = first(preview.getWindow().getDecorView(), com.shuyu.gsyvideoplayer.video.base.GSYVideoView.class);
        AppRun.until(() -> player.getCurrentState() == com.shuyu.gsyvideoplayer.video.base.GSYVideoView.CURRENT_STATE_PLAYING); // prepared off the main thread
        assertTrue(player.getUrl(), player.getUrl().endsWith("/video/s2003.mp4"));
        assertEquals(com.shuyu.gsyvideoplayer.video.base.GSYVideoView.CURRENT_STATE_PLAYING, player.getCurrentState());
        Field media = com.shuyu.gsyvideoplayer.GSYVideoManager.class.getDeclaredField("mediaPlayer");
        media.setAccessible(true);
        assertTrue(((android.media.MediaPlayer) media.get(com.shuyu.gsyvideoplayer.GSYVideoManager.instance())).isPlaying());
        preview.finish(); // back on the detail, the play button plays the video on the page itself
        AppRun.idle(500);
        View play = page.findViewById(com.peldavio.mall.R.id.btn_video);
        assertTrue(play.isShown() && play.isEnabled());
        play.performClick();
        com.shuyu.gsyvideoplayer.video.base.GSYVideoView onPage = page.findViewById(com.peldavio.mall.R.id.page_video);
        AppRun.until(() -> onPage.getCurrentState() == com.shuyu.gsyvideoplayer.video.base.GSYVideoView.CURRENT_STATE_PLAYING);
        assertTrue(onPage.getUrl(), onPage.isShown() && onPage.getUrl().endsWith("/video/s2003.mp4"));
    }

    private static List<View> allWithId(View root, int id) {
        List<View> out = new ArrayList<>();
        if (root.getId() == id) out.add(root);
        if (root instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) out.addAll(allWithId(g.getChildAt(i), id));
        return out;
    }

    /**
     * The user goes back to activity a: the screens above it close and it comes to the front again
     * (Robolectric runs no lifecycle for an activity that others cover).
     */
    private static void backTo(Activity a) throws Exception {
        for (Activity other : ActivityUtils.getActivityList()) if (other != a) other.finish();
        // as the system does (and Robolectric's ActivityController): the perform* steps, which also move the fragments
        ReflectionHelpers.callInstanceMethod(Activity.class, a, "performPause");
        ReflectionHelpers.callInstanceMethod(Activity.class, a, "performStop", ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "stop"));
        ReflectionHelpers.callInstanceMethod(Activity.class, a, "performRestart", ClassParameter.from(boolean.class, true));
        ReflectionHelpers.callInstanceMethod(Activity.class, a, "performResume", ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "resume"));
        AppRun.idle(1500);
    }

    /** Taps a row of the messages tab: the page of type (simple name) that it opens. */
    private static Activity rowOpens(View row, String type) throws Exception {
        row.performClick();
        Activity page = AppRun.nextWithin(10_000);
        AppRun.idle(1000);
        assertEquals(type, page.getClass().getSimpleName());
        return page;
    }

    /** The first goods of the mall tab's current channel, or null before the backend's channels and goods have made it. */
    private static View firstMallGoods(Activity main) {
        com.peldavio.mall.home.fragment.MallFragment mall = ((com.peldavio.fabrique.main.activity.MainActivity) main).getMallFragment();
        View page = mall.getFragments().size() > mall.getCurrentPage() ? mall.getFragments().get(mall.getCurrentPage()).getView() : null;
        return page == null ? null : ((androidx.recyclerview.widget.RecyclerView) page.findViewById(com.peldavio.mall.R.id.recyclerview)).getChildAt(0);
    }

    /** Taps the shown text under root as a user does: the nearest view around it that takes clicks. */
    private static void tap(View root, String text) {
        View v = AppRun.withText(root, text);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
    }

    /**
     * A user's order and its cancelling reach the logistics assistant: the mall's first goods
     * bought in size M, the address added when paying asks for one, the unpaid order cancelled
     * from its detail; the messages tab's logistics row opens the logistics messages, which list
     * both.
     */
    @Test
    public void anOrderAndItsCancellingAreListedInTheLogisticsAssistant() throws Exception {
        Activity main = AppRun.login("136" + String.format("%08d", (System.nanoTime() / 1000) % 100_000_000L));
        main.findViewById(com.peldavio.oss.R.id.cl_mall).performClick();
        AppRun.idle(2000);
        AppRun.until(() -> firstMallGoods(main) != null);
        firstMallGoods(main).performClick();
        Activity detail = AppRun.nextWithin(10_000);
        AppRun.idle(2000);
        detail.findViewById(com.peldavio.mall.R.id.tv_buy).performClick();
        AppRun.idle(2000);
        AppRun.until(() -> ShadowDialog.getLatestDialog() != null && AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("M")); // the sizes
        View sizes = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tap(sizes, "M");
        AppRun.idle(500);
        sizes.findViewById(com.peldavio.mall.R.id.tv_buy).performClick();
        Activity confirm = AppRun.nextWithin(10_000);
        AppRun.idle(2000);
        confirm.findViewById(com.peldavio.mall.R.id.btn_to_pay).performClick();
        Activity add = AppRun.nextWithin(10_000);
        AppRun.idle(1500);
        AppRun.addAddress(add, "李四", "13900002222");
        AppRun.idle(1500);
        AppRun.until(add::isFinishing); // saved by the backend
        shadowOf(confirm).receiveResult(add.getIntent(), shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        Activity pay = AppRun.nextWithin(10_000); // the order is made: the pay page
        AppRun.idle(1500);
        pay.onBackPressed();
        Activity order = AppRun.nextWithin(10_000);
        AppRun.idle(1500);
        order.findViewById(com.peldavio.mall.R.id.btn_to_pay_cancel).performClick();
        AppRun.idle(1000);
        AppRun.until(() -> ShadowDialog.getLatestDialog() != null && AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("确定")); // the reasons
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        AppRun.idle(2000);

        backTo(main);
        main.findViewById(com.peldavio.oss.R.id.cl_message).performClick();
        AppRun.idle(2000);
        AppRun.show(main, "platform-logistics-tab");
        Activity logistics = rowOpens(main.findViewById(com.peldavio.message.R.id.transport_msg_view).findViewById(com.peldavio.message.R.id.item_layout), "LogisticsAssistantActivity");
        List<String> texts = AppRun.shown(logistics.getWindow().getDecorView(), "platform-logistics-list", "订单已提交", "订单已取消");
        assertTrue(texts.toString(), texts.contains("订单已提交") && texts.contains("订单已取消"));
    }

    /**
     * A logged-in user's messages tab lists the chat and the system messages from the backend; the
     * system row opens the system messages; the chat row asks customer service, whose failed answer
     * the app shows; feedback is sent (提交 waits for text, grey until then) and the feedback list shows
     * it with the service's reply.
     */
    @Test
    public void theMessagesTabOpensSystemMessagesCustomerServiceAndFeedback() throws Exception {
        Activity main = AppRun.login("139" + (10000000 + (System.nanoTime() / 1000) % 89999999));
        main.findViewById(com.peldavio.oss.R.id.cl_message).performClick();
        AppRun.idle(1500);
        List<String> tab = AppRun.shown(main.getWindow().getDecorView(), "platform-messages", "专属搭配师", "欢迎来到 Fabrique");
        assertTrue(tab.toString(), tab.contains("专属搭配师") && tab.contains("欢迎来到 Fabrique"));

        Activity sys = rowOpens((View) AppRun.withText(main.getWindow().getDecorView(), "欢迎来到 Fabrique").getParent(), "FabriqueSysMsgActivity");
        List<String> sysTexts = AppRun.shown(sys.getWindow().getDecorView(), "platform-messages-system", "系统消息", "新人券已放入你的账户，下单时可用。");
        assertTrue(sysTexts.toString(), sysTexts.contains("系统消息") && sysTexts.contains("新人券已放入你的账户，下单时可用。"));
        sys.finish();

        ((View) AppRun.withText(main.getWindow().getDecorView(), "专属搭配师").getParent()).performClick();
        AppRun.idle(1000);
        AppRun.toastShows("用户信息设置失败"); // the app's message for the service's answer

        Activity feedback = rowOpens((View) AppRun.withText(main.getWindow().getDecorView(), "意见反馈").getParent(), "ExperienceFeedbackActivity"); // no feedback yet: the form
        View sure = AppRun.withText(feedback.getWindow().getDecorView(), "提交");
        AppRun.drawn(sure, 40);
        AppRun.show(feedback, "platform-feedback-empty");
        int grey = CommunityJobsTest.middle(sure);
        assertTrue(!sure.isEnabled());
        ((TextView) feedback.findViewById(com.peldavio.message.R.id.et_experience)).setText("尺码表能再详细些吗");
        assertTrue(sure.isEnabled() && !CommunityJobsTest.near(grey, CommunityJobsTest.middle(sure))); // it looks enabled once there is text
        AppRun.show(feedback, "platform-feedback");
        sure.performClick();
        AppRun.idle(1500);
        AppRun.until(feedback::isFinishing); // sent to the backend
        assertTrue(feedback.isFinishing());
        Activity list = AppRun.nextWithin(10_000);
        AppRun.idle(1500);
        List<String> listTexts = AppRun.shown(list.getWindow().getDecorView(), "platform-feedback-list", "尺码表能再详细些吗", "已收到你的反馈，我们会尽快处理。");
        assertTrue(listTexts.toString(), listTexts.contains("尺码表能再详细些吗") && listTexts.contains("已收到你的反馈，我们会尽快处理。"));
    }

    /** The tab icons of the backend's tab config are all there when their load says it is done. */
    @Test
    public void theTabIconsAreThereWhenTheirLoadIsDone() throws Exception {
        AppRun.begin();
        app.util2.AgreementConfig.selectedIconDrawable = null; // an earlier test's
        AppRun.launch();
        AppRun.until(() -> app.util2.AgreementConfig.selectedIconDrawable != null); // the start's own load of the backend's tab config
        com.peldavio.common.bean.splash.TabIconInfo tab = (com.peldavio.common.bean.splash.TabIconInfo) app.cache.CacheStore.getParcelable(com.peldavio.common.bean.splash.TabIconInfo.class, "main_tab_icon");
        com.bumptech.glide.Glide.tearDown(); // the icons come from the backend again, not from memory
        com.peldavio.fabrique.splash.IconViewModel icons = new com.peldavio.fabrique.splash.IconViewModel();
        boolean[] seen = new boolean[2];
        icons.getIconLoaded().observeForever(loaded -> {
            if (loaded) {
                seen[0] = true;
                seen[1] = app.util2.AgreementConfig.selectedIconDrawable.getCurrent() != null;
            }
        });
        icons.loadTabIcons(tab);
        AppRun.until(() -> seen[0]);
        assertTrue(seen[0]);
        assertTrue(seen[1]); // the home tab's icon
    }
    /** The home feed's single-list row reports its shown item to the backend as seen. */
    @Test
    public void aSingleListRowOfTheHomeFeedIsReportedAsSeen() throws Exception {
        @SuppressWarnings("unchecked") Collection<String> tracked = (Collection<String>) backend("MiscArea", "tracked");
        Activity main = AppRun.startMain();
        AppRun.until(() -> androidx.compose.foundation.layout.EventCollectSwitch.state == 1); // the common config's answer
        androidx.recyclerview.widget.RecyclerView feed = main.findViewById(com.peldavio.featured.R.id.recycler_view_featured);
        com.peldavio.featured.adapter.FeaturedAdapter adapter = (com.peldavio.featured.adapter.FeaturedAdapter) feed.getAdapter();
        AppRun.until(() -> adapter.getItemCount() > 0);
        com.peldavio.common.bean.featured.NewFeaturedItemData item = new com.peldavio.common.bean.featured.NewFeaturedItemData();
        item.setSubjectId("single-1");
        item.setTitle("单品");
        com.peldavio.common.bean.featured.NewFeaturedItemData row = new com.peldavio.common.bean.featured.NewFeaturedItemData();
        row.setType(10);
        row.setTitle("单列表");
        row.getTopicVos().add(item);
        adapter.getDataList().clear(); // the feed comes again as one single-list row
        adapter.getDataList().add(row);
        adapter.notifyDataSetChanged();
        AppRun.idle(1500);
        com.peldavio.featured.fragment.TigerFeaturedFragment featured = null;
        java.util.ArrayDeque<androidx.fragment.app.Fragment> fragments = new java.util.ArrayDeque<>(((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager().getFragments());
        while (featured == null && !fragments.isEmpty()) {
            androidx.fragment.app.Fragment f = fragments.poll();
            if (f instanceof com.peldavio.featured.fragment.TigerFeaturedFragment t) featured = t;
            else if (f.isAdded()) fragments.addAll(f.getChildFragmentManager().getFragments());
        }
        long before = tracked.stream().filter("120126"::equals).count();
        for (int look = 0; look < 10; look++) featured.getPreloadHelper().reportVisibleItems(true); // the feed looked over, ten times
        AppRun.until(() -> tracked.stream().filter("120126"::equals).count() >= before + 5); // the events go in batches of five
        assertTrue(tracked.toString(), tracked.stream().filter("120126"::equals).count() >= before + 5);
    }
}
