/*
 * Gives one-object access to the views of a screen whose root is a SmartRefreshLayout. inflate and
 * bind both end in bind, which resolves five children by ID in a fixed order and throws on the
 * first one absent. It reuses the root itself as refreshLayout.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.peldavio.mall.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Binds activity_all_match. */
public final class AllMatchBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot; the public refreshLayout field refers to the same
     * object.
     */
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final LinearLayout llNoData;

    @NonNull
    public final RecyclerView recyclerNoMatch;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvPageTitle;

    public AllMatchBinding(@NonNull SmartRefreshLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout llNoData, @NonNull RecyclerView recyclerNoMatch, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvPageTitle) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.llNoData = llNoData;
        this.recyclerNoMatch = recyclerNoMatch;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvPageTitle = tvPageTitle;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AllMatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AllMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView below so the root still gets layout params from parent.
        // With attachToParent true, a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_all_match, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AllMatchBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks to the throw after this block, with id still holding the ID that
        // was not found.
        missingId: {
            id = R.id.appBarLayout;
            // Only descendants of rootView are searched, so an ID placed on the root itself would
            // not be found here.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.ll_no_data;
            LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
            if (llNoData == null) {
                break missingId;
            }

            id = R.id.recycler_no_match;
            RecyclerView recyclerNoMatch = ViewBindings.findChildViewById(rootView, id);
            if (recyclerNoMatch == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_page_title;
            TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPageTitle == null) {
                break missingId;
            }

            // The root is cast twice and passed as both rootView and refreshLayout because the
            // refresh layout is the root and is never looked up among the children. A root of
            // another type throws ClassCastException.
            return new AllMatchBinding((SmartRefreshLayout) rootView, appBarLayout, llNoData, recyclerNoMatch, recyclerView, (SmartRefreshLayout) rootView, tvPageTitle);
        }
        // Maps the failing ID to its resource name so the message says which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
