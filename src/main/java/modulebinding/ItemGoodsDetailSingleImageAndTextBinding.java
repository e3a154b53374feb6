/*
 * Inflates or binds the single image and text item. bind looks up first_view, second_view and
 * single_text_id in that order under the root. It builds the holder only when all three are
 * present; otherwise the first missing one is the id named in the NullPointerException.
 */
package modulebinding;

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

/** Binds item_goods_detail_single_image_and_text: one image with its styled text inside a clickable group. */
public final class ItemGoodsDetailSingleImageAndTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout firstView;

    @NonNull
    public final ImageView secondView;

    @NonNull
    public final TextView singleTextId;

    public ItemGoodsDetailSingleImageAndTextBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout firstView, @NonNull ImageView secondView, @NonNull TextView singleTextId) {
        this.rootView = rootView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.singleTextId = singleTextId;
    }

    /**
     * Narrows the return type to ConstraintLayout so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGoodsDetailSingleImageAndTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoodsDetailSingleImageAndTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching returns the item's own root for bind; the
        // optional addView follows, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.item_goods_detail_single_image_and_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGoodsDetailSingleImageAndTextBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every lookup, so after a break it still names the view that was not
        // found.
        missingId: {
            id = R.id.first_view;
            ConstraintLayout firstView = ViewBindings.findChildViewById(rootView, id);
            if (firstView == null) {
                break missingId;
            }

            id = R.id.second_view;
            ImageView secondView = ViewBindings.findChildViewById(rootView, id);
            if (secondView == null) {
                break missingId;
            }

            id = R.id.single_text_id;
            TextView singleTextId = ViewBindings.findChildViewById(rootView, id);
            if (singleTextId == null) {
                break missingId;
            }

            // For example, if single_text_id is missing, the first two lookups succeed, id ends at
            // R.id.single_text_id and the exception names it; the cast also requires a
            // ConstraintLayout root.
            return new ItemGoodsDetailSingleImageAndTextBinding((ConstraintLayout) rootView, firstView, secondView, singleTextId);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
