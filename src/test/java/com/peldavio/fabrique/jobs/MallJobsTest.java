package com.peldavio.fabrique.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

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

    /** The goods grid of the mall tab's page on show. */
    private static RecyclerView mallList(Activity main) {
        MallFragment mall = ((MainActivity) main).getMallFragment();
        View page = mall.getFragments().get(mall.getCurrentPage()).requireView();
        return page.findViewById(R.id.recyclerview);
    }
}
