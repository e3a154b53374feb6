/*
 * Binds the activity_search_filter_color layout, a LinearLayout root with two color RecyclerViews
 * and the reset and confirm text views, to public fields. inflate builds the tree and always
 * passes its root to bind, and bind also accepts an already inflated root. bind needs every child
 * and throws at the first one it cannot find, so a returned binding has no null field.
 */
package app.points;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.peldavio.search.R;
import views.ViewFinder;

/** Binds activity_search_filter_color. */
public final class SearchFilterColorBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final RecyclerView rvColorSelect;

    public final RecyclerView rvColor;

    public final TextView tvReset;

    public final TextView tvConfirm;

    /**
     * Stores the views unchecked, in the same order bind passes them.
     */
    public SearchFilterColorBinding(LinearLayout rootView, RecyclerView rvColorSelect, RecyclerView rvColor, TextView tvReset, TextView tvConfirm) {
        this.rootView = rootView;
        this.rvColorSelect = rvColorSelect;
        this.rvColor = rvColor;
        this.tvReset = tvReset;
        this.tvConfirm = tvConfirm;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SearchFilterColorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated detached, with parent supplying only layout params. The root is added
     * to parent only when attachToParent is true, and then parent must be non-null.
     */
    public static SearchFilterColorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_search_filter_color, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id tracks the lookup in progress, so the exception names the first absent child. For
     * example, if rv_color_select is found but rv_color is not, the message names rv_color.
     * rootView must be a LinearLayout, or the final cast fails.
     */
    public static SearchFilterColorBinding bind(View rootView) {
        int id = 0;
        missingId: {
            id = R.id.rv_color_select;
            RecyclerView rvColorSelect = ViewFinder.findChildViewById(id, rootView);
            if (rvColorSelect == null) {
                break missingId;
            }
            id = R.id.rv_color;
            RecyclerView rvColor = ViewFinder.findChildViewById(id, rootView);
            if (rvColor == null) {
                break missingId;
            }
            id = R.id.tv_reset;
            TextView tvReset = ViewFinder.findChildViewById(id, rootView);
            if (tvReset == null) {
                break missingId;
            }
            id = R.id.tv_confirm;
            TextView tvConfirm = ViewFinder.findChildViewById(id, rootView);
            if (tvConfirm == null) {
                break missingId;
            }
            return new SearchFilterColorBinding((LinearLayout) rootView, rvColorSelect, rvColor, tvReset, tvConfirm);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
