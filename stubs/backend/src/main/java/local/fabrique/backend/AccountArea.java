/*
 * Stand-in for the app's backend: sign-in (SMS code, token refresh, sign-out), the user's own
 * profile and settings, follows and fans, preferences, invitations, feedback and closing an account.
 */
package local.fabrique.backend;

import local.fabrique.backend.Backend.ApiError;
import local.fabrique.backend.Store.Token;
import local.fabrique.backend.Store.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static local.fabrique.backend.Req.a;
import static local.fabrique.backend.Req.o;

final class AccountArea {
    private AccountArea() {
    }

    static void register(Backend b) {
        // ------------------------------------------------ SMS and sign-in
        b.on(r -> {
            String phone = phone(r);
            r.st.sendSms(phone, r.s("countryCode", "86"), "login");
            return null;
        }, "user/login/send_sms");
        b.on(r -> {
            String phone = phone(r);
            r.st.sendSms(phone, r.s("countryCode", "86"), "bind");
            return null;
        }, "user/login/send_bind_sms");
        b.on(r -> {
            String phone = phone(r);
            String cc = r.s("countryCode", "86");
            r.st.checkSms(phone, cc, "login", r.need("smsCode"));
            return signIn(r, r.st.userByPhone(phone, cc, true));
        }, "user/login/sms_login");
        b.on("user/login/bind_phone", r -> {
            String phone = phone(r);
            String cc = r.s("countryCode", "86");
            r.st.checkSms(phone, cc, "bind", r.need("smsCode"));
            User u = r.st.userByPhone(phone, cc, true);
            if (r.has("openId")) u.wechatOpenId = r.s("openId");
            return signIn(r, u);
        });
        b.on("user/login/wechat_login", r -> {
            String openId = r.need("openId");
            for (User u : r.st.users.values()) if (openId.equals(u.wechatOpenId) && u.closed == 0) return signIn(r, u);
            throw new ApiError(2004, "该微信未绑定手机号，请先绑定", o("openId", openId));
        });
        b.on("user/login/query_wechat", r -> {
            String openId = r.s("openId", r.s("code", ""));
            if (openId.isEmpty()) throw new ApiError(4000, "缺少参数: code");
            return o("mOpenId", openId, "mId", openId, "mName", "微信用户", "mSex", "0",
                    "avatar", Backend.img("wechat_" + openId), "mToken", r.s("accessToken", ""));
        });
        b.on("user/login/one_key_login", r -> {
            r.need("token");
            throw new ApiError(2035, "本机号码一键登录不可用，请使用验证码登录");
        });
        b.on("user/login/out_login", r -> {
            User u = r.user();
            r.st.tokens.values().removeIf(t -> t.uid.equals(u.uid));
            r.st.refresh.values().removeIf(t -> t.uid.equals(u.uid));
            return o("uid", u.uid);
        });
        b.on("token/ft_refresh_at", r -> {
            Token old = r.st.refresh.get(r.s("ft", ""));
            if (old == null) throw new ApiError(2128, "登录已失效，请重新登录");
            Token t = r.st.issue(r.st.users.get(old.uid));
            return o("at", t.at, "ft", t.ft);
        });

        // ------------------------------------------------ profile
        b.on(r -> mineInfo(r, r.user()), "user/info/get_user_info");
        b.on("user/info/get_user_info_v2", r -> mineV2(r, r.userOpt()));
        b.on("user/info/get_my_homepage_info", r -> {
            User u = r.user();
            Map<String, Object> m = Views.user(r.st, u, u);
            m.put("findUserData", o("title", "你可能感兴趣的人", "userList", findUsers(r, u))); // the own page suggests people to follow
            return m;
        });
        b.on("user/info/get_target_homepage_info", r -> {
            User viewer = r.userOpt();
            User x = r.st.users.get(r.s("targetUid", r.s("toUid", r.s("uid", ""))));
            if (x == null) throw new ApiError(4001, "用户不存在");
            return Views.user(r.st, x, viewer); // a closed account's page: status 1
        });
        b.on("user/info/update_user_info", r -> {
            User u = r.user();
            if (r.has("nickName")) u.nick = checkNick(r, u, r.s("nickName"));
            if (r.has("signature")) u.signature = r.s("signature");
            if (r.has("avatar")) u.avatar = r.s("avatar");
            if (r.has("sex")) u.sex = r.i("sex", 0);
            return Views.user(r.st, u, u);
        });
        b.on("user/info/update_user_avatar", r -> {
            User u = r.user();
            u.avatar = r.has("avatar") ? r.s("avatar") : Backend.img("avatar_" + u.uid + "_" + r.st.id("v"));
            if (r.file != null) r.st.uploads.put(u.avatar.substring(u.avatar.lastIndexOf('/') + 1), r.file); // the picture, at the avatar's address
            return u.avatar; // AvatarBean.data is the url itself
        });
        b.on("user/info/check_user_nick_name", r -> {
            User u = r.user();
            checkNick(r, u, r.need("nickName"));
            return null;
        });
        b.on("user/info/update_user_birthday", r -> {
            User u = r.user();
            String d = r.need(r.has("birthDay") ? "birthDay" : "birthday");
            if (!d.matches("\\d{4}-\\d{2}-\\d{2}")) throw new ApiError(4000, "生日格式应为 yyyy-MM-dd");
            if (!u.birthday.isEmpty()) throw new ApiError(2050, "生日只能设置一次");
            u.birthday = d;
            return null;
        });
        b.on("dressing/style/all_styles", r -> {
            User u = r.userOpt();
            List<Object> out = new ArrayList<>();
            for (String id : List.of("1", "2", "3", "4")) {
                out.add(o("styleId", id, "styleName", Views.styleName(id), "selected", u != null && u.styles.contains(id)));
            }
            return out;
        });
        b.on("user/info/save_dressing_style", r -> {
            User u = r.user();
            List<String> ids = r.list(r.has("dressingStyles") ? "dressingStyles" : "styleId");
            List<String> clean = new ArrayList<>();
            for (String s : ids) {
                String id = s.startsWith("{") ? com.google.gson.JsonParser.parseString(s).getAsJsonObject().get("styleId").getAsString() : s;
                if (!List.of("1", "2", "3", "4").contains(id)) throw new ApiError(4001, "风格不存在: " + id);
                clean.add(id);
            }
            u.styles.clear();
            u.styles.addAll(clean);
            return null;
        });
        b.on("user/info/setting", r -> {
            User u = r.userOpt();
            return o("showEmployeeRelatives", u != null && u.phone.startsWith("138") ? 1 : 0, "fabsShowAllSpu", 1);
        });
        b.on("user/info/get_bundle_info", r -> {
            User u = r.user();
            return o("uid", Integer.parseInt(u.uid), "nickName", u.nick, "phone", mask(u.phone),
                    "wechatOpenId", u.wechatOpenId, "wechatNick", u.wechatOpenId.isEmpty() ? "" : "微信用户",
                    "closeAccountStatus", u.closed);
        });
        b.on("user/info/update_find_switch", r -> {
            User u = r.user();
            u.findSwitch = r.i("findSwitch", 1) == 0 ? 0 : 1;
            return String.valueOf(u.findSwitch);
        });
        b.on("user/info/fab_value", r -> {
            User u = r.user();
            int likes = 0;
            for (Store.Content c : r.st.contents.values()) if (c.uid.equals(u.uid)) likes += c.likes.size();
            int fab = likes * 10 + u.follows.size();
            List<Object> privilege = new ArrayList<>(); // FabValueData: the privileges, awarded from their value on
            for (Object[] p : new Object[][]{{0, "个人主页"}, {2, "发布内容"}, {50, "评论置顶"}, {200, "优先审核"}}) {
                privilege.add(o("title", p[1], "icon", Backend.img("fab_privilege_" + p[0]), "awarded", fab >= (int) p[0] ? 1 : 0,
                        "description", "Fab值" + p[0] + "解锁"));
            }
            return o("value", fab, "fab", fab, "privilege", privilege, "desc", "获赞与关注带来的 Fab 值");
        });
        b.on("user/info/fab_value_detail", r -> { // FabValueDetailData: the events of the value above, newest first, 20 a page
            User u = r.user();
            List<Object[]> events = new ArrayList<>(); // {time, scenesName, fab}
            for (Store.Content c : r.st.contents.values()) {
                if (!c.uid.equals(u.uid)) continue;
                for (String liker : c.likes) events.add(new Object[]{told(u, 1, c.contId, liker, c.time), "「" + c.title + "」获赞", 10});
            }
            for (String x : u.follows) {
                User f = r.st.users.get(x);
                events.add(new Object[]{told(f, 3, "", u.uid, u.created), "关注 " + f.nick, 1});
            }
            events.sort((e1, e2) -> Long.compare((long) e2[0], (long) e1[0]));
            int fab = 0;
            List<Object> items = new ArrayList<>();
            for (Object[] e : events) {
                fab += (int) e[2];
                items.add(o("scenesName", e[1], "time", Req.time((long) e[0]), "fab", "+" + e[2]));
            }
            return o("fab", fab, "items", Req.slice(items, r.pageNum(), 20));
        });
        b.on("user/size/get", r -> sizeBean(r, r.user()));
        b.on(r -> {
            User u = r.user();
            for (String k : List.of("height", "weight", "chest", "waist", "hip", "faveShoesHeight", "faveTrousersType", "faveProfileDesign")) {
                if (r.has(k)) {
                    int v = r.i(k, -1);
                    if (v < 0 || v > 300) throw new ApiError(4000, "尺寸数值不正确: " + k);
                    u.size.put(k, v);
                }
            }
            return sizeBean(r, u);
        }, "user/size/update", "user/size/fave");

        // ------------------------------------------------ follows
        b.on("user/follow/follow", r -> {
            User u = r.user();
            User x = target(r);
            if (x.uid.equals(u.uid)) throw new ApiError(4000, "不能关注自己");
            if (u.follows.add(x.uid)) r.st.action(x, 3, "新的关注", u.nick + " 关注了你", "", u.uid);
            return Views.follow(r.st, x, u);
        });
        b.on("user/follow/unfollow", r -> {
            User u = r.user();
            User x = target(r);
            u.follows.remove(x.uid);
            return Views.follow(r.st, x, u);
        });
        b.on("user/follow/follow_list", r -> {
            User viewer = r.userOpt();
            User x = listOwner(r, viewer);
            List<Object> out = new ArrayList<>();
            for (String uid : x.follows) out.add(Views.follow(r.st, r.st.users.get(uid), viewer));
            return out.isEmpty() ? new Backend.Resp(out).with("msg", "还没有关注的人") : Req.slice(out, r.pageNum(), r.pageSize());
        });
        b.on("user/follow/fans_list", r -> {
            User viewer = r.userOpt();
            User x = listOwner(r, viewer);
            List<Object> out = new ArrayList<>();
            for (User y : r.st.users.values()) if (y.follows.contains(x.uid)) out.add(Views.follow(r.st, y, viewer));
            return out.isEmpty() ? new Backend.Resp(out).with("msg", "还没有粉丝") : Req.slice(out, r.pageNum(), r.pageSize());
        });
        b.on("user/info/get_find_user_list", r -> {
            User viewer = r.userOpt();
            List<Object> out = findUsers(r, viewer);
            return o("title", "你可能感兴趣的人", "userList", Req.slice(out, r.pageNum(), r.pageSize()),
                    "isLast", Req.isLast(out, r.pageNum(), r.pageSize()) ? 1 : 0);
        });
        b.on("user/complain/user_complain_submit", r -> {
            User u = r.user();
            User x = target(r);
            Backend.log("complaint from " + u.uid + " about " + x.uid + ": " + r.s("reason", r.s("dictId", "")));
            return null;
        });
        b.on("dict/get_by_pid", r -> {
            String pid = r.s("dictPid", "1");
            List<Object> out = new ArrayList<>();
            String[] names = {"垃圾广告", "不实信息", "人身攻击", "其他"};
            for (int i = 0; i < names.length; i++) {
                out.add(o("dictId", pid + "0" + (i + 1), "dictName", names[i], "parentId", pid, "sorting", i, "hasSelect", false));
            }
            return out;
        });

        // ------------------------------------------------ dress preference questionnaire
        b.on("user/dress/prefer/list", r -> {
            User u = r.userOpt();
            String[][] q = {{"你平时的穿衣风格", "极简", "通勤", "复古", "休闲"}, {"你最常买的品类", "上装", "下装", "配饰"}};
            List<Object> out = new ArrayList<>();
            for (int i = 0; i < q.length; i++) {
                List<Object> items = new ArrayList<>();
                for (int k = 1; k < q[i].length; k++) {
                    int id = (i + 1) * 10 + k;
                    items.add(o("preferId", id, "title", q[i][k], "imageUrl", Backend.img("prefer_" + id),
                            "isSelect", u != null && u.prefer.containsKey(String.valueOf(id)) ? 1 : 0));
                }
                out.add(o("questId", i + 1, "title", q[i][0], "choiceNumLimit", i == 0 ? 2 : 3, "itemList", items));
            }
            return out;
        });
        b.on("user/dress/prefer/update", r -> {
            User u = r.user();
            List<String> ids = r.list(r.has("preferList") ? "preferList" : r.has("preferIdList") ? "preferIdList" : "preferIds");
            if (ids.isEmpty()) throw new ApiError(4000, "请至少选择一项");
            u.prefer.clear();
            for (String id : ids) {
                // the app sends {"preferList":[{"preferTitle","preferId","questId"}]}
                com.google.gson.JsonObject x = id.startsWith("{") ? com.google.gson.JsonParser.parseString(id).getAsJsonObject() : null;
                u.prefer.put(x == null ? id : x.get("preferId").getAsString(), x != null && x.has("preferTitle") ? x.get("preferTitle").getAsString() : "偏好" + id);
            }
            return null;
        });
        b.on("user/dress/prefer/is_show", r -> {
            User u = r.userOpt();
            boolean show = u != null && u.prefer.isEmpty() && u.questionnaireShown < 3;
            return o("isShow", show ? 1 : 0, "title", "告诉我们你的喜好", "desc", "为你推荐更合适的设计",
                    "button", "去填写", "coverImg", Backend.img("questionnaire"), "schemaUrl", "fabrique://questionnaire",
                    "layerType", 1, "layerId", "q1");
        });
        b.on("user/dress/prefer/show_record", r -> {
            User u = r.user();
            u.questionnaireShown++;
            return null;
        });

        // ------------------------------------------------ invitations
        b.on(r -> invite(r, r.user()), "user/info/invite_detail_v3", "user/info/invite_share");
        b.on("user/info/invite_submit", r -> {
            User u = r.user();
            String code = r.need(r.has("inviteCode") ? "inviteCode" : "code");
            if (!u.invitedBy.isEmpty()) throw new ApiError(2051, "你已填写过邀请码");
            User from = null;
            for (User x : r.st.users.values()) if (code.equalsIgnoreCase(x.inviteCode)) from = x;
            if (from == null || from == u) throw new ApiError(2052, "邀请码无效");
            u.invitedBy = from.uid;
            from.invited.add(u.uid);
            r.st.addPoints(from, 100, "邀请好友");
            r.st.addPoints(u, 50, "填写邀请码");
            return new Backend.Resp(null).with("msg", "邀请码填写成功");
        });

        // ------------------------------------------------ feedback
        b.on("user/feedback/feedback_list", r -> r.user().feedback);
        b.on("user/feedback/add_feedback", r -> {
            User u = r.user();
            String text = r.need("content");
            u.feedback.add(o("uid", u.uid, "avatar", u.avatar, "content", text, "imageList", r.list("imageList"),
                    "msgTime", Req.time(Req.now()), "msgType", 1));
            u.feedback.add(o("uid", "0", "avatar", Backend.img("service"), "content", "已收到你的反馈，我们会尽快处理。",
                    "imageList", a(), "msgTime", Req.time(Req.now()), "msgType", 2));
            return null;
        });

        // ------------------------------------------------ closing the account
        b.on("sms/close_user_send_sms", r -> {
            User u = r.user();
            if (u.phone.isEmpty()) throw new ApiError(2053, "账号未绑定手机号");
            r.st.sendSms(u.phone, u.countryCode, "close");
            return null;
        });
        b.on("user/close/check_v1", r -> {
            User u = r.user();
            boolean openOrders = false;
            for (Store.Order o : r.st.orders.values()) {
                if (o.uid.equals(u.uid) && (o.status == 1 || o.status == 2 || o.status == 5)) openOrders = true;
            }
            long balance = 0;
            for (String no : u.cards) balance += r.st.giftCards.get(no).balance;
            List<Object> items = a(o("result", openOrders ? 0 : 1, "title", "没有未完成的订单"),
                    o("result", balance > 0 ? 0 : 1, "title", "礼品卡余额已用完"));
            return o("phone", mask(u.phone), "countryCode", u.countryCode, "items", items,
                    "result", openOrders || balance > 0 ? 0 : 1);
        });
        b.on("user/close/apply", r -> {
            User u = r.user();
            r.st.checkSms(u.phone, u.countryCode, "close", r.need("smsCode"));
            for (Store.Order o : r.st.orders.values()) {
                if (o.uid.equals(u.uid) && (o.status == 1 || o.status == 2 || o.status == 5)) {
                    throw new ApiError(2054, "还有未完成的订单，暂不能注销");
                }
            }
            u.closed = 1;
            r.st.tokens.values().removeIf(t -> t.uid.equals(u.uid));
            return null;
        });
    }

    static String phone(Req r) {
        String phone = r.need("phone").replaceAll("\\s", "");
        String cc = r.s("countryCode", "86");
        if (!phone.matches("\\d{5,15}") || ("86".equals(cc) && !phone.matches("1\\d{10}"))) {
            throw new ApiError(2030, "请输入正确的手机号");
        }
        return phone;
    }

    /** When the backend told `to` of the action of kind by operUid about contId (the time of a Fab value event), else otherwise. */
    static long told(User to, int kind, String contId, String operUid, long otherwise) {
        if (to != null) for (Store.Msg m : to.msgs) if (m.kind == kind && m.contId.equals(contId) && m.operUid.equals(operUid)) return m.time;
        return otherwise;
    }

    /** SizeBean (user/size/get, update and fave): the measures, and the advice for the goods of spuId, or from the height alone without one. */
    static Map<String, Object> sizeBean(Req r, User u) {
        Map<String, Object> m = o("uid", u.uid, "measuringUrlList", Views.measuring());
        m.putAll(u.size);
        Object[] fit = Views.recommend(r.st, r.has("spuId") ? r.st.goods(r.s("spuId")) : null, u);
        if (fit != null) {
            m.putAll(o("adviceStatus", 1, "adviceSize", fit[0]));
            m.putAll(Views.fits(fit));
        } else {
            m.putAll(o("adviceStatus", 0, "message", !u.size.containsKey("height") ? Views.ASK_HEIGHT : "暂无适合您身高的尺码"));
        }
        return m;
    }

    static String mask(String phone) {
        return phone.length() < 7 ? phone : phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    static Map<String, Object> signIn(Req r, User u) {
        Token t = r.st.issue(u);
        Map<String, Object> m = Views.user(r.st, u, u);
        m.put("at", t.at);
        m.put("ft", t.ft);
        Backend.log("signed in uid " + u.uid);
        return m;
    }

    static String checkNick(Req r, User u, String nick) {
        String n = nick.trim();
        if (n.length() < 2 || n.length() > 16) throw new ApiError(2056, "昵称需为2到16个字");
        for (User x : r.st.users.values()) if (x != u && n.equals(x.nick)) throw new ApiError(2057, "昵称已被使用");
        return n;
    }

    /** The users that viewer may follow: those who let themselves be found, not viewer, not yet followed. */
    static List<Object> findUsers(Req r, User viewer) {
        List<Object> out = new ArrayList<>();
        for (User y : r.st.users.values()) {
            if (y.findSwitch == 1 && y.closed == 0 && (viewer == null || (!y.uid.equals(viewer.uid) && !viewer.follows.contains(y.uid)))) {
                out.add(Views.follow(r.st, y, viewer));
            }
        }
        return out;
    }

    static User target(Req r) {
        User x = r.st.users.get(r.s("toUid", r.s("targetUid", "")));
        if (x == null) throw new ApiError(4001, "用户不存在");
        return x;
    }

    static User listOwner(Req r, User viewer) {
        String uid = r.s("targetUid", r.s("toUid", viewer == null ? r.s("uid", "") : viewer.uid));
        User x = r.st.users.get(uid);
        if (x == null) throw new ApiError(4001, "用户不存在");
        return x;
    }

    static Map<String, Object> counts(Req r, User u) {
        int pay = 0, send = 0, recv = 0, done = 0, refund = 0;
        for (Store.Order o : r.st.orders.values()) {
            if (!o.uid.equals(u.uid) || o.staff) continue;
            switch (o.status) {
                case 1 -> pay++;
                case 2 -> send++;
                case 5 -> recv++;
                case 6 -> done++;
                default -> {
                }
            }
        }
        for (Store.AfterSale s : r.st.afterSales.values()) if (s.uid.equals(u.uid) && s.status < 3) refund++;
        return o("waitPayOrderNum", pay, "waitSendOutGoodsNum", send, "waitReceivingGoodsNum", recv,
                "completedOrderNum", done, "refundOrderNum", refund, "waitShareOrderNum", done);
    }

    static int cartCount(User u) {
        int n = 0;
        for (Store.CartItem c : u.cart) n += c.num;
        return n;
    }

    /** MineInfo (user/info/get_user_info). */
    static Map<String, Object> mineInfo(Req r, User u) {
        Map<String, Object> m = Views.user(r.st, u, u);
        m.putAll(o("name", u.nick, "bigAvatar", u.avatar, "originalAvatar", u.avatar, "point", u.points,
                "payOrderNumVo", counts(r, u), "shopCartInfoVo", o("num", cartCount(u), "count", cartCount(u)),
                "wishSpuDesc", u.wish.size() + "件心愿单商品", "inviteUserCount", u.invited.size(),
                "sizeDesc", u.size.isEmpty() ? "" : u.size.getOrDefault("height", 0) + "cm", "fab", 0,
                "memberInfo", o("memberName", "普通会员", "level", 1)));
        return m;
    }

    /** MineUserData (user/info/get_user_info_v2); a guest gets the signed-out form. */
    static Map<String, Object> mineV2(Req r, User u) {
        // the member card: the screen shows its first slide line
        Map<String, Object> card = o("backSrc", Backend.img("member_card"), "memberName", u == null ? "注册会员" : "普通会员",
                "equityCountDesc", "3 项会员权益", "upgradeDesc", "再消费 ¥500 升级", "registerDesc", u == null ? "登录后成为会员" : "已是会员",
                "slideVos", a(o("mainTitle", "查看会员权益", "appUrl", "fabrique://member")),
                "memberNameIcon", o("src", Backend.img("member_icon"), "width", 48, "height", 16));
        if (u == null) {
            return o("userVo", o("notLoggedTitle", "登录 Fabrique", "notLoggedDesc", "登录后查看订单与心愿单",
                    "userStatus", 0, "socialList", a()), "memberCardVo", card, "assetVos", a(), "recordsMenuVos", records(0, 0), "moreMenuVos", a(),
                    "orderVo", o("title", "我的订单", "more", "全部", "schema", "fabrique://order/list", "itemsVos", a()));
        }
        Map<String, Object> c = counts(r, u);
        int fans = 0;
        for (User y : r.st.users.values()) if (y.follows.contains(u.uid)) fans++;
        int coupons = 0;
        for (Store.UserCoupon x : u.coupons) if (!x.used && x.end > Req.now()) coupons++;
        long balance = 0;
        for (String no : u.cards) balance += r.st.giftCards.get(no).balance;
        return o("memberCardVo", card, "userVo", o("uid", u.uid, "name", u.nick, "avatar", u.avatar, "miniAvatar", u.avatar, "bigAvatar", u.avatar,
                        "originalAvatar", u.avatar, "bgImage", Backend.img("mine_bg"), "userStatus", 1, "fabsShowAllSpu", 1,
                        "socialList", a(o("name", "关注 " + u.follows.size(), "schema", "fabrique://user/follow"),
                                o("name", "粉丝 " + fans, "schema", "fabrique://user/fans"), o("name", "获赞", "schema", "fabrique://user/liked"))),
                "assetVos", a(o("name", "积分", "value", String.valueOf(u.points), "schema", "fabrique://point"),
                        o("name", "优惠券", "value", String.valueOf(coupons), "schema", "fabrique://coupon"),
                        o("name", "礼品卡", "value", Req.price(balance), "schema", "fabrique://giftcard")),
                "orderVo", o("title", "我的订单", "more", "全部", "schema", "fabrique://order/list", "itemsVos", a(
                        o("name", "待付款", "value", String.valueOf(c.get("waitPayOrderNum")), "schema", "fabrique://order/list?tab=1", "icon", Backend.img("icon_pay")),
                        o("name", "待发货", "value", String.valueOf(c.get("waitSendOutGoodsNum")), "schema", "fabrique://order/list?tab=2", "icon", Backend.img("icon_send")),
                        o("name", "待收货", "value", String.valueOf(c.get("waitReceivingGoodsNum")), "schema", "fabrique://order/list?tab=3", "icon", Backend.img("icon_recv")),
                        o("name", "售后", "value", String.valueOf(c.get("refundOrderNum")), "schema", "fabrique://order/refund", "icon", Backend.img("icon_refund")))),
                "recordsMenuVos", records(u.wish.size(), u.footprints.size()),
                "moreMenuVos", a(o("name", "地址管理", "value", String.valueOf(u.addresses.size()), "schema", "fabrique://address", "icon", Backend.img("icon_addr")),
                        o("name", "意见反馈", "value", "", "schema", "fabrique://feedback", "icon", Backend.img("icon_fb"))),
                "contactInfoVo", o("title", "联系客服", "phone", "000-00000000"),
                "mineBanner", MiscArea.mineBanner());
    }

    /** The four record entries of the mine screen. */
    static List<Object> records(int wishes, int footprints) {
        return a(o("name", "心愿单", "value", String.valueOf(wishes), "schema", "fabrique://wish", "icon", Backend.img("icon_wish")),
                o("name", "足迹", "value", String.valueOf(footprints), "schema", "fabrique://footprint", "icon", Backend.img("icon_foot")),
                o("name", "我的评价", "value", "", "schema", "fabrique://comment/mine", "icon", Backend.img("icon_comment")),
                o("name", "我的关注", "value", "", "schema", "fabrique://user/follow", "icon", Backend.img("icon_follow")));
    }

    static Map<String, Object> invite(Req r, User u) {
        List<Object> users = new ArrayList<>();
        for (String uid : u.invited) {
            User x = r.st.users.get(uid);
            users.add(o("uid", x.uid, "name", x.nick, "avatar", x.avatar, "point", 100));
        }
        return o("inviteCode", u.inviteCode, "inviteUsers", users, "inviteUsersNew", users, "bondStatus", u.invitedBy.isEmpty() ? 0 : 1,
                "activityTitle", "邀请好友得积分", "rule", "每邀请一位好友注册并填写你的邀请码，你得100积分，好友得50积分。",
                "headerImage", Backend.img("invite_header"), "image", Backend.img("invite"), "preloadImage", Backend.img("invite"),
                "qrcode", "data:image/png;base64," + java.util.Base64.getEncoder().encodeToString(Backend.PNG), "text", "我在 Fabrique 等你",
                "shareInfo", Views.share("邀请你加入 Fabrique", "填写邀请码 " + u.inviteCode, Backend.img("invite"),
                        "fabrique://invite?code=" + u.inviteCode), "appUrl", "fabrique://invite", "instructionsUrl", Backend.page("invite"),
                "timeLimitInterestStatus", 0);
    }
}
