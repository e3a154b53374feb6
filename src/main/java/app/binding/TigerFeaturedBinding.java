/*
 * Holds typed references to the fragment_tiger_featured views: a ConstraintLayout root, a
 * SmartRefreshLayout, a RecyclerView, a CustomNoDataView, a second ConstraintLayout and two
 * AppCompatImageViews. The inflate overloads build the tree and pass it to bind. bind looks up the
 * six children by id in that order and builds the binding only when every one is found. getRoot
 * returns the root that bind received.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.peldavio.common.view.CustomNoDataView;
import com.peldavio.featured.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import views.ViewFinder;

/** Binds fragment_tiger_featured, the home feed page. */
public final class TigerFeaturedBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerViewFeatured;

    @NonNull
    public final CustomNoDataView noDataView;

    @NonNull
    public final ConstraintLayout clGiftPop;

    @NonNull
    public final AppCompatImageView ivPop;

    @NonNull
    public final AppCompatImageView ivPopClose;

    /**
     * The argument order matches the order in which bind finds the views.
     */
    public TigerFeaturedBinding(@NonNull ConstraintLayout rootView, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerViewFeatured, @NonNull CustomNoDataView noDataView, @NonNull ConstraintLayout clGiftPop, @NonNull AppCompatImageView ivPop, @NonNull AppCompatImageView ivPopClose) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.recyclerViewFeatured = recyclerViewFeatured;
        this.noDataView = noDataView;
        this.clGiftPop = clGiftPop;
        this.ivPop = ivPop;
        this.ivPopClose = ivPopClose;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TigerFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent and false, so no parent layout params are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TigerFeaturedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; if it did, it would return parent instead of the
        // inflated layout, and bind would look up and cast the wrong view.
        View root = inflater.inflate(R.layout.fragment_tiger_featured, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the views up in order; the exception names the first one missing. */
    @NonNull
    public static TigerFeaturedBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress so the throw after the block can name it.
        int id = 0;
        missing: {
            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewFinder.findChildViewById(id, rootView);
            if (refreshLayout == null) {
                break missing;
            }
            id = R.id.recycler_view_featured;
            RecyclerView recyclerViewFeatured = ViewFinder.findChildViewById(id, rootView);
            if (recyclerViewFeatured == null) {
                break missing;
            }
            id = R.id.no_data_view;
            CustomNoDataView noDataView = ViewFinder.findChildViewById(id, rootView);
            if (noDataView == null) {
                break missing;
            }
            // The last three lookups are cl_gift_pop, iv_pop and iv_pop_close. A layout that lacks
            // any of them fails the whole bind even though the first three views were found.
            id = R.id.cl_gift_pop;
            ConstraintLayout clGiftPop = ViewFinder.findChildViewById(id, rootView);
            if (clGiftPop == null) {
                break missing;
            }
            id = R.id.iv_pop;
            AppCompatImageView ivPop = ViewFinder.findChildViewById(id, rootView);
            if (ivPop == null) {
                break missing;
            }
            id = R.id.iv_pop_close;
            AppCompatImageView ivPopClose = ViewFinder.findChildViewById(id, rootView);
            if (ivPopClose == null) {
                break missing;
            }
            // Reached only when all six lookups returned non-null; the root must be a
            // ConstraintLayout or the cast throws ClassCastException.
            return new TigerFeaturedBinding((ConstraintLayout) rootView, refreshLayout, recyclerViewFeatured, noDataView, clGiftPop, ivPop, ivPopClose);
        }
        // Example: only iv_pop_close is absent. The five earlier checks pass, id is
        // R.id.iv_pop_close when the break fires, and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
