/*
 * Binds the returns layout: inflate creates the tree without attaching, adds the root to a parent
 * only on request, and calls bind. bind looks up the bottom bar, the three custom detail views and
 * four text buttons in order inside a labeled block. The first missing one is reported by resource
 * name in a NullPointerException. When all are found, the constructor stores them with the root
 * cast to ConstraintLayout.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.peldavio.mall.R;
import com.peldavio.mall.refund.view.ContraryGoodsItemCardView;
import com.peldavio.mall.refund.view.ReturnsDetailInfoView;
import com.peldavio.mall.refund.view.ReturnsDetailTopView;

/** Binds activity_returns_layout. */
public final class ActivityReturnsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final ContraryGoodsItemCardView cvGoodsDetail;

    @NonNull
    public final ReturnsDetailInfoView infoView;

    @NonNull
    public final ReturnsDetailTopView topView;

    @NonNull
    public final AppCompatTextView tvCancel;

    @NonNull
    public final AppCompatTextView tvConfirmReceive;

    @NonNull
    public final AppCompatTextView tvEnter;

    @NonNull
    public final AppCompatTextView tvStylist;

    /**
     * Public and storing its nine arguments unchecked; bind is the path that confirms each view
     * exists.
     */
    public ActivityReturnsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBottom, @NonNull ContraryGoodsItemCardView cvGoodsDetail, @NonNull ReturnsDetailInfoView infoView, @NonNull ReturnsDetailTopView topView, @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvConfirmReceive, @NonNull AppCompatTextView tvEnter, @NonNull AppCompatTextView tvStylist) {
        this.rootView = rootView;
        this.clBottom = clBottom;
        this.cvGoodsDetail = cvGoodsDetail;
        this.infoView = infoView;
        this.topView = topView;
        this.tvCancel = tvCancel;
        this.tvConfirmReceive = tvConfirmReceive;
        this.tvEnter = tvEnter;
        this.tvStylist = tvStylist;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReturnsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReturnsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root rather than the parent;
        // bind needs that root.
        View root = inflater.inflate(R.layout.activity_returns_layout, parent, false);
        // With true, parent must be non-null, or addView on null throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReturnsBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break reports the first of the eight views that is
        // missing, and the rest are not searched.
        missingId: {
            id = R.id.cl_bottom;
            ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
            if (clBottom == null) {
                break missingId;
            }

            id = R.id.cv_goods_detail;
            // The custom view types must match exactly or be subclasses; a view of another class
            // under this id throws ClassCastException at this assignment rather than taking the
            // missing-view path.
            ContraryGoodsItemCardView cvGoodsDetail = ViewBindings.findChildViewById(rootView, id);
            if (cvGoodsDetail == null) {
                break missingId;
            }

            id = R.id.info_view;
            ReturnsDetailInfoView infoView = ViewBindings.findChildViewById(rootView, id);
            if (infoView == null) {
                break missingId;
            }

            id = R.id.top_view;
            ReturnsDetailTopView topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm_receive;
            AppCompatTextView tvConfirmReceive = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirmReceive == null) {
                break missingId;
            }

            id = R.id.tv_enter;
            AppCompatTextView tvEnter = ViewBindings.findChildViewById(rootView, id);
            if (tvEnter == null) {
                break missingId;
            }

            id = R.id.tv_stylist;
            AppCompatTextView tvStylist = ViewBindings.findChildViewById(rootView, id);
            if (tvStylist == null) {
                break missingId;
            }

            // Reached only if all eight lookups succeed; a root that is not a ConstraintLayout
            // fails this cast.
            return new ActivityReturnsBinding((ConstraintLayout) rootView, clBottom, cvGoodsDetail, infoView, topView, tvCancel, tvConfirmReceive, tvEnter, tvStylist);
        }
        // For example, if tv_enter is missing, six lookups pass, the seventh breaks out, and the
        // message names it in the "package:id/tv_enter" form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
