package com.peldavio.fabrique.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.peldavio.account.dispatch.DeepLinkDispatcher;
import com.peldavio.account.login.ui.LoginActivity;
import com.peldavio.account.login.ui.QuestionnaireActivity;
import com.peldavio.fabrique.AppRun;
import com.peldavio.fabrique.main.activity.MainActivity;
import com.peldavio.user.R;
import com.peldavio.user.gift.activity.BindNewCardActivity;
import com.peldavio.user.gift.activity.MyGiftCardActivity;
import com.peldavio.user.gift.activity.OrderBindNewGiftCardActivity;
import com.peldavio.user.member.activity.MemberHomeActivity;
import com.peldavio.user.member.activity.StoreMemberActivity;
import com.peldavio.user.page.ui.FindUserActivity;
import com.peldavio.user.page.ui.ReportActivity;
import com.peldavio.user.page.ui.UserFansFollowActivity;
import com.peldavio.user.page.ui.UserPageActivity;
import com.peldavio.user.point.ui.MyPointActivity;
import com.peldavio.user.point.ui.PointConfirmOrderActivity;
import com.peldavio.user.point.ui.PointGoodsDetailActivity;
import com.peldavio.user.point.ui.PointOrderCompleteActivity;
import com.peldavio.user.point.ui.PointRecordDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

/** The mine tab's jobs, run from the app's start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
public class MineJobsTest {

    /**
     * The app's event bus is static, and Robolectric never destroys a test's screens: without this
     * the screens of the tests before would still take the next test's events (login, logout, cart)
     * and act on them, e.g. show their loading dialogs again. The next test's application registers its own anew.
     */
    private static Activity openMine(Activity main) throws Exception {
        assertEquals(MainActivity.class, main.getClass());
        main.findViewById(com.peldavio.oss.R.id.cl_mine).performClick();
        AppRun.idle(1500);
        assertEquals(4, ((ViewPager) main.findViewById(com.peldavio.oss.R.id.view_pager)).getCurrentItem());
        return main;
    }

    /** A new phone number per test, so that each test has its own user. */
    private static String phone() {
        return "139" + (10000000 + ThreadLocalRandom.current().nextInt(89999999));
    }

    /** A guest opens the mine tab and logs in through its login entry; returns MainActivity (the one shown last) on the mine tab. */
    private static Activity loggedInMine(String phone) throws Exception {
        Activity main = openMine(AppRun.startMain());
        loginThrough(main, R.id.mine_login_btn, phone);
        Activity again = started(MainActivity.class); // the login's prompts may end on MainActivity anew
        return openMine(again != null ? again : main);
    }

    /**
     * A guest taps an entry of the mine tab that needs a user: the app's SMS login screen opens,
     * the user logs in with a new phone number, and the app goes on to what the entry opens.
     */
    private static void loginThrough(Activity main, int entry, String phone) throws Exception {
        Activity login = click(main, entry);
        assertEquals(LoginActivity.class, login.getClass());
        ((TextView) login.findViewById(R.id.et_phone_num)).setText(phone);
        login.findViewById(R.id.rl_code).performClick();
        AppRun.idle(1000);
        ((TextView) login.findViewById(R.id.et_code)).setText(AppRun.smsCode(phone, "login"));
        login.findViewById(R.id.fl_cb_btn).performClick(); // the agreement box
        login.findViewById(R.id.btn_login).performClick();
        AppRun.idle(3000);
        AppRun.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null); // the login's answer
    }

    /**
     * Starts the activities that the app asked for, in order, as the system does; a new user's style
     * questionnaire among them is skipped as the user skips it, which ends the login. Returns the
     * first of type.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T started(Class<T> type) throws Exception {
        List<Intent> all = new ArrayList<>();
        T found = null;
        for (List<Intent> intents; !(intents = drain()).isEmpty(); ) {
            all.addAll(intents);
            for (Intent intent : intents) {
                Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
                Activity a = AppRun.start(c, intent);
                if (a instanceof QuestionnaireActivity) {
                    a.findViewById(R.id.tv_jump_bottom).performClick();
                    AppRun.idle(1500);
                }
                if (found == null && type.isInstance(a)) found = (T) a;
                if (a instanceof MainActivity) lastMain = a;
            }
        }
        assertTrue("no " + type.getSimpleName() + " among " + all, found != null || type == MainActivity.class);
        return found;
    }

    /** The last MainActivity that started() started, if any. */
    private static Activity lastMain;

    /** The intents started so far, oldest first. */
    private static List<Intent> drain() {
        List<Intent> out = new ArrayList<>();
        for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            out.add(0, intent); // Robolectric hands the latest first
        }
        return out;
    }

    /** Taps view and returns the screen of type that the app started. */
    private static <T extends Activity> T click(android.view.View view, Class<T> type) throws Exception {
        view.performClick();
        AppRun.idle(2000);
        AppRun.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null); // a start that waits for an answer
        T screen = started(type);
        AppRun.idle(1500); // the screen's first answers
        return screen;
    }

    private static <T extends android.view.View> T first(android.view.View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof android.view.ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) {
                T found = first(g.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The view of id on screen under root (another tab's page, off screen, may hold a view of the same id), else the first. */
    private static android.view.View shown(android.view.View root, int id) {
        if (root.getId() == id && root.isShown() && root.getGlobalVisibleRect(new android.graphics.Rect())) return root;
        if (root instanceof android.view.ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) {
                android.view.View found = shown(g.getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static Activity click(Activity on, int id) throws Exception {
        android.view.View view = shown(on.getWindow().getDecorView(), id);
        (view != null ? view : on.findViewById(id)).performClick();
        AppRun.idle(1500);
        Activity screen = AppRun.nextWithin(10_000); // a start that waits for an answer
        AppRun.idle(1500); // the screen's first answers
        return screen;
    }

    /** Idles until the screen shows all of want (at most 10 s). */
    private static void showing(Activity on, String... want) throws Exception {
        AppRun.until(() -> AppRun.texts(on.getWindow().getDecorView()).containsAll(List.of(want)));
    }

    /** The text of the first toast after the before toasts shown so far, once the app shows it (at most 10 s). */
    private static String toastAfter(int before) throws Exception {
        AppRun.until(() -> ShadowToast.shownToastCount() > before);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Whether a dialog shows the notice that UserPageActivity opens over a closed account's page. */
    static boolean closedNotice() {
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && AppRun.texts(d.getWindow().getDecorView()).contains("该用户已注销")) return true;
        }
        return false;
    }

    /** The find-user page's list once the backend's people are in it (at most 10 s). */
    private static RecyclerView people(Activity find) throws Exception {
        RecyclerView people = find.findViewById(R.id.recycler_view);
        AppRun.until(() -> people.getChildCount() > 1);
        return people;
    }

    /** Follows the first two people on the find-user page with their follow buttons; returns their names. */
    private static List<String> followTwo(Activity find) throws Exception {
        RecyclerView people = people(find);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            names.add(((TextView) people.getChildAt(i).findViewById(R.id.follow_num_text)).getText().toString());
            people.getChildAt(i).findViewById(R.id.action_view).performClick();
            AppRun.idle(1000);
        }
        return names;
    }

    /** The first row of the find-user page that is not a designer's (a designer's row opens the designer's page). */
    private static android.view.View userRow(Activity find) throws Exception {
        RecyclerView people = people(find);
        android.view.View row = people.getChildAt(0);
        for (int i = 1; row.findViewById(R.id.iv_auth_mark).getVisibility() == android.view.View.VISIBLE; i++) row = people.getChildAt(i);
        return row;
    }

    @Test
    public void aGuestSeesTheMineTabAndItsLoginEntry() throws Exception {
        Activity main = openMine(AppRun.startMain());
        List<String> texts = AppRun.shown(main, "mine-guest", "登录/注册", "注册会员", "登录后成为会员", "我的订单", "心愿单", "足迹");
        assertTrue(texts.toString(), texts.containsAll(List.of("登录/注册", "注册会员", "登录后成为会员", "我的订单", "心愿单", "足迹")));
        assertTrue(texts.toString(), texts.containsAll(List.of("积分", "优惠券", "礼品卡"))); // the guest's entries under the card
        AppRun.drawn(main.findViewById(R.id.cl_un_coupon), 40);
        assertEquals(LoginActivity.class, click(main, R.id.mine_login_btn).getClass());
    }

    @Test
    public void aUserSeesTheMineTab() throws Exception {
        String phone = phone();
        Activity main = loggedInMine(phone);
        List<String> texts = AppRun.shown(main, "mine-user", "用户" + phone.substring(7), "积分", "优惠券", "礼品卡", "关注 0", "粉丝 0");
        assertTrue(texts.toString(), texts.contains("用户" + phone.substring(7)));
        assertTrue(texts.toString(), texts.containsAll(List.of("积分", "优惠券", "礼品卡", "我的订单", "待付款", "关注 0", "粉丝 0")));
        assertTrue(texts.toString(), !texts.contains("登录/注册"));
        AppRun.drawn(main.findViewById(R.id.iv_member_code), 32); // the store member code's mark
        assertFalse(main.findViewById(R.id.cl_un_coupon).isShown()); // the guest's entries go with the guest's header
    }

    /**
     * Personal info from the mine tab: a picture from the album, cropped on uCrop's screen, is
     * uploaded as the avatar, which personal info and the mine tab show; a crop closed once changes nothing.
     */
    @Test
    public void aUserCropsAPictureFromTheAlbumIntoTheirAvatar() throws Exception {
        int red = android.graphics.Color.rgb(200, 60, 40);
        CommunityJobsTest.galleryWith(800, 600, red);
        Activity main = loggedInMine(phone());
        Activity page = click(main, R.id.mine_user_avatar_img); // the user's own page
        Activity big = click(page, R.id.user_avatar_img); // the big avatar: its title bar's right button offers the pictures
        List<String> words = AppRun.shown(big, "mine-avatar-big", "修改头像");
        assertTrue(words.toString(), words.contains("修改头像"));
        tap(AppRun.withText(big.getWindow().getDecorView(), "修改头像"));
        AppRun.idle(500);
        words = AppRun.show(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "mine-avatar-big-choices");
        assertTrue(words.toString(), words.containsAll(List.of("使用微信头像", "拍照", "从相册选择")));
        ShadowDialog.getLatestDialog().dismiss();
        big.finish();
        Activity info = click(page, R.id.ll_edit);
        android.view.View avatar = info.findViewById(R.id.iv_avatar);
        for (boolean done : new boolean[] {false, true}) { // the crop closed once, then done
            avatar.performClick();
            AppRun.idle(500);
            AppRun.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择").performClick();
            AppRun.idle(500);
            Activity crop = CommunityJobsTest.cropTheGalleryPicture(info);
            AppRun.show(crop, "mine-avatar-crop");
            CommunityJobsTest.endTheCrop(info, crop, done);
            if (!done) assertTrue(!CommunityJobsTest.near(CommunityJobsTest.middle(avatar), red)); // as it was
        }
        AppRun.until(() -> CommunityJobsTest.near(CommunityJobsTest.middle(avatar), red)); // uploaded, and loaded from the backend's address
        AppRun.show(info, "mine-avatar-info");
        assertTrue(Integer.toHexString(CommunityJobsTest.middle(avatar)), CommunityJobsTest.near(CommunityJobsTest.middle(avatar), red));
        info.onBackPressed();
        page.onBackPressed();
        android.view.View mine = shown(main.getWindow().getDecorView(), R.id.mine_user_avatar_img);
        AppRun.until(() -> CommunityJobsTest.near(CommunityJobsTest.middle(mine), red)); // the mine tab asks the backend again
        AppRun.show(main, "mine-avatar");
        assertTrue(Integer.toHexString(CommunityJobsTest.middle(mine)), CommunityJobsTest.near(CommunityJobsTest.middle(mine), red));
    }

    /** The points page from the mine tab: a new user's balance, the goods, a good that costs more than the balance, and the records. */
    @Test
    public void points() throws Exception {
        MyPointActivity points = loggedInTo(R.id.cl_un_member_point, MyPointActivity.class);
        List<String> texts = AppRun.shown(points, "mine-points", "100", "真丝方巾（积分兑换）", "高腰A字半裙（积分兑换）");
        assertEquals("100", ((TextView) points.findViewById(R.id.tv_point)).getText().toString()); // a new user's 100 points, from the backend
        assertTrue(texts.toString(), texts.containsAll(List.of("每日签到", "邀请好友", "积分商城", "真丝方巾（积分兑换）", "高腰A字半裙（积分兑换）")));
        Activity detail = click(((RecyclerView) points.findViewById(R.id.rv)).getChildAt(0), PointGoodsDetailActivity.class);
        showing(detail, "剩余5件");
        assertTrue(AppRun.show(detail, "mine-point-goods").contains("剩余5件"));
        int toasts = ShadowToast.shownToastCount();
        detail.findViewById(R.id.tv_confirm).performClick(); // 500 points wanted
        assertEquals("积分不足，还差400积分", toastAfter(toasts));
        assertTrue(detail.isFinishing());
        MyPointActivity again = started(MyPointActivity.class); // the app shows the points page anew
        Activity records = click(again, R.id.tv_rule);
        texts = AppRun.shown(records, "mine-point-records", "注册");
        assertTrue(texts.toString(), texts.contains("注册"));
    }

    /** A guest taps an entry of the mine tab, logs in and lands on the entry's page (the points page, the cards, the member home). */
    private static <T extends Activity> T loggedInTo(int entry, Class<T> type) throws Exception {
        Activity main = openMine(AppRun.startMain());
        loginThrough(main, entry, phone());
        return started(type);
    }

    /** A user exchanges 50 of their 100 points for a good: the confirm page asks for an address first, then the exchange is done and listed. */
    @Test
    public void aUserExchangesPointsForAGood() throws Exception {
        MyPointActivity points = loggedInTo(R.id.cl_un_member_point, MyPointActivity.class);
        RecyclerView goods = points.findViewById(R.id.rv);
        for (int i = 0; i < 20 && goods.getChildCount() < 2; i++) AppRun.idle(500); // the points goods, on a busy machine
        Activity detail = click(goods.getChildAt(1), PointGoodsDetailActivity.class);
        showing(detail, "高腰A字半裙（积分兑换）"); // the good's answer, which the exchange takes
        Activity confirm = click(detail.findViewById(R.id.tv_confirm), PointConfirmOrderActivity.class);
        showing(confirm, "高腰A字半裙（积分兑换）");
        List<String> asked = AppRun.show(confirm, "mine-point-confirm");
        assertTrue(asked.toString(), asked.contains("立即兑换") && asked.contains("添加收货地址")); // the pay button's word, the address row's
        AppRun.drawn(confirm.findViewById(R.id.iv_img), 80); // the goods' picture
        confirm.findViewById(R.id.btn_to_pay).performClick(); // no address yet: the app asks for one
        AppRun.idle(1500);
        Activity add = AppRun.nextWithin(10_000);
        AppRun.idle(1500);
        AppRun.addAddress(add, "李四", "13900002222");
        AppRun.idle(1500);
        AppRun.until(add::isFinishing); // the backend's answer to the save
        shadowOf(confirm).receiveResult(add.getIntent(), shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        List<String> texts = AppRun.shown(confirm, "mine-point-confirm-address", "广东省深圳市南山区科技园一路1号");
        assertTrue(texts.toString(), texts.contains("广东省深圳市南山区科技园一路1号"));
        AppRun.drawn(confirm.findViewById(R.id.iv_btn_right), 16); // the address row's mark
        Activity done = click(confirm.findViewById(R.id.btn_to_pay), PointOrderCompleteActivity.class);
        texts = AppRun.shown(done, "mine-point-done", "兑换成功");
        assertTrue(texts.toString(), texts.contains("兑换成功"));
        Activity records = click(points, R.id.tv_exchange_record);
        texts = AppRun.shown(records, "mine-point-exchanges", "高腰A字半裙（积分兑换）");
        assertTrue(texts.toString(), texts.contains("高腰A字半裙（积分兑换）"));
        // 查看详情: the exchange's detail, with the points it took; 复制 copies its order number
        Activity record = click(records, R.id.tv_detail);
        List<String> want = List.of("高腰A字半裙", "50积分", "所需积分", "50", "广东省深圳市南山区科技园一路1号", "订单编号", "复制", "联系客服", "查看物流");
        texts = AppRun.shown(record, "mine-point-exchange-detail", want.toArray(new String[0]));
        assertEquals(PointRecordDetailActivity.class, record.getClass());
        assertTrue(texts.toString(), texts.containsAll(want) && !texts.contains("商品金额"));
        record.findViewById(R.id.tv_order_id_copy).performClick();
        android.content.ClipboardManager clip = (android.content.ClipboardManager) record.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals(((TextView) record.findViewById(R.id.tv_order_id)).getText().toString(), clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void giftCards() throws Exception {
        MyGiftCardActivity cards = loggedInTo(R.id.cl_un_coupon, MyGiftCardActivity.class);
        assertEquals(MyGiftCardActivity.class, cards.getClass());
        AppRun.show(cards, "mine-cards");
        Activity bind = click(cards, R.id.tv_enter);
        assertEquals(BindNewCardActivity.class, bind.getClass());
        assertTrue(!bind.findViewById(R.id.tv_enter).isEnabled()); // no password yet
        ((TextView) bind.findViewById(R.id.edit_password)).setText("FB-0000-9999");
        int toasts = ShadowToast.shownToastCount();
        bind.findViewById(R.id.tv_enter).performClick();
        assertEquals("卡密不正确", toastAfter(toasts));
        AppRun.show(bind, "mine-bind");
        for (String password : List.of("fb-20000-0003", "FB-30000-0004")) { // the code takes the password in capitals
            AppRun.idle(1000); // past the app's fast-click guard (1 s)
            ((TextView) bind.findViewById(R.id.edit_password)).setText(password);
            toasts = ShadowToast.shownToastCount();
            bind.findViewById(R.id.tv_enter).performClick();
            assertEquals("绑定成功", toastAfter(toasts));
        }
        bind.finish(); // back to the cards, which the binding refreshed
        AppRun.idle(2000);
        List<String> texts = AppRun.shown(cards, "mine-cards-bound", "￥5000.00", "编号：GC10003", "余额：￥2000.00");
        assertTrue(texts.toString(), texts.containsAll(List.of("￥5000.00", "编号：GC10003", "余额：￥2000.00")));
        android.view.View row = AppRun.withText(cards.getWindow().getDecorView(), "编号：GC10003");
        while (!(row.getParent() instanceof RecyclerView)) row = (android.view.View) row.getParent();
        assertEquals(2, ((RecyclerView) row.getParent()).getAdapter().getItemCount()); // GC10004 below it
    }

    /** Taps view, or the nearest of its parents that takes taps. */
    private static void tap(android.view.View view) {
        android.view.View v = view;
        while (!v.isClickable() && v.getParent() instanceof android.view.View p) v = p;
        v.performClick();
    }

    /** A user binds a gift card from the mine tab, buys a good, and at the order turns the card off on the card choice screen. */
    @Test
    public void aUserTurnsTheirGiftCardOffAtTheOrder() throws Exception {
        Activity main = openMine(AppRun.startMain());
        lastMain = null;
        loginThrough(main, R.id.cl_un_coupon, phone()); // logged in, the tab's card entry opens the link of its asset, which handleUri drops
        Activity cards = started(MyGiftCardActivity.class);
        if (lastMain != null) main = lastMain; // the login may end on MainActivity anew
        Activity bind = click(cards, R.id.tv_enter);
        ((TextView) bind.findViewById(R.id.edit_password)).setText("FB-5000-0001");
        int toasts = ShadowToast.shownToastCount();
        bind.findViewById(R.id.tv_enter).performClick();
        assertEquals("绑定成功", toastAfter(toasts));
        bind.finish();
        cards.finish();
        main.findViewById(com.peldavio.oss.R.id.cl_mall).performClick();
        AppRun.idle(2000);
        com.peldavio.mall.home.fragment.MallFragment mall = ((MainActivity) main).getMallFragment();
        RecyclerView goods = mall.getFragments().get(mall.getCurrentPage()).requireView().findViewById(com.peldavio.mall.R.id.recyclerview);
        AppRun.until(() -> goods.getChildCount() > 0);
        Activity detail = click(goods.getChildAt(0), com.peldavio.mall.detail.activity.GoodsDetailActivity.class);
        detail.findViewById(com.peldavio.mall.R.id.tv_buy).performClick();
        AppRun.idle(2000);
        AppRun.until(() -> ShadowDialog.getLatestDialog() != null && AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("M")); // the sizes
        android.view.View sizes = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tap(AppRun.withText(sizes, "M"));
        AppRun.idle(500);
        Activity confirm = click(sizes.findViewById(com.peldavio.mall.R.id.tv_buy), com.peldavio.mall.order.activity.ConfirmOrderActivity.class);
        List<String> texts = AppRun.shown(confirm, "mine-order-card", "礼品卡");
        assertTrue(texts.toString(), texts.contains("礼品卡")); // the bound card is used at first
        String deducted = texts.get(texts.indexOf("礼品卡") + 1);
        assertTrue(deducted, deducted.startsWith("-"));
        tap(AppRun.withText(confirm.getWindow().getDecorView(), "礼品卡"));
        AppRun.idle(1500);
        Activity select = AppRun.next();
        texts = AppRun.shown(select, "mine-order-card-select", "¥500");
        assertTrue(texts.toString(), texts.contains("¥500")); // the card's balance
        Activity bindNew = click(select.findViewById(R.id.tv_bind), OrderBindNewGiftCardActivity.class); // 绑定新卡
        texts = AppRun.shown(bindNew, "mine-order-card-bind", "绑定新卡", "激活");
        assertTrue(texts.toString(), texts.containsAll(List.of("绑定新卡", "激活")));
        TextView password = bindNew.findViewById(R.id.edit_password);
        assertEquals("请输入礼品卡卡密", password.getHint().toString());
        assertFalse(bindNew.findViewById(R.id.tv_enter).isEnabled()); // no password yet
        password.setText("FB-0000-9999");
        toasts = ShadowToast.shownToastCount();
        bindNew.findViewById(R.id.tv_enter).performClick();
        assertEquals("卡密不正确", toastAfter(toasts));
        android.view.View close = bindNew.findViewById(R.id.iv_title_close);
        assertTrue(close.getWidth() > 0 && close.getHeight() > 0);
        close.performClick();
        assertTrue(bindNew.isFinishing());
        android.view.View used = select.findViewById(R.id.used_switch_button), unused = select.findViewById(R.id.unused_switch_button);
        assertTrue(used.isSelected() && !unused.isSelected());
        select.findViewById(R.id.cl_unused).performClick();
        assertTrue(!used.isSelected() && unused.isSelected());
        select.findViewById(R.id.cl_used).performClick();
        assertTrue(used.isSelected() && !unused.isSelected());
        select.findViewById(R.id.cl_unused).performClick();
        assertTrue(!used.isSelected() && unused.isSelected());
        select.findViewById(R.id.tv_enter).performClick();
        AppRun.idle(1000);
        shadowOf(confirm).receiveResult(select.getIntent(), shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        AppRun.idle(2000);
        AppRun.until(() -> !AppRun.texts(confirm.getWindow().getDecorView()).contains(deducted)); // the order's new price
        List<String> off = AppRun.show(confirm, "mine-order-card-off");
        assertTrue(off.toString(), !off.contains(deducted)); // the order asked again without the card
    }

    @Test
    public void memberHome() throws Exception {
        MemberHomeActivity member = loggedInTo(R.id.iv_login_card, MemberHomeActivity.class);
        assertEquals(MemberHomeActivity.class, member.getClass());
        List<String> texts = AppRun.shown(member, "mine-member", "普通会员", "长期有效");
        assertTrue(texts.toString(), texts.containsAll(List.of("普通会员", "长期有效", "成长值"))); // a new user's level card, from member/info
        AppRun.drawn(member.findViewById(R.id.iv_store_code), 24); // the card's member code mark
        ((RecyclerView) member.findViewById(R.id.recycler_view)).scrollToPosition(1); // the equities under the card
        AppRun.idle(1000);
        texts = AppRun.shown(member, "mine-member-equity", "生日礼", "包邮", "双倍积分");
        assertTrue(texts.toString(), texts.containsAll(List.of("生日礼", "包邮", "双倍积分")));
        android.view.View grid = AppRun.withText(member.getWindow().getDecorView(), "包邮");
        while (!(grid instanceof RecyclerView)) grid = (android.view.View) grid.getParent();
        assertEquals(((android.view.View) grid.getParent()).getWidth(), grid.getWidth()); // the equities' grid across the page
        android.view.View equity = AppRun.withText(member.getWindow().getDecorView(), "包邮");
        while (!equity.hasOnClickListeners()) equity = (android.view.View) equity.getParent();
        equity.performClick(); // an equity without a link opens the member page's H5 at that equity
        AppRun.idle(1500);
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.peldavio.webview.WebViewActivity", web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url"), web.getStringExtra("url").contains("equityId=2&interestsId=i1"));
    }

    @Test
    public void aUserReportsAnotherUserFromTheirPage() throws Exception {
        Activity main = loggedInMine(phone());
        Activity own = click(main, R.id.mine_user_avatar_img);
        Activity info = click(own, R.id.ll_edit);
        ((TextView) info.findViewById(R.id.et_signature)).setText("喜欢亚麻和棉");
        tap(AppRun.withText(info.getWindow().getDecorView(), info.getString(R.string.save)));
        AppRun.until(info::isFinishing);
        Activity find = click(own, R.id.iv_go_more_user);
        android.view.View row = userRow(find);
        String name = ((TextView) row.findViewById(R.id.follow_num_text)).getText().toString();
        Activity other = click(row, UserPageActivity.class);
        showing(other, name);
        assertEquals("喜欢亚麻和棉", com.peldavio.common.bean.login.LoginInfo.getInstance().getSignature()); // the other user's page leaves the own profile
        List<String> texts = AppRun.show(other, "mine-otherpage");
        assertTrue(texts.contains(name));
        labelledCounts(other, texts);
        assertFalse(closedNotice());
        AppRun.drawn(other.findViewById(R.id.btn_back), 44);
        other.findViewById(R.id.btn_more).performClick();
        AppRun.idle(500);
        android.widget.ListView choices = first(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.widget.ListView.class);
        choices.performItemClick(choices.getChildAt(1), 1, 1); // 举报
        AppRun.idle(1500);
        Activity report = AppRun.next();
        assertEquals(ReportActivity.class, report.getClass());
        RecyclerView reasons = report.findViewById(R.id.recycler_reason);
        showing(report, "垃圾广告", "不实信息");
        assertTrue(AppRun.show(report, "mine-report").containsAll(List.of("垃圾广告", "不实信息")));
        reasons.getChildAt(0).performClick();
        int toasts = ShadowToast.shownToastCount();
        report.findViewById(R.id.tv_commit).performClick();
        assertEquals("提交完成", toastAfter(toasts));
        assertTrue(report.isFinishing());
        ((com.google.android.material.appbar.AppBarLayout) other.findViewById(R.id.appBarLayout)).setExpanded(false, false); // scrolled up: the white bar
        AppRun.idle(500);
        AppRun.show(other, "mine-otherpage-up");
        AppRun.drawn(other.findViewById(R.id.btn_back_black), 44);
        other.findViewById(R.id.btn_back_black).performClick();
        assertTrue(other.isFinishing());
    }

    @Test
    public void aUserOpensTheStoreMemberCode() throws Exception {
        String phone = phone();
        Activity main = loggedInMine(phone);
        Activity store = click(main, R.id.iv_member_code);
        assertEquals(StoreMemberActivity.class, store.getClass());
        List<String> texts = AppRun.shown(store, "mine-store-member", "开通门店会员，到店出示会员码", "立即开通");
        assertTrue(texts.toString(), texts.containsAll(List.of("开通门店会员，到店出示会员码", "立即开通")));
        store.findViewById(R.id.btn_join).performClick();
        AppRun.idle(2000);
        texts = AppRun.shown(store, "mine-store-member-joined", phone.substring(0, 3) + "****" + phone.substring(7));
        assertTrue(texts.toString(), texts.contains(phone.substring(0, 3) + "****" + phone.substring(7)));
        assertEquals(android.view.View.GONE, store.findViewById(R.id.cl_un_login).getVisibility());
    }

    @Test
    public void aUserFindsPeopleFollowsTwoAndSeesThemInTheFollowList() throws Exception {
        String phone = phone();
        Activity main = loggedInMine(phone);
        Activity page = click(main, R.id.mine_user_avatar_img);
        assertEquals(UserPageActivity.class, page.getClass());
        List<String> texts = AppRun.shown(page, "mine-userpage", "用户" + phone.substring(7), "你可能感兴趣的人", "还没有发布过Fabs");
        assertTrue(texts.toString(), texts.contains("用户" + phone.substring(7)) && texts.contains("你可能感兴趣的人"));
        assertEquals("还没有发布过Fabs", ((TextView) page.findViewById(R.id.action_text)).getText().toString()); // no posts: the backend's message, not "success"
        assertTrue(texts.toString(), texts.containsAll(List.of("编辑", "发布第一条Fabs", "Fabs", "赞过"))); // the edit entry, the publish and the posts' tabs, on one's own page
        AppRun.drawn(page.findViewById(R.id.ll_edit), 20);
        AppRun.drawn(page.findViewById(R.id.btn_back), 44);
        assertFalse(closedNotice());
        labelledCounts(page, texts);
        AppRun.drawn(page.findViewById(R.id.iv_go_more_user), 20); // 你可能感兴趣的人's arrow
        android.view.View card = ((RecyclerView) page.findViewById(R.id.rv_find_user)).getChildAt(0); // a suggestion: its close and picture
        AppRun.drawn(card.findViewById(R.id.iv_close), 16);
        AppRun.drawn(card.findViewById(R.id.iv_portrait), 48);
        Activity find = click(page, R.id.iv_go_more_user);
        assertEquals(FindUserActivity.class, find.getClass());
        assertTrue(people(find).getChildCount() > 1);
        List<String> followed = followTwo(find);
        AppRun.show(find, "mine-finduser");
        find.finish();
        AppRun.idle(1000);
        Activity follows = click(page, R.id.ll_follow_view);
        assertEquals(UserFansFollowActivity.class, follows.getClass());
        texts = AppRun.shown(follows, "mine-follows", followed.toArray(new String[0]));
        assertTrue(texts + " / " + followed, texts.containsAll(followed));
        boolean designer = false;
        for (String name : followed) { // each a user's row with its picture and follow button, a designer's too
            android.view.View row = AppRun.withText(follows.getWindow().getDecorView(), name);
            while (!(row.getParent() instanceof RecyclerView)) row = (android.view.View) row.getParent();
            AppRun.drawn(row.findViewById(R.id.iv_avatar), 48);
            AppRun.drawn(row.findViewById(R.id.btn_follow), 20);
            designer |= row.findViewById(R.id.iv_authMark).isShown();
        }
        assertTrue(followed.toString(), designer);
    }

    /** The user page's counts, each over its label: 关注, 粉丝, 获赞. */
    private static void labelledCounts(Activity page, List<String> texts) {
        java.util.function.IntFunction<String> n = id -> ((TextView) page.findViewById(id)).getText().toString();
        List<String> counts = List.of(n.apply(R.id.follow_num), "关注", n.apply(R.id.fans_num), "粉丝", n.apply(R.id.zan_num), "获赞");
        assertTrue(texts + " / " + counts, java.util.Collections.indexOfSubList(texts, counts) >= 0);
    }

    /** A user follows someone they found, opens that person's page and its fans, and finds themselves among them. */
    @Test
    public void aUserSeesThemselvesAmongTheFansOfWhomTheyFollow() throws Exception {
        String phone = phone();
        Activity find = click(click(loggedInMine(phone), R.id.mine_user_avatar_img), R.id.iv_go_more_user);
        android.view.View row = userRow(find);
        row.findViewById(R.id.action_view).performClick();
        AppRun.idle(1000);
        Activity other = click(row, UserPageActivity.class);
        Activity fans = click(other, R.id.ll_fans_view);
        assertEquals(UserFansFollowActivity.class, fans.getClass());
        AppRun.until(() -> shown(fans.getWindow().getDecorView(), R.id.recycler_view) instanceof RecyclerView r && r.getAdapter().getItemCount() > 0);
        RecyclerView list = (RecyclerView) shown(fans.getWindow().getDecorView(), R.id.recycler_view); // the fans' page, the first
        list.scrollToPosition(list.getAdapter().getItemCount() - 1); // the newest fan is listed last
        AppRun.idle(500);
        List<String> texts = AppRun.shown(fans, "mine-fans", "用户" + phone.substring(7));
        assertTrue(texts.toString(), texts.containsAll(List.of("粉丝", "关注", "用户" + phone.substring(7))));
    }

    /** Opens a screen as the app's own link fabrique:///module/action does (handleUri drops every link: its host literal is hidden). */
    private static Activity link(Activity on, String path) throws Exception {
        DeepLinkDispatcher.INSTANCE.dispatchUri(on, Uri.parse("fabrique:///" + path));
        AppRun.idle(1500);
        return AppRun.next();
    }

    @Test
    public void messageSubscriptionsAreSavedAndShownAgain() throws Exception {
        Activity main = AppRun.login(phone());
        Activity settings = link(main, "setting/list");
        Activity subs = click(settings, R.id.ll_account_subscription);
        List<String> texts = AppRun.shown(subs, "mine-subscriptions", "消息订阅", "购物", "上新提醒", "订单物流", "社区", "互动消息", "活动通知");
        assertTrue(texts.toString(), texts.containsAll(List.of("消息订阅", "购物", "上新提醒", "订单物流", "社区", "互动消息", "活动通知")));
        Switch first = first(subs.findViewById(R.id.recyclerView), Switch.class);
        assertTrue(first.isChecked());
        first.performClick(); // 上新提醒 off
        AppRun.idle(1500);
        subs.finish();
        Activity again = click(settings, R.id.ll_account_subscription);
        showing(again, "上新提醒");
        AppRun.show(again, "mine-subscriptions-again");
        assertTrue(!first(again.findViewById(R.id.recyclerView), Switch.class).isChecked());
    }

    /** With the phone's notifications on, the message subscriptions show their switches for the user to tap. */
    @Test
    public void theSubscriptionSwitchesShowWithNotificationsOn() throws Exception {
        Activity subs = click(link(AppRun.login(phone()), "setting/list"), R.id.ll_account_subscription);
        showing(subs, "上新提醒");
        assertTrue(shown(subs.getWindow().getDecorView(), R.id.tv_switcher) != null);
    }

    /** The user logs out on the account page (opened by its link) and a new user logs in through the mine tab; returns MainActivity. */
    private static Activity logOutAndLogInAnew(Activity main) throws Exception {
        Activity safe = link(main, "setting/accountSafe");
        AppRun.idle(1000);
        safe.findViewById(com.peldavio.account.R.id.tv_login_out).performClick();
        AppRun.idle(500);
        ShadowDialog.getLatestDialog().findViewById(com.peldavio.account.R.id.tv_ui_confirm).performClick();
        AppRun.idle(1500);
        AppRun.until(() -> !com.peldavio.common.bean.login.LoginInfo.getInstance().isLogin()); // the backend's answer to the logout
        loginThrough(openMine(main), R.id.mine_login_btn, phone());
        Activity again = started(MainActivity.class);
        return again != null ? again : main;
    }

    /**
     * A user follows two people and taps the app's push about their Fab value (type 17): the value page shows the backend's value
     * and privileges, the reached ones marked; the value opens its detail, a row per follow, whose value the page takes back.
     */
    @Test
    public void aUserOpensTheirFabValueFromAPush() throws Exception {
        Activity page = click(openMine(AppRun.login(phone())), R.id.mine_user_avatar_img);
        Activity find = click(page, R.id.iv_go_more_user);
        List<String> followed = new ArrayList<>();
        for (String name : followTwo(find)) followed.add("关注 " + name);
        String uid = com.peldavio.common.bean.login.LoginInfo.getInstance().getUid();
        AppRun.start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("params", "{\"type\":\"17\",\"uid\":\"" + uid + "\"}"));
        Activity value = AppRun.nextWithin(10_000);
        TextView shown = value.findViewById(R.id.tv_value);
        AppRun.until(() -> "2".contentEquals(shown.getText()));
        RecyclerView privileges = value.findViewById(R.id.recycler);
        AppRun.until(() -> privileges.getChildCount() == 4 && java.util.stream.IntStream.range(0, 4) // the privileges' icons, from the backend
                .allMatch(i -> ((android.widget.ImageView) privileges.getChildAt(i).findViewById(R.id.iv_fabs)).getDrawable() != null));
        List<String> texts = AppRun.shown(value, "mine-fab-value", "个人主页", "Fab值0解锁", "Fab值2解锁", "评论置顶");
        assertEquals("2", shown.getText().toString()); // a new user: no likes, two follows
        assertTrue(texts.toString(), texts.containsAll(List.of("个人主页", "Fab值0解锁", "Fab值2解锁", "评论置顶")));
        assertTrue(texts.toString(), !texts.contains("Fab值50解锁")); // not reached: no mark
        Activity detail = click(value, R.id.tv_value);
        texts = AppRun.shown(detail, "mine-fab-value-detail", followed.toArray(new String[0]));
        assertTrue(texts + " / " + followed, texts.containsAll(followed) && texts.contains("+1"));
        assertEquals("2", ((TextView) detail.findViewById(R.id.tv_point)).getText().toString());
        assertEquals(3, ((RecyclerView) detail.findViewById(R.id.recyclerview)).getAdapter().getItemCount()); // and the footer
        shown.setText(""); // the page shows what the detail gives back
        detail.onBackPressed();
        shadowOf(value).receiveResult(detail.getIntent(), shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        assertEquals("2", shown.getText().toString());
    }

    @Test
    public void aFriendEntersAnInviteCode() throws Exception {
        Activity first = AppRun.login(phone());
        Activity inviter = link(first, "user/invitation");
        AppRun.until(() -> ((TextView) inviter.findViewById(R.id.tv_code)).getText().toString().startsWith("我的邀请码："));
        AppRun.show(inviter, "mine-invitation");
        String shown = ((TextView) inviter.findViewById(R.id.tv_code)).getText().toString();
        assertTrue(shown, shown.startsWith("我的邀请码："));
        String code = shown.substring("我的邀请码：".length());
        inviter.finish();
        Activity main = logOutAndLogInAnew(first); // a friend on the same phone
        Activity invitation = link(main, "user/invitation");
        TextView jump = invitation.findViewById(R.id.tv_code_jump);
        AppRun.until(() -> "请输入邀请码".contentEquals(jump.getText()));
        assertEquals("请输入邀请码", jump.getText().toString());
        Activity input = click(invitation, R.id.tv_code_jump);
        AppRun.show(input, "mine-invite-code");
        ((TextView) input.findViewById(R.id.et_code)).setText("zz999999");
        int toasts = ShadowToast.shownToastCount();
        input.findViewById(R.id.tv_enter).performClick();
        assertEquals("邀请码无效", toastAfter(toasts));
        ((TextView) input.findViewById(R.id.et_code)).setText(code.toLowerCase()); // the code takes it in capitals
        AppRun.idle(1000);
        toasts = ShadowToast.shownToastCount();
        input.findViewById(R.id.tv_enter).performClick();
        assertEquals("邀请码填写成功", toastAfter(toasts)); // the backend's message, not "success"
        AppRun.idle(2000);
        AppRun.until(() -> "已填写邀请码".contentEquals(jump.getText()));
        assertTrue(input.isFinishing());
        assertEquals("已填写邀请码", jump.getText().toString()); // the invitation page asked the backend again
    }

    /** The mine tab's info, with its member card, banner and order counts as the backend gives them, can be handed on whole: it is Serializable. */
    @Test
    public void theMineInfoCanBeHandedOn() throws Exception {
        com.peldavio.common.bean.mine.MineBean.MineInfo info = new com.peldavio.common.bean.mine.MineBean.MineInfo();
        info.setMemberInfo(new com.peldavio.common.bean.mine.MineBean.UserMemberInfo());
        info.getMemberInfo().getMemberCardCopyWritingInfoVoList().add(new com.peldavio.common.bean.mine.MemberCardCopyWritingInfoVoList());
        info.setMineBanner(new com.peldavio.common.bean.mine.MineBanner());
        info.getMineBanner().getBannerList().add(new com.peldavio.common.bean.mine.MineSlideData());
        info.setPayOrderNumVo(new com.peldavio.common.bean.order.OrderTabNumBean().new OrderTabNumInfo());
        new java.io.ObjectOutputStream(new java.io.ByteArrayOutputStream()).writeObject(info);
    }

    /** A user's gift cards, shown anew after the phone turns, refresh when a card is bound: the shown list asks again. */
    @Test
    public void theGiftCardsShownAfterATurnRefreshWhenACardIsBound() throws Exception {
        MyGiftCardActivity cards = loggedInTo(R.id.cl_un_coupon, MyGiftCardActivity.class);
        cards.recreate(); // the phone turns
        AppRun.idle(1500);
        MyGiftCardActivity turned = (MyGiftCardActivity) androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry.getInstance()
                .getActivitiesInStage(androidx.test.runner.lifecycle.Stage.RESUMED).stream().filter(MyGiftCardActivity.class::isInstance).findFirst().get();
        com.jeremyliao.liveeventbus.LiveEventBus.get("gift_card_list_refresh", Float.class).post(0f); // what binding a card posts (the backend's cards are all bound by other tests)
        AppRun.idle(2000);
        List<String> texts = AppRun.shown(turned, "mine-cards-turned", "￥0.00", "暂无已使用的礼品卡");
        assertTrue(texts.toString(), texts.containsAll(List.of("￥0.00", "暂无已使用的礼品卡")));
    }

    /** A tap on a mine banner that comes without its slide leaves the mine tab as it is. */
    @Test
    public void aMineBannerWithoutItsSlideIsTappedWithoutACrash() throws Exception {
        Activity main = openMine(AppRun.startMain());
        com.peldavio.user.mine.MineFragment mine = null;
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof com.peldavio.user.mine.MineFragment m) mine = m;
        }
        mine.getBannerAdapter().getClickListener().onBannerClick(null);
        AppRun.idle(500);
        assertEquals(4, ((ViewPager) main.findViewById(com.peldavio.oss.R.id.view_pager)).getCurrentItem());
    }

    /** A new user opens the points page from the mine tab and there the first points good, once its answer shows. */
    private static PointGoodsDetailActivity firstPointGoods() throws Exception {
        MyPointActivity points = loggedInTo(R.id.cl_un_member_point, MyPointActivity.class);
        RecyclerView goods = points.findViewById(R.id.rv);
        AppRun.until(() -> goods.getChildCount() > 0); // the points goods, on a busy machine
        PointGoodsDetailActivity detail = click(goods.getChildAt(0), PointGoodsDetailActivity.class);
        showing(detail, "剩余5件");
        return detail;
    }

    /** In a points good's size dialog, a size the user picks stays picked when the preset size's row scrolls back into view. */
    @Test
    public void aSizePickedInThePointsSizeDialogStaysPickedWhenThePresetRowScrollsBack() throws Exception {
        PointGoodsDetailActivity detail = firstPointGoods();
        // the dialog as the detail builds it for goods with sizes (the backend's points goods have none): S0 preset, 60 sizes
        com.peldavio.common.bean.size.SizeInfo info = new com.peldavio.common.bean.size.SizeInfo();
        com.peldavio.common.bean.size.TileData tile = new com.peldavio.common.bean.size.TileData();
        for (int i = 0; i < 60; i++) {
            com.peldavio.common.bean.size.SizeLength length = new com.peldavio.common.bean.size.SizeLength();
            length.setSize("S" + i);
            length.setStockNum(i == 0 ? 0 : 3);
            tile.getSkuList().add(length);
        }
        info.getTileData().add(tile);
        sizeselect.SizeSelectDialog dialog = new sizeselect.SizeSelectDialog(detail);
        dialog.setSizeInfo(info);
        dialog.setSelectedLength(tile.getSkuList().get(0));
        dialog.setListHolder(new sizeselect.SizeTileAdapter(dialog.getContext(), new sizeselect.SizeBindCallback(dialog), "S0"));
        dialog.getViewPager().setAdapter(dialog.getListHolder());
        dialog.getListHolder().setDataList(info.getTileData());
        dialog.getListHolder().notifyDataSetChanged();
        dialog.updateTitle();
        dialog.showDialog();
        AppRun.idle(1500);
        RecyclerView sizes = (RecyclerView) ((RecyclerView) dialog.getViewPager().getChildAt(0)).getChildAt(0);
        ((android.view.View) AppRun.withText(sizes, "S1").getParent()).performClick(); // S1's row
        AppRun.idle(500);
        assertTrue(dialog.getTvConfirm().isEnabled()); // S1 has stock
        sizes.scrollToPosition(59);
        AppRun.idle(500);
        sizes.scrollToPosition(0); // S0's row is bound again
        AppRun.idle(500);
        assertEquals("S1", dialog.getSelectedLength().getSize());
        assertTrue(dialog.getTvConfirm().isEnabled());
    }

    /** A video in a points good's description shows its cover in the video's place. */
    @Test
    public void aVideoInAPointsGoodsDescriptionShowsItsCover() throws Exception {
        PointGoodsDetailActivity detail = firstPointGoods();
        // a video row of the description as the detail builds it (the backend's points goods have no video)
        com.peldavio.common.bean.mall.GoodsElementImageText video = new com.peldavio.common.bean.mall.GoodsElementImageText();
        video.setType(3);
        video.getVideo().setCoverImage(detail.getAdapter().getItems().get(0).getCoverImage().getSrc());
        video.getVideo().setWidth(750);
        video.getVideo().setHeight(1000);
        com.peldavio.common.bean.user.PointGoodsDetailItemData row = new com.peldavio.common.bean.user.PointGoodsDetailItemData();
        row.setImageTextInfo(video);
        detail.getAdapter().getItems().add(1, row);
        detail.getAdapter().notifyDataSetChanged();
        RecyclerView rv = detail.findViewById(R.id.rv);
        rv.scrollToPosition(1);
        AppRun.idle(1500);
        android.view.View container = rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.list_item_container);
        android.widget.ImageView cover = first(container, android.widget.ImageView.class);
        assertTrue("no cover in the video's place", cover != null);
        AppRun.drawn(cover, 200);
    }

    /** The member centre's info, with a home row of interactions, activities, goods and benefits as the backend gives them, can be handed on whole: it is Serializable. */
    @Test
    public void theMemberInfoCanBeHandedOn() throws Exception {
        com.peldavio.common.bean.member.MemberInfo info = new com.peldavio.common.bean.member.MemberInfo();
        com.peldavio.common.bean.member.MemberHomeData row = new com.peldavio.common.bean.member.MemberHomeData();
        row.getInteractionList().add(new com.peldavio.common.bean.member.MemberActivityPubInfo());
        row.getActivityList().add(new com.peldavio.common.bean.member.MemberActivityPubInfo());
        row.getGoodsVos().add(new com.peldavio.common.bean.mall.MallSpuInfo());
        row.getEquityList().add(new com.peldavio.common.bean.member.EquityGroup());
        info.getMemberList().add(row);
        new java.io.ObjectOutputStream(new java.io.ByteArrayOutputStream()).writeObject(info);
    }
}
