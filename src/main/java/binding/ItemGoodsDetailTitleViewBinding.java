/*
 * Wraps the item_goods_detail_title_view layout, exposing its ConstraintLayout root and the
 * TextViews tvMainTitle and tvMainEnTitle. inflate creates the tree and passes the root to bind.
 * bind requires both children by id and, if either is absent, throws an exception naming the first
 * one missing. The ids and field names match the item title binding above, but the layout resource
 * is a different one.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.peldavio.mall.R;

/** Binds item_goods_detail_title_view: the goods detail section title and its English title. */
public final class ItemGoodsDetailTitleViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvMainTitle;

    @NonNull
    public final TextView tvMainEnTitle;

    public ItemGoodsDetailTitleViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvMainTitle, @NonNull TextView tvMainEnTitle) {
        this.rootView = rootView;
        this.tvMainTitle = tvMainTitle;
        this.tvMainEnTitle = tvMainEnTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGoodsDetailTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoodsDetailTitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so bind gets the inflated root; attaching, if asked, is
        // done with addView.
        View root = inflater.inflate(R.layout.item_goods_detail_title_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGoodsDetailTitleViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Setting id before the lookup lets the throw report tv_main_title if it is missing.
            id = R.id.tv_main_title;
            TextView tvMainTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMainTitle == null) {
                break missingId;
            }

            id = R.id.tv_main_en_title;
            TextView tvMainEnTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMainEnTitle == null) {
                break missingId;
            }

            return new ItemGoodsDetailTitleViewBinding((ConstraintLayout) rootView, tvMainTitle, tvMainEnTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
