/*
 * Wraps the item_goods_detail_process_detail layout, holding two AppCompatImageViews and two
 * TextViews under a ConstraintLayout root. The lookups in bind alternate image and text:
 * signature_layout, tv1, designer_title_view, tv2. inflate creates the layout and passes its root
 * to bind. bind builds the binding only when all four children are found, and otherwise throws an
 * exception naming the first absent id.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.peldavio.mall.R;

/** Binds item_goods_detail_process_detail: two images, each with its styled text. */
public final class ItemGoodsDetailProcessDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as an image view although its name says layout; it holds the view with id
     * signature_layout.
     */
    @NonNull
    public final AppCompatImageView signatureLayout;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final AppCompatImageView designerTitleView;

    @NonNull
    public final TextView tv2;

    /**
     * Stores the four views as passed; null checks happen in bind before this runs.
     */
    public ItemGoodsDetailProcessDetailBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView signatureLayout, @NonNull TextView tv1, @NonNull AppCompatImageView designerTitleView, @NonNull TextView tv2) {
        this.rootView = rootView;
        this.signatureLayout = signatureLayout;
        this.tv1 = tv1;
        this.designerTitleView = designerTitleView;
        this.tv2 = tv2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGoodsDetailProcessDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoodsDetailProcessDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the inflater returns the new root; addView below attaches it when
        // asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_goods_detail_process_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGoodsDetailProcessDetailBinding bind(@NonNull View rootView) {
        // Declared before the labeled block so it keeps the failing id after a break.
        int id;
        missingId: {
            id = R.id.signature_layout;
            AppCompatImageView signatureLayout = ViewBindings.findChildViewById(rootView, id);
            if (signatureLayout == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            // Searched only if signature_layout and tv1 were found; if tv1 is absent, the
            // exception names tv1 and this lookup never runs.
            id = R.id.designer_title_view;
            AppCompatImageView designerTitleView = ViewBindings.findChildViewById(rootView, id);
            if (designerTitleView == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            return new ItemGoodsDetailProcessDetailBinding((ConstraintLayout) rootView, signatureLayout, tv1, designerTitleView, tv2);
        }
        // Resolves the failing id to its full resource name, such as package:id/tv2, for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
