/*
 * Stand-in for the app's backend: cart, orders and their states, pay (always answered unpaid),
 * after-sale (refund, return, exchange), logistics, addresses and regions, and the staff
 * purchase ("employee relatives") cart and orders.
 *
 * Order states: 0 confirming (made by order/create_order_v3), 1 waiting for pay (after
 * order/submit_order_v6), 2 waiting to ship (only when nothing is left to pay), 3 cancelled,
 * 5 shipped (30 seconds after 2), 6 received, 7 closed (unpaid for 30 minutes).
 * order/check_status answers the pay page's own scale: 1 paid, 0 cancelled, 2 not paid.
 */
package local.fabrique.backend;

import com.google.gson.JsonObject;
import local.fabrique.backend.Backend.ApiError;
import local.fabrique.backend.Store.Address;
import local.fabrique.backend.Store.AfterSale;
import local.fabrique.backend.Store.CartItem;
import local.fabrique.backend.Store.Goods;
import local.fabrique.backend.Store.Order;
import local.fabrique.backend.Store.OrderItem;
import local.fabrique.backend.Store.Region;
import local.fabrique.backend.Store.Sku;
import local.fabrique.backend.Store.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static local.fabrique.backend.Req.a;
import static local.fabrique.backend.Req.o;
import static local.fabrique.backend.Req.price;

final class CartOrderArea {
    private CartOrderArea() {
    }

    static final List<String> REASONS = List.of("尺码不合适", "颜色与图片不符", "质量问题", "不想要了");

    static void register(Backend b) {
        // ------------------------------------------------ cart
        b.on("shop/cart/add", r -> {
            User u = r.user();
            CartItem c = addToCart(r, u.cart, r.need("spuId"), r.need("skuId"), r.i("skuNum", r.i("num", 1)));
            return o("cartId", c.cartId, "num", c.num, "count", AccountArea.cartCount(u));
        });
        b.on(r -> {
            User u = r.userOpt();
            int n = u == null ? 0 : AccountArea.cartCount(u);
            return o("count", n, "countDesc", n > 99 ? "99+" : String.valueOf(n));
        }, "shop/cart/num");
        b.on("shop/cart/status", r -> {
            User u = r.user();
            String skuId = r.need("skuId");
            Sku s = r.st.sku(skuId);
            int inCart = 0;
            for (CartItem c : u.cart) if (c.skuId.equals(skuId)) inCart = c.num;
            return o("skuId", skuId, "inCart", inCart > 0 ? 1 : 0, "num", inCart, "stockNum", s.stock,
                    "canAdd", s.stock > inCart ? 1 : 0);
        });
        b.on(r -> cartList(r, r.user()), "shop/cart/list_v2");
        b.on("shop/cart/change_sku_num", r -> {
            User u = r.user();
            CartItem c = cartItem(u.cart, r.need("cartId"));
            int num = r.i("skuNum", r.i("num", c.num));
            if (num < 1) throw new ApiError(3033, "数量不能少于1件");
            if (num > r.st.sku(c.skuId).stock) throw new ApiError(3033, "库存不足，最多可买" + r.st.sku(c.skuId).stock + "件");
            c.num = num;
            return null;
        });
        b.on("shop/cart/edit_v1", r -> {
            User u = r.user();
            if (r.i("delStatus", 0) == 1) {
                List<String> ids = r.list("cartId");
                if (ids.isEmpty()) throw new ApiError(4000, "缺少参数: cartId");
                for (String id : ids) u.cart.remove(cartItem(u.cart, id));
                return null;
            }
            CartItem c = cartItem(u.cart, r.need("cartId"));
            Sku s = r.st.sku(r.s("skuId", c.skuId));
            if (!s.spuId.equals(c.spuId)) throw new ApiError(4000, "规格与商品不符");
            int num = r.i("skuNum", c.num);
            if (s.stock < num) throw new ApiError(3033, "该尺码库存不足");
            for (CartItem x : new ArrayList<>(u.cart)) {
                if (x != c && x.skuId.equals(s.skuId)) {
                    num = Math.min(s.stock, num + x.num);
                    u.cart.remove(x);
                }
            }
            c.skuId = s.skuId;
            c.num = num;
            return Views.cartCard(r.st, c, u);
        });
        b.on("shop/cart/remove_invalid_sku", r -> {
            User u = r.user();
            u.cart.removeIf(c -> r.st.skus.get(c.skuId).stock == 0 || !r.st.goods.get(c.spuId).onSale);
            return null;
        });
        b.on("shop/cart/activity_list_v2", r -> {
            // the cart screen asks for guests too: a guest's cart is empty
            User u = r.userOpt();
            if (u == null) u = new User();
            List<String> ids = r.list("cartIds");
            long total = 0, gift = 0;
            for (CartItem c : u.cart) {
                if (!ids.contains(c.cartId)) continue; // the selected ones only
                total += r.st.skus.get(c.skuId).price * c.num;
                if (GoodsArea.inFullGift(r.st.goods.get(c.spuId))) gift += r.st.skus.get(c.skuId).price * c.num;
            }
            Order tmp = new Order();
            OrderItem it = new OrderItem();
            it.price = total;
            it.num = 1;
            tmp.items.add(it);
            return o("totalPrice", price(total).substring(1), "payment", Views.payment(tmp), "cartInfo", cartList(r, u),
                    "skuImmediatelyDeductList", a(), "giftActivityContentVos", gift > 0 ? a(GoodsArea.fullGift(r.st, "gift1", gift)) : a(), "memberDiscountMoney", "",
                    "collocationActivityMoney", 0, "immediatelyDeductContent", "", "moreSameGoodsContent", "",
                    "eventId", r.i("eventId", 0));
        });
        b.on("shop/cart/spu_collocation_list", r -> {
            User u = r.user();
            List<Goods> list = GoodsArea.ranked(r.st);
            for (CartItem c : u.cart) list.remove(r.st.goods.get(c.spuId));
            return o("title", "搭配购", "subTitle", "和购物车里的衣服很配", "useNew", 1, "collocationList", Views.spus(r.st, list, u));
        });
        b.on("shop/cart/get_collocation_spu", r -> {
            User u = r.userOpt();
            Goods g = r.st.goods(r.need("spuId"));
            List<Object> cards = new ArrayList<>();
            for (Goods x : Views.similar(r.st, g)) cards.add(Views.spu(r.st, x, u));
            return o("title", "一起买更好看", "subTitle", "", "bannerShowStatus", 1, "detailShowStatus", 1, "collocationList", cards);
        });
        b.on("shop/cart/get_add_enterprise_wechat_info", r -> o("message", "添加客服企业微信，获取穿搭建议", "h5Url", Backend.page("wechat")));
        b.on("wish/spu/shop_cart_move_wish", r -> {
            User u = r.user();
            List<String> ids = r.list("cartId");
            if (ids.isEmpty()) throw new ApiError(4000, "缺少参数: cartId");
            for (String id : ids) {
                CartItem c = cartItem(u.cart, id);
                u.cart.remove(c);
                u.wish.remove(c.spuId);
                u.wish.add(c.spuId);
            }
            return new Backend.Resp(String.valueOf(ids.size())).with("msg", "已移入心愿单");
        });
        b.on(r -> r.has("activityId") || r.has("orderId") ? activityMatch(r) : matchBuy(r), // the cart's or an order's 搭配购 strip
                "goods/spu_collocation_activity", "cont/index/collection/spu_collocation_activity");
        b.on("goods/spu_collocation_list", r -> {
            Goods g = r.st.goods(r.need("spuId"));
            // GoodsDetailMatchBuyCollocationData: one outfit of the goods per goods that goes with it (in stock): that
            // goods as the big cover, then the goods itself and the next goods that goes with the first
            List<Object> rows = new ArrayList<>();
            for (Goods x : Views.similar(r.st, g)) {
                if (r.st.stock(x) == 0) continue;
                List<Goods> set = new ArrayList<>(List.of(x, g));
                for (Goods y : Views.similar(r.st, x)) if (set.size() < 3 && y != g && r.st.stock(y) > 0) set.add(y);
                List<Object> covers = new ArrayList<>();
                List<String> names = new ArrayList<>();
                long sum = 0;
                for (Goods y : set) {
                    covers.add(o("image", y.images.get(0), "spuId", y.spuId));
                    names.add(y.name);
                    sum += r.st.minPrice(y);
                }
                rows.add(o("coverList", covers, "subTitle", String.join(" · ", names),
                        "collocationActivityDesc", "整套<b>" + price(sum) + "</b>"));
            }
            return o("title", "全部搭配", "isLast", Req.isLast(rows, r.pageNum(), r.pageSize()),
                    "collocationList", Req.slice(rows, r.pageNum(), r.pageSize()));
        });

        // ------------------------------------------------ orders
        b.on("order/create_order_v3", r -> createOrder(r, r.user(), false));
        b.on("order/submit_order_v6", r -> submitOrder(r, r.user()));
        b.on(r -> {
            User u = r.user();
            Order o = r.st.order(u, r.need("orderId"));
            tick(o);
            return Views.orderDetail(r.st, o);
        }, "order/order_detail_v1", "order/waiting_receive_detail");
        b.on("employee/order/get_order_detail", r -> { // the purchase list opens an order by its experienceId
            User u = r.user();
            String ex = r.need("experienceId");
            String id = null;
            for (Order x : r.st.orders.values()) if (x.staff && x.experienceId.equals(ex)) id = x.orderId;
            Order o = r.st.order(u, id);
            tick(o);
            Map<String, Object> m = Views.orderDetail(r.st, o);
            m.putAll(o("spuWithSkuVos", staffItems(r.st, o), "tips", Views.statusName(o.status), "priceRmbStr", Req.yuan(Views.payMoney(o))));
            return m;
        });
        b.on(r -> {
            Order o = r.st.order(r.user(), r.need("orderId"));
            tick(o);
            int s = o.status == 2 || o.status == 5 || o.status == 6 ? 1 : o.status == 3 || o.status == 7 ? 0 : 2;
            return o("orderId", o.orderId, "orderStatus", s, "payMoney", Views.payMoney(o), "payMoneyStr", Req.yuan(Views.payMoney(o)),
                    "acquirePoint", (int) (Views.goodsMoney(o) / 100), "backUsedCipherMsg", "");
        }, "order/check_status", "employee/order/check_status");
        b.on("order/pay_order_by_alipay", r -> {
            Order o = payable(r);
            o.payAttempts.add("alipay");
            Backend.log("alipay requested for " + o.orderId + " (" + price(Views.payMoney(o)) + "), left unpaid");
            // Nothing is sent to Alipay here: orderInfo is a plain query string with no sign or
            // sign_type field. Alipay's app payment takes an order string signed with the
            // merchant's private key, so no payment can be made from this answer. The order stays
            // in status 1 until cancel_order or tick closes it.
            return o("appId", "local-stand-in", "orderInfo", "local_unpaid=true&out_trade_no=" + o.orderId
                    + "&total_amount=" + Req.yuan(Views.payMoney(o)));
        });
        b.on(r -> {
            Order o = payable(r);
            o.payAttempts.add("wechat");
            Backend.log("wechat pay requested for " + o.orderId + " (" + price(Views.payMoney(o)) + "), left unpaid");
            // No order is placed with WeChat Pay. The prepayId, partnerId and sign are fixed
            // placeholders, and only nonceStr and timestamp vary. WeChat Pay's app payment needs a
            // prepayId issued by WeChat and a sign computed with the merchant key, so these values
            // cannot complete a payment.
            return o("appId", "local-stand-in", "partnerId", "0", "prepayId", "unpaid-" + o.orderId, "nonceStr", r.st.hex(8),
                    "timestamp", Req.now() / 1000, "packageName", "Sign=WXPay", "package", "Sign=WXPay", "sign", "unsigned");
        }, "order/pay_order_by_wechat_v1", "order/pay_order_by_wechat");
        b.on("order/cancel_order", r -> {
            User u = r.user();
            Order o = r.st.order(u, r.need("orderId"));
            tick(o);
            if (o.status != 0 && o.status != 1) throw new ApiError(3012, "订单状态已变化，不能取消");
            release(r.st, u, o);
            o.status = 3;
            o.cancelReason = r.s("cancelReason", "");
            if (r.i("returnCart", 0) == 1) {
                for (OrderItem it : o.items) addToCart(r, u.cart, it.spuId, it.skuId, it.num);
            }
            r.st.msg(u, 2, "订单已取消", "订单 " + o.orderId + " 已取消", o.orderId);
            return o.orderId;
        });
        b.on(r -> orderList(r, -1), "order/all_list_v1");
        b.on(r -> orderList(r, 1), "order/wait_for_pay_list");
        b.on(r -> orderList(r, 2), "order/wait_send_out_goods_list");
        b.on(r -> orderList(r, 5), "order/wait_receiving_goods_list");
        b.on("order/get_pay_order_num", r -> {
            User u = r.user();
            for (Order o : r.st.orders.values()) if (o.uid.equals(u.uid)) tick(o);
            return AccountArea.counts(r, u);
        });
        b.on("order/complete_order_items", r -> {
            User u = r.user();
            Order o = r.st.order(u, r.need("orderId"));
            tick(o);
            if (o.status != 5) throw new ApiError(3012, "订单还未发货，不能确认收货");
            o.status = 6;
            int pts = (int) (Views.goodsMoney(o) / 100);
            r.st.addPoints(u, pts, "订单 " + o.orderId + " 确认收货");
            return o("orderId", o.orderId, "orderStatus", 6, "acquirePoint", pts);
        });
        b.on("order/get_order_items", r -> {
            User u = r.user();
            Order o = orderOf(r, u); // the order lists send the item alone
            OrderItem it = item(o, r.s("itemsId", o.items.get(0).itemsId));
            return Views.orderItem(r.st, o, it);
        });
        b.on("order/find_share_order_list", r -> { // eval 0: the completed items that the user has no post on (待发布), 1: those with one (已发布)
            User u = r.user();
            boolean published = r.i("eval", 0) == 1;
            List<Object> items = new ArrayList<>();
            for (Order o : r.st.orders.values()) {
                if (!o.uid.equals(u.uid) || o.status != 6) continue;
                for (OrderItem it : o.items) {
                    Map<String, Object> row = Views.orderItem(r.st, o, it); // with eval 1 and its contId where the user has a post on it
                    if (row.containsKey("contId") == published) items.add(row);
                }
            }
            return new Backend.Resp(Req.slice(items, r.pageNum(), r.pageSize())).with("isLast", Req.isLast(items, r.pageNum(), r.pageSize()) ? 1 : 0);
        });
        b.on("order/order_acquire_point_detail_v1", r -> {
            Order o = r.st.order(r.user(), r.need("orderId"));
            List<Object> rows = new ArrayList<>();
            for (OrderItem it : o.items) {
                Goods g = r.st.goods.get(it.spuId);
                rows.add(o("spuName", g.name, "skuImg", g.images.get(0), "acquirePoint", (int) (it.price * it.num / 100)));
            }
            int pts = (int) (Views.goodsMoney(o) / 100);
            return o("title", "可得积分", "acquirePoint", pts, "subTitle", "确认收货后发放", "acquirePointDesc", "每消费1元得1积分", "orderItems", rows);
        });
        b.on("order/order_acquire_point_describe_v1", r -> {
            Order o = r.st.order(r.user(), r.need("orderId"));
            return "确认收货后可得" + Views.goodsMoney(o) / 100 + "积分";
        });
        b.on("marketing/coupon/cipher/cipher_query_v4", r -> {
            User u = r.user();
            // the app sends its cipher as "content" (empty: the order is only priced anew, e.g. with the gift card on or off)
            String name = (r.has("content") ? r.s("content") : r.has("cipherName") ? r.s("cipherName") : "").trim().toUpperCase();
            if (!name.isEmpty() && !"FABRIQUE".equals(name)) throw new ApiError(3050, "口令无效");
            Order o = r.has("orderId") ? r.st.order(u, r.s("orderId")) : null;
            if (o != null && !o.staff && r.body.has("couponId")) { // the coupon picked on the confirm page ("": none), if usable for the order
                o.couponMoney = 0;
                o.couponNo = "";
                for (Store.UserCoupon c : u.coupons) {
                    Store.CouponTpl t = r.st.couponTpls.get(c.tplId);
                    if (c.couponNo.equals(r.s("couponId")) && !c.used && c.end > Req.now() && Views.goodsMoney(o) >= t.threshold) {
                        o.couponNo = c.couponNo;
                        o.couponMoney = Math.min(t.money, Views.goodsMoney(o));
                    }
                }
            }
            if (o != null && r.has("useCard")) {
                o.cardMoney = 0;
                if (r.i("useCard", 0) == 1 && !o.staff) applyCard(r.st, u, o);
            }
            boolean on = !name.isEmpty();
            return o("cipherId", on ? "ci1" : "", "cipherName", name, "cipherPoint", on ? 200 : 0, "cipherGift", "", "enable", on ? 1 : 0,
                    "cipherMsg", on ? "口令可抵扣2元" : "", "cipherTips", "", "changeMsg", "", "showCoupon", 1, "couponAvailableCipher", 1,
                    "orderInfo", o == null ? null : Views.orderInfo(r.st, o, u));
        });
        b.on("order/cipher_item_for_order", r -> {
            Order o = r.st.order(r.user(), r.need("orderId"));
            List<Object> skus = new ArrayList<>();
            for (OrderItem it : o.items) skus.add(Views.sku(r.st, r.st.skus.get(it.skuId)));
            return o("title", "口令抵扣明细", "deductionRmbAllDesc", "共抵扣¥2", "deductionInstructions", "口令按商品金额分摊", "skuList", skus);
        });
        b.on("order/immediately_deduct_item_for_order", r -> {
            Order o = r.st.order(r.user(), r.need("orderId"));
            List<Object> skus = new ArrayList<>();
            for (OrderItem it : o.items) skus.add(Views.sku(r.st, r.st.skus.get(it.skuId)));
            return o("title", "立减明细", "deductionRmbAllDesc", "本单无立减", "deductionInstructions", "", "skuList", skus);
        });
        b.on("cont/get_enterprise_wechat_by_user_status", r -> o("src", Backend.img("pay_bottom"), "url", Backend.page("wechat")));
        b.on(r -> {
            User u = r.user();
            List<Object> items = new ArrayList<>();
            List<String> seen = new ArrayList<>();
            for (Order o : r.st.orders.values()) {
                if (!o.uid.equals(u.uid) || (o.status != 5 && o.status != 6 && o.status != 2)) continue;
                for (OrderItem it : o.items) {
                    if (seen.contains(it.spuId)) continue;
                    seen.add(it.spuId);
                    Map<String, Object> m = Views.spu(r.st, r.st.goods.get(it.spuId), u);
                    m.putAll(Views.orderItem(r.st, o, it));
                    items.add(m);
                }
            }
            String desc = items.isEmpty() ? "买过的商品会出现在这里" : "";
            List<Object> page = Req.slice(items, r.pageNum(), r.pageSize()); // the page reads them as its one group (my orders)
            return o("desc", desc, "isLast", 1, "orderItems", page, "itemsGroups", a(o("desc", desc, "isLast", 1, "orderItems", page)));
        }, "order/find_my_owned_items", "order/find_all_spu_items");
        b.on("dianplus/order_list", r -> {
            r.user();
            return o("isLast", true, "orderList", a(), "buttonText", "门店订单", "schema", "");
        });

        // ------------------------------------------------ after-sale
        b.on("order/refund_goods_list", r -> {
            User u = r.user();
            List<Object> items = new ArrayList<>();
            for (AfterSale s : r.st.afterSales.values()) {
                if (!s.uid.equals(u.uid)) continue;
                Order o = r.st.orders.get(s.orderId);
                for (String id : s.itemsIds) items.add(Views.orderItem(r.st, o, item(o, id)));
            }
            return new Backend.Resp(Req.slice(items, r.pageNum(), r.pageSize())).with("isLast", Req.isLast(items, r.pageNum(), r.pageSize()) ? 1 : 0);
        });
        b.on("order/get_request_refund_info", r -> {
            User u = r.user();
            Order o = afterSaleOrder(r, u);
            List<OrderItem> chosen = chosenItems(r, o);
            long amount = refundAmount(o, chosen);
            List<Object> items = new ArrayList<>(), refundable = new ArrayList<>();
            for (OrderItem it : chosen) items.add(Views.orderItem(r.st, o, it));
            for (OrderItem it : o.items) if (it.refundId.isEmpty()) refundable.add(Views.orderItem(r.st, o, it));
            return o("amount", (int) amount, "amountStr", price(amount), "realPayMoney", amount / 100.0,
                    "realPayMoneyStr", price(amount), "itemsList", items, "refundableItemsList", refundable, "reasonList", REASONS,
                    "type", o.status == 2 ? 1 : 2, "realPayPoint", 0, "topDesc", o.status == 2 ? "未发货，可直接退款" : "请先寄回商品");
        });
        b.on("order/request_refund", r -> {
            User u = r.user();
            Order o = afterSaleOrder(r, u);
            AfterSale s = newAfterSale(r, u, o, chosenItems(r, o), o.status == 2 ? 1 : 2);
            if (s.type == 1) refunded(r.st, u, o, s);
            return s.refundId;
        });
        b.on("order/get_refund_detail", r -> {
            AfterSale s = afterSale(r);
            if (s.type == 2 && s.status == 2) refunded(r.st, r.user(), r.st.orders.get(s.orderId), s);
            return refundInfo(r, s);
        });
        b.on("order/cancel_refund", r -> {
            AfterSale s = afterSale(r);
            if (s.status >= 3) throw new ApiError(3031, "售后已完成，不能取消");
            s.status = 4;
            Order o = r.st.orders.get(s.orderId);
            for (String id : s.itemsIds) item(o, id).refundId = "";
            return refundInfo(r, s);
        });
        b.on("order/save_express", r -> {
            AfterSale s = afterSale(r);
            if (s.status != 1) throw new ApiError(3031, "当前售后状态不能填写单号");
            s.expressNo = r.need("expressNo");
            s.status = 2;
            return refundInfo(r, s);
        });
        b.on(r -> returnWay(r), "order/get_way_info", "order/return_way_info", "order/get_take_time");
        b.on("order/confirm_return_way_v1", r -> {
            User u = r.user();
            Order o = r.s("refundId", "").isEmpty() ? afterSaleOrder(r, u) : null; // from the apply page: the return is asked for here
            AfterSale s = o == null ? afterSale(r) : newAfterSale(r, u, o, chosenItems(r, o), 2);
            s.returnWay = r.i("returnWay", 1);
            s.takeTime = (r.s("takeDate", "") + " " + r.s("takeTime", "")).trim(); // none when the goods are sent back by the user
            return o("refundId", s.refundId, "toastStr", s.returnWay == 1 ? "已预约上门取件" : "请尽快寄回并填写单号");
        });
        b.on("order/query_order_merge_logistics", r -> o("isMerge", 0, "desc", "", "takeMergeDate", "", "takeMergeTime", ""));
        b.on("order/get_request_exchange_info", r -> {
            User u = r.user();
            Order o = afterSaleOrder(r, u);
            List<Object> items = new ArrayList<>();
            for (OrderItem it : chosenItems(r, o)) items.add(Views.orderItem(r.st, o, it));
            Address ad = o.address;
            return o("itemsList", items, "reasonList", REASONS, "title", "申请换货", "topDesc", "仅支持同款换尺码",
                    "takeName", ad == null ? "" : ad.name, "takePhone", ad == null ? "" : ad.phone,
                    "takeAddress", ad == null ? "" : ad.detail, "takeCountryCode", ad == null ? "86" : ad.countryCode, "showStat", 1);
        });
        b.on("order/request_exchange", r -> {
            User u = r.user();
            Order o = afterSaleOrder(r, u);
            List<OrderItem> chosen = chosenItems(r, o);
            Sku want = r.st.sku(r.need(r.has("exchangeSkuId") ? "exchangeSkuId" : "skuId"));
            if (!want.spuId.equals(chosen.get(0).spuId)) throw new ApiError(4000, "只能换同款商品的其他尺码");
            if (want.stock < chosen.get(0).num) throw new ApiError(3014, "要换的尺码库存不足");
            want.stock -= chosen.get(0).num;
            AfterSale s = newAfterSale(r, u, o, chosen, 3);
            s.exchangeSkuId = want.skuId;
            return s.refundId;
        });
        b.on(r -> returnsInfo(r, afterSale(r)), "order/get_exchange_detail", "order/check_exchange_detail_to_return");
        b.on("order/save_exchange_express", r -> {
            AfterSale s = afterSale(r);
            s.expressNo = r.need("expressNo");
            s.status = 2;
            return returnsInfo(r, s);
        });
        b.on("order/complete_exchange_order_item", r -> {
            AfterSale s = afterSale(r);
            if (s.status != 2) throw new ApiError(3031, "换货商品还未寄出");
            s.status = 3;
            return returnsInfo(r, s);
        });
        b.on("order/change_take_time", r -> {
            AfterSale s = afterSale(r);
            s.takeTime = r.need("takeDate") + " " + r.s("takeTime", "");
            return s.takeTime;
        });

        // ------------------------------------------------ logistics
        b.on(r -> {
            User u = r.user();
            Order o = r.st.order(u, r.has("orderId") ? r.need("orderId") : r.need("logisticsId").substring(1)); // a shipment's id is "L" + its order's
            tick(o);
            List<Object> skus = new ArrayList<>();
            for (OrderItem it : o.items) {
                Map<String, Object> sku = Views.sku(r.st, r.st.skus.get(it.skuId));
                sku.put("skuNums", it.num);
                sku.put("skuNum", it.num); // the shipments sheet counts the pieces by skuNum
                skus.add(sku);
            }
            boolean shipped = o.status == 5 || o.status == 6;
            List<Object> traces = new ArrayList<>();
            traces.add(o("time", Req.time(o.created), "context", "订单已提交"));
            if (shipped) traces.add(0, o("time", Req.time(Req.now()), "context", "包裹已发出，运输中"));
            if (r.path.endsWith("logistics_detail")) { // one shipment: LogisticsDetailInfo
                int num = 0;
                for (OrderItem it : o.items) num += it.num;
                Map<String, Object> m = Views.addressFields(r.st, o.address);
                m.putAll(o("orderId", o.orderId, "orderStatus", o.status, "orderTime", Req.time(o.created), "details", traces,
                        "lastStateName", shipped ? "运输中" : "待发货", "logisticCom", shipped ? "顺丰速运" : "",
                        "logisticNu", shipped ? "SF" + o.orderId : "", "orderItems", skus, "totalNum", num,
                        "spuName", r.st.goods.get(o.items.get(0).spuId).name));
                return m;
            }
            return o("orderId", o.orderId, "logistics", a(o("status", shipped ? 1 : 0, "logisticState", shipped ? 1 : 0,
                    "logisticsId", "L" + o.orderId, "lastStateName", shipped ? "运输中" : "待发货",
                    "logisticNu", shipped ? "SF" + o.orderId : "", "logisticCom", shipped ? "顺丰速运" : "",
                    "remark", "", "waitDeliveryToast", shipped ? "" : "商品将在48小时内发出", "orderItems", skus, "traces", traces)));
        }, "order/logistics_detail", "order/logistics_more_detail");

        // ------------------------------------------------ addresses and regions
        b.on("address/list_address", r -> {
            User u = r.user();
            List<Object> out = new ArrayList<>();
            for (Address ad : u.addresses) out.add(Views.address(r.st, ad, u.uid));
            return out;
        });
        b.on("address/add_address", r -> {
            User u = r.user();
            if (u.addresses.size() >= 20) throw new ApiError(3060, "最多保存20个地址");
            Address ad = new Address();
            ad.addressId = r.st.id(""); // a number: the edit screen reads it with toLong()
            fillAddress(r, ad);
            ad.isDefault = u.addresses.isEmpty() || r.i("isDefault", 0) == 1;
            if (ad.isDefault) for (Address x : u.addresses) x.isDefault = false;
            u.addresses.add(ad.isDefault ? 0 : u.addresses.size(), ad);
            return ad.addressId; // StringBean: the new address's id
        });
        b.on("address/update_address", r -> {
            User u = r.user();
            Address ad = address(u, r.need("addressId"));
            fillAddress(r, ad);
            return Views.address(r.st, ad, u.uid);
        });
        b.on("address/delete_address", r -> {
            User u = r.user();
            u.addresses.remove(address(u, r.need("addressId")));
            return null;
        });
        b.on("address/area_list", r -> {
            List<Object> provinces = new ArrayList<>(), cityMaps = new ArrayList<>(), countyMaps = new ArrayList<>();
            for (Region p : r.st.regions) {
                if (p.level == 1) {
                    provinces.add(region(p));
                    cityMaps.add(o("provinceid", p.id, "citylist", children(r.st, p.id)));
                } else if (p.level == 2) {
                    countyMaps.add(o("cityid", p.id, "countylist", children(r.st, p.id)));
                }
            }
            return o("provinceList", provinces, "cityMapList", cityMaps, "countyMapList", countyMaps);
        });
        b.on("address/identification", r -> {
            String text = r.need("addressDetail");
            Region p = null, c = null, k = null;
            for (Region x : r.st.regions) {
                String shortName = x.name.replaceAll("[省市区]$", "");
                if (!text.contains(shortName)) continue;
                if (x.level == 1) p = x;
                if (x.level == 2 && (c == null || x.name.length() > 2)) c = x;
                if (x.level == 3) k = x;
            }
            if (k != null) {
                c = r.st.region(k.parentId);
                p = r.st.region(c.parentId);
            } else if (c != null) p = r.st.region(c.parentId);
            if (p == null) return a();
            String phone = text.replaceAll(".*?(1\\d{10}).*", "$1");
            return a(o("province", p.name, "provinceCode", String.valueOf(p.id), "city", c == null ? "" : c.name,
                    "cityCode", c == null ? "" : String.valueOf(c.id), "county", k == null ? "" : k.name,
                    "countyCode", k == null ? "" : String.valueOf(k.id), "phone", phone.matches("1\\d{10}") ? phone : "",
                    "detail", text.replace(p.name, "").replace(c == null ? "" : c.name, "").replace(k == null ? "" : k.name, "").trim()));
        });

        // ------------------------------------------------ staff purchase
        b.on("employee/relatives/activity/index", r -> staffMain(r, r.user()));
        b.on("employee/relatives/activity/bindCode", r -> {
            User u = r.user();
            if (!"FBSTAFF1".equalsIgnoreCase(r.need("channelCode"))) throw new ApiError(3070, "内购码无效");
            u.push.put("staff", 1);
            return staffMain(r, u);
        });
        b.on("employee/relatives/activity/employee", r -> {
            User u = r.user();
            long[] mine = staffPaid(r.st, Set.of(u.uid), 0);
            long money = mine[1];
            int count = (int) mine[0];
            int rank = 1; // among the staff buyers, by the money of their paid staff orders
            for (User x : r.st.users.values()) if (staffPaid(r.st, Set.of(x.uid), 0)[1] > money) rank++;
            List<Object> materials = new ArrayList<>(); // the staff goods' pictures, to pass on
            for (Goods g : GoodsArea.filter(r)) materials.add(o("coverImage", g.images.get(0), "src", g.images.get(0), "width", 750, "height", 1000));
            return o("ranking", "第" + rank + "名", "rankingEmptyText", "暂无排名", "invitedUserCount", u.invited.size(), "payCount", count,
                    "payMoney", price(money), "code", "FBSTAFF1", "qrcodeUrl", Backend.img("qrcode_staff"),
                    "shareInfo", Views.share("Fabrique 内购", "", Backend.img("staff"), "fabrique://purchase"),
                    "posterList", a(), "materialList", materials);
        });
        b.on("employee/relatives/activity/new_invite", r -> {
            User u = r.user();
            long since = Req.now() - 30 * Store.DAY;
            int joined = 0;
            for (String uid : u.invited) if (r.st.users.get(uid).created > since) joined++;
            long[] all = staffPaid(r.st, u.invited, 0), recent = staffPaid(r.st, u.invited, since);
            long incentive = all[1] * 5 / 100; // 5% of what the invited paid for staff goods; none is paid out here
            return o("inviteStatsData", o("inviteCount", u.invited.size(), "title", "邀新数据", "statItems", a(
                            o("name", "邀请注册", "totalValue", String.valueOf(u.invited.size()), "monthlyName", "近30天 ", "monthlyValue", String.valueOf(joined)),
                            o("name", "内购下单", "totalValue", String.valueOf(all[0]), "monthlyName", "近30天 ", "monthlyValue", String.valueOf(recent[0])),
                            o("name", "下单金额", "totalValue", price(all[1]), "monthlyName", "近30天 ", "monthlyValue", price(recent[1])))),
                    "incentiveInfo", o("title", "邀请激励", "desc", "邀请同事家人注册", "subtitle", "剩余激励（邀请的人内购实付的5%）",
                            "remainingIncentive", price(incentive), "totalIncentive", price(incentive)),
                    "shareInfo", Views.share("Fabrique 内购", "", Backend.img("staff"), "fabrique://purchase"));
        });
        b.on("employee/relatives/activity/new_invite/incentive_list", r -> o("isLast", true, "incentiveDetailVoList", a()));
        b.on("employee/relatives/activity/new_invite/poster_list", r -> o("isLast", true, "qrcodeUrl", Backend.img("qrcode_staff"),
                "posterInfoVoList", a(o("posterUrl", o("src", Backend.img("poster1"), "width", 750, "height", 1334), "releaseDate", Req.day(Req.now())))));
        b.on("experience/shop/cart/list", r -> {
            User u = r.user();
            List<Object> cards = new ArrayList<>();
            for (CartItem c : u.staffCart) { // paid online at the staff price (8折), as its order charges it
                Map<String, Object> card = Views.cartCard(r.st, c, u);
                card.put("priceRmbStr", Req.yuan(r.st.skus.get(c.skuId).price * 8 / 10));
                cards.add(card);
            }
            return o("serviceDesc", "内购商品不支持退换", "grade", "内购价8折", "shopCartSkuVos", cards, "desc", o("title", "内购购物车"));
        });
        b.on("experience/shop/cart/save", r -> {
            User u = r.user();
            addToCart(r, u.staffCart, r.need("spuId"), r.need("skuId"), r.i("skuNum", r.i("num", 1)));
            return null;
        });
        b.on("experience/shop/cart/del", r -> {
            User u = r.user();
            List<String> ids = r.list("cartIds");
            if (ids.isEmpty()) throw new ApiError(4000, "缺少参数: cartIds");
            for (String id : ids) u.staffCart.remove(cartItem(u.staffCart, id));
            return String.valueOf(ids.size());
        });
        b.on("employee/order/get_create_order_info", r -> {
            User u = r.user();
            Address ad = u.addresses.isEmpty() ? null : u.addresses.get(0);
            long total = 0;
            for (CartItem c : u.staffCart) total += r.st.skus.get(c.skuId).price * c.num * 8 / 10;
            Map<String, Object> addr = Views.addressFields(r.st, ad);
            return o("tips", "内购订单提交后不可修改", "orderAddressVo", addr,
                    "priceDetailList", a(o("title", "内购价", "value", price(total), "price", total, "type", 1)));
        });
        b.on("employee/order/create_order", r -> {
            User u = r.user();
            Order o = (Order) createOrder(r, u, true).get("__order");
            return o.orderId;
        });
        b.on("employee/order/submit_order", r -> {
            User u = r.user();
            Map<String, Object> m = submitOrder(r, u);
            if ((int) m.get("orderStatus") == 1) { // staff orders pay by WeChat: its prepay order, left unpaid like order/pay_order_by_wechat
                // As on order/pay_order_by_wechat, the paySignVo carries placeholder prepayId,
                // sign and paySign values and no WeChat Pay order behind them. The real WeChat Pay
                // flow needs an issued prepayId and a valid signature, so the staff order is left
                // waiting for pay.
                m.put("paySignVo", o("appId", "local-stand-in", "partnerId", "0", "prepayId", "unpaid-" + m.get("orderId"),
                        "nonceStr", r.st.hex(8), "timestamp", Req.now() / 1000, "packageName", "Sign=WXPay", "signType", "RSA",
                        "sign", "unsigned", "paySign", "unsigned"));
            }
            return m;
        });
        b.on("employee/order/get_order_list", r -> {
            User u = r.user();
            List<Object> out = new ArrayList<>();
            for (Order o : r.st.orders.values()) {
                if (!o.staff || !o.uid.equals(u.uid)) continue;
                tick(o);
                out.add(o("orderId", o.orderId, "experienceId", o.experienceId, "uid", u.uid, "status", o.status,
                        "statusStr", Views.statusName(o.status), "createTime", o.created, "idCard", "", "spuWithSkuVos", staffItems(r.st, o)));
            }
            return Req.slice(out, r.pageNum(), r.pageSize());
        });
    }

    // ---------------------------------------------------------------- cart helpers

    static CartItem addToCart(Req r, List<CartItem> cart, String spuId, String skuId, int num) {
        Goods g = r.st.goods(spuId);
        Sku s = r.st.sku(skuId);
        if (!s.spuId.equals(g.spuId)) throw new ApiError(4000, "规格与商品不符");
        if (!g.onSale) throw new ApiError(4001, "商品已下架");
        if (num < 1) throw new ApiError(4000, "数量不能少于1件");
        CartItem c = null;
        for (CartItem x : cart) if (x.skuId.equals(skuId)) c = x;
        int want = num + (c == null ? 0 : c.num);
        if (s.stock == 0) throw new ApiError(3033, "该尺码已售罄");
        if (want > s.stock) throw new ApiError(3033, "库存不足，最多可买" + s.stock + "件");
        if (c == null) {
            if (cart.size() >= 99) throw new ApiError(3033, "购物车已满");
            c = new CartItem();
            c.cartId = r.st.id("ca");
            c.skuId = skuId;
            c.spuId = spuId;
            cart.add(0, c);
        }
        c.num = want;
        return c;
    }

    static CartItem cartItem(List<CartItem> cart, String id) {
        for (CartItem c : cart) if (c.cartId.equals(id)) return c;
        throw new ApiError(4001, "购物车里没有这件商品");
    }

    static Map<String, Object> cartList(Req r, User u) {
        List<Object> valid = new ArrayList<>(), invalid = new ArrayList<>(), gift = new ArrayList<>();
        for (CartItem c : u.cart) {
            boolean bad = r.st.skus.get(c.skuId).stock == 0 || !r.st.goods.get(c.spuId).onSale;
            (bad ? invalid : GoodsArea.inFullGift(r.st.goods.get(c.spuId)) ? gift : valid).add(Views.cartCard(r.st, c, u));
        }
        Map<String, Object> none = o("activityId", "", "typeName", "", "content", "", "supportSpuList", 0, "goForStroll", "");
        List<Object> groups = new ArrayList<>();
        if (!gift.isEmpty()) groups.add(o("type", 1, "giftActivityContent", GoodsArea.fullGift(r.st, "gift1", 0), "shopCartSkuVos", gift));
        Goods head = matchHead(r.st, valid); // goods of a 搭配购 with the goods that go with them: their own group
        if (head != null) {
            groups.add(o("type", 1, "giftActivityContent", o("activityId", "match" + head.spuId, "typeName", "搭配购",
                    "content", head.name + "的搭配", "supportSpuList", 1, "goForStroll", "看搭配", "type", 1, "activityType", 1),
                    "shopCartSkuVos", matchSet(r.st, head, valid)));
        }
        if (!valid.isEmpty()) groups.add(o("type", 1, "giftActivityContent", none, "shopCartSkuVos", valid));
        if (!invalid.isEmpty()) groups.add(o("type", 2, "giftActivityContent", none, "shopCartSkuVos", invalid));
        return o("serviceDesc", "满99元包邮 · 7天无理由退换", "cartGroup", groups);
    }

    static Map<String, Object> matchBuy(Req r) {
        User u = r.userOpt();
        List<Object> groups = new ArrayList<>();
        List<Goods> list = r.has("spuId") ? Views.similar(r.st, r.st.goods(r.s("spuId"))) : GoodsArea.ranked(r.st);
        if (r.has("contId")) { // a post's match panel: the post's own goods
            list = new ArrayList<>();
            for (String sid : ContentArea.content(r.st, r.s("contId")).spuIds) if (r.st.goods.get(sid).onSale) list.add(r.st.goods.get(sid));
        }
        boolean allOut = true;
        for (Goods g : list) if (r.st.stock(g) > 0) allOut = false;
        // MatchBuyItemData: the first three in stock that go with the goods, as cards to pick sizes on (the page adds
        // the goods itself as its last card)
        List<Goods> set = new ArrayList<>();
        for (Goods g : list) if (r.st.stock(g) > 0 && set.size() < 3) set.add(g);
        List<Object> cards = new ArrayList<>();
        for (Goods g : set) {
            Map<String, Object> m = Views.spu(r.st, g, u);
            m.putAll(o("skuInfoVoList", Views.skus(r.st, g), "specsName", g.sizeSpu ? "尺码" : "规格", "isSizeSpu", g.sizeSpu ? 1 : 0,
                    "priceRmbStr", price(r.st.minPrice(g)).substring(1), "priceRmb", String.valueOf(r.st.minPrice(g) / 100)));
            cards.add(m);
        }
        groups.add(o("type", 1, "activityContent", o("activityId", "match" + r.s("spuId", ""), "typeName", "搭配购", "content", "",
                "type", 1), "spuVos", cards));
        return o("title", "搭配购", "allSaleOut", allOut ? 1 : 0, "activityGroup", groups);
    }

    /** The goods of the 搭配购 "match" + spuId: the goods itself, then the first three in stock that go with it. */
    static List<String> matchIds(Store st, Goods g) {
        List<String> ids = new ArrayList<>(List.of(g.spuId));
        for (Goods x : Views.similar(st, g)) if (st.stock(x) > 0 && ids.size() < 4) ids.add(x.spuId);
        return ids;
    }

    /** The cards (cart cards or order items) of the 搭配购 of head, taken out of cards. */
    static List<Object> matchSet(Store st, Goods head, List<Object> cards) {
        List<Object> set = new ArrayList<>();
        List<String> ids = matchIds(st, head);
        for (Object c : cards) if (ids.contains(((Map<?, ?>) c).get("spuId"))) set.add(c);
        cards.removeAll(set);
        return set;
    }

    /** Of the cart cards (or order items), the first goods whose 搭配购 another card holds, or null. */
    static Goods matchHead(Store st, List<Object> cards) {
        List<Object> ids = new ArrayList<>();
        for (Object c : cards) ids.add(((Map<?, ?>) c).get("spuId"));
        for (Object id : ids) {
            Goods g = st.goods.get(String.valueOf(id));
            for (String m : matchIds(st, g)) if (!m.equals(g.spuId) && ids.contains(m)) return g;
        }
        return null;
    }

    /**
     * ActivityMatchData of the 搭配购 strip (DialogMatchActivity): the goods of the activity named by activityId, or of an
     * order's own 搭配购 by orderId, with the size of those the user's cart or the order holds.
     */
    static Map<String, Object> activityMatch(Req r) {
        User u = r.user();
        List<Object> held = new ArrayList<>();
        if (r.has("orderId")) {
            for (OrderItem it : r.st.order(u, r.s("orderId")).items) held.add(o("spuId", it.spuId, "skuId", it.skuId));
        } else {
            for (CartItem c : u.cart) held.add(o("spuId", c.spuId, "skuId", c.skuId));
        }
        String id = r.s("activityId", "");
        if (id.isEmpty()) {
            Goods head = matchHead(r.st, held);
            id = head == null ? "" : "match" + head.spuId;
        }
        Goods g = id.startsWith("match") ? r.st.goods.get(id.substring(5)) : null;
        List<Object> rows = new ArrayList<>();
        for (String spuId : g == null ? List.<String>of() : matchIds(r.st, g)) {
            Goods x = r.st.goods.get(spuId);
            String specs = "";
            for (Object h : held) if (spuId.equals(((Map<?, ?>) h).get("spuId"))) specs = "尺码 " + r.st.skus.get(((Map<?, ?>) h).get("skuId")).size;
            rows.add(o("activityId", id, "spuId", x.spuId, "spuName", x.name, "brandName", r.st.designers.get(x.designerUid).brand,
                    "brandSuffix", "", "skuImg", x.images.get(0), "skuRmbPriceStr", price(r.st.minPrice(x)), "isSizeSpu", x.sizeSpu ? 1 : 0,
                    "type", 1, "skuSpecs", specs, "amount", "0", "amountStr", specs.isEmpty() ? "" : "已选", "totalAmount", "0"));
        }
        return o("modelTitle", "搭配购", "subTitle", g == null ? "" : "和" + g.name + "一起搭配", "ruleLabel", g == null ? "" : "活动说明",
                "ruleRemark", g == null ? "" : g.name + "与同系列的" + (rows.size() - 1) + "件单品组成一套搭配，可分别选购。",
                "orderActCollocationItemsVos", rows, "emptyText", "暂无可搭配的单品", "refreshType", 0);
    }

    // ---------------------------------------------------------------- order helpers

    /** Unpaid orders close after 30 minutes; orders waiting to ship are shipped after 30 seconds. */
    static void tick(Order o) {
        long age = Req.now() - o.created;
        if (o.status == 1 && age > 30 * 60_000L) o.status = 7;
        if (o.status == 2 && age > 30_000L) o.status = 5;
    }

    /**
     * The size in the cart of a goods that the cart tab sends without its sku: its keys are hidden strings (empty, as the
     * code has them), so the goods comes as its spu under the empty key.
     */
    static String cartSku(List<CartItem> cart, JsonObject w) {
        String spuId = w.has("spuId") ? w.get("spuId").getAsString() : w.has("") ? w.get("").getAsString() : "";
        for (CartItem c : cart) if (c.spuId.equals(spuId)) return c.skuId;
        return null;
    }

    static Map<String, Object> createOrder(Req r, User u, boolean staff) {
        List<JsonObject> wanted = r.objects("orderItems");
        List<OrderItem> items = new ArrayList<>();
        List<CartItem> cart = staff ? u.staffCart : u.cart;
        if (wanted.isEmpty() && r.has("skuId")) {
            JsonObject one = new JsonObject();
            one.addProperty("skuId", r.s("skuId"));
            one.addProperty("spuId", r.s("spuId", ""));
            one.addProperty("num", r.i("num", 1));
            wanted.add(one);
        }
        if (wanted.isEmpty()) {
            List<String> ids = r.list("cartIds");
            for (CartItem c : cart) {
                if (!ids.isEmpty() && !ids.contains(c.cartId)) continue;
                JsonObject one = new JsonObject();
                one.addProperty("skuId", c.skuId);
                one.addProperty("spuId", c.spuId);
                one.addProperty("num", c.num);
                wanted.add(one);
            }
        }
        if (wanted.isEmpty()) throw new ApiError(3010, "购物车是空的，请先选择商品");
        List<String> outSpu = new ArrayList<>(), outSku = new ArrayList<>();
        String shortMsg = null;
        for (JsonObject w : wanted) {
            Sku s = r.st.sku(w.has("skuId") ? w.get("skuId").getAsString() : cartSku(cart, w));
            Goods g = r.st.goods(s.spuId);
            int num = w.has("num") ? w.get("num").getAsInt() : 1;
            if (num < 1) throw new ApiError(3010, "数量不正确");
            if (!g.onSale || s.stock == 0) {
                outSpu.add(g.spuId);
                outSku.add(s.skuId);
                continue;
            }
            if (s.stock < num) shortMsg = g.name + " " + s.size + " 仅剩" + s.stock + "件";
            OrderItem it = new OrderItem();
            it.itemsId = r.st.id("it");
            it.skuId = s.skuId;
            it.spuId = g.spuId;
            it.num = num;
            it.price = staff ? s.price * 8 / 10 : s.price;
            items.add(it);
        }
        if (!outSku.isEmpty()) {
            throw new ApiError(3002, "有商品已售罄，请重新选择", o("saleOutSpuIds", outSpu, "saleOutSkuIds", outSku));
        }
        if (shortMsg != null) throw new ApiError(3014, shortMsg);
        Order o = new Order();
        o.orderId = String.valueOf(20240000000L + r.st.seq++);
        o.uid = u.uid;
        o.staff = staff;
        o.experienceId = staff ? "ex" + o.orderId : "";
        o.items.addAll(items);
        o.address = u.addresses.isEmpty() ? null : u.addresses.get(0);
        r.st.orders.put(o.orderId, o);
        if (!staff) for (Store.UserCoupon c : u.coupons) { // the best usable coupon comes preselected
            Store.CouponTpl t = r.st.couponTpls.get(c.tplId);
            if (!c.used && c.end > Req.now() && Views.goodsMoney(o) >= t.threshold && t.money > o.couponMoney) {
                o.couponNo = c.couponNo;
                o.couponMoney = Math.min(t.money, Views.goodsMoney(o));
            }
        }
        if (r.i("useCard", 0) == 1 && !staff) applyCard(r.st, u, o);
        Map<String, Object> m = Views.orderInfo(r.st, o, u);
        if (staff) m.put("__order", o);
        return m;
    }

    static void applyCard(Store st, User u, Order o) {
        long due = Math.max(0, Views.goodsMoney(o) - o.couponMoney - o.pointUsed * 10L);
        long have = 0;
        for (String no : u.cards) have += st.giftCards.get(no).balance;
        o.cardMoney = Math.min(due, have);
    }

    static Map<String, Object> submitOrder(Req r, User u) {
        Order o = r.st.order(u, r.need("orderId"));
        tick(o);
        if (o.status != 0) throw new ApiError(3006, "订单已提交，请勿重复提交", o("orderId", o.orderId, "orderStatus", o.status, "backUsedCipherMsg", ""));
        if (r.has("addressId")) {
            o.address = address(u, r.s("addressId"));
        } else if (r.has("consigneeName") && r.has("detailAddress")) {
            Address ad = new Address();
            ad.addressId = "";
            fillAddress(r, ad);
            o.address = ad;
        }
        if (o.address == null && !u.addresses.isEmpty()) o.address = u.addresses.get(0);
        if (o.address == null) throw new ApiError(3020, "请填写收货地址", o("orderId", o.orderId, "backUsedCipherMsg", ""));
        o.couponMoney = 0;
        o.couponNo = "";
        if (r.has("couponId")) {
            Store.UserCoupon c = null;
            for (Store.UserCoupon x : u.coupons) if (x.couponNo.equals(r.s("couponId"))) c = x;
            if (c == null || c.used || c.end < Req.now()) throw new ApiError(3041, "优惠券不可用", o("orderId", o.orderId, "backUsedCipherMsg", ""));
            Store.CouponTpl t = r.st.couponTpls.get(c.tplId);
            if (Views.goodsMoney(o) < t.threshold) throw new ApiError(3041, "未满足优惠券使用门槛", o("orderId", o.orderId, "backUsedCipherMsg", ""));
            o.couponNo = c.couponNo;
            o.couponMoney = Math.min(t.money, Views.goodsMoney(o));
        }
        int point = r.i("point", 0);
        if (point < 0 || point > u.points) throw new ApiError(3003, "积分不足", o("orderId", o.orderId, "backUsedCipherMsg", ""));
        o.pointUsed = (int) Math.min(point, Math.max(0, Views.goodsMoney(o) - o.couponMoney) / 10);
        o.cardMoney = 0;
        if (r.i("useCard", 0) == 1) applyCard(r.st, u, o);
        long due = Views.payMoney(o);
        if (r.has("payMoney") && r.l("payMoney", due) != due) {
            throw new ApiError(3001, "订单金额有变化，请确认后再提交（应付" + price(due) + "）",
                    o("orderId", o.orderId, "payMoney", due, "payMoneyStr", Req.yuan(due), "backUsedCipherMsg", "",
                            "orderInfo", Views.orderInfo(r.st, o, u)));
        }
        for (OrderItem it : o.items) {
            Sku s = r.st.skus.get(it.skuId);
            if (s.stock < it.num) {
                throw new ApiError(3009, r.st.goods.get(it.spuId).name + " 库存不足", o("orderId", o.orderId, "backUsedCipherMsg", ""));
            }
        }
        for (OrderItem it : o.items) {
            r.st.skus.get(it.skuId).stock -= it.num;
            r.st.goods.get(it.spuId).sold += it.num;
        }
        if (!o.couponNo.isEmpty()) for (Store.UserCoupon c : u.coupons) if (c.couponNo.equals(o.couponNo)) c.used = true;
        if (o.pointUsed > 0) r.st.addPoints(u, -o.pointUsed, "订单 " + o.orderId + " 抵扣");
        long card = o.cardMoney;
        for (String no : u.cards) {
            Store.GiftCard g = r.st.giftCards.get(no);
            long use = Math.min(card, g.balance);
            if (use > 0) {
                g.balance -= use;
                card -= use;
                g.expend.add(o("orderId", o.orderId, "money", price(use), "time", Req.time(Req.now()), "title", "订单消费"));
            }
        }
        o.remark = r.s("userRemark", "");
        o.payType = r.i("payType", 0);
        o.packType = r.i("packType", 0);
        o.created = Req.now();
        o.status = due == 0 ? 2 : 1;
        List<CartItem> cart = o.staff ? u.staffCart : u.cart;
        for (OrderItem it : o.items) cart.removeIf(c -> c.skuId.equals(it.skuId));
        r.st.msg(u, 2, "订单已提交", "订单 " + o.orderId + (o.status == 1 ? " 待付款 " + price(due) : " 已提交，等待发货"), o.orderId);
        return o("orderId", o.orderId, "orderStatus", o.status, "payMoney", due, "payMoneyStr", Req.yuan(due),
                "acquirePoint", (int) (Views.goodsMoney(o) / 100), "backUsedCipherMsg", "", "enable", 1,
                "orderInfo", Views.orderInfo(r.st, o, u));
    }

    /** Undoes what submitting took: stock, coupon, points and gift card money. */
    static void release(Store st, User u, Order o) {
        if (o.status != 1) return;
        for (OrderItem it : o.items) {
            st.skus.get(it.skuId).stock += it.num;
            st.goods.get(it.spuId).sold -= it.num;
        }
        for (Store.UserCoupon c : u.coupons) if (c.couponNo.equals(o.couponNo)) c.used = false;
        if (o.pointUsed > 0) st.addPoints(u, o.pointUsed, "订单 " + o.orderId + " 取消退回");
        long back = o.cardMoney;
        for (String no : u.cards) {
            Store.GiftCard g = st.giftCards.get(no);
            long room = g.amount - g.balance;
            long give = Math.min(back, room);
            g.balance += give;
            back -= give;
        }
    }

    static Order payable(Req r) {
        User u = r.user();
        Order o = r.st.order(u, r.need("orderId"));
        tick(o);
        if (o.status != 1) throw new ApiError(3012, "订单当前不需要支付（" + Views.statusName(o.status) + "）");
        long due = Views.payMoney(o);
        if (r.has("payMoney") && r.l("payMoney", due) != due) throw new ApiError(3001, "支付金额与订单不符");
        return o;
    }

    static Object orderList(Req r, int status) {
        User u = r.user();
        List<Object> rows = new ArrayList<>();
        List<Order> all = new ArrayList<>(r.st.orders.values());
        java.util.Collections.reverse(all);
        for (Order o : all) {
            if (!o.uid.equals(u.uid) || o.staff) continue;
            tick(o);
            if (o.status == 0) continue;
            if (status >= 0 && o.status != status) continue;
            rows.add(Views.ordersRow(r.st, o));
        }
        return new Backend.Resp(Req.slice(rows, r.pageNum(), r.pageSize())).with("isLast", Req.isLast(rows, r.pageNum(), r.pageSize()) ? 1 : 0);
    }

    static OrderItem item(Order o, String itemsId) {
        for (OrderItem it : o.items) if (it.itemsId.equals(itemsId)) return it;
        throw new ApiError(4001, "订单里没有这件商品");
    }

    // ---------------------------------------------------------------- after-sale helpers

    /** The order that the request names: its orderId, else the user's order that holds its (first) item. */
    static Order orderOf(Req r, User u) {
        String orderId = r.s("orderId");
        if (orderId == null) {
            String one = r.s("itemsId", r.list("itemsIdList").isEmpty() ? "" : r.list("itemsIdList").get(0));
            for (Order o : r.st.orders.values()) {
                for (OrderItem it : o.items) if (it.itemsId.equals(one) && o.uid.equals(u.uid)) orderId = o.orderId;
            }
        }
        return r.st.order(u, orderId);
    }

    static Order afterSaleOrder(Req r, User u) {
        Order o = orderOf(r, u);
        tick(o);
        if (o.status != 2 && o.status != 5 && o.status != 6) throw new ApiError(3030, "订单未支付或已关闭，不能申请售后");
        return o;
    }

    static List<OrderItem> chosenItems(Req r, Order o) {
        List<String> ids = r.list("itemsIdList");
        if (ids.isEmpty()) ids = r.list("itemsId");
        if (ids.isEmpty()) ids = r.list("itemIds");
        List<OrderItem> out = new ArrayList<>();
        for (String id : ids) out.add(item(o, id));
        if (out.isEmpty()) for (OrderItem it : o.items) if (it.refundId.isEmpty()) out.add(it);
        if (out.isEmpty()) throw new ApiError(3031, "没有可申请售后的商品");
        return out;
    }

    static long refundAmount(Order o, List<OrderItem> items) {
        long goods = Views.goodsMoney(o), paid = Views.payMoney(o) + o.cardMoney, part = 0;
        for (OrderItem it : items) part += it.price * it.num;
        return goods == 0 ? 0 : paid * part / goods;
    }

    static AfterSale newAfterSale(Req r, User u, Order o, List<OrderItem> items, int type) {
        for (OrderItem it : items) if (!it.refundId.isEmpty()) throw new ApiError(3031, "该商品已在售后中");
        AfterSale s = new AfterSale();
        s.refundId = r.st.id("rf");
        s.orderId = o.orderId;
        s.uid = u.uid;
        s.type = type;
        s.reason = r.s("reason", "");
        s.amount = type == 3 ? 0 : refundAmount(o, items);
        for (OrderItem it : items) {
            s.itemsIds.add(it.itemsId);
            it.refundId = s.refundId;
        }
        r.st.afterSales.put(s.refundId, s);
        r.st.msg(u, 2, "售后申请已提交", Views.asTypeName(type) + "申请已提交", o.orderId);
        return s;
    }

    /** Ends a refund: stock back, money back to the gift cards and points it came from, order closed when all is back. */
    static void refunded(Store st, User u, Order o, AfterSale s) {
        long goods = Views.goodsMoney(o), part = 0;
        for (String id : s.itemsIds) {
            OrderItem it = item(o, id);
            part += it.price * it.num;
            st.skus.get(it.skuId).stock += it.num;
            it.status = 7;
        }
        long card = goods == 0 ? 0 : o.cardMoney * part / goods;
        int points = (int) (goods == 0 ? 0 : o.pointUsed * part / goods);
        for (String no : u.cards) {
            Store.GiftCard g = st.giftCards.get(no);
            long give = Math.min(card, g.amount - g.balance);
            g.balance += give;
            card -= give;
            if (give > 0) g.expend.add(o("orderId", o.orderId, "money", "+" + price(give), "time", Req.time(Req.now()), "title", "退款退回"));
        }
        if (points > 0) st.addPoints(u, points, "订单 " + o.orderId + " 退款退回");
        s.status = 3;
        boolean all = true;
        for (OrderItem it : o.items) if (it.status != 7) all = false;
        if (all) o.status = 7;
        st.msg(u, 2, "退款完成", "订单 " + o.orderId + " 的退款" + price(s.amount) + "已原路退回", o.orderId);
    }

    static AfterSale afterSale(Req r) {
        User u = r.user();
        AfterSale s = r.st.afterSales.get(r.need("refundId"));
        if (s == null || !s.uid.equals(u.uid)) throw new ApiError(4001, "售后单不存在");
        return s;
    }

    static Map<String, Object> refundInfo(Req r, AfterSale s) {
        Order o = r.st.orders.get(s.orderId);
        List<Object> items = new ArrayList<>();
        for (String id : s.itemsIds) items.add(Views.orderItem(r.st, o, item(o, id)));
        Address ad = o.address;
        return o("refundId", s.refundId, "orderId", s.orderId, "type", s.type, "refundStatus", s.status,
                "isCanceled", s.status == 4 ? 1 : 0, "amount", (int) s.amount, "amountStr", price(s.amount),
                "realPayMoney", s.amount / 100.0, "realPayMoneyStr", price(s.amount), "realPayMoneyPointDesc", price(s.amount), "reason", s.reason, "userReason", s.reason,
                "requestTime", s.created, "expressNo", s.expressNo, "itemsList", items, "returnWay", s.returnWay,
                "takeTime", s.takeTime, "takeStatus", s.takeTime.isBlank() ? 0 : 1, "topDesc", Views.asStatusName(s.status),
                "consigneeName", "Fabrique 售后", "consigneePhone", "000-00000000", "consigneeAddress", "上海市徐汇区售后仓",
                "takeName", ad == null ? "" : ad.name, "takePhone", ad == null ? "" : ad.phone, "takeAddress", ad == null ? "" : ad.detail,
                "residueTime", 0, "showTakeTimeButton", s.returnWay == 1 && s.status == 1 ? 1 : 0);
    }

    static Map<String, Object> returnsInfo(Req r, AfterSale s) {
        Map<String, Object> m = refundInfo(r, s);
        Sku want = s.exchangeSkuId.isEmpty() ? null : r.st.skus.get(s.exchangeSkuId);
        m.putAll(o("exchangeStatus", s.status, "exchangeSpecs", want == null ? "" : want.size, "title", "换货详情",
                "nodeList", a("提交申请", "寄回商品", "仓库收货", "换新寄出"), "nodeIndex", Math.min(3, s.status),
                "returnExpressNo", s.expressNo, "returnButtonShowFlag", s.status == 1 ? 1 : 0));
        return m;
    }

    static Map<String, Object> returnWay(Req r) {
        User u = r.user();
        Address ad = u.addresses.isEmpty() ? null : u.addresses.get(0);
        List<Object> today = new ArrayList<>(), second = new ArrayList<>(), third = new ArrayList<>();
        for (String t : List.of("09:00-12:00", "14:00-18:00")) {
            today.add(o("takeDate", Req.day(Req.now()), "takeTime", t, "isFull", 0));
            second.add(o("takeDate", Req.day(Req.now() + Store.DAY), "takeTime", t, "isFull", 0));
            third.add(o("takeDate", Req.day(Req.now() + 2 * Store.DAY), "takeTime", t, "isFull", 0));
        }
        return o("takeName", ad == null ? "" : ad.name, "takePhone", ad == null ? "" : ad.phone,
                "takeAddress", ad == null ? "" : ad.detail, "countryCode", ad == null ? "86" : ad.countryCode,
                "todayTakeTimes", today, "secondTakeTimes", second, "thirdTakeTimes", third,
                "wayList", a(o("returnWay", 1, "wayName", "上门取件", "wayDesc", "快递员上门取件", "available", 1, "isSelect", true),
                        o("returnWay", 2, "wayName", "自行寄回", "wayDesc", "寄回后填写单号", "available", 1, "isSelect", false)),
                "refundMsg", "退款将在收货后原路退回", "nonMemberReturnCopywriting", "");
    }

    // ---------------------------------------------------------------- address helpers

    static Address address(User u, String id) {
        for (Address a : u.addresses) if (a.addressId.equals(id)) return a;
        throw new ApiError(4001, "地址不存在");
    }

    static void fillAddress(Req r, Address ad) {
        ad.name = r.need("consigneeName");
        ad.phone = r.need("consigneePhone");
        ad.countryCode = r.s("countryCode", "86").replace("+", "");
        ad.detail = r.need("detailAddress");
        if ("86".equals(ad.countryCode) && !ad.phone.matches("1\\d{10}")) throw new ApiError(3061, "请输入正确的手机号");
        ad.provinceId = r.i("provinceId", 0);
        ad.cityId = r.i("cityId", 0);
        ad.countyId = r.i("countyId", 0);
        Region k = r.st.region(ad.countyId), c = r.st.region(ad.cityId), p = r.st.region(ad.provinceId);
        if (p == null || c == null || c.parentId != p.id || (ad.countyId != 0 && (k == null || k.parentId != c.id))) {
            throw new ApiError(3062, "所在地区不正确");
        }
        if (r.has("isDefault")) ad.isDefault = r.i("isDefault", 0) == 1;
    }

    static Map<String, Object> region(Region x) {
        return o("regionId", x.id, "regionName", x.name, "parentId", x.parentId, "regionLevel", x.level, "firstLetter", x.letter);
    }

    static List<Object> children(Store st, int parent) {
        List<Object> out = new ArrayList<>();
        for (Region x : st.regions) if (x.parentId == parent) out.add(region(x));
        return out;
    }

    /** PurchaseOrderItemChildData: a staff order's goods under the purchase list's names. */
    static List<Object> staffItems(Store st, Order o) {
        List<Object> items = new ArrayList<>();
        for (OrderItem it : o.items) {
            Goods g = st.goods.get(it.spuId);
            Map<String, Object> item = Views.orderItem(st, o, it);
            item.putAll(o("skuImage", g.images.get(0), "spuBrand", item.get("brandName"), "specsName", g.sizeSpu ? "尺码" : "规格",
                    "specsvalName", st.skus.get(it.skuId).size, "originalPrice", price(g.websitePrice).substring(1),
                    "priceRmbStr", Req.yuan(it.price)));
            items.add(item);
        }
        return items;
    }

    /** The paid staff orders of the users uids made since the time since: their count and money. */
    static long[] staffPaid(Store st, Set<String> uids, long since) {
        long[] out = new long[2];
        for (Order o : st.orders.values()) {
            if (!o.staff || o.status != 2 || !uids.contains(o.uid) || o.created < since) continue;
            out[0]++;
            out[1] += Views.payMoney(o);
        }
        return out;
    }

    static Map<String, Object> staffMain(Req r, User u) {
        boolean bound = u.push.getOrDefault("staff", 0) == 1;
        return o("activitySubject", "Fabrique 员工内购", "activityNoticeTitle", "内购须知",
                "activityNoticeContent", "内购价为八折，商品不支持退换。", "explainDesc", "输入内购码 FBSTAFF1 参加",
                "status", bound ? 1 : 0, "channelCode", bound ? "FBSTAFF1" : "", "activityId", "staff1",
                "agreementUrl", Backend.page("staff"), "workWechatImg", Backend.img("work_wechat"), "workWechatSchema", "", "promoterImg", "");
    }
}
