/*
 * Binds the activity_search_filter layout, a LinearLayout root holding a checkbox, the size,
 * color, designer and category rows with their text views, the dividers between them, and the
 * reset and confirm texts. inflate creates the tree and passes its root to bind, and bind can also
 * be given a root that is already inflated. bind requires all fifteen children and stops at the
 * first one it cannot find, throwing with that view's resource name, so every field of a returned
 * binding is non-null.
 */
package app.points;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.peldavio.search.R;
import views.ViewFinder;

/** Binds activity_search_filter. */
public final class SearchFilterBinding implements ViewBinding {
    /**
     * The view given to bind, and returned by getRoot.
     */
    public final LinearLayout rootView;

    public final CheckBox cbSelect;

    public final RelativeLayout rlSize;

    public final TextView tvSize;

    /**
     * The dividers are typed as plain View, so any view type carrying these ids satisfies bind.
     */
    public final View divider1;

    public final RelativeLayout rlColor;

    public final TextView tvColor;

    public final View divider2;

    public final RelativeLayout rlDesigner;

    public final TextView tvDesigner;

    public final View divider3;

    public final RelativeLayout rlCategory;

    public final TextView tvCategory;

    public final View divider5;

    public final TextView tvReset;

    public final TextView tvConfirm;

    /**
     * Parameters follow the field order, and bind passes its locals in the same order. No argument
     * is checked for null.
     */
    public SearchFilterBinding(LinearLayout rootView, CheckBox cbSelect, RelativeLayout rlSize, TextView tvSize, View divider1, RelativeLayout rlColor, TextView tvColor, View divider2, RelativeLayout rlDesigner, TextView tvDesigner, View divider3, RelativeLayout rlCategory, TextView tvCategory, View divider5, TextView tvReset, TextView tvConfirm) {
        this.rootView = rootView;
        this.cbSelect = cbSelect;
        this.rlSize = rlSize;
        this.tvSize = tvSize;
        this.divider1 = divider1;
        this.rlColor = rlColor;
        this.tvColor = tvColor;
        this.divider2 = divider2;
        this.rlDesigner = rlDesigner;
        this.tvDesigner = tvDesigner;
        this.divider3 = divider3;
        this.rlCategory = rlCategory;
        this.tvCategory = tvCategory;
        this.divider5 = divider5;
        this.tvReset = tvReset;
        this.tvConfirm = tvConfirm;
    }

    /**
     * Returns the root narrowed to LinearLayout.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root has no layout params from a container and is not
     * attached.
     */
    public static SearchFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false, and the root is added to parent only when attachToParent is
     * true; parent must then be non-null.
     */
    public static SearchFilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_search_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is written before each lookup, so on the first null the break carries that child's id to
     * the throw. The lookup order therefore decides which view is reported when several are
     * absent.
     */
    public static SearchFilterBinding bind(View rootView) {
        int id = 0;
        missingId: {
            id = R.id.cb_select;
            CheckBox cbSelect = ViewFinder.findChildViewById(id, rootView);
            if (cbSelect == null) {
                break missingId;
            }
            id = R.id.rl_size;
            RelativeLayout rlSize = ViewFinder.findChildViewById(id, rootView);
            if (rlSize == null) {
                break missingId;
            }
            id = R.id.tv_size;
            TextView tvSize = ViewFinder.findChildViewById(id, rootView);
            if (tvSize == null) {
                break missingId;
            }
            // Found with a plain View type, so only its presence is checked here, not its class.
            id = R.id.divider1;
            View divider1 = ViewFinder.findChildViewById(id, rootView);
            if (divider1 == null) {
                break missingId;
            }
            id = R.id.rl_color;
            RelativeLayout rlColor = ViewFinder.findChildViewById(id, rootView);
            if (rlColor == null) {
                break missingId;
            }
            id = R.id.tv_color;
            TextView tvColor = ViewFinder.findChildViewById(id, rootView);
            if (tvColor == null) {
                break missingId;
            }
            id = R.id.divider2;
            View divider2 = ViewFinder.findChildViewById(id, rootView);
            if (divider2 == null) {
                break missingId;
            }
            id = R.id.rl_designer;
            RelativeLayout rlDesigner = ViewFinder.findChildViewById(id, rootView);
            if (rlDesigner == null) {
                break missingId;
            }
            id = R.id.tv_designer;
            TextView tvDesigner = ViewFinder.findChildViewById(id, rootView);
            if (tvDesigner == null) {
                break missingId;
            }
            id = R.id.divider3;
            View divider3 = ViewFinder.findChildViewById(id, rootView);
            if (divider3 == null) {
                break missingId;
            }
            id = R.id.rl_category;
            RelativeLayout rlCategory = ViewFinder.findChildViewById(id, rootView);
            if (rlCategory == null) {
                break missingId;
            }
            id = R.id.tv_category;
            TextView tvCategory = ViewFinder.findChildViewById(id, rootView);
            if (tvCategory == null) {
                break missingId;
            }
            // divider5 is looked up after tv_category and before the reset and confirm texts.
            id = R.id.divider5;
            View divider5 = ViewFinder.findChildViewById(id, rootView);
            if (divider5 == null) {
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
            // Reached only after all fifteen lookups succeed. rootView must be a LinearLayout, or
            // the cast throws.
            return new SearchFilterBinding((LinearLayout) rootView, cbSelect, rlSize, tvSize, divider1, rlColor, tvColor, divider2, rlDesigner, tvDesigner, divider3, rlCategory, tvCategory, divider5, tvReset, tvConfirm);
        }
        // For example, if rl_color is absent, the four earlier lookups pass, and the message names
        // rl_color.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
