package com.peldavio.fabrique.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peldavio.fabrique.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.Predicate;

/** The order jobs of issue 25 (confirm order, pay, orders, after-sale, addresses, coupons, purchase), run from the app's start. */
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
        androidx.recyclerview.widget.RecyclerView list = mall.getFragments().get(mall.getCurrentPage()).requireView()
                .findViewById(com.peldavio.mall.R.id.recyclerview);
        list.getChildAt(0).performClick();
        AppRun.idle(3000);
        Activity detail = AppRun.next();
        AppRun.idle(2000);
        AppRun.show(detail, "order-0-detail");
        detail.findViewById(com.peldavio.mall.R.id.tv_buy).performClick();
        AppRun.idle(2000);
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
        Activity confirm = AppRun.next();
        AppRun.idle(1000);
        return confirm;
    }

    @Test
    public void confirmAnOrder() throws Exception {
        Activity confirm = confirmOrder(loggedIn());
        List<String> texts = AppRun.show(confirm, "order-1-confirm");
        assertEquals(com.peldavio.mall.order.activity.ConfirmOrderActivity.class, confirm.getClass());
        // no address yet: paying asks for one first
        confirm.findViewById(com.peldavio.mall.R.id.btn_to_pay).performClick();
        AppRun.idle(1500);
        Activity add = AppRun.next();
        AppRun.idle(1500);
        AppRun.show(add, "order-2-add-address");
        addAddress(add, "张三", "13900001111");
        AppRun.idle(1500);
        shadowOf(confirm).receiveResult(add.getIntent(), shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        AppRun.idle(2000);
        AppRun.show(confirm, "order-3-confirm-address");
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        Activity pay = AppRun.next();
        AppRun.idle(1500);
        List<String> payTexts = AppRun.show(pay, "order-4-pay");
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
        assertEquals(pay.getString(com.peldavio.pay.R.string.not_install_alipay), ShadowToast.getTextOfLatestToast());
        // leaving the pay page shows the order, unpaid
        pay.onBackPressed();
        AppRun.idle(1500);
        Activity detail = AppRun.next();
        AppRun.idle(1500);
        List<String> detailTexts = AppRun.show(detail, "order-5-detail");
        assertTrue(detailTexts.toString(), detailTexts.contains(detail.getString(com.peldavio.mall.R.string.waiting_for_pay)));

        // orders: the unpaid order is listed; cancelled from its detail it reads as cancelled
        app.router.Router.INSTANCE.route("/order/MyOrdersListActivity").withInt(0, "page_index").withInt(0, "orderType").navigate(true);
        AppRun.idle(2000);
        Activity orders = AppRun.next();
        AppRun.idle(2000);
        AppRun.show(orders, "order-6-list");
        detail.findViewById(com.peldavio.mall.R.id.btn_to_pay_cancel).performClick();
        AppRun.idle(1000);
        View reasons = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppRun.show(reasons, "order-7-cancel");
        tap(first(reasons, "确定"::equals));
        AppRun.idle(2000);
        List<String> cancelled = AppRun.show(detail, "order-8-cancelled");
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
        List<String> before = AppRun.show(confirm, "order-u-confirm");
        assertTrue(before.toString(), before.contains("-¥50") && before.contains("¥539")); // 599 less the coupon (50) and 100 points (10)
        tap(first(confirm.getWindow().getDecorView(), "-¥50"::equals));
        AppRun.idle(1500);
        Activity use = AppRun.next();
        AppRun.idle(1500);
        List<String> coupons = AppRun.show(use, "order-u-coupons");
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
        List<String> after = AppRun.show(confirm, "order-u-none");
        assertTrue(after.toString(), !after.contains("-¥50") && after.contains("1张可用") && after.contains("¥589") && !after.contains("¥539"));
    }

    /**
     * After-sale: a user binds a gift card (the mine tab's card entry), buys with it so that nothing
     * is left to pay, and from the order's detail asks for a refund of the goods not yet shipped.
     */
    @Test
    public void refundAPaidOrder() throws Exception {
        Activity detail = paidOrder(loggedIn(), "FB-10000-0002", "13900003333");
        List<String> waiting = AppRun.show(detail, "order-r-detail");
        assertTrue(waiting.toString(), waiting.contains(detail.getString(com.peldavio.mall.R.string.waiting_for_send)));

        tap(first(detail.getWindow().getDecorView(), "申请售后"::equals));
        AppRun.idle(1500);
        Activity apply = AppRun.next();
        AppRun.idle(2000);
        AppRun.show(apply, "order-r-apply");
        apply.findViewById(com.peldavio.mall.R.id.cl_reason).performClick();
        AppRun.idle(1000);
        View reasons = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppRun.show(reasons, "order-r-reasons");
        android.widget.ListView list = reasons.findViewById(com.peldavio.mall.R.id.dialog_list);
        list.performItemClick(list.getChildAt(3), 3, 3);
        AppRun.idle(1000);
        apply.findViewById(com.peldavio.mall.R.id.tv_next).performClick();
        AppRun.idle(2000);
        Activity refund = AppRun.next();
        AppRun.idle(2000);
        List<String> texts = AppRun.show(refund, "order-r-refund");
        assertEquals(com.peldavio.mall.refund.activity.RefundActivity.class, refund.getClass());
        assertTrue(texts.toString(), texts.contains("不想要了"));
    }

    /**
     * A user binds the gift card (the mine tab's card entry), buys the mall's first goods with it so
     * that nothing is left to pay, and opens the order from the pay result: its detail.
     */
    private static Activity paidOrder(Activity main, String card, String phone) throws Exception {
        // the mine tab's logged-in card entry opens the backend's link, which opens nothing here: the route of its own click handler
        app.router.Router.INSTANCE.route("/user/MyGiftCardActivity").navigate(true);
        AppRun.idle(1500);
        Activity cards = AppRun.next();
        AppRun.idle(1500);
        cards.findViewById(com.peldavio.user.R.id.tv_enter).performClick();
        AppRun.idle(1000);
        Activity bind = AppRun.next();
        AppRun.idle(1000);
        ((TextView) bind.findViewById(com.peldavio.user.R.id.edit_password)).setText(card);
        bind.findViewById(com.peldavio.user.R.id.tv_enter).performClick();
        AppRun.idle(2000);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        bind.finish();
        cards.finish();
        AppRun.idle(1000);

        Activity confirm = confirmOrder(main);
        List<String> covered = AppRun.show(confirm, "order-r-confirm");
        assertTrue(covered.toString(), covered.contains("-¥549")); // the gift card covers what the coupon leaves
        confirm.findViewById(com.peldavio.mall.R.id.btn_to_pay).performClick();
        AppRun.idle(1500);
        Activity add = AppRun.next();
        AppRun.idle(1500);
        addAddress(add, "张三", phone);
        AppRun.idle(1500);
        shadowOf(confirm).receiveResult(add.getIntent(), shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        AppRun.idle(2000);
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        Activity paid = AppRun.next(); // the card paid it all: the pay result, no pay page
        AppRun.idle(1500);
        List<String> result = AppRun.show(paid, "order-r-paid");
        assertEquals(com.peldavio.pay.activity.PayResultActivity.class, paid.getClass());
        assertTrue(result.toString(), result.contains(paid.getString(com.peldavio.pay.R.string.pay_success)));
        paid.findViewById(com.peldavio.pay.R.id.bottom_btn).performClick();
        AppRun.idle(1500);
        Activity detail = AppRun.next();
        AppRun.idle(2000);
        return detail;
    }

    /**
     * Orders and after-sale: a card-paid order ships (the backend ships 30 seconds after payment);
     * the user finds it under "waiting for goods", follows its logistics and confirms receipt, which
     * completes it; then asks to return the goods for a refund, choosing how they go back.
     */
    @Test
    public void receiveAndReturnAShippedOrder() throws Exception {
        Activity waiting = paidOrder(loggedIn(), "FB-10000-0005", "13900004444");
        waiting.finish();
        AppRun.idle(24000); // the user waits for the goods to be sent: 30 s after payment, of which 7 s passed on the pay result and detail
        app.router.Router.INSTANCE.route("/order/MyOrdersListActivity").withInt(4, "page_index").withInt(0, "orderType").navigate(true);
        AppRun.idle(1500);
        Activity orders = AppRun.next();
        AppRun.idle(2000);
        AppRun.show(orders, "order-s-list");
        tap(first(orders.getWindow().getDecorView(), t -> t.startsWith("MUYAN")));
        AppRun.idle(1500);
        Activity detail = AppRun.next();
        AppRun.idle(2000);
        List<String> shipped = AppRun.show(detail, "order-s-detail");
        assertTrue(shipped.toString(), shipped.contains(detail.getString(com.peldavio.mall.R.string.waiting_for_get)));

        detail.findViewById(com.peldavio.mall.R.id.btn_check_logistics).performClick();
        AppRun.idle(1500);
        Activity logistics = AppRun.next();
        AppRun.idle(2000);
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
        List<String> done = AppRun.show(detail, "order-s-done");
        assertTrue(done.toString(), done.contains(detail.getString(com.peldavio.mall.R.string.order_completed)));

        // after-sale of received goods: return and refund, a reason, then the return way (pickup at home)
        tap(first(detail.getWindow().getDecorView(), "申请售后"::equals));
        AppRun.idle(1500);
        Activity select = AppRun.next();
        AppRun.idle(1500);
        AppRun.show(select, "order-s-select");
        assertEquals(com.peldavio.mall.refund.activity.SelectAfterSaleActivity.class, select.getClass());
        select.findViewById(com.peldavio.mall.R.id.cl_refund).performClick();
        AppRun.idle(1500);
        Activity apply = AppRun.next();
        AppRun.idle(2000);
        AppRun.show(apply, "order-s-apply");
        apply.findViewById(com.peldavio.mall.R.id.cl_reason).performClick();
        AppRun.idle(1000);
        android.widget.ListView reasons = ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(com.peldavio.mall.R.id.dialog_list);
        reasons.performItemClick(reasons.getChildAt(0), 0, 0);
        AppRun.idle(1000);
        apply.findViewById(com.peldavio.mall.R.id.tv_next).performClick();
        AppRun.idle(2000);
        Activity mode = AppRun.next();
        AppRun.idle(2000);
        List<String> ways = AppRun.show(mode, "order-s-mode");
        assertEquals(com.peldavio.mall.refund.activity.RefundModeActivity.class, mode.getClass());
        assertTrue(ways.toString(), ways.contains("上门取件") && ways.contains("自行寄回"));
        mode.findViewById(com.peldavio.mall.R.id.tv_sure).performClick();
        AppRun.idle(2500);
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        Activity refund = AppRun.next();
        AppRun.idle(2000);
        List<String> asked = AppRun.show(refund, "order-s-return");
        assertEquals(com.peldavio.mall.refund.activity.RefundActivity.class, refund.getClass());
        assertTrue(asked.toString(), asked.contains("尺码不合适"));
    }

    /** A new user logged in opens the purchase main screen, which, with no code yet, hands over to the code screen and closes. */
    private static Activity purchaseCodeScreen() throws Exception {
        AppRun.login(newPhone());
        app.router.Router.INSTANCE.route("/purchase/PurchaseMainActivity").navigate(true);
        AppRun.idle(1000);
        AppRun.next();
        AppRun.idle(2000);
        Activity code = AppRun.next();
        AppRun.idle(1000);
        return code;
    }

    /**
     * Staff purchase order: with the staff code bound, the user puts a size of a purchase goods in
     * the purchase cart, settles it, adds an address, submits, and reaches the purchase pay page,
     * which leaves the order unpaid; the order tab's invitor entry shows the bound code.
     */
    @Test
    public void staffPurchaseOrder() throws Exception {
        Activity code = purchaseCodeScreen();
        ((TextView) code.findViewById(com.peldavio.pay.R.id.et_code)).setText("FBSTAFF1");
        code.findViewById(com.peldavio.pay.R.id.cb_button).performClick();
        code.findViewById(com.peldavio.pay.R.id.btn_confirm).performClick();
        AppRun.idle(2000);
        Activity main = AppRun.next();
        AppRun.idle(2500);

        tap(first(main.getWindow().getDecorView(), "直筒羊毛长裤"::equals));
        AppRun.idle(1500);
        Activity goods = AppRun.next();
        AppRun.idle(2000);
        goods.findViewById(com.peldavio.pay.R.id.bottom_view).performClick();
        AppRun.idle(1500);
        Dialog sizes = ShadowDialog.getLatestDialog();
        if (sizes == null || !sizes.isShowing()) { // the first tap only fetched the sizes
            goods.findViewById(com.peldavio.pay.R.id.bottom_view).performClick();
            AppRun.idle(1500);
            sizes = ShadowDialog.getLatestDialog();
        }
        View root = sizes.getWindow().getDecorView();
        AppRun.show(root, "order-po-sizes");
        tap(first(root, "M"::equals));
        AppRun.idle(500);
        root.findViewById(com.peldavio.pay.R.id.bottom_view).performClick();
        AppRun.idle(1500);
        assertEquals(goods.getString(com.peldavio.pay.R.string.has_add_to_cart), ShadowToast.getTextOfLatestToast());
        goods.finish();
        AppRun.idle(1000);

        main.findViewById(com.peldavio.pay.R.id.cart).performClick();
        AppRun.idle(2000);
        main.findViewById(com.peldavio.pay.R.id.btn_to_buy).performClick(); // nothing chosen yet
        AppRun.idle(500);
        assertEquals(main.getString(com.peldavio.pay.R.string.select_settlement_goods), ShadowToast.getTextOfLatestToast());
        main.findViewById(com.peldavio.pay.R.id.all_goods_status_btn).performClick();
        AppRun.idle(1000);
        AppRun.show(main, "order-po-cart");
        main.findViewById(com.peldavio.pay.R.id.btn_to_buy).performClick();
        AppRun.idle(1500);
        Activity confirm = AppRun.next();
        AppRun.idle(2000);
        AppRun.show(confirm, "order-po-confirm");
        confirm.findViewById(com.peldavio.pay.R.id.tv_add_address).performClick();
        AppRun.idle(1500);
        Activity add = AppRun.next();
        AppRun.idle(1500);
        addAddress(add, "赵六", "13900005555");
        AppRun.idle(1500);
        shadowOf(confirm).receiveResult(add.getIntent(), shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        AppRun.idle(1500);
        confirm.findViewById(com.peldavio.pay.R.id.tv_submit).performClick();
        AppRun.idle(2500);
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        Activity pay = AppRun.next();
        AppRun.idle(2000);
        List<String> payTexts = AppRun.show(pay, "order-po-pay");
        assertEquals(com.peldavio.pay.activity.PurchasePaymentPlatformActivity.class, pay.getClass());
        pay.findViewById(com.peldavio.pay.R.id.tv_enter).performClick(); // WeChat pays it: not on this phone, the order stays unpaid
        AppRun.idle(1000);
        assertEquals(pay.getString(com.peldavio.pay.R.string.not_install_wechat), AccountJobsTest.lastToast()); // utilcode's toast, with its own view
        pay.finish();
        AppRun.idle(1000);

        main.findViewById(com.peldavio.pay.R.id.order).performClick();
        AppRun.idle(2000);
        List<String> listed = AppRun.show(main, "order-po-orders");
        assertTrue(listed.toString(), listed.contains("待付款")); // the order, still unpaid
        main.findViewById(com.peldavio.pay.R.id.iv_invite).performClick();
        AppRun.idle(1500);
        Activity invitor = AppRun.next();
        AppRun.idle(1500);
        List<String> who = AppRun.show(invitor, "order-po-invitor");
        assertTrue(who.toString(), who.contains("FBSTAFF1"));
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
        assertEquals("内购码无效", ShadowToast.getTextOfLatestToast());
        input.setText("FBSTAFF1");
        code.findViewById(com.peldavio.pay.R.id.btn_confirm).performClick();
        AppRun.idle(2000);
        Activity main = AppRun.next();
        AppRun.idle(2500);
        List<String> texts = AppRun.show(main, "order-p-main");
        assertEquals(com.peldavio.purchase.activity.PurchaseMainActivity.class, main.getClass());
        assertTrue(texts.toString(), texts.contains("Fabrique 员工内购"));

        // search: the mall's search box opens the search screen; a keyword lists its goods
        main.findViewById(com.peldavio.pay.R.id.et_search).performClick();
        AppRun.idle(1000);
        Activity search = AppRun.next();
        AppRun.idle(1000);
        TextView keyword = search.findViewById(com.peldavio.pay.R.id.et_search);
        keyword.setText("羊毛");
        keyword.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        AppRun.idle(2000);
        List<String> found = AppRun.show(search, "order-p-search");
        assertTrue(found.toString(), found.contains("羊毛圆领针织衫") && found.contains("直筒羊毛长裤") && !found.contains("亚麻宽松衬衫"));

        // goods: a found item opens its purchase detail
        tap(first(search.getWindow().getDecorView(), "直筒羊毛长裤"::equals));
        AppRun.idle(1500);
        Activity goods = AppRun.next();
        AppRun.idle(2000);
        AppRun.show(goods, "order-p-goods");
        assertEquals(com.peldavio.purchase.activity.PurchaseGoodsDetailActivity.class, goods.getClass());
        goods.finish(); // the user leaves; its late answers then show no loading dialog in the next test
        AppRun.idle(1000);
    }

    /** Fills the new-address screen as a user does (name, phone, the region from the picker, the street) and saves it; an empty name first shows the app's message. */
    private static void addAddress(Activity add, String name, String phone) throws Exception {
        add.findViewById(com.peldavio.mall.R.id.save_btn).performClick();
        AppRun.idle(300);
        assertEquals(add.getString(com.peldavio.mall.R.string.please_write_receive_men), ShadowToast.getTextOfLatestToast());
        AppRun.addAddress(add, name, phone);
    }

    /** Starts what the app asked for and returns the running activity of type (a new user's questionnaire may come on top). */
    private static Activity opened(Class<? extends Activity> type) throws Exception {
        Activity top = AppRun.next();
        if (top instanceof com.peldavio.account.login.ui.QuestionnaireActivity) { // a new user's dress questionnaire, skipped
            top.findViewById(com.peldavio.account.R.id.tv_jump_bottom).performClick();
            AppRun.idle(3000);
            try {
                top = AppRun.next();
            } catch (AssertionError nothingMore) {
                // the questionnaire only closed
            }
        }
        if (type.isInstance(top)) return top;
        for (Activity a : com.blankj.utilcode.util.ActivityUtils.getActivityList()) {
            if (type.isInstance(a)) return a;
        }
        throw new AssertionError("no " + type.getSimpleName() + " opened, top: " + top.getClass().getSimpleName());
    }

    /** Logs in on the app's login screen with an SMS code, as a guest does whom an entry asks to log in. */
    private static void logInOn(Activity login) throws Exception {
        String phone = newPhone();
        ((TextView) login.findViewById(com.peldavio.account.R.id.et_phone_num)).setText(phone);
        login.findViewById(com.peldavio.account.R.id.rl_code).performClick();
        AppRun.idle(1000);
        ((TextView) login.findViewById(com.peldavio.account.R.id.et_code)).setText(AppRun.smsCode(phone, "login"));
        login.findViewById(com.peldavio.account.R.id.fl_cb_btn).performClick();
        login.findViewById(com.peldavio.account.R.id.btn_login).performClick();
        AppRun.idle(2500);
    }

    @Test
    public void myCoupons() throws Exception {
        Activity main = AppRun.login(newPhone());
        main.findViewById(com.peldavio.oss.R.id.cl_mine).performClick();
        AppRun.idle(1500);
        app.route.CouponRouter.openCoupon(); // what cl_gift's own click handler calls: the logged-in tab opens the backend's link instead, which opens nothing here
        AppRun.idle(1000);
        Activity coupons = AppRun.next();
        AppRun.idle(1500);
        List<String> texts = AppRun.show(coupons, "order-c-coupons");
        assertEquals(com.peldavio.user.coupon.activity.MyCouponActivity.class, coupons.getClass());
        assertTrue(texts.toString(), texts.contains("新人券") && texts.contains("满减券")); // a new user's coupons, both usable
        // the used and expired ones: none yet, the app says so
        coupons.findViewById(com.peldavio.user.R.id.tv_invalid_coupon).performClick();
        AppRun.idle(1000);
        Activity invalid = AppRun.next();
        AppRun.idle(1500);
        List<String> none = AppRun.show(invalid, "order-c-invalid");
        assertTrue(none.toString(), none.contains(invalid.getString(com.peldavio.user.R.string.no_invalid_coupon)) && !none.contains("新人券"));
    }

    /** Opens the address list row at index (0 the first address) in the editor. */
    private static Activity editRow(Activity list, int index) throws Exception {
        androidx.recyclerview.widget.RecyclerView rows = list.findViewById(com.peldavio.mall.R.id.rcv_address_list);
        rows.getChildAt(index + 1).performClick(); // row 0 is the header
        AppRun.idle(1000);
        Activity edit = AppRun.next();
        AppRun.idle(1500);
        assertEquals(com.peldavio.mall.address.activity.EditAddressActivity.class, edit.getClass());
        return edit;
    }

    @Test
    public void editAndDeleteAddresses() throws Exception {
        AppRun.login(newPhone());
        // the mine tab's address entry goes through a deep link that does nothing: the route its handler uses
        app.router.Router.INSTANCE.route("/address/MyAddressListActivity").navigate(true);
        AppRun.idle(1000);
        Activity list = AppRun.next();
        AppRun.idle(1500);
        for (String[] who : new String[][]{{"张三", "13900001111"}, {"李四", "13900002222"}}) {
            list.findViewById(com.peldavio.mall.R.id.add_btn).performClick();
            AppRun.idle(1000);
            Activity add = AppRun.next();
            AppRun.idle(1500);
            addAddress(add, who[0], who[1]);
            AppRun.idle(1500);
            shadowOf(list).receiveResult(add.getIntent(), shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
            AppRun.idle(1500);
        }
        List<String> both = AppRun.show(list, "order-a-list");
        assertTrue(both.toString(), both.contains("张三") && both.contains("李四"));

        // edit: an emptied name shows the app's message; a new name is saved and listed
        Activity edit = editRow(list, 0);
        AppRun.show(edit, "order-a-edit");
        ((com.peldavio.mall.address.view.EditTextWithClearView) edit.findViewById(com.peldavio.mall.R.id.et_name)).setText(" ");
        edit.findViewById(com.peldavio.mall.R.id.save_btn).performClick();
        AppRun.idle(1000); // the app takes a second tap within a second as the same tap
        assertEquals(edit.getString(com.peldavio.mall.R.string.please_write_receive_men), ShadowToast.getTextOfLatestToast());
        ((com.peldavio.mall.address.view.EditTextWithClearView) edit.findViewById(com.peldavio.mall.R.id.et_name)).setText("王五");
        edit.findViewById(com.peldavio.mall.R.id.save_btn).performClick();
        AppRun.idle(1500);
        assertEquals(-3, shadowOf(edit).getResultCode());
        shadowOf(list).receiveResult(edit.getIntent(), shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        AppRun.idle(1500);
        List<String> edited = AppRun.show(list, "order-a-edited");
        assertTrue(edited.toString(), edited.contains("王五") && !edited.contains("张三"));

        // delete the other one after the app's confirmation
        Activity del = editRow(list, 1);
        tap(first(del.getWindow().getDecorView(), del.getString(com.peldavio.mall.R.string.common_delete)::equals));
        AppRun.idle(800);
        View confirm = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppRun.show(confirm, "order-a-delete");
        confirm.findViewById(com.peldavio.common.R.id.tv_ui_confirm).performClick();
        AppRun.idle(1500);
        assertEquals(-4, shadowOf(del).getResultCode());
        shadowOf(list).receiveResult(del.getIntent(), shadowOf(del).getResultCode(), shadowOf(del).getResultIntent());
        AppRun.idle(1500);
        List<String> left = AppRun.show(list, "order-a-left");
        assertTrue(left.toString(), left.contains("王五") && !left.contains("李四"));
    }
}
