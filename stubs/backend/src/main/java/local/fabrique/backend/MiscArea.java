/*
 * Stand-in for the app's backend: config, splash and tab icons, update check, notices, messages,
 * push settings and goods subscriptions, sharing links, upload settings and heartbeats.
 */
package local.fabrique.backend;

import local.fabrique.backend.Backend.ApiError;
import local.fabrique.backend.Store.Msg;
import local.fabrique.backend.Store.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static local.fabrique.backend.Req.a;
import static local.fabrique.backend.Req.o;

final class MiscArea {
    private MiscArea() {
    }

    /** The version code below which the update check asks to update (0: never). */
    static int minVcode() {
        return Integer.getInteger("backend.minVcode", 0);
    }

    /** 1: a new user's dress preferences are asked by the questionnaire; 0: by the style picker. */
    static int dressPreferSwitch() {
        return Integer.getInteger("backend.dressPreferSwitch", 1);
    }
    static final Map<String, Long> heartbeats = new java.util.HashMap<>();
    /** The tracking events that the app uploaded (their e_id), in order of arrival. */
    static final List<String> tracked = new java.util.concurrent.CopyOnWriteArrayList<>();

    static void register(Backend b) {
        // ------------------------------------------------ config
        b.on("config/info", r -> {
            List<Object> sorts = a(o("name", "综合", "sortCode", 0, "type", 0), o("name", "新品", "sortCode", 1, "type", 1),
                    o("name", "价格", "sortCode", 2, "type", 2, "ascSortCode", 2, "descSortCode", 3));
            return o("eventCollect", 1, "sortModuleList", sorts, "wishSortModuleList", sorts, "selectNewInModuleList", sorts,
                    "selectHotModuleList", sorts, "globalMyCouponSwitch", true, "couponModelName", "优惠券", "cardSwitch", true,
                    "cardPubKey", java.util.Base64.getEncoder().encodeToString(EventArea.CARD_KEYS.getPublic().getEncoded()),
                    "loginBootText", "登录后查看更多设计师好物", "normalNotLoginSwitch", true, "marketNotLoginSwitch", true,
                    "activityTabIconSwitch", false, "countryCodeVo", countryCodes(), "dressPreferSwitch", dressPreferSwitch(), "imageSearchSwitch", true,
                    "syPointDetail", 1, "showMemberCode", 1);
        });
        b.on("back/get_icon_style", r -> o("type", 0, "activityTabIconSwitch", false));
        b.on("config/country_code_list", r -> countryCodes());
        b.on("config/login_guide", r -> {
            User u = r.userOpt();
            return o("openStatus", u == null ? 1 : 0, "scheme", "fabrique://login",
                    "imageVo", o("src", Backend.img("login_guide"), "coverImage", Backend.img("login_guide"), "width", 600, "height", 800));
        });
        // The prompt's summary text; '#' separates its lines.
        b.on("user/agreement/popup", r -> "欢迎使用本应用！#我们依据相关法律法规收集、使用您的个人信息，用于账号、下单、售后和社区功能。#请您在使用前仔细阅读以下协议。");
        b.on("cont/open_screen_ad/get", r -> {
            long now = Req.now();
            // jumpType 14: the home opens the event's detail (params: its id); the image shows from videoModel
            return o("type", 1, "jumpType", 14, "params", "e5003", "url", "fabrique://event?eventId=e5003",
                    "startData", String.valueOf(now - Store.DAY), "endDate", String.valueOf(now + 7 * Store.DAY),
                    "media", o("src", Backend.img("splash"), "width", 1080, "height", 1920, "type", 1, "time", "3", "coverImage", Backend.img("splash")),
                    "videoModel", o("imageUrl", Backend.img("splash"), "width", 1080, "height", 1920));
        });
        b.on("cont/icon_config/get_new_bottom_icon_config", r -> {
            String[] names = {"首页", "商城", "购物车", "消息", "我的"};
            Map<String, Object> m = o("activityIdent", "default", "startTime", Req.now() - Store.DAY, "endTime", Req.now() + 30 * Store.DAY);
            String[] keys = {"firstIcon", "secondIcon", "thirdIcon", "fourthIcon", "fifthIcon"};
            for (int i = 0; i < keys.length; i++) {
                m.put(keys[i], o("iconName", names[i], "normalState", Backend.img("tab" + i), "pressedState", Backend.img("tab" + i + "_on"),
                        "brightnessState", Backend.img("tab" + i + "_on"), "normalNameColor", "999999", "pressedNameColor", "000000",
                        "brightnessNameColor", "000000"));
            }
            return m;
        });
        b.on("cont/need_mod", r -> {
            int vcode = r.i("vcode", 0);
            if (vcode == 0) vcode = (int) Math.min(Integer.MAX_VALUE, parseLong(r.header("vcode")));
            if (vcode >= minVcode()) return null;
            return o("downloadUrl", Backend.page("download"), "describe", "请更新到最新版本");
        });
        b.on("notice/get_notices", r -> {
            List<Object> list = new ArrayList<>();
            int i = 0;
            for (Store.Campaign c : r.st.campaigns.values()) {
                list.add(o("noticeId", "n" + c.id, "noticeImage", c.image, "score", 10 - i++, "isShare", 0,
                        "appUrl", "fabrique://event?eventId=" + c.id));
            }
            return o("intervalTime", 24 * 3600L, "noticeInfos", list);
        });
        b.on("back/get_user_back", r -> o("backSrc", Backend.img("mine_bg"),
                "member", o("backSrc", Backend.img("member_card"), "defaultCopywriting", "成为会员享专属权益"),
                "contactInfoVo", o("title", "联系客服", "phone", "000-00000000"),
                "noLoginMemberInterests", o("title", "会员权益", "desc", "登录后查看")));
        b.on("cont/banner/user", r -> mineBanner());

        // ------------------------------------------------ messages
        b.on("msg/get_unread_msg_cnt", r -> {
            User u = r.userOpt();
            int n = 0;
            if (u != null) for (Msg m : u.msgs) if (!m.read) n++;
            return n;
        });
        b.on("msg/get_sys_and_transport", r -> msgInfo(r.user()));
        b.on("msg/get_sys_and_transport_by_device", r -> {
            User u = r.userOpt();
            if (u != null) return msgInfo(u);
            return msgInfo(guest(r));
        });
        b.on(r -> msgList(r, r.user(), 1), "msg/list_sys_v1");
        b.on(r -> msgList(r, r.userOpt() == null ? guest(r) : r.userOpt(), 1), "msg/list_sys_by_device");
        b.on(r -> msgList(r, r.user(), 2), "msg/list_transport_v1");
        b.on(r -> msgList(r, r.user(), 3), "msg/list_action_v2");
        b.on("msg/read_msg_by_page", r -> {
            User u = r.user();
            int type = r.i("type", r.i("msgType", 0));
            int n = 0;
            for (Msg m : u.msgs) {
                if ((type == 0 || m.type == type) && !m.read) {
                    m.read = true;
                    n++;
                }
            }
            return n;
        });

        // ------------------------------------------------ push and subscriptions
        b.on("push/bind_push_id", r -> {
            User u = r.user();
            Backend.log("push id " + r.need("pushId") + " bound to uid " + u.uid);
            return null;
        });
        b.on("push/user/config_list", r -> {
            User u = r.user();
            List<Object> out = new ArrayList<>();
            String[][] types = {{"1", "上新提醒"}, {"2", "订单物流"}, {"3", "互动消息"}, {"4", "活动通知"}};
            for (String[] t : types) out.add(o("type", Integer.parseInt(t[0]), "title", t[1], "pushSwitch", u.push.getOrDefault("push" + t[0], 1)));
            // SubscriptionData: the switches in two titled groups (shopping, then community)
            return o("configList", out, "uid", u.uid, "title", "消息订阅", "subTitle", "选择你想收到的推送",
                    "groupList", a(o("title", "购物", "switchList", out.subList(0, 2)), o("title", "社区", "switchList", out.subList(2, 4))));
        });
        b.on("push/user/config_update", r -> {
            User u = r.user();
            if (r.has("spuId")) return subscribe(r, u);
            int type = r.i("type", 0);
            if (type < 1 || type > 4) throw new ApiError(4000, "推送类型不正确");
            u.push.put("push" + type, r.i("pushSwitch", r.i("switch", 1)) == 0 ? 0 : 1);
            return null;
        });
        b.on("msg/sub_spu/save_sub_spu", r -> subscribe(r, r.user()));

        // ------------------------------------------------ sharing, links, upload, heartbeat
        b.on("share/h5", r -> {
            String url = r.s("url", r.s("deepLink", ""));
            if (url.isEmpty()) throw new ApiError(4000, "缺少参数: url");
            return o("showShare", 1, "shareModel", Views.share("Fabrique", "来自 Fabrique 的分享", Backend.img("share"), url));
        });
        b.on(r -> deepLink(r), "share/deep_link", "h5/config/get_deep_link");
        b.on("oss/config", r -> {
            r.user();
            return o("statusCode", "200", "bucketName", "local", "endPoint", "http://127.0.0.1:" + Backend.port + "/img/",
                    "accessKeyId", "local", "accessKeySecret", "local", "securityToken", "", "expiration", Req.time(Req.now() + 3600_000),
                    "fbPoint", "http://127.0.0.1:" + Backend.port + "/img/");
        });
        b.on("oss/sign", r -> { // {"items":[{fileName, contentType, path}]}: a signed PUT address and the result url per file
            User u = r.user();
            List<Object> signed = new ArrayList<>();
            for (com.google.gson.JsonObject item : r.objects("items")) {
                String file = item.has("fileName") ? item.get("fileName").getAsString() : "";
                if (file.isBlank()) throw new ApiError(4000, "缺少参数: fileName");
                String name = u.uid + "_" + r.st.id("f") + "_" + file;
                String url = "http://127.0.0.1:" + Backend.port + "/img/" + name;
                signed.add(o("fileName", file, "contentType", item.has("contentType") ? item.get("contentType").getAsString() : "",
                        "path", "img/" + name, "signUrl", url + "?sign=" + r.st.hex(8), "resultUrl", url));
            }
            if (signed.isEmpty()) throw new ApiError(4000, "缺少参数: items");
            return signed;
        });
        b.on("active_heartbeat", r -> {
            String who = r.header("deviceid").isEmpty() ? r.header("uid") : r.header("deviceid");
            heartbeats.put(who, Req.now());
            for (com.google.gson.JsonObject m : r.objects("msg")) tracked.add(m.has("e_id") ? m.get("e_id").getAsString() : "");
            return o("online", heartbeats.size());
        });
    }

    /** A shared link resolved to the app's link (LinkBean) by the content, goods or campaign it names. */
    static Object deepLink(Req r) {
        String link = r.need("deepLink");
        Map<String, String> q = new java.util.HashMap<>();
        int at = link.indexOf('?');
        if (at >= 0) {
            for (String kv : link.substring(at + 1).split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) q.put(kv.substring(0, i), kv.substring(i + 1));
            }
        }
        Store.Content c = r.st.contents.get(q.getOrDefault("contId", ""));
        Store.Goods g = r.st.goods.get(q.getOrDefault("spuId", ""));
        Store.Campaign e = r.st.campaigns.get(q.getOrDefault("eventId", ""));
        if (c != null) return o("deepUrl", "fabrique://fabs/detail?contId=" + c.contId, "hfiveCoverImage", c.images.get(0), "hfiveTextImage", c.images.get(0));
        if (g != null) return o("deepUrl", Views.spuUrl(g.spuId), "hfiveCoverImage", g.images.get(0), "hfiveTextImage", g.images.get(0));
        if (e != null) return o("deepUrl", "fabrique://event?eventId=" + e.id, "hfiveCoverImage", e.image, "hfiveTextImage", e.image);
        if (link.startsWith("fabrique://")) return o("deepUrl", link, "hfiveCoverImage", "", "hfiveTextImage", "");
        throw new ApiError(4001, "链接无法解析");
    }

    static long parseLong(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static Map<String, Object> countryCodes() {
        return o("title", "选择国家或地区", "countryCodeList", a(o("countryCode", "86", "countryName", "中国大陆", "length", 11),
                o("countryCode", "852", "countryName", "中国香港", "length", 8), o("countryCode", "853", "countryName", "中国澳门", "length", 8),
                o("countryCode", "886", "countryName", "中国台湾", "length", 9)));
    }

    static Map<String, Object> mineBanner() {
        return o("bannerList", a(o("bannerId", "b1", "title", "初秋上新", "subTitle", "三位设计师的新作", "mainTitleShare", 0,
                "appUrl", "fabrique://event?eventId=e5001", "bannerImg", Views.image(Backend.img("banner_b1")))));
    }

    /** Messages of a device without a user: only the welcome message, kept per device id. */
    static User guest(Req r) {
        String dev = r.header("deviceid");
        if (dev.isEmpty()) dev = r.s("deviceid", "unknown");
        String id = "device:" + dev;
        User g = r.st.users.get(id);
        if (g == null) {
            g = new User();
            g.uid = id;
            g.nick = "访客";
            g.closed = 1;
            r.st.users.put(id, g);
            r.st.msg(g, 1, "欢迎来到 Fabrique", "登录后可以收到订单与互动消息。", "");
        }
        return g;
    }

    static Map<String, Object> msgInfo(User u) {
        int[] unread = new int[4];
        Msg[] last = new Msg[4];
        for (Msg m : u.msgs) {
            if (!m.read) unread[m.type]++;
            if (last[m.type] == null) last[m.type] = m;
        }
        Map<String, Object> lastFeedback = u.feedback.isEmpty() ? o("content", "", "msgTime", "") : u.feedback.get(u.feedback.size() - 1);
        return o("sysAvatar", Backend.img("msg_1"), "transportAvatar", Backend.img("msg_2"), "actionAvatar", Backend.img("msg_3"),
                "stylistAvatar", Backend.img("stylist"), "feedbackAvatar", Backend.img("service"),
                "totalUnread", unread[1] + unread[2] + unread[3], "sysMsgUnreadCount", unread[1], "transportMsgUnreadCount", unread[2],
                "actionMsgUnreadCount", unread[3], "isFeedback", u.feedback.isEmpty() ? 0 : 1, "feedbackUnread", 0,
                "msgSysVo", last[1] == null ? null : Views.msg(last[1]), "msgTransportVo", last[2] == null ? null : Views.msg(last[2]),
                "msgActionVo", last[3] == null ? null : Views.msg(last[3]), "stylistMsgInit", "",
                "msgFeedbackVo", o("title", "意见反馈", "content", lastFeedback.get("content"), "msgTime", lastFeedback.get("msgTime")));
    }

    static Object msgList(Req r, User u, int type) {
        List<Object> out = new ArrayList<>();
        for (Msg m : u.msgs) {
            if (m.type != type) continue;
            out.add(Views.msg(m));
        }
        List<Object> page = Req.slice(out, r.pageNum(), r.pageSize());
        for (Msg m : u.msgs) if (m.type == type) m.read = true;
        return page;
    }

    static Object subscribe(Req r, User u) {
        Store.Goods g = r.st.goods(r.need("spuId"));
        int op = r.i("operate", r.i("pushSwitch", 1));
        if (op == 1) u.subscribed.add(g.spuId);
        else u.subscribed.remove(g.spuId);
        return u.subscribed.contains(g.spuId) ? 1 : 0;
    }
}
