/*
 * Binds several layouts through one class, and variant records which constructor, or which variant
 * number, built it. The fields are typed broadly, so what each holds depends on the layout: the
 * same slots take a ConstraintLayout or TextView root, an image or layout close view, a list or
 * text view, and text views. getRoot chooses the root by variant, and inflate builds the
 * item_store_gift_coupon binding.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.peldavio.user.R;

public final class GiftCouponItemBinding implements androidx.viewbinding.ViewBinding {
    // Which of the layouts sharing this class the binding was built for
    public final int variant;

    public final View rootView;

    public final View closeIcon;

    public final View couponList;

    public final AppCompatTextView moreText;

    public final TextView couponTitle;

    /**
     * This constructor takes the variant as an argument; inflate passes 3.
     */
    public GiftCouponItemBinding(ViewGroup rootView, AppCompatImageView closeIcon, ViewGroup couponList,
            AppCompatTextView moreText, AppCompatTextView couponTitle, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.couponList = couponList;
        this.moreText = moreText;
        this.couponTitle = couponTitle;
    }

    /**
     * Variant 2: closeIcon holds the LinearLayout that getRoot returns, and rootView holds a
     * TextView.
     */
    public GiftCouponItemBinding(LinearLayout closeIcon, AppCompatTextView moreText, TextView couponList,
            TextView couponTitle, TextView rootView) {
        variant = 2;
        this.closeIcon = closeIcon;
        this.moreText = moreText;
        this.couponList = couponList;
        this.couponTitle = couponTitle;
        this.rootView = rootView;
    }

    /**
     * Variant 0: the ConstraintLayout root goes into rootView.
     */
    public GiftCouponItemBinding(ConstraintLayout rootView, LinearLayout closeIcon, TextView couponList,
            TextView couponTitle, AppCompatTextView moreText) {
        variant = 0;
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.couponList = couponList;
        this.couponTitle = couponTitle;
        this.moreText = moreText;
    }

    /**
     * Both branches cast rootView to ConstraintLayout, so the call throws ClassCastException
     * unless rootView holds one, as it does for variants 0 and 3.
     */
    public final ConstraintLayout getConstraintRoot() {
        switch (variant) {
            case 0:
                return (ConstraintLayout) rootView;
            default:
                return (ConstraintLayout) rootView;
        }
    }

    @Override
    public final View getRoot() {
        // Example: the binding from inflate has variant 3, which falls to the default branch and
        // returns its ConstraintLayout root. Variant 1 expects rootView to be a RelativeLayout,
        // and variant 2 returns closeIcon.
        switch (variant) {
            case 0:
                return getConstraintRoot();
            case 1:
                return (RelativeLayout) rootView;
            case 2:
                return (LinearLayout) closeIcon;
            default:
                return getConstraintRoot();
        }
    }

    /** Inflates item_store_gift_coupon without attaching it and binds its child views. */
    public static GiftCouponItemBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // root supplies only layout params; the view is not attached, so the caller adds getRoot()
        // itself.
        View rootView = inflater.inflate(R.layout.item_store_gift_coupon, root, false);
        int id;
        // Each null lookup breaks out with id still set to that view, so the exception names the
        // first absent view in this order.
        missingId: {
            id = R.id.iv_close;
            AppCompatImageView closeIcon = (AppCompatImageView) views.ViewFinder.findChildViewById(id, rootView);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView couponList = (RecyclerView) views.ViewFinder.findChildViewById(id, rootView);
            if (couponList == null) {
                break missingId;
            }

            id = R.id.tv_more;
            AppCompatTextView moreText = (AppCompatTextView) views.ViewFinder.findChildViewById(id, rootView);
            if (moreText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView couponTitle = (AppCompatTextView) views.ViewFinder.findChildViewById(id, rootView);
            if (couponTitle == null) {
                break missingId;
            }

            // Variant 3 is handled by getRoot's default branch; the RecyclerView fits the
            // ViewGroup couponList parameter.
            return new GiftCouponItemBinding((ConstraintLayout) rootView, closeIcon, couponList, moreText,
                    couponTitle, 3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** tv_tips of item_return_way_layout (variant 0), held in moreText. */
    public final AppCompatTextView getTvTips() {
        return moreText;
    }
}
