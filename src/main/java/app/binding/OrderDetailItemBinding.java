/*
 * Binds an order detail item. inflate() builds kind 1 from item_order_detail_layout: it finds
 * eight required children by ID, throws on the first missing one and keeps the LinearLayout root
 * in rootGroup. A second constructor builds kind 0 for a ConstraintLayout layout that reuses the
 * same fields for other view types. getRoot() returns rootLayout for kind 0 and rootGroup for
 * every other kind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.peldavio.common.view.CommentLikeView;
import com.peldavio.mall.R;

import androidx.viewbinding.ViewBinding;
import views.ViewFinder;

public final class OrderDetailItemBinding implements ViewBinding {
    // Which of the layouts sharing this binding it was built for.
    public final int layoutKind;

    public final ViewGroup rootGroup;

    /**
     * A constraint Barrier in kind 1 and an image view in kind 0.
     */
    public final View barrierView;

    /**
     * In kind 1 this is the cl_title child, not the root; in kind 0 it is the root itself.
     */
    public final ConstraintLayout rootLayout;

    /**
     * The goods_item_root LinearLayout in kind 1 and a CommentLikeView in kind 0.
     */
    public final ViewGroup listGroup;

    public final AppCompatImageView arrowIcon;

    public final AppCompatTextView buyGiveText;

    public final AppCompatTextView buyGiveDescText;

    public final AppCompatTextView remarkText;

    /**
     * A plain View in kind 1 and a text view in kind 0.
     */
    public final View giftLineView;

    /**
     * Kind 1 constructor. inflate() calls it only once all eight children have been found.
     */
    public OrderDetailItemBinding(LinearLayout rootGroup, Barrier barrierView, ConstraintLayout rootLayout, LinearLayout listGroup, AppCompatImageView arrowIcon, AppCompatTextView buyGiveText, AppCompatTextView buyGiveDescText, AppCompatTextView remarkText, View giftLineView) {
        this.layoutKind = 1;
        this.rootGroup = rootGroup;
        this.barrierView = barrierView;
        this.rootLayout = rootLayout;
        this.listGroup = listGroup;
        this.arrowIcon = arrowIcon;
        this.buyGiveText = buyGiveText;
        this.buyGiveDescText = buyGiveDescText;
        this.remarkText = remarkText;
        this.giftLineView = giftLineView;
    }

    /**
     * Kind 0 constructor. The first argument is the root, and rootGroup receives a second
     * ConstraintLayout.
     */
    public OrderDetailItemBinding(ConstraintLayout rootLayout, ConstraintLayout rootGroup, AppCompatImageView arrowIcon, AppCompatImageView barrierView, CommentLikeView listGroup, AppCompatTextView buyGiveText, AppCompatTextView buyGiveDescText, AppCompatTextView remarkText, AppCompatTextView giftLineView) {
        this.layoutKind = 0;
        this.rootLayout = rootLayout;
        this.rootGroup = rootGroup;
        this.arrowIcon = arrowIcon;
        this.barrierView = barrierView;
        this.listGroup = listGroup;
        this.buyGiveText = buyGiveText;
        this.buyGiveDescText = buyGiveDescText;
        this.remarkText = remarkText;
        this.giftLineView = giftLineView;
    }

    public static OrderDetailItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The parent supplies layout params, but the root is not attached, so the caller adds it.
        View root = inflater.inflate(R.layout.item_order_detail_layout, parent, false);
        // viewId moves forward before each lookup, so the error below names the first ID that was
        // not found.
        int viewId = R.id.barrier_activity_row_bottom;
        Barrier barrierView;
        barrierView = (Barrier) ViewFinder.findChildViewById(viewId, root);
        if (barrierView != null) {
            viewId = R.id.cl_title;
            ConstraintLayout rootLayout;
            rootLayout = (ConstraintLayout) ViewFinder.findChildViewById(viewId, root);
            if (rootLayout != null) {
                viewId = R.id.goods_item_root;
                LinearLayout listGroup;
                listGroup = (LinearLayout) ViewFinder.findChildViewById(viewId, root);
                if (listGroup != null) {
                    viewId = R.id.iv_arrow;
                    AppCompatImageView arrowIcon;
                    arrowIcon = (AppCompatImageView) ViewFinder.findChildViewById(viewId, root);
                    if (arrowIcon != null) {
                        viewId = R.id.tv_buy_give;
                        AppCompatTextView buyGiveText;
                        buyGiveText = (AppCompatTextView) ViewFinder.findChildViewById(viewId, root);
                        if (buyGiveText != null) {
                            viewId = R.id.tv_buy_give_desc;
                            AppCompatTextView buyGiveDescText;
                            buyGiveDescText = (AppCompatTextView) ViewFinder.findChildViewById(viewId, root);
                            if (buyGiveDescText != null) {
                                viewId = R.id.tv_wait_delivery_remark;
                                AppCompatTextView remarkText;
                                remarkText = (AppCompatTextView) ViewFinder.findChildViewById(viewId, root);
                                if (remarkText != null) {
                                    viewId = R.id.view_gift_line;
                                    // There is no cast here, so any view class carrying this ID is
                                    // accepted.
                                    View giftLineView = ViewFinder.findChildViewById(viewId, root);
                                    if (giftLineView != null) {
                                        // The cast requires a LinearLayout root. cl_title is
                                        // stored as rootLayout, which is why getRoot() uses
                                        // rootGroup for this kind.
                                        return new OrderDetailItemBinding((LinearLayout) root, barrierView, rootLayout, listGroup, arrowIcon, buyGiveText, buyGiveDescText, remarkText, giftLineView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if tv_buy_give is missing, viewId still holds R.id.tv_buy_give and the
        // exception names that resource.
        String missingId = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        int kind = layoutKind;
        // Kind 0 returns the ConstraintLayout root; every other kind casts rootGroup to
        // LinearLayout.
        switch (kind) {
            case 0: return rootLayout;
            default: return (LinearLayout) rootGroup;
        }
    }
}
