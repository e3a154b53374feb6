package com.peldavio.fabrique.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.job.JobInfo;
import android.app.job.JobWorkItem;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peldavio.fabrique.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowJobScheduler;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The community jobs as a user runs them from the app's start: the home feed and its
 * tabs, the Fabs community, comments, designers and events, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
public class CommunityJobsTest {

    /** Scrolls the list to position and lets it lay out. */
    private static void scrollTo(RecyclerView list, int position) throws Exception {
        ((androidx.recyclerview.widget.LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(position, 0);
        AppRun.idle(300);
    }

    @Test
    public void theHomeFeedShowsCampaignsNewArrivalsTopicsAndGoodsAndOpensEach() throws Exception {
        Activity main = AppRun.startMain();
        RecyclerView feed = main.findViewById(com.peldavio.featured.R.id.recycler_view_featured);
        List<String> texts = AppRun.show(main, "c1-home");
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> List.of("初秋上新", "你最喜欢的颜色", "设计师好礼抽奖").contains(t))); // the backend's campaigns, on the banner

        scrollTo(feed, 1);
        texts = AppRun.show(main, "c1-new-arrival");
        assertTrue(texts.toString(), texts.contains("本周上新") && texts.stream().filter(t -> t.startsWith("¥") || t.startsWith("￥")).count() > 1);
        feed.findViewHolderForAdapterPosition(1).itemView.findViewById(com.peldavio.featured.R.id.cl_top).performClick(); // the title bar
        AppRun.idle(1500);
        Activity arrivals = AppRun.next();
        AppRun.idle(1500);
        List<String> arrivalTexts = AppRun.show(arrivals, "c1-new-arrival-page");
        assertTrue(arrivalTexts.toString(), arrivalTexts.stream().anyMatch(t -> t.endsWith(" 上新"))); // the backend's months
        assertTrue(arrivalTexts.toString(), !arrivalTexts.contains("去开启")); // the notification prompt waits for a subscription
        AppRun.drawn(arrivals.findViewById(com.peldavio.featured.R.id.iv), 16); // the 本周上新 row's picture
        View grid = AppRun.withText(arrivals.getWindow().getDecorView(), arrivalTexts.stream().filter(t -> t.startsWith("¥") || t.startsWith("￥")).findFirst().get());
        while (!(grid instanceof RecyclerView)) grid = (View) grid.getParent(); // the first goods' grid, across the page
        assertEquals(((View) grid.getParent()).getWidth(), grid.getWidth());
        arrivals.finish();
        opensGoods(feed.findViewHolderForAdapterPosition(1).itemView, "c1-new-arrival-goods").finish(); // a goods of 本周上新

        scrollTo(feed, 2);
        texts = AppRun.show(main, "c1-topic");
        assertTrue(texts.toString(), texts.contains("三位设计师的新作")); // the topic's poster
        feed.findViewHolderForAdapterPosition(2).itemView.findViewById(com.peldavio.featured.R.id.iv_jump).performClick();
        AppRun.idle(1500);
        Activity topic = AppRun.next();
        AppRun.idle(1500);
        AppRun.show(topic, "c1-topic-page");
        opensGoods(topic.findViewById(com.peldavio.featured.R.id.recyclerview), "c1-topic-page-goods").finish();
        topic.finish();
        opensGoods(feed.findViewHolderForAdapterPosition(2).itemView, "c1-topic-goods").finish(); // a goods of the topic's row
        feed.findViewHolderForAdapterPosition(2).itemView.findViewById(com.peldavio.featured.R.id.iv_poster).performClick(); // its poster
        AppRun.idle(1500);
        Activity campaign = AppRun.next();
        AppRun.idle(1500);
        texts = AppRun.show(campaign, "c1-campaign-page");
        assertTrue(texts.toString(), texts.toString().contains("初秋上新")); // the campaign that the topic names
        Activity knit = opensGoods(AppRun.withText(campaign.getWindow().getDecorView(), "羊毛圆领针织衫"), "c1-campaign-goods"); // LINSHAN 林杉's goods on it
        campaign.finish();
        tap(knit.findViewById(com.peldavio.mall.R.id.tv_spu_brand_title)); // the detail's designer: her goods
        Activity shelf = AppRun.next();
        AppRun.idle(1500);
        tap(shelf.findViewById(com.peldavio.mall.R.id.cl_designer_header)); // her page, at its story
        Activity designer = AppRun.startAnsweredFirst(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()); // her answer before the story's view
        texts = AppRun.shown(designer, "c1-designer", "把手工编织带回城市生活。");
        assertTrue(texts.toString(), texts.contains("LINSHAN 林杉") && texts.contains("把手工编织带回城市生活。")); // the answer's story in the story tab's list
        assertNotNull(((android.widget.ImageButton) designer.findViewById(com.peldavio.designer.R.id.btn_back)).getDrawable()); // her page's back and share show their marks
        assertNotNull(((android.widget.ImageButton) designer.findViewById(com.peldavio.designer.R.id.btn_share)).getDrawable());
        tapText(designer, "限量作品");
        AppRun.idle(1500);
        opensGoods(designer.findViewById(com.peldavio.designer.R.id.recyclerview), "c1-designer-goods").finish(); // a goods of hers

        View guess = feedRow(feed, 6); // 猜你喜欢, after the backend's topic rows
        texts = AppRun.show(main, "c1-guess");
        assertTrue(texts.toString(), texts.contains("猜你喜欢"));
        opensGoods(guess, "c1-guess-goods").finish();
    }

    /** The home feed's first row of type (3 designers, 4 Fabs, 6 猜你喜欢, 7 collections, 9 rankings), scrolled to the top. */
    private static View feedRow(RecyclerView feed, int type) throws Exception {
        for (int i = 0; i < feed.getAdapter().getItemCount(); i++) {
            if (feed.getAdapter().getItemViewType(i) != type) continue;
            scrollTo(feed, i);
            return feed.findViewHolderForAdapterPosition(i).itemView;
        }
        throw new AssertionError("the home feed has no row of type " + type);
    }

    /**
     * The home feed's designers row: its title opens the 合作设计师 list, the backend's designers
     * under their letters, whose row opens that designer's page.
     */
    @Test
    public void theHomeFeedsDesignersRowOpensTheCooperatingDesignersAndTheirPages() throws Exception {
        Activity main = AppRun.startMain();
        View row = feedRow(main.findViewById(com.peldavio.featured.R.id.recycler_view_featured), 3);
        List<String> texts = AppRun.show(main, "c15-designers-row");
        assertTrue(texts.toString(), texts.contains("合作设计师") && texts.contains("MUYAN 慕言"));
        tap(row.findViewById(com.peldavio.featured.R.id.tv_title));
        Activity list = AppRun.next();
        texts = AppRun.shown(list, "c15-cooperation", "LINSHAN 林杉", "MUYAN 慕言", "QIAOMU 乔木");
        assertTrue(texts.toString(), texts.containsAll(List.of("L", "LINSHAN 林杉", "M", "MUYAN 慕言", "Q", "QIAOMU 乔木")));
        tap(AppRun.withText(list.getWindow().getDecorView(), "LINSHAN 林杉"));
        Activity designer = AppRun.next();
        texts = AppRun.shown(designer, "c15-cooperation-designer", "LINSHAN 林杉");
        assertTrue(texts.toString(), texts.contains("LINSHAN 林杉"));
    }

    /**
     * The home feed's Fabs, collections and rankings rows open their pages: a subject's posts,
     * the collections with their goods' names and prices, the rankings.
     */
    @Test
    public void theHomeFeedsFabsCollectionsAndRankingsRowsOpenTheirPages() throws Exception {
        Activity main = AppRun.startMain();
        RecyclerView feed = main.findViewById(com.peldavio.featured.R.id.recycler_view_featured);
        View row = feedRow(feed, 4);
        List<String> texts = AppRun.show(main, "c16-fabs-row");
        assertTrue(texts.toString(), texts.contains("初秋上新") && texts.stream().anyMatch(t -> POSTS.stream().anyMatch(t::contains)));
        AppRun.drawn(row.findViewById(com.peldavio.featured.R.id.iv_jump), 16); // the row's arrow
        tap(row.findViewById(com.peldavio.featured.R.id.tv_title));
        Activity fabs = AppRun.next();
        texts = AppRun.shown(fabs, "c16-fabs-page", "初秋上新");
        assertTrue(texts.toString(), texts.contains("初秋上新") && texts.stream().anyMatch(t -> POSTS.stream().anyMatch(t::contains)));
        fabs.finish();

        row = feedRow(feed, 7);
        texts = AppRun.show(main, "c16-collections-row");
        assertTrue(texts.toString(), texts.contains("搭配"));
        View cover = row.findViewById(com.peldavio.featured.R.id.iv_poster), tile = row.findViewById(com.peldavio.featured.R.id.iv_goods);
        AppRun.drawn(cover, 150);
        assertEquals(cover.getWidth() * 3 / 2, cover.getHeight()); // the cover at 2:3
        AppRun.drawn(tile, 40); // a goods tile beside the cover, on screen
        View tileName = ((View) tile.getParent()).findViewById(com.peldavio.featured.R.id.tv_title);
        assertEquals(((View) tile.getParent()).getWidth(), tileName.getWidth()); // its name across the tile, under its picture
        tap(row.findViewById(com.peldavio.featured.R.id.rl_top));
        Activity match = AppRun.next();
        texts = AppRun.shown(match, "c16-collections-page", "亚麻的第三个夏天", "亚麻宽松衬衫");
        assertTrue(texts.toString(), texts.containsAll(List.of("亚麻的第三个夏天", "亚麻宽松衬衫")) && texts.stream().anyMatch(t -> t.matches("[￥¥]\\d+.*")));
        match.finish();

        row = feedRow(feed, 9);
        texts = AppRun.show(main, "c16-rankings-row");
        assertTrue(texts.toString(), texts.contains("排行榜") && texts.contains("热销榜"));
        AppRun.withText(row, "查看全部"); // the rankings' link under them
        tap(row.findViewById(com.peldavio.featured.R.id.rl_top));
        Activity ranking = AppRun.next();
        texts = AppRun.shown(ranking, "c16-rankings-page", "热销榜", "新品榜");
        assertTrue(texts.toString(), texts.containsAll(List.of("热销榜", "新品榜")));
    }

    /** Taps the first goods tile shown under row (the tile that holds its name) and checks that it opens the goods' detail; returns the detail. */
    private static Activity opensGoods(View row, String shot) throws Exception {
        View tile = shown(row, com.peldavio.featured.R.id.tv_production_name);
        String name = ((TextView) tile).getText().toString();
        while (!tile.hasOnClickListeners()) tile = (View) tile.getParent();
        assertTrue(tile.isShown() && tile.isEnabled());
        tile.performClick();
        AppRun.idle(1500);
        Activity detail = AppRun.next();
        List<String> texts = AppRun.shown(detail, shot, name);
        assertTrue(texts.toString(), detail instanceof com.peldavio.mall.detail.activity.GoodsDetailActivity && texts.contains(name));
        return detail;
    }

    /** Taps view, shown and enabled, and lets the app act on it. */
    private static void tap(View view) throws Exception {
        assertTrue(view.isShown() && view.isEnabled());
        view.performClick();
        AppRun.idle(1500);
    }

    /** The titles and texts of the posts that the backend holds from its start. */
    private static final List<String> POSTS = List.of("亚麻的第三个夏天", "一件针织衫的诞生", "通勤也可以有线条", "白衬衫的三种穿法",
            "真丝方巾怎么系", "风衣的肩线", "第一次买设计师的衣服", "尺码很准", "这件衬衫用了三年", "从纱线到成衣", "半裙配长风衣", "扎进去", "系在包上", "落肩半寸");

    /** Taps the home feed's tab that shows title. */
    private static void homeTab(Activity main, String title) throws Exception {
        ((View) AppRun.withText(main.getWindow().getDecorView(), title).getParent()).performClick();
        AppRun.idle(2000);
    }

    @Test
    public void theHomeTabsShowTheFabsCommunityTheEventsAndTheDesigners() throws Exception {
        Activity main = AppRun.startMain();
        homeTab(main, "Fabs");
        AppRun.show(main, "c2-fabs");
        RecyclerView fabs = main.findViewById(com.peldavio.fabs.R.id.recycler_view_designer);
        assertTrue(fabs.getAdapter().getItemCount() > 0);
        View tile = fabs.findViewHolderForAdapterPosition(0).itemView.findViewById(com.peldavio.fabs.R.id.iv_left_big);
        assertTrue(tile.isShown() && tile.getWidth() > 0);
        tile.performClick();
        AppRun.idle(1500);
        Activity post = AppRun.next();
        View linking = postWith(post, com.peldavio.fabs.R.id.recycler_goods);
        List<String> texts = AppRun.show(post, "c2-fabs-post");
        assertTrue(texts.toString(), AppRun.texts(linking).stream().anyMatch(t -> POSTS.stream().anyMatch(t::contains))); // a post of the backend's
        assertTrue(AppRun.texts(linking).toString(), AppRun.texts(linking).stream().anyMatch(t -> t.matches("[SML] 尺码"))); // its goods' size
        AppRun.drawn(linking.findViewById(com.peldavio.fabs.R.id.sku_img), 30); // its goods' picture
        AppRun.drawn(linking.findViewById(com.peldavio.fabs.R.id.designer_goods_icon), 16); // the mark before its goods
        ((RecyclerView) linking.findViewById(com.peldavio.fabs.R.id.recycler_goods)).getChildAt(0).performClick(); // the goods that it links
        AppRun.idle(2000);
        Activity goods = AppRun.next();
        texts = AppRun.show(goods, "c2-fabs-goods");
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("亚麻宽松衬衫")));
        goods.finish();
        post.finish();

        homeTab(main, "活动");
        texts = AppRun.show(main, "c2-events");
        assertTrue(texts.toString(), texts.contains("进行中的活动")); // the backend's module
        scrollTo((RecyclerView) AppRun.withText(main.getWindow().getDecorView(), "进行中的活动").getParent().getParent(), 1);
        texts = AppRun.show(main, "c2-events-module");
        assertTrue(texts.toString(), texts.contains("你最喜欢的颜色")); // a campaign of the module

        homeTab(main, "设计师");
        texts = AppRun.show(main, "c2-designers");
        assertTrue(texts.toString(), texts.containsAll(List.of("合作设计师", "灵感"))); // the backend's modules
        ((View) AppRun.withText(main.getWindow().getDecorView(), "合作设计师").getParent()).performClick(); // its title bar
        AppRun.idle(1500);
        Activity cooperation = AppRun.next();
        texts = AppRun.shown(cooperation, "c2-cooperation", "MUYAN 慕言");
        assertTrue(texts.toString(), texts.contains("MUYAN 慕言")); // the backend's designers, each a card
        View header = cooperation.findViewById(com.peldavio.designer.R.id.app_bar_layout);
        RecyclerView cards = cooperation.findViewById(com.peldavio.designer.R.id.recycler_view);
        View first = cards.getChildAt(0), second = cards.getChildAt(1), cover = first.findViewById(com.peldavio.designer.R.id.iv_poster);
        assertTrue(top(first) + " " + top(header) + "+" + header.getHeight(), top(first) >= top(header) + header.getHeight()); // the cards under the header
        assertTrue(top(second) - top(first) - first.getHeight() + "", top(second) - top(first) - first.getHeight() <= 90 // one after the other (20dp apart)
                && "LINSHAN 林杉".equals(((TextView) second.findViewById(com.peldavio.designer.R.id.tv_prompt)).getText().toString()));
        assertTrue(cover.getWidth() + "x" + cover.getHeight(), cover.getWidth() >= 900 && cover.getHeight() >= 900 && cover.getHeight() < first.getHeight()); // its cover fills the card above its name
        tap(cooperation.findViewById(com.peldavio.designer.R.id.iv_filter)); // the filter page: pick one designer
        Activity filter = AppRun.next();
        AppRun.shown(filter, "c2-cooperation-filter", "LINSHAN 林杉");
        View pick = AppRun.withText(filter.getWindow().getDecorView(), "LINSHAN 林杉");
        while (!pick.hasOnClickListeners() && pick.getParent() instanceof View p) pick = p;
        pick.performClick();
        AppRun.idle(500);
        tap(filter.findViewById(com.peldavio.common.R.id.right_btn_name)); // 确定 (1 picked)
        shadowOf(cooperation).receiveResult(new Intent(cooperation, filter.getClass()), shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent()); // the filter's choice
        AppRun.idle(500);
        texts = AppRun.show(cooperation, "c2-cooperation-filtered");
        assertTrue(texts.toString(), texts.contains("LINSHAN 林杉") && !texts.contains("MUYAN 慕言"));
        assertTrue(top(cards.getChildAt(0)) >= top(header) + header.getHeight()); // the one card left under the header
        View title = cooperation.findViewById(com.peldavio.common.R.id.tv_title); // the title bar's, shown once the header has scrolled away
        assertTrue(!title.isShown());
        float x = cards.getWidth() / 2f, y = top(cards) + cards.getHeight() * 0.8f; // a swipe up the list
        long now = android.os.SystemClock.uptimeMillis();
        cooperation.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) cooperation.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + i * 16, android.view.MotionEvent.ACTION_MOVE, x, y - i * 60, 0));
        cooperation.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 200, android.view.MotionEvent.ACTION_UP, x, y - 600, 0));
        AppRun.idle(500);
        AppRun.show(cooperation, "c2-cooperation-scrolled");
        assertTrue(header.getBottom() + "", header.getBottom() <= 0 && title.isShown()); // the header scrolled away, the title in the title bar
        cooperation.finish();

        ((View) AppRun.withText(main.getWindow().getDecorView(), "灵感").getParent()).performClick(); // its title row
        AppRun.idle(1500);
        Activity inspiration = AppRun.next();
        texts = AppRun.show(inspiration, "c2-inspiration");
        assertTrue(texts.toString(), texts.contains("灵感") && texts.stream().anyMatch(t -> POSTS.stream().anyMatch(t::contains))); // the designers' posts
    }

    /** The view's top on the screen. */
    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[1];
    }

    /** The first post on the post page that shows the view id (its topic, its goods), scrolled to the top. */
    private static View postWith(Activity post, int id) throws Exception {
        RecyclerView posts = post.findViewById(com.peldavio.fabs.R.id.recycler_view);
        for (int i = 0; i < posts.getAdapter().getItemCount(); i++) {
            scrollTo(posts, i);
            RecyclerView.ViewHolder holder = posts.findViewHolderForAdapterPosition(i);
            if (holder != null && holder.itemView.findViewById(id) != null && holder.itemView.findViewById(id).isShown()) return holder.itemView;
        }
        throw new AssertionError("no post shows " + post.getResources().getResourceEntryName(id));
    }

    /** Opens the first post of the Fabs tab on main; returns the post's page. */
    private static Activity firstPost(Activity main) throws Exception {
        homeTab(main, "Fabs");
        RecyclerView fabs = main.findViewById(com.peldavio.fabs.R.id.recycler_view_designer);
        fabs.findViewHolderForAdapterPosition(0).itemView.findViewById(com.peldavio.fabs.R.id.iv_left_big).performClick();
        AppRun.idle(1500);
        return AppRun.next();
    }

    /**
     * A post with two goods shows 共2件 on the post page; it opens the post's match panel, which lists the post's own
     * goods, and 购买全部 offers them to buy: one picked with a size goes into the cart.
     */
    @Test
    public void aPostsGoodsCountOpensTheMatchOfItsGoods() throws Exception {
        Activity post = firstPost(AppRun.login("13923000047"));
        View linking = postWith(post, com.peldavio.fabs.R.id.cl_num);
        assertTrue(AppRun.texts(linking).contains("共2件"));
        String goods = AppRun.texts(linking.findViewById(com.peldavio.fabs.R.id.recycler_goods)).get(0); // the post's first goods
        linking.findViewById(com.peldavio.fabs.R.id.cl_num).performClick();
        AppRun.idle(2000);
        Activity match = AppRun.next();
        assertEquals(com.peldavio.mall.detail.activity.GoodsMatchActivity.class, match.getClass());
        List<String> texts = AppRun.shown(match, "c14-post-match", goods);
        assertTrue(texts.toString(), texts.contains("共2件") && texts.contains("购买全部"));
        AppRun.drawn(match.findViewById(com.peldavio.fabs.R.id.iv_close), 24); // its close
        assertEquals(2, ((RecyclerView) match.findViewById(com.peldavio.fabs.R.id.rv)).getAdapter().getItemCount());
        android.widget.ImageView picture = ((RecyclerView) match.findViewById(com.peldavio.fabs.R.id.rv)).getChildAt(0).findViewById(com.peldavio.fabs.R.id.iv_img);
        assertTrue(picture.getDrawable() != null && picture.getHeight() > 0); // the goods card shows its picture
        match.findViewById(com.peldavio.fabs.R.id.tv_buy_all).performClick();
        AppRun.idle(1500);
        RecyclerView cards = match.findViewById(com.peldavio.fabs.R.id.rv_buy);
        assertEquals(2, cards.getAdapter().getItemCount()); // the same goods, to pick
        texts = AppRun.show(match, "c14-post-match-buy");
        assertTrue(texts.toString(), texts.contains(goods) && texts.contains("加入购物车") && texts.contains("立即购买"));
        picture = cards.getChildAt(0).findViewById(com.peldavio.fabs.R.id.goods_img);
        assertTrue(picture.getDrawable() != null && picture.getHeight() > 0);
        match.findViewById(com.peldavio.fabs.R.id.fl_goods_status_sw_btn).performClick(); // the first card
        AppRun.idle(1000);
        match.findViewById(com.peldavio.fabs.R.id.goods_specs_text).performClick();
        AppRun.idle(2000);
        View sizes = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppRun.until(() -> AppRun.texts(sizes).contains("S"));
        View size = AppRun.withText(sizes, "S"); // in stock for the first goods of every post
        while (!size.hasOnClickListeners()) size = (View) size.getParent();
        size.performClick();
        AppRun.idle(1000);
        sizes.findViewById(com.peldavio.fabs.R.id.tv_confirm).performClick();
        AppRun.idle(1500);
        AppRun.show(match, "c14-post-match-picked");
        int toasts = ShadowToast.shownToastCount();
        match.findViewById(com.peldavio.fabs.R.id.tv_add_shop_cart).performClick();
        AppRun.idle(2000);
        AppRun.until(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("已加入购物车", ShadowToast.getTextOfLatestToast());
        match.findViewById(com.peldavio.fabs.R.id.iv_close).performClick();
        assertTrue(match.isFinishing());
    }

    @Test
    public void aLoggedInUserCommentsOnAPost() throws Exception {
        Activity main = AppRun.login("13923000001");
        Activity post = firstPost(main);
        RecyclerView posts = post.findViewById(com.peldavio.fabs.R.id.recycler_view);
        View first = posts.findViewHolderForAdapterPosition(posts.getChildAdapterPosition(posts.getChildAt(0))).itemView;
        AppRun.drawn(first.findViewById(com.peldavio.fabs.R.id.iv_commend_entrance), 24); // the post's comment entry shows its mark
        first.findViewById(com.peldavio.fabs.R.id.fabs_comment_view).performClick();
        AppRun.idle(1500);
        Activity comments = AppRun.next();
        AppRun.show(comments, "c3-comments-empty");

        comments.findViewById(com.peldavio.comment.R.id.tv_send).performClick(); // nothing typed
        AppRun.idle(1000);
        assertEquals("评论不能为空", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        ((android.widget.EditText) comments.findViewById(com.peldavio.comment.R.id.et_input)).setText("好看，想要同款");
        comments.findViewById(com.peldavio.comment.R.id.tv_send).performClick();
        AppRun.idle(1500);
        AppRun.show(comments, "c3-comments");
        List<String> texts = AppRun.texts(comments.findViewById(com.peldavio.comment.R.id.rv_comments));
        assertTrue(texts.toString(), texts.contains("好看，想要同款")); // the list shows the new comment

        View like = ((ViewGroup) comments.findViewById(com.peldavio.comment.R.id.like_view)).getChildAt(0); // its heart and count
        like.performClick();
        AppRun.idle(1500);
        TextView likes = like.findViewById(com.peldavio.comment.R.id.tv_number);
        assertTrue(likes.isShown());
        assertEquals("1", likes.getText().toString());
    }

    /** The first view under root with the id that is shown, or null. */
    private static View shown(View root, int id) {
        if (root.getId() == id && root.isShown()) return root;
        if (root instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = shown(g.getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A guest's first start: the home feed's campaign and its title bar's share icon; returns the share sheet, its poster drawn. */
    private static Activity campaignShareSheet() throws Exception {
        Activity main = AppRun.startMain();
        RecyclerView feed = main.findViewById(com.peldavio.featured.R.id.recycler_view_featured);
        AppRun.until(() -> feed.getAdapter().getItemCount() >= 3);
        scrollTo(feed, 2);
        feed.findViewHolderForAdapterPosition(2).itemView.findViewById(com.peldavio.featured.R.id.iv_poster).performClick(); // the topic's poster: its campaign
        AppRun.idle(1500);
        Activity campaign = AppRun.next();
        View share = null;
        for (int i = 0; i < 50 && share == null; i++) { // the title bar's share icon, shown with the backend's share answer
            AppRun.idle(200);
            share = shown(campaign.getWindow().getDecorView(), com.peldavio.featured.R.id.ll_right_root);
        }
        AppRun.show(campaign, "c13-campaign");
        share.performClick();
        AppRun.idle(1500);
        Activity sheet = AppRun.next();
        View more = sheet.findViewById(com.peldavio.comment.R.id.ll_wechat_more);
        AppRun.until(() -> more.isShown()); // the poster with the QR code of the backend's answer, drawn first
        return sheet;
    }

    @Test
    public void aGuestSharesACampaignThroughTheShareSheet() throws Exception {
        Activity sheet = campaignShareSheet();
        View more = sheet.findViewById(com.peldavio.comment.R.id.ll_wechat_more);
        List<String> texts = AppRun.show(sheet, "c13-share-sheet");
        assertTrue(texts.toString(), more.isShown() && texts.contains("微信好友"));
        assertTrue(((android.widget.ImageView) sheet.findViewById(com.peldavio.comment.R.id.iv_share_img)).getDrawable() != null);

        sheet.findViewById(com.peldavio.comment.R.id.ll_wechat_friend).performClick(); // WeChat is not installed: nothing is shared
        AppRun.idle(1000);
        assertTrue(ShadowToast.getTextOfLatestToast() == null || !ShadowToast.getTextOfLatestToast().contains("分享成功"));
        assertTrue(!sheet.isFinishing() && shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() == null);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        sheet.findViewById(com.peldavio.comment.R.id.ll_wechat_down).performClick(); // the poster to the album
        AppRun.idle(1000);
        assertEquals("图片已保存到相册", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aGuestSharesACampaignsPosterToWeChatOnTheDevice() throws Exception {
        AccountJobsTest.weChatOnTheDevice(null);
        Activity sheet = campaignShareSheet();
        View moments = sheet.findViewById(com.peldavio.comment.R.id.ll_wechat_friend_cricle);
        assertTrue(moments.isShown() && moments.isEnabled());
        moments.performClick(); // the poster to WeChat Moments
        AppRun.idle(1000);
        AppRun.toastShows("分享成功");
        assertTrue(sheet.isFinishing());
    }

    @Test
    public void aGuestOpensAPostsTopicAndSharesIt() throws Exception {
        Activity post = firstPost(AppRun.startMain());
        postWith(post, com.peldavio.fabs.R.id.cl_talk).findViewById(com.peldavio.fabs.R.id.cl_talk).performClick(); // a post's topic
        AppRun.idle(1500);
        Activity topic = AppRun.next();
        AppRun.show(topic, "c6-topic");
        RecyclerView talks = topic.findViewById(com.peldavio.fabs.R.id.recycler_view);
        for (int i = 1; i <= 2; i++) { // the topic's posts, below its head
            scrollTo(talks, i);
            List<String> texts = AppRun.texts(talks.findViewHolderForAdapterPosition(i).itemView);
            assertTrue(texts.toString(), texts.stream().anyMatch(t -> POSTS.stream().anyMatch(t::contains)));
        }
        AppRun.show(topic, "c6-topic-2");

        topic.findViewById(com.peldavio.fabs.R.id.iv_share).performClick(); // WeChat is not installed: nothing is shared
        AppRun.idle(1000);
        assertTrue(ShadowToast.getTextOfLatestToast() == null || !ShadowToast.getTextOfLatestToast().contains("分享成功"));
        assertTrue(!topic.isFinishing() && shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() == null);
    }

    @Test
    public void aGuestOpensAllTopicsFromTheFabsTopicCardAndATopicFromThere() throws Exception {
        Activity main = AppRun.startMain();
        homeTab(main, "Fabs");
        RecyclerView fabs = main.findViewById(com.peldavio.fabs.R.id.recycler_view_designer);
        int[] cards = {com.peldavio.fabs.R.id.all_talk1, com.peldavio.fabs.R.id.all_talk2, com.peldavio.fabs.R.id.all_talk3,
                com.peldavio.fabs.R.id.all_talk4, com.peldavio.fabs.R.id.all_talk5, com.peldavio.fabs.R.id.all_talk6};
        View card = null;
        for (int i = 0; i < 50 && card == null; i++) { // the grid's topic card, among its posts
            for (int id : cards) if (card == null) card = shown(fabs, id);
            if (card == null) AppRun.idle(200);
        }
        AppRun.show(main, "c14-fabs-topic-card");
        assertTrue("no topic card", card != null);
        assertTrue(AppRun.texts(card).toString(), AppRun.texts(card).containsAll(List.of("#今日穿搭", "#设计师手记"))); // the backend's topics
        card.performClick();
        AppRun.idle(1500);
        Activity all = AppRun.next();
        RecyclerView topics = all.findViewById(com.peldavio.fabs.R.id.recycler_view);
        AppRun.until(() -> topics.getAdapter().getItemCount() >= 2);
        List<String> texts = AppRun.show(all, "c14-all-topics");
        assertTrue(texts.toString(), texts.containsAll(List.of("全部话题", "#今日穿搭", "#设计师手记")));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> POSTS.stream().anyMatch(t::contains))); // each topic's latest posts

        topics.findViewHolderForAdapterPosition(1).itemView.findViewById(com.peldavio.fabs.R.id.rl_top).performClick(); // 设计师手记
        AppRun.idle(1500);
        Activity topic = AppRun.next();
        AppRun.until(() -> AppRun.texts(topic.getWindow().getDecorView()).contains("#设计师手记"));
        texts = AppRun.show(topic, "c14-topic");
        assertTrue(texts.toString(), texts.contains("#设计师手记"));
    }

    @Test
    public void aLoggedInUserFollowsADesignerFromTheDesignersHome() throws Exception {
        Activity main = AppRun.login("13923000002");
        homeTab(main, "设计师");
        RecyclerView designers = (RecyclerView) AppRun.withText(main.getWindow().getDecorView(), "合作设计师").getParent().getParent().getParent();
        scrollTo(designers, designers.getAdapter().getItemCount() - 1);
        View dynamic = null;
        for (int i = 0; i < designers.getChildCount() && dynamic == null; i++) {
            dynamic = designers.getChildAt(i).findViewById(com.peldavio.designer.R.id.designer_follow_btn);
        }
        AppRun.show(main, "c4-designer-dynamic");
        AppRun.drawn(shown(designers, com.peldavio.designer.R.id.designer_comment).findViewById(com.peldavio.designer.R.id.iv_commend_entrance), 24); // the dynamic's comment entry shows its mark
        dynamic.performClick();
        AppRun.idle(1500);
        List<String> texts = AppRun.show(main, "c4-followed");
        assertTrue(texts.toString(), texts.contains("已关注") || texts.contains("互相关注"));
    }

    /** The phone's gallery (MediaStore's pictures): the pictures that the user has taken, as files. */
    public static class Gallery extends ContentProvider {
        static final List<File> PICTURES = new CopyOnWriteArrayList<>();
        static final List<int[]> SIZES = new CopyOnWriteArrayList<>();

        /** Takes a picture of width x height in one colour into the gallery. */
        static void take(int width, int height, int color) throws Exception {
            File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "DCIM");
            dir.mkdirs();
            File file = new File(dir, "IMG_" + (PICTURES.size() + 1) + ".png");
            Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            picture.eraseColor(color);
            try (FileOutputStream out = new FileOutputStream(file)) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            PICTURES.add(file);
            SIZES.add(new int[] {width, height});
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor rows = new MatrixCursor(projection);
            if (!uri.getPath().contains("/images/")) return rows;
            for (int i = 0; i < PICTURES.size(); i++) {
                File file = PICTURES.get(i);
                int[] size = SIZES.get(i);
                Object[] row = new Object[projection.length];
                for (int k = 0; k < projection.length; k++) {
                    row[k] = switch (projection[k]) {
                        case MediaStore.MediaColumns._ID -> i + 1;
                        case MediaStore.MediaColumns.DISPLAY_NAME -> file.getName();
                        case MediaStore.MediaColumns.DATA -> file.getPath();
                        case MediaStore.MediaColumns.DATE_MODIFIED -> file.lastModified() / 1000 + i;
                        case MediaStore.MediaColumns.WIDTH -> size[0];
                        case MediaStore.MediaColumns.HEIGHT -> size[1];
                        case MediaStore.MediaColumns.SIZE -> file.length();
                        case MediaStore.MediaColumns.MIME_TYPE -> "image/png";
                        default -> 0;
                    };
                }
                rows.addRow(row);
            }
            return rows;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(PICTURES.get((int) ContentUris.parseId(uri) - 1), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /** The gallery with one picture of width x height in one colour, which the album lists. */
    static void galleryWith(int width, int height, int color) throws Exception {
        Gallery.PICTURES.clear();
        Gallery.SIZES.clear();
        Gallery.take(width, height, color);
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
    }

    /**
     * The album that the app opened for host: the user allows it and picks the gallery's picture,
     * which goes back to host as the system hands it. Returns uCrop's crop screen that the app
     * opens with it, once the picture is on it.
     */
    static Activity cropTheGalleryPicture(Activity host) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        Activity album = AppRun.next();
        AppRun.idle(1500);
        RecyclerView grid = findList(album.getWindow().getDecorView());
        AppRun.until(() -> grid.getChildCount() > 0);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick(); // one picture to pick: taken at once
        AppRun.idle(300);
        shadowOf(host).receiveResult(new Intent(host, com.peldavio.easyphotos.ui.EasyPhotosActivity.class),
                shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
        AppRun.idle(500);
        Activity crop = AppRun.next();
        AppRun.until(() -> crop.findViewById(com.yalantis.ucrop.R.id.menu_crop) != null); // done shows once the picture is loaded, off the main thread
        AppRun.idle(500);
        return crop;
    }

    /** Taps the crop screen's done (else its close) and hands its result back to host as the system does. */
    static void endTheCrop(Activity host, Activity crop, boolean done) throws Exception {
        ViewGroup bar = crop.findViewById(com.yalantis.ucrop.R.id.toolbar);
        View tap = bar.findViewById(com.yalantis.ucrop.R.id.menu_crop);
        for (int i = 0; !done && i < bar.getChildCount(); i++) if (bar.getChildAt(i) instanceof android.widget.ImageButton close) tap = close; // the bar's close
        assertTrue(tap.isShown() && tap.isEnabled());
        tap.performClick();
        AppRun.until(crop::isFinishing); // the crop is saved off the main thread
        shadowOf(host).receiveResult(new Intent(host, com.yalantis.ucrop.UCropActivity.class), shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        AppRun.idle(1500);
    }

    /** The colour at the middle of view as it draws. */
    static int middle(View view) {
        Bitmap drawn = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(drawn));
        return drawn.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    /** Whether two colours are the same but for a picture's compression. */
    static boolean near(int a, int b) {
        return Math.abs(Color.red(a) - Color.red(b)) + Math.abs(Color.green(a) - Color.green(b)) + Math.abs(Color.blue(a) - Color.blue(b)) < 30;
    }

    /** The system's job scheduler, which keeps the work that the app enqueued so that the test can run it as the system does. */
    @Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
    public static class JobSystem extends ShadowJobScheduler.ShadowJobSchedulerImpl {
        static final List<Intent> WORK = new CopyOnWriteArrayList<>();

        @Implementation
        @Override
        public int enqueue(JobInfo job, JobWorkItem work) {
            WORK.add(work.getIntent());
            return super.enqueue(job, work);
        }

        /** Runs the work enqueued so far in the services it names, as the system does. */
        static void runWork() throws Exception {
            for (Intent work : WORK) {
                WORK.remove(work);
                Object service = Robolectric.buildService(Class.forName(work.getComponent().getClassName()).asSubclass(android.app.Service.class), work)
                        .create().get();
                ((com.peldavio.oss.UploadJobIntentService) service).onHandleWork(work);
            }
        }
    }

    /** The first list under root. */
    static RecyclerView findList(View root) {
        if (root instanceof RecyclerView list) return list;
        if (root instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) {
                RecyclerView found = findList(g.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the view that shows text: its parent, which takes the tap. */
    private static void tapText(Activity activity, String text) {
        ((View) AppRun.withText(activity.getWindow().getDecorView(), text).getParent()).performClick();
    }

    @Test
    @Config(shadows = JobSystem.class)
    public void aLoggedInUserPublishesAPostWithTwoPhotosFromTheFabsTab() throws Exception {
        Gallery.PICTURES.clear();
        Gallery.SIZES.clear();
        Gallery.take(600, 800, Color.rgb(200, 120, 90));
        Gallery.take(800, 600, Color.rgb(60, 90, 160));
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        Activity main = AppRun.login("13923000003");
        homeTab(main, "Fabs");
        main.findViewById(com.peldavio.fabs.R.id.iv_publish).performClick();
        AppRun.idle(1500);
        Activity add = AppRun.next();
        AppRun.show(add, "c5-publish-empty");

        tapText(add, "发布"); // no photo yet
        AppRun.idle(1000);
        assertEquals("请至少选择一张图片", ShadowToast.getTextOfLatestToast());

        RecyclerView photos = add.findViewById(com.peldavio.fabs.R.id.recycler_view);
        photos.findViewHolderForAdapterPosition(0).itemView.findViewById(com.peldavio.fabs.R.id.iv_album).performClick(); // the add tile
        AppRun.idle(500);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES"); // the user allows the album
        Activity album = AppRun.next();
        AppRun.idle(1500);
        RecyclerView grid = findList(album.getWindow().getDecorView());
        grid.findViewHolderForAdapterPosition(1).itemView.performClick(); // the camera tile first, then the pictures
        AppRun.idle(300);
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        AppRun.idle(300);
        AppRun.show(album, "c5-album");
        AppRun.withText(album.getWindow().getDecorView(), "完成(2/9)").performClick();
        AppRun.idle(300);
        shadowOf(add).receiveResult(new Intent(add, com.peldavio.easyphotos.ui.EasyPhotosActivity.class),
                shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
        AppRun.idle(1000);
        ((TextView) add.findViewById(com.peldavio.fabs.R.id.et_content)).setText("周末去看展，穿了新买的亚麻衬衫");
        AppRun.idle(300);
        AppRun.show(add, "c5-publish-filled");
        assertEquals(3, photos.getAdapter().getItemCount()); // two photos and the add tile

        tapText(add, "发布");
        AppRun.idle(3000);
        assertTrue(add.isFinishing());
        JobSystem.runWork(); // the upload service: the photos to their signed addresses, then the post
        AppRun.idle(2000);
        for (int i = 0; i < 60 && !com.peldavio.oss.UploadPublishHelper.getInstance().getTaskingList().isEmpty(); i++) AppRun.idle(500); // done on the uploader's threads

        main.finish(); // the Fabs tab keeps its pages on a pull; a new start lists the new post first
        AppRun.launch();
        main = AppRun.nextWithin(10_000);
        homeTab(main, "Fabs");
        RecyclerView fabs = main.findViewById(com.peldavio.fabs.R.id.recycler_view_designer);
        fabs.findViewHolderForAdapterPosition(0).itemView.findViewById(com.peldavio.fabs.R.id.iv_left_big).performClick();
        AppRun.idle(1500);
        Activity post = AppRun.next();
        List<String> texts = AppRun.show(post, "c5-published");
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("周末去看展，穿了新买的亚麻衬衫")));
    }

    /**
     * A second start from the launcher: the splash shows the backend's ad (which names an event);
     * a tap on it opens the home and, over it, what the ad names. Returns that page.
     */
    private static Activity openTheSplashAd(Activity main) throws Exception {
        main.finish();
        Activity splash = AppRun.launch();
        AppRun.idle(1500);
        AppRun.show(splash, "c7-splash-ad");
        splash.findViewById(com.peldavio.fabrique.R.id.view_jump).performClick();
        AppRun.idle(1000);
        AppRun.next(); // the home
        AppRun.idle(1500);
        Activity page = AppRun.next();
        AppRun.idle(1500);
        return page;
    }

    /** The row of the event's page (its components) that shows the view id. */
    private static View eventRow(Activity event, int id) throws Exception {
        RecyclerView rows = event.findViewById(com.peldavio.event.R.id.recyclerview);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            scrollTo(rows, i);
            RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(i);
            if (holder != null && holder.itemView.findViewById(id) != null) return holder.itemView;
        }
        throw new AssertionError("no row shows " + event.getResources().getResourceEntryName(id));
    }

    /**
     * Lets ms pass while the display draws view's frames (every 100 ms), as a screen does: a
     * ViewPager moves its pages on each frame that draws it.
     */
    private static void watch(View view, long ms) throws Exception {
        Canvas frame = new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
        for (long passed = 0; passed < ms; passed += 100) {
            AppRun.idle(100);
            view.draw(frame);
        }
    }

    @Test
    public void aLoggedInUserOpensTheEventOfTheSplashAdAndDrawsTheLottery() throws Exception {
        Activity event = openTheSplashAd(AppRun.login("13923000007"));
        List<String> texts = AppRun.show(event, "c7-event");
        assertTrue(texts.toString(), texts.contains("设计师好礼抽奖")); // the event that the ad names, in its title
        View lottery = eventRow(event, com.peldavio.event.R.id.pager);
        AppRun.show(event, "c7-lottery");
        TextView left = lottery.findViewById(com.peldavio.event.R.id.tv_lottery_num);
        assertTrue(left.getText().toString(), left.getText().toString().contains("1")); // one free draw a day

        View cover = lottery.findViewById(com.peldavio.event.R.id.fl_parent); // shown over the card once a draw starts
        for (int tries = 0; tries < 3 && !cover.isShown(); tries++) { // a tap while the prizes move on their own is not taken
            watch(lottery, 600);
            lottery.findViewById(com.peldavio.event.R.id.btn_lottery).performClick();
        }
        watch(lottery, 7000); // the prizes turn to the one drawn
        texts = AppRun.show(event, "c7-drawn");
        TextView prize = lottery.findViewById(com.peldavio.event.R.id.tv_prize_name);
        String drawn = prize.getText().toString();
        assertTrue(texts.toString(), drawn.equals("很遗憾，本次未中奖")
                || List.of("20元无门槛券", "50积分", "真丝方巾一条").stream().anyMatch(a -> drawn.startsWith("恭喜获得 " + a))); // the backend's prizes
        assertEquals("再抽一次", ((TextView) lottery.findViewById(com.peldavio.event.R.id.btn_lottery)).getText().toString());
        assertTrue(left.getText().toString(), left.getText().toString().contains("0"));

        ShadowToast.reset();
        lottery.findViewById(com.peldavio.event.R.id.btn_lottery).performClick(); // no draw left
        AppRun.idle(1500);
        assertEquals("抽奖机会已用完", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aGuestOpensTheConversationsWithDesignersFromTheDesignersHome() throws Exception {
        Activity main = AppRun.startMain();
        homeTab(main, "设计师");
        RecyclerView designers = (RecyclerView) AppRun.withText(main.getWindow().getDecorView(), "合作设计师").getParent().getParent().getParent();
        View row = null;
        for (int i = 0; i < designers.getAdapter().getItemCount() && row == null; i++) {
            scrollTo(designers, i);
            View item = designers.findViewHolderForAdapterPosition(i).itemView;
            if (item.findViewById(com.peldavio.designer.R.id.tv_title) instanceof TextView title && "对话设计师".contentEquals(title.getText())) row = item;
        }
        assertTrue("no conversations row", row != null);
        RecyclerView talks = row.findViewById(com.peldavio.designer.R.id.recycler_view);
        assertTrue(talks.getAdapter().getItemCount() > 2); // the designers' words, then the tile that opens them all
        scrollTo(talks, talks.getAdapter().getItemCount() - 1);
        AppRun.show(main, "c8-conversations-row");
        talks.findViewHolderForAdapterPosition(talks.getAdapter().getItemCount() - 1).itemView.performClick();
        AppRun.idle(2000);
        Activity conversations = AppRun.next();
        List<String> texts = AppRun.show(conversations, "c8-conversations");
        assertTrue(texts.toString(), texts.contains("对话设计师"));
        assertTrue(texts.toString(), conversations.findViewById(com.peldavio.designer.R.id.recycler_view) instanceof RecyclerView list && list.getAdapter().getItemCount() > 1);
        assertTrue(texts.toString(), texts.contains("MUYAN 慕言")); // each row's designer, under the words
        AppRun.drawn(conversations.findViewById(com.peldavio.designer.R.id.list_item_btn), 40); // the first video's play button
    }

    @Test
    public void aLoggedInUserExchangesPointsForDrawsOfTheEvent() throws Exception {
        Activity event = openTheSplashAd(AppRun.login("13923000008"));
        RecyclerView rows = event.findViewById(com.peldavio.event.R.id.recyclerview);
        scrollTo(rows, rows.getAdapter().getItemCount() - 1);
        AppRun.withText(rows, "用积分换抽奖机会").performClick(); // the event's exchange row
        AppRun.idle(1500);
        Activity dialog = AppRun.next();
        List<String> texts = AppRun.show(dialog, "c9-exchange");
        assertTrue(texts.toString(), texts.contains("50积分/次"));
        android.graphics.Rect bar = new android.graphics.Rect(), word = new android.graphics.Rect();
        dialog.findViewById(com.peldavio.event.R.id.tv_enter).getGlobalVisibleRect(bar);
        AppRun.withText(dialog.getWindow().getDecorView(), "兑换").getGlobalVisibleRect(word);
        assertTrue(bar + " " + word, !word.isEmpty() && bar.contains(word)); // the exchange bar reads the backend's 兑换 (tv_exchange over tv_enter)
        android.widget.EditText count = dialog.findViewById(com.peldavio.event.R.id.et_num);

        count.setText("3"); // 150 points: a new user has 100
        dialog.findViewById(com.peldavio.event.R.id.tv_enter).performClick();
        AppRun.idle(500);
        assertEquals("积分不足", ShadowToast.getTextOfLatestToast());

        count.setText("2");
        AppRun.idle(600);
        dialog.findViewById(com.peldavio.event.R.id.tv_enter).performClick();
        AppRun.idle(500);
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(AppRun.texts(confirm.getWindow().getDecorView()).toString(), AppRun.texts(confirm.getWindow().getDecorView()).contains("将消耗100积分兑换2次抽奖机会"));
        confirm.findViewById(com.peldavio.account.R.id.tv_ui_confirm).performClick();
        AppRun.idle(2000);
        assertEquals("兑换成功，获得2次抽奖机会", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isFinishing());
        TextView left = eventRow(event, com.peldavio.event.R.id.tv_lottery_num).findViewById(com.peldavio.event.R.id.tv_lottery_num);
        AppRun.show(event, "c9-exchanged");
        assertTrue(left.getText().toString(), left.getText().toString().contains("3")); // the free draw and the two bought
    }

    /** A designer's like on a user's post is among the user's interactive messages; it opens the posts that the designer liked. */
    @Test
    public void aDesignersLikeOpensThePostsThatTheDesignerLiked() throws Exception {
        Activity main = AppRun.login("13800000000"); // 衣橱里的猫, whose post LINSHAN 林杉 liked
        main.findViewById(com.peldavio.oss.R.id.cl_message).performClick();
        AppRun.idle(2000);
        main.findViewById(com.peldavio.message.R.id.action_msg_view).findViewById(com.peldavio.message.R.id.item_layout).performClick();
        AppRun.idle(1500);
        Activity list = AppRun.next();
        String like = "LINSHAN 林杉 赞了你的「第一次买设计师的衣服」";
        List<String> texts = AppRun.shown(list, "c18-interactive-messages", like);
        assertTrue(texts.toString(), texts.contains(like));
        View row = AppRun.withText(list.getWindow().getDecorView(), like);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        tap(row);
        Activity liked = AppRun.next();
        texts = AppRun.shown(liked, "c18-designer-liked", "尺码很准，面料舒服。");
        assertTrue(texts.toString(), liked instanceof com.peldavio.fabs.activity.DesignerLikeFabsListActivity && texts.contains("尺码很准，面料舒服。"));
    }

    @Test
    public void aLikeOnAPostIsShownToItsAuthorAmongTheInteractiveMessages() throws Exception {
        Activity main = AppRun.login("13923000010");
        Activity post = firstPost(main);
        RecyclerView posts = post.findViewById(com.peldavio.fabs.R.id.recycler_view);
        View theirs = null;
        for (int i = 0; i < posts.getAdapter().getItemCount() && theirs == null; i++) {
            scrollTo(posts, i);
            View item = posts.findViewHolderForAdapterPosition(i).itemView;
            if (AppRun.texts(item).stream().anyMatch(t -> t.contains("尺码很准，面料舒服。"))) theirs = item; // the post of another user (衣橱里的猫)
        }
        assertTrue("no post of 衣橱里的猫", theirs != null);
        View like = theirs.findViewById(com.peldavio.view.R.id.icon_liked);
        TextView likes = theirs.findViewById(com.peldavio.view.R.id.liked_num_text);
        int before = likes.isShown() ? Integer.parseInt(likes.getText().toString()) : 0;
        like.performClick();
        AppRun.idle(1500);
        AppRun.show(post, "c10-liked");
        assertEquals(String.valueOf(before + 1), likes.getText().toString());

        post.finish(); // back on the home: the liker logs out (account safety) and the post's author logs in
        com.peldavio.account.dispatch.DeepLinkDispatcher.INSTANCE.dispatchUri(main, Uri.parse("fabrique:///setting/accountSafe"));
        AppRun.idle(1000);
        Activity safe = AppRun.next();
        AppRun.idle(1500);
        safe.findViewById(com.peldavio.account.R.id.tv_login_out).performClick();
        AppRun.idle(500);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.peldavio.account.R.id.tv_ui_confirm).performClick();
        AppRun.idle(1500);
        main = AppRun.next(); // logging out opens the home anew
        account.login.OneKeyLoginHelper.Companion.startLogin(main);
        AppRun.idle(500);
        Activity login = AppRun.next();
        ((TextView) login.findViewById(com.peldavio.account.R.id.et_phone_num)).setText("13800000000");
        login.findViewById(com.peldavio.account.R.id.rl_code).performClick();
        AppRun.idle(1000);
        ((TextView) login.findViewById(com.peldavio.account.R.id.et_code)).setText(AppRun.smsCode("13800000000", "login"));
        login.findViewById(com.peldavio.account.R.id.fl_cb_btn).performClick();
        login.findViewById(com.peldavio.account.R.id.btn_login).performClick();
        for (int i = 0; i < 20 && !login.isFinishing(); i++) AppRun.idle(500);
        assertTrue(com.peldavio.common.bean.login.LoginInfo.getInstance().isLogin() && login.isFinishing());
        AppRun.idle(1000);
        // a new author is asked the dress questionnaire; one who is not goes back to the home
        Activity top = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null ? AppRun.next() : main;
        if (top instanceof com.peldavio.account.login.ui.QuestionnaireActivity) { // the author has not answered the dress questionnaire
            top.findViewById(com.peldavio.account.R.id.tv_jump_bottom).performClick();
            AppRun.idle(3000);
        }
        main.finish(); // the author opens the app again: the home comes up logged in
        AppRun.launch();
        main = AppRun.nextWithin(10_000);
        AppRun.idle(1000);
        main.findViewById(com.peldavio.oss.R.id.cl_message).performClick();
        AppRun.idle(2000);
        View interactive = main.findViewById(com.peldavio.message.R.id.action_msg_view);
        List<String> texts = AppRun.show(main, "c10-author-messages");
        assertTrue(texts.toString(), AppRun.texts(interactive).contains("用户0010 赞了你的「第一次买设计师的衣服」"));
        interactive.findViewById(com.peldavio.message.R.id.item_layout).performClick();
        AppRun.idle(1500);
        Activity list = AppRun.next();
        AppRun.idle(1000);
        texts = AppRun.show(list, "c10-interactive-messages");
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("用户0010 赞了你的「第一次买设计师的衣服」")));
        View row = AppRun.withText(list.getWindow().getDecorView(), "用户0010 赞了你的「第一次买设计师的衣服」");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        View avatar = row.findViewById(com.peldavio.message.R.id.iv_avatar); // the liker's avatar, from the backend
        assertTrue(avatar.isShown() && avatar.getWidth() > 0);
        avatar.performClick(); // the liker's page
        AppRun.idle(1500);
        Activity liker = AppRun.next();
        assertEquals(com.peldavio.user.page.ui.UserPageActivity.class, liker.getClass());
        texts = AppRun.shown(liker, "c10-liker-page", "用户0010");
        assertTrue(texts.toString(), texts.contains("用户0010"));
        View back = liker.findViewById(com.peldavio.user.R.id.btn_back);
        AppRun.drawn(back, 44);
        back.performClick();
        assertTrue(liker.isFinishing());
    }

    @Test
    public void aLoggedInUserOpensTheirInviteQrCodeAndPosterFromTheEvent() throws Exception {
        Activity event = openTheSplashAd(AppRun.login("13923000011"));
        View invite = eventRow(event, com.peldavio.event.R.id.ll_share_qrcode);
        AppRun.show(event, "c11-invite");
        assertTrue(AppRun.texts(invite).toString(), AppRun.texts(invite).contains("用户0011"));

        invite.findViewById(com.peldavio.event.R.id.ll_share_qrcode).performClick(); // a new user keeps the default nickname: the app first offers to change it
        AppRun.idle(1000);
        assertTrue(((androidx.fragment.app.FragmentActivity) event).getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof com.peldavio.event.detail.dialog.InviteChangeInfoDialog));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null);
        invite.findViewById(com.peldavio.event.R.id.ll_share_qrcode).performClick(); // asked once: now the QR code
        AppRun.idle(1500);
        Activity qr = AppRun.next();
        AppRun.idle(1000);
        List<String> texts = AppRun.show(qr, "c11-qrcode");
        assertTrue(texts.toString(), texts.contains("用户0011") && texts.stream().anyMatch(t -> t.startsWith("扫码参加「设计师好礼抽奖」，邀请码 ")));
        qr.finish();

        AppRun.idle(600);
        invite.findViewById(com.peldavio.event.R.id.ll_share_poster).performClick();
        AppRun.idle(1500);
        Activity poster = AppRun.next();
        AppRun.idle(1500);
        texts = AppRun.show(poster, "c11-poster");
        assertTrue(texts.toString(), texts.contains("用户0011") && texts.contains("扫码和我一起参加「设计师好礼抽奖」"));
        poster.findViewById(com.peldavio.event.R.id.tv_download).performClick();
        AppRun.idle(1000);
        assertEquals("图片已保存到相册", ShadowToast.getTextOfLatestToast());
    }

    /** The lottery event's invitation row opens the user's invitation record: none yet, said in a word. */
    @Test
    public void aLoggedInUserOpensTheirInvitationRecordFromTheEvent() throws Exception {
        Activity event = openTheSplashAd(AppRun.login("13923004601"));
        View invite = eventRow(event, com.peldavio.event.R.id.ll_invite_record);
        AppRun.show(event, "c17-invite-record-row");
        assertTrue(AppRun.texts(invite).toString(), AppRun.texts(invite).containsAll(List.of("邀请好友", "邀请记录")));
        tap(invite.findViewById(com.peldavio.event.R.id.ll_invite_record));
        Activity record = AppRun.next();
        List<String> texts = AppRun.shown(record, "c17-invite-record", "还没有邀请记录");
        assertTrue(texts.toString(), record instanceof com.peldavio.event.detail.activity.LotteryInviteActivity && texts.contains("还没有邀请记录"));
    }

    /** The event's offer to change the invite info: its avatar is a picture from the album, cropped on uCrop's screen. */
    @Test
    public void aLoggedInUserCropsTheirInviteAvatarFromTheAlbum() throws Exception {
        int red = Color.rgb(200, 60, 40);
        galleryWith(800, 600, red);
        Activity event = openTheSplashAd(AppRun.login("13923000034"));
        eventRow(event, com.peldavio.event.R.id.ll_share_qrcode).findViewById(com.peldavio.event.R.id.ll_share_qrcode).performClick(); // a new user's default nickname: the offer
        AppRun.idle(1000);
        com.peldavio.event.detail.dialog.InviteChangeInfoDialog offer = (com.peldavio.event.detail.dialog.InviteChangeInfoDialog)
                ((androidx.fragment.app.FragmentActivity) event).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.peldavio.event.detail.dialog.InviteChangeInfoDialog).findFirst().orElseThrow();
        View portrait = offer.binding.portraitIcon;
        portrait.performClick();
        AppRun.idle(500);
        AppRun.withText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择").performClick();
        AppRun.idle(500);
        Activity crop = cropTheGalleryPicture(event);
        AppRun.show(crop, "c13-invite-crop");
        endTheCrop(event, crop, true);
        AppRun.until(() -> near(middle(portrait), red)); // uploaded, and loaded from the backend's address
        AppRun.show(offer.getDialog().getWindow().getDecorView(), "c13-invite-avatar");
        assertTrue(Integer.toHexString(middle(portrait)), near(middle(portrait), red));
        assertTrue(com.peldavio.common.bean.login.LoginInfo.getInstance().getAvatar().startsWith("http://127.0.0.1:8080/img/avatar_"));
    }

    @Test
    public void aLoggedInUserVotesInTheEventThatTheEventRouteOpens() throws Exception {
        Activity main = AppRun.login("13923000012");
        app.router.Router.route("/activity/InstantLotteryActivity").withString("event_id", "e5002").navigate(main); // the route that the home's jump to an event takes
        AppRun.idle(500);
        Activity event = AppRun.next();
        AppRun.idle(1500);
        View vote = eventRow(event, com.peldavio.event.R.id.tv_vote);
        List<String> texts = AppRun.show(event, "c12-vote");
        assertTrue(texts.toString(), texts.containsAll(List.of("你最喜欢的颜色", "米色", "灰色", "黑色")));
        TextView send = vote.findViewById(com.peldavio.event.R.id.tv_vote);
        assertEquals("投票", send.getText().toString());

        send.performClick(); // nothing chosen
        AppRun.idle(600);
        assertEquals("请先投票", ShadowToast.getTextOfLatestToast());

        RecyclerView options = vote.findViewById(com.peldavio.event.R.id.rv);
        options.findViewHolderForAdapterPosition(1).itemView.findViewById(com.peldavio.event.R.id.iv).performClick(); // 灰色
        AppRun.idle(600);
        send.performClick();
        AppRun.idle(2000);
        assertEquals("投票成功", ShadowToast.getTextOfLatestToast());
        vote = eventRow(event, com.peldavio.event.R.id.tv_vote); // the page again, from the backend
        AppRun.show(event, "c12-voted");
        assertEquals("已投票", ((TextView) vote.findViewById(com.peldavio.event.R.id.tv_vote)).getText().toString());
    }

    @Test
    public void anInteractiveMessageWhoseParametersAreNotJsonIsTappedWithoutACrash() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        RecyclerView.ViewHolder row = new message.adapter.InteractiveNotifyAdapter(context).onCreateViewHolder(new android.widget.FrameLayout(context), 0);
        com.peldavio.common.bean.msg.MsgDetailBean bean = new com.peldavio.common.bean.msg.MsgDetailBean();
        bean.setMsgType(1);
        bean.setMsgParam("contId=c1");
        new com.peldavio.common.view.TrackingClickListener(3, bean, row).onClick(row.itemView);
        AppRun.idle(500);
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aDottedLineMadeShorterDrawsOnlyItsNewLength() throws Exception {
        com.peldavio.common.view.VerticalDottedLine line = new com.peldavio.common.view.VerticalDottedLine(RuntimeEnvironment.getApplication());
        line.layout(0, 0, 20, 200);
        line.draw(new Canvas(Bitmap.createBitmap(20, 200, Bitmap.Config.ARGB_8888)));
        line.setHeight(100);
        Bitmap drawn = Bitmap.createBitmap(20, 200, Bitmap.Config.ARGB_8888);
        line.draw(new Canvas(drawn));
        int above = 0, below = 0;
        for (int y = 0; y < 200; y++) {
            if (Color.alpha(drawn.getPixel(0, y)) == 0) continue;
            if (y < 100) above++;
            else if (y > 102) below++;
        }
        assertTrue(above > 0);
        assertEquals(0, below);
    }

    @Test
    public void aRecycledConversationsRowShowsTheVideosOfItsNewConversation() throws Exception {
        Activity main = AppRun.startMain();
        homeTab(main, "设计师");
        RecyclerView designers = (RecyclerView) AppRun.withText(main.getWindow().getDecorView(), "合作设计师").getParent().getParent().getParent();
        int at = -1;
        for (int i = 0; i < designers.getAdapter().getItemCount() && at < 0; i++) {
            scrollTo(designers, i);
            View item = designers.findViewHolderForAdapterPosition(i).itemView;
            if (item.findViewById(com.peldavio.designer.R.id.tv_title) instanceof TextView title && "对话设计师".contentEquals(title.getText())) at = i;
        }
        assertTrue("no conversations row", at >= 0);
        RecyclerView.ViewHolder row = designers.findViewHolderForAdapterPosition(at);
        com.peldavio.designer.adapter.DesignerHomeAdapter home = (com.peldavio.designer.adapter.DesignerHomeAdapter) designers.getAdapter();
        com.peldavio.common.bean.designer.DesignerHomeModule other = new com.peldavio.common.bean.designer.DesignerHomeModule();
        other.setType(1);
        com.peldavio.common.bean.designer.HorizontalVideo talk = new com.peldavio.common.bean.designer.HorizontalVideo();
        talk.setName("另一位设计师");
        other.getConversation().getImgVideoList().add(talk);
        home.getModules().set(at, other); // the list comes again with another conversation in that place
        home.notifyDataSetChanged();
        AppRun.idle(500);
        assertTrue(row == designers.findViewHolderForAdapterPosition(at)); // the same row, bound anew
        RecyclerView talks = row.itemView.findViewById(com.peldavio.designer.R.id.recycler_view);
        assertEquals(List.of(talk), ((com.peldavio.designer.adapter.VideoAdapter) talks.getAdapter()).getDataList());
    }

    @Test
    public void aVoteOfOneChoiceKeepsASecondPickOut() throws Exception {
        Activity main = AppRun.login("13923000013");
        app.router.Router.route("/activity/InstantLotteryActivity").withString("event_id", "e5002").navigate(main);
        AppRun.idle(500);
        Activity event = AppRun.next();
        AppRun.idle(1500);
        View vote = eventRow(event, com.peldavio.event.R.id.tv_vote);
        RecyclerView options = vote.findViewById(com.peldavio.event.R.id.rv);
        options.findViewHolderForAdapterPosition(0).itemView.findViewById(com.peldavio.event.R.id.iv).performClick(); // 米色
        AppRun.idle(600);
        options.findViewHolderForAdapterPosition(1).itemView.findViewById(com.peldavio.event.R.id.iv).performClick(); // 灰色, one too many
        AppRun.idle(600);
        assertEquals("最多选择1项", ShadowToast.getTextOfLatestToast());
        List<String> texts = AppRun.show(event, "c12-vote-one-choice");
        assertTrue(texts.toString(), texts.contains("还可选择0件"));
    }

    /** The prizes turn on their own; near the end of their long row they start again with the same prizes. */
    @Test
    public void theLotteryPrizesStartAgainNearTheEndOfTheirRow() throws Exception {
        Activity event = openTheSplashAd(AppRun.login("13923000079"));
        androidx.viewpager.widget.ViewPager pager = eventRow(event, com.peldavio.event.R.id.pager).findViewById(com.peldavio.event.R.id.pager);
        int row = ((com.peldavio.event.detail.adapter.LotteryImagePagerAdapter) pager.getAdapter()).getItems().size();
        pager.setCurrentItem(row - 10, false); // where hours of turning lead
        watch(pager, 3500); // the next turn, 3 s on
        assertTrue(pager.getCurrentItem() < row / 2); // started again
        assertEquals(row, ((com.peldavio.event.detail.adapter.LotteryImagePagerAdapter) pager.getAdapter()).getItems().size());
    }

    /** A photo sent to its signed address carries the headers that its upload is given, so a store that signs by them takes it. */
    @Test
    public void aPhotoUploadCarriesItsHeaders() throws Exception {
        com.sun.net.httpserver.HttpServer store = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        store.createContext("/", ex -> { // takes a file only with the signature that it gave
            ex.getRequestBody().readAllBytes();
            ex.sendResponseHeaders("OSS key:sign".equals(ex.getRequestHeaders().getFirst("Authorization")) ? 200 : 403, -1);
            ex.close();
        });
        store.start();
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "upload.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[] {1, 2, 3});
        }
        String[] result = new String[1];
        java.util.concurrent.CountDownLatch done = new java.util.concurrent.CountDownLatch(1);
        com.peldavio.oss.ImageUploader2.uploadImage("http://127.0.0.1:" + store.getAddress().getPort() + "/img/upload.png", photo,
                java.util.Map.of("Authorization", "OSS key:sign"), "image/png", 0, new com.peldavio.oss.ImageUploader2.ProgressListener2() {
                    @Override
                    public void onProgress(int progress, int index) {
                    }

                    @Override
                    public void onSuccess(String message, int index) {
                        result[0] = "uploaded";
                        done.countDown();
                    }

                    @Override
                    public void onFailure(String message, int index) {
                        result[0] = "failed: " + message;
                        done.countDown();
                    }
                });
        done.await(10, java.util.concurrent.TimeUnit.SECONDS);
        store.stop(0);
        assertEquals("uploaded", result[0]);
    }

    /** A campaign of one picture shows its label on the home feed, beside the backend's notices. */
    @Test
    public void aCampaignOfOnePictureShowsItsLabelBesideItsNotices() throws Exception {
        Activity main = AppRun.startMain();
        RecyclerView feed = main.findViewById(com.peldavio.featured.R.id.recycler_view_featured);
        com.peldavio.featured.adapter.FeaturedAdapter adapter = (com.peldavio.featured.adapter.FeaturedAdapter) feed.getAdapter();
        AppRun.until(() -> adapter.getItemCount() > 0 && adapter.getDataList().get(0).getCampaignVo().getNotice().getNoticeInfos().size() > 1); // the backend's notices
        com.peldavio.common.bean.featured.NewFeaturedItemCampaign campaign = adapter.getDataList().get(0).getCampaignVo();
        com.peldavio.common.bean.featured.NewFeaturedItemCampaign only = campaign.getImages().get(0);
        campaign.getImages().retainAll(List.of(only)); // the campaigns come again, one of them
        adapter.notifyItemChanged(0);
        AppRun.idle(500);
        com.peldavio.featured.holder.CampaignVideoHolder row = (com.peldavio.featured.holder.CampaignVideoHolder) feed.findViewHolderForAdapterPosition(0);
        assertEquals(only.getLabel(), row.binding.promptText.getText().toString());
    }

    /** A tap on a banner video whose campaign is missing stops the video without a crash. */
    @Test
    public void aBannerVideoWithoutItsCampaignIsTappedWithoutACrash() throws Exception {
        Activity main = AppRun.startMain();
        RecyclerView feed = main.findViewById(com.peldavio.featured.R.id.recycler_view_featured);
        AppRun.until(() -> feed.findViewHolderForAdapterPosition(0) instanceof com.peldavio.featured.holder.CampaignVideoHolder);
        com.peldavio.featured.holder.CampaignVideoHolder row = (com.peldavio.featured.holder.CampaignVideoHolder) feed.findViewHolderForAdapterPosition(0);
        com.peldavio.featured.holder.FeaturedBannerPagerHolder page = (com.peldavio.featured.holder.FeaturedBannerPagerHolder) row.bannerAdapter.onCreateHolder(row.binding.banner, 0);
        page.getBinding().ivImg.setVisibility(View.GONE); // the video plays over its cover
        new com.peldavio.featured.holder.CampaignVideoListener(page, row, null, page.getBinding().videoView).onClickBlank(null);
        AppRun.idle(500);
        assertEquals(View.VISIBLE, page.getBinding().ivImg.getVisibility());
    }

    /** The app's network listeners of type whose fragment (fragmentOf) has lost its view: their screen ended. */
    private static <T> long deadNetListeners(Class<T> type, java.util.function.Function<T, androidx.fragment.app.Fragment> fragmentOf) {
        return com.peldavio.net.receiver.NetStateReceiver.listeners.stream().filter(type::isInstance).map(type::cast)
                .filter(l -> fragmentOf.apply(l).getView() == null).count();
    }

    /** The home shown anew after the phone turns leaves no network listener on the ended home's Fabs tab. */
    @Test
    public void theHomeTurnedLeavesNoNetworkListenerOnItsEndedFabs() throws Exception {
        Activity main = AppRun.startMain();
        homeTab(main, "Fabs");
        main.recreate(); // the phone turns
        AppRun.idle(2000);
        assertEquals(0, deadNetListeners(com.peldavio.fabs.fragment.FabsNetworkListener.class, l -> l.fragment));
    }

    /** A designer's page shown anew after the phone turns leaves no network listener on the ended page's signs tab. */
    @Test
    public void aDesignerPageTurnedLeavesNoNetworkListenerOnItsEndedSigns() throws Exception {
        Activity main = AppRun.startMain();
        tap(feedRow(main.findViewById(com.peldavio.featured.R.id.recycler_view_featured), 3).findViewById(com.peldavio.featured.R.id.tv_title));
        Activity list = AppRun.next();
        AppRun.until(() -> AppRun.texts(list.getWindow().getDecorView()).contains("LINSHAN 林杉"));
        tap(AppRun.withText(list.getWindow().getDecorView(), "LINSHAN 林杉"));
        Activity designer = AppRun.next();
        AppRun.idle(1500);
        designer.recreate(); // the phone turns
        AppRun.idle(2000);
        assertEquals(0, deadNetListeners(com.peldavio.designer.fragment.DesignerSignNetworkListener.class, com.peldavio.designer.fragment.DesignerSignNetworkListener::getFragment));
    }

    /** The designers' cooperation row, bound anew, swipes its cards with one touch helper, not one more per bind. */
    @Test
    public void aCooperationRowBoundAnewKeepsOneSwipeHelper() throws Exception {
        Activity main = AppRun.startMain();
        homeTab(main, "设计师");
        View title = AppRun.withText(main.getWindow().getDecorView(), "合作设计师"); // the cooperation row's title
        RecyclerView designers = (RecyclerView) title.getParent().getParent().getParent();
        com.peldavio.designer.holder.ListViewHolder row = (com.peldavio.designer.holder.ListViewHolder) designers.findContainingViewHolder(title);
        RecyclerView cards = (RecyclerView) row.getBinding().rcvWrapper;
        int helpers = cards.getItemDecorationCount(); // a touch helper draws as a decoration of the cards
        designers.getAdapter().notifyDataSetChanged(); // as the designers' videos do
        AppRun.idle(500);
        assertTrue(row == designers.findViewHolderForAdapterPosition(row.getBindingAdapterPosition())); // the same row, bound anew
        assertEquals(helpers, cards.getItemDecorationCount());
    }

    /**
     * A draw that the backend answers with a prize the page doesn't show (the event's prizes
     * changed since it loaded) tells the user to look in the records, and leaves the lottery free
     * for the next draw.
     */
    @Test
    public void aDrawOfAPrizeThePageDoesNotShowLeavesTheLotteryFree() throws Exception {
        Activity event = openTheSplashAd(AppRun.login("13923000081"));
        View lottery = eventRow(event, com.peldavio.event.R.id.pager);
        RecyclerView rows = event.findViewById(com.peldavio.event.R.id.recyclerview);
        com.peldavio.event.detail.holder.InstantLotteryHolder holder = (com.peldavio.event.detail.holder.InstantLotteryHolder) rows.findContainingViewHolder(lottery);
        androidx.viewpager.widget.ViewPager pager = lottery.findViewById(com.peldavio.event.R.id.pager);
        List<com.peldavio.common.bean.LotteryItemData> prizes = ((com.peldavio.event.detail.adapter.LotteryImagePagerAdapter) pager.getAdapter()).getItems();
        AppRun.until(() -> prizes.get(pager.getCurrentItem() + holder.getMaxCount()).getType() != 4); // the page that the draw stops on holds a prize
        com.peldavio.common.bean.LotteryItemData drawn = new com.peldavio.common.bean.LotteryItemData();
        drawn.setAwardId("a9"); // a prize that the page doesn't show
        drawn.setName("新奖品");
        com.peldavio.common.bean.LotteryItemBean answer = new com.peldavio.common.bean.LotteryItemBean(drawn);
        answer.setCode(2000);
        new com.peldavio.event.detail.holder.InstantLotteryCallback(holder).onResponse(
                app.network.ApiClient.getInstance().create(app.event.api.EventApiService.class).joinLotteryImmediately(app.net.AppHelper.jsonObjectToBody(new org.json.JSONObject())), retrofit2.Response.success(answer));
        watch(lottery, 7000); // the prizes turn and stop
        AppRun.show(event, "c7-drawn-elsewhere");
        TextView button = lottery.findViewById(com.peldavio.event.R.id.btn_lottery);
        assertEquals("再抽一次", button.getText().toString());
        assertTrue(button.isClickable());
    }

    /** The event's invitation row whose subtitle comes null from the backend is shown without a crash. */
    @Test
    public void anInvitationRowWithoutItsSubtitleShows() throws Exception {
        Activity event = openTheSplashAd(AppRun.login("13923000082"));
        RecyclerView rows = event.findViewById(com.peldavio.event.R.id.recyclerview);
        RecyclerView.ViewHolder row = rows.getAdapter().onCreateViewHolder(rows, 20); // the invitation row
        com.peldavio.common.bean.InviteDetail detail = new com.google.gson.Gson().fromJson("{\"title\":\"邀请好友\",\"subTitle\":null}", com.peldavio.common.bean.InviteDetail.class);
        ((com.peldavio.event.detail.holder.ItemInviteDetailHolder) row).bind(detail, "e5003", 0, new com.peldavio.common.bean.InviteInfo());
        assertEquals(View.VISIBLE, row.itemView.findViewById(com.peldavio.event.R.id.tv_no_data).getVisibility());
    }
}
