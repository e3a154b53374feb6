/*
 * Holds the root, a SmartRefreshLayout, a RecyclerView and an off-shelf text view of a ranking
 * page as typed fields. The constructor stores them as given, and getRoot returns the root
 * ConstraintLayout.
 */
package app.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Binds fragment_new_featured_ranking. */
public final class FragmentRankingBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final SmartRefreshLayout refreshLayout;

    public final RecyclerView rv;

    public final AppCompatTextView tvOffShelf;

    public FragmentRankingBinding(ConstraintLayout rootView, SmartRefreshLayout refreshLayout, RecyclerView rv, AppCompatTextView tvOffShelf) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
        this.tvOffShelf = tvOffShelf;
    }

    /**
     * Returns ConstraintLayout, narrowing the View type of ViewBinding.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
