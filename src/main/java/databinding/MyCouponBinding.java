/*
 * Inflates activity_my_coupon into a container and resolves ten required views through nested
 * lookups, each entered only if the one before it was found. A missing view sends control to the
 * single throw at the end, which names it through the id variable. When all are found, nine of
 * them plus the root become final fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.peldavio.user.R;

import views.ViewFinder;

public final class MyCouponBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    /**
     * Holds bottom_middle_line, typed as a plain View with no cast.
     */
    public final View divider;
    public final ConstraintLayout noDataLayout;
    public final LinearLayout bottomLayout;
    public final SmartRefreshLayout refreshLayout;
    /**
     * Holds the view with id rv.
     */
    public final RecyclerView recyclerView;
    public final AppCompatTextView invalidCouponText;
    public final AppCompatTextView nodataText;
    public final AppCompatTextView nodataTitleText;
    public final AppCompatTextView wechatCouponText;

    /**
     * Stores arguments in order without checks; the no_data view is not among them.
     */
    public MyCouponBinding(ConstraintLayout constraintLayout, View view,
            ConstraintLayout constraintLayout2, LinearLayout linearLayout,
            SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView,
            AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2,
            AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4) {
        this.rootLayout = constraintLayout;
        this.divider = view;
        this.noDataLayout = constraintLayout2;
        this.bottomLayout = linearLayout;
        this.refreshLayout = smartRefreshLayout;
        this.recyclerView = recyclerView;
        this.invalidCouponText = appCompatTextView;
        this.nodataText = appCompatTextView2;
        this.nodataTitleText = appCompatTextView3;
        this.wechatCouponText = appCompatTextView4;
    }

    /**
     * Takes no attach flag: container is both the layout-params source and the parent the root is
     * added to, so it must be non-null.
     */
    public static MyCouponBinding inflate(LayoutInflater layoutInflater, LinearLayout container) {
        View root = layoutInflater.inflate(R.layout.activity_my_coupon, container, false);
        // Attachment happens before any lookup, so if a view is missing the root is already inside
        // container when the exception is thrown.
        container.addView(root);
        // id is overwritten before each lookup, so after a failed lookup it still holds the id
        // that was not found. For example, it holds R.id.tv_nodata_text if that view is absent,
        // and the throw at the end reports it.
        int id = R.id.bottom_middle_line;
        final View divider = ViewFinder.findChildViewById(id, root);
        if (divider != null) {
            id = R.id.cl_no_data;
            final ConstraintLayout noDataLayout = (ConstraintLayout) ViewFinder.findChildViewById(id, root);
            if (noDataLayout != null) {
                id = R.id.ll_bottom;
                final LinearLayout bottomLayout = (LinearLayout) ViewFinder.findChildViewById(id, root);
                if (bottomLayout != null) {
                    id = R.id.no_data;
                    // no_data must exist as a RelativeLayout for inflate to succeed, yet the
                    // reference is dropped and not passed to the constructor.
                    final RelativeLayout noData = (RelativeLayout) ViewFinder.findChildViewById(id, root);
                    if (noData != null) {
                        id = R.id.refresh_layout;
                        final SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewFinder.findChildViewById(id, root);
                        if (refreshLayout != null) {
                            id = R.id.rv;
                            final RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(id, root);
                            if (recyclerView != null) {
                                id = R.id.tv_invalid_coupon;
                                final AppCompatTextView invalidCouponText = (AppCompatTextView) ViewFinder.findChildViewById(id, root);
                                if (invalidCouponText != null) {
                                    id = R.id.tv_nodata_text;
                                    final AppCompatTextView nodataText = (AppCompatTextView) ViewFinder.findChildViewById(id, root);
                                    if (nodataText != null) {
                                        id = R.id.tv_nodata_title;
                                        final AppCompatTextView nodataTitleText = (AppCompatTextView) ViewFinder.findChildViewById(id, root);
                                        if (nodataTitleText != null) {
                                            id = R.id.tv_wechat_coupon;
                                            final AppCompatTextView wechatCouponText = (AppCompatTextView) ViewFinder.findChildViewById(id, root);
                                            if (wechatCouponText != null) {
                                                // The root cast to ConstraintLayout happens only
                                                // here, after all ten lookups succeed.
                                                return new MyCouponBinding((ConstraintLayout) root, divider, noDataLayout,
                                                        bottomLayout, refreshLayout, recyclerView, invalidCouponText, nodataText,
                                                        nodataTitleText, wechatCouponText);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when some lookup returned null; getResourceName expands id into the
        // package:type/entry name for the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
