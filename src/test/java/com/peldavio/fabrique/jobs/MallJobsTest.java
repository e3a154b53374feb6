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

    /** The classify page lists the categories, and a category's title lists its goods. */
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
