/*
 * Stand-in for the app's backend: goods, sizes and stock, classifies and channels, search and
 * filters, designers' shelves, new arrivals, rankings, recommendations, wish list and footprints.
 */
package local.fabrique.backend;

import local.fabrique.backend.Backend.ApiError;
import local.fabrique.backend.Store.Category;
import local.fabrique.backend.Store.Designer;
import local.fabrique.backend.Store.Goods;
import local.fabrique.backend.Store.Sku;
import local.fabrique.backend.Store.User;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static local.fabrique.backend.Req.a;
import static local.fabrique.backend.Req.o;

final class GoodsArea {
    private GoodsArea() {
    }

    static void register(Backend b) {
        // ------------------------------------------------ detail
        b.on("goods/detail", r -> {
            User u = r.userOpt();
            Goods g = r.st.goods(r.need("spuId"));
            r.st.designers.get(g.designerUid).views++;
            if (u != null) footprint(u, g.spuId);
            return o("spuList", a(Views.spuDetail(r.st, g, u)), "relateTitle", "同系列", "upKeepTip", "",
                    "chooseSizeTip", "请选择尺码", "associatedVos", a(),
                    "spuDetailTitleVo", o("spuPropsTitle", "商品参数", "washListTitle", "洗护说明",
                            "sizeTileVoListTitle", "尺码表", "tryOnReportListTitle", "试穿报告"));
        });
        b.on("goods/snapshot_detail", r -> {
            Goods g = r.st.goods(r.need("spuId"));
            return o("spuList", a(Views.spuDetail(r.st, g, r.userOpt())), "relateTitle", "", "associatedVos", a());
        });
        b.on("goods/spu_activity_v2", r -> {
            Goods g = r.st.goods(r.need("spuId"));
            long min = r.st.minPrice(g);
            return o("spuId", g.spuId, "minSkuPrice", Req.yuan(min), "minSkuPriceStr", Req.price(min).substring(1),
                    "websitePrice", Req.yuan(g.websitePrice), "websitePriceStr", Req.price(g.websitePrice),
                    "salePrice", min < g.websitePrice ? Req.price(min) : "", "marketingLabelNew", marketing(r.st, g));
        });
        b.on("goods/sku_size_info_v3", r -> {
            Goods g = r.has("spuId") ? r.st.goods(r.s("spuId")) : r.st.goods.get(r.st.sku(r.need("skuId")).spuId);
            return Views.sizeInfo(r.st, g, r.userOpt());
        });
        b.on("goods/get_sku_stock_num", r -> o("stockNum", r.st.sku(r.need("skuId")).stock));
        b.on("goods/get_sku_stock_list", r -> {
            // The match buys send the picked skus ({spuId, skuId, skuNum}): all in stock go into the cart, else 3033
            // names the goods off sale and the skus sold out (MatchAddCartData).
            User u = r.user();
            List<String> outSpus = new ArrayList<>(), outSkus = new ArrayList<>();
            List<com.google.gson.JsonObject> picked = r.objects("skuList");
            for (com.google.gson.JsonObject it : picked) {
                Goods g = r.st.goods(it.get("spuId").getAsString());
                Sku s = r.st.sku(it.get("skuId").getAsString());
                if (!g.onSale) outSpus.add(g.spuId);
                else if (s.stock < it.get("skuNum").getAsInt()) outSkus.add(s.skuId);
            }
            if (picked.isEmpty()) throw new ApiError(4000, "请选择商品");
            if (!outSpus.isEmpty() || !outSkus.isEmpty()) {
                throw new ApiError(3033, "所选尺码已售罄", o("saleOutSpuIds", outSpus, "saleOutSkuIds", outSkus));
            }
            for (com.google.gson.JsonObject it : picked) {
                CartOrderArea.addToCart(r, u.cart, it.get("spuId").getAsString(), it.get("skuId").getAsString(), it.get("skuNum").getAsInt());
            }
            return o("saleOutSpuIds", outSpus, "saleOutSkuIds", outSkus);
        });
        b.on("qrcode/spu_qrcode_v1", r -> {
            Goods g = r.st.goods(r.need("spuId"));
            return o("spuId", g.spuId, "spuQrcode", Backend.img("qrcode_" + g.spuId), "spuQrcodeUrl", Views.spuUrl(g.spuId));
        });
        b.on("qrcode/mini_qrcode", r -> Backend.img("qrcode_" + Math.abs(r.need("schema").hashCode())));
        b.on("share/multi_goods", r -> {
            List<String> ids = r.list("spuIds");
            if (ids.isEmpty()) throw new ApiError(4000, "缺少参数: spuIds");
            for (String id : ids) r.st.goods(id);
            return o("headerTitle", "我挑了" + ids.size() + "件好物", "headerDesc", "来自 Fabrique",
                    "qrcodeUrl", Backend.img("qrcode_multi_" + String.join("_", ids)));
        });
        b.on("ranking/spu_ranking", r -> {
            Goods g = r.st.goods(r.need("spuId"));
            List<Goods> rank = ranked(r.st);
            return o("spuId", g.spuId, "rank", rank.indexOf(g) + 1, "title", "热销榜第" + (rank.indexOf(g) + 1) + "名",
                    "appUrl", "fabrique://ranking");
        });

        // ------------------------------------------------ lists and classifies
        b.on("goods/list_channel", r -> {
            List<Object> out = new ArrayList<>();
            out.add(o("channelId", "all", "channelName", "全部", "type", 0, "param", "", "highlightStatus", 1));
            for (Category c : r.st.categories.values()) {
                if (c.parentId.isEmpty()) out.add(o("channelId", c.id, "channelName", c.name, "type", 11, "param", c.id,
                        "channelImg", Backend.img("cat_" + c.id), "highlightStatus", 0));
            }
            return out;
        });
        b.on(r -> page(r, filter(r), r.userOpt()), "goods/spu_list", "goods/list_channel_spu");
        b.on("goods/get_category_list", r -> {
            List<Object> out = new ArrayList<>();
            for (Category c : r.st.categories.values()) {
                if (!c.parentId.isEmpty()) continue;
                List<Object> subs = new ArrayList<>();
                for (Category s : r.st.categories.values()) {
                    if (s.parentId.equals(c.id)) subs.add(category(s));
                }
                Map<String, Object> m = category(c);
                m.put("categorySecondaryVoList", subs);
                m.put("type", 3); // a goods category's page (1 is picks, 2 designers, 4 scenes)
                out.add(m);
            }
            return out;
        });
        b.on(r -> classified(r, filter(r), r.userOpt()), "goods/get_spu_list", "goods/get_all_spu_by_category_id",
                "spu_collection/get_spu_list", "employee/relatives/activity/spu_list");
        b.on("goods/get_filter_list", r -> filters(r, filter(r)));
        b.on("goods/cnt_filter", r -> filter(r).size());
        b.on("goods/get_similarity_spu_list", r -> {
            Goods g = r.st.goods(r.need("spuId"));
            return classified(r, Views.similar(r.st, g), r.userOpt());
        });
        b.on("goods/get_spu_list_by_image_search", r -> {
            // An image search from a goods (spuId) answers that goods' look-alikes; a bare picture,
            // the goods on sale. The picture searched for comes back as imageUrl.
            List<Goods> list = r.has("spuId") ? Views.similar(r.st, r.st.goods(r.s("spuId"))) : onSale(r.st);
            Map<String, Object> m = classified(r, list, r.userOpt());
            m.put("imageUrl", r.s("imageUrl", ""));
            return m;
        });

        // ------------------------------------------------ search
        b.on("word/get_hot_words", r -> {
            List<Object> words = new ArrayList<>();
            for (int i = 0; i < r.st.hotWords.size(); i++) {
                words.add(o("wordId", "w" + i, "wordName", r.st.hotWords.get(i), "wordScore", 100 - i, "visualType", 0, "wordSource", 1));
            }
            List<Object> cats = new ArrayList<>();
            for (Category c : r.st.categories.values()) if (!c.parentId.isEmpty()) cats.add(o("wordId", c.id, "wordName", c.name));
            List<Object> talks = new ArrayList<>();
            for (Store.Talk t : r.st.talks.values()) talks.add(o("talkId", t.talkId, "talkName", t.name));
            return o("preSearchWord", o("wordId", "w0", "wordName", r.st.hotWords.get(0), "wordSource", 1),
                    "hotSearchWords", words, "moduleName", "热门搜索", "hotCategoryName", "热门品类",
                    "hotCategoryList", cats, "hotTalkList", talks);
        });
        b.on("search_before_check", r -> {
            String kw = r.s("keyword", "").trim();
            for (Designer d : r.st.designers.values()) {
                if (!kw.isEmpty() && d.brand.equalsIgnoreCase(kw)) return o("jumpFlag", 1, "jumpUrl", "fabrique://designer?uid=" + d.uid);
            }
            return o("jumpFlag", 0, "jumpUrl", "");
        });
        b.on("search", r -> {
            User u = r.userOpt();
            String kw = r.s("keyword", "").trim();
            if (kw.isEmpty()) throw new ApiError(4000, "请输入搜索内容");
            if (!r.st.hotWords.contains(kw) && r.st.hotWords.size() < 10) r.st.hotWords.add(kw);
            List<Goods> hits = filter(r);
            List<Object> users = new ArrayList<>();
            for (User x : r.st.users.values()) {
                if (x.nick.toLowerCase().contains(kw.toLowerCase())) {
                    Map<String, Object> f = Views.follow(r.st, x, u);
                    f.put("signature", x.signature);
                    f.put("word", kw);
                    users.add(f);
                }
            }
            List<Store.Content> conts = new ArrayList<>();
            for (Store.Content c : r.st.contents.values()) if ((c.title + c.text).contains(kw)) conts.add(c);
            return o("keyword", kw, "spuList", Views.spus(r.st, Req.slice(hits, r.pageNum(), r.pageSize()), u),
                    "userList", users, "fabList", users, "fabsContVos", Views.conts(r.st, conts, u),
                    "recommendList", hits.isEmpty() ? Views.spus(r.st, ranked(r.st), u) : a());
        });
        b.on("goods/list_recommend_spu", r -> Views.spus(r.st, Req.slice(ranked(r.st), r.pageNum(), r.pageSize()), r.userOpt()));
        b.on("goods/list_recommend_spu_v1", r -> {
            User u = r.userOpt();
            List<Goods> list = r.has("spuId") ? Views.similar(r.st, r.st.goods(r.s("spuId"))) : ranked(r.st);
            List<String> exclude = r.list("excludeSpuIdList");
            list.removeIf(g -> exclude.contains(g.spuId));
            List<Object> spus = Views.spus(r.st, Req.slice(list, r.pageNum(), r.pageSize()), u);
            if ("goods/list_recommend_spu_v1".equals(r.path) && r.has("spuId")) {
                return o("spuId", r.s("spuId"), "title", "相似推荐", "searchSpuVos", spus);
            }
            return spus;
        });
        b.on("goods/detail/recommendTab", r -> {
            User u = r.userOpt();
            Goods g = r.st.goods(r.need("spuId"));
            List<Goods> same = new ArrayList<>();
            for (Goods x : r.st.goods.values()) if (x != g && x.designerUid.equals(g.designerUid)) same.add(x);
            return o("recommendTabList", a(o("name", "同设计师", "spuList", Views.spus(r.st, same, u)),
                    o("name", "相似推荐", "spuList", Views.spus(r.st, Views.similar(r.st, g), u))));
        });
        b.on("goods/add_cart_recommend", r -> {
            User u = r.userOpt();
            Goods g = r.st.goods(r.need("spuId"));
            return o("cartItem", o("spuId", g.spuId, "skuId", r.s("skuId", ""), "num", r.i("num", 1)),
                    "recommendList", Views.spus(r.st, Views.similar(r.st, g), u));
        });
        b.on(r -> likeList(r, "猜你喜欢"), "cont/index/shopping_cart/like", "cont/index/find/like");
        b.on("cont/index/recommend/brow_history", r -> {
            User u = r.userOpt();
            List<Goods> list = ranked(r.st);
            if (u != null) list.removeIf(g -> u.footprints.contains(g.spuId));
            return o("title", "看了又看", "isLast", Req.isLast(list, r.pageNum(), r.pageSize()), "showTitle", true,
                    "goodsVos", Views.spus(r.st, Req.slice(list, r.pageNum(), r.pageSize()), u));
        });
        b.on("ranking/ranking_list", r -> {
            List<Object> charts = charts(r.st, r.userOpt());
            String id = r.s("chartId", r.s("locationChartId", "hot"));
            return o("title", "排行榜", "locationChartId", id, "rankingList", charts,
                    "spuList", ((Map<?, ?>) charts.get("new".equals(id) ? 1 : 0)).get("spuList"));
        });
        b.on("activity/get_spu_list", r -> {
            User u = r.userOpt();
            List<Goods> list = new ArrayList<>();
            for (Goods g : onSale(r.st)) if (inFullGift(g)) list.add(g);
            return o("spuInfos", Views.spus(r.st, list, u), "activityContent", fullGift(r.st, r.s("activityId", "gift1"), 0));
        });

        // ------------------------------------------------ designers' shelves
        b.on("designer/get_by_uid", r -> {
            Designer d = designer(r);
            d.views++;
            return Views.designer(r.st, d, r.userOpt());
        });
        b.on("designer/list_spu_by_uid", r -> {
            Designer d = designer(r);
            List<Object> out = new ArrayList<>();
            for (Goods g : r.st.goods.values()) if (g.designerUid.equals(d.uid)) out.add(Views.spuDetail(r.st, g, r.userOpt()));
            return Req.slice(out, r.pageNum(), r.pageSize());
        });
        b.on(r -> cooperation(r), "designer/list_cooperation_v1", "designer/list_cooperation_for_category");
        b.on("cont/designer/cooperation", r -> {
            List<Object> pics = new ArrayList<>();
            for (Designer d : r.st.designers.values()) {
                pics.add(o("designerUid", d.uid, "title", d.brand, "coverImage", d.images.get(0), "type", 0,
                        "appUrl", "fabrique://designer?uid=" + d.uid));
            }
            return o("title", "合作设计师", "cooperationVoList", pics, "showShare", 1,
                    "shareInfo", Views.share("合作设计师", "", Backend.img("designers"), "fabrique://designers"));
        });
        b.on("cont/designer/cooperation_filter", r -> {
            Map<String, List<Object>> byLetter = new LinkedHashMap<>();
            for (Designer d : r.st.designers.values()) {
                byLetter.computeIfAbsent(d.brand.substring(0, 1), k -> new ArrayList<>())
                        .add(o("uid", d.uid, "brandName", d.brand, "isSelect", false));
            }
            List<Object> groups = new ArrayList<>();
            byLetter.forEach((k, v) -> groups.add(o("key", k, "values", v)));
            return o("designerList", groups, "letters", new ArrayList<>(byLetter.keySet()));
        });
        b.on("cont/index/designer/release_new_products", r -> {
            User u = r.userOpt();
            List<Object> out = new ArrayList<>();
            for (Designer d : r.st.designers.values()) {
                if (u != null && !u.follows.isEmpty() && !u.follows.contains(d.uid)) continue;
                out.add(o("uid", d.uid, "brandName", d.brand, "avatar", d.avatar, "onTheNew", 1, "sortTypeCode", 1,
                        "textColor", "333333", "bgColor", "F5F5F5"));
            }
            return out;
        });

        // ------------------------------------------------ new arrivals
        b.on("cont/topic/new/info_v3", r -> {
            List<Object> heads = new ArrayList<>();
            for (String month : months(r.st)) {
                long time = r.st.goods.values().stream().filter(g -> Req.day(g.saleTime).startsWith(month)).mapToLong(g -> g.saleTime).max().orElse(0);
                heads.add(o("subjectId", "new-" + month, "shelvesTime", String.valueOf(time), "title", month + " 上新", "type", 1)); // the app reads the time in ms
            }
            return o("calendarSwitch", 1, "topicHeadList", heads);
        });
        b.on(r -> {
            User u = r.userOpt();
            List<Goods> list = newest(r);
            return o("newTopicItemList", Views.spus(r.st, Req.slice(list, r.pageNum(), r.pageSize()), u),
                    "banner", o("bannerTitle", "本周上新", "bannerSchema", "fabrique://new",
                            "bannerImage", o("src", Backend.img("new_banner"), "coverImage", Backend.img("new_banner"), "width", 750, "height", 400)));
        }, "cont/topic/new/item_list", "cont/topic/new/filter_spu_list");
        b.on("cont/topic/new/item_list_quarter", r -> {
            User u = r.userOpt();
            List<Object> out = new ArrayList<>();
            for (Goods g : newest(r)) {
                Map<String, Object> m = Views.spu(r.st, g, u);
                String day = Req.day(g.saleTime);
                m.putAll(o("id", g.spuId, "shelvesTime", g.saleTime, "createDate", day, "yearMonth", day.substring(0, 7),
                        "monthDay", day.substring(5), "year", day.substring(0, 4), "month", day.substring(5, 7),
                        "itemType", 0, "todayNewStatus", Req.day(Req.now()).equals(day) ? 1 : 0, "hasReserveSize", 0));
                out.add(m);
            }
            return o("pointBalance", u == null ? 0 : u.points, "isLast", Req.isLast(out, r.pageNum(), r.pageSize()) ? 1 : 0,
                    "newTopicItemList", Req.slice(out, r.pageNum(), r.pageSize()));
        });
        b.on("cont/topic/new/calendar", r -> {
            Map<String, List<Object>> years = new LinkedHashMap<>();
            for (String m : months(r.st)) years.computeIfAbsent(m.substring(0, 4), k -> new ArrayList<>()).add(o("month", m.substring(5)));
            List<Object> out = new ArrayList<>();
            years.forEach((y, ms) -> out.add(o("year", y, "monthList", ms)));
            return out;
        });

        // ------------------------------------------------ wish list and footprints
        b.on("wish/spu/list", r -> {
            User u = r.user();
            List<Goods> list = new ArrayList<>();
            for (int i = u.wish.size() - 1; i >= 0; i--) list.add(r.st.goods.get(u.wish.get(i)));
            if (r.i("spotStatus", 0) == 1) list.removeIf(g -> r.st.stock(g) == 0);
            return o("total", list.size(), "wishSpuVoList", Views.spus(r.st, Req.slice(list, r.pageNum(), r.pageSize()), u));
        });
        b.on("wish/spu/change", r -> {
            User u = r.user();
            Goods g = r.st.goods(r.need("spuId"));
            boolean add = r.has("status") ? r.i("status", 1) == 1 : !u.wish.contains(g.spuId);
            u.wish.remove(g.spuId);
            if (add) u.wish.add(g.spuId);
            return new Backend.Resp(add ? "1" : "0").with("msg", add ? "已加入心愿单" : "已移出心愿单");
        });
        b.on("brow_history/list", r -> {
            User u = r.user();
            List<Goods> list = new ArrayList<>();
            for (String id : u.footprints) list.add(r.st.goods.get(id));
            return o("title", "我的足迹", "desc", "最近浏览的" + list.size() + "件商品", "msg", list.isEmpty() ? "还没有浏览记录" : "",
                    "browHistoryVoList", Views.spus(r.st, Req.slice(list, r.pageNum(), r.pageSize()), u));
        });
        b.on("brow_history/add", r -> {
            footprint(r.user(), r.st.goods(r.need("spuId")).spuId);
            return null;
        });
        b.on("brow_history/clear", r -> {
            User u = r.user();
            List<String> ids = r.list("spuIds");
            if (ids.isEmpty()) u.footprints.clear();
            else u.footprints.removeAll(ids);
            return null;
        });
    }

    static void footprint(User u, String spuId) {
        u.footprints.remove(spuId);
        u.footprints.add(0, spuId);
        while (u.footprints.size() > 100) u.footprints.remove(u.footprints.size() - 1);
    }

    static Designer designer(Req r) {
        Designer d = r.st.designers.get(r.s("designerUid", r.s("targetUid", r.s("uid", ""))));
        if (d == null) throw new ApiError(4001, "设计师不存在");
        return d;
    }

    /** The full-gift campaign (满赠) holds the goods of 600 yuan or more; 600 yuan of them picked earn its gift. */
    static final long FULL_GIFT_MONEY = 60000;
    /** The full-gift campaign's gift, one of the store's goods. */
    static final String FULL_GIFT_SPU = "s2005";

    static boolean inFullGift(Goods g) {
        return g.price >= FULL_GIFT_MONEY;
    }

    /** Whether picked goods of the campaign worth picked earn its gift (while the gift is in stock). */
    static boolean fullGiftEarned(Store st, long picked) {
        return picked >= FULL_GIFT_MONEY && st.stock(st.goods.get(FULL_GIFT_SPU)) > 0;
    }

    /** GiftActivityContent of the full-gift campaign (type 0: full gift), for picked goods of the campaign worth picked. */
    static Map<String, Object> fullGift(Store st, String activityId, long picked) {
        Goods gift = st.goods.get(FULL_GIFT_SPU);
        String content = fullGiftEarned(st, picked) ? "已满" + FULL_GIFT_MONEY / 100 + "元，赠" + gift.name
                : "满" + FULL_GIFT_MONEY / 100 + "元赠" + gift.name;
        return o("activityId", activityId, "typeName", "满赠", "content", content, "supportSpuList", 1,
                "goForStroll", "去逛逛", "type", 0, "activityType", 0);
    }

    /** MarketingBean of the goods detail: the full gift as a label and a section, for the goods of the campaign (else null). */
    static Map<String, Object> marketing(Store st, Goods g) {
        if (!inFullGift(g)) return null;
        Map<String, Object> label = fullGift(st, "gift1", 0);
        label.put("typeColor", "E88C73");
        label.put("label", label.get("content"));
        return o("detailTitle", "促销", "labels", a(label), "detail", a(o("title", label.get("typeName"), "desc", "", "type", label.get("type"),
                "datas", a(label))));
    }

    static List<Goods> onSale(Store st) {
        List<Goods> out = new ArrayList<>();
        for (Goods g : st.goods.values()) if (g.onSale) out.add(g);
        return out;
    }

    /** Best sellers first, then the most stock. */
    static List<Goods> ranked(Store st) {
        List<Goods> out = onSale(st);
        out.sort(Comparator.comparingInt((Goods g) -> -g.sold).thenComparingInt(g -> -st.stock(g)));
        return out;
    }

    static List<Goods> newest(Req r) {
        List<Goods> out = onSale(r.st);
        String shelves = r.s("shelvesTime", "");
        if (shelves.matches("\\d{4}-\\d{2}")) out.removeIf(g -> !Req.day(g.saleTime).startsWith(shelves));
        out.sort(Comparator.comparingLong((Goods g) -> g.saleTime).reversed());
        return out;
    }

    static List<String> months(Store st) {
        List<String> out = new ArrayList<>();
        for (Goods g : st.goods.values()) {
            String m = Req.day(g.saleTime).substring(0, 7);
            if (!out.contains(m)) out.add(m);
        }
        return out;
    }

    static Map<String, Object> category(Category c) {
        return o("categoryId", c.id, "categoryName", c.name, "categoryImg", Backend.img("cat_" + c.id), "showStatus", 1,
                "type", 1, "mainTitle", c.name, "imageUrl", Backend.img("cat_" + c.id), "schemaUrl", "fabrique://classify?categoryId=" + c.id);
    }

    /** The filters the list calls share: category, designer, colour, size, in stock, keyword, sort. */
    static List<Goods> filter(Req r) {
        Store st = r.st;
        List<String> cats = r.list("categoryIdList");
        for (String k : List.of("categoryId", "channelId", "param")) if (r.has(k) && !"all".equals(r.s(k))) cats.add(r.s(k));
        List<String> des = r.list("designerUidList");
        if (r.has("designerUid")) des.add(r.s("designerUid"));
        if (r.has("brandId")) des.add(r.s("brandId"));
        List<String> colors = r.list("colorIdList");
        List<String> sizes = r.list("specsvalIdList");
        String kw = r.s("keyword", r.s("key", "")).trim().toLowerCase(); // the purchase search sends it as key
        boolean spot = r.i("spotStatus", 0) == 1;
        List<Goods> out = new ArrayList<>();
        for (Goods g : st.goods.values()) {
            if (!g.onSale) continue;
            Category c = st.categories.get(g.categoryId);
            if (!cats.isEmpty() && !cats.contains(g.categoryId) && !cats.contains(c.parentId)) continue;
            if (!des.isEmpty() && !des.contains(g.designerUid)) continue;
            if (!colors.isEmpty() && !colors.contains(g.colorId)) continue;
            if (!sizes.isEmpty()) {
                boolean hit = false;
                for (String k : g.skuIds) {
                    Sku s = st.skus.get(k);
                    if ((sizes.contains(s.size) || sizes.contains(s.skuId)) && (!spot || s.stock > 0)) hit = true;
                }
                if (!hit) continue;
            }
            if (spot && st.stock(g) == 0) continue;
            if (!kw.isEmpty()) {
                String text = (g.name + g.color + c.name + st.designers.get(g.designerUid).brand).toLowerCase();
                if (!text.contains(kw)) continue;
            }
            out.add(g);
        }
        switch (r.i("sortCode", 0)) {
            case 1 -> out.sort(Comparator.comparingLong((Goods g) -> g.saleTime).reversed());
            case 2 -> out.sort(Comparator.comparingLong(st::minPrice));
            case 3 -> out.sort(Comparator.comparingLong((Goods g) -> st.minPrice(g)).reversed());
            case 4 -> out.sort(Comparator.comparingInt((Goods g) -> -g.sold));
            default -> {
            }
        }
        return out;
    }

    static Object page(Req r, List<Goods> list, User u) {
        return new Backend.Resp(Views.spus(r.st, Req.slice(list, r.pageNum(), r.pageSize()), u))
                .with("isLast", Req.isLast(list, r.pageNum(), r.pageSize()));
    }

    /** ClassifySpuBean. */
    static Map<String, Object> classified(Req r, List<Goods> list, User u) {
        Category c = r.st.categories.get(r.s("categoryId", ""));
        Designer d = r.st.designers.get(r.s("designerUid", ""));
        return o("spuInfos", Views.spus(r.st, Req.slice(list, r.pageNum(), r.pageSize()), u),
                "isLast", Req.isLast(list, r.pageNum(), r.pageSize()), "categoryName", c == null ? "" : c.name,
                "designerName", d == null ? "" : d.brand, "imageUrl", c == null ? "" : Backend.img("cat_" + c.id),
                "designerInfo", d == null ? null : o("uid", d.uid, "brandName", d.brand, "avatar", d.avatar, "labels", d.labels),
                "shareModel", Views.share(c == null ? "Fabrique" : c.name, "", Backend.img("share"), "fabrique://classify"),
                "regionList", a(), "activityId", r.s("activityId", ""));
    }

    static Map<String, Object> filters(Req r, List<Goods> hits) {
        Store st = r.st;
        Map<String, String> colors = new LinkedHashMap<>();
        List<String> sizes = new ArrayList<>();
        for (Goods g : st.goods.values()) {
            colors.put(g.colorId, g.color);
            for (String k : g.skuIds) if (!sizes.contains(st.skus.get(k).size)) sizes.add(st.skus.get(k).size);
        }
        List<String> selColors = r.list("colorIdList"), selSizes = r.list("specsvalIdList"), selDes = r.list("designerUidList");
        List<Object> colorVos = new ArrayList<>();
        colors.forEach((id, name) -> colorVos.add(o("colorId", id, "colorName", name, "colorImage", Backend.img("color_" + id),
                "isSelect", selColors.contains(id))));
        List<Object> sizeItems = new ArrayList<>();
        for (String s : sizes) sizeItems.add(o("specsvalId", s, "specsvalName", s, "title", s, "type", 1, "isSelect", selSizes.contains(s)));
        List<Object> catVos = new ArrayList<>();
        for (Category c : st.categories.values()) {
            if (!c.parentId.isEmpty()) continue;
            List<Object> second = new ArrayList<>(); // entry 0 is the whole first category (全部), as the category picker reads it
            second.add(o("secondCategoryId", c.id, "secondCategoryName", "全部", "isSelect", r.list("categoryIdList").contains(c.id)));
            for (Category s : st.categories.values()) {
                if (s.parentId.equals(c.id)) second.add(o("secondCategoryId", s.id, "secondCategoryName", s.name,
                        "isSelect", r.list("categoryIdList").contains(s.id)));
            }
            catVos.add(o("firstCategoryId", c.id, "firstCategoryName", c.name, "isExpand", false, "secondCategoryVoList", second));
        }
        List<Object> designers = new ArrayList<>(), part = new ArrayList<>();
        List<String> letters = new ArrayList<>();
        for (Designer d : st.designers.values()) {
            String letter = d.brand.substring(0, 1);
            if (!letters.contains(letter)) letters.add(letter);
            designers.add(o("key", letter, "values", a(o("uid", d.uid, "brandName", d.brand, "isSelect", selDes.contains(d.uid)))));
            part.add(o("uid", d.uid, "brandName", d.brand, "isSelect", selDes.contains(d.uid)));
        }
        return o("count", hits.size(), "spuFilterColorVoList", colorVos, "spuFilterSizeVoList",
                a(o("sizeTitle", "尺码", "sizeItemVoList", sizeItems)), "spuFilterCategoryVoList", catVos,
                "spuFilterDesignerVo", o("designerList", designers, "letters", letters), "partDesignerVoList", part,
                "spuFilterMaterialVoList", a(o("materialId", "m1", "materialName", "亚麻", "isSelect", false),
                        o("materialId", "m2", "materialName", "羊毛", "isSelect", false)),
                "choice", o("subTitle", "只看有货", "activityLabel", "spot", "isSelect", r.i("spotStatus", 0) == 1),
                "spotStatus", r.i("spotStatus", 0), "keyword", r.s("keyword", ""), "sizeSubTitle", "", "activityLabels", a());
    }

    /** The rankings (NewFeaturedRankingData): 热销榜 by sales, 新品榜 newest first. */
    static List<Object> charts(Store st, User u) {
        List<Object> charts = new ArrayList<>();
        charts.add(o("chartId", "hot", "chartTitle", "热销榜", "spuList", Views.spus(st, ranked(st), u)));
        List<Goods> fresh = onSale(st);
        fresh.sort(Comparator.comparingLong((Goods g) -> g.saleTime).reversed());
        charts.add(o("chartId", "new", "chartTitle", "新品榜", "spuList", Views.spus(st, fresh, u)));
        return charts;
    }

    static Map<String, Object> cooperation(Req r) {
        User u = r.userOpt();
        Map<String, List<Object>> byLetter = new LinkedHashMap<>();
        String cat = r.s("categoryId", "");
        for (Designer d : r.st.designers.values()) {
            if (!cat.isEmpty()) {
                boolean has = false;
                for (Goods g : r.st.goods.values()) {
                    Category c = r.st.categories.get(g.categoryId);
                    if (g.designerUid.equals(d.uid) && (g.categoryId.equals(cat) || c.parentId.equals(cat))) has = true;
                }
                if (!has) continue;
            }
            Map<String, Object> dv = Views.designer(r.st, d, u);
            byLetter.computeIfAbsent(d.brand.substring(0, 1), k -> new ArrayList<>()).add(o("uid", d.uid, "brandName", d.brand,
                    "avatar", d.avatar, "labels", d.labels, "browseCount", d.views, "followCount", dv.get("followCount"),
                    "isFollow", dv.get("isFollow"), "isFollowed", dv.get("isFollow"), "contents", a()));
        }
        List<Object> list = new ArrayList<>();
        byLetter.forEach((k, v) -> list.add(o("key", k, "values", v)));
        return o("title", "设计师", "letters", new ArrayList<>(byLetter.keySet()), "designerList", list, "showShare", 1,
                "shareInfo", Views.share("Fabrique 设计师", "", Backend.img("designers"), "fabrique://designers"));
    }

    static Map<String, Object> likeList(Req r, String title) {
        User u = r.userOpt();
        List<Goods> list = ranked(r.st);
        if (u != null) {
            List<String> inCart = new ArrayList<>();
            for (Store.CartItem c : u.cart) inCart.add(c.spuId);
            list.removeIf(g -> inCart.contains(g.spuId));
        }
        return o("title", title, "subtitle", "", "showTitle", true, "isLast", Req.isLast(list, r.pageNum(), r.pageSize()),
                "goodsVos", Views.spus(r.st, Req.slice(list, r.pageNum(), r.pageSize()), u));
    }
}
