/*
 * Holds the four views of item_goods_detail_type_right_img. inflate builds the layout from its
 * resource and hands the root to bind. bind looks up the three child views by id and wraps them
 * together with the root. As a result, every field is set once a binding exists, and getRoot
 * returns the outer layout.
 */
package imagebinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.peldavio.mall.R;

/** Binds item_goods_detail_type_right_img: a text block with its image on the right. */
public final class ItemGoodsDetailTypeRightImgBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout clParent;

    @NonNull
    public final ImageView img;

    @NonNull
    public final AppCompatTextView tv;

    public ItemGoodsDetailTypeRightImgBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout clParent, @NonNull ImageView img, @NonNull AppCompatTextView tv) {
        this.rootLayout = rootLayout;
        this.clParent = clParent;
        this.img = img;
        this.tv = tv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemGoodsDetailTypeRightImgBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root stays detached and gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoodsDetailTypeRightImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added afterwards only when asked. Until then, the
        // parent only supplies layout params.
        View root = inflater.inflate(R.layout.item_goods_detail_type_right_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGoodsDetailTypeRightImgBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets each failed lookup break out while id still holds the id being
        // searched for. The code after the block turns that id into a resource name.
        missingId: {
            id = R.id.cl_parent;
            ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
            if (clParent == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.tv;
            AppCompatTextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout without a check; only the children are checked
            // for presence.
            return new ItemGoodsDetailTypeRightImgBinding((ConstraintLayout) rootView, clParent, img, tv);
        }
        // This is reached only through a break. For example, a layout without tv ends here with id
        // set to R.id.tv, and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
