/*
 * Holds the seven child views of a point-deduction row, found once by ID, so adapter code can set
 * the poster, name, brand, suffix, size, price and deduction without searching the tree again.
 * Both inflate overloads funnel into bind, which is also the entry point for a root inflated
 * elsewhere. bind checks each child in a fixed order and throws on the first one missing. On
 * success it casts the root to ConstraintLayout, so a root of another type fails with
 * ClassCastException.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.peldavio.mall.R;

/** Binds item_point_deduction. */
public final class ItemPointDeductionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivPoster;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvBrand;

    @NonNull
    public final TextView tvSuffix;

    @NonNull
    public final TextView tvSize;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvDeduction;

    public ItemPointDeductionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPoster, @NonNull TextView tvName, @NonNull TextView tvBrand, @NonNull TextView tvSuffix, @NonNull TextView tvSize, @NonNull TextView tvPrice, @NonNull TextView tvDeduction) {
        this.rootView = rootView;
        this.ivPoster = ivPoster;
        this.tvName = tvName;
        this.tvBrand = tvBrand;
        this.tvSuffix = tvSuffix;
        this.tvSize = tvSize;
        this.tvPrice = tvPrice;
        this.tvDeduction = tvDeduction;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPointDeductionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPointDeductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_point_deduction, parent, false);
        // Attaching needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPointDeductionBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes the ID into id before its lookup, so after a break id holds exactly the
        // child that failed. For example, if only tv_size is absent, the first four lookups pass,
        // id is R.id.tv_size at the break, and the message names that resource.
        missingId: {
            id = R.id.iv_poster;
            ImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
            if (ivPoster == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_brand;
            TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
            if (tvBrand == null) {
                break missingId;
            }

            id = R.id.tv_suffix;
            TextView tvSuffix = ViewBindings.findChildViewById(rootView, id);
            if (tvSuffix == null) {
                break missingId;
            }

            id = R.id.tv_size;
            TextView tvSize = ViewBindings.findChildViewById(rootView, id);
            if (tvSize == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_deduction;
            TextView tvDeduction = ViewBindings.findChildViewById(rootView, id);
            if (tvDeduction == null) {
                break missingId;
            }

            return new ItemPointDeductionBinding((ConstraintLayout) rootView, ivPoster, tvName, tvBrand, tvSuffix, tvSize, tvPrice, tvDeduction);
        }
        // getResourceName turns the numeric ID into its package:type/name form, which makes the
        // error readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
