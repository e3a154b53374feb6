/*
 * Wraps the item_goods_detail_46_img layout, exposing two ConstraintLayout groups and ten
 * ImageViews as final fields. inflate creates the layout and forwards its root to bind. bind looks
 * up each required child by id in a fixed order and builds the binding only when all twelve are
 * present. A missing child stops the lookups at that point and raises an exception naming its id,
 * so the order of the checks decides which missing view is reported.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.peldavio.mall.R;

/** Binds item_goods_detail_46_img: the four-tile and six-tile image groups. */
public final class ItemGoodsDetail46ImgBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clParent4;

    @NonNull
    public final ConstraintLayout clParent6;

    @NonNull
    public final ImageView image1;

    @NonNull
    public final ImageView image2;

    @NonNull
    public final ImageView image3;

    @NonNull
    public final ImageView image4;

    @NonNull
    public final ImageView image5;

    @NonNull
    public final ImageView image6;

    @NonNull
    public final ImageView image7;

    @NonNull
    public final ImageView image8;

    @NonNull
    public final ImageView image9;

    @NonNull
    public final ImageView image10;

    /**
     * Stores the views as given without checking them; bind is the path that ensures each is
     * non-null before calling this.
     */
    public ItemGoodsDetail46ImgBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clParent4, @NonNull ConstraintLayout clParent6, @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3, @NonNull ImageView image4, @NonNull ImageView image5, @NonNull ImageView image6, @NonNull ImageView image7, @NonNull ImageView image8, @NonNull ImageView image9, @NonNull ImageView image10) {
        this.rootView = rootView;
        this.clParent4 = clParent4;
        this.clParent6 = clParent6;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.image5 = image5;
        this.image6 = image6;
        this.image7 = image7;
        this.image8 = image8;
        this.image9 = image9;
        this.image10 = image10;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so layout parameters declared on the root are not resolved against
     * any container.
     */
    @NonNull
    public static ItemGoodsDetail46ImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoodsDetail46ImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach. If it were, it would return the parent instead of
        // the new root, and bind would search the wrong view.
        View root = inflater.inflate(R.layout.item_goods_detail_46_img, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGoodsDetail46ImgBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup failed.
        int id;
        // Each break leaves this block early and skips the constructor call; the block cannot be
        // left any other way because it ends in a return.
        missingId: {
            // id is set before each lookup so the failure path reports the right view; if
            // cl_parent4 and cl_parent6 are found but image1 is not, id stays R.id.image1.
            id = R.id.cl_parent4;
            ConstraintLayout clParent4 = ViewBindings.findChildViewById(rootView, id);
            if (clParent4 == null) {
                break missingId;
            }

            id = R.id.cl_parent6;
            ConstraintLayout clParent6 = ViewBindings.findChildViewById(rootView, id);
            if (clParent6 == null) {
                break missingId;
            }

            id = R.id.image1;
            ImageView image1 = ViewBindings.findChildViewById(rootView, id);
            if (image1 == null) {
                break missingId;
            }

            id = R.id.image2;
            ImageView image2 = ViewBindings.findChildViewById(rootView, id);
            if (image2 == null) {
                break missingId;
            }

            id = R.id.image3;
            ImageView image3 = ViewBindings.findChildViewById(rootView, id);
            if (image3 == null) {
                break missingId;
            }

            id = R.id.image4;
            ImageView image4 = ViewBindings.findChildViewById(rootView, id);
            if (image4 == null) {
                break missingId;
            }

            id = R.id.image5;
            ImageView image5 = ViewBindings.findChildViewById(rootView, id);
            if (image5 == null) {
                break missingId;
            }

            id = R.id.image6;
            ImageView image6 = ViewBindings.findChildViewById(rootView, id);
            if (image6 == null) {
                break missingId;
            }

            id = R.id.image7;
            ImageView image7 = ViewBindings.findChildViewById(rootView, id);
            if (image7 == null) {
                break missingId;
            }

            id = R.id.image8;
            ImageView image8 = ViewBindings.findChildViewById(rootView, id);
            if (image8 == null) {
                break missingId;
            }

            id = R.id.image9;
            ImageView image9 = ViewBindings.findChildViewById(rootView, id);
            if (image9 == null) {
                break missingId;
            }

            id = R.id.image10;
            ImageView image10 = ViewBindings.findChildViewById(rootView, id);
            if (image10 == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeed; the cast of rootView to
            // ConstraintLayout happens here, so a root of another type fails with
            // ClassCastException instead.
            return new ItemGoodsDetail46ImgBinding((ConstraintLayout) rootView, clParent4, clParent6, image1, image2, image3, image4, image5, image6, image7, image8, image9, image10);
        }
        // getResourceName turns the failing id into its full name, such as package:id/image1, so
        // the message shows which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
