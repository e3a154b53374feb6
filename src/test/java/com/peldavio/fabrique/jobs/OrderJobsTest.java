package com.peldavio.fabrique.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peldavio.common.bean.mall.SpuInfo;
import com.peldavio.common.bean.size.SizeInfo;
import com.peldavio.common.bean.size.SizeLength;
import com.peldavio.common.bean.size.TileData;
import com.peldavio.fabrique.AppRun;
import com.peldavio.purchase.activity.PurchaseGoodsDetailActivity;

import app.sizetab.SizeSelectDialog2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.Predicate;

/** The order jobs (confirm order, pay, orders, after-sale, addresses, coupons, purchase), run from the app's start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
public class OrderJobsTest {

    private static int phones;

    private static String newPhone() {
        return "139" + String.format("%08d", (System.nanoTime() / 1000 + phones++) % 100_000_000L);
    }

    /** The first shown TextView under root whose text matches. */
    private static TextView first(View root, Predicate<String> match) {
        if (!root.isShown()) return null;
        if (root instanceof TextView t && match.test(t.getText().toString())) return t;
        if (root instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView found = first(g.getChildAt(i), match);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps view as a user's finger does: the view itself or the nearest clickable one holding it. */
    private static void tap(View view) {
        View v = view;
        while (v != null && !v.isClickable()) v = v.getParent() instanceof View p ? p : null;
        (v == null ? view : v).performClick();
    }

    /** Taps view as a user does and returns the page that the app opens for it (the start may wait for the backend's answer). */
    private static Activity opens(View view) throws Exception {
        tap(view);
        Activity page = AppRun.nextWithin(10_000);
        AppRun.idle(1500);
        return page;
    }

    /** Goes where the route to leads (the route that the handler of an entry the tests can't tap takes): the page it opens. */
    private static Activity routed(router.RouteBuilder to) throws Exception {
        to.navigate(true);
        Activity page = AppRun.nextWithin(10_000);
        AppRun.idle(1500);
        return page;
    }

    /** The shown dialog's window once it shows text (a loading dialog may come first). */
    private static View dialogWith(String text) throws Exception {
        AppRun.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && first(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text::equals) != null);
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** The reasons list of the after-sale reason dialog, once it lists at least rows reasons (null before). */
    private static android.widget.ListView reasons(int rows) {
        Dialog d = ShadowDialog.getLatestDialog();
        android.widget.ListView list = d == null ? null : d.getWindow().getDecorView().findViewById(com.peldavio.mall.R.id.dialog_list);
        return list != null && list.getChildCount() >= rows ? list : null;
    }

    /** Taps entry, which opens the new-address screen, fills and saves it, and hands its result back to caller as the system does. */
    private static void addressFrom(Activity caller, View entry, String name, String phone) throws Exception {
        Activity add = opens(entry);
        addAddress(add, name, phone);
        handBack(add, caller);
    }

    /** Once page closed (its step done by the backend), hands its result back to caller as the system does. */
    private static void handBack(Activity page, Activity caller) throws Exception {
        AppRun.until(page::isFinishing);
        shadowOf(caller).receiveResult(page.getIntent(), shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        AppRun.idle(1500);
    }

    /**
     * A new user logged in through the app's login prompt, on MainActivity. Where the first start
     * ends elsewhere (a new user's questionnaire), the user starts the app again from the launcher,
     * which opens MainActivity logged in.
     */
    private static Activity loggedIn() throws Exception {
        Activity top;
        try {
            top = AppRun.login(newPhone());
        } catch (AssertionError noMain) {
            top = null;
        }
        if (top instanceof com.peldavio.fabrique.main.activity.MainActivity) return top;
        AppRun.launch();
        top = AppRun.nextWithin(10_000);
        AppRun.idle(2000);
        assertTrue(top.getClass().getSimpleName(), top instanceof com.peldavio.fabrique.main.activity.MainActivity);
        return top;
    }

    /** Logged in, from the mall tab's first goods to its detail, "buy", the first size, "buy": ConfirmOrderActivity. */
    private static Activity confirmOrder(Activity main) throws Exception {
        main.findViewById(com.peldavio.oss.R.id.cl_mall).performClick();
        AppRun.idle(2000);
        com.peldavio.mall.home.fragment.MallFragment mall = ((com.peldavio.fabrique.main.activity.MainActivity) main).getMallFragment();
        AppRun.until(() -> mallGoods(mall) != null && mallGoods(mall).getChildCount() > 0); // the channels, then their goods, from the backend
        Activity detail = opens(mallGoods(mall).getChildAt(0));
        AppRun.idle(500);
        AppRun.show(detail, "order-0-detail");
        detail.findViewById(com.peldavio.mall.R.id.tv_buy).performClick();
        AppRun.idle(2000);
        dialogWith("M");
        Dialog sizes = ShadowDialog.getLatestDialog();
        System.out.println("sizes dialog: " + (sizes == null ? null : sizes.getClass().getName() + " showing " + sizes.isShowing()));
        View root = sizes != null && sizes.isShowing() ? sizes.getWindow().getDecorView() : detail.getWindow().getDecorView();
        AppRun.show(root, "order-0-sizes");
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        tap(first(root, "M"::equals));
        AppRun.idle(500);
        root.findViewById(com.peldavio.mall.R.id.tv_buy).performClick();
        AppRun.idle(2000);
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        Activity confirm = AppRun.nextWithin(10_000);
        AppRun.idle(1000);
        AppRun.until(() -> AppRun.texts(confirm.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith("-¥"))); // the backend's preview, with what it takes off (a new user's coupon, a gift card)
        return confirm;
    }

    /** The goods list of the mall tab's current channel, or null before the backend's channels have made its page. */
    private static androidx.recyclerview.widget.RecyclerView mallGoods(com.peldavio.mall.home.fragment.MallFragment mall) {
        if (mall.getFragments().size() <= mall.getCurrentPage()) return null;
        View page = mall.getFragments().get(mall.getCurrentPage()).getView();
        return page == null ? null : page.findViewById(com.peldavio.mall.R.id.recyclerview);
    }

    @Test
    public void confirmAnOrder() throws Exception {
        Activity confirm = confirmOrder(loggedIn());
        List<String> texts = AppRun.show(confirm, "order-1-confirm");
        assertEquals(com.peldavio.mall.order.activity.ConfirmOrderActivity.class, confirm.getClass());
        // no address yet: paying asks for one first
        addressFrom(confirm, confirm.findViewById(com.peldavio.mall.R.id.btn_to_pay), "张三", "13900001111");
        AppRun.show(confirm, "order-3-confirm-address");
        AppRun.drawn(confirm.findViewById(com.peldavio.mall.R.id.iv_btn_right), 16); // the address row's mark
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        Activity pay = AppRun.nextWithin(10_000);
        AppRun.idle(1500);
        List<String> payTexts = AppRun.shown(pay, "order-4-pay", "¥539.00", "-¥50", "-¥10");
        assertEquals(com.peldavio.pay.activity.PaymentPlatformActivity.class, pay.getClass());
        // 599 less the preselected coupon (50) and the user's 100 points (10)
        assertTrue(payTexts.toString(), payTexts.contains("¥539.00") && payTexts.contains("-¥50") && payTexts.contains("-¥10"));
        // WeChat (chosen first) and Alipay: neither pays on this phone, the app says why and stays
        pay.findViewById(com.peldavio.pay.R.id.tv_enter).performClick();
        AppRun.idle(1000);
        System.out.println("wechat toast: " + ShadowToast.getTextOfLatestToast());
        pay.findViewById(com.peldavio.pay.R.id.cl_alipay).performClick();
        AppRun.idle(1200);
        pay.findViewById(com.peldavio.pay.R.id.tv_enter).performClick();
        AppRun.idle(1000);
        AppRun.toastShows(pay.getString(com.peldavio.pay.R.string.not_install_alipay));
        // leaving the pay page shows the order, unpaid
        pay.onBackPressed();
        Activity detail = AppRun.nextWithin(10_000);
        AppRun.idle(1500);
        List<String> detailTexts = AppRun.shown(detail, "order-5-detail", detail.getString(com.peldavio.mall.R.string.waiting_for_pay));
        assertTrue(detailTexts.toString(), detailTexts.contains(detail.getString(com.peldavio.mall.R.string.waiting_for_pay)));

        // orders: the unpaid order is listed; cancelled from its detail it reads as cancelled
        Activity orders = routed(app.router.Router.INSTANCE.route("/order/MyOrdersListActivity").withInt(0, "page_index").withInt(0, "orderType"));
        AppRun.idle(500);
        AppRun.show(orders, "order-6-list");
        detail.findViewById(com.peldavio.mall.R.id.btn_to_pay_cancel).performClick();
        AppRun.idle(1000);
        View reasons = dialogWith("确定");
        AppRun.show(reasons, "order-7-cancel");
        View box = (View) first(reasons, "确定"::equals).getParent(); // the reasons, 将商品放回购物车 and 确定 span the dialog; its close shows
        for (int id : new int[] {com.peldavio.mall.R.id.recycler_view, com.peldavio.mall.R.id.cl_prompt, com.peldavio.mall.R.id.tv_enter}) {
            View row = box.findViewById(id);
            assertTrue(row.getLeft() + "+" + row.getWidth() + " of " + box.getWidth(), row.getLeft() == 0 && row.getWidth() == box.getWidth() && box.getWidth() == reasons.getWidth());
        }
        AppRun.drawn(box.findViewById(com.peldavio.mall.R.id.iv_close), 24);
        tap(first(reasons, "确定"::equals));
        AppRun.idle(2000);
        List<String> cancelled = AppRun.shown(detail, "order-8-cancelled", detail.getString(com.peldavio.mall.R.string.order_cancel));
        assertTrue(cancelled.toString(), cancelled.contains(detail.getString(com.peldavio.mall.R.string.order_cancel)));
    }

    /**
     * Coupons at the confirm page: the coupon row lists the coupons usable for this order and, apart,
     * those the backend finds unusable (满减券: its 600 threshold is above the 599 goods); the unusable one
     * can't be picked; dropping the preselected one reprices the order.
     */
    @Test
    public void chooseACouponForAnOrder() throws Exception {
        Activity confirm = confirmOrder(loggedIn());
        List<String> before = AppRun.shown(confirm, "order-u-confirm", "-¥50", "¥539");
        assertTrue(before.toString(), before.contains("-¥50") && before.contains("¥539")); // 599 less the coupon (50) and 100 points (10)
        Activity use = opens(first(confirm.getWindow().getDecorView(), "-¥50"::equals));
        List<String> coupons = AppRun.shown(use, "order-u-coupons", "新人券", "满减券", "未满足使用门槛");
        assertTrue(coupons.toString(), coupons.contains("新人券") && coupons.contains("满减券") && coupons.contains("未满足使用门槛"));
        View rows = use.getWindow().getDecorView();
        for (String name : List.of("满减券", "新人券")) { // tapping the unusable one does nothing; the preselected one, tapped, is dropped
            View row = first(rows, name::equals);
            while (row.findViewById(com.peldavio.common.R.id.ll_select) == null) row = (View) row.getParent();
            row.findViewById(com.peldavio.common.R.id.ll_select).performClick();
            AppRun.idle(500);
        }
        use.findViewById(com.peldavio.user.R.id.tv_confirm).performClick();
        AppRun.idle(2500);
        List<String> after = AppRun.shown(confirm, "order-u-none", "1张可用", "¥589"); // repriced by the backend
        assertTrue(after.toString(), !after.contains("-¥50") && after.contains("1张可用") && after.contains("¥589") && !after.contains("¥539"));
    }

    /**
     * After-sale: a new user opens the orders list, where the empty 待付款 tab reads 暂无订单 above
     * 猜你喜欢 (each tab label on one line) and its first goods opens its detail; with the list open
     * the user binds a gift card (the mine tab's card entry), buys with it so that nothing is left to
     * pay, and from the order's detail asks for a refund of the goods not yet shipped; the
     * backend's answer for the item reaches the open list, which is shown again.
     */
    @Test
    public void refundAPaidOrder() throws Exception {
        Activity main = loggedIn();
        Activity orders = routed(app.router.Router.INSTANCE.route("/order/MyOrdersListActivity").withInt(0, "page_index").withInt(0, "orderType"));
        com.google.android.material.tabs.TabLayout tabs = orders.findViewById(com.peldavio.mall.R.id.my_orders_tab);
        tap(tabs.getTabAt(1).view);
        AppRun.until(() -> first(page(orders, 1), "暂无订单"::equals) != null && ((ViewGroup) page(orders, 1).findViewById(com.peldavio.mall.R.id.recycler_view)).getChildCount() > 0);
        AppRun.show(orders, "order-r-empty");
        View none = first(page(orders, 1), "暂无订单"::equals), tile = ((ViewGroup) page(orders, 1).findViewById(com.peldavio.mall.R.id.recycler_view)).getChildAt(0);
        android.graphics.Rect a = new android.graphics.Rect(), b = new android.graphics.Rect();
        assertTrue(none.getGlobalVisibleRect(a) && tile.getGlobalVisibleRect(b) && !android.graphics.Rect.intersects(a, b));
        for (int i = 0; i < tabs.getTabCount(); i++) assertEquals(1, ((TextView) tabs.getTabAt(i).getCustomView().findViewById(com.peldavio.mall.R.id.tab_text)).getLineCount());
        String name = ((TextView) tile.findViewById(com.peldavio.view.R.id.tv_production_name)).getText().toString();
        assertTrue(tile.isShown() && tile.isEnabled());
        Activity goods = opens(tile);
        List<String> goodsTexts = AppRun.shown(goods, "order-r-goods", name);
        assertTrue(goodsTexts.toString(), goods instanceof com.peldavio.mall.detail.activity.GoodsDetailActivity && goodsTexts.contains(name));
        goods.finish();

        Activity detail = paidOrder(main, "FB-10000-0002", "13900003333");
        List<String> waiting = AppRun.shown(detail, "order-r-detail", detail.getString(com.peldavio.mall.R.string.waiting_for_send));
        assertTrue(waiting.toString(), waiting.contains(detail.getString(com.peldavio.mall.R.string.waiting_for_send)));

        Activity apply = opens(first(detail.getWindow().getDecorView(), "申请售后"::equals));
        List<String> asks = AppRun.shown(apply, "order-r-apply", "退款原因", "退款金额", "提交申请"); // where to pick the reason, how to submit
        assertTrue(asks.toString(), asks.containsAll(List.of("退款原因", "退款金额", "提交申请")));
        TextView submit = first(apply.getWindow().getDecorView(), "提交申请"::equals);
        assertTrue(!submit.isEnabled() && "请选择".equals(((TextView) apply.findViewById(com.peldavio.mall.R.id.tv_reason)).getHint().toString()));
        tap(first(apply.getWindow().getDecorView(), "退款原因"::equals));
        AppRun.idle(1000);
        AppRun.until(() -> reasons(4) != null);
        List<String> reasonTexts = AppRun.show(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "order-r-reasons");
        assertTrue(reasonTexts.toString(), reasonTexts.contains("取消"));
        android.widget.ListView list = reasons(4);
        list.performItemClick(list.getChildAt(3), 3, 3);
        AppRun.idle(1000);
        AppRun.shown(apply, "order-r-apply-reason", "不想要了");
        assertTrue(submit.isEnabled());
        Activity refund = opens(submit);
        List<String> texts = AppRun.shown(refund, "order-r-refund", "不想要了");
        assertEquals(com.peldavio.mall.refund.activity.RefundActivity.class, refund.getClass());
        assertTrue(texts.toString(), texts.contains("不想要了"));
        for (Activity top : List.of(refund, apply, detail)) top.finish();
        AppRun.idle(1000);
        tap(tabs.getTabAt(0).view);
        List<String> again = AppRun.shown(orders, "order-r-list", "全部");
        assertTrue(again.toString(), !orders.isFinishing() && page(orders, 0).isShown());
    }

    /**
     * A user binds the gift card (the mine tab's card entry), buys the mall's first goods with it so
     * that nothing is left to pay, and opens the order from the pay result: its detail.
     */
    private static Activity paidOrder(Activity main, String card, String phone) throws Exception {
        // the mine tab's logged-in card entry opens the backend's link, which opens nothing here: the route of its own click handler
        Activity cards = routed(app.router.Router.INSTANCE.route("/user/MyGiftCardActivity"));
        Activity bind = opens(cards.findViewById(com.peldavio.user.R.id.tv_enter));
        ((TextView) bind.findViewById(com.peldavio.user.R.id.edit_password)).setText(card);
        bind.findViewById(com.peldavio.user.R.id.tv_enter).performClick();
        AppRun.idle(2000);
        AppRun.toastShows("绑定成功");
        bind.finish();
        cards.finish();
        AppRun.idle(1000);

        Activity confirm = confirmOrder(main);
        List<String> covered = AppRun.shown(confirm, "order-r-confirm", "-¥549");
        assertTrue(covered.toString(), covered.contains("-¥549")); // the gift card covers what the coupon leaves
        addressFrom(confirm, confirm.findViewById(com.peldavio.mall.R.id.btn_to_pay), "张三", phone);
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        Activity paid = AppRun.nextWithin(10_000); // the card paid it all: the pay result, no pay page
        AppRun.idle(1500);
        List<String> result = AppRun.shown(paid, "order-r-paid", paid.getString(com.peldavio.pay.R.string.pay_success));
        assertEquals(com.peldavio.pay.activity.PayResultActivity.class, paid.getClass());
        assertTrue(result.toString(), result.contains(paid.getString(com.peldavio.pay.R.string.pay_success)));
        Activity detail = opens(paid.findViewById(com.peldavio.pay.R.id.bottom_btn));
        AppRun.idle(500);
        return detail;
    }

    /** The page of the orders list at tab index. */
    private static View page(Activity orders, int index) {
        return ((com.peldavio.mall.order.activity.MyOrdersListActivity) orders).getTabFragments().get(index).getView();
    }

    /** The shown amounts of the rows under root (each order's paid amount). */
    private static List<String> amounts(View root) {
        List<String> out = new java.util.ArrayList<>();
        if (root.getId() == com.peldavio.mall.R.id.order_price_in_total && root.isShown()) out.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) out.addAll(amounts(g.getChildAt(i)));
        return out;
    }

    /** A finger drawn across pager near its top (a goods picture lower down slides its own pictures), towards its next page (right to left) or its previous one. */
    private static void swipe(View pager, boolean toNext) throws Exception {
        long t = android.os.SystemClock.uptimeMillis();
        float y = pager.getHeight() / 20f, from = pager.getWidth() * (toNext ? 0.8f : 0.2f), to = pager.getWidth() * (toNext ? 0.2f : 0.8f);
        pager.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, from, y, 0));
        for (int i = 1; i <= 10; i++) {
            pager.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 10, android.view.MotionEvent.ACTION_MOVE, from + (to - from) * i / 10, y, 0));
        }
        pager.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 110, android.view.MotionEvent.ACTION_UP, to, y, 0));
        AppRun.idle(1000);
    }

    /**
     * Orders and after-sale: a card-paid order ships (the backend ships 30 seconds after payment)
     * while the user places a second order that the card only partly pays; the orders list shows
     * both, each amount with one sign; each tab tapped, then swiped back to "waiting for goods", where
     * the user finds the shipped order, follows its logistics and confirms receipt, which completes
     * it; then reads the two after-sale choices, opens each, and asks to return the goods for a
     * refund, sending them back by themselves; the list then shows the goods' after-sale.
     */
    @Test
    public void receiveAndReturnAShippedOrder() throws Exception {
        Activity main = loggedIn();
        Activity waiting = paidOrder(main, "FB-10000-0005", "13900004444");
        long sent = System.currentTimeMillis() + 24_000; // 30 s after payment, of which some 6 s passed on the pay result and detail
        waiting.finish();
        Activity second = confirmOrder(main);
        AppRun.show(second, "order-s-second");
        second.findViewById(com.peldavio.mall.R.id.btn_to_pay).performClick();
        Activity pay = AppRun.nextWithin(10_000);
        AppRun.show(pay, "order-s-second-pay");
        pay.finish(); // left unpaid
        AppRun.idle(Math.max(1000, sent - System.currentTimeMillis())); // the user waits for the goods to be sent

        Activity orders = routed(app.router.Router.INSTANCE.route("/order/MyOrdersListActivity").withInt(0, "page_index").withInt(0, "orderType"));
        AppRun.until(() -> amounts(page(orders, 0)).size() >= 2); // the list's answer
        List<String> listed = AppRun.show(orders, "order-s-list");
        List<String> paid = amounts(page(orders, 0));
        assertTrue(listed + " " + paid, paid.size() == 2 && paid.stream().allMatch(a -> a.matches("¥\\d+(\\.\\d\\d)?")));
        com.google.android.material.tabs.TabLayout tabs = orders.findViewById(com.peldavio.mall.R.id.my_orders_tab);
        androidx.viewpager.widget.ViewPager pager = orders.findViewById(com.peldavio.mall.R.id.my_orders_viewPager);
        for (int i = 1; i < tabs.getTabCount(); i++) {
            tap(tabs.getTabAt(i).view);
            AppRun.idle(1000);
            AppRun.show(orders, "order-s-tab" + i);
            assertEquals(i, pager.getCurrentItem());
        }
        AppRun.until(() -> amounts(page(orders, 1)).size() == 1); // waiting for payment: the second order
        assertEquals(1, amounts(page(orders, 1)).size());
        swipe(pager, false);
        swipe(pager, false);
        assertEquals(3, pager.getCurrentItem());
        assertEquals(3, tabs.getSelectedTabPosition());
        AppRun.until(() -> first(page(orders, 3), t -> t.startsWith("MUYAN")) != null); // waiting for goods: the shipped order
        AppRun.show(orders, "order-s-tab3-swiped");
        assertEquals(1, amounts(page(orders, 3)).size());
        tap(first(page(orders, 3), "查看物流"::equals)); // the row's 查看物流: the order's shipments in a sheet, across it
        AppRun.idle(1500);
        Dialog shipments = ((androidx.fragment.app.DialogFragment) ((androidx.fragment.app.FragmentActivity) orders).getSupportFragmentManager().findFragmentByTag("base_bottom_dialog")).getDialog();
        assertTrue(AppRun.shown(shipments.getWindow().getDecorView(), "order-s-shipments", "顺丰速运：", "共1件").containsAll(List.of("顺丰速运：", "共1件")));
        AppRun.drawn(shipments.findViewById(com.peldavio.mall.R.id.iv_close), 24);
        View shipmentList = shipments.findViewById(com.peldavio.mall.R.id.recycler_view);
        assertEquals(((View) shipmentList.getParent()).getWidth(), shipmentList.getWidth());
        View skus = ((ViewGroup) shipmentList).getChildAt(0).findViewById(com.peldavio.mall.R.id.recycler_view);
        assertEquals(1, ((ViewGroup) skus).getChildCount()); // the shipment's one goods, with no blank cell after it
        Activity shipment = opens(AppRun.withText(shipmentList, "查看物流")); // the shipment's entry: its logistics
        List<String> track = AppRun.shown(shipment, "order-s-shipment", "顺丰速运");
        assertTrue(track.toString(), shipment instanceof com.peldavio.mall.logistics.activity.LogisticsDetailActivity && track.contains("顺丰速运"));
        shipment.finish();
        AppRun.idle(500);
        tap(AppRun.withText(shipments.getWindow().getDecorView(), "关闭"));
        AppRun.idle(500);
        Activity detail = opens(first(page(orders, 3), t -> t.startsWith("MUYAN")));
        List<String> shipped = AppRun.shown(detail, "order-s-detail", detail.getString(com.peldavio.mall.R.string.waiting_for_get));
        assertTrue(shipped.toString(), shipped.contains(detail.getString(com.peldavio.mall.R.string.waiting_for_get)));

        Activity logistics = opens(detail.findViewById(com.peldavio.mall.R.id.btn_check_logistics));
        AppRun.until(() -> AppRun.texts(logistics.getWindow().getDecorView()).contains("顺丰速运") || AppRun.texts(logistics.getWindow().getDecorView()).toString().contains("运输中"));
        List<String> traces = AppRun.show(logistics, "order-s-logistics");
        assertTrue(traces.toString(), traces.contains("顺丰速运") || traces.toString().contains("运输中"));
        logistics.finish();
        AppRun.idle(1000);

        detail.findViewById(com.peldavio.mall.R.id.btn_enter).performClick();
        AppRun.idle(1000);
        View sure = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppRun.show(sure, "order-s-receive");
        sure.findViewById(com.peldavio.common.R.id.tv_ui_confirm).performClick();
        AppRun.idle(2500);
        List<String> done = AppRun.shown(detail, "order-s-done", detail.getString(com.peldavio.mall.R.string.order_completed));
        assertTrue(done.toString(), done.contains(detail.getString(com.peldavio.mall.R.string.order_completed)));

        // after-sale of received goods: the two choices, each opening its page with the goods
        Activity select = opens(first(detail.getWindow().getDecorView(), "申请售后"::equals));
        String refundWord = select.getString(com.peldavio.mall.R.string.request_refund), returnWord = select.getString(com.peldavio.mall.R.string.request_returns);
        List<String> choices = AppRun.shown(select, "order-s-select", refundWord, returnWord);
        assertEquals(com.peldavio.mall.refund.activity.SelectAfterSaleActivity.class, select.getClass());
        assertTrue(choices.toString(), choices.contains(refundWord) && choices.contains(returnWord));
        Activity exchange = opens(first(select.getWindow().getDecorView(), returnWord::equals));
        List<String> goods = AppRun.shown(exchange, "order-s-exchange", "亚麻宽松衬衫");
        assertEquals(com.peldavio.mall.refund.activity.ApplyReturnsActivity.class, exchange.getClass());
        assertTrue(goods.toString(), goods.contains("亚麻宽松衬衫"));
        exchange.finish();
        AppRun.idle(1000);
        // return and refund: a reason, then the return way (sent back by the user)
        Activity apply = opens(first(select.getWindow().getDecorView(), refundWord::equals));
        AppRun.shown(apply, "order-s-apply", "退款原因", "提交申请");
        tap(first(apply.getWindow().getDecorView(), "退款原因"::equals));
        AppRun.idle(1000);
        AppRun.until(() -> reasons(1) != null);
        android.widget.ListView reasons = reasons(1);
        reasons.performItemClick(reasons.getChildAt(0), 0, 0);
        AppRun.idle(1000);
        Activity mode = opens(first(apply.getWindow().getDecorView(), "提交申请"::equals));
        List<String> ways = AppRun.shown(mode, "order-s-mode", "上门取件", "自行寄回");
        assertEquals(com.peldavio.mall.refund.activity.RefundModeActivity.class, mode.getClass());
        assertTrue(ways.toString(), ways.contains("上门取件") && ways.contains("自行寄回"));
        tap(first(mode.getWindow().getDecorView(), "自行寄回"::equals));
        AppRun.idle(500);
        mode.findViewById(com.peldavio.mall.R.id.tv_sure).performClick();
        Activity refund = AppRun.nextWithin(10_000);
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        AppRun.idle(2000);
        List<String> asked = AppRun.shown(refund, "order-s-return", "尺码不合适", "自行寄回");
        assertEquals(com.peldavio.mall.refund.activity.RefundActivity.class, refund.getClass());
        assertTrue(asked.toString(), asked.contains("尺码不合适") && asked.contains("自行寄回") && asked.stream().noneMatch(t -> t.startsWith("已预约")));
        // back on the orders list, "all": the goods' row refreshed from the backend's answer for the item
        for (Activity top : List.of(refund, apply, select, detail)) top.finish();
        AppRun.idle(1000);
        tap(tabs.getTabAt(0).view);
        List<String> row = AppRun.shown(orders, "order-s-after", "查看售后");
        assertTrue(row.toString(), row.contains("查看售后"));
    }

    /**
     * 晒单 of a completed order: a card-paid order ships (30 seconds after payment) and the user
     * confirms its receipt from its detail; 全部订单 then opens with the order's time, and its 晒单 tab
     * lists the goods, and 已发布 nothing yet; 去开箱 opens the publish page, whose 关联商品 lists the
     * goods bought under 我的订单 (with their select mark and picture) and closes; the user publishes a
     * photo on the goods, and 已发布 then holds the order, whose 查看开箱 opens 我的Fabs with the user's
     * post on the shirt (its goods in the size bought), and 待发布 no longer does; 全部, opened again, and the
     * order's details offer 查看开箱 on the goods, which opens the post.
     */
    @Test
    @Config(shadows = CommunityJobsTest.JobSystem.class)
    public void unboxACompletedOrder() throws Exception {
        Activity main = loggedIn();
        Activity paid = paidOrder(main, "FB-10000-0006", "13900006666");
        AppRun.idle(25_000); // on the order's detail the user waits for the goods to be sent (30 s after payment, some 6 s of which have passed)
        paid.finish();
        Activity shipped = routed(app.router.Router.INSTANCE.route("/order/MyOrdersListActivity").withInt(0, "page_index").withInt(0, "orderType"));
        AppRun.until(() -> first(page(shipped, 0), t -> t.startsWith("MUYAN")) != null);
        Activity detail = opens(first(page(shipped, 0), t -> t.startsWith("MUYAN")));
        detail.findViewById(com.peldavio.mall.R.id.btn_enter).performClick();
        AppRun.idle(1000);
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(com.peldavio.common.R.id.tv_ui_confirm).performClick();
        AppRun.idle(2500);
        AppRun.shown(detail, "order-b-done", detail.getString(com.peldavio.mall.R.string.order_completed));
        for (Activity top : List.of(detail, shipped)) top.finish();
        AppRun.idle(1000);

        Activity orders = routed(app.router.Router.INSTANCE.route("/order/MyOrdersListActivity").withInt(0, "page_index").withInt(0, "orderType"));
        com.google.android.material.tabs.TabLayout tabs = orders.findViewById(com.peldavio.mall.R.id.my_orders_tab);
        tap(tabs.getTabAt(5).view);
        String go = orders.getString(com.peldavio.mall.R.string.go_unboxing), see = orders.getString(com.peldavio.mall.R.string.see_unboxing);
        List<String> toShare = AppRun.shown(orders, "order-b-unboxing", "亚麻宽松衬衫", go);
        assertTrue(toShare.toString(), toShare.contains("亚麻宽松衬衫") && toShare.contains(go)
                && toShare.stream().anyMatch(t -> t.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"))); // the order's time

        orders.findViewById(com.peldavio.mall.R.id.tv_has_publish).performClick(); // 已发布: nothing published yet
        AppRun.until(() -> first(page(orders, 5), go::equals) == null);
        AppRun.idle(1500);
        AppRun.show(orders, "order-b-none-published");
        assertTrue(first(page(orders, 5), see::equals) == null && first(page(orders, 5), "亚麻宽松衬衫"::equals) == null);
        orders.findViewById(com.peldavio.mall.R.id.tv_no_publish).performClick();
        AppRun.until(() -> first(page(orders, 5), go::equals) != null);

        Activity publish = opens(first(page(orders, 5), go::equals));
        assertEquals(com.peldavio.fabs.activity.AddFabLineActivity.class, publish.getClass());
        Activity link = opens(publish.findViewById(com.peldavio.fabs.R.id.ll_link_my_goods));
        List<String> owned = AppRun.shown(link, "order-b-link-goods", "我的订单", "亚麻宽松衬衫");
        assertEquals(com.peldavio.fabs.activity.LinkGoodsActivity.class, link.getClass());
        assertTrue(owned.toString(), owned.contains("我的订单") && owned.contains("亚麻宽松衬衫"));
        View row = first(link.getWindow().getDecorView(), "亚麻宽松衬衫"::equals);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        View picture = row.findViewById(com.peldavio.fabs.R.id.sku_img), mark = row.findViewById(com.peldavio.fabs.R.id.goods_status_sw_btn);
        assertTrue(mark.isShown() && mark.getWidth() > 0 && mark.getHeight() > 0);
        float dp = link.getResources().getDisplayMetrics().density;
        assertTrue(picture.getWidth() + "x" + picture.getHeight(), picture.isShown() && picture.getWidth() >= 40 * dp && picture.getHeight() >= 40 * dp
                && picture.getWidth() <= row.getWidth() && picture.getHeight() <= link.getWindow().getDecorView().getHeight());
        View close = link.findViewById(com.peldavio.fabs.R.id.iv_close);
        assertTrue(close.isShown() && close.getWidth() > 0 && close.getHeight() > 0);
        close.performClick();
        AppRun.idle(500);
        assertTrue(link.isFinishing());
        View linked = ((ViewGroup) publish.findViewById(com.peldavio.fabs.R.id.recycler_select_goods)).getChildAt(0); // the order's goods, a thumbnail row
        AppRun.show(publish, "order-b-publish");
        View thumb = linked.findViewById(com.peldavio.fabs.R.id.sku_img);
        AppRun.drawn(thumb, 40);
        assertTrue(thumb.getWidth() + "x" + thumb.getHeight() + " in " + linked.getWidth() + "x" + linked.getHeight(), thumb.getRight() < linked.getWidth() / 2
                && thumb.getBottom() <= linked.getHeight() && linked.findViewById(com.peldavio.fabs.R.id.brand_name_text).getLeft() >= thumb.getRight());
        AppRun.drawn(linked.findViewById(com.peldavio.fabs.R.id.iv_close), 16);

        // a photo from the album and a line of text on the linked goods, published (the upload service sends the post)
        CommunityJobsTest.galleryWith(600, 800, android.graphics.Color.rgb(200, 120, 90));
        androidx.recyclerview.widget.RecyclerView photos = publish.findViewById(com.peldavio.fabs.R.id.recycler_view);
        photos.findViewHolderForAdapterPosition(0).itemView.findViewById(com.peldavio.fabs.R.id.iv_album).performClick(); // the add tile
        AppRun.idle(500);
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES"); // the user allows the album
        Activity album = AppRun.next();
        AppRun.idle(1500);
        androidx.recyclerview.widget.RecyclerView grid = CommunityJobsTest.findList(album.getWindow().getDecorView());
        grid.findViewHolderForAdapterPosition(1).itemView.performClick(); // the camera tile first, then the picture
        AppRun.idle(300);
        tap(first(album.getWindow().getDecorView(), "完成(1/9)"::equals));
        AppRun.idle(300);
        shadowOf(publish).receiveResult(new android.content.Intent(publish, com.peldavio.easyphotos.ui.EasyPhotosActivity.class),
                shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
        AppRun.idle(1000);
        ((TextView) publish.findViewById(com.peldavio.fabs.R.id.et_content)).setText("亚麻衬衫很合身");
        tap(first(publish.getWindow().getDecorView(), "发布"::equals));
        AppRun.idle(3000);
        assertTrue(publish.isFinishing());
        CommunityJobsTest.JobSystem.runWork();
        AppRun.idle(2000);
        AppRun.until(() -> com.peldavio.oss.UploadPublishHelper.getInstance().getTaskingList().isEmpty()); // done on the uploader's threads

        orders.findViewById(com.peldavio.mall.R.id.tv_has_publish).performClick();
        AppRun.until(() -> first(page(orders, 5), see::equals) != null);
        List<String> published = AppRun.show(orders, "order-b-published");
        assertTrue(published.toString(), published.contains("亚麻宽松衬衫"));
        Activity posts = opens(first(page(orders, 5), see::equals));
        List<String> shared = AppRun.shown(posts, "order-b-posts", "我的Fabs", "亚麻衬衫很合身");
        assertEquals(com.peldavio.fabs.activity.GoGoodsFabsListActivity.class, posts.getClass());
        assertTrue(shared.toString(), shared.contains("我的Fabs") && shared.contains("亚麻衬衫很合身") && shared.contains("M 尺码")); // the post's goods: the size bought
        posts.finish();
        AppRun.idle(1000);
        orders.findViewById(com.peldavio.mall.R.id.tv_no_publish).performClick(); // 待发布: the order no longer
        AppRun.until(() -> first(page(orders, 5), see::equals) == null);
        AppRun.idle(1500);
        assertTrue(first(page(orders, 5), go::equals) == null && first(page(orders, 5), "亚麻宽松衬衫"::equals) == null);
        orders.finish();
        Activity all = routed(app.router.Router.INSTANCE.route("/order/MyOrdersListActivity").withInt(0, "page_index").withInt(0, "orderType")); // 全部, opened again
        AppRun.until(() -> first(page(all, 0), see::equals) != null);
        AppRun.show(all, "order-b-all-published");
        assertTrue(first(page(all, 0), go::equals) == null);
        Activity again = opens(first(page(all, 0), t -> t.startsWith("MUYAN"))); // the order's details
        List<String> details = AppRun.shown(again, "order-b-detail-published", see);
        assertTrue(details.toString(), details.contains(see) && !details.contains(go));
        Activity mine = opens(first(again.getWindow().getDecorView(), see::equals));
        assertTrue(mine instanceof com.peldavio.fabs.activity.GoGoodsFabsListActivity && AppRun.shown(mine, "order-b-detail-posts", "亚麻衬衫很合身").contains("亚麻衬衫很合身"));
    }

    /** A new user logged in opens the purchase main screen, which, with no code yet, hands over to the code screen and closes. */
    private static Activity purchaseCodeScreen() throws Exception {
        AppRun.login(newPhone());
        routed(app.router.Router.INSTANCE.route("/purchase/PurchaseMainActivity")); // it asks the backend for the user's code
        Activity code = AppRun.nextWithin(10_000);
        AppRun.idle(1000);
        return code;
    }

    /** A new user binds the staff code FBSTAFF1 on the code screen: the purchase main screen, once it shows its goods from the backend. */
    private static Activity staffMall() throws Exception {
        Activity code = purchaseCodeScreen();
        ((TextView) code.findViewById(com.peldavio.pay.R.id.et_code)).setText("FBSTAFF1");
        code.findViewById(com.peldavio.pay.R.id.cb_button).performClick();
        Activity main = opens(code.findViewById(com.peldavio.pay.R.id.btn_confirm));
        AppRun.idle(1000);
        AppRun.until(() -> first(main.getWindow().getDecorView(), "直筒羊毛长裤"::equals) != null); // the purchase goods, from the backend
        return main;
    }

    /**
     * Staff purchase order: with the staff code bound, the user puts a size of a purchase goods in
     * the purchase cart, settles it, adds an address, submits, and reaches the purchase pay page,
     * which leaves the order unpaid; the order tab's invitor entry shows the bound code.
     */
    @Test
    public void staffPurchaseOrder() throws Exception {
        Activity main = staffMall();

        Activity goods = opens(first(main.getWindow().getDecorView(), "直筒羊毛长裤"::equals));
        AppRun.idle(500);
        goods.findViewById(com.peldavio.pay.R.id.bottom_view).performClick();
        AppRun.idle(1500);
        Dialog sizes = ShadowDialog.getLatestDialog();
        if (sizes == null || !sizes.isShowing()) { // the first tap only fetched the sizes
            goods.findViewById(com.peldavio.pay.R.id.bottom_view).performClick();
            AppRun.idle(1500);
            dialogWith("M");
            sizes = ShadowDialog.getLatestDialog();
        }
        View root = sizes.getWindow().getDecorView();
        AppRun.show(root, "order-po-sizes");
        tap(first(root, "M"::equals));
        AppRun.idle(500);
        root.findViewById(com.peldavio.pay.R.id.bottom_view).performClick();
        AppRun.idle(1500);
        AppRun.toastShows(goods.getString(com.peldavio.pay.R.string.has_add_to_cart));
        goods.finish();
        AppRun.idle(1000);

        main.findViewById(com.peldavio.pay.R.id.cart).performClick();
        AppRun.idle(2000);
        AppRun.until(() -> AppRun.texts(main.getWindow().getDecorView()).contains("直筒羊毛长裤")); // the purchase cart, from the backend
        main.findViewById(com.peldavio.pay.R.id.btn_to_buy).performClick(); // nothing chosen yet
        AppRun.idle(500);
        assertEquals(main.getString(com.peldavio.pay.R.string.select_settlement_goods), ShadowToast.getTextOfLatestToast());
        main.findViewById(com.peldavio.pay.R.id.all_goods_status_btn).performClick();
        AppRun.idle(1000);
        AppRun.show(main, "order-po-cart");
        Activity confirm = opens(main.findViewById(com.peldavio.pay.R.id.btn_to_buy));
        AppRun.idle(500);
        AppRun.show(confirm, "order-po-confirm");
        AppRun.drawn(confirm.findViewById(com.peldavio.pay.R.id.sku_img), 60); // the goods' picture
        addressFrom(confirm, confirm.findViewById(com.peldavio.pay.R.id.tv_add_address), "赵六", "13900005555");
        confirm.findViewById(com.peldavio.pay.R.id.tv_submit).performClick();
        Activity pay = AppRun.nextWithin(10_000);
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        AppRun.idle(2000);
        List<String> payTexts = AppRun.show(pay, "order-po-pay");
        assertEquals(com.peldavio.pay.activity.PurchasePaymentPlatformActivity.class, pay.getClass());
        pay.findViewById(com.peldavio.pay.R.id.tv_enter).performClick(); // WeChat pays it: not on this phone, the order stays unpaid
        AppRun.idle(1000);
        AppRun.until(() -> pay.getString(com.peldavio.pay.R.string.not_install_wechat).equals(AccountJobsTest.lastToast()));
        assertEquals(pay.getString(com.peldavio.pay.R.string.not_install_wechat), AccountJobsTest.lastToast()); // utilcode's toast, with its own view
        pay.finish();
        AppRun.idle(1000);

        main.findViewById(com.peldavio.pay.R.id.order).performClick();
        AppRun.idle(2000);
        List<String> listed = AppRun.shown(main, "order-po-orders", "待付款");
        assertTrue(listed.toString(), listed.contains("待付款")); // the order, still unpaid
        Activity invitor = opens(main.findViewById(com.peldavio.pay.R.id.iv_invite));
        List<String> who = AppRun.shown(invitor, "order-po-invitor", "FBSTAFF1");
        assertTrue(who.toString(), who.contains("FBSTAFF1") && who.contains("修改")); // the code, and the word that changes it

        // The order in the purchase orders list opens its details, from the backend's order
        invitor.finish();
        AppRun.idle(1000);
        Activity detail = opens(first(main.getWindow().getDecorView(), "待付款"::equals)); // the row (its goods open the goods)
        List<String> shows = AppRun.shown(detail, "order-po-detail", "直筒羊毛长裤", "赵六", "待付款");
        assertEquals(com.peldavio.purchase.activity.PurchaseOrderDetailsActivity.class, detail.getClass());
        assertTrue(shows.toString(), shows.contains("直筒羊毛长裤") && shows.contains("赵六") && shows.contains("待付款"));
    }

    /**
     * Staff purchase home: a staff user (the backend takes 138 numbers for staff) opens
     * 设置 › 员工内购; the invite tab shows its figures and incentive, the purchase tab its figures
     * and code, and a 素材 tile opens the preview of its picture.
     */
    @Test
    public void staffPurchaseHome() throws Exception {
        Activity settings = AccountJobsTest.linked("138" + newPhone().substring(3), "fabrique:///setting/list");
        View entry = settings.findViewById(com.peldavio.account.R.id.ll_invite_code);
        AppRun.until(entry::isShown); // once the backend's settings say the user is staff
        Activity home = opens(entry);
        List<String> invite = AppRun.shown(home, "order-ph-new", "邀新数据", "邀请注册", "总激励 ¥0");
        assertEquals(com.peldavio.purchase.activity.PurchaseHomeActivity.class, home.getClass());
        assertTrue(invite.toString(), invite.contains("邀新") && invite.contains("内购推广") && invite.contains("¥0"));
        tap(home.findViewById(com.peldavio.purchase.R.id.cl_purchase));
        AppRun.idle(1000);
        List<String> mine = AppRun.shown(home, "order-ph-purchase", "FBSTAFF1", "第1名");
        assertTrue(mine.toString(), mine.contains("我的内购码") && mine.contains("第1名"));
        // the materials: the staff goods' pictures, further down the tab
        androidx.recyclerview.widget.RecyclerView materials = home.findViewById(com.peldavio.purchase.R.id.rv_material);
        AppRun.until(() -> materials.getChildCount() > 0);
        View tile = materials.getChildAt(0);
        ((androidx.core.widget.NestedScrollView) materials.getParent().getParent()).scrollTo(0, home.findViewById(com.peldavio.purchase.R.id.tv_material).getTop());
        AppRun.idle(500);
        List<String> tiles = AppRun.show(home, "order-ph-material");
        assertTrue(tiles.toString(), tile.isShown() && tiles.contains("素材"));
        Activity preview = opens(tile);
        String first = "1/" + materials.getAdapter().getItemCount(); // the first of the materials' pictures
        List<String> shows = AppRun.shown(preview, "order-ph-preview", first);
        assertEquals(com.peldavio.purchase.activity.PurchaseImageVideoPreviewActivity.class, preview.getClass());
        assertTrue(shows.toString(), shows.contains(first));
    }

    /**
     * Staff purchase: the purchase main screen (the route that the "inPurchase" link's handler
     * takes; the link itself opens nothing here) sends a user without a code to the code screen: a
     * wrong code shows the backend's message, the right one opens the purchase mall with its goods.
     */
    @Test
    public void staffPurchase() throws Exception {
        Activity code = purchaseCodeScreen();
        AppRun.show(code, "order-p-code");
        assertEquals(com.peldavio.purchase.activity.PurchaseCodeActivity.class, code.getClass());
        TextView input = code.findViewById(com.peldavio.pay.R.id.et_code);
        input.setText("FBWRONG1");
        code.findViewById(com.peldavio.pay.R.id.cb_button).performClick(); // the agreement box
        code.findViewById(com.peldavio.pay.R.id.btn_confirm).performClick();
        AppRun.idle(1500);
        AppRun.toastShows("内购码无效");
        input.setText("FBSTAFF1");
        Activity main = opens(code.findViewById(com.peldavio.pay.R.id.btn_confirm));
        AppRun.idle(1000);
        List<String> texts = AppRun.shown(main, "order-p-main", "Fabrique 员工内购");
        assertEquals(com.peldavio.purchase.activity.PurchaseMainActivity.class, main.getClass());
        assertTrue(texts.toString(), texts.contains("Fabrique 员工内购"));

        // search: the mall's search box opens the search screen; a keyword lists its goods
        Activity search = opens(main.findViewById(com.peldavio.pay.R.id.et_search));
        TextView keyword = search.findViewById(com.peldavio.pay.R.id.et_search);
        keyword.setText("羊毛");
        keyword.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        AppRun.idle(2000);
        List<String> found = AppRun.shown(search, "order-p-search", "羊毛圆领针织衫", "直筒羊毛长裤");
        assertTrue(found.toString(), found.contains("羊毛圆领针织衫") && found.contains("直筒羊毛长裤") && !found.contains("亚麻宽松衬衫"));

        // goods: a found item opens its purchase detail
        Activity goods = opens(first(search.getWindow().getDecorView(), "直筒羊毛长裤"::equals));
        AppRun.idle(500);
        AppRun.show(goods, "order-p-goods");
        assertEquals(com.peldavio.purchase.activity.PurchaseGoodsDetailActivity.class, goods.getClass());
        goods.finish(); // the user leaves; its late answers then show no loading dialog in the next test
        AppRun.idle(1000);

        // the goods with a cover video: the play button on its first page starts the video (off Wi-Fi the only way)
        keyword.setText("半裙");
        keyword.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        AppRun.idle(2000);
        Activity skirt = opens(first(search.getWindow().getDecorView(), "高腰A字半裙"::equals));
        com.peldavio.purchase.view.PurchaseGoodsDetailHeaderBannerView banner = skirt.findViewById(com.peldavio.pay.R.id.rl_pagerView);
        AppRun.until(() -> banner.fragments != null && !banner.fragments.isEmpty() && banner.fragments.get(0).getView() != null);
        View page = banner.fragments.get(0).requireView();
        AppRun.show(skirt, "order-p-video-goods");
        AppRun.drawn(page.findViewById(com.peldavio.pay.R.id.btn_video), 40);
        tap(page.findViewById(com.peldavio.pay.R.id.btn_video));
        com.shuyu.gsyvideoplayer.video.base.GSYVideoView player = page.findViewById(com.peldavio.pay.R.id.page_video);
        AppRun.until(() -> player.getCurrentState() == com.shuyu.gsyvideoplayer.video.base.GSYVideoView.CURRENT_STATE_PLAYING); // prepared off the main thread
        AppRun.show(skirt, "order-p-video-playing");
        assertTrue(player.getUrl(), player.isShown() && player.getUrl().endsWith("/video/s2003.mp4")
                && player.getCurrentState() == com.shuyu.gsyvideoplayer.video.base.GSYVideoView.CURRENT_STATE_PLAYING);
        skirt.finish();
        AppRun.idle(1000);
    }

    /** Opens the filter's picker of row, where the user picks item and confirms: hands the pick back to the filter; the picker's texts before the pick. */
    private static List<String> pickIn(Activity filter, int row, String name, String item) throws Exception {
        Activity picker = opens(filter.findViewById(row));
        List<String> listed = AppRun.shown(picker, "order-pf-" + name, item);
        tap(first(picker.getWindow().getDecorView(), item::equals));
        AppRun.idle(500);
        AppRun.show(picker, "order-pf-" + name + "-picked");
        AppRun.drawn(picker.findViewById("designer".equals(name) ? com.peldavio.search.R.id.iv_remove : com.peldavio.search.R.id.iv_close), 16); // the pick's remove mark
        tap(first(picker.getWindow().getDecorView(), t -> t.startsWith("确定")));
        handBack(picker, filter);
        return listed;
    }

    /**
     * Staff purchase filter: with the staff code bound, the mall's filter icon opens the filter;
     * its 分类 row opens the category picker, where the user picks 针织 and confirms; the filter
     * shows the pick, and its 确定 narrows the mall's goods to the knitwear.
     */
    @Test
    public void staffPurchaseFilter() throws Exception {
        Activity main = staffMall();

        Activity filter = opens(main.findViewById(com.peldavio.pay.R.id.iv_filter));
        List<String> rows = AppRun.shown(filter, "order-pf-filter", "尺码", "颜色", "设计师", "分类", "重置");
        assertEquals(com.peldavio.search.activity.SearchFilterActivity.class, filter.getClass());
        assertTrue(rows.toString(), rows.containsAll(List.of("尺码", "颜色", "设计师", "分类", "重置")));
        List<String> kinds = pickIn(filter, com.peldavio.pay.R.id.rl_category, "category", "针织");
        assertTrue(kinds.toString(), kinds.containsAll(List.of("上装", "衬衫", "针织", "下装", "半裙", "长裤")));
        List<String> chosen = AppRun.shown(filter, "order-pf-filter-chosen", "已选1项");
        assertTrue(chosen.toString(), chosen.contains("已选1项"));

        filter.findViewById(com.peldavio.pay.R.id.tv_confirm).performClick();
        AppRun.idle(1000);
        AppRun.until(() -> AppRun.texts(main.getWindow().getDecorView()).contains("羊毛圆领针织衫")
                && !AppRun.texts(main.getWindow().getDecorView()).contains("直筒羊毛长裤"));
        List<String> knits = AppRun.show(main, "order-pf-mall");
        assertTrue(knits.toString(), knits.contains("羊毛圆领针织衫") && !knits.contains("直筒羊毛长裤"));

        // the other pickers: each opens from its row, picks one and comes back with the pick shown
        Activity again = opens(main.findViewById(com.peldavio.pay.R.id.iv_filter));
        pickIn(again, com.peldavio.pay.R.id.rl_size, "size", "M");
        pickIn(again, com.peldavio.pay.R.id.rl_color, "color", "灰色");
        pickIn(again, com.peldavio.pay.R.id.rl_designer, "designer", "LINSHAN 林杉");
        List<String> all = AppRun.shown(again, "order-pf-filter-all", "已选1项");
        assertEquals(all.toString(), 4, all.stream().filter("已选1项"::equals).count());
    }

    /** Fills the new-address screen as a user does (name, phone, the region from the picker, the street) and saves it; an empty name first shows the app's message. */
    private static void addAddress(Activity add, String name, String phone) throws Exception {
        add.findViewById(com.peldavio.mall.R.id.save_btn).performClick();
        AppRun.idle(300);
        assertEquals(add.getString(com.peldavio.mall.R.string.please_write_receive_men), ShadowToast.getTextOfLatestToast());
        AppRun.addAddress(add, name, phone);
    }

    @Test
    public void myCoupons() throws Exception {
        Activity main = AppRun.login(newPhone());
        main.findViewById(com.peldavio.oss.R.id.cl_mine).performClick();
        AppRun.idle(1500);
        app.route.CouponRouter.openCoupon(); // what cl_gift's own click handler calls: the logged-in tab opens the backend's link instead, which opens nothing here
        Activity coupons = AppRun.nextWithin(10_000);
        AppRun.idle(1500);
        List<String> texts = AppRun.shown(coupons, "order-c-coupons", "新人券", "满减券");
        assertEquals(com.peldavio.user.coupon.activity.MyCouponActivity.class, coupons.getClass());
        assertTrue(texts.toString(), texts.contains("新人券") && texts.contains("满减券")); // a new user's coupons, both usable
        // the used and expired ones: none yet, the app says so
        Activity invalid = opens(coupons.findViewById(com.peldavio.user.R.id.tv_invalid_coupon));
        List<String> none = AppRun.shown(invalid, "order-c-invalid", invalid.getString(com.peldavio.user.R.string.no_invalid_coupon));
        assertTrue(none.toString(), none.contains(invalid.getString(com.peldavio.user.R.string.no_invalid_coupon)) && !none.contains("新人券"));
        // the store's invalid coupons, from the title bar's right text: the backend holds none for a new user
        Activity store = opens(AppRun.withText(invalid.getWindow().getDecorView(), "门店失效礼券"));
        assertEquals(com.peldavio.user.coupon.activity.DianPlusInvalidCouponActivity.class, store.getClass());
        List<String> storeNone = AppRun.shown(store, "order-c-invalid-store", "暂无门店失效礼券");
        assertTrue(storeNone.toString(), storeNone.contains("暂无门店失效礼券") && !storeNone.contains("新人券"));
    }

    /** Opens the address list row at index (0 the first address) in the editor. */
    private static Activity editRow(Activity list, int index) throws Exception {
        androidx.recyclerview.widget.RecyclerView rows = list.findViewById(com.peldavio.mall.R.id.rcv_address_list);
        AppRun.until(() -> rows.getChildCount() > index + 1);
        View row = rows.getChildAt(index + 1); // row 0 is the header
        View mark = row.findViewById(com.peldavio.mall.R.id.iv_address_edit);
        AppRun.drawn(mark, 24);
        Activity edit = opens(index == 0 ? row : mark); // the first by its row, the second by its edit mark
        assertEquals(com.peldavio.mall.address.activity.EditAddressActivity.class, edit.getClass());
        return edit;
    }

    @Test
    public void editAndDeleteAddresses() throws Exception {
        AppRun.login(newPhone());
        // the mine tab's address entry goes through a deep link that does nothing: the route its handler uses
        Activity list = routed(app.router.Router.INSTANCE.route("/address/MyAddressListActivity"));
        String none = list.getString(com.peldavio.common.R.string.no_data); // a new user has none: the list says so, no network failure
        List<String> empty = AppRun.shown(list, "order-a-empty", none);
        assertTrue(empty.toString(), empty.contains(none) && !empty.contains(list.getString(com.peldavio.common.R.string.common_network)));
        Activity add = opens(list.findViewById(com.peldavio.mall.R.id.add_btn));
        tap(add.findViewById(com.peldavio.mall.R.id.et_address_header)); // the region picker, closed by its mark
        View close = dialogWith("选择地区").findViewById(com.peldavio.mall.R.id.iv_close);
        AppRun.drawn(close, 24);
        tap(close);
        AppRun.idle(1000);
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        addAddress(add, "张三", "13900001111");
        handBack(add, list);
        addressFrom(list, list.findViewById(com.peldavio.mall.R.id.add_btn), "李四", "13900002222");
        List<String> both = AppRun.shown(list, "order-a-list", "张三", "李四");
        assertTrue(both.toString(), both.contains("张三") && both.contains("李四") && !both.contains(none));

        // edit: an emptied name shows the app's message; a new name is saved and listed
        Activity edit = editRow(list, 0);
        AppRun.show(edit, "order-a-edit");
        ((com.peldavio.mall.address.view.EditTextWithClearView) edit.findViewById(com.peldavio.mall.R.id.et_name)).setText(" ");
        edit.findViewById(com.peldavio.mall.R.id.save_btn).performClick();
        AppRun.idle(1000); // the app takes a second tap within a second as the same tap
        assertEquals(edit.getString(com.peldavio.mall.R.string.please_write_receive_men), ShadowToast.getTextOfLatestToast());
        ((com.peldavio.mall.address.view.EditTextWithClearView) edit.findViewById(com.peldavio.mall.R.id.et_name)).setText("王五");
        tap(edit.findViewById(com.peldavio.mall.R.id.et_address_header)); // the edit page's region picker, from the regions it loaded
        View picker = dialogWith("广东省");
        for (String region : new String[]{"广东省", "深圳市", "福田区"}) {
            tap(first(picker, region::equals));
            AppRun.idle(700);
        }
        edit.findViewById(com.peldavio.mall.R.id.save_btn).performClick();
        AppRun.idle(1500);
        handBack(edit, list);
        assertEquals(-3, shadowOf(edit).getResultCode());
        AppRun.until(() -> AppRun.texts(list.getWindow().getDecorView()).contains("王五") && !AppRun.texts(list.getWindow().getDecorView()).contains("张三"));
        List<String> edited = AppRun.show(list, "order-a-edited");
        assertTrue(edited.toString(), edited.contains("王五") && !edited.contains("张三") && edited.toString().contains("福田区"));

        // delete the other one after the app's confirmation
        Activity del = editRow(list, 1);
        tap(first(del.getWindow().getDecorView(), del.getString(com.peldavio.mall.R.string.common_delete)::equals));
        AppRun.idle(800);
        View confirm = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppRun.show(confirm, "order-a-delete");
        confirm.findViewById(com.peldavio.common.R.id.tv_ui_confirm).performClick();
        AppRun.idle(1500);
        handBack(del, list);
        assertEquals(-4, shadowOf(del).getResultCode());
        AppRun.until(() -> !AppRun.texts(list.getWindow().getDecorView()).contains("李四"));
        List<String> left = AppRun.show(list, "order-a-left");
        assertTrue(left.toString(), left.contains("王五") && !left.contains("李四"));
    }

    /** Moving the coupon pick from the order's coupon to another tells the page which coupon was given up. */
    @Test
    public void aCouponPickedInsteadOfAnotherNamesTheOneGivenUp() {
        java.util.Map<?, ?> posted = secondCouponPicked(coupons -> new com.peldavio.common.adapter.ItemClickActionListener(coupons, 1, 0));
        assertEquals("c2", posted.get("coupon_id"));
        assertEquals("c1", posted.get("before_coupon_id"));
    }

    /** The gift card list's own click handler, moving the pick from one card to another, names the card given up too. */
    @Test
    public void aGiftCardPickedInsteadOfAnotherNamesTheOneGivenUp() {
        java.util.Map<?, ?> posted = secondCouponPicked(coupons -> new com.peldavio.common.adapter.AdapterItemClickListener(coupons, 1, 0));
        assertEquals("c2", posted.get("coupon_id"));
        assertEquals("c1", posted.get("before_coupon_id"));
    }

    /** With c1 of the coupons c1, c2 picked, taps c2 through the listener that tap makes; returns what the pick posts. */
    private static java.util.Map<?, ?> secondCouponPicked(java.util.function.Function<com.peldavio.common.adapter.GiftCouponAdapter, View.OnClickListener> tap) {
        com.peldavio.common.adapter.GiftCouponAdapter coupons = new com.peldavio.common.adapter.GiftCouponAdapter(2);
        for (String id : List.of("c1", "c2")) {
            com.peldavio.common.bean.coupon.CouponItemData coupon = new com.peldavio.common.bean.coupon.CouponItemData();
            coupon.setCouponId(id);
            coupon.setCanSelect(true);
            coupons.getItems().add(coupon);
        }
        coupons.getItems().get(0).setSelect(true); // the order's coupon, picked as the page opens
        coupons.setSelectedIndex(0);
        List<java.util.HashMap> posted = new java.util.ArrayList<>();
        androidx.lifecycle.Observer<java.util.HashMap> seen = posted::add;
        com.jeremyliao.liveeventbus.LiveEventBus.get("update_select_coupon", java.util.HashMap.class).observeForever(seen);
        tap.apply(coupons).onClick(new View(org.robolectric.RuntimeEnvironment.getApplication()));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        com.jeremyliao.liveeventbus.LiveEventBus.get("update_select_coupon", java.util.HashMap.class).removeObserver(seen);
        return posted.get(posted.size() - 1);
    }

    /** Six linked goods are the most: tapping a seventh goods row's mark leaves it unselected and says so. */
    @Test
    public void aSeventhGoodsIsNotLinked() {
        android.content.Context c = org.robolectric.RuntimeEnvironment.getApplication();
        com.peldavio.common.view.GoodsStatusSwitchButton mark = new com.peldavio.common.view.GoodsStatusSwitchButton(c);
        fabs.ui.ItemLinkGoodsBinding row = new fabs.ui.ItemLinkGoodsBinding(new androidx.constraintlayout.widget.ConstraintLayout(c), new TextView(c), new TextView(c),
                new TextView(c), new TextView(c), mark, new android.widget.LinearLayout(c), new android.widget.ImageView(c), new androidx.appcompat.widget.AppCompatTextView(c));
        java.util.ArrayList<com.peldavio.common.bean.fabs.MyLinkGoods> selected = new java.util.ArrayList<>();
        for (int i = 0; i < 6; i++) selected.add(new com.peldavio.common.bean.fabs.MyLinkGoods());
        new com.peldavio.fabs.holder.GoodsSelectListener(new com.peldavio.common.bean.fabs.MyLinkGoods(), new com.peldavio.fabs.holder.LinkGoodsHolder(row), selected, null).onClick(mark);
        assertEquals(6, selected.size());
        assertEquals(1, mark.getStatus());
        assertEquals("最多选择6件商品", ShadowToast.getTextOfLatestToast());
    }

    /** A purchase goods' size dialog opened with no size chosen picks the recommended size; that size sold out, it cannot be confirmed. */
    @Test
    public void aSoldOutRecommendedSizeCannotBeConfirmed() throws Exception {
        Activity main = staffMall();
        Activity goods = opens(first(main.getWindow().getDecorView(), "直筒羊毛长裤"::equals));
        SizeLength s = new SizeLength();
        s.setSize("S");
        s.setStockNum(2);
        SizeLength m = new SizeLength();
        m.setSize("M");
        TileData tile = new TileData();
        tile.getSkuList().add(s);
        tile.getSkuList().add(m);
        SizeInfo info = new SizeInfo();
        info.setStockNum(2);
        info.setCartRecommendedSize("M");
        info.getTileData().add(tile);
        SizeSelectDialog2 dialog = new SizeSelectDialog2((PurchaseGoodsDetailActivity) goods);
        dialog.setMSpuInfo(new SpuInfo());
        dialog.setMSizeInfo(info);
        dialog.refreshSizeViews();
        assertEquals("M", dialog.getSelectedSizeLength().getSize());
        assertFalse(dialog.getBottomView().isEnabled());
    }

    /** The steps that a refund has reached are drawn dark on its detail's progress bar, the steps to come grey. */
    @Test
    public void aRefundsReachedStepsAreDrawnDark() {
        com.peldavio.mall.refund.view.ScheduleView steps = new com.peldavio.mall.refund.view.ScheduleView(org.robolectric.RuntimeEnvironment.getApplication());
        steps.setSelectedNode(1, true); // as the refund's detail shows refund status 1
        steps.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        steps.layout(0, 0, steps.getMeasuredWidth(), steps.getMeasuredHeight());
        android.graphics.Bitmap picture = android.graphics.Bitmap.createBitmap(steps.getWidth(), steps.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        steps.draw(new android.graphics.Canvas(picture));
        int[] px = new int[picture.getWidth() * picture.getHeight()];
        picture.getPixels(px, 0, picture.getWidth(), 0, 0, picture.getWidth(), picture.getHeight());
        assertTrue(java.util.Arrays.stream(px).anyMatch(p -> p == 0xFF031C24)); // the two steps reached
        assertTrue(java.util.Arrays.stream(px).anyMatch(p -> p == 0xFFCCCCCC)); // the step to come
    }

    /** The order's detail page, bound to the given answer of an order with no goods groups. */
    private static com.peldavio.mall.order.activity.OrderDetailsActivity orderDetailShowing(com.peldavio.common.bean.order.OrderDetailsBean.OrderDetailInfo order) throws Exception {
        AppRun.begin();
        com.peldavio.mall.order.activity.OrderDetailsActivity page = AppRun.start(com.peldavio.mall.order.activity.OrderDetailsActivity.class,
                new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.peldavio.mall.order.activity.OrderDetailsActivity.class).putExtra("order_id", "1"));
        AppRun.idle(500);
        order.setOrderTime("0");
        order.setOrderItemsGroup(new java.util.ArrayList<>());
        page.bindOrderDetail(order);
        return page;
    }

    /** An unpaid order whose pay time has run out shows as cancelled, with no pay or cancel button. */
    @Test
    public void anUnpaidOrderOutOfPayTimeOffersNoPay() throws Exception {
        com.peldavio.common.bean.order.OrderDetailsBean.OrderDetailInfo order = new com.peldavio.common.bean.order.OrderDetailsBean().new OrderDetailInfo();
        order.setOrderStatus(1);
        order.setResidueTime(0); // the answer at the order's pay deadline
        com.peldavio.mall.order.activity.OrderDetailsActivity page = orderDetailShowing(order);
        assertFalse(page.findViewById(com.peldavio.mall.R.id.btn_to_pay).isShown());
        assertFalse(page.findViewById(com.peldavio.mall.R.id.btn_to_pay_cancel).isShown());
    }

    /**
     * The store orders' page of the goods to link, for a user who bought nothing in a store: its one row says so, and the list
     * has ended there, so a pull at its end asks for nothing more.
     */
    @Test
    public void theStoreOrdersToLinkEndAtTheirEmptyPage() throws Exception {
        loggedIn();
        Activity link = routed(app.router.Router.INSTANCE.route("/fabs/LinkGoodsActivity").withObject("my_link_goods_list", new java.util.ArrayList<>())
                .withInt(2, "my_link_goods_fragment_type")); // the publish page's link entry, on its store tab
        View page = null;
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) link).getSupportFragmentManager().getFragments()) {
            if (f instanceof com.peldavio.fabs.fragment.DianPlusLinkGoodsFragment) page = f.requireView();
        }
        androidx.recyclerview.widget.RecyclerView rows = page.findViewById(com.peldavio.fabs.R.id.recycler_view);
        AppRun.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        AppRun.show(link, "order-l-store-goods");
        assertEquals(1, rows.getAdapter().getItemCount()); // the row that says there are none
        com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = page.findViewById(com.peldavio.fabs.R.id.refresh_layout);
        assertTrue(refresh.isShown());
        assertFalse("the list has ended, yet a pull loads it again", refresh.autoLoadMore()); // the user pulls up at the end
    }

    /** A paid order, partly shipped with goods waiting to be received, offers to confirm their receipt. */
    @Test
    public void aPartlyShippedOrderOffersToConfirmReceipt() throws Exception {
        com.peldavio.common.bean.order.OrderDetailsBean.OrderDetailInfo order = new com.peldavio.common.bean.order.OrderDetailsBean().new OrderDetailInfo();
        order.setOrderStatus(2);
        order.setPartialDelivery(1);
        order.setWaitingReceiveItemsCount(1); // the answer of an order with one of its goods shipped
        com.peldavio.mall.order.activity.OrderDetailsActivity page = orderDetailShowing(order);
        assertTrue(page.findViewById(com.peldavio.mall.R.id.btn_enter).isShown());
    }

    /** A row of the orders list that showed the order of goods first and is then recycled for the order of goods second: the row. */
    private static View orderRowRecycled(com.peldavio.common.bean.order.OrderItemInfo first, com.peldavio.common.bean.order.OrderItemInfo second) throws Exception {
        AppRun.begin();
        com.peldavio.mall.order.activity.MyOrdersListActivity orders = AppRun.start(com.peldavio.mall.order.activity.MyOrdersListActivity.class,
                new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.peldavio.mall.order.activity.MyOrdersListActivity.class));
        AppRun.idle(500);
        java.util.ArrayList<com.peldavio.common.bean.mall.order.OrdersItemInfo> rows = new java.util.ArrayList<>();
        for (com.peldavio.common.bean.order.OrderItemInfo goods : List.of(first, second)) {
            com.peldavio.common.bean.mall.order.OrdersItemInfo order = new com.peldavio.common.bean.mall.order.OrdersItemInfo();
            order.setOrderTime("0");
            order.setOrderItems(new java.util.ArrayList<>(List.of(goods)));
            rows.add(order);
        }
        com.peldavio.mall.order.adapter.OrderListAdapter adapter = new com.peldavio.mall.order.adapter.OrderListAdapter(orders, rows, orders.getTabFragments().get(0));
        androidx.recyclerview.widget.RecyclerView list = new androidx.recyclerview.widget.RecyclerView(orders);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(orders));
        androidx.recyclerview.widget.RecyclerView.ViewHolder row = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);
        return row.itemView;
    }

    /** A recycled orders row whose goods' delivery tip opens a page (jump type 2) shows that goods' tip, not the last row's. */
    @Test
    public void aRecycledOrderRowShowsItsOwnDeliveryTip() throws Exception {
        com.peldavio.common.bean.order.OrderItemInfo inStock = new com.peldavio.common.bean.order.OrderItemInfo();
        inStock.setDeliverDesc("48小时内发货");
        com.peldavio.common.bean.order.OrderItemInfo preSale = new com.peldavio.common.bean.order.OrderItemInfo();
        preSale.setDeliverDesc("预售，30天内发货");
        preSale.setJumpType(2);
        View row = orderRowRecycled(inStock, preSale);
        assertEquals("预售，30天内发货", ((TextView) row.findViewById(com.peldavio.mall.R.id.tv_logistics_tip)).getText().toString());
    }

    /** A recycled orders row whose goods came with no real-pay amount shows none, not the last row's. */
    @Test
    public void aRecycledOrderRowShowsNoOtherRealPay() throws Exception {
        com.peldavio.common.bean.order.OrderItemInfo paid = new com.peldavio.common.bean.order.OrderItemInfo();
        paid.setRealPayMoneyStr("599");
        View row = orderRowRecycled(paid, new com.peldavio.common.bean.order.OrderItemInfo());
        TextView realPay = row.findViewById(com.peldavio.mall.R.id.total_goods_price_real_text);
        assertFalse(realPay.getText().toString(), realPay.getVisibility() == View.VISIBLE && realPay.getText().toString().contains("599"));
    }
}
