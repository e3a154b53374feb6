package ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.peldavio.common.view.MyHorizontalScrollView;

/**
 * Holds the views of layout_good_detail_fabs_view, which GoodDetailFabsView looks up itself: the
 * card scroller with its row, and the empty state with its publish link.
 */
public final class GoodDetailFabsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MyHorizontalScrollView scrollView;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final TextView tvEmpty;

    public GoodDetailFabsBinding(@NonNull LinearLayout rootView, @NonNull MyHorizontalScrollView scrollView,
                                 @NonNull LinearLayout llContainer, @NonNull LinearLayout llEmpty,
                                 @NonNull TextView tvEmpty) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.llContainer = llContainer;
        this.llEmpty = llEmpty;
        this.tvEmpty = tvEmpty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
