/*
 * Inflates the link-goods fragment layout and looks up its recycler view and description text by
 * id, returning a binding only when both are found.
 */
package fabs.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.peldavio.fabs.R;

import views.ViewFinder;
import androidx.viewbinding.ViewBinding;
public final class LinkGoodsLayoutBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public final AppCompatTextView descText;

    public LinkGoodsLayoutBinding(AppCompatTextView descText, ConstraintLayout rootView, RecyclerView recyclerView) {
        this.root = rootView;
        this.recyclerView = recyclerView;
        this.descText = descText;
    }

    public static LinkGoodsLayoutBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and without attaching, so the caller has to add the returned
        // root to a container itself.
        View rootView = inflater.inflate(R.layout.fragment_link_goods_layout, null, false);
        // i keeps the id being looked up, so the exception names the first missing view;
        // recycler_view is checked first.
        int i = R.id.recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(i, rootView);
        if (recyclerView != null) {
            i = R.id.tv_desc;
            AppCompatTextView descText = (AppCompatTextView) ViewFinder.findChildViewById(i, rootView);
            if (descText != null) {
                // The layout root must be a ConstraintLayout, or this cast throws.
                return new LinkGoodsLayoutBinding(descText, (ConstraintLayout) rootView, recyclerView);
            }
        }

        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
