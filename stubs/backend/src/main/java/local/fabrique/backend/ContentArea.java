/*
 * Stand-in for the app's backend: the community side (contents or "fabs", topics, comments and
 * likes, publishing), designer pages, the home feed, featured subjects and campaign pages.
 */
package local.fabrique.backend;

import local.fabrique.backend.Backend.ApiError;
import local.fabrique.backend.Store.Campaign;
import local.fabrique.backend.Store.Comment;
import local.fabrique.backend.Store.Content;
import local.fabrique.backend.Store.Designer;
import local.fabrique.backend.Store.Goods;
import local.fabrique.backend.Store.Talk;
import local.fabrique.backend.Store.User;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static local.fabrique.backend.Req.a;
import static local.fabrique.backend.Req.o;

final class ContentArea {
    private ContentArea() {
    }

    static void register(Backend b) {
        // ------------------------------------------------ content feeds (DesignerBean: a list)
        b.on(r -> feed(r, c -> true), "cont/index/fabs_list", "cont/index/fabs_list_v1", "cont/index/fabs_list_from_msg",
                "cont/index/cont_suggest_list_from_msg", "designer/dynamic_list");
        b.on(r -> feed(r, c -> r.st.users.get(c.uid).isDesigner == 1
                && (!r.has("designerUid") || c.uid.equals(r.s("designerUid")))), "cont/index/designer_sign_list_v1", "cont/index/designer_cont_list_v3");
        b.on(r -> {
            String spuId = r.need("spuId");
            return feed(r, c -> c.spuIds.contains(spuId));
        }, "cont/index/spu_fabs");
        b.on("cont/index/spu_fabs_v1", r -> {
            String spuId = r.need("spuId");
            List<Content> list = contents(r.st, c -> c.spuIds.contains(spuId));
            return o("spuId", spuId, "fabsContVoList", Views.conts(r.st, list, r.userOpt()));
        });
        b.on("cont/index/share_order_fabs", r -> { // the posts of the goods of the user's order (of its row's sku, when sent)
            String skuId = r.s("skuId", "");
            List<String> spuIds = new ArrayList<>();
            for (Store.OrderItem it : r.st.order(r.user(), r.need("orderId")).items) if (skuId.isEmpty() || it.skuId.equals(skuId)) spuIds.add(it.spuId);
            return feed(r, c -> r.st.users.get(c.uid).isDesigner == 0 && c.spuIds.stream().anyMatch(spuIds::contains));
        });
        b.on("cont/index/target_fabs", r -> {
            String uid = r.need("targetUid");
            return feed(r, c -> c.uid.equals(uid), "TA还没有发布过Fabs");
        });
        b.on("cont/index/my_fabs", r -> {
            User u = r.user();
            return feed(r, c -> c.uid.equals(u.uid), "还没有发布过Fabs");
        });
        b.on("cont/index/my_favorite", r -> {
            User u = r.user();
            return feed(r, c -> c.likes.contains(u.uid), "还没有赞过的Fabs");
        });
        b.on("cont/index/cont_likes_list", r -> {
            // the contents that likeUid (else the caller) likes, the opened one (contId) first
            String liker = r.s("likeUid", "");
            if (liker.isBlank()) liker = r.user().uid;
            else if (!r.st.users.containsKey(liker)) throw new ApiError(4001, "用户不存在");
            String who = liker;
            List<Content> list = contents(r.st, c -> c.likes.contains(who));
            Content first = r.st.contents.get(r.s("contId", ""));
            if (first != null && list.remove(first)) list.add(0, first);
            return new Backend.Resp(Views.conts(r.st, Req.slice(list, r.pageNum(), r.pageSize()), r.userOpt()))
                    .with("isLast", Req.isLast(list, r.pageNum(), r.pageSize()));
        });
        b.on(r -> {
            User u = r.userOpt();
            boolean follows = u != null && !u.follows.isEmpty();
            List<Object> designers = new ArrayList<>();
            for (Designer d : r.st.designers.values()) {
                if (follows && !u.follows.contains(d.uid)) continue;
                designers.add(o("uid", d.uid, "brandName", d.brand, "avatar", d.avatar, "onTheNew", 1, "sortTypeCode", 1));
            }
            return o("designers", designers, "attentionOrRecommend", follows ? 1 : 2, "moreTitle", follows ? "我的关注" : "推荐设计师");
        }, "cont/index/designer/attention_or_recommend");

        // ------------------------------------------------ topics
        b.on("cont/talk_list", r -> {
            List<Object> out = new ArrayList<>();
            for (Talk t : r.st.talks.values()) out.add(Views.talk(r.st, t));
            return out;
        });
        b.on("cont/talk_fabs", r -> {
            Talk t = talk(r);
            List<Content> list = contents(r.st, c -> t.talkId.equals(c.talkId));
            return o("talkContVo", Views.talk(r.st, t), "fabsContVos", Views.conts(r.st, Req.slice(list, r.pageNum(), r.pageSize()), r.userOpt()),
                    "isLast", Req.isLast(list, r.pageNum(), r.pageSize()), "shareModel", Views.share(t.name, t.content, Backend.img("talk_" + t.talkId), "fabrique://talk?talkId=" + t.talkId));
        });
        b.on("cont/all_talk_fabs", r -> { // AllTopicBean: the topics a page at a time, each with its latest three posts
            List<Talk> talks = new ArrayList<>(r.st.talks.values());
            List<Object> groups = new ArrayList<>();
            for (Talk t : Req.slice(talks, r.pageNum(), r.pageSize())) {
                List<Content> list = contents(r.st, c -> t.talkId.equals(c.talkId));
                List<Object> posts = new ArrayList<>();
                for (Content c : Req.slice(list, 1, 3)) posts.add(Views.topicPost(r.st, c));
                groups.add(o("talkId", t.talkId, "talkName", t.name, "talkType", t.type, "isMore", list.size() > 3 ? 1 : 0,
                        "fabsContVos", posts));
            }
            return o("title", "全部话题", "isLast", Req.isLast(talks, r.pageNum(), r.pageSize()) ? 1 : 0, "talkContList", groups,
                    "shareInfo", Views.share("全部话题", "", Backend.img("talks"), "fabrique://talks"));
        });

        // ------------------------------------------------ one content
        b.on("cont/info/get_cont_desc", r -> {
            Content c = content(r.st, r.need("contId"));
            return a(o("text", c.title, "bold", 1, "fontSize", 18, "color", "#000000"),
                    o("text", c.text, "bold", 0, "fontSize", 14, "color", "#333333"));
        });
        b.on("cont/info/relation_spu_list", r -> { // FabsSpuData: the post's own goods on sale, for its match panel
            Content c = content(r.st, r.need("contId"));
            List<?> all = (List<?>) Views.cont(r.st, c, r.userOpt()).get("relationSpuList");
            List<Object> rel = new ArrayList<>();
            for (int i = 0; i < c.spuIds.size(); i++) if (r.st.goods.get(c.spuIds.get(i)).onSale) rel.add(all.get(i));
            return o("title", "共" + rel.size() + "件", "contId", c.contId, "offShelfMsg", rel.isEmpty() ? "商品已下架" : "",
                    "relationSpuList", rel);
        });
        b.on("cont/info/add_user_read_cnt", r -> {
            content(r.st, r.need("contId")).reads++;
            return null;
        });
        b.on("cont/info/publish_v1", r -> { // PublishForm: content, talkId, imageSrc [{src, width, height}], relationSpuList [{skuId, orderId ...}]
            User u = r.user();
            String text = r.s("content", "").trim();
            List<String> imgs = r.list("images");
            for (com.google.gson.JsonObject m : r.objects("imageSrc")) if (m.has("src")) imgs.add(m.get("src").getAsString());
            if (text.isEmpty() && imgs.isEmpty()) throw new ApiError(4000, "内容不能为空");
            if (text.length() > 2000) throw new ApiError(4000, "内容不能超过2000字");
            List<String> spus = r.list("spuIds"), bought = new ArrayList<>();
            for (com.google.gson.JsonObject g : r.objects("relationSpuList")) {
                if (!g.has("skuId")) continue;
                spus.add(r.st.sku(g.get("skuId").getAsString()).spuId);
                if (g.has("orderId") && !g.get("orderId").isJsonNull()) bought.add(g.get("orderId").getAsString() + "/" + g.get("skuId").getAsString());
            }
            for (String s : spus) r.st.goods(s);
            String talk = r.s("talkId", "");
            if (!talk.isEmpty() && !r.st.talks.containsKey(talk)) throw new ApiError(4001, "话题不存在");
            Content c = r.st.content(r.st.id("c"), u.uid, r.s("title", text.length() > 12 ? text.substring(0, 12) : text), text, talk,
                    spus.toArray(new String[0]));
            c.orderSkus.addAll(bought);
            if (!imgs.isEmpty()) {
                c.images.clear();
                c.images.addAll(imgs);
            }
            return c.contId; // FabsPublishResultData: data is the new content's id
        });

        // ------------------------------------------------ likes
        b.on(r -> likeContent(r, true), "cont/add_user_like_content_v2");
        b.on(r -> likeContent(r, false), "cont/cancel_user_like_content_v2");
        b.on("cont/delete_content", r -> {
            User u = r.user();
            Content c = content(r.st, r.need("contId"));
            if (!c.uid.equals(u.uid)) throw new ApiError(4003, "只能删除自己的内容");
            r.st.contents.remove(c.contId);
            r.st.comments.values().removeIf(x -> x.contId.equals(c.contId));
            return null;
        });

        // ------------------------------------------------ comments (contents, and designer pages)
        b.on(r -> commentList(r), "cont/cont_comment_list_v2", "cont/comment/cont_comment_list", "cont/designer/cont_comment_list");
        b.on(r -> createComment(r), "cont/create_comment_v2", "cont/comment/create_comment", "cont/designer/create_comment");
        b.on(r -> {
            User u = r.user();
            Comment c = comment(r);
            String owner = r.st.contents.containsKey(c.contId) ? r.st.contents.get(c.contId).uid : c.contId;
            if (!c.uid.equals(u.uid) && !owner.equals(u.uid)) throw new ApiError(4003, "只能删除自己的评论");
            r.st.comments.values().removeIf(x -> x == c || x.rootId.equals(c.commentId));
            return null;
        }, "cont/delete_comment", "cont/comment/delete_comment", "cont/designer/delete_comment");
        b.on(r -> {
            User u = r.user();
            Comment c = comment(r);
            if (c.likes.add(u.uid) && !c.uid.equals(u.uid)) {
                r.st.action(r.st.users.get(c.uid), 6, "评论获赞", u.nick + " 赞了你的评论", c.contId, u.uid);
            }
            return null;
        }, "cont/add_user_like_comment_v2", "cont/comment/add_user_like_comment", "cont/designer/add_user_like_comment");
        b.on(r -> {
            comment(r).likes.remove(r.user().uid);
            return null;
        }, "cont/cancel_user_like_comment", "cont/comment/cancel_user_like_comment", "cont/designer/cancel_user_like_comment");

        // ------------------------------------------------ home
        b.on("cont/index/topic_list_v1", r -> {
            User u = r.userOpt();
            List<Object> subjects = new ArrayList<>();
            List<Object> topics = new ArrayList<>();
            for (Campaign c : r.st.campaigns.values()) {
                subjects.add(subjectItem(r, c, u));
                if (c.kind != 0) continue;
                Map<String, Object> topic = subjectItem(r, c, u);
                topic.put("type", 2); // a subject's poster and goods
                topics.add(topic);
            }
            for (Campaign c : r.st.campaigns.values()) { // a subject's posts, as a carousel
                if (c.kind != 0) continue;
                List<Object> fabs = new ArrayList<>();
                for (Content x : contents(r.st, y -> !java.util.Collections.disjoint(y.spuIds, c.spuIds))) {
                    User a = r.st.users.get(x.uid);
                    fabs.add(o("uid", x.uid, "subjectId", c.id, "contId", x.contId, "nickName", a.nick, "avatar", a.avatar,
                            "content", x.text, "coverImage", x.images.get(0), "mediaType", 0));
                }
                topics.add(o("subjectId", c.id, "title", c.title, "type", 4, "fabsVos", fabs));
            }
            Designer d = r.st.designers.values().iterator().next();
            topics.add(o("subjectId", "designers", "title", "合作设计师", "type", 3, "subtitle", d.brand, "label", d.intro,
                    "imageUrl", d.images.get(0), "designerVos", designerVos(r.st, "designers")));
            topics.add(o("title", "搭配", "type", 7, "collectionVos", collections(r)));
            topics.add(o("title", "排行榜", "type", 9, "rankingList", GoodsArea.charts(r.st, u)));
            int unread = 0;
            if (u != null) for (Store.Msg m : u.msgs) if (!m.read) unread++;
            return o("subjectVoList", subjects, "topicVoList", topics, "unreadMsgCnt", unread);
        });
        b.on("cont/index/week/update", r -> weekUpdate(r, r.userOpt()));
        b.on("cont/index/guess/like", r -> {
            User u = r.userOpt();
            List<Goods> list = GoodsArea.ranked(r.st);
            return o("subjectId", "guess", "title", "猜你喜欢", "type", 3, "isLast", Req.isLast(list, r.pageNum(), r.pageSize()),
                    "goodsVos", Views.spus(r.st, Req.slice(list, r.pageNum(), r.pageSize()), u));
        });
        b.on("cont/index/rotate/picture", r -> {
            List<Object> out = new ArrayList<>();
            for (Campaign c : r.st.campaigns.values()) out.add(campaignItem(c));
            return out;
        });

        // ------------------------------------------------ subjects and campaigns
        b.on("cont/detail/get_campaign_v3", r -> campaignPage(r, campaign(r), r.userOpt()));
        b.on("cont/detail/spu_list", r -> {
            Campaign c = campaign(r);
            Map<String, Object> m = campaignPage(r, c, r.userOpt());
            return o("title", c.title, "spuList", m.get("spuList"), "spuInfo", m.get("spuInfo"));
        });
        b.on("cont/detail/get_channel_spu", r -> {
            Campaign c = campaign(r);
            List<Object> spus = campaignSpus(r, c);
            return o("channelId", r.s("channelId", c.id), "channelName", c.title, "channelIntroduce", c.subTitle,
                    "channelImage", c.image, "isLast", true, "spuList", spus);
        });
        b.on("cont/index/subject_detail", r -> {
            User u = r.userOpt();
            Campaign c = campaign(r);
            List<Goods> gs = new ArrayList<>();
            for (String id : c.spuIds) gs.add(r.st.goods.get(id));
            List<Content> cs = contents(r.st, x -> !java.util.Collections.disjoint(x.spuIds, c.spuIds));
            return o("title", c.title, "subTitle", c.subTitle, "type", 1, "showTitle", 1, "isLast", true,
                    "image", o("src", c.image, "width", 750, "height", 500, "type", 1), "jumpSchema", "",
                    "spuInfos", Views.spus(r.st, gs, u), "goodsVos", Views.spus(r.st, gs, u), "fabsVos", Views.conts(r.st, cs, u),
                    "designerVos", a(), "tabList", a(), "shareModel", Views.share(c.title, c.subTitle, c.image, "fabrique://subject?subjectId=" + c.id));
        });
        b.on("cont/detail/get_special", r -> {
            List<Object> list = new ArrayList<>();
            for (Campaign c : r.st.campaigns.values()) {
                list.add(o("title", c.title, "coverImage", c.image, "width", 750, "height", 500, "appUrl", "fabrique://subject?subjectId=" + c.id));
            }
            return o("title", "专题", "specialList", list, "showShare", 1, "shareModel", Views.share("专题", "", Backend.img("special"), "fabrique://special"));
        });
        b.on("cont/index/collection/list", r -> o("title", "搭配", "collectionVos", collections(r),
                "shareInfo", Views.share("搭配", "", Backend.img("collection"), "fabrique://collection")));

        // ------------------------------------------------ designers' home
        b.on("cont/designer/page", r -> {
            User u = r.userOpt();
            List<Object> modules = new ArrayList<>();
            modules.add(o("type", 2, "isFirst", true, "cooperation", o("title", "合作设计师", "cooperationVoList", rotate(r.st), "cooperationShowVoList", rotate(r.st))));
            modules.add(o("type", 3, "inspiration", o("title", "灵感", "inspirationList", inspirations(r.st))));
            List<Object> talks = conversations(r.st);
            modules.add(o("type", 1, "conversation", o("title", "对话设计师", "pageId", "conv1", "horizontalVideo", talks.get(0), "imgVideoList", talks)));
            List<Content> dyn = contents(r.st, c -> r.st.users.get(c.uid).isDesigner == 1);
            for (Content c : dyn) modules.add(o("type", 4, "designerDynamicInfo", Views.cont(r.st, c, u)));
            return o("moduleList", modules);
        });
        b.on("cont/designer/inspiration", r -> o("title", "灵感", "inspirationList", inspirations(r.st), "showShare", 1,
                "shareInfo", Views.share("设计师灵感", "", Backend.img("inspiration"), "fabrique://inspiration")));
        b.on("cont/designer/conversation", r -> o("title", "对话设计师", "pageId", "conv1", "imgVideoList", conversations(r.st), "showShare", 1,
                "shareInfo", Views.share("对话设计师", "", Backend.img("conversation"), "fabrique://conversation")));
    }

    // ---------------------------------------------------------------- helpers

    static List<Content> contents(Store st, Predicate<Content> keep) {
        List<Content> out = new ArrayList<>();
        for (Content c : st.contents.values()) if (keep.test(c)) out.add(c);
        out.sort(Comparator.comparingLong((Content c) -> c.time).reversed());
        return out;
    }

    static Object feed(Req r, Predicate<Content> keep) {
        List<Content> list = contents(r.st, keep);
        String after = r.s("contId", "");
        if (!after.isEmpty() && "cont/index/fabs_list_v1".equals(r.path)) list.removeIf(c -> c.contId.equals(after));
        List<Object> page = Views.conts(r.st, Req.slice(list, r.pageNum(), r.pageSize()), r.userOpt());
        if ("cont/index/fabs_list_v1".equals(r.path) && after.isEmpty() && r.pageNum() == 1 && !page.isEmpty() && !r.st.talks.isEmpty()) {
            page.add(Math.min(2, page.size()), Views.topicCard(r.st)); // the grid's all-topics card, after its first posts
        }
        return new Backend.Resp(page)
                .with("isLast", Req.isLast(list, r.pageNum(), r.pageSize()));
    }

    /** A feed whose empty answer carries none as its msg, which the app shows on an empty list. */
    static Object feed(Req r, Predicate<Content> keep, String none) {
        Backend.Resp out = (Backend.Resp) feed(r, keep);
        return ((List<?>) out.data).isEmpty() ? out.with("msg", none) : out;
    }

    static Content content(Store st, String id) {
        Content c = st.contents.get(id);
        if (c == null) throw new ApiError(4001, "内容不存在或已删除");
        return c;
    }

    static Talk talk(Req r) {
        Talk t = r.st.talks.get(r.s("talkId", ""));
        if (t == null) throw new ApiError(4001, "话题不存在");
        return t;
    }

    static Object likeContent(Req r, boolean like) {
        User u = r.user();
        Content c = content(r.st, r.need("contId"));
        if (like) {
            r.st.liked(c, u);
        } else {
            c.likes.remove(u.uid);
        }
        return o("contId", c.contId, "isLike", like ? 1 : 0, "cntLike", c.likes.size());
    }

    /** The thing a comment hangs on: a content, a designer's page or a campaign. */
    static String commentTarget(Req r) {
        String id = r.need("contId");
        if (!r.st.contents.containsKey(id) && !r.st.designers.containsKey(id) && !r.st.campaigns.containsKey(id)) {
            throw new ApiError(4001, "评论的内容不存在");
        }
        return id;
    }

    static Object commentList(Req r) {
        User u = r.userOpt();
        String target = commentTarget(r);
        List<Comment> roots = new ArrayList<>();
        int total = 0;
        for (Comment c : r.st.comments.values()) {
            if (!c.contId.equals(target)) continue;
            total++;
            if (c.rootId.isEmpty()) roots.add(c);
        }
        roots.sort(Comparator.comparingLong((Comment c) -> c.time).reversed());
        List<Object> out = new ArrayList<>();
        for (Comment c : Req.slice(roots, r.pageNum(), r.pageSize())) out.add(Views.comment(r.st, c, u, true));
        Object list = o("commentNum", total, "commentIndexVos", out, "isLast", Req.isLast(roots, r.pageNum(), r.pageSize()), "quotes", "");
        return roots.isEmpty() ? new Backend.Resp(list).with("msg", "还没有评论，快来抢沙发吧") : list; // the app shows an empty list's msg
    }

    static Object createComment(Req r) {
        User u = r.user();
        String target = commentTarget(r);
        String text = r.s("commentContent", "").trim();
        if (text.isEmpty()) throw new ApiError(4000, "评论不能为空");
        if (text.length() > 500) throw new ApiError(4000, "评论不能超过500字");
        Comment c = new Comment();
        c.commentId = r.st.id("cm");
        c.contId = target;
        c.uid = u.uid;
        c.text = text;
        c.kind = r.path.contains("designer") ? "designer" : "cont";
        if (r.has("rootCommentId") && !"0".equals(r.s("rootCommentId"))) { // "0" marks a top-level comment
            Comment root = r.st.comments.get(r.s("rootCommentId"));
            if (root == null || !root.contId.equals(target)) throw new ApiError(4001, "回复的评论不存在");
            c.rootId = root.commentId;
            Comment parent = r.has("parentCommentId") && !"0".equals(r.s("parentCommentId")) ? r.st.comments.get(r.s("parentCommentId")) : root;
            if (parent == null) throw new ApiError(4001, "回复的评论不存在");
            c.parentId = parent.commentId;
            c.parentUid = parent.uid;
        }
        r.st.comments.put(c.commentId, c);
        String owner = c.parentUid.isEmpty() ? (r.st.contents.containsKey(target) ? r.st.contents.get(target).uid : target) : c.parentUid;
        User to = r.st.users.get(owner);
        if (to != null && !to.uid.equals(u.uid)) {
            r.st.action(to, 5, "新的评论", u.nick + "：" + text, target, u.uid);
        }
        return Views.comment(r.st, c, u, false);
    }

    static Comment comment(Req r) {
        Comment c = r.st.comments.get(r.need("commentId"));
        if (c == null) throw new ApiError(4001, "评论不存在");
        return c;
    }

    static Campaign campaign(Req r) {
        String id = r.s("eventId", r.s("subjectId", r.s("id", "")));
        Campaign c = r.st.campaigns.get(id);
        if (c == null) throw new ApiError(4001, "活动不存在或已结束");
        return c;
    }

    static Map<String, Object> campaignItem(Campaign c) {
        return o("subjectId", c.id, "targetId", c.id, "title", c.title, "subTitle", c.subTitle, "label", c.kind == 0 ? "专题" : "活动",
                "coverImage", c.image, "imagesList", a(Views.image(c.image)), "targetPageType", c.kind == 0 ? 1 : 2, "type", 1,
                "appUrl", c.kind == 0 ? "fabrique://subject?subjectId=" + c.id : "fabrique://event?eventId=" + c.id);
    }

    static Map<String, Object> subjectItem(Req r, Campaign c, User u) {
        List<Goods> gs = new ArrayList<>();
        for (String id : c.spuIds) gs.add(r.st.goods.get(id));
        return o("subjectId", c.id, "targetId", c.id, "relationId", c.id, "title", c.title, "subtitle", c.subTitle, "subTitle", c.subTitle,
                "type", c.kind == 0 ? 1 : 2, "imageUrl", c.image, "imageCount", 1, "label", c.kind == 0 ? "专题" : "活动",
                "imageJumpUrl", campaignItem(c).get("appUrl"), "campaignVo", campaignItem(c), "goodsVos", inSubject(Views.spus(r.st, gs, u), c.id));
    }

    static Map<String, Object> weekUpdate(Req r, User u) {
        List<Goods> list = GoodsArea.newest(r);
        return o("subjectId", "week", "title", "本周上新", "type", 2, "subtitle", "设计师新作", "isLast", true,
                "goodsVos", inSubject(Views.spus(r.st, list, u), "week"), "designerVos", designerVos(r.st, "week"));
    }

    /** NewFeaturedItemDesigner: each designer as a home row's card. */
    static List<Object> designerVos(Store st, String subjectId) {
        List<Object> designers = new ArrayList<>();
        for (Designer d : st.designers.values()) {
            designers.add(o("uid", d.uid, "subjectId", subjectId, "brandName", d.brand, "avatar", d.avatar, "labels", d.labels, "coverImage", d.images.get(0)));
        }
        return designers;
    }

    /** NewFeaturedMatch: each post of two goods or more as a collection, its goods as tiles (name and price). */
    static List<Object> collections(Req r) {
        List<Object> list = new ArrayList<>();
        for (Content c : r.st.contents.values()) {
            if (c.spuIds.size() < 2) continue;
            List<Object> imgs = new ArrayList<>();
            for (String id : c.spuIds) {
                Map<String, Object> spu = Views.spu(r.st, r.st.goods.get(id), r.userOpt());
                imgs.add(o("spuId", id, "img", Views.image(r.st.goods.get(id).images.get(0)), "spuName", spu.get("spuName"),
                        "spuBrand", spu.get("spuBrand"), "minSkuPriceStr", spu.get("minSkuPriceStr"), "salePrice", spu.get("salePrice")));
            }
            list.add(o("collectionId", c.contId, "collectionName", c.title, "needLogin", 0,
                    "appUrl", "fabrique://collection?id=" + c.contId, "img", Views.image(c.images.get(0)), "itemVoList", imgs));
        }
        return list;
    }

    /** A subject's goods carry its id: the card after them opens the subject. */
    @SuppressWarnings("unchecked")
    static List<Object> inSubject(List<Object> spus, String subjectId) {
        for (Object x : spus) ((Map<String, Object>) x).put("subjectId", subjectId);
        return spus;
    }

    static List<Object> campaignSpus(Req r, Campaign c) {
        List<Object> out = new ArrayList<>();
        for (String id : c.spuIds) {
            Map<String, Object> m = Views.spu(r.st, r.st.goods.get(id), r.userOpt());
            m.put("viewType", 0);
            out.add(m);
        }
        return out;
    }

    /** CampaignData for subjects and events alike; events also get their vote or lottery component. */
    static Map<String, Object> campaignPage(Req r, Campaign c, User u) {
        List<Object> spus = campaignSpus(r, c);
        List<Object> comps = new ArrayList<>();
        comps.add(o("type", 1, "content", a(o("type", 1, "content", c.subTitle))));
        comps.add(o("type", 2, "spuList", spus, "spuInfo", o("title", "活动商品", "spuList", spus)));
        if (c.kind == 1) comps.add(o("type", 10, "vote", EventArea.voteInfo(c, u)));
        if (c.kind == 2) {
            comps.add(o("type", 7, "lottery", EventArea.lotteryInfo(r, c, u)));
            if (u != null) comps.add(o("type", 15, "lotteryInvite", o("buttonTitle", "邀请好友", "title", "邀请好友得抽奖机会", // its invitation record
                    "subTitle", "每邀请一位好友，多一次抽奖机会", "shareTitle", "和我一起参加「" + c.title + "」", "shareImage", c.image,
                    "url", "fabrique://event?eventId=" + c.id + "&inviteCode=" + u.inviteCode)));
            comps.add(o("type", 11, "lotteryExchange", o("title", "用积分换抽奖机会", "point", c.exchangePoint)));
            if (u != null) comps.add(o("type", 19, "inviteInfo", EventArea.inviteInfo(c, u))); // inviting friends: link, poster, QR code
        }
        long now = Req.now();
        return o("title", c.title, "showType", "1", "time", Req.day(c.start) + " - " + Req.day(c.end), "startTime", c.start,
                "endTime", c.end, "status", now < c.start ? 0 : now > c.end ? 2 : 1, "eventType", c.kind == 1 ? 3 : c.kind, "targetPageType", c.kind == 0 ? 1 : 2, // eventType: the app's 1 is a sign-up draw (join/delay), not a vote
                "buttonTitle", c.kind == 2 ? "去抽奖" : c.kind == 1 ? "去投票" : "去逛逛", "components", comps,
                "spuList", spus, "spuInfo", o("title", "活动商品", "spuList", spus), "spuType", 0,
                "needUpdateUserInfo", u != null && u.nick.startsWith("用户") ? 1 : 0,
                "shareModel", Views.share(c.title, c.subTitle, c.image, "fabrique://event?eventId=" + c.id));
    }

    static List<Object> rotate(Store st) {
        List<Object> out = new ArrayList<>();
        for (Designer d : st.designers.values()) {
            out.add(o("designerUid", d.uid, "title", d.brand, "coverImage", d.images.get(0), "type", 1, "appUrl", "fabrique://designer?uid=" + d.uid));
        }
        return out;
    }

    static List<Object> inspirations(Store st) {
        List<Object> out = new ArrayList<>();
        for (Content c : st.contents.values()) {
            if (st.users.get(c.uid).isDesigner == 1) {
                out.add(o("title", c.title, "coverImage", c.images.get(0), "width", 750, "height", 1000, "appUrl", "fabrique://fabs/detail?contId=" + c.contId));
            }
        }
        return out;
    }

    static List<Object> conversations(Store st) {
        List<Object> out = new ArrayList<>();
        for (Designer d : st.designers.values()) {
            out.add(o("name", d.brand, "quotations", d.intro, "designerUid", d.uid, "imgVideoVo", Views.image(d.images.get(0)),
                    "shareModel", Views.share(d.brand, d.intro, d.avatar, "fabrique://designer?uid=" + d.uid)));
        }
        return out;
    }
}
