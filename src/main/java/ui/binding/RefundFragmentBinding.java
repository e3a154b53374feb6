/*
 * Holds references to the views of the fragment_refund_detail_layout layout, including three
 * custom view classes and a NestedScrollView. inflate creates the tree and passes it to bind,
 * which resolves all eight children by id before the constructor stores them, so a binding either
 * has every view or is not created. The root ConstraintLayout stays private and is reached through
 * getRoot. clBottom is a second ConstraintLayout found inside it.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.peldavio.mall.R;
import com.peldavio.mall.refund.view.ContraryGoodsItemCardView;
import com.peldavio.mall.refund.view.RefundDetailInfoView;
import com.peldavio.mall.refund.view.RefundDetailTopView;

/** Binds fragment_refund_detail_layout. */
public final class RefundFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clBottom;

    /**
     * Typed as the custom card view class, so bind's implicit cast requires the view with id
     * cv_goods_detail to be that class or a subclass.
     */
    @NonNull
    public final ContraryGoodsItemCardView cvGoodsDetail;

    @NonNull
    public final RefundDetailInfoView infoView;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final RefundDetailTopView topView;

    @NonNull
    public final AppCompatTextView tvCancel;

    @NonNull
    public final AppCompatTextView tvStylist;

    /**
     * Declared as a plain View, so a view of any class with id view_line satisfies the lookup.
     */
    @NonNull
    public final View viewLine;

    /**
     * Only assigns fields; the argument order matches bind's lookup order.
     */
    public RefundFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBottom, @NonNull ContraryGoodsItemCardView cvGoodsDetail, @NonNull RefundDetailInfoView infoView, @NonNull NestedScrollView nestedScrollView, @NonNull RefundDetailTopView topView, @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvStylist, @NonNull View viewLine) {
        this.rootView = rootView;
        this.clBottom = clBottom;
        this.cvGoodsDetail = cvGoodsDetail;
        this.infoView = infoView;
        this.nestedScrollView = nestedScrollView;
        this.topView = topView;
        this.tvCancel = tvCancel;
        this.tvStylist = tvStylist;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RefundFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent requires a non-null parent. The inflater is told not to attach, so the
     * view is added to parent exactly once, by addView.
     */
    @NonNull
    public static RefundFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_refund_detail_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up cl_bottom, cv_goods_detail, info_view, nested_scroll_view, top_view, tv_cancel,
     * tv_stylist and view_line in that order. If, say, info_view and tv_cancel are both missing,
     * the exception names info_view.
     */
    @NonNull
    public static RefundFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cl_bottom;
            ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
            if (clBottom == null) {
                break missingId;
            }

            id = R.id.cv_goods_detail;
            ContraryGoodsItemCardView cvGoodsDetail = ViewBindings.findChildViewById(rootView, id);
            if (cvGoodsDetail == null) {
                break missingId;
            }

            id = R.id.info_view;
            RefundDetailInfoView infoView = ViewBindings.findChildViewById(rootView, id);
            if (infoView == null) {
                break missingId;
            }

            id = R.id.nested_scroll_view;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.top_view;
            RefundDetailTopView topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_stylist;
            AppCompatTextView tvStylist = ViewBindings.findChildViewById(rootView, id);
            if (tvStylist == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded. The root is cast to ConstraintLayout,
            // so a root of any other class throws ClassCastException here.
            return new RefundFragmentBinding((ConstraintLayout) rootView, clBottom, cvGoodsDetail, infoView, nestedScrollView, topView, tvCancel, tvStylist, viewLine);
        }
        // Reached only by a break, with id left at the failing lookup; the message carries that
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
