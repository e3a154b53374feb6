/*
 * Binds the after-sale choice layout: its root plus three required children, two ConstraintLayout
 * containers and a ContraryGoodsItemCardView. inflate creates the layout and hands its root to
 * bind. bind looks up each child by id in order and either builds the binding or throws a
 * NullPointerException naming the first missing id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.peldavio.mall.R;
import com.peldavio.mall.refund.view.ContraryGoodsItemCardView;

/** Binds activity_select_after_sale_layout. */
public final class SelectAfterSaleBinding implements ViewBinding {
    /**
     * Cast from the view given to bind, so the layout root must be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clRefund;

    @NonNull
    public final ConstraintLayout clReturn;

    @NonNull
    public final ContraryGoodsItemCardView cvGoodsDetail;

    public SelectAfterSaleBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRefund, @NonNull ConstraintLayout clReturn, @NonNull ContraryGoodsItemCardView cvGoodsDetail) {
        this.rootView = rootView;
        this.clRefund = clRefund;
        this.clReturn = clReturn;
        this.cvGoodsDetail = cvGoodsDetail;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectAfterSaleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectAfterSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned view is the layout root, which bind needs.
        // When attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_select_after_sale_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectAfterSaleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cl_refund;
            ConstraintLayout clRefund = ViewBindings.findChildViewById(rootView, id);
            if (clRefund == null) {
                break missingId;
            }

            id = R.id.cl_return;
            ConstraintLayout clReturn = ViewBindings.findChildViewById(rootView, id);
            if (clReturn == null) {
                break missingId;
            }

            // The element with id cv_goods_detail must be a ContraryGoodsItemCardView or a
            // subclass. A different class with this id fails the cast on assignment instead of
            // reaching the null check.
            id = R.id.cv_goods_detail;
            ContraryGoodsItemCardView cvGoodsDetail = ViewBindings.findChildViewById(rootView, id);
            if (cvGoodsDetail == null) {
                break missingId;
            }

            return new SelectAfterSaleBinding((ConstraintLayout) rootView, clRefund, clReturn, cvGoodsDetail);
        }
        // id still holds the last lookup attempted, the one that returned null, so the message
        // names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
