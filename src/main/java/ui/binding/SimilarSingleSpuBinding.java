/*
 * Gives typed access to the views of the similar_single_spu layout so callers skip repeated id
 * lookups. Both inflate overloads end in bind, and callers may also pass an already inflated root
 * to bind directly. bind looks up the seven required children in a fixed order and builds the
 * holder only if every one is present. Otherwise it throws with the resource name of the first
 * missing id. Every field is final and set once in the constructor, so a holder keeps pointing at
 * the same view instances.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.peldavio.common.view.GoodsSortTitleView;
import com.peldavio.mall.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Binds similar_single_spu. */
public final class SimilarSingleSpuBinding implements ViewBinding {
    /**
     * Public and typed as the layout root; bind fills it by casting the root it was given, so that
     * root must be a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final GoodsSortTitleView sortView;

    @NonNull
    public final TextView tvPageTitle;

    @NonNull
    public final AppCompatTextView tvShelves;

    /**
     * Stores the views as given without checking them; bind is the path that guarantees each one
     * was found.
     */
    public SimilarSingleSpuBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout frameLayout, @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout, @NonNull GoodsSortTitleView sortView, @NonNull TextView tvPageTitle, @NonNull AppCompatTextView tvShelves) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.frameLayout = frameLayout;
        this.recyclerview = recyclerview;
        this.refreshLayout = refreshLayout;
        this.sortView = sortView;
        this.tvPageTitle = tvPageTitle;
        this.tvShelves = tvShelves;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SimilarSingleSpuBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build layout params for the root, and
        // the root stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SimilarSingleSpuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so parent only supplies layout params; when
        // attachToParent is true the root is added by hand below, which then needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.similar_single_spu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SimilarSingleSpuBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break leaves id naming the view that was not found; if
        // several are missing, the first in this order is reported.
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.frame_layout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.sort_view;
            GoodsSortTitleView sortView = ViewBindings.findChildViewById(rootView, id);
            if (sortView == null) {
                break missingId;
            }

            id = R.id.tv_page_title;
            TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPageTitle == null) {
                break missingId;
            }

            id = R.id.tv_shelves;
            AppCompatTextView tvShelves = ViewBindings.findChildViewById(rootView, id);
            if (tvShelves == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned views.
            return new SimilarSingleSpuBinding((ConstraintLayout) rootView, appBarLayout, frameLayout, recyclerview, refreshLayout, sortView, tvPageTitle, tvShelves);
        }
        // Turns the numeric id into its resource name, in the form package:id/entry, for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
