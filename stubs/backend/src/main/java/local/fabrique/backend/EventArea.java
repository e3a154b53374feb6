/*
 * Stand-in for the app's backend: events (campaign pages, votes, lottery draws and their
 * chances, event invitations), points (records, tasks, daily sign-in, the points mall), coupons,
 * gift cards and the member pages.
 */
package local.fabrique.backend;

import local.fabrique.backend.Backend.ApiError;
import local.fabrique.backend.Store.Award;
import local.fabrique.backend.Store.Campaign;
import local.fabrique.backend.Store.GiftCard;
import local.fabrique.backend.Store.PointGoods;
import local.fabrique.backend.Store.User;
import local.fabrique.backend.Store.UserCoupon;

import javax.crypto.Cipher;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import static local.fabrique.backend.Req.a;
import static local.fabrique.backend.Req.o;
import static local.fabrique.backend.Req.price;

final class EventArea {
    private EventArea() {
    }

    /** The gift card password travels RSA-encrypted with this pair's public key. */
    static final KeyPair CARD_KEYS;

    static {
        try {
            KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
            g.initialize(2048);
            CARD_KEYS = g.generateKeyPair();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static void register(Backend b) {
        // ------------------------------------------------ event lists
        b.on("activity/activity_module_list", r -> {
            List<Object> subs = new ArrayList<>();
            for (Campaign c : r.st.campaigns.values()) {
                subs.add(o("moduleId", c.id, "title", c.title, "subTitle", c.subTitle, "image", c.image, "showTitle", 1,
                        "jumpType", 1, "appUrl", "fabrique://event?eventId=" + c.id, "appParam", c.id));
            }
            List<Object> modules = a(o("moduleId", "m1", "moduleType", 1, "title", "进行中的活动", "subModuleDataList", subs));
            return o("moduleDataList", Req.slice(modules, r.pageNum(), r.pageSize()), "isLast", true);
        });
        b.on("activity/activity_slide_list", r -> {
            List<Object> out = new ArrayList<>();
            for (Campaign c : r.st.campaigns.values()) {
                out.add(o("slideMainTitle", c.title, "slideSubTitle", c.subTitle, "slideImage", c.image, "slideIcon", c.image,
                        "jumpType", 1, "appUrl", "fabrique://event?eventId=" + c.id, "appParam", c.id, "mainTitleShare", 0));
            }
            return out;
        });
        b.on("activity/event/detail", r -> ContentArea.campaignPage(r, ContentArea.campaign(r), r.userOpt()));

        // ------------------------------------------------ votes
        b.on("activity/event/save_vote", r -> {
            User u = r.user();
            Campaign c = kind(r, 1);
            List<String> items = r.list("itemIdStr");
            if (items.isEmpty()) throw new ApiError(4000, "请选择投票选项");
            if (u.votes.containsKey(c.id)) throw new ApiError(4012, "你已经投过票了");
            for (String it : items) if (!c.voteItems.containsKey(it)) throw new ApiError(4001, "投票选项不存在: " + it);
            if (items.size() > 1) throw new ApiError(4000, "只能选择一项");
            u.votes.put(c.id, new java.util.LinkedHashSet<>(items));
            for (String it : items) c.voteCount.merge(it, 1, Integer::sum);
            UserCoupon cp = r.st.giveCoupon(u, "cp3");
            return new Backend.Resp(o("title", "投票成功，送你一张优惠券", "couponList", a(Views.coupon(r.st, cp, 0)))).with("msg", "投票成功");
        });

        // ------------------------------------------------ lottery
        b.on("activity/event/join/immediate", r -> {
            User u = r.user();
            Campaign c = kind(r, 2);
            int left = chances(u, c);
            if (left <= 0) throw new ApiError(4010, "抽奖机会已用完");
            u.lotteryChances.put(key(c), left - 1);
            Award a = draw(r.st, c);
            a.stock--;
            List<Object> coupons = new ArrayList<>();
            if (a.couponTpl != null) coupons.add(Views.coupon(r.st, r.st.giveCoupon(u, a.couponTpl), 0));
            if (a.points > 0) r.st.addPoints(u, a.points, c.title + " 抽中");
            boolean nothing = a.couponTpl == null && a.points == 0 && !"a3".equals(a.id);
            u.lotteryHistory.add(0, o("time", Req.time(Req.now()), "title", a.name, "detail", c.title, "status", nothing ? 0 : 1,
                    "orderId", "", "showStylist", 0, "eventId", c.id));
            return o("awardId", a.id, "name", a.name, "title", nothing ? "差一点点" : "恭喜抽中", "type", nothing ? 0 : a.couponTpl != null ? 1 : 2,
                    "image", o("src", Backend.img("award_" + a.id), "width", 300, "height", 300), "availableCount", left - 1,
                    "toast", nothing ? "下次好运" : "奖品已放入你的账户", "couponList", coupons, "showStylist", 0, "orderId", 0);
        });
        b.on("activity/event/join/delay", r -> {
            User u = r.user();
            Campaign c = kind(r, 2);
            int left = chances(u, c);
            if (left <= 0) throw new ApiError(4011, "抽奖机会已用完");
            u.lotteryChances.put(key(c), left - 1);
            u.lotteryHistory.add(0, o("time", Req.time(Req.now()), "title", "已报名，待开奖", "detail", c.title, "status", 2,
                    "orderId", "", "showStylist", 0, "eventId", c.id));
            return new Backend.Resp(null).with("msg", "报名成功");
        });
        b.on("activity/event/history", r -> {
            User u = r.user();
            String id = r.s("eventId", "");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> h : u.lotteryHistory) if (id.isEmpty() || id.equals(h.get("eventId"))) out.add(h);
            return out;
        });
        b.on("activity/event/detail_lottery_task_report", r -> {
            User u = r.user();
            Campaign c = kind(r, 2);
            String task = key(c) + ":task:" + r.s("type", "share") + ":" + Req.day(Req.now());
            if (u.lotteryChances.containsKey(task)) return o("status", 0, "toast", "今天已完成该任务", "url", r.s("url", ""));
            u.lotteryChances.put(task, 1);
            u.lotteryChances.put(key(c), chances(u, c) + 1);
            return o("status", 1, "toast", "获得一次抽奖机会", "url", r.s("url", ""));
        });
        b.on("activity/event/lottery/exchange/detail", r -> {
            User u = r.user();
            Campaign c = kind(r, 2);
            // as the app reads them: point is the price of one draw, pointAmount the user's points; {point} and {count} are filled in by the app
            return o("eventId", c.id, "title", "积分换抽奖机会", "point", c.exchangePoint, "pointAmount", u.points,
                    "pointAmountDesc", c.exchangePoint + "积分/次", "exchangeTitle", "兑换", "exchangeDesc", "每次消耗" + c.exchangePoint + "积分",
                    "exchangeConfirmTitle", "确认兑换", "exchangeConfirmDesc", "将消耗{point}积分兑换{count}次抽奖机会");
        });
        b.on("activity/event/lottery/exchange", r -> {
            User u = r.user();
            Campaign c = kind(r, 2);
            int num = Math.max(1, r.i("num", 1));
            if (u.points < c.exchangePoint * num) throw new ApiError(4013, "积分不足");
            r.st.addPoints(u, -c.exchangePoint * num, c.title + " 兑换抽奖机会");
            u.lotteryChances.put(key(c), chances(u, c) + num);
            return new Backend.Resp(null).with("msg", "兑换成功，获得" + num + "次抽奖机会");
        });
        b.on("activity/event/lottery/invite/exchange/detail", r -> {
            User u = r.user();
            List<Object> vos = new ArrayList<>();
            for (String uid : u.invited) {
                User x = r.st.users.get(uid);
                vos.add(o("uid", x.uid, "nickName", x.nick, "avatar", x.avatar, "regTime", Req.day(x.created), "type", 1, "inviteLimit", 1,
                        "remark", "邀请成功，+1次抽奖机会"));
            }
            return o("inviteVos", vos, "instructionsUrl", Backend.page("lottery_invite"));
        });
        b.on("activity/event/lottery/invite/exchange/validate", r -> {
            User u = r.user();
            Campaign c = kind(r, 2);
            String k = key(c) + ":invites";
            int used = u.lotteryChances.getOrDefault(k, 0);
            if (u.invited.size() <= used) throw new ApiError(4014, "还没有可兑换的邀请");
            u.lotteryChances.put(k, used + 1);
            u.lotteryChances.put(key(c), chances(u, c) + 1);
            return null;
        });
        b.on("activity/event/detail/invite/list", r -> {
            User u = r.user();
            List<Object> followers = new ArrayList<>();
            for (String uid : u.invited) {
                User x = r.st.users.get(uid);
                followers.add(o("uid", x.uid, "nickName", x.nick, "avatar", x.avatar, "inviteTime", Req.day(x.created), "reinvite", 0, "tags", a(), "steps", a()));
            }
            User leader = u.invitedBy.isEmpty() ? null : r.st.users.get(u.invitedBy);
            return o("leaderTitle", "邀请我的人", "leaderUid", leader == null ? "" : leader.uid, "leaderNickName", leader == null ? "" : leader.nick,
                    "leaderAvatar", leader == null ? "" : leader.avatar, "leaderInviteTime", "",
                    "summary", a(o("title", "已邀请", "value", String.valueOf(u.invited.size()))),
                    "followerTitle", "我邀请的人", "followerList", Req.slice(followers, r.pageNum(), r.pageSize()),
                    "isLast", Req.isLast(followers, r.pageNum(), r.pageSize()));
        });
        b.on("activity/event/detail/reward/list", r -> {
            User u = r.user();
            List<Object> rewards = new ArrayList<>();
            for (Store.PointRecord p : u.pointRecords) {
                if (p.title.contains("邀请")) rewards.add(o("rewardTitle", p.title, "time", Req.time(p.time), "desc", "+" + p.change + "积分"));
            }
            return o("summaryTitle", "邀请奖励", "rewardTitle", "奖励明细", "summary", a(o("title", "累计积分", "value", String.valueOf(rewards.size() * 100))),
                    "rewardList", rewards, "isLast", true);
        });
        b.on("user/info/event_invite_share", r -> {
            User u = r.user();
            Campaign c = ContentArea.campaign(r);
            return o("text", "和我一起参加「" + c.title + "」，邀请码 " + u.inviteCode, "qrcode", Backend.img("qrcode_" + c.id + "_" + u.uid));
        });

        // ------------------------------------------------ points
        b.on(r -> {
            User u = r.user();
            List<Object> out = new ArrayList<>();
            for (Store.PointRecord p : u.pointRecords) {
                if (p.change == 0) continue;
                int type = r.i("type", 0);
                if (type == 1 && p.change < 0 || type == 2 && p.change > 0) continue;
                String day = Req.day(p.time);
                Map<String, Object> m = o("id", p.id, "serialNumber", p.id, "title", p.title, "point", p.change, "pointStr", (p.change > 0 ? "+" : "") + p.change,
                        "time", Req.time(p.time), "createTime", p.time, "yearMonthDay", day);
                // the PointInfo form: type 1 adds, 2 takes away; points without a sign
                m.putAll(o("pointId", p.id, "type", p.change > 0 ? 1 : 2, "points", Math.abs(p.change), "createDate", Req.time(p.time),
                        "yearMonth", day.substring(0, 7), "monthDay", day.substring(5),
                        "year", day.substring(0, 4), "month", day.substring(5, 7)));
                out.add(m);
            }
            // PointListData: the balance (1 point is worth 1 fen), the records and the earning tasks shown above them
            return o("point", u.points, "list", Req.slice(out, r.pageNum(), r.pageSize()), "recordList", Req.slice(out, r.pageNum(), r.pageSize()),
                    "isLast", Req.isLast(out, r.pageNum(), r.pageSize()), "pointBalance", u.points, "pointBalanceTitle", "可用积分",
                    "justAbleAmount", Req.yuan(u.points), "points", Req.slice(out, r.pageNum(), r.pageSize()),
                    "willExpirePointMsg", "暂无即将过期的积分", "willExpirePointValue", 0,
                    "pointTasks", a(o("title", "每日签到", "subTitle", "+5积分", "jumpUrl", "fabrique://sign", "backgroundImageSrc", Backend.img("task_sign")),
                            o("title", "邀请好友", "subTitle", "+100积分", "jumpUrl", "fabrique://invite", "backgroundImageSrc", Backend.img("task_invite"))));
        }, "points/record_list", "points/serial_record_list");
        b.on("points/task_list", r -> {
            User u = r.user();
            boolean signed = u.signDays.contains(Req.day(Req.now()));
            return o("point", u.points, "pageTitle", "赚积分", "bgImage", Backend.img("point_bg"), "ruleUrl", Backend.page("point_rule"),
                    "configList", a(o("pointTaskId", "sign", "title", "每日签到", "subTitle", "+5积分", "buttonTxt", signed ? "已签到" : "去签到",
                                    "appUrl", "fabrique://sign", "sort", 1, "pointTaskType", 1, "isAbleClick", signed ? 0 : 1),
                            o("pointTaskId", "invite", "title", "邀请好友", "subTitle", "+100积分", "buttonTxt", "去邀请",
                                    "appUrl", "fabrique://invite", "sort", 2, "pointTaskType", 2, "isAbleClick", 1)));
        });
        b.on("sign/calendar/list", r -> {
            User u = r.user();
            List<Object> days = new ArrayList<>();
            long today = Req.now();
            for (int i = -3; i <= 3; i++) {
                long t = today + i * Store.DAY;
                boolean done = u.signDays.contains(Req.day(t));
                days.add(o("calendarDay", t, "status", done ? 1 : 0, "statusText", done ? "已签" : i == 0 ? "签到" : "",
                        "defaultCopy", "+5", "selected", i == 0, "activityList", a()));
            }
            return o("title", "签到日历", "calendarMonth", Req.day(today).substring(0, 7), "calendarList", days, "copywritingName", "连续签到领积分",
                    "shareInfo", Views.share("签到日历", "", Backend.img("sign"), "fabrique://sign"));
        });
        b.on("sign/calendar/add", r -> {
            User u = r.user();
            if (!u.signDays.add(Req.day(Req.now()))) throw new ApiError(4004, "今天已经签到过了");
            r.st.addPoints(u, 5, "每日签到");
            return o("status", 1, "statusText", "已签到", "successText", "签到成功，+5积分");
        });
        b.on("points/mall/spu_list", r -> {
            List<Object> out = new ArrayList<>();
            for (PointGoods p : r.st.pointGoods.values()) out.add(pointSpu(r.st, p, r.userOpt()));
            return o("title", "积分商城", "desc", "用积分兑换设计师好物", "last", true, "pointsMallSpuVos", out);
        });
        b.on("points/mall/spu_detail", r -> pointSpu(r.st, pointGoods(r), r.userOpt()));
        b.on(r -> {
            User u = r.user();
            PointGoods p = pointGoods(r);
            if (u.points < p.point) throw new ApiError(3009, "积分不足，还差" + (p.point - u.points) + "积分");
            Map<String, Object> m = Views.addressFields(r.st, u.addresses.isEmpty() ? null : u.addresses.get(0));
            Store.Order pending = pointOrder(r.st, u, p); // confirmed by points/mall/exchange, which the app sends only the orderId and address
            m.putAll(o("orderId", pending.orderId, "uid", u.uid, "orderStatus", 0, "title", "确认兑换", "point", u.points, "realPayPoint", p.point,
                    "realPayMoney", 0, "realPayMoneyStr", "¥0", "availablePoint", u.points, "availablePointDesc", "可用" + u.points + "积分",
                    "payment", pointsPaid(p),
                    "orderItems", a(o("spuId", p.spuId, "spuName", p.name, "skuId", skuFor(r.st, p), "skuImg", r.st.goods.get(p.spuId).images.get(0),
                            "totalNum", 1, "skuNum", 1, "pointsPriceDesc", p.point + "积分"))));
            return m;
        }, "points/mall/pre_exchange");
        b.on("points/mall/exchange", r -> {
            User u = r.user();
            Store.Order pending = r.st.orders.get(r.s("orderId", ""));
            if (pending != null && (!pending.uid.equals(u.uid) || pending.status != 0)) throw new ApiError(3006, "订单已提交，请勿重复提交");
            PointGoods p = pending != null ? r.st.pointGoods.get(pending.experienceId.substring("points:".length())) : pointGoods(r);
            if (p.stock <= 0) throw new ApiError(3002, "已兑完");
            if (u.points < p.point) throw new ApiError(3003, "积分不足");
            Store.Address ad = r.has("addressId") ? CartOrderArea.address(u, r.s("addressId"))
                    : u.addresses.isEmpty() ? null : u.addresses.get(0);
            if (ad == null) throw new ApiError(3020, "请填写收货地址");
            p.stock--;
            r.st.addPoints(u, -p.point, "兑换 " + p.name);
            Store.Order o = pending != null ? pending : pointOrder(r.st, u, p);
            o.status = 2;
            o.address = ad;
            return o("orderId", o.orderId, "title", "兑换成功", "desc", "消耗" + p.point + "积分", "dialogTitle", "兑换成功", "couponList", a());
        });
        b.on("points/mall/exchange_record", r -> {
            User u = r.user();
            List<Object> out = new ArrayList<>();
            for (Store.Order o : r.st.orders.values()) {
                if (!o.uid.equals(u.uid) || !o.experienceId.startsWith("points:") || o.status == 0) continue;
                PointGoods p = r.st.pointGoods.get(o.experienceId.substring("points:".length()));
                out.add(o("orderId", o.orderId, "orderTime", o.created, "spuName", p == null ? "" : p.name,
                        "schemaUrl", "", "showDetail", 1)); // PointOrderVo
            }
            return o("title", "兑换记录", "last", Req.isLast(out, r.pageNum(), r.pageSize()),
                    "pointsOrderVos", Req.slice(out, r.pageNum(), r.pageSize()));
        });
        b.on("points/mall/exchange_detail", r -> {
            Store.Order o = r.st.order(r.user(), r.need("orderId"));
            CartOrderArea.tick(o);
            PointGoods p = r.st.pointGoods.get(o.experienceId.substring("points:".length())); // the detail shows the points paid, not money
            Map<String, Object> m = Views.orderDetail(r.st, o);
            for (Object it : (List<?>) m.get("orderItems")) ((Map<String, Object>) it).put("pointsPriceDesc", p.point + "积分");
            m.put("payment", pointsPaid(p));
            return m;
        });

        // ------------------------------------------------ coupons
        b.on(r -> {
            User u = r.user();
            long money = 0;
            if (r.has("orderId")) money = Views.goodsMoney(r.st.order(u, r.s("orderId")));
            List<Object> all = new ArrayList<>(), ok = new ArrayList<>(), bad = new ArrayList<>();
            for (UserCoupon c : u.coupons) {
                Map<String, Object> m = Views.coupon(r.st, c, r.has("orderId") ? money : Long.MAX_VALUE);
                if (!r.has("orderId") && r.has("type") && Boolean.TRUE.equals(m.get("canSelect")) != (r.i("type", 1) == 1)) continue; // my coupons: type 1 usable, 0 used/expired
                all.add(m);
                (Boolean.TRUE.equals(m.get("canSelect")) ? ok : bad).add(m);
            }
            return o("couponList", Req.slice(all, r.pageNum(), r.pageSize()), "availableList", ok, "unavailableList", bad,
                    "isLast", Req.isLast(all, r.pageNum(), r.pageSize()), "h5Url", Backend.page("coupon_rule"));
        }, "activity/coupon/my_coupons", "activity/coupon/list");
        b.on("dianplus/coupon_list", r -> {
            r.user();
            return o("couponList", a(), "availableList", a(), "unavailableList", a(), "isLast", true);
        });

        // ------------------------------------------------ gift cards
        b.on("card/public_key", r -> o("publicKey", Base64.getEncoder().encodeToString(CARD_KEYS.getPublic().getEncoded())));
        b.on("card/bind", r -> {
            User u = r.user();
            String pwd = decrypt(r.need("cardPwd"));
            GiftCard g = null;
            for (GiftCard x : r.st.giftCards.values()) if (x.pwd.equalsIgnoreCase(pwd.trim())) g = x;
            if (g == null) throw new ApiError(3080, "卡密不正确");
            if (!g.owner.isEmpty()) throw new ApiError(3081, g.owner.equals(u.uid) ? "这张卡已绑定在你的账户" : "这张卡已被绑定");
            g.owner = u.uid;
            u.cards.add(g.cardNo);
            return new Backend.Resp(Views.giftCard(g)).with("msg", "绑定成功");
        });
        b.on("card/list", r -> {
            User u = r.user();
            int type = r.i("type", 1);
            long total = 0;
            List<Object> cards = new ArrayList<>();
            for (String no : u.cards) {
                GiftCard g = r.st.giftCards.get(no);
                total += g.balance;
                if (type == 1 && g.balance > 0 || type != 1 && g.balance == 0) cards.add(Views.giftCard(g));
            }
            return o("introduction", "礼品卡可用于购买商城商品，不可提现", "totalBalance", total / 100f, "totalBalanceStr", Req.yuan(total), "cardList", cards);
        });
        b.on("card/expend_list", r -> {
            User u = r.user();
            GiftCard g = r.st.giftCards.get(r.need("cardNo"));
            if (g == null || !g.owner.equals(u.uid)) throw new ApiError(4001, "礼品卡不存在");
            return o("card", Views.giftCard(g), "expendList", g.expend);
        });

        // ------------------------------------------------ members
        b.on(r -> {
            User u = r.userOpt();
            int spent = 0;
            if (u != null) for (Store.Order o : r.st.orders.values()) if (o.uid.equals(u.uid) && o.status == 6) spent += Views.goodsMoney(o) / 100;
            String level = spent >= 5000 ? "金卡会员" : spent >= 1000 ? "银卡会员" : "普通会员";
            List<Object> pages = a(o("memberName", level, "growth", spent, "nextGrowth", spent >= 5000 ? 0 : spent >= 1000 ? 5000 : 1000,
                    "backSrc", Backend.img("member_card"), "desc", "消费1元得1成长值"));
            List<Object> equities = a(o("title", "生日礼", "desc", "生日当月领取优惠券"), o("title", "包邮", "desc", "全场包邮"));
            // MemberHomePageData: one page per level (the growth that reaches it), the user's own level selected, each with its equities
            String[] levels = {"普通会员", "银卡会员", "金卡会员"};
            int[] tops = {0, 1000, 5000};
            int belong = spent >= 5000 ? 3 : spent >= 1000 ? 2 : 1;
            pages = new ArrayList<>();
            for (int i = 0; i < levels.length; i++) {
                List<Object> items = new ArrayList<>();
                items.add(o("equityId", 1, "equityName", "生日礼", "semanticEquityName", "生日礼", "equityTitle", "生日礼", "equityIcon", Backend.img("equity_birthday"),
                        "equityStatus", 1, "equityContent", "生日当月领取优惠券", "descStr", "生日当月领取优惠券", "schema", "fabrique://birthday"));
                items.add(o("equityId", 2, "equityName", "包邮", "semanticEquityName", "包邮", "equityTitle", "包邮", "equityIcon", Backend.img("equity_freight"),
                        "equityStatus", i > 0 ? 1 : 0, "equityContent", "全场包邮", "descStr", "全场包邮", "unlockText", i > 0 ? "" : "银卡解锁"));
                items.add(o("equityId", 3, "equityName", "双倍积分", "semanticEquityName", "双倍积分", "equityTitle", "双倍积分", "equityIcon", Backend.img("equity_points"),
                        "equityStatus", i > 1 ? 1 : 0, "equityContent", "消费得双倍积分", "descStr", "消费得双倍积分", "unlockText", i > 1 ? "" : "金卡解锁"));
                pages.add(o("interestsName", levels[i], "interestsNameIcon", o("src", Backend.img("member_icon_" + i), "width", 48, "height", 16),
                        "interestsType", levels[i] + "权益", "interestsId", "i" + (i + 1), "interestsDes", "消费1元得1成长值",
                        "growthDes", "成长值 " + spent + "/" + tops[i], "userInterestsValue", spent, "interestsTopValue", tops[i],
                        "interestsImage", Backend.img("member_card_" + i), "interestsSelected", i + 1 == belong ? 1 : 0,
                        "equityList", a(o("equityListTitle", "会员权益", "type", 1, "style", 1, "equityItem", items)),
                        "maxLevel", levels.length, "levelDesc", levels[i], "ruleUrl", Backend.page("member_rule"), "validityPeriod", "长期有效"));
            }
            return o("type", 1, "title", r.path.endsWith("like_page") ? "为你推荐" : level, "cardStatus", u == null ? 0 : 1, "birthDay", u == null ? "" : u.birthday,
                    "memberHomePages", pages, "memberList", a(), "equityTitle", "会员权益", "equityList", equities, "show", true,
                    "interestsBelong", belong, "interestsId", "i" + belong, "equityMsg", "", "memberH5Url", Backend.page("member"),
                    "goodsVos", Views.spus(r.st, Req.slice(GoodsArea.ranked(r.st), r.pageNum(), r.pageSize()), u),
                    "isLast", Req.isLast(GoodsArea.ranked(r.st), r.pageNum(), r.pageSize()), "showTitle", true,
                    "activityList", a(), "interactionList", a());
        }, "member/home", "member/info", "member/like_page");
        b.on("member/record_list", r -> {
            User u = r.user();
            List<Object> out = new ArrayList<>();
            for (Store.Order o : r.st.orders.values()) {
                if (o.uid.equals(u.uid) && o.status == 6) out.add(o("title", "订单 " + o.orderId, "value", "+" + Views.goodsMoney(o) / 100, "time", Req.time(o.created)));
            }
            return o("list", out, "isLast", true);
        });
        b.on("member/birthday_gift", r -> {
            User u = r.user();
            if (u.birthday.isEmpty()) throw new ApiError(4005, "请先设置生日");
            String month = Req.day(Req.now()).substring(5, 7);
            if (!u.birthday.substring(5, 7).equals(month)) throw new ApiError(4006, "生日当月才能领取");
            String k = "birthday:" + Req.day(Req.now()).substring(0, 4);
            if (u.lotteryChances.containsKey(k)) throw new ApiError(4007, "今年的生日礼已领取");
            u.lotteryChances.put(k, 1);
            return o("couponList", a(Views.coupon(r.st, r.st.giveCoupon(u, "cp2"), 0)));
        });
        b.on("member/store/info", r -> {
            User u = r.user();
            boolean active = u.push.getOrDefault("storeMember", 0) == 1;
            // StoreMemberData: status 2 is a store member (its codes carry the phone), 0 not yet
            return o("status", active ? 2 : 0, "memberCode", active ? "SM" + u.uid : "", "uid", u.uid, "avatar", u.avatar,
                    "phone", active ? u.phone : "", "maskedPhone", AccountArea.mask(u.phone), "point", u.points,
                    "title", "开通门店会员，到店出示会员码", "buttonText", "立即开通", "ruleUrl", Backend.page("store_member_rule"),
                    "bgImage", Backend.img("store_member_bg"), "memberLevelName", "门店会员",
                    "memberNameIcon", o("src", Backend.img("store_member_icon"), "width", 48, "height", 16),
                    "interestList", a(o("img", Backend.img("store_interest_money"), "schemaUrl", ""), o("img", Backend.img("store_interest_point"), "schemaUrl", "")),
                    "couponName", "门店专享券", "couponList", a(),
                    "activityName", "门店活动", "activityList", a(o("img", Backend.img("store_activity"), "schemaUrl", "")));
        });
        b.on("member/store/activate", r -> {
            User u = r.user();
            if (u.phone.isEmpty()) throw new ApiError(2053, "请先绑定手机号");
            if (u.push.getOrDefault("storeMember", 0) == 1) throw new ApiError(4007, "你已是门店会员");
            u.push.put("storeMember", 1);
            return o("status", 2, "memberCode", "SM" + u.uid);
        });
        b.on("member/store/gift_coupon", r -> {
            User u = r.user();
            if (u.push.getOrDefault("storeMember", 0) != 1) throw new ApiError(4008, "请先开通门店会员");
            if (u.push.getOrDefault("storeGift", 0) == 1) throw new ApiError(4007, "已领取过");
            u.push.put("storeGift", 1);
            return o("title", "开通成功，送你门店专享券", "couponList", a(Views.coupon(r.st, r.st.giveCoupon(u, "cp3"), 0)));
        });
    }

    // ---------------------------------------------------------------- helpers

    static Campaign kind(Req r, int kind) {
        Campaign c = ContentArea.campaign(r);
        if (c.kind != kind) throw new ApiError(4001, kind == 1 ? "该活动没有投票" : "该活动没有抽奖");
        if (Req.now() > c.end) throw new ApiError(4002, "活动已结束");
        return c;
    }

    static String key(Campaign c) {
        return c.id + ":" + Req.day(Req.now());
    }

    /** One free draw a day, plus what tasks, invites and points added today. */
    static int chances(User u, Campaign c) {
        return u == null ? 0 : u.lotteryChances.getOrDefault(key(c), 1);
    }

    static Award draw(Store st, Campaign c) {
        int total = 0;
        for (Award a : c.awards) if (a.stock > 0) total += a.weight;
        int roll = st.rnd.nextInt(Math.max(1, total));
        for (Award a : c.awards) {
            if (a.stock <= 0) continue;
            roll -= a.weight;
            if (roll < 0) return a;
        }
        return c.awards.get(c.awards.size() - 1);
    }

    static Map<String, Object> voteInfo(Campaign c, User u) {
        List<Object> items = new ArrayList<>();
        int total = 0;
        for (int n : c.voteCount.values()) total += n;
        for (Map.Entry<String, String> e : c.voteItems.entrySet()) {
            int n = c.voteCount.getOrDefault(e.getKey(), 0);
            items.add(o("itemsId", e.getKey(), "itemsName", e.getValue(), "point", n,
                    "pointStr", total == 0 ? "0%" : (n * 100 / total) + "%", "image", Backend.img("vote_" + e.getKey()),
                    "isVote", u != null && u.votes.getOrDefault(c.id, java.util.Set.of()).contains(e.getKey()) ? 1 : 0, "jumpLink", ""));
        }
        return o("title", c.title, "moduleId", c.id, "showResultType", 1, "chooseType", 1, "multipleChooseNumber", 1,
                "isAbleVote", u == null || !u.votes.containsKey(c.id) ? 0 : 1, "voteItems", items); // as the app reads it: 0 while the user may still vote
    }

    /** The user's own invitation to an event: who they are, how many they invited, and what they share (link, poster, QR code). */
    static Map<String, Object> inviteInfo(Campaign c, User u) {
        Map<String, Object> share = Views.share(" 邀请你参加「" + c.title + "」", c.subTitle, c.image, "fabrique://event?eventId=" + c.id + "&inviteCode=" + u.inviteCode);
        share.putAll(o("shareAppletImage", c.image, "posterImage", o("src", c.image, "width", 750, "height", 1125),
                "posterInviteDesc", "扫码和我一起参加「" + c.title + "」", "qrcode", Backend.img("qrcode_" + c.id + "_" + u.uid),
                "qrcodeInviteDesc", "扫码参加「" + c.title + "」，邀请码 " + u.inviteCode));
        return o("avatar", u.avatar, "nickName", u.nick, "items", a("已邀请 " + u.invited.size() + " 位好友", "邀请码 " + u.inviteCode),
                "share", share, "agreementSchema", "");
    }

    static Map<String, Object> lotteryInfo(Req r, Campaign c, User u) {
        List<Object> items = new ArrayList<>();
        for (Award a : c.awards) {
            items.add(o("awardId", a.id, "name", a.name, "image", o("src", Backend.img("award_" + a.id), "width", 300, "height", 300),
                    "type", a.couponTpl != null ? 1 : a.points > 0 ? 2 : "a3".equals(a.id) ? 0 : 4)); // 4: no prize
        }
        return o("availableCount", chances(u, c), "bgImage", o("src", Backend.img("lottery_bg"), "width", 750, "height", 750), "itemList", items);
    }

    static PointGoods pointGoods(Req r) {
        String id = r.s("spuId", "");
        for (PointGoods p : r.st.pointGoods.values()) if (p.id.equals(id) || p.spuId.equals(id)) return p;
        throw new ApiError(4001, "积分商品不存在");
    }

    /** An exchange order of p for u, still to be confirmed (status 0). */
    static Store.Order pointOrder(Store st, User u, PointGoods p) {
        Store.Order o = new Store.Order();
        o.orderId = "P" + (20240000000L + st.seq++);
        o.uid = u.uid;
        o.pointUsed = 0;
        o.experienceId = "points:" + p.id;
        Store.OrderItem it = new Store.OrderItem();
        it.itemsId = st.id("it");
        it.spuId = p.spuId;
        it.skuId = skuFor(st, p);
        it.num = 1;
        it.price = 0;
        o.items.add(it);
        st.orders.put(o.orderId, o);
        return o;
    }

    /** The payment rows of a points exchange: the points it takes. */
    static List<Map<String, Object>> pointsPaid(PointGoods p) {
        return a(o("title", "所需积分", "value", String.valueOf(p.point), "price", p.point, "type", 1));
    }

    static String skuFor(Store st, PointGoods p) {
        return st.goods.get(p.spuId).skuIds.get(0);
    }

    static Map<String, Object> pointSpu(Store st, PointGoods p, User u) {
        Store.Goods g = st.goods.get(p.spuId);
        return o("spuId", p.id, "realSpuId", p.spuId, "spuName", p.name, "point", p.point, "type", 1,
                "status", p.stock > 0 ? 1 : 2, "statusRemark", p.stock > 0 ? "剩余" + p.stock + "件" : "已兑完",
                "salePrice", price(g.price), "websitePrice", price(g.websitePrice), "userLabel", u != null && u.points >= p.point ? "积分足够" : "",
                "coverImage", o("src", g.images.get(0), "coverImage", g.images.get(0), "width", 750, "height", 1000),
                "availableTime", "长期有效", "availableTimeColor", "#999999", "content", a());
    }

    /** The app sends the card password RSA-encrypted (PKCS#1, Base64); a plain one is taken as is. */
    static String decrypt(String s) {
        for (Base64.Decoder d : List.of(Base64.getDecoder(), Base64.getUrlDecoder(), Base64.getMimeDecoder())) {
            try {
                Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                c.init(Cipher.DECRYPT_MODE, CARD_KEYS.getPrivate());
                return new String(c.doFinal(d.decode(s.trim())), java.nio.charset.StandardCharsets.UTF_8);
            } catch (Exception ignored) {
                // try the next encoding, then plain text
            }
        }
        return s;
    }
}
