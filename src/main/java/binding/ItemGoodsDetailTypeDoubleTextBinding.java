/*
 * Wraps the item_goods_detail_type_double_text layout, exposing two TextViews, tv1 and tv2, under
 * a ConstraintLayout root. inflate builds the layout and passes the root to bind. bind looks for
 * tv1 and then tv2, and builds the binding only when both are found; otherwise it throws with the
 * resource name of the first missing id.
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

/** Binds item_goods_detail_type_double_text: two styled text blocks. */
public final class ItemGoodsDetailTypeDoubleTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    /**
     * Stores the views without checks; bind has already ensured neither is null.
     */
    public ItemGoodsDetailTypeDoubleTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tv1, @NonNull TextView tv2) {
        this.rootView = rootView;
        this.tv1 = tv1;
        this.tv2 = tv2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGoodsDetailTypeDoubleTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoodsDetailTypeDoubleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here, so the returned view is the layout root that bind needs, not the
        // parent.
        View root = inflater.inflate(R.layout.item_goods_detail_type_double_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGoodsDetailTypeDoubleTextBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            // The cast to ConstraintLayout is reached only after both lookups succeed.
            return new ItemGoodsDetailTypeDoubleTextBinding((ConstraintLayout) rootView, tv1, tv2);
        }
        // If tv1 is present and tv2 is not, id is R.id.tv2 here, and the message ends with its
        // full name, package:id/tv2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
