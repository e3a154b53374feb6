package com.peldavio.fabrique.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.peldavio.account.dispatch.DeepLinkDispatcher;
import com.peldavio.fabrique.AppRun;
import com.peldavio.fabrique.main.activity.MainActivity;
import com.peldavio.mall.detail.activity.GoodsDetailActivity;
import com.peldavio.mall.home.fragment.MallFragment;
import com.peldavio.oss.R;
import com.peldavio.search.activity.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/** The mall jobs of issue 24, run from the app's start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
public class MallJobsTest {

    /** The mall tab shows its channels and lists the goods with their designers and prices. */
    @Test
    public void theMallTabListsTheGoods() throws Exception {
        Activity main = AppRun.startMain();
        main.findViewById(R.id.cl_mall).performClick();
        AppRun.idle(2000);
        List<String> all = AppRun.show(main, "mall-1-tab");
        assertTrue(all.toString(), all.containsAll(List.of("全部", "上装", "下装", "配饰")));
        assertTrue(all.toString(), all.contains("亚麻宽松衬衫") && all.contains("高腰A字半裙") && all.stream().anyMatch(t -> t.startsWith("￥") && t.endsWith("599")));
        assertTrue(mallList(main).getAdapter().getItemCount() >= 6);
        ((com.google.android.material.tabs.TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(2).select(); // the channel 下装
        AppRun.idle(2000);
        List<String> lower = AppRun.show(main, "mall-2-channel");
        assertTrue(lower.toString(), lower.contains("高腰A字半裙") && lower.contains("直筒羊毛长裤") && !lower.contains("亚麻宽松衬衫"));
    }

    /** A goods card of the mall tab opens the goods' detail with its media, name and price. */
    @Test
    public void aGoodsCardOpensItsDetail() throws Exception {
        Activity main = AppRun.startMain();
        main.findViewById(R.id.cl_mall).performClick();
        AppRun.idle(2000);
        mallList(main).getChildAt(0).performClick();
        AppRun.idle(3000);
        Activity detail = AppRun.next();
        assertEquals(GoodsDetailActivity.class, detail.getClass());
        AppRun.idle(2000);
        List<String> texts = AppRun.show(detail, "mall-3-detail");
        assertTrue(texts.toString(), texts.contains("加入购物车") && texts.contains("立即购买"));
    }

    /** A keyword searched from the mall tab lists the goods that match it. */
    @Test
    public void aKeywordSearchListsTheMatchingGoods() throws Exception {
        Activity main = AppRun.startMain();
        main.findViewById(R.id.cl_mall).performClick();
        AppRun.idle(2000);
        ((MainActivity) main).getMallFragment().requireView().findViewById(R.id.iv_search).performClick();
        AppRun.idle(1000);
        Activity search = AppRun.next();
        assertEquals(SearchActivity.class, search.getClass());
        AppRun.show(search, "mall-4-search");
        EditText field = search.findViewById(R.id.et_search);
        field.setText("衬衫");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRun.idle(3000);
        List<String> found = AppRun.show(search, "mall-5-search-result");
        assertTrue(found.toString(), found.contains("亚麻宽松衬衫"));
        assertFalse(found.toString(), found.contains("高腰A字半裙"));
    }

    /** A logged-in user picks a size on a goods' detail, adds it to the cart, and finds it on the cart tab. */
    @Test
    public void aSizePickedOnTheDetailGoesIntoTheCart() throws Exception {
        Activity main = AppRun.login(phone());
        Activity detail = firstGoods(main);
        detail.findViewById(R.id.tv_add_shop_cart).performClick();
        AppRun.idle(2000);
        View sizes = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppRun.show(sizes, "mall-6-size");
        tap(sizes, "M");
        sizes.findViewById(R.id.tv_add_shop_cart).performClick();
        AppRun.idle(2000);
        assertEquals("已加入购物车", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        main.findViewById(R.id.cl_cart).performClick();
        AppRun.idle(2000);
        List<String> cart = AppRun.show(main, "mall-7-cart");
        assertTrue(cart.toString(), cart.contains("亚麻宽松衬衫") && cart.contains("尺码 M") && cart.contains("¥599"));
        main.findViewById(R.id.tv_goods_number).performClick(); // the count: 2 of the size
        AppRun.idle(1500);
        View count = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppRun.show(count, "mall-7-count");
        tap(count, "2");
        count.findViewById(R.id.tv_confirm).performClick();
        AppRun.idle(2000);
        main.findViewById(R.id.fl_goods_select).performClick(); // selected for the order
        AppRun.idle(2000);
        cart = AppRun.show(main, "mall-7-cart-selected");
        assertTrue(cart.toString(), cart.contains("数量 2") && cart.contains("¥1198") && cart.contains("去结算(2)"));
        main.findViewById(R.id.tv_delete).performClick();
        AppRun.idle(2000);
        cart = AppRun.show(main, "mall-7-cart-deleted");
        assertFalse(cart.toString(), cart.contains("尺码 M"));
    }

    /** A wished goods shows in the wish list and a viewed goods in the footprint, both opened by their deep links. */
    @Test
    public void aWishedGoodsIsInTheWishListAndAViewedOneInTheFootprint() throws Exception {
        Activity main = AppRun.login(phone());
        Activity detail = firstGoods(main);
        detail.findViewById(R.id.btn_mark).performClick();
        AppRun.idle(1500);
        AppRun.show(detail, "mall-8-wished");
        DeepLinkDispatcher.INSTANCE.dispatchUri(main, Uri.parse("fabrique:///user/wishList"));
        AppRun.idle(1000);
        Activity wish = AppRun.next();
        AppRun.idle(1500);
        List<String> wished = AppRun.show(wish, "mall-9-wish");
        assertTrue(wished.toString(), wished.contains("亚麻宽松衬衫"));
        DeepLinkDispatcher.INSTANCE.dispatchUri(main, Uri.parse("fabrique:///user/goodsTrack"));
        AppRun.idle(1000);
        Activity foot = AppRun.next();
        AppRun.idle(1500);
        List<String> seen = AppRun.show(foot, "mall-10-footprint");
        assertTrue(seen.toString(), seen.contains("亚麻宽松衬衫"));
    }

    /** A searched keyword is kept in the search history, shown when the search opens again. */
    @Test
    public void aSearchedKeywordIsKeptInTheHistory() throws Exception {
        Activity main = AppRun.startMain();
        main.findViewById(R.id.cl_mall).performClick();
        AppRun.idle(2000);
        View searchIcon = ((MainActivity) main).getMallFragment().requireView().findViewById(R.id.iv_search);
        searchIcon.performClick();
        AppRun.idle(1000);
        Activity search = AppRun.next();
        EditText field = search.findViewById(R.id.et_search);
        field.setText("半裙");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRun.idle(3000);
        AppRun.show(search, "mall-11-search-filter");
        search.finish();
        searchIcon.performClick();
        AppRun.idle(1000);
        List<String> again = AppRun.show(AppRun.next(), "mall-12-search-history");
        assertTrue(again.toString(), again.contains("半裙"));
    }

    /** The classify page lists the categories, and a category's title lists its goods, sorted by price on a tap. */
    @Test
    public void aClassifiedCategoryListsItsGoods() throws Exception {
        Activity main = AppRun.startMain();
        main.findViewById(R.id.cl_mall).performClick();
        AppRun.idle(2000);
        ((MainActivity) main).getMallFragment().requireView().findViewById(R.id.tv_category).performClick();
        AppRun.idle(1500);
        Activity classify = AppRun.next();
        AppRun.idle(1500);
        List<String> cats = AppRun.show(classify, "mall-13-classify");
        assertTrue(cats.toString(), cats.containsAll(List.of("上装", "下装", "配饰")));
        classify.findViewById(R.id.rl_category_top).performClick();
        AppRun.idle(1500);
        Activity level = AppRun.next();
        AppRun.idle(2000);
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

    /** A search with more than six hits shows the sort bar; sorting by price puts the cheapest hit first. */
    @Test
    public void aSearchWithManyHitsSortsByPrice() throws Exception {
        Activity search = openSearch();
        EditText field = search.findViewById(R.id.et_search);
        field.setText("衫");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRun.idle(3000);
        List<String> found = AppRun.show(search, "mall-17-search-many");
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
        Activity search = openSearch();
        search.findViewById(R.id.iv_tusou).performClick();
        AppRun.idle(2000);
        Activity tusou = AppRun.next();
        AppRun.idle(2000);
        assertEquals(com.peldavio.mall.classify.activity.TuSouSpuActivity.class, tusou.getClass());
        List<String> found = AppRun.show(tusou, "mall-19-image-search");
        assertTrue(found.toString(), found.contains("亚麻宽松衬衫") && found.contains("羊毛圆领针织衫"));
    }

    /** Goods of 600 yuan or more show the full-gift (满赠) row in the cart; the row opens the campaign's goods list. */
    @Test
    public void aFullGiftRowInTheCartOpensItsGoods() throws Exception {
        Activity main = AppRun.login(phone());
        main.findViewById(R.id.cl_mall).performClick();
        AppRun.idle(2000);
        mallList(main).getChildAt(1).performClick(); // 羊毛圆领针织衫, 899
        AppRun.idle(2000);
        Activity detail = AppRun.next();
        AppRun.idle(2000);
        detail.findViewById(R.id.tv_add_shop_cart).performClick();
        AppRun.idle(2000);
        View sizes = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tap(sizes, "S");
        sizes.findViewById(R.id.tv_add_shop_cart).performClick();
        AppRun.idle(2000);
        assertEquals("已加入购物车", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        detail.finish();
        main.findViewById(R.id.cl_cart).performClick();
        AppRun.idle(2000);
        List<String> cart = AppRun.show(main, "mall-20-cart-full-gift");
        assertTrue(cart.toString(), cart.contains("满赠") && cart.contains("满600元赠真丝方巾") && cart.contains("羊毛圆领针织衫"));
        main.findViewById(R.id.cl_activity).performClick();
        AppRun.idle(2500);
        Activity gift = AppRun.next();
        AppRun.idle(2000);
        assertEquals(com.peldavio.mall.fullgift.FullGiftListActivity.class, gift.getClass());
        List<String> goods = AppRun.show(gift, "mall-21-full-gift-list");
        assertTrue(goods.toString(), goods.contains("满600元赠真丝方巾") && goods.contains("羊毛圆领针织衫") && goods.contains("高腰A字半裙"));
        assertFalse(goods.toString(), goods.contains("亚麻宽松衬衫"));
    }

    /** The detail's 搭配购 opens the match buy: the goods that go with it; one picked with a size goes into the cart. */
    @Test
    public void aMatchBuyPutsThePickedGoodsIntoTheCart() throws Exception {
        Activity main = AppRun.login(phone());
        Activity detail = firstGoods(main); // 亚麻宽松衬衫
        detail.findViewById(R.id.rl_match).performClick();
        AppRun.idle(2000);
        Activity match = AppRun.next();
        AppRun.idle(2000);
        assertEquals(com.peldavio.mall.detail.activity.GoodsDetailMatchBuyActivity.class, match.getClass());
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
        AppRun.idle(2000);
        View sizes = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppRun.show(sizes, "mall-23-match-size");
        tap(sizes, "M");
        sizes.findViewById(R.id.tv_confirm).performClick();
        AppRun.idle(1500);
        AppRun.show(match, "mall-24-match-picked");
        match.findViewById(R.id.tv_add_shop_cart).performClick();
        AppRun.idle(2000);
        assertEquals("已加入购物车", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        match.finish();
        detail.finish();
        main.findViewById(R.id.cl_cart).performClick();
        AppRun.idle(2000);
        List<String> cart = AppRun.show(main, "mall-25-match-cart");
        assertTrue(cart.toString(), cart.contains("直筒羊毛长裤") && cart.contains("尺码 M"));
    }

    /** The size dialog's 尺码指南 opens the measures; a height picked is saved and shown again when the measures reopen. */
    @Test
    public void aHeightPickedInTheMeasuresIsKept() throws Exception {
        Activity main = AppRun.login(phone());
        Activity detail = firstGoods(main);
        detail.findViewById(R.id.tv_add_shop_cart).performClick();
        AppRun.idle(2000);
        View sizes = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tap(sizes, "尺码指南");
        AppRun.idle(2000);
        Activity measure = AppRun.next();
        AppRun.idle(1500);
        assertEquals(com.peldavio.mall.detail.activity.GoodsMeasureActivity.class, measure.getClass());
        AppRun.show(measure, "mall-26-measure");
        measure.findViewById(R.id.cl_height).performClick();
        AppRun.idle(1500);
        AppRun.show(measure, "mall-27-measure-picker");
        tap(measure.getWindow().getDecorView(), "确认");
        AppRun.idle(2000);
        assertEquals("165", ((android.widget.TextView) measure.findViewById(R.id.tv_height)).getText().toString());
        measure.finish();
        tap(sizes, "尺码指南");
        AppRun.idle(2000);
        Activity again = AppRun.next();
        AppRun.idle(1500);
        AppRun.show(again, "mall-28-measure-again");
        assertEquals("165", ((android.widget.TextView) again.findViewById(R.id.tv_height)).getText().toString());
    }

    /** Opens the search screen from the mall tab's search icon. */
    private static Activity openSearch() throws Exception {
        Activity main = AppRun.startMain();
        main.findViewById(R.id.cl_mall).performClick();
        AppRun.idle(2000);
        ((MainActivity) main).getMallFragment().requireView().findViewById(R.id.iv_search).performClick();
        AppRun.idle(1000);
        Activity search = AppRun.next();
        assertEquals(SearchActivity.class, search.getClass());
        return search;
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

    /** Opens the first goods card of the mall tab; returns its detail. */
    private static Activity firstGoods(Activity main) throws Exception {
        main.findViewById(R.id.cl_mall).performClick();
        AppRun.idle(2000);
        mallList(main).getChildAt(0).performClick();
        AppRun.idle(2000);
        Activity detail = AppRun.next();
        assertEquals(GoodsDetailActivity.class, detail.getClass());
        AppRun.idle(2000);
        return detail;
    }

    /** Taps the view that shows text, through the nearest view that takes the tap. */
    private static void tap(View root, String text) throws Exception {
        View v = AppRun.withText(root, text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        AppRun.idle(1000);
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
}
