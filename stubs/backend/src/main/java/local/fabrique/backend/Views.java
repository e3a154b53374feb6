/*
 * Stand-in for the app's backend: turns held data into the field names of the app's beans
 * (MallSpuInfo, SpuInfo, SkuInfo, DesignerItemInfo, UserInfo, ShoppingCartGoodsCard,
 * OrderItemInfo, OrderInfo, OrderDetailInfo, CouponItemData, AddressInfo, CommentPrimaryData ...).
 */
package local.fabrique.backend;

import local.fabrique.backend.Store.Address;
import local.fabrique.backend.Store.CartItem;
import local.fabrique.backend.Store.Comment;
import local.fabrique.backend.Store.Content;
import local.fabrique.backend.Store.Designer;
import local.fabrique.backend.Store.Goods;
import local.fabrique.backend.Store.Order;
import local.fabrique.backend.Store.OrderItem;
import local.fabrique.backend.Store.Sku;
import local.fabrique.backend.Store.User;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static local.fabrique.backend.Req.a;
import static local.fabrique.backend.Req.o;
import static local.fabrique.backend.Req.price;
import static local.fabrique.backend.Req.time;
import static local.fabrique.backend.Req.yuan;

final class Views {
    private Views() {
    }

    static Map<String, Object> share(String title, String text, String image, String path) {
        return o("title", title, "text", text, "desc", text, "image", image, "origImage", image,
                "preloadImage", image, "path", path, "url", path, "miniId", "gh_5f3c2a9e7b1d", "wechatCircleContent", title);
    }

    static Map<String, Object> image(String src) {
        return o("src", src, "width", 750, "height", 1000, "type", 1, "showType", 0, "imageUrl", src,
                "coverImage", src, "originalImage", src, "large", src, "appUrl", "");
    }

    static String spuUrl(String spuId) {
        return "fabrique://goods/detail?spuId=" + spuId;
    }

    // ---------------------------------------------------------------- goods

    /** MallSpuInfo: the goods card used by every list. */
    static Map<String, Object> spu(Store st, Goods g, User u) {
        Designer d = st.designers.get(g.designerUid);
        int stock = st.stock(g);
        long min = st.minPrice(g);
        return o("spuId", g.spuId, "spuName", g.name, "spuBrand", d.brand, "brandSuffix", "",
                "coverImage", g.images.get(0), "miniCoverImage", g.images.get(0), "skuImage", g.images.get(0),
                "spuSlidingCoverImages", new ArrayList<>(g.images), "minSkuPrice", yuan(min),
                "minSkuPriceStr", price(min).substring(1), "salePrice", min < g.websitePrice ? price(min) : "", "stockNum", stock,
                "isSaleOut", stock == 0 ? 1 : 0, "willSellOut", stock > 0 && stock <= 3 ? 1 : 0,
                "showStat", g.onSale ? 1 : 0, "status", g.onSale ? 1 : 0, "isSpuSize", g.sizeSpu ? 1 : 0,
                "wishStatus", u != null && u.wish.contains(g.spuId) ? 1 : 0,
                "subscribeStatus", u != null && u.subscribed.contains(g.spuId) ? 1 : 0,
                "isSubscribe", u != null && u.subscribed.contains(g.spuId) ? 1 : 0,
                "relateColorCountDescription", "", "hasRelateColor", false, "appUrl", spuUrl(g.spuId),
                "startTime", time(g.saleTime), "isNewGoods", Req.now() - g.saleTime < 30 * Store.DAY ? 1 : 0,
                "mainTitle", g.name, "subTitle", d.brand, "type", 0, "uiType", 0, "channelName", "");
    }

    static List<Object> spus(Store st, List<Goods> gs, User u) {
        List<Object> out = new ArrayList<>();
        for (Goods g : gs) out.add(spu(st, g, u));
        return out;
    }

    /** SkuInfo. */
    static Map<String, Object> sku(Store st, Sku s) {
        Goods g = st.goods.get(s.spuId);
        Designer d = st.designers.get(g.designerUid);
        return o("skuId", s.skuId, "spuId", s.spuId, "spuName", g.name, "spuBrand", d.brand, "brandSuffix", "",
                "skuImg", g.images.get(0), "skuImage", g.images.get(0), "specsValName1", s.size, "sizeDesc", s.size,
                "standardFormatSize", s.size, "skuCode", s.skuId, "stockNum", s.stock, "skuNum", s.stock,
                "priceRmb", yuan(s.price), "priceRmbStr", price(s.price).substring(1), "showStat", g.onSale ? 1 : 0,
                "isSizeSpu", g.sizeSpu ? 1 : 0, "skuInventoryType", 0, "gift", 0, "desc", g.color + " " + s.size,
                "deliverDesc", s.stock > 0 ? "48小时内发货" : "已售罄", "deliverDescToast", "",
                "willSellOutDesc", s.stock > 0 && s.stock <= 3 ? "仅剩" + s.stock + "件" : "");
    }

    static List<Object> skus(Store st, Goods g) {
        List<Object> out = new ArrayList<>();
        for (String k : g.skuIds) out.add(sku(st, st.skus.get(k)));
        return out;
    }

    /** DesignerInfo. */
    static Map<String, Object> designer(Store st, Designer d, User u) {
        int spuCount = 0;
        for (Goods g : st.goods.values()) if (g.designerUid.equals(d.uid)) spuCount++;
        int followers = 0;
        for (User x : st.users.values()) if (x.follows.contains(d.uid)) followers++;
        return o("uid", d.uid, "brandName", d.brand, "labels", d.labels, "firstCooperationYear", d.year,
                "isFollow", u != null && u.follows.contains(d.uid) ? 1 : 0, "avatar", d.avatar,
                "originalAvatar", d.avatar, "spuCount", spuCount, "coverImages", new ArrayList<>(d.images),
                "spuImage", d.images.get(0), "browseCount", d.views, "followCount", followers,
                "spuLabels", a(d.labels.split(",")), "wikiImages", new ArrayList<>(d.images),
                "content", a(o("type", 1, "content", d.intro)),
                "shareInfo", share(d.brand, d.intro, d.avatar, "fabrique://designer?uid=" + d.uid));
    }

    /** SpuInfo: the goods detail. */
    static Map<String, Object> spuDetail(Store st, Goods g, User u) {
        Map<String, Object> m = spu(st, g, u);
        Designer d = st.designers.get(g.designerUid);
        m.putAll(o("colorAlias", g.color, "specsName", g.sizeSpu ? "尺码" : "规格",
                "goodsBrandVo", o("brandId", d.uid, "spuBrand", d.brand, "brandSuffix", ""),
                "spuImagesUrlList", new ArrayList<>(g.images), "spuOriginalImgUrlList", new ArrayList<>(g.images),
                "designer", designer(st, d, u), "designerUid", d.uid, "beSellOut", st.stock(g) == 0 ? 1 : 0,
                "spuStyleNo", "FB" + g.spuId, "goodsLabel", new ArrayList<>(g.labels), "coverVideo", "",
                "websitePriceStr", price(g.websitePrice), "salePriceType", 0, "saleTime", g.saleTime,
                "addCartStatus", st.stock(g) > 0 ? 1 : 0, "hasCoverVideo", 0, "showShare", 1,
                "shareInfo", share(g.name, d.brand, g.images.get(0), spuUrl(g.spuId)),
                "spuQrcode", Backend.img("qrcode_" + g.spuId), "upKeepTip", "", "chooseSizeTip", "请选择尺码",
                "content", a(o("type", 1, "title", "商品详情", "enTitle", "DETAIL", "moduleVos", modules(st, g))),
                "recommendTabList", a(o("name", "相似推荐", "spuList", spus(st, similar(st, g), u)))));
        boolean matches = similar(st, g).stream().anyMatch(x -> st.stock(x) > 0); // the banner's 搭配购 entry
        m.put("marketingLabelNew", GoodsArea.marketing(st, g));
        m.put("spuCollocationList", o("title", "搭配购", "bannerShowStatus", matches ? 1 : 0, "bannerMatchTitle", "搭配购",
                "detailShowStatus", 0));
        if (g.video != null) { // a cover video (VideoInfo as JSON text); its cover leads the images
            m.put("coverVideo", new com.google.gson.Gson().toJson(o("src", g.video, "type", 0, "width", 1080, "height", 1620, "coverImage", g.images.get(0))));
            m.put("hasCoverVideo", 1);
            List<String> images = new ArrayList<>(g.images);
            images.add(0, g.images.get(0));
            m.put("spuImagesUrlList", images);
            m.put("spuOriginalImgUrlList", new ArrayList<>(images));
        }
        return m;
    }

    /**
     * The detail's modules: the description, then the goods' own pictures: one with the description (module type 3, it
     * opens the picture full), a pair (4), four (11, they open the preview of all four) and the size chart (205).
     */
    static List<Object> modules(Store st, Goods g) {
        List<Object> four = new ArrayList<>();
        for (int i = 0; i < 4; i++) four.add(o("src", g.images.get(i % g.images.size()), "type", 0));
        String last = g.images.get(g.images.size() - 1);
        return a(o("type", 1, "title", "描述", "spuPatternPropertyDescription", g.desc, "sizeTileVoList", sizeTiles(st, g)),
                o("type", 3, "title", "细节", "contentModuleVos", a(o("moduleType", 3, "image", o("src", last, "originalImage", last),
                        "contentRtfVo", a(o("type", 1, "content", g.desc))))),
                o("type", 4, "title", "实拍", "contentModuleVos", a(o("moduleType", 4, "images", new ArrayList<>(four.subList(0, 2))))),
                o("type", 11, "title", "搭配", "contentModuleVos", a(o("moduleType", 11, "images", four))),
                o("type", 205, "title", "尺码表", "sizeTileImg", Backend.img("size_chart_" + g.spuId), "sizeTileDesc", "平铺测量，单位：厘米"));
    }

    static List<Goods> similar(Store st, Goods g) {
        List<Goods> out = new ArrayList<>();
        for (Goods x : st.goods.values()) if (!x.spuId.equals(g.spuId) && x.onSale) out.add(x);
        out.sort((p, q) -> Boolean.compare(!p.designerUid.equals(g.designerUid), !q.designerUid.equals(g.designerUid)));
        return out;
    }

    static List<Object> sizeTiles(Store st, Goods g) {
        List<Object> out = new ArrayList<>();
        for (String k : g.skuIds) {
            Sku s = st.skus.get(k);
            out.add(o("name", s.size, "value", s.size, "sizeValue", s.size, "valuesList", a(s.size), "specsId", s.skuId,
                    "sellOut", s.stock == 0 ? 1 : 0, "saleType", 0, "type", 0, "bgColor", ""));
        }
        return out;
    }

    /** SizeInfo (goods/sku_size_info_v3). */
    static Map<String, Object> sizeInfo(Store st, Goods g, User u) {
        List<Object> lengths = new ArrayList<>();
        for (String k : g.skuIds) {
            Sku s = st.skus.get(k);
            Map<String, Object> length = o("skuId", s.skuId, "spuId", s.spuId, "size", s.size, "skuSize", s.size, "skuDesc", s.size,
                    "stockNum", s.stock, "isSizeSpu", g.sizeSpu ? 1 : 0, "saleStatus", s.stock > 0 ? 1 : 0,
                    "priceRmb", s.price, "priceRmbStr", price(s.price).substring(1), "skuImage", g.images.get(0),
                    "deliverDesc", s.stock > 0 ? "48小时内发货" : "已售罄", "saleTips", "");
            // the fit line under the sizes: the heights of the band that recommends this size, any weight, its flat measures
            for (Object[] f : FITS) if (f[0].equals(s.size)) length.putAll(fits(f));
            for (String[] m : MEASURES) if (m[0].equals(s.size)) length.putAll(o("dimensionDataStr", m[1], "lengthDataStr", m[2]));
            lengths.add(length);
        }
        Object[] fit = recommend(st, g, u);
        String rec = fit == null ? "" : (String) fit[0];
        boolean ask = g.sizeSpu && (u == null || !u.size.containsKey("height")); // no height yet: the prompt asks for the measures
        return o("spuId", g.spuId, "stockNum", st.stock(g), "showStat", g.onSale ? 1 : 0,
                "isSizeSpu", g.sizeSpu ? 1 : 0, "skuInfoVoList", skus(st, g), "sizeTileVoList", sizeTiles(st, g),
                "tileData", a(o("title", g.sizeSpu ? "尺码" : "规格", "suitableForHeight", "", "skuList", lengths)),
                "recommendedSize", rec, "cartRecommendedSize", rec, "recommendedSizeStr", rec,
                "hasRecommendedSize", rec.isEmpty() ? 0 : 1, "sizeTips", "", "sizeStyle", 0, "jumpType", fit != null ? 0 : ask ? 1 : 2,
                "sizeDescription", fit != null ? "根据您的身材，" + rec + " 尺码合适" : ask ? ASK_HEIGHT + "，" : "", "sizeDescriptionSuffix", ask ? "去填写" : "",
                "measuringUrlList", measuring(), "circumferenceList", a(), "tryOnReportList", a(), "fields", a(),
                "dimensionFieldStr", g.sizeSpu ? MEASURE_TITLES[0] : "", "lengthDataStr", g.sizeSpu ? MEASURE_TITLES[1] : "",
                "contentRtfVos", a(), "showAddCartRecommendPopup", 0);
    }

    /** The pictures of how to measure (SizeInfo and SizeBean measuringUrlList). */
    static List<Object> measuring() {
        return a(Backend.img("measure_body"), Backend.img("measure_goods"));
    }

    /** The sizes by the height the user saved, each with the heights it fits (cm, both ends in; the measures taken are 0 to 300). */
    private static final Object[][] FITS = {{"S", 0, 160}, {"M", 161, 170}, {"L", 171, 300}};
    /** Each size's flat measures (平铺测量, cm) under the two titles, as {size, 肩宽/胸围, 衣长/袖长}. */
    private static final String[] MEASURE_TITLES = {"肩宽/胸围", "衣长/袖长"};
    private static final String[][] MEASURES = {{"S", "38/48", "64/58"}, {"M", "40/51", "66/59"}, {"L", "42/54", "68/60"}};
    /** The heights of band f, one of FITS, and the weights that fit with it (any: the measures taken are 0 to 300). */
    static Map<String, Object> fits(Object[] f) {
        return o("heightLow", f[1], "heightHigh", f[2], "weightLow", 0, "weightHigh", 300);
    }

    /** What the size dialog and the measures say while the user has saved no height. */
    static final String ASK_HEIGHT = "需要您填写身高才能获得尺码推荐";

    /** A size from the height the user saved (up to 160 S, up to 170 M, above L) as {size, lowest, highest height}; null without a height or, for goods g, without that size. */
    static Object[] recommend(Store st, Goods g, User u) {
        if (u == null || !u.size.containsKey("height")) return null;
        Object[] fit = Arrays.stream(FITS).filter(f -> u.size.get("height") <= (int) f[2]).findFirst().orElseThrow();
        if (g == null) return fit;
        for (String k : g.skuIds) if (st.skus.get(k).size.equals(fit[0])) return fit;
        return null;
    }

    // ---------------------------------------------------------------- users and content

    /** UserInfo (login answers, homepages). */
    static Map<String, Object> user(Store st, User x, User viewer) {
        int fans = 0;
        for (User y : st.users.values()) if (y.follows.contains(x.uid)) fans++;
        int praised = 0, fabs = 0;
        for (Content c : st.contents.values()) {
            if (c.uid.equals(x.uid)) {
                fabs++;
                praised += c.likes.size();
            }
        }
        List<Object> styles = new ArrayList<>();
        for (String s : x.styles) styles.add(o("styleId", s, "styleName", styleName(s), "selected", true));
        return o("uid", x.uid, "nickName", x.nick, "avatar", x.avatar, "miniAvatar", x.avatar,
                "homepageSrc", Backend.img("home_" + x.uid), "signature", x.signature, "sex", x.sex,
                "birthDay", x.birthday, "isDesigner", x.isDesigner, "fansNum", fans, "followNum", x.follows.size(),
                "praisedNum", praised, "fabsNum", fabs, "fabsShowAllSpu", 1, "styleVoList", styles,
                "userStatus", x.closed == 1 ? 2 : 1, "status", x.closed, "fresh", Req.now() - x.created < 60_000,
                "recommendedSize", x.size.isEmpty() ? "" : "M", "dressPreferSwitch", MiscArea.dressPreferSwitch(),
                "dressPreferDesc", String.join(",", x.prefer.values()),
                "follow", viewer != null && viewer.follows.contains(x.uid) ? 1 : 0,
                "followed", viewer != null && x.follows.contains(viewer.uid) ? 1 : 0,
                "shareModel", share(x.nick, x.signature, x.avatar, "fabrique://user?uid=" + x.uid));
    }

    static String styleName(String id) {
        return switch (id) {
            case "1" -> "极简";
            case "2" -> "通勤";
            case "3" -> "复古";
            default -> "休闲";
        };
    }

    /** FollowBean. */
    static Map<String, Object> follow(Store st, User x, User viewer) {
        int fans = 0;
        for (User y : st.users.values()) if (y.follows.contains(x.uid)) fans++;
        return o("uid", x.uid, "nickName", x.nick, "miniAvatar", x.avatar, "fansNum", fans,
                "follow", viewer != null && viewer.follows.contains(x.uid) ? 1 : 0,
                "followed", viewer != null && x.follows.contains(viewer.uid) ? 1 : 0,
                "isDesigner", x.isDesigner, "label", x.signature, "type", 0, "labelType", 0);
    }

    /** DesignerItemInfo: one content (fabs) card. */
    static Map<String, Object> cont(Store st, Content c, User viewer) {
        User author = st.users.get(c.uid);
        int comments = 0;
        for (Comment x : st.comments.values()) if (x.contId.equals(c.contId)) comments++;
        List<Object> imgs = new ArrayList<>();
        List<Object> items = new ArrayList<>();
        for (String s : c.images) {
            imgs.add(o("src", s, "imageSrc", s, "width", 750, "height", 1000));
            items.add(o("src", s, "width", 750, "height", 1000, "uid", c.uid, "nickName", author.nick,
                    "spuId", c.spuIds.isEmpty() ? "" : c.spuIds.get(0), "mediaType", 0));
        }
        List<Object> rel = new ArrayList<>();
        for (String sid : c.spuIds) {
            Goods g = st.goods.get(sid);
            Designer d = st.designers.get(g.designerUid);
            String sku = g.skuIds.get(0); // the bought sku where the post is on bought goods
            for (String b : c.orderSkus) if (g.skuIds.contains(b.substring(b.indexOf('/') + 1))) sku = b.substring(b.indexOf('/') + 1);
            rel.add(o("relationId", sid, "spuName", g.name, "goodsImg", g.images.get(0), "designerUid", d.uid,
                    "designerName", d.brand, "spuPrice", price(g.price), "minSkuPriceStr", price(st.minPrice(g)).substring(1),
                    "salePrice", st.minPrice(g) < g.websitePrice ? price(st.minPrice(g)) : "", "stockNum", st.stock(g), "isSaleOut", st.stock(g) == 0 ? 1 : 0,
                    "wishStatus", viewer != null && viewer.wish.contains(sid) ? 1 : 0, "miniCoverImage", g.images.get(0),
                    "spuBrand", d.brand, "isSizeSpu", g.sizeSpu ? 1 : 0, "skuId", sku, "specsValName1", st.skus.get(sku).size));
        }
        Store.Talk t = st.talks.get(c.talkId);
        boolean liked = viewer != null && c.likes.contains(viewer.uid);
        List<Object> plain = new ArrayList<>();
        for (String s : c.images) plain.add(o("src", s, "width", 750, "height", 1000, "type", 1));
        String srcs = Backend.GSON.toJson(plain); // the image fields hold a JSON array of images
        return o("contId", c.contId, "uid", c.uid, "nickName", author.nick, "avatar", author.avatar,
                "miniImgSrc", author.avatar, "title", c.title, "content", c.text, "contAbstract", c.text, "desc", c.text,
                "imageSrc", srcs, "middleImageSrc", srcs, "smallPreviewImageSrc", srcs,
                "bigPreviewImageSrc", srcs, "imageList", imgs, "contItems", items, "cntLike", c.likes.size(),
                "cntLikeStr", String.valueOf(c.likes.size()), "isLike", liked ? 1 : 0, "cntComment", comments,
                "publishTime", time(c.time), "publishTimeStr", Req.day(c.time), "type", c.type, "contType", c.type,
                "mediaType", 0, "contStatus", 2, "isFollow", viewer != null && viewer.follows.contains(c.uid) ? 1 : 0,
                "isFollowed", viewer != null && viewer.follows.contains(c.uid) ? 1 : 0,
                "designerUid", author.isDesigner == 1 ? author.uid : "", "designerName", author.isDesigner == 1 ? author.nick : "",
                "brandName", author.nick, "relationSpuList", rel, "spuId", c.spuIds.isEmpty() ? "" : c.spuIds.get(0),
                "talkContVo", t == null ? null : talk(st, t), "topicTitle", t == null ? "" : t.name,
                "schemaUrl", "fabrique://fabs/detail?contId=" + c.contId, "fabsType", 0, "contUidType", author.isDesigner,
                "shareModel", share(c.title, c.text, c.images.get(0), "fabrique://fabs/detail?contId=" + c.contId));
    }

    /** DesignerItemInfo of fabsType 1: the Fabs grid's card that opens all topics, naming the topics held. */
    static Map<String, Object> topicCard(Store st) {
        List<Object> names = new ArrayList<>();
        for (Store.Talk t : st.talks.values()) if (names.size() < 3) names.add(t.name);
        return o("fabsType", 1, "topicSubTitle", names, "topicImg", Backend.img("talks"), "subjectId", "");
    }

    /** FabsContVo: a post under its topic on the all-topics page (type 0; type 1 is the page's own "view all" tile). */
    static Map<String, Object> topicPost(Store st, Content c) {
        User author = st.users.get(c.uid);
        List<Object> plain = new ArrayList<>();
        for (String s : c.images) plain.add(o("src", s, "width", 750, "height", 1000, "type", 1));
        return o("contId", c.contId, "avatar", author.avatar, "nickName", author.nick, "content", c.text,
                "imageSrc", Backend.GSON.toJson(plain), "mediaType", 0, "type", 0);
    }

    static List<Object> conts(Store st, List<Content> cs, User viewer) {
        List<Object> out = new ArrayList<>();
        for (Content c : cs) out.add(cont(st, c, viewer));
        return out;
    }

    /** TalkData. */
    static Map<String, Object> talk(Store st, Store.Talk t) {
        int n = 0;
        for (Content c : st.contents.values()) if (t.talkId.equals(c.talkId)) n++;
        return o("talkId", t.talkId, "talkName", t.name, "content", t.content, "coverImage", Backend.img("talk_" + t.talkId),
                "talkType", t.type, "ordinalType", 1, "published", n, "views", n * 10, "bonusPoints", 0);
    }

    /** CommentPrimaryData, with its replies under commentVoList. */
    static Map<String, Object> comment(Store st, Comment c, User viewer, boolean withReplies) {
        User u = st.users.get(c.uid);
        User parent = c.parentUid.isEmpty() ? null : st.users.get(c.parentUid);
        List<Object> replies = new ArrayList<>();
        if (withReplies) {
            for (Comment r : st.comments.values()) {
                if (r.rootId.equals(c.commentId)) replies.add(comment(st, r, viewer, false));
            }
        }
        return o("commentId", c.commentId, "contId", c.contId, "contUid", st.contents.containsKey(c.contId)
                        ? st.contents.get(c.contId).uid : c.contId, "uid", c.uid, "nickName", u.nick, "miniAvatar", u.avatar,
                "commentCont", c.text, "commentTime", time(c.time), "commentTimeStr", Req.day(c.time),
                "createTime", String.valueOf(c.time), "commentType", c.rootId.isEmpty() ? 1 : 2,
                "likeCnt", c.likes.size(), "isLike", viewer != null && c.likes.contains(viewer.uid) ? 1 : 0,
                "rootCommentId", c.rootId, "parentUid", c.parentUid, "parentName", parent == null ? "" : parent.nick,
                "isDesigner", u.isDesigner, "commentVoList", replies, "isLocation", false);
    }

    // ---------------------------------------------------------------- cart and orders

    /** ShoppingCartGoodsCard. */
    static Map<String, Object> cartCard(Store st, CartItem ci, User u) {
        Sku s = st.skus.get(ci.skuId);
        Goods g = st.goods.get(ci.spuId);
        Map<String, Object> m = spu(st, g, u);
        boolean invalid = !g.onSale || s.stock == 0;
        m.putAll(o("cartId", ci.cartId, "skuId", s.skuId, "selectSkuId", s.skuId, "num", ci.num,
                "skuStockNum", s.stock, "stockNum", s.stock, "skuImage", g.images.get(0), "skuDesc", g.color + " " + s.size,
                "specsName", g.sizeSpu ? "尺码" : "规格", "specsValName1", s.size, "showSizeName", s.size,
                "priceRmb", String.valueOf(s.price / 100), "priceRmbStr", price(s.price).substring(1), "originalPrice", price(g.websitePrice).substring(1),
                "totalPriceStr", String.valueOf(s.price * ci.num / 100), "invalidStatus", invalid ? 1 : 0,
                "failureType", invalid ? 1 : 0, "failureDesc", invalid ? "已售罄" : "", "isSelected", false,
                "skuInfoVoList", skus(st, g), "deliverDesc", invalid ? "" : "48小时内发货", "groupType", 0, "itemType", 0,
                "saleTime", g.saleTime, "skuInventoryType", 0, "recommendSizeStr", ""));
        return m;
    }

    /** OrderItemInfo. */
    static Map<String, Object> orderItem(Store st, Order o, OrderItem it) {
        Sku s = st.skus.get(it.skuId);
        Goods g = st.goods.get(it.spuId);
        Designer d = st.designers.get(g.designerUid);
        Store.AfterSale as = it.refundId.isEmpty() ? null : st.afterSales.get(it.refundId);
        Content post = null; // the user's post on these goods (eval and contFlag 1: 查看开箱 opens it)
        for (Content c : st.contents.values()) if (c.uid.equals(o.uid) && c.orderSkus.contains(o.orderId + "/" + it.skuId)) post = c;
        return o("itemsId", it.itemsId, "orderId", o.orderId, "orderTime", String.valueOf(o.created), "spuId", g.spuId,
                "spuName", g.name, "skuId", s.skuId, "skuImg", g.images.get(0), "skuSpecs", g.color + " " + s.size,
                "skuDesc", g.color + " " + s.size, "skuNum", it.num, "totalNum", it.num, "skuRmbPrice", yuan(it.price),
                "skuRmbPriceStr", price(it.price).substring(1), "salePrice", price(it.price), "realPayMoneyStr", yuan(it.price * it.num),
                "brandName", d.brand, "designerName", d.brand, "brandSuffix", "", "shopName", d.brand,
                "isSizeSpu", g.sizeSpu ? 1 : 0, "itemsStatus", it.status == 0 ? o.status : it.status,
                "refundId", it.refundId, "refundFlag", it.refundId.isEmpty() ? 0 : 1, "refundType", as == null ? 0 : as.type,
                "refundTypeStr", as == null ? "" : asTypeName(as.type), "refundDetailStatusStr", as == null ? "" : asStatusName(as.status),
                "refundTime", as == null ? 0 : as.created, "deliverDesc", "48小时内发货", "spuDetailUrl", spuUrl(g.spuId),
                "salesAfterType", as != null ? 1 : o.status == 5 || o.status == 6 ? 3 : 0, "salesAfterTitle", as == null ? "申请售后" : "查看售后",
                "eval", post == null ? 0 : 1, "contFlag", post == null ? 0 : 1, "contId", post == null ? null : post.contId, "skuInventoryType", 0, "jumpType", 0);
    }

    static String asTypeName(int t) {
        return t == 1 ? "仅退款" : t == 2 ? "退货退款" : "换货";
    }

    static String asStatusName(int s) {
        return switch (s) {
            case 1 -> "已申请";
            case 2 -> "退回中";
            case 3 -> "已完成";
            default -> "已取消";
        };
    }

    static long goodsMoney(Order o) {
        long t = 0;
        for (OrderItem it : o.items) t += it.price * it.num;
        return t;
    }

    /** What is left to pay: goods less coupon, gift card and points (a point covers 10 fen, as the confirm page reckons). */
    static long payMoney(Order o) {
        return Math.max(0, goodsMoney(o) - o.couponMoney - o.cardMoney - o.pointUsed * 10L);
    }

    /** OrderDetailsBean.Payment rows. */
    static List<Object> payment(Order o) {
        List<Object> rows = new ArrayList<>();
        rows.add(o("title", "商品金额", "value", price(goodsMoney(o)), "price", goodsMoney(o), "type", 1));
        rows.add(o("title", "运费", "value", "¥0", "price", 0, "type", 0));
        if (o.couponMoney > 0) rows.add(o("title", "优惠券", "value", "-" + price(o.couponMoney), "price", o.couponMoney,
                "type", 9, "couponId", o.couponNo));
        if (o.cardMoney > 0) rows.add(o("title", "礼品卡", "value", "-" + price(o.cardMoney), "price", o.cardMoney, "type", 6));
        if (o.pointUsed > 0) rows.add(o("title", "积分抵扣", "value", "-" + price(o.pointUsed * 10L), "price", o.pointUsed * 10, "type", 3));
        return rows;
    }

    /**
     * OrderItemsGroup rows: the full-gift campaign's goods, once they earn its gift by the cart's rule, in their own
     * 满赠 group that holds the gift (type 0: the confirm page opens the gift dialog from it); goods of a 搭配购 with goods
     * that go with them in its 搭配购 group (type 1: the strip that opens DialogMatchActivity); the other goods as one group.
     */
    static List<Object> itemGroups(Store st, Order o) {
        List<Object> items = new ArrayList<>(), campaign = new ArrayList<>();
        long picked = 0;
        for (OrderItem it : o.items) if (GoodsArea.inFullGift(st.goods.get(it.spuId))) picked += it.price * it.num;
        boolean earned = !o.staff && GoodsArea.fullGiftEarned(st, picked); // staff purchases are out of the campaign
        for (OrderItem it : o.items) {
            (earned && GoodsArea.inFullGift(st.goods.get(it.spuId)) ? campaign : items).add(orderItem(st, o, it));
        }
        List<Object> groups = new ArrayList<>();
        if (!campaign.isEmpty()) {
            Map<String, Object> act = GoodsArea.fullGift(st, "gift1", picked);
            Goods gift = st.goods.get(GoodsArea.FULL_GIFT_SPU);
            List<Map<String, Object>> gifts = a(o("giftName", gift.name, "giftNum", 1, "giftImage", gift.images.get(0),
                    "brandName", st.designers.get(gift.designerUid).brand, "giftId", gift.spuId, "status", "", "waitDeliveryRemark", ""));
            groups.add(o("orderItems", campaign, "typeName", act.get("typeName"), "type", 0, "activityId", act.get("activityId"),
                    "activityType", act.get("activityType"), "activityDesc", act.get("content"), "modelTitle", "赠品",
                    "modelSubTitle", act.get("content"), "orderActGiftItemsVos", gifts,
                    "orderActGiftItemsGroup", a(o("rule", act.get("content"), "orderActGiftItemsVos", gifts))));
        }
        Goods head = o.staff ? null : CartOrderArea.matchHead(st, items); // goods of a 搭配购 with goods that go with them, as in the cart
        if (head != null) groups.add(o("orderItems", CartOrderArea.matchSet(st, head, items), "typeName", "搭配购", "type", 1,
                "activityId", "match" + head.spuId, "activityType", 1, "activityDesc", head.name + "的搭配", "orderActGiftItemsVos", a()));
        if (!items.isEmpty() || groups.isEmpty()) groups.add(o("orderItems", items, "typeName", "", "type", 0, "orderActGiftItemsVos", a()));
        return groups;
    }

    static Map<String, Object> addressFields(Store st, Address ad) {
        if (ad == null) return o();
        Store.Region p = st.region(ad.provinceId), c = st.region(ad.cityId), k = st.region(ad.countyId);
        String full = (p == null ? "" : p.name) + (c == null ? "" : c.name) + (k == null ? "" : k.name) + ad.detail;
        return o("addressId", ad.addressId, "consigneeName", ad.name, "consigneePhone", ad.phone,
                "countryCode", ad.countryCode, "province", p == null ? "" : p.name, "city", c == null ? "" : c.name,
                "county", k == null ? "" : k.name, "provinceId", ad.provinceId, "cityId", ad.cityId,
                "countyId", ad.countyId, "detailAddress", ad.detail, "shippingAddress", full);
    }

    /** OrderInfo: what the confirm page shows after order/create_order_v3. */
    static Map<String, Object> orderInfo(Store st, Order o, User u) {
        Map<String, Object> m = addressFields(st, o.address);
        List<Object> goodsItems = new ArrayList<>();
        for (OrderItem it : o.items) goodsItems.add(orderItem(st, o, it));
        long cardBalance = 0;
        for (String no : u.cards) cardBalance += st.giftCards.get(no).balance;
        int coupons = 0;
        for (Store.UserCoupon c : u.coupons) if (!c.used && c.end > Req.now()) coupons++;
        List<Object> pay = payment(o);
        if (o.couponMoney == 0 && coupons > 0 && !o.staff) { // none picked: the row stays, to pick one
            int usable = 0;
            for (Store.UserCoupon c : u.coupons) if (Boolean.TRUE.equals(coupon(st, c, goodsMoney(o)).get("canSelect"))) usable++;
            pay.add(2, o("title", "优惠券", "value", usable > 0 ? usable + "张可用" : "暂无可用", "price", 0, "type", 9, "couponId", ""));
        }
        m.putAll(o("orderId", o.orderId, "uid", o.uid, "totalPriceRmb", goodsMoney(o), "totalPriceRmbStr", price(goodsMoney(o)),
                "totalRmbPriceStr", price(goodsMoney(o)), "realPayMoney", payMoney(o), "realPayPoint", o.pointUsed,
                "point", u.points, "personalPoint", u.points, "availablePoint", Math.min(u.points, (int) (goodsMoney(o) / 10)),
                "availablePointDesc", "可用" + u.points + "积分", "pointModeStatus", u.points > 0 ? 1 : 0, "pointModeLabel", "积分",
                "pointModeTitle", "积分抵现", "pointModelColor", "E88C73", "cardBalance", cardBalance / 100f,
                "cardBalanceStr", price(cardBalance), "cardBalanceAvailable", (int) cardBalance,
                "cardBalanceAvailableStr", price(cardBalance), "orderItemsGroup", itemGroups(st, o),
                "orderItems", goodsItems, "payment", pay, "couponCnt", coupons, "showCoupon", coupons > 0 ? 1 : 0,
                "couponValue", (int) o.couponMoney, "receiveId", o.couponNo, "saleOutSpuIds", a(), "saleOutSkuIds", a(),
                "timeoutDuration", 30, "payStatus", 0, "serviceDesc", "7天无理由退换", "acquirePoint", (int) (goodsMoney(o) / 100),
                "acquirePointDesc", "确认收货后可得" + goodsMoney(o) / 100 + "积分"));
        return m;
    }

    static String statusName(int s) {
        return switch (s) {
            case 0 -> "待确认";
            case 1 -> "待付款";
            case 2 -> "待发货";
            case 3 -> "已取消";
            case 5 -> "待收货";
            case 6 -> "已完成";
            case 7 -> "已关闭";
            default -> "异常";
        };
    }

    static int residueSeconds(Order o) {
        return o.status == 1 ? (int) Math.max(0, (o.created + 30 * 60_000L - Req.now()) / 1000) : 0;
    }

    /** OrderDetailInfo. */
    static Map<String, Object> orderDetail(Store st, Order o) {
        Map<String, Object> m = addressFields(st, o.address);
        List<Object> items = new ArrayList<>();
        for (OrderItem it : o.items) items.add(orderItem(st, o, it));
        m.putAll(o("orderId", o.orderId, "uid", o.uid, "orderStatus", o.status, "title", statusName(o.status),
                "orderTime", String.valueOf(o.created), "createTime", o.created, "orderRmbPrice", goodsMoney(o),
                "orderRmbPriceStr", price(goodsMoney(o)), "totalRmbPriceStr", price(goodsMoney(o)),
                "priceRmbStr", price(payMoney(o)), "realPayMoney", payMoney(o), "realPayMoneyStr", yuan(payMoney(o)),
                "realPayPoint", o.pointUsed, "payment", payment(o), "priceDetailList", payment(o),
                "orderItems", items, "orderItemsGroup", itemGroups(st, o), "residueTime", residueSeconds(o),
                "timeoutDuration", "30", "userRemark", o.remark, "payChannel", o.payType, "reasonList",
                a("不想要了", "地址填写错误", "重复下单", "其他"), "logisticsId", o.status >= 5 ? "L" + o.orderId : "",
                "logisticCom", o.status >= 5 ? "顺丰速运" : "", "logisticNu", o.status >= 5 ? "SF" + o.orderId : "",
                "serviceDesc", "7天无理由退换", "acquirePoint", (int) (goodsMoney(o) / 100), "experienceId", o.experienceId,
                "cancelTips", o.status == 3 ? o.cancelReason : "", "partialDelivery", 0, "waitingReceiveItemsCount", o.status == 5 ? o.items.size() : 0, "type", o.staff ? 1 : 0,
                "couponValue", (int) o.couponMoney, "showCoupon", o.couponMoney > 0 ? 1 : 0));
        return m;
    }

    /** OrdersItemInfo: one row of the order lists. */
    static Map<String, Object> ordersRow(Store st, Order o) {
        List<Object> items = new ArrayList<>();
        int n = 0;
        for (OrderItem it : o.items) {
            items.add(orderItem(st, o, it));
            n += it.num;
        }
        return o("orderId", o.orderId, "uid", o.uid, "orderStatus", o.status, "orderTime", String.valueOf(o.created),
                "orderItems", items, "orderItem", items.isEmpty() ? null : items.get(0), "totalSkuNum", n,
                "orderRmbPriceStr", price(goodsMoney(o)), "totalRmbPriceStr", price(goodsMoney(o)),
                "realPayMoney", payMoney(o), "realPayMoneyStr", yuan(payMoney(o)), "realPayPoint", o.pointUsed,
                "shopName", "Fabrique", "logisticsId", o.status >= 5 ? "L" + o.orderId : "", "itemType", 0,
                "acquirePoint", (int) (goodsMoney(o) / 100), "partialDelivery", 0);
    }

    // ---------------------------------------------------------------- wallet

    /** CouponItemData. */
    static Map<String, Object> coupon(Store st, Store.UserCoupon c, long orderMoney) {
        Store.CouponTpl t = st.couponTpls.get(c.tplId);
        boolean expired = c.end < Req.now();
        boolean usable = !c.used && !expired && orderMoney >= t.threshold;
        return o("couponId", c.couponNo, "couponNo", c.couponNo, "couponName", t.name, "couponMoney", yuan(t.money),
                "couponRule", t.rule, "detailRule", t.rule, "startTime", Req.day(c.start), "endTime", Req.day(c.end),
                "timeStr", Req.day(c.start) + " - " + Req.day(c.end), "type", 0,
                "canSelect", usable, "select", false, "title", t.name, "desc", t.rule, "activityType", 0,
                "invalidReason", c.used ? "已使用" : expired ? "已过期" : orderMoney < t.threshold ? "未满足使用门槛" : "");
    }

    /** GiftCardInfo. */
    static Map<String, Object> giftCard(Store.GiftCard g) {
        return o("cardNo", g.cardNo, "cardId", Math.abs(g.cardNo.hashCode() % 100000), "cardName", g.name,
                "cardBalance", g.balance / 100f, "cardBalanceStr", Req.yuan(g.balance), "cardAmount", g.amount / 100f,
                "cardAmountStr", Req.yuan(g.amount), "cardStatus", g.balance > 0 ? "1" : "2",
                "cardStatusStr", g.balance > 0 ? "可用" : "已用完", "type", g.balance > 0 ? 1 : 2,
                "cardRule", "可用于购买商城商品", "effectTimeStr", "长期有效",
                "cardImage", o("src", Backend.img("card_" + g.cardNo), "width", 600, "height", 380, "type", 1));
    }

    /** AddressInfo. */
    static Map<String, Object> address(Store st, Address ad, String uid) {
        Store.Region p = st.region(ad.provinceId), c = st.region(ad.cityId), k = st.region(ad.countyId);
        return o("addressId", ad.addressId, "uid", uid, "consigneeName", ad.name, "consigneePhone", ad.phone,
                "countryCode", ad.countryCode, "provinceId", ad.provinceId, "provinceName", p == null ? "" : p.name,
                "cityId", ad.cityId, "cityName", c == null ? "" : c.name, "countyId", ad.countyId,
                "countyName", k == null ? "" : k.name, "detailAddress", ad.detail, "isDefault", ad.isDefault ? 1 : 0);
    }

    /** MsgDetailBean. */
    static Map<String, Object> msg(Store.Msg m) {
        return o("msgId", m.msgId, "title", m.title, "msg", m.content, "content", m.content, "msgType", m.type == 3 ? m.kind : m.type,
                "msgParam", m.type == 3 ? Backend.GSON.toJson(o("contId", m.contId)) : null,
                "type", m.type, "msgTime", time(m.time), "orderId", m.orderId, "appUrl", m.appUrl, "operUid", m.operUid,
                "operAvatar", m.operAvatar, "imgUrl", Backend.img("msg_" + m.type), "imageList", a(), "isDesigner", 0);
    }
}
