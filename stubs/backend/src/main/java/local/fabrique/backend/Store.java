/*
 * Stand-in for the app's backend: everything it knows, held in memory and seeded small (a few
 * designers, goods, contents, campaigns, coupons and gift cards). Nothing is written to disk.
 */
package local.fabrique.backend;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static local.fabrique.backend.Req.now;

final class Store {
    static final long DAY = 24L * 3600 * 1000;
    final SecureRandom rnd = new SecureRandom();
    final long tokenTtl = Long.getLong("backend.tokenTtlSeconds", 7 * 24 * 3600L) * 1000;
    int seq = 1000;

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Token> tokens = new HashMap<>();
    final Map<String, Token> refresh = new HashMap<>();
    final Map<String, Sms> sms = new HashMap<>();
    final Map<String, Designer> designers = new LinkedHashMap<>();
    final Map<String, Category> categories = new LinkedHashMap<>();
    final Map<String, Goods> goods = new LinkedHashMap<>();
    final Map<String, Sku> skus = new HashMap<>();
    final Map<String, Content> contents = new LinkedHashMap<>();
    /** The files that the app PUT to its signed upload addresses, by their name under /img/. */
    final Map<String, byte[]> uploads = new HashMap<>();
    final Map<String, Talk> talks = new LinkedHashMap<>();
    final Map<String, Campaign> campaigns = new LinkedHashMap<>();
    final Map<String, Comment> comments = new LinkedHashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, AfterSale> afterSales = new LinkedHashMap<>();
    final Map<String, CouponTpl> couponTpls = new LinkedHashMap<>();
    final Map<String, GiftCard> giftCards = new LinkedHashMap<>();
    final Map<String, PointGoods> pointGoods = new LinkedHashMap<>();
    final List<Region> regions = new ArrayList<>();
    final List<String> hotWords = Req.a("衬衫", "针织", "半裙", "风衣");

    // ---------------------------------------------------------------- entities

    static final class User {
        String uid, phone = "", countryCode = "86", nick, avatar, signature = "", birthday = "", wechatOpenId = "";
        int sex, isDesigner, points, findSwitch = 1, closed;
        long created = now();
        final Set<String> follows = new LinkedHashSet<>();
        final List<String> wish = new ArrayList<>();
        final List<String> footprints = new ArrayList<>();
        final List<CartItem> cart = new ArrayList<>();
        final List<CartItem> staffCart = new ArrayList<>();
        final List<Address> addresses = new ArrayList<>();
        final List<UserCoupon> coupons = new ArrayList<>();
        final List<String> cards = new ArrayList<>();
        final List<PointRecord> pointRecords = new ArrayList<>();
        final List<Msg> msgs = new ArrayList<>();
        final List<Map<String, Object>> feedback = new ArrayList<>();
        final List<String> styles = new ArrayList<>();
        final Set<String> signDays = new LinkedHashSet<>();
        final Set<String> subscribed = new LinkedHashSet<>();
        final Map<String, Integer> push = new LinkedHashMap<>();
        final Map<String, Integer> size = new LinkedHashMap<>();
        final Map<String, String> prefer = new LinkedHashMap<>();
        final Map<String, Integer> lotteryChances = new HashMap<>();
        final List<Map<String, Object>> lotteryHistory = new ArrayList<>();
        final Map<String, Set<String>> votes = new HashMap<>();
        final Set<String> invited = new LinkedHashSet<>();
        String invitedBy = "", inviteCode;
        int questionnaireShown;
    }

    static final class Token {
        String at, ft, uid;
        long expires;
    }

    static final class Sms {
        String phone, code, purpose;
        long sent, expires;
        int tries;
    }

    static final class Designer {
        String uid, brand, avatar, labels, year, intro;
        final List<String> images = new ArrayList<>();
        int views;
    }

    static final class Category {
        String id, name, parentId;
    }

    static final class Goods {
        String spuId, name, designerUid, categoryId, color, colorId, desc, video;
        long price, websitePrice;
        boolean sizeSpu = true, onSale = true;
        final List<String> images = new ArrayList<>();
        final List<String> skuIds = new ArrayList<>();
        final List<String> labels = new ArrayList<>();
        long saleTime = now() - 10 * DAY;
        int sold;
    }

    static final class Sku {
        String skuId, spuId, size;
        int stock;
        long price;
    }

    static final class CartItem {
        String cartId, skuId, spuId;
        int num;
        long added = now();
    }

    static final class Address {
        String addressId, name, phone, countryCode = "86", detail;
        int provinceId, cityId, countyId;
        boolean isDefault;
    }

    static final class Region {
        int id, parentId, level;
        String name, letter;

        Region(int id, int parentId, int level, String name, String letter) {
            this.id = id;
            this.parentId = parentId;
            this.level = level;
            this.name = name;
            this.letter = letter;
        }
    }

    static final class Content {
        String contId, uid, title, text, talkId = "";
        int type = 1;
        long time = now();
        final List<String> images = new ArrayList<>();
        final List<String> spuIds = new ArrayList<>();
        final Set<String> orderSkus = new LinkedHashSet<>(); // the bought goods that the post is on: "orderId/skuId"
        final Set<String> likes = new LinkedHashSet<>();
        int reads;
    }

    static final class Talk {
        String talkId, name, content;
        int type = 1;
    }

    static final class Campaign {
        String id, title, subTitle, image;
        int kind; // 0 campaign page, 1 vote, 2 lottery
        long start = now() - DAY, end = now() + 30 * DAY;
        final List<String> spuIds = new ArrayList<>();
        final Map<String, String> voteItems = new LinkedHashMap<>();
        final Map<String, Integer> voteCount = new LinkedHashMap<>();
        final List<Award> awards = new ArrayList<>();
        int exchangePoint = 50;
    }

    static final class Award {
        String id, name, couponTpl;
        int weight, stock, points;
    }

    static final class Comment {
        String commentId, contId, uid, text, rootId = "", parentId = "", parentUid = "", kind;
        long time = now();
        final Set<String> likes = new LinkedHashSet<>();
    }

    static final class Order {
        String orderId, uid, remark = "", couponNo = "", cipherId = "", experienceId = "";
        int status; // 0 confirming, 1 wait pay, 2 wait send, 3 cancelled, 5 wait receive, 6 done, 7 closed
        int payType, pointUsed, packType;
        long created = now(), payMoney, couponMoney, cardMoney;
        boolean staff;
        Address address;
        final List<OrderItem> items = new ArrayList<>();
        String cancelReason = "";
        final List<String> payAttempts = new ArrayList<>();
    }

    static final class OrderItem {
        String itemsId, spuId, skuId, refundId = "";
        int num, status = 0;
        long price;
    }

    static final class AfterSale {
        String refundId, orderId, uid, reason = "", expressNo = "", takeTime = "", exchangeSkuId = "";
        int type; // 1 refund, 2 return and refund, 3 exchange
        int status = 1; // 1 applied, 2 goods on the way back, 3 done, 4 cancelled
        int returnWay;
        long created = now(), amount;
        final List<String> itemsIds = new ArrayList<>();
    }

    static final class CouponTpl {
        String id, name, rule;
        long money, threshold;
        int days = 30;
    }

    static final class UserCoupon {
        String couponNo, tplId;
        long start = now(), end;
        boolean used;
    }

    static final class GiftCard {
        String cardNo, pwd, name, owner = "";
        long amount, balance;
        final List<Map<String, Object>> expend = new ArrayList<>();
    }

    static final class PointGoods {
        String id, spuId, name;
        int point, stock;
    }

    static final class PointRecord {
        String id, title;
        int change;
        long time = now();
    }

    static final class Msg {
        String msgId, title, content, orderId = "", appUrl = "", operUid = "", operAvatar = "";
        int type; // 1 system, 2 transport, 3 action
        int kind; // an action message's kind, its msgType in the app's interactive list: 1 content liked, 2 liked by a designer, 3 followed, 5 commented, 6 comment liked
        String contId = "";
        long time = now();
        boolean read;
    }

    // ---------------------------------------------------------------- ids, tokens, sms

    String id(String prefix) {
        return prefix + (++seq);
    }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        rnd.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    Token issue(User u) {
        tokens.values().removeIf(t -> t.uid.equals(u.uid));
        refresh.values().removeIf(t -> t.uid.equals(u.uid));
        Token t = new Token();
        t.uid = u.uid;
        t.at = hex(16);
        t.ft = hex(16);
        t.expires = now() + tokenTtl;
        tokens.put(t.at, t);
        refresh.put(t.ft, t);
        return t;
    }

    User userByToken(String at, boolean required) {
        if (at == null || at.isEmpty()) {
            if (required) throw new Backend.ApiError(2128, "请先登录");
            return null;
        }
        Token t = tokens.get(at);
        if (t == null) throw new Backend.ApiError(2128, "登录已失效，请重新登录");
        if (t.expires < now()) throw new Backend.ApiError(2125, "登录已过期");
        User u = users.get(t.uid);
        if (u == null || u.closed == 1) throw new Backend.ApiError(2128, "账号不可用");
        return u;
    }

    /** Makes and logs a code; a second code for the same phone and purpose within 60 s answers 2031. */
    Sms sendSms(String phone, String countryCode, String purpose) {
        String key = purpose + ":" + countryCode + ":" + phone;
        Sms old = sms.get(key);
        if (old != null && now() - old.sent < 60_000) throw new Backend.ApiError(2031, "验证码发送过于频繁，请稍后再试");
        Sms s = new Sms();
        s.phone = phone;
        s.purpose = purpose;
        s.code = "close".equals(purpose) ? String.format("%04d", rnd.nextInt(10_000)) // the close-account screen takes 4 digits
                : String.format("%06d", rnd.nextInt(1_000_000));
        s.sent = now();
        s.expires = now() + 5 * 60_000;
        sms.put(key, s);
        Backend.log("SMS (not sent) to +" + countryCode + " " + phone + " [" + purpose + "]: code " + s.code);
        return s;
    }

    /** Checks and uses up a code: wrong answers 2032, expired or never sent 2034. */
    void checkSms(String phone, String countryCode, String purpose, String code) {
        String key = purpose + ":" + countryCode + ":" + phone;
        Sms s = sms.get(key);
        if (s == null || s.expires < now()) throw new Backend.ApiError(2034, "验证码已过期，请重新获取");
        if (!s.code.equals(code)) {
            if (++s.tries >= 5) sms.remove(key);
            throw new Backend.ApiError(2032, "验证码错误");
        }
        sms.remove(key);
    }

    User userByPhone(String phone, String countryCode, boolean create) {
        for (User u : users.values()) if (phone.equals(u.phone) && u.closed == 0) return u;
        if (!create) return null;
        User u = newUser("用户" + phone.substring(Math.max(0, phone.length() - 4)));
        u.phone = phone;
        u.countryCode = countryCode;
        return u;
    }

    User newUser(String nick) {
        User u = new User();
        u.uid = String.valueOf(10000000 + (++seq)); // the app opens a user's page for uids of 8 or more characters
        u.nick = nick;
        u.avatar = Backend.img("avatar_" + u.uid);
        u.inviteCode = "FB" + (100000 + seq); // 8 characters, as the app takes them
        users.put(u.uid, u);
        for (String tpl : List.of("cp1", "cp2")) giveCoupon(u, tpl);
        msg(u, 1, "欢迎来到 Fabrique", "新人券已放入你的账户，下单时可用。", "");
        addPoints(u, 100, "注册");
        return u;
    }

    void msg(User u, int type, String title, String content, String orderId) {
        Msg m = new Msg();
        m.msgId = id("m");
        m.type = type;
        m.title = title;
        m.content = content;
        m.orderId = orderId;
        u.msgs.add(0, m);
    }

    /** An action message to u of kind (see Msg.kind) about content contId, from the user operUid. */
    /** by likes c; its author hears of it (msgType 1, or 2 when by is a designer). */
    void liked(Content c, User by) {
        if (c.likes.add(by.uid) && !c.uid.equals(by.uid)) {
            action(users.get(c.uid), by.isDesigner == 1 ? 2 : 1, "内容获赞", by.nick + " 赞了你的「" + c.title + "」", c.contId, by.uid);
        }
    }

    void action(User u, int kind, String title, String content, String contId, String operUid) {
        msg(u, 3, title, content, "");
        Msg m = u.msgs.get(0);
        m.kind = kind;
        m.contId = contId;
        m.operUid = operUid;
        m.operAvatar = users.containsKey(operUid) ? users.get(operUid).avatar : "";
    }

    UserCoupon giveCoupon(User u, String tplId) {
        CouponTpl t = couponTpls.get(tplId);
        UserCoupon c = new UserCoupon();
        c.couponNo = id("cn");
        c.tplId = tplId;
        c.end = now() + t.days * DAY;
        u.coupons.add(c);
        return c;
    }

    void addPoints(User u, int change, String title) {
        u.points += change;
        PointRecord r = new PointRecord();
        r.id = id("pr");
        r.change = change;
        r.title = title;
        u.pointRecords.add(0, r);
    }

    Goods goods(String spuId) {
        Goods g = spuId == null ? null : goods.get(spuId);
        if (g == null) throw new Backend.ApiError(4001, "商品不存在或已下架");
        return g;
    }

    Sku sku(String skuId) {
        Sku s = skuId == null ? null : skus.get(skuId);
        if (s == null) throw new Backend.ApiError(4001, "规格不存在");
        return s;
    }

    int stock(Goods g) {
        int n = 0;
        for (String k : g.skuIds) n += skus.get(k).stock;
        return n;
    }

    long minPrice(Goods g) {
        long p = Long.MAX_VALUE;
        for (String k : g.skuIds) p = Math.min(p, skus.get(k).price);
        return p == Long.MAX_VALUE ? g.price : p;
    }

    Order order(User u, String orderId) {
        Order o = orderId == null ? null : orders.get(orderId);
        if (o == null || !o.uid.equals(u.uid)) throw new Backend.ApiError(4001, "订单不存在");
        return o;
    }

    Region region(int id) {
        for (Region r : regions) if (r.id == id) return r;
        return null;
    }

    // ---------------------------------------------------------------- seed

    Store() {
        designer("d1001", "MUYAN 慕言", "极简,亚麻", "2019", "以天然面料做日常的衣服。");
        designer("d1002", "LINSHAN 林杉", "针织,羊毛", "2020", "把手工编织带回城市生活。");
        designer("d1003", "QIAOMU 乔木", "廓形,外套", "2021", "为通勤设计的结构与线条。");
        category("c10", "上装", "");
        category("c11", "衬衫", "c10");
        category("c12", "针织", "c10");
        category("c20", "下装", "");
        category("c21", "半裙", "c20");
        category("c22", "长裤", "c20");
        category("c30", "配饰", "");
        goods("s2001", "亚麻宽松衬衫", "d1001", "c11", "白色", "2", 59900, new String[]{"S", "M", "L"}, new int[]{5, 8, 0});
        goods("s2002", "羊毛圆领针织衫", "d1002", "c12", "灰色", "3", 89900, new String[]{"S", "M", "L"}, new int[]{3, 0, 2});
        goods("s2003", "高腰A字半裙", "d1003", "c21", "黑色", "1", 69900, new String[]{"S", "M"}, new int[]{4, 6})
                .video = "http://127.0.0.1:" + Backend.port + "/video/s2003.mp4";
        goods("s2004", "直筒羊毛长裤", "d1001", "c22", "米色", "4", 79900, new String[]{"S", "M", "L"}, new int[]{2, 2, 2});
        Goods scarf = goods("s2005", "真丝方巾", "d1002", "c30", "米色", "4", 29900, new String[]{"均码"}, new int[]{10});
        scarf.sizeSpu = false;
        goods("s2006", "廓形风衣", "d1003", "c10", "米色", "4", 129900, new String[]{"M", "L"}, new int[]{0, 0});
        goods("s2007", "棉质条纹衬衫", "d1001", "c11", "蓝色", "5", 49900, new String[]{"S", "M", "L"}, new int[]{6, 6, 3});
        goods("s2008", "真丝缎面衬衫", "d1002", "c11", "白色", "2", 109900, new String[]{"S", "M"}, new int[]{2, 4});
        goods("s2009", "羊绒开衫", "d1002", "c12", "灰色", "3", 119900, new String[]{"S", "M", "L"}, new int[]{1, 3, 2});
        goods("s2010", "牛津纺衬衫", "d1003", "c11", "蓝色", "5", 55900, new String[]{"M", "L"}, new int[]{5, 5});
        goods("s2011", "短袖针织衫", "d1001", "c12", "黑色", "1", 39900, new String[]{"S", "M", "L"}, new int[]{4, 4, 4});
        talk("t1", "今日穿搭", "分享你今天的一身。");
        talk("t2", "设计师手记", "设计师写下的创作过程。");
        content("c3001", "d1001", "亚麻的第三个夏天", "这件衬衫用了三年，越洗越软。", "t2", "s2001", "s2004");
        content("c3002", "d1002", "一件针织衫的诞生", "从纱线到成衣，四十个小时。", "t2", "s2002", "s2005");
        content("c3003", "d1003", "通勤也可以有线条", "半裙配长风衣，是秋天的答案。", "t1", "s2003", "s2006");
        content("c3011", "d1001", "白衬衫的三种穿法", "扎进去、敞开穿、叠在针织衫外。", "t1", "s2001");
        content("c3012", "d1002", "真丝方巾怎么系", "系在包上，也可以当发带。", "t1", "s2005");
        content("c3013", "d1003", "风衣的肩线", "落肩半寸，整件衣服就松弛了。", "t2", "s2006");
        Campaign c = campaign("e5001", "初秋上新", "三位设计师的新作", 0, "s2001", "s2002", "s2003");
        c.awards.clear();
        Campaign v = campaign("e5002", "你最喜欢的颜色", "投票送优惠券", 1, "s2004");
        v.voteItems.put("v1", "米色");
        v.voteItems.put("v2", "灰色");
        v.voteItems.put("v3", "黑色");
        for (String k : v.voteItems.keySet()) v.voteCount.put(k, 0);
        Campaign l = campaign("e5003", "设计师好礼抽奖", "每人每天一次机会", 2, "s2005");
        award(l, "a1", "20元无门槛券", "cp3", 40, 100, 0);
        award(l, "a2", "50积分", null, 40, 1000, 50);
        award(l, "a3", "真丝方巾一条", null, 5, 2, 0);
        award(l, "a4", "谢谢参与", null, 15, Integer.MAX_VALUE, 0);
        coupon("cp1", "新人券", 5000, 30000, "满300减50");
        coupon("cp2", "满减券", 10000, 60000, "满600减100");
        coupon("cp3", "无门槛券", 2000, 0, "无门槛减20");
        card("GC10001", "FB-5000-0001", "心意卡", 50000);
        card("GC10002", "FB-10000-0002", "心意卡", 100000);
        card("GC10003", "FB-20000-0003", "心意卡", 200000);
        card("GC10004", "FB-30000-0004", "心意卡", 300000);
        card("GC10005", "FB-10000-0005", "心意卡", 100000);
        card("GC10006", "FB-10000-0006", "心意卡", 100000);
        PointGoods pg = new PointGoods();
        pg.id = "p7001";
        pg.spuId = "s2005";
        pg.name = "真丝方巾（积分兑换）";
        pg.point = 500;
        pg.stock = 5;
        pointGoods.put(pg.id, pg);
        pg = new PointGoods();
        pg.id = "p7002";
        pg.spuId = "s2003";
        pg.name = "高腰A字半裙（积分兑换）";
        pg.point = 50;
        pg.stock = 3;
        pointGoods.put(pg.id, pg);
        int[][] tree = {{110000, 0}, {310000, 0}, {440000, 0}};
        String[] prov = {"北京市", "上海市", "广东省"};
        String[][] cities = {{"北京市"}, {"上海市"}, {"广州市", "深圳市"}};
        String[][][] counties = {{{"东城区", "朝阳区"}}, {{"黄浦区", "徐汇区"}}, {{"天河区", "越秀区"}, {"南山区", "福田区"}}};
        for (int p = 0; p < prov.length; p++) {
            int pid = tree[p][0];
            regions.add(new Region(pid, 0, 1, prov[p], prov[p].startsWith("北") ? "B" : prov[p].startsWith("上") ? "S" : "G"));
            for (int ci = 0; ci < cities[p].length; ci++) {
                int cid = pid + (ci + 1) * 100;
                regions.add(new Region(cid, pid, 2, cities[p][ci], "C"));
                for (int k = 0; k < counties[p][ci].length; k++) {
                    regions.add(new Region(cid + k + 1, cid, 3, counties[p][ci][k], "Q"));
                }
            }
        }
        User demo = newUser("衣橱里的猫");
        demo.phone = "13800000000";
        liked(content("c3004", demo.uid, "第一次买设计师的衣服", "尺码很准，面料舒服。", "t1", "s2001"), users.get("d1002"));
        User weChat = newUser("用户0033"); // bound this phone to their WeChat (open id wx-13800000033) on an earlier install
        weChat.phone = "13800000033";
        weChat.wechatOpenId = "wx-13800000033";
        long seeded = now(); // the seeded posts share one time: the feeds list them in the order written here
        for (Content x : contents.values()) x.time = seeded;
    }

    void logSecrets() {
        for (GiftCard g : giftCards.values()) Backend.log("gift card " + g.cardNo + " password " + g.pwd);
    }

    private void designer(String uid, String brand, String labels, String year, String intro) {
        Designer d = new Designer();
        d.uid = uid;
        d.brand = brand;
        d.avatar = Backend.img("designer_" + uid);
        d.labels = labels;
        d.year = year;
        d.intro = intro;
        d.images.add(Backend.img("designer_cover_" + uid));
        designers.put(uid, d);
        User u = new User();
        u.uid = uid;
        u.nick = brand;
        u.avatar = d.avatar;
        u.isDesigner = 1;
        u.signature = intro;
        users.put(uid, u);
    }

    private void category(String id, String name, String parent) {
        Category c = new Category();
        c.id = id;
        c.name = name;
        c.parentId = parent;
        categories.put(id, c);
    }

    private Goods goods(String spuId, String name, String designer, String cat, String color, String colorId,
                        long price, String[] sizes, int[] stock) {
        Goods g = new Goods();
        g.spuId = spuId;
        g.name = name;
        g.designerUid = designer;
        g.categoryId = cat;
        g.color = color;
        g.colorId = colorId;
        g.price = price;
        g.websitePrice = price;
        g.desc = name + "，" + color + "。";
        for (int i = 1; i <= 3; i++) g.images.add(Backend.img("spu_" + spuId + "_" + i));
        for (int i = 0; i < sizes.length; i++) {
            Sku s = new Sku();
            s.skuId = "k" + spuId.substring(1) + (i + 1);
            s.spuId = spuId;
            s.size = sizes[i];
            s.stock = stock[i];
            s.price = price;
            skus.put(s.skuId, s);
            g.skuIds.add(s.skuId);
        }
        g.labels.add("设计师款");
        goods.put(spuId, g);
        return g;
    }

    private void talk(String id, String name, String content) {
        Talk t = new Talk();
        t.talkId = id;
        t.name = name;
        t.content = content;
        talks.put(id, t);
    }

    Content content(String id, String uid, String title, String text, String talk, String... spus) {
        Content c = new Content();
        c.contId = id;
        c.uid = uid;
        c.title = title;
        c.text = text;
        c.talkId = talk;
        c.images.add(Backend.img("cont_" + id));
        c.spuIds.addAll(List.of(spus));
        contents.put(id, c);
        return c;
    }

    private Campaign campaign(String id, String title, String sub, int kind, String... spus) {
        Campaign c = new Campaign();
        c.id = id;
        c.title = title;
        c.subTitle = sub;
        c.kind = kind;
        c.image = Backend.img("campaign_" + id);
        c.spuIds.addAll(List.of(spus));
        campaigns.put(id, c);
        return c;
    }

    private void award(Campaign c, String id, String name, String tpl, int weight, int stock, int points) {
        Award a = new Award();
        a.id = id;
        a.name = name;
        a.couponTpl = tpl;
        a.weight = weight;
        a.stock = stock;
        a.points = points;
        c.awards.add(a);
    }

    private void coupon(String id, String name, long money, long threshold, String rule) {
        CouponTpl t = new CouponTpl();
        t.id = id;
        t.name = name;
        t.money = money;
        t.threshold = threshold;
        t.rule = rule;
        couponTpls.put(id, t);
    }

    private void card(String no, String pwd, String name, long amount) {
        GiftCard g = new GiftCard();
        g.cardNo = no;
        g.pwd = pwd;
        g.name = name;
        g.amount = amount;
        g.balance = amount;
        giftCards.put(no, g);
    }
}
