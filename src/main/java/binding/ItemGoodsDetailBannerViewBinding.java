/*
 * Wraps the item_goods_detail_banner_view layout. Its root ConstraintLayout is stored as layout,
 * and its child AppCompatImageView with id root_view is stored as rootView. inflate creates the
 * layout and passes its root to bind, which checks for that one child and either builds the
 * binding or throws.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.peldavio.mall.R;

/** Binds item_goods_detail_banner_view: the goods detail banner image. */
public final class ItemGoodsDetailBannerViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout layout;

    /**
     * Despite its name this field is the image child, not the root; getRoot returns layout.
     */
    @NonNull
    public final AppCompatImageView rootView;

    public ItemGoodsDetailBannerViewBinding(@NonNull ConstraintLayout layout, @NonNull AppCompatImageView rootView) {
        this.layout = layout;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return layout;
    }

    @NonNull
    public static ItemGoodsDetailBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoodsDetailBannerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is left false here so the inflated root, not the parent, reaches bind.
        View root = inflater.inflate(R.layout.item_goods_detail_banner_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGoodsDetailBannerViewBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = R.id.root_view;
            AppCompatImageView rootView = ViewBindings.findChildViewById(view, id);
            if (rootView == null) {
                break missingId;
            }

            return new ItemGoodsDetailBannerViewBinding((ConstraintLayout) view, rootView);
        }
        // Reached only after the break, with id still R.id.root_view, giving a message ending in
        // package:id/root_view.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
