/*
 * Bundles three views already found by the caller, exposing the scroller and its row while keeping
 * the root private behind getRoot.
 */
package ui.binding;

import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.peldavio.common.view.MyHorizontalScrollView;

/**
 * Holds the views of layout_good_detail_recommend_collocation_view, which
 * GoodRecommendCollocationView looks up itself: the card scroller and the row inside it.
 */
public final class GoodRecommendCollocationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MyHorizontalScrollView scrollView;

    @NonNull
    public final LinearLayout llContainer;

    /**
     * This constructor is the only way to build the class, so nothing checks that the views exist
     * or belong together.
     */
    public GoodRecommendCollocationBinding(@NonNull LinearLayout rootView,
                                           @NonNull MyHorizontalScrollView scrollView,
                                           @NonNull LinearLayout llContainer) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.llContainer = llContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
