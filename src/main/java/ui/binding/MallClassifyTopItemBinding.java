/*
 * Wraps the top section of a category page: a banner container, its image and a RecyclerView. A
 * root made by either inflate method, or handed in directly, goes through bind. bind resolves the
 * three children in a fixed order and builds an unchanging holder, or throws on the first child it
 * cannot find. Callers then reach these views through the public final fields, with no further
 * lookups.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.peldavio.mall.R;

/** Binds mall_classify_top_item: the category banner and the brand row above the goods. */
public final class MallClassifyTopItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clBannerContainer;

    @NonNull
    public final ImageView ivBanner;

    @NonNull
    public final RecyclerView rv;

    public MallClassifyTopItemBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clBannerContainer, @NonNull ImageView ivBanner, @NonNull RecyclerView rv) {
        this.rootView = rootView;
        this.clBannerContainer = clBannerContainer;
        this.ivBanner = ivBanner;
        this.rv = rv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MallClassifyTopItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no parent type to build layout params from, so the
        // root's own layout_width and layout_height are not applied until the view is added
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MallClassifyTopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.mall_classify_top_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MallClassifyTopItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cl_banner_container;
            // The banner image is searched from the root, not from inside clBannerContainer, so
            // bind does not depend on how the two views are nested.
            ConstraintLayout clBannerContainer = ViewBindings.findChildViewById(rootView, id);
            if (clBannerContainer == null) {
                break missingId;
            }

            id = R.id.iv_banner;
            ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
            if (ivBanner == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other type fails this cast even when all three
            // children exist.
            return new MallClassifyTopItemBinding((LinearLayout) rootView, clBannerContainer, ivBanner, rv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
