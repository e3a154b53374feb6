package com.peldavio.fabrique.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peldavio.account.dispatch.DeepLinkDispatcher;
import com.peldavio.common.view.GoodsStatusSwitchButton;
import com.peldavio.fabrique.AppRun;
import com.peldavio.fabrique.main.activity.MainActivity;
import com.peldavio.mall.detail.activity.GoodsDetailActivity;
import com.peldavio.mall.detail.view.GoodsDetailHeaderBannerView;
import com.peldavio.mall.home.fragment.MallFragment;
import com.peldavio.oss.R;
import com.peldavio.search.activity.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/** The mall jobs, run from the app's start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
public class MallJobsTest {

    /** The mall tab shows its channels and lists the goods with their designers and prices. */
    @Test
    public void theMallTabListsTheGoods() throws Exception {
        Activity main = AppRun.startMain();
        mallTab(main);
        List<String> all = AppRun.show(main, "mall-1-tab");
        assertTrue(all.toString(), all.containsAll(List.of("全部", "上装", "下装", "配饰")));
        assertTrue(all.toString(), all.contains("亚麻宽松衬衫") && all.contains("高腰A字半裙") && all.stream().anyMatch(t -> t.startsWith("￥") && t.endsWith("599")));
        assertTrue(mallList(main).getAdapter().getItemCount() >= 6);
        ((com.google.android.material.tabs.TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(2).select(); // the channel 下装
        AppRun.idle(2000);
        List<String> lower = AppRun.shown(main, "mall-2-channel", "直筒羊毛长裤");
        assertTrue(lower.toString(), lower.contains("高腰A字半裙") && lower.contains("直筒羊毛长裤") && !lower.contains("亚麻宽松衬衫"));
    }

    /**
     * A goods card of the mall tab opens the goods' detail; its media pages from the cover video to the pictures, and a picture
     * opens the preview, whose 下载 opens the goods' poster: a guest saves it to the album, then shares it to WeChat Moments.
     */
    @Test
    public void aGoodsCardOpensItsDetail() throws Exception {
        Activity main = AppRun.startMain();
        Activity detail = openGoods(main, "高腰A字半裙"); // a goods with a cover video and three pictures
        List<String> texts = AppRun.show(detail, "mall-3-detail");
        assertTrue(texts.toString(), texts.contains("加入购物车") && texts.contains("立即购买") && texts.contains("高腰A字半裙"));
        AppRun.withText(detail.findViewById(R.id.recycle_view), "查看更多"); // the posts' row ends in its more card
        androidx.viewpager.widget.ViewPager pager = detail.findViewById(R.id.pager);
        View v = pager;
        while (!(v instanceof GoodsDetailHeaderBannerView)) v = (View) v.getParent();
        GoodsDetailHeaderBannerView media = (GoodsDetailHeaderBannerView) v;
        assertTrue(media.getFragments().size() >= 4); // the video, then the pictures
        View button = media.getFragments().get(0).requireView().findViewById(R.id.btn_video); // the video's page: its play button over its picture
        assertTrue(button.isShown() && button.getWidth() > 100 && button.getLeft() > 0 && button.getBottom() < pager.getHeight());
        pager.setCurrentItem(2, false); // the second picture
        AppRun.idle(1500);
        AppRun.show(detail, "mall-3-detail-picture");
        View picture = media.getFragments().get(2).requireView().findViewById(R.id.iv_img);
        assertTrue(picture.isShown() && picture.getWidth() == pager.getWidth() && picture.getHeight() == pager.getHeight()); // the picture fills the page
        assertTrue(pager.getHeight() > pager.getWidth() && pager.getHeight() < detail.getResources().getDisplayMetrics().heightPixels && media.getHeight() >= pager.getHeight()); // shown whole
        Activity preview = opens(picture, com.peldavio.mall.detail.activity.ImageVideoPreviewActivity.class, "2/3");
        assertTrue(AppRun.show(preview, "mall-3-preview").contains("2/3")); // the second of the three pictures
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) preview.findViewById(R.id.view_pager)).getCurrentItem()); // the pictures' page

        Activity sheet = poster(preview);
        List<String> words = AppRun.show(sheet, "mall-3-poster");
        assertTrue(words.toString(), words.containsAll(List.of("保存图片", "微信好友", "朋友圈")) && !words.contains("更多")); // 更多 is for users
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        sheet.findViewById(R.id.ll_wechat_down).performClick(); // the poster to the album
        AppRun.idle(1000);
        assertEquals("图片已保存到相册", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        AccountJobsTest.weChatOnTheDevice(null);
        sheet.findViewById(R.id.ll_wechat_friend_cricle).performClick(); // the poster to WeChat Moments
        AppRun.idle(1000);
        AppRun.toastShows("分享成功");
        assertTrue(sheet.isFinishing());
    }

    /** The goods detail's video module shows its two pictures; its four pictures (below its description) open their preview at the picture tapped. */
    @Test
    public void aGoodsDetailsFourPicturesOpenTheirPreview() throws Exception {
        Activity main = AppRun.startMain();
        Activity detail = openGoods(main, "高腰A字半裙");
        RecyclerView list = detail.findViewById(R.id.recycle_view);
        List<Integer> types = new java.util.ArrayList<>();
        AppRun.until(() -> { // the detail's rows, once loaded
            types.clear();
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) types.add(list.getAdapter().getItemViewType(i));
            return types.contains(411);
        });
        int pair = types.indexOf(404); // the video module's two pictures (module 4)
        ((androidx.recyclerview.widget.LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(pair - 1, 0);
        AppRun.idle(1500);
        View two = list.findViewHolderForAdapterPosition(pair).itemView;
        AppRun.show(detail, "mall-34-detail-video-module");
        for (View p : List.<View>of(two.findViewById(R.id.iv_video1), two.findViewById(R.id.iv_video2))) {
            assertTrue(p.getWidth() == list.getWidth() && p.getHeight() > p.getWidth() && p.getHeight() < detail.getResources().getDisplayMetrics().heightPixels);
        }
        two.findViewById(R.id.iv_video1).performClick(); // its pictures carry no link here: the tap opens nothing
        AppRun.idle(500);
        assertEquals(null, org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        int at = types.indexOf(411); // the four pictures' module
        ((androidx.recyclerview.widget.LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(at - 1, 0); // its title on top
        AppRun.idle(1500);
        View four = list.findViewHolderForAdapterPosition(at).itemView;
        AppRun.show(detail, "mall-34-detail-four-pictures");
        assertTrue(four.findViewById(R.id.image2).getHeight() > 100); // the tiles are drawn
        Activity preview = opens(four.findViewById(R.id.image2), com.peldavio.purchase.activity.PurchaseImageVideoPreviewActivity.class, "2/4");
        pictureShows(preview);
        List<String> texts = AppRun.show(preview, "mall-34-four-pictures-preview");
        assertTrue(texts.toString(), texts.containsAll(List.of("2/4", "保存", "分享")));
        assertTrue(preview.findViewById(R.id.btn_close).isShown() && preview.findViewById(R.id.iv_down).isShown());
        preview.findViewById(R.id.btn_close).performClick(); // back to the detail
        AppRun.idle(1000);
        int one = types.indexOf(403); // the picture beside the description (module 3)
        ((androidx.recyclerview.widget.LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(one - 1, 0);
        AppRun.idle(1500);
        View row = list.findViewHolderForAdapterPosition(one).itemView;
        AppRun.show(detail, "mall-35-detail-picture-and-text");
        assertTrue(row.findViewById(R.id.img).getHeight() > 100 && row.findViewById(R.id.cl_parent).getHeight() > 100); // the picture and the row that takes the tap
        Activity full = opens(row.findViewById(R.id.cl_parent), com.peldavio.mall.detail.activity.ImageFullActivity.class, null);
        pictureShows(full);
        List<String> words = AppRun.show(full, "mall-35-picture-full");
        assertTrue(words.toString(), words.containsAll(List.of("保存", "分享")) && full.findViewById(R.id.btn_close).isShown());
    }

    /**
     * A user's poster of a viewed goods: its 更多 picks more goods, the viewed one picked first from the footprint (each row's
     * mark shows whether it is picked); 确定 opens the poster of the picked goods, whose 保存图片 saves to the album a long
     * picture holding its title, QR code, name and goods.
     */
    @Test
    public void aPostersMoreSharesTheGoodsPickedFromTheFootprint() throws Exception {
        Activity main = AppRun.login(phone());
        Activity detail = openGoods(main, "亚麻宽松衬衫");
        View v = detail.findViewById(R.id.pager);
        while (!(v instanceof GoodsDetailHeaderBannerView)) v = (View) v.getParent();
        View picture = ((GoodsDetailHeaderBannerView) v).getFragments().get(0).requireView().findViewById(R.id.iv_img); // its first picture
        Activity sheet = poster(opens(picture, com.peldavio.mall.detail.activity.ImageVideoPreviewActivity.class, "1/3"));
        assertTrue(AppRun.show(sheet, "mall-29-poster").contains("更多"));
        Activity select = opens(sheet.findViewById(R.id.ll_wechat_more), com.peldavio.comment.activity.SelectMoreGoodsActivity.class, "亚麻宽松衬衫");
        List<String> picked = AppRun.show(select, "mall-30-select-goods");
        assertTrue(picked.toString(), picked.contains("亚麻宽松衬衫") && picked.contains("确定"));
        androidx.viewpager2.widget.ViewPager2 pages = select.findViewById(R.id.vp2);
        for (String name : List.of("购物袋", "浏览记录")) { // a tab shows its page
            View tab = AppRun.withText(select.getWindow().getDecorView(), name);
            while (!(tab instanceof com.google.android.material.tabs.TabLayout.TabView)) tab = (View) tab.getParent();
            tab.performClick();
            AppRun.idle(1000);
            assertEquals(name.equals("购物袋") ? 1 : 0, pages.getCurrentItem());
        }
        AppRun.drawn(select.findViewById(R.id.sku_img), 60); // the goods' picture
        GoodsStatusSwitchButton mark = select.findViewById(R.id.goods_status_sw_btn);
        AppRun.drawn(mark, 16);
        int pickedColor = ((GradientDrawable) mark.getDrawable()).getColor().getDefaultColor();
        assertTrue(mark.isSelected()); // the viewed goods, picked first
        View row = mark;
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick(); // not picked: its mark in another colour
        AppRun.idle(1000);
        assertTrue(!mark.isSelected() && ((GradientDrawable) mark.getDrawable()).getColor().getDefaultColor() != pickedColor);
        row.performClick(); // picked again
        AppRun.idle(1000);
        assertTrue(mark.isSelected() && ((GradientDrawable) mark.getDrawable()).getColor().getDefaultColor() == pickedColor);
        Activity share = opens(select.findViewById(R.id.tv_enter), com.peldavio.comment.activity.MoreGoodsShareActivity.class, "分享了1个单品给你");
        List<String> texts = AppRun.show(share, "mall-31-more-goods-share");
        assertTrue(texts.toString(), texts.contains("亚麻宽松衬衫") && texts.contains("我挑了1件好物") && texts.contains("￥599") && texts.contains("保存图片"));
        AppRun.drawn(share.findViewById(R.id.iv_wechat), 60); // the QR code
        AppRun.drawn(share.findViewById(R.id.sku_img), 60);
        assertTrue(share.findViewById(R.id.tv_user_name).getWidth() > 100 && share.findViewById(R.id.tv_share_num).getWidth() > 100);
        View save = share.findViewById(R.id.tv_enter);
        AppRun.drawn(save, 40);
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        java.io.ByteArrayOutputStream album = new java.io.ByteArrayOutputStream(); // the album's new picture
        org.robolectric.shadows.ShadowContentResolver resolver = org.robolectric.Shadows.shadowOf(share.getContentResolver());
        resolver.setNextDatabaseIdForInserts(0);
        resolver.registerOutputStream(Uri.parse(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), album);
        save.performClick(); // the long picture to the album
        AppRun.toastShows("图片已保存到相册");
        android.graphics.Bitmap saved = android.graphics.BitmapFactory.decodeByteArray(album.toByteArray(), 0, album.size());
        android.view.ViewGroup scroll = share.findViewById(R.id.scroll_view);
        View page = share.getWindow().getDecorView();
        for (View part : List.of(AppRun.withText(page, "我挑了1件好物"), share.findViewById(R.id.iv_wechat), share.findViewById(R.id.tv_user_name), AppRun.withText(page, "亚麻宽松衬衫"))) {
            Rect at = new Rect(0, 0, part.getWidth(), part.getHeight());
            scroll.offsetDescendantRectToMyCoords(part, at); // throws unless the part is in what is saved
            assertTrue(at.bottom <= saved.getHeight());
        }
    }

    /** A keyword searched from the mall tab lists the goods that match it; with six hits or fewer it shows no sort bar. */
    @Test
    public void aKeywordSearchListsTheMatchingGoods() throws Exception {
        Activity search = openSearch(AppRun.startMain());
        AppRun.show(search, "mall-4-search");
        search(search, "衬衫");
        List<String> found = AppRun.shown(search, "mall-5-search-result", "亚麻宽松衬衫");
        assertTrue(found.toString(), found.contains("亚麻宽松衬衫"));
        assertFalse(found.toString(), found.contains("高腰A字半裙") || found.contains("价格"));
    }

    /** A logged-in user picks a size on a goods' detail, adds it to the cart, and finds it on the cart tab, whose 我的足迹 opens the footprint. */
    @Test
    public void aSizePickedOnTheDetailGoesIntoTheCart() throws Exception {
        Activity main = AppRun.login(phone());
        Activity detail = openGoods(main, "亚麻宽松衬衫");
        addToCart(detail, "S", null); // a second row, below the one added next
        addToCart(detail, "M", "mall-6-size");
        AppRun.drawn(detail.findViewById(R.id.iv_shopping_cart_icon), 20); // the detail's cart entry shows its mark and opens the cart
        Activity page = opens(detail.findViewById(R.id.btn_shopping_cart), com.peldavio.mall.shoppingcart.activity.ShoppingCartActivity.class, "尺码 M");
        waitFor(page, "我的足迹"); // 猜你喜欢 under the goods, kept after a pick and its undoing
        for (int pick = 0; pick < 2; pick++) {
            rowSelect(page, "尺码 S").performClick();
            AppRun.idle(2000);
        }
        assertTrue(AppRun.show(page, "mall-7-cart-page-picked").contains("搭配购")); // its card under the goods
        View card = (View) AppRun.withText(page.getWindow().getDecorView(), "搭配购").getParent();
        RecyclerView rows = page.findViewById(R.id.goods_card_rcy_view);
        int under = rows.getChildAdapterPosition(card) + 1;
        View match = ((RecyclerView) card.findViewById(R.id.rv)).getChildAt(0); // its first goods opens its detail
        opens(match, GoodsDetailActivity.class, ((TextView) match.findViewById(R.id.tv_production_name)).getText().toString()).finish();
        AppRun.idle(1000);
        ((androidx.recyclerview.widget.LinearLayoutManager) rows.getLayoutManager()).scrollToPositionWithOffset(under, 0); // 猜你喜欢 under it
        waitFor(page, "我的足迹");
        AppRun.show(page, "mall-7-cart-page-like");
        page.finish();
        List<String> cart = cartTab(main, "尺码 M", "mall-7-cart");
        assertTrue(cart.toString(), cart.contains("亚麻宽松衬衫") && cart.contains("尺码 M") && cart.contains("¥599"));
        waitFor(main, "我的足迹"); // 猜你喜欢, loaded after the cart
        View link = tappable(main.getWindow().getDecorView(), "我的足迹"); // its link, underlined
        assertTrue(link.isShown() && link.isEnabled());
        Activity footprint = opens(link, com.peldavio.mall.footprint.MyFootprintActivity.class, "亚麻宽松衬衫");
        AppRun.show(footprint, "mall-7-footprint");
        footprint.finish();
        AppRun.idle(1000);
        main.findViewById(R.id.tv_goods_number).performClick(); // the count: 2 of the size
        AppRun.idle(1500);
        View count = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppRun.show(count, "mall-7-count");
        tap(count, "2");
        count.findViewById(R.id.tv_confirm).performClick();
        AppRun.idle(2000);
        GoodsStatusSwitchButton box = main.findViewById(R.id.sbtn_goods);
        int unselected = ((GradientDrawable) box.getDrawable()).getColor().getDefaultColor();
        assertFalse(box.isSelected());
        main.findViewById(R.id.fl_goods_select).performClick(); // selected for the order
        AppRun.idle(2000);
        box = main.findViewById(R.id.sbtn_goods);
        assertTrue(box.isSelected() && ((GradientDrawable) box.getDrawable()).getColor().getDefaultColor() != unselected); // its check box shows it
        cart = AppRun.shown(main, "mall-7-cart-selected", "去结算(2)");
        assertTrue(cart.toString(), cart.contains("数量 2") && cart.contains("¥1198") && cart.contains("去结算(2)"));
        GoodsStatusSwitchButton all = main.findViewById(R.id.all_goods_status_btn);
        assertTrue(all.isShown() && !all.isSelected()); // 全选 unticked while a row is not selected
        rowSelect(main, "尺码 S").performClick(); // every row selected: 全选 ticked
        AppRun.idle(2000);
        assertTrue(AppRun.shown(main, "mall-7-cart-all", "去结算(3)").contains("¥1797") && all.isSelected());
        rowSelect(main, "尺码 S").performClick(); // one row unselected again: 全选 unticked
        AppRun.idle(2000);
        assertTrue(AppRun.shown(main, "mall-7-cart-one", "去结算(2)").contains("¥1198") && !all.isSelected());
        main.findViewById(R.id.tv_delete).performClick();
        AppRun.idle(2000);
        AppRun.until(() -> !AppRun.texts(main.getWindow().getDecorView()).contains("尺码 M"));
        cart = AppRun.show(main, "mall-7-cart-deleted");
        assertFalse(cart.toString(), cart.contains("尺码 M"));
    }

    /** A wished goods shows in the wish list and a viewed goods in the footprint, both opened by their deep links. */
    @Test
    public void aWishedGoodsIsInTheWishListAndAViewedOneInTheFootprint() throws Exception {
        Activity main = AppRun.login(phone());
        Activity detail = openGoods(main, "亚麻宽松衬衫");
        detail.findViewById(R.id.btn_mark).performClick();
        AppRun.idle(1500);
        AppRun.show(detail, "mall-8-wished");
        List<String> wished = AppRun.show(openLink(main, "fabrique:///user/wishList", "亚麻宽松衬衫"), "mall-9-wish");
        assertTrue(wished.toString(), wished.contains("亚麻宽松衬衫"));
        Activity footprint = openLink(main, "fabrique:///user/goodsTrack", "亚麻宽松衬衫");
        List<String> seen = AppRun.show(footprint, "mall-10-footprint");
        assertTrue(seen.toString(), seen.contains("亚麻宽松衬衫") && seen.stream().noneMatch(t -> t.startsWith("SmartRefreshLayout"))); // no empty refresh layout's warning
        assertFalse(seen.toString(), seen.contains("去开启")); // the notification prompt waits for a subscription
        Rect title = new Rect(), list = new Rect();
        footprint.findViewById(R.id.tv_page_title).getGlobalVisibleRect(title);
        footprint.findViewById(R.id.recyclerview).getGlobalVisibleRect(list);
        assertTrue(title + " " + list, !title.isEmpty() && list.top >= title.bottom); // the page's title above its goods
    }

    /** A searched keyword is kept in the search history, shown when the search opens again. */
    @Test
    public void aSearchedKeywordIsKeptInTheHistory() throws Exception {
        Activity main = AppRun.startMain();
        Activity search = openSearch(main);
        search(search, "半裙");
        AppRun.show(search, "mall-11-search-filter");
        AppRun.drawn(search.findViewById(R.id.iv_close), 16); // the field's clear mark
        search.finish();
        Activity again = openSearch(main);
        List<String> history = AppRun.shown(again, "mall-12-search-history", "半裙");
        assertTrue(history.toString(), history.contains("半裙"));
        AppRun.drawn(again.findViewById(R.id.iv_tusou), 16); // image search
        AppRun.drawn(again.findViewById(R.id.iv_search_delete), 16); // the history's delete
    }

    /** The classify page lists the categories, and a category's title lists its goods, sorted by price on a tap. */
    @Test
    public void aClassifiedCategoryListsItsGoods() throws Exception {
        Activity classify = openClassify();
        List<String> cats = AppRun.show(classify, "mall-13-classify");
        assertTrue(cats.toString(), cats.containsAll(List.of("上装", "下装", "配饰")));
        AppRun.drawn(classify.findViewById(R.id.iv_tusou), 20); // image search
        Activity level = opens(classify.findViewById(R.id.rl_category_top), com.peldavio.mall.classify.activity.ClassifyLevelOneSpuActivity.class, "亚麻宽松衬衫");
        List<String> goods = AppRun.show(level, "mall-14-classify-goods");
        assertTrue(goods.toString(), goods.contains("亚麻宽松衬衫") && goods.contains("羊毛圆领针织衫") && !goods.contains("高腰A字半裙"));

        // the list sorts by price: the first tap on 价格 puts the cheapest first, the second the dearest
        View root = level.getWindow().getDecorView();
        assertTrue(AppRun.texts(root).containsAll(List.of("综合", "新品", "价格")));
        tap(root, "价格");
        AppRun.idle(2000);
        List<String> up = AppRun.show(level, "mall-15-classify-price-up");
        assertEquals(up.toString(), "短袖针织衫", firstGoodsName(level));
        tap(root, "价格");
        AppRun.idle(2000);
        List<String> down = AppRun.show(level, "mall-16-classify-price-down");
        assertEquals(down.toString(), "廓形风衣", firstGoodsName(level));
    }

    /** A category picked on the classify page shows its sub-categories; a sub-category lists its own goods alone. */
    @Test
    public void aSubCategoryListsItsOwnGoods() throws Exception {
        Activity classify = openClassify();
        tap(classify.getWindow().getDecorView(), "下装");
        List<String> subs = AppRun.shown(classify, "mall-29-classify-lower", "半裙");
        assertTrue(subs.toString(), subs.contains("半裙") && subs.contains("长裤") && !subs.contains("针织"));
        Activity single = opens(tappable(classify.getWindow().getDecorView(), "半裙"), com.peldavio.mall.classify.activity.ClassifySingleSpuActivity.class, "高腰A字半裙");
        List<String> goods = AppRun.show(single, "mall-30-classify-skirts");
        assertTrue(goods.toString(), goods.contains("高腰A字半裙") && !goods.contains("直筒羊毛长裤") && !goods.contains("亚麻宽松衬衫"));
    }

    /** A search with more than six hits shows the sort bar; sorting by price puts the cheapest hit first. */
    @Test
    public void aSearchWithManyHitsSortsByPrice() throws Exception {
        Activity search = openSearch(AppRun.startMain());
        search(search, "衫");
        List<String> found = AppRun.shown(search, "mall-17-search-many", "价格");
        assertTrue(found.toString(), found.containsAll(List.of("综合", "新品", "价格")) && found.contains("亚麻宽松衬衫"));
        tap(search.getWindow().getDecorView(), "价格");
        AppRun.idle(2500);
        List<String> sorted = AppRun.show(search, "mall-18-search-price");
        assertEquals(sorted.toString(), "短袖针织衫", firstGoodsName(search));
        assertFalse(sorted.toString(), sorted.contains("高腰A字半裙"));
    }

    /** The search screen's camera opens the image search, which lists the goods found for the picture. */
    @Test
    public void anImageSearchListsTheGoodsFound() throws Exception {
        Activity search = openSearch(AppRun.startMain());
        Activity tusou = opens(search.findViewById(R.id.iv_tusou), com.peldavio.mall.classify.activity.TuSouSpuActivity.class, "羊毛圆领针织衫");
        List<String> found = AppRun.show(tusou, "mall-19-image-search");
        assertTrue(found.toString(), found.contains("亚麻宽松衬衫") && found.contains("羊毛圆领针织衫"));
    }

    /**
     * Goods of 600 yuan or more show the full-gift (满赠) row in the cart; the row opens the campaign's goods list, a goods
     * of the list goes into the cart, and picking 600 yuan of them earns the gift; settled, they reach the confirm page in
     * their own 满赠 group, whose gift dialog lists the gift.
     */
    @Test
    public void aFullGiftBoughtFromItsGoodsListEarnsTheGift() throws Exception {
        Activity main = AppRun.login(phone());
        Activity detail = openGoods(main, "羊毛圆领针织衫"); // 899
        addToCart(detail, "S", null);
        detail.finish();
        List<String> cart = cartTab(main, "满600元赠真丝方巾", "mall-20-cart-full-gift");
        assertTrue(cart.toString(), cart.contains("满赠") && cart.contains("满600元赠真丝方巾") && cart.contains("羊毛圆领针织衫"));
        Activity gift = opens(main.findViewById(R.id.cl_activity), com.peldavio.mall.fullgift.FullGiftListActivity.class, "高腰A字半裙");
        List<String> goods = AppRun.show(gift, "mall-21-full-gift-list");
        assertTrue(goods.toString(), goods.contains("满600元赠真丝方巾") && goods.contains("羊毛圆领针织衫") && goods.contains("高腰A字半裙"));
        assertFalse(goods.toString(), goods.contains("亚麻宽松衬衫"));

        // a goods of the list, bought with a size, joins the campaign's goods in the cart
        Activity skirt = opens(tappable(gift.getWindow().getDecorView(), "高腰A字半裙"), GoodsDetailActivity.class, "高腰A字半裙");
        addToCart(skirt, "S", null);
        skirt.finish();
        gift.finish();
        cart = AppRun.shown(main, "mall-21-full-gift-cart", "高腰A字半裙");
        assertTrue(cart.toString(), cart.contains("高腰A字半裙") && cart.contains("羊毛圆领针织衫") && cart.contains("满600元赠真丝方巾"));

        // picked for the order, 600 yuan of the campaign's goods earn the gift; unpicked, the row invites again
        main.findViewById(R.id.fl_goods_select).performClick();
        AppRun.idle(2000);
        cart = AppRun.shown(main, "mall-21-full-gift-earned", "已满600元，赠真丝方巾");
        assertTrue(cart.toString(), cart.contains("已满600元，赠真丝方巾") && !cart.contains("满600元赠真丝方巾"));
        main.findViewById(R.id.fl_goods_select).performClick();
        AppRun.idle(2000);
        cart = AppRun.shown(main, "mall-21-full-gift-unpicked", "满600元赠真丝方巾");
        assertTrue(cart.toString(), cart.contains("满600元赠真丝方巾") && !cart.contains("已满600元，赠真丝方巾"));

        // picked again and settled, the campaign's goods come to the confirm page in the 满赠 group, which holds the gift
        main.findViewById(R.id.fl_goods_select).performClick();
        AppRun.idle(2000);
        waitFor(main, "已满600元，赠真丝方巾");
        Activity confirm = opens(main.findViewById(R.id.btn_to_buy), com.peldavio.mall.order.activity.ConfirmOrderActivity.class, "已满600元，赠真丝方巾");
        List<String> order = AppRun.shown(confirm, "mall-21-full-gift-confirm", "满赠", "已满600元，赠真丝方巾");
        assertTrue(order.toString(), order.contains("满赠") && order.contains("已满600元，赠真丝方巾"));
        tappable(confirm.getWindow().getDecorView(), "满赠").performClick();
        AppRun.idle(1500);
        AppRun.until(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && AppRun.texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("真丝方巾"));
        View sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<String> gifts = AppRun.show(sheet, "mall-21-full-gift-dialog");
        assertTrue(gifts.toString(), gifts.contains("真丝方巾"));
        View row = sheet.findViewById(R.id.cl_content); // the gift's row, across the dialog
        int[] at = new int[2];
        row.getLocationOnScreen(at);
        assertTrue(row.getWidth() + " at " + at[0], at[0] == 0 && row.getWidth() == sheet.getWidth());
        AppRun.drawn(sheet.findViewById(R.id.iv_poster), 60); // the gift's picture
        AppRun.drawn(sheet.findViewById(R.id.iv_close), 16);
    }

    /** The detail's 搭配购 opens the match buy: the goods that go with it; one picked with a size goes into the cart. */
    @Test
    public void aMatchBuyPutsThePickedGoodsIntoTheCart() throws Exception {
        Activity main = AppRun.login(phone());
        Activity detail = openGoods(main, "亚麻宽松衬衫");
        Activity match = opens(detail.findViewById(R.id.rl_match), com.peldavio.mall.detail.activity.GoodsDetailMatchBuyActivity.class, "棉质条纹衬衫");
        List<String> texts = AppRun.show(match, "mall-22-match-buy");
        assertTrue(texts.toString(), texts.contains("搭配购") && texts.contains("直筒羊毛长裤") && texts.contains("棉质条纹衬衫"));
        match.findViewById(R.id.tv_add_shop_cart).performClick();
        AppRun.idle(1000);
        assertEquals("请选择商品", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        match.findViewById(R.id.fl_goods_status_sw_btn).performClick(); // the first card: 直筒羊毛长裤, of the same designer
        AppRun.idle(1000);
        match.findViewById(R.id.tv_add_shop_cart).performClick();
        AppRun.idle(1000);
        assertEquals("请选择尺码", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        match.findViewById(R.id.goods_specs_text).performClick();
        View sizes = sizeDialog("M");
        AppRun.show(sizes, "mall-23-match-size");
        tap(sizes, "M");
        sizes.findViewById(R.id.tv_confirm).performClick();
        AppRun.idle(1500);
        AppRun.show(match, "mall-24-match-picked");
        addedToCart(match.findViewById(R.id.tv_add_shop_cart));

        // the sheet's last row, 查看全部搭配, lists every outfit of the goods; an outfit's big cover opens its own match buy
        RecyclerView cards = match.findViewById(R.id.rv_buy);
        cards.scrollToPosition(cards.getAdapter().getItemCount() - 1);
        AppRun.idle(1000);
        Activity all = opens(tappable(match.getWindow().getDecorView(), "查看全部搭配"), com.peldavio.mall.detail.activity.AllMatchActivity.class, "直筒羊毛长裤 · 亚麻宽松衬衫");
        List<String> outfits = AppRun.show(all, "mall-24-all-match");
        assertTrue(outfits.toString(), outfits.contains("全部搭配") && outfits.stream().anyMatch(t -> t.startsWith("整套 ¥")));
        RecyclerView rows = all.findViewById(R.id.recycler_view);
        View big = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_big);
        assertTrue(big.isShown() && big.getWidth() > 0);
        Activity outfit = opens(big, com.peldavio.mall.detail.activity.GoodsDetailMatchBuyActivity.class, "亚麻宽松衬衫");
        assertTrue(AppRun.show(outfit, "mall-24-all-match-outfit").contains("搭配购"));
        outfit.finish();
        all.finish();
        match.finish();
        detail.finish();
        List<String> cart = cartTab(main, "直筒羊毛长裤", "mall-25-match-cart");
        assertTrue(cart.toString(), cart.contains("直筒羊毛长裤") && cart.contains("尺码 M"));
    }

    /**
     * A goods of the full gift shows the campaign in its marketing row; the row opens the marketing sheet, whose 去逛逛
     * opens the campaign's goods list.
     */
    @Test
    public void theMarketingRowOfAFullGiftGoodsLeadsToItsGoods() throws Exception {
        Activity main = AppRun.startMain();
        Activity detail = openGoods(main, "羊毛圆领针织衫"); // 899
        waitFor(detail, "满600元赠真丝方巾");
        List<String> texts = AppRun.show(detail, "mall-31-marketing");
        assertTrue(texts.toString(), texts.contains("满赠") && texts.contains("满600元赠真丝方巾"));
        Rect row = new Rect();
        detail.findViewById(R.id.rv_marketing).getGlobalVisibleRect(row);
        assertTrue(row.toString(), row.left < 200); // drawn from the page's start
        detail.findViewById(R.id.v_click).performClick();
        AppRun.idle(1500);
        View sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppRun.until(() -> AppRun.texts(sheet).contains("去逛逛"));
        List<String> marketing = AppRun.show(sheet, "mall-32-marketing-sheet");
        AppRun.drawn(sheet.findViewById(R.id.iv_close), 24); // the sheet's close
        assertTrue(marketing.toString(), marketing.contains("满600元赠真丝方巾") && marketing.contains("促销"));
        Activity gift = opens(AppRun.withText(sheet, "去逛逛"), com.peldavio.mall.fullgift.FullGiftListActivity.class, "高腰A字半裙");
        List<String> goods = AppRun.show(gift, "mall-33-marketing-goods");
        assertTrue(goods.toString(), goods.contains("羊毛圆领针织衫") && !goods.contains("亚麻宽松衬衫"));
    }

    /**
     * Two goods of one 搭配购, found by a search and put into the cart, show its strip there; it opens the goods of the
     * 搭配购 with the sizes that the cart holds. Settled and ordered, the pair shows the strip on the confirm page and on the
     * order's detail, which opens the order's 搭配购 with the sizes that the order holds.
     */
    @Test
    public void aMatchedPairInTheCartShowsItsMatchBuyStrip() throws Exception {
        Activity main = AppRun.login(phone());
        Activity search = openSearch(main);
        search(search, "衬衫");
        for (String name : List.of("亚麻宽松衬衫", "棉质条纹衬衫")) {
            Activity detail = opens(tappable(search.getWindow().getDecorView(), name), GoodsDetailActivity.class, name);
            addToCart(detail, "S", null);
            detail.finish();
        }
        search.finish();
        List<String> cart = cartTab(main, "棉质条纹衬衫的搭配", "mall-25-match-strip-cart");
        assertTrue(cart.toString(), cart.contains("搭配购") && cart.contains("棉质条纹衬衫"));
        matchStrip(main, "mall-25-match-strip").finish(); // the sizes that the cart holds

        main.findViewById(R.id.all_goods_status_btn).performClick(); // 全选, settled and ordered (a new user adds an address)
        AppRun.idle(2000);
        Activity confirm = opens(main.findViewById(R.id.btn_to_buy), com.peldavio.mall.order.activity.ConfirmOrderActivity.class, "棉质条纹衬衫的搭配");
        List<String> order = AppRun.show(confirm, "mall-25-match-strip-confirm");
        assertTrue(order.toString(), order.contains("搭配购") && order.contains("亚麻宽松衬衫"));
        confirm.findViewById(R.id.btn_to_pay).performClick();
        Activity add = AppRun.nextWithin(10_000);
        AppRun.idle(1500);
        AppRun.addAddress(add, "李四", "13900002222");
        AppRun.idle(1500);
        AppRun.until(add::isFinishing); // saved by the backend
        org.robolectric.Shadows.shadowOf(confirm).receiveResult(add.getIntent(), org.robolectric.Shadows.shadowOf(add).getResultCode(),
                org.robolectric.Shadows.shadowOf(add).getResultIntent());
        Activity pay = AppRun.nextWithin(10_000); // the order is made: the pay page, left unpaid for the order's detail
        AppRun.idle(1500);
        pay.onBackPressed();
        Activity detail = AppRun.nextWithin(10_000);
        waitFor(detail, "棉质条纹衬衫的搭配");
        order = AppRun.show(detail, "mall-25-match-strip-order");
        assertTrue(order.toString(), detail instanceof com.peldavio.mall.order.activity.OrderDetailsActivity && order.contains("搭配购"));
        matchStrip(detail, "mall-25-match-strip-of-order"); // the sizes that the order holds
    }

    /** Taps the 搭配购 strip that page shows; returns DialogMatchActivity once it shows the pair's 搭配购 (as shot) with the two sizes held. */
    private static Activity matchStrip(Activity page, String shot) throws Exception {
        Activity strip = opens(tappable(page.getWindow().getDecorView(), "棉质条纹衬衫的搭配"),
                com.peldavio.mall.common.activity.DialogMatchActivity.class, "棉质条纹衬衫");
        List<String> goods = AppRun.show(strip, shot);
        assertTrue(goods.toString(), goods.containsAll(List.of("搭配购", "和棉质条纹衬衫一起搭配", "棉质条纹衬衫", "亚麻宽松衬衫",
                "直筒羊毛长裤", "短袖针织衫", "活动说明")));
        assertEquals(goods.toString(), 2, java.util.Collections.frequency(goods, "尺码 S"));
        assertTrue(strip.findViewById(R.id.iv_close).getWidth() > 0); // its close mark shows
        return strip;
    }

    /**
     * The size dialog's prompt asks for the measures and its link opens them; a height picked recommends a size at once, and is saved
     * and shown again, with that size, when 尺码指南 reopens them; the goods' size dialog then reads that size and its fit line.
     */
    @Test
    public void aHeightPickedInTheMeasuresIsKept() throws Exception {
        Activity main = AppRun.login(phone());
        Activity detail = openGoods(main, "亚麻宽松衬衫");
        detail.findViewById(R.id.tv_add_shop_cart).performClick();
        View sizes = sizeDialog("尺码指南");
        Activity measure = opens(tappable(sizes, "需要您填写身高才能获得尺码推荐，去填写"), com.peldavio.mall.detail.activity.GoodsMeasureActivity.class, null);
        AppRun.idle(1500);
        AppRun.show(measure, "mall-26-measure");
        measure.findViewById(R.id.cl_height).performClick();
        AppRun.idle(1500);
        AppRun.show(measure, "mall-27-measure-picker");
        tap(measure.getWindow().getDecorView(), "确认");
        AppRun.idle(2000);
        assertEquals("165", ((android.widget.TextView) measure.findViewById(R.id.tv_height)).getText().toString());
        View advice = measure.findViewById(R.id.tv_roll_size); // 推荐尺码 for 165 at once
        assertTrue(advice.isShown() && " M尺码".equals(((com.peldavio.rolling.RollingMeasureTextView) advice).getText().toString()));
        measure.finish();
        Activity again = opens(tappable(sizes, "尺码指南"), com.peldavio.mall.detail.activity.GoodsMeasureActivity.class, null);
        AppRun.idle(1500);
        AppRun.show(again, "mall-28-measure-again");
        assertEquals("165", ((android.widget.TextView) again.findViewById(R.id.tv_height)).getText().toString());
        View size = again.findViewById(R.id.tv_roll_size); // 推荐尺码 for 165
        assertTrue(size.isShown() && " M尺码".equals(((com.peldavio.rolling.RollingMeasureTextView) size).getText().toString()));
        AppRun.drawn(again.findViewById(R.id.iv_sample), 100); // the measuring sample, which opens the guide
        Activity guide = opens(again.findViewById(R.id.iv_sample), com.peldavio.mall.detail.activity.MeasureGuideActivity.class, null);
        AppRun.idle(1500);
        AppRun.show(guide, "mall-28-measure-guide");
        RecyclerView pictures = guide.findViewById(R.id.rv_img);
        assertEquals(2, pictures.getAdapter().getItemCount()); // the backend's measuring pictures
        assertTrue(pictures.getChildCount() > 0 && pictures.getChildAt(0).getHeight() > 0);
        openGoods(main, "亚麻宽松衬衫").findViewById(R.id.tv_add_shop_cart).performClick();
        View recommended = sizeDialog("根据您的身材，M 尺码合适");
        AppRun.until(() -> AppRun.texts(recommended).contains("M")); // its size tiles, laid out a frame after the prompt
        tap(recommended, "M"); // the fit line reads the picked size's heights, weights and flat measures
        List<String> fit = AppRun.shown(recommended, "mall-28-size-recommended", "161-170");
        assertTrue(fit.toString(), fit.containsAll(List.of("0-300", "肩宽/胸围：", "40/51", "衣长/袖长：", "66/59")));
    }

    /** Taps 下载 on the picture preview; returns the poster sheet that it opens, once the poster is drawn. */
    private static Activity poster(Activity preview) throws Exception {
        View down = preview.findViewById(R.id.iv_down);
        assertTrue(down.isShown());
        down.performClick();
        AppRun.idle(1500);
        Activity sheet = AppRun.next();
        assertEquals(com.peldavio.comment.activity.WechatShareDetailActivity.class, sheet.getClass());
        AppRun.until(() -> ((android.widget.ImageView) sheet.findViewById(R.id.iv_share_img)).getDrawable() != null); // the poster, drawn
        return sheet;
    }

    /** Opens the mall tab and waits (at most 10 s) for its goods grid. */
    private static void mallTab(Activity main) throws Exception {
        main.findViewById(R.id.cl_mall).performClick();
        AppRun.idle(2000);
        AppRun.until(() -> mallListFilled(main));
    }

    /** Opens the search screen from the mall tab's search icon. */
    private static Activity openSearch(Activity main) throws Exception {
        mallTab(main);
        return opens(((MainActivity) main).getMallFragment().requireView().findViewById(R.id.iv_search), SearchActivity.class, null);
    }

    /** Searches keyword on the search screen, as the keyboard's search key does. */
    private static void search(Activity search, String keyword) throws Exception {
        EditText field = search.findViewById(R.id.et_search);
        field.setText(keyword);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRun.idle(3000);
    }

    /** Opens the classify page from the mall tab's 分类 and waits for its categories. */
    private static Activity openClassify() throws Exception {
        Activity main = AppRun.startMain();
        mallTab(main);
        return opens(((MainActivity) main).getMallFragment().requireView().findViewById(R.id.tv_category),
                com.peldavio.mall.classify.activity.MallClassifySearchActivity.class, "配饰");
    }

    /** The names of the backend's goods that hold 衫 or are 上装. */
    private static final List<String> GOODS = List.of("亚麻宽松衬衫", "羊毛圆领针织衫", "廓形风衣", "棉质条纹衬衫", "真丝缎面衬衫",
            "羊绒开衫", "牛津纺衬衫", "短袖针织衫");

    /** The first of the goods names above that the screen shows. */
    private static String firstGoodsName(Activity activity) {
        for (String t : AppRun.texts(activity.getWindow().getDecorView())) {
            if (GOODS.contains(t)) return t;
        }
        return null;
    }

    /** Opens the goods card named name of the mall tab's grid; returns its detail once it shows the goods. */
    private static Activity openGoods(Activity main, String name) throws Exception {
        mallTab(main);
        return opens(tappable(mallList(main), name), GoodsDetailActivity.class, name);
    }

    /** Taps v; returns the screen that it opens, of type, once that shows text (its answer, waited for at most 10 s) unless null. */
    private static Activity opens(View v, Class<? extends Activity> type, String text) throws Exception {
        v.performClick();
        AppRun.idle(2000);
        Activity next = AppRun.next();
        assertEquals(type, next.getClass());
        if (text != null) waitFor(next, text);
        return next;
    }

    /** Picks size in the size dialog that the detail's 加入购物车 opens and adds it to the cart (shown as shot, unless null). */
    private static void addToCart(Activity detail, String size, String shot) throws Exception {
        detail.findViewById(R.id.tv_add_shop_cart).performClick();
        View sizes = sizeDialog(size);
        if (shot != null) AppRun.show(sizes, shot);
        tap(sizes, size);
        addedToCart(sizes.findViewById(R.id.tv_add_shop_cart));
    }

    /** Taps add, a 加入购物车 button, and waits (at most 10 s) for the toast that the goods are in the cart. */
    private static void addedToCart(View add) throws Exception {
        int toasts = org.robolectric.shadows.ShadowToast.shownToastCount();
        add.performClick();
        AppRun.idle(2000);
        AppRun.until(() -> org.robolectric.shadows.ShadowToast.shownToastCount() > toasts);
        assertEquals("已加入购物车", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** The size dialog that a tap has just opened, once it shows text. */
    private static View sizeDialog(String text) throws Exception {
        AppRun.idle(2000);
        // the latest dialog, asked again while it waits: on a busy machine the new one may come after an earlier, closed one
        AppRun.until(() -> AppRun.texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(text));
        return org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Opens the cart tab and waits (at most 10 s) until it shows text; returns its texts, shown as shot. */
    private static List<String> cartTab(Activity main, String text, String shot) throws Exception {
        main.findViewById(R.id.cl_cart).performClick();
        AppRun.idle(2000);
        return AppRun.shown(main, shot, text);
    }

    /** Opens the page of a deep link as the app dispatches it; returns it once it shows text. */
    private static Activity openLink(Activity main, String uri, String text) throws Exception {
        DeepLinkDispatcher.INSTANCE.dispatchUri(main, Uri.parse(uri));
        AppRun.idle(1000);
        Activity page = AppRun.next();
        waitFor(page, text);
        return page;
    }

    /** Waits (at most 10 s) until the screen shows text. */
    private static void waitFor(Activity activity, String text) throws Exception {
        AppRun.until(() -> AppRun.texts(activity.getWindow().getDecorView()).contains(text));
    }

    /** Taps the view that shows text, through the nearest view that takes the tap. */
    private static void tap(View root, String text) throws Exception {
        tappable(root, text).performClick();
        AppRun.idle(1000);
    }

    /** The shown select box of the cart row that shows name. */
    private static View rowSelect(Activity main, String name) {
        View v = AppRun.withText(main.getWindow().getDecorView(), name);
        while (v.findViewById(R.id.fl_goods_select) == null) v = (View) v.getParent();
        View box = v.findViewById(R.id.fl_goods_select);
        assertTrue(box.isShown() && box.isEnabled());
        return box;
    }

    /** The nearest view that takes the tap on the view under root that shows text. */
    private static View tappable(View root, String text) {
        View v = AppRun.withText(root, text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        return v;
    }

    /** A new phone number per test, so that each test has its own user. */
    private static String phone() {
        return "137" + (10000000 + java.util.concurrent.ThreadLocalRandom.current().nextInt(89999999));
    }

    /** The goods grid of the mall tab's page on show. */
    private static RecyclerView mallList(Activity main) {
        MallFragment mall = ((MainActivity) main).getMallFragment();
        View page = mall.getFragments().get(mall.getCurrentPage()).requireView();
        return page.findViewById(R.id.recyclerview);
    }

    /** Whether the mall tab's goods grid shows goods yet. */
    private static boolean mallListFilled(Activity main) {
        try {
            return mallList(main).getChildCount() > 0;
        } catch (RuntimeException notYet) {
            return false;
        }
    }

    /** Waits (at most 10 s) until the pictures of a preview's pager have arrived from the stand-in, and checks them. */
    private static void pictureShows(Activity page) throws Exception {
        android.view.ViewGroup pager = page.findViewById(R.id.pager);
        java.util.function.BooleanSupplier loaded = () -> {
            for (int i = 0; i < pager.getChildCount(); i++) {
                if (!(((android.widget.ImageView) pager.getChildAt(i)).getDrawable() instanceof android.graphics.drawable.BitmapDrawable)) return false;
            }
            return pager.getChildCount() > 0;
        };
        AppRun.until(loaded);
        assertTrue(loaded.getAsBoolean());
    }

    /** A match-buy answer with a group (its activity content set, as every group has) can be handed on whole: it is Serializable. */
    @Test
    public void aMatchBuyWithAGroupCanBeHandedOn() throws Exception {
        com.peldavio.common.bean.cart.MatchBuyData match = new com.peldavio.common.bean.cart.MatchBuyData();
        match.getActivityGroup().add(new com.peldavio.common.bean.cart.MatchBuyItemData());
        new java.io.ObjectOutputStream(new java.io.ByteArrayOutputStream()).writeObject(match);
    }

    /** The match panel of a post that is gone (its goods answered with an error) closes its loading dialog. */
    @Test
    public void theMatchOfAGonePostClosesItsLoadingDialog() throws Exception {
        Activity main = AppRun.startMain();
        AppRun.start(com.peldavio.mall.detail.activity.GoodsMatchActivity.class,
                new android.content.Intent(main, com.peldavio.mall.detail.activity.GoodsMatchActivity.class)
                        .putExtra("spu_id", "a-deleted-post").putExtra("from", 1));
        AppRun.idle(3000);
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }

    /** The size dialog's add-to-cart tap tells its handler to add the size to the cart, not to buy it. */
    @Test
    public void theSizeDialogsAddToCartTapAddsToTheCart() throws Exception {
        Activity main = AppRun.startMain();
        com.peldavio.mall.detail.dialog.SizeSelectDialog dialog = new com.peldavio.mall.detail.dialog.SizeSelectDialog(main);
        List<String> heard = new java.util.ArrayList<>();
        dialog.setEventHandler(new com.peldavio.mall.detail.dialog.SizeSelectListener() {
            @Override public void onSizeChanged(com.peldavio.common.bean.size.SizeLength size) { heard.add("changed"); }
            @Override public void onSizeConfirmed(com.peldavio.common.bean.size.SizeLength size) { heard.add("add to cart"); }
            @Override public void onSizeSubmitted(com.peldavio.common.bean.size.SizeLength size, app.click2.CommonDialog d) { heard.add("notify"); }
            @Override public void onSizeRemoved(com.peldavio.common.bean.size.SizeLength size) { heard.add("buy"); }
        });
        new com.peldavio.mall.detail.dialog.AddCartClickListener(dialog).onClick(new View(main));
        assertEquals(List.of("add to cart"), heard);
    }

    /** The pack selection dialog fits a phone's width and stands as high as the other goods sheets. */
    @Test
    public void thePackDialogFitsThePhonesWidth() throws Exception {
        Activity main = AppRun.startMain();
        com.peldavio.mall.detail.dialog.PackGoodsSelectDialog.Builder pack = new com.peldavio.mall.detail.dialog.PackGoodsSelectDialog.Builder(main);
        pack.create();
        pack.show();
        AppRun.idle(500);
        android.view.WindowManager.LayoutParams window = pack.getDialog().getWindow().getAttributes();
        assertTrue(String.valueOf(window.width), window.width <= main.getWindow().getDecorView().getWidth());
        assertEquals(app.display.DensityUtil.dpToPx(562.0f), window.height);
    }

    /** A sold-out goods' bottom bar shows its notify button under its own label. */
    @Test
    public void aSoldOutGoodsOffersItsArrivalNotice() throws Exception {
        Activity main = AppRun.startMain();
        com.peldavio.mall.detail.view.GoodsDetailBottomView bottom = new com.peldavio.mall.detail.view.GoodsDetailBottomView(main);
        bottom.updateConfirmButtons(true, false);
        assertEquals("到货提醒", ((TextView) bottom.findViewById(R.id.tv_notify)).getText().toString());
    }

    /** The similar goods page, opened for a goods by the route that the cart's similar-goods entry takes, lists the goods like it. */
    @Test
    public void theSimilarGoodsPageListsTheGoodsLikeIt() throws Exception {
        Activity main = AppRun.startMain();
        app.router.Router.route("/order/SimilarSingleSpuActivity").withString("spu_id", "s2001").navigate(main);
        AppRun.idle(1000);
        Activity similar = AppRun.next();
        assertEquals(com.peldavio.mall.order.activity.SimilarSingleSpuActivity.class, similar.getClass());
        List<String> goods = AppRun.shown(similar, "mall-36-similar", "直筒羊毛长裤");
        assertTrue(goods.toString(), goods.contains("直筒羊毛长裤") && goods.contains("棉质条纹衬衫"));
    }

    /**
     * The outfits page of a goods that has none (taken off since a link named it) lists the recommended goods instead; a pull at
     * their end adds the next page, and the footer settles so the list can be pulled again.
     */
    @Test
    public void theRecommendedGoodsOfAGoodsWithoutOutfitsPageOn() throws Exception {
        Activity main = AppRun.startMain();
        app.router.Router.route("/mall/AllMatchActivity").withString("spu_id", "s2099").navigate(main); // the route that the outfits entries take
        AppRun.idle(1000);
        Activity all = AppRun.next();
        RecyclerView grid = all.findViewById(com.peldavio.mall.R.id.recycler_no_match);
        AppRun.until(() -> grid.isShown() && grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        int first = grid.getAdapter().getItemCount();
        com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = all.findViewById(com.peldavio.mall.R.id.refresh_layout);
        assertTrue(refresh.autoLoadMore()); // the user pulls up at the end of the goods
        AppRun.until(() -> grid.getAdapter().getItemCount() > first);
        AppRun.idle(1500);
        AppRun.show(all, "mall-37-all-match-recommended");
        assertTrue(grid.getAdapter().getItemCount() > first);
        assertEquals(com.scwang.smart.refresh.layout.constant.RefreshState.None, refresh.getState());
    }

    /** A goods' spec dialog, opened from its cart row and closed, asks the backend for no more size info when the row is drawn again. */
    @Test
    public void aClosedSpecDialogOfTheCartAsksForNoMoreSizeInfo() throws Exception {
        Activity main = AppRun.login(phone());
        Activity search = openSearch(main);
        search(search, "方巾");
        Activity detail = opens(tappable(search.getWindow().getDecorView(), "真丝方巾"), GoodsDetailActivity.class, "真丝方巾");
        addToCart(detail, "均码", null);
        detail.finish();
        search.finish();
        cartTab(main, "规格 均码", "mall-37-cart-spec");
        tap(main.getWindow().getDecorView(), "规格 均码"); // its spec dialog
        sizeDialog("均码");
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
        AppRun.idle(1000);
        java.io.PrintStream out = System.out;
        List<String> asked = java.util.Collections.synchronizedList(new java.util.ArrayList<>());
        System.setOut(new java.io.PrintStream(out, true) { // the backend's log lines of its size info
            @Override public void println(String line) {
                if (line.contains("sku_size_info_v3")) asked.add(line);
                super.println(line);
            }
        });
        try {
            rowSelect(main, "规格 均码").performClick(); // selected: the row is drawn again
            AppRun.idle(3000);
        } finally {
            System.setOut(out);
        }
        assertTrue(rowSelect(main, "规格 均码").findViewById(R.id.sbtn_goods).isSelected());
        assertEquals(asked.toString(), 0, asked.size());
    }
}
