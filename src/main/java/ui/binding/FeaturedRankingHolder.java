/*
 * Binds the fragment_store_order layout to an object rooted at a FrameLayout and holding five
 * views: a SmartRefreshLayout, a RecyclerView, and a LinearLayout along with two
 * AppCompatTextViews. inflate builds the layout and calls bind. bind looks each view up by id in
 * order and throws NullPointerException naming the first missing one, so any holder it returns has
 * all five set.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.peldavio.mall.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Binds fragment_store_order: the store (dianplus) order list, with an empty view whose button opens the pick-up tab. */
public final class FeaturedRankingHolder implements ViewBinding {
    /**
     * Private, so the FrameLayout root is reachable only through getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout noDataView;

    @NonNull
    public final AppCompatTextView noDataText;

    @NonNull
    public final AppCompatTextView noDataButton;

    /**
     * Assigns the six references without checking them; bind is what guarantees that each is
     * non-null.
     */
    public FeaturedRankingHolder(@NonNull FrameLayout rootView, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView, @NonNull LinearLayout noDataView, @NonNull AppCompatTextView noDataText, @NonNull AppCompatTextView noDataButton) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.noDataView = noDataView;
        this.noDataText = noDataText;
        this.noDataButton = noDataButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeaturedRankingHolder inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeaturedRankingHolder inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches afterwards only on request, so bind always sees the
        // FrameLayout root of fragment_store_order; attaching needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_store_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeaturedRankingHolder bind(@NonNull View rootView) {
        int id;
        // Each null lookup breaks out of this block with id set to the missing view, so the return
        // below is never reached in that case.
        missingId: {
            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // no_data_view and the text and button are looked up separately from the root, so each
            // needs its own id somewhere beneath the root's children, even when nested inside one
            // another.
            id = R.id.no_data_view;
            LinearLayout noDataView = ViewBindings.findChildViewById(rootView, id);
            if (noDataView == null) {
                break missingId;
            }

            id = R.id.no_data_text;
            AppCompatTextView noDataText = ViewBindings.findChildViewById(rootView, id);
            if (noDataText == null) {
                break missingId;
            }

            id = R.id.no_data_button;
            AppCompatTextView noDataButton = ViewBindings.findChildViewById(rootView, id);
            if (noDataButton == null) {
                break missingId;
            }

            // Casting to FrameLayout makes a layout with another root type fail with
            // ClassCastException after all five lookups pass.
            return new FeaturedRankingHolder((FrameLayout) rootView, refreshLayout, recyclerView, noDataView, noDataText, noDataButton);
        }
        // The message carries the id's full resource name; for example, a layout without
        // no_data_button ends in id/no_data_button, and an id unknown to these resources throws
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
