/*
 * Holds the views of several layouts in one class, and variant records which constructor built it:
 * 1 for the designer view inflated here, and 0 and 2 for layouts whose views are passed to the
 * public constructors. Each field is typed broadly enough to take the differently typed view each
 * layout puts in that slot, so its real type depends on variant. getRoot picks the root by
 * variant, and the accessors at the end cast fields to the types a variant-2 binding holds.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.peldavio.common.view.AvatarImageView;
import com.peldavio.purchase.R;

public final class DesignerViewBinding implements androidx.viewbinding.ViewBinding {
    // Which of the layouts sharing this class the binding was built for; 1 is the designer view
    public final int variant;

    /**
     * Only variant 1 uses this as its root (a FrameLayout). Variants 0 and 2 store a
     * ConstraintLayout here, but getRoot returns designerViewLayout for them.
     */
    public final ViewGroup rootView;

    /**
     * Declared as View because variant 0 stores a ConstraintLayout here, variant 1 an
     * AvatarImageView and variant 2 a TextView.
     */
    public final View designerAvatarImg;

    public final AppCompatTextView designerNameText;

    public final AppCompatTextView designerTitle;

    /**
     * Holds a LinearLayout for variant 1 and an AppCompatImageView for variants 0 and 2;
     * getSignatureLayout casts it to the latter.
     */
    public final View designerSignatureLayout;

    public final ConstraintLayout designerViewLayout;

    /**
     * Holds a TextView for variant 1 and an AppCompatImageView for variants 0 and 2.
     */
    public final View designerTitleView;

    /**
     * Builds a variant-0 binding, in which designerAvatarImg holds a ConstraintLayout.
     */
    public DesignerViewBinding(ConstraintLayout designerViewLayout, ConstraintLayout rootView,
            ConstraintLayout designerAvatarImg, AppCompatImageView designerSignatureLayout,
            AppCompatImageView designerTitleView, AppCompatTextView designerNameText,
            AppCompatTextView designerTitle) {
        variant = 0;
        this.designerViewLayout = designerViewLayout;
        this.rootView = rootView;
        this.designerAvatarImg = designerAvatarImg;
        this.designerSignatureLayout = designerSignatureLayout;
        this.designerTitleView = designerTitleView;
        this.designerNameText = designerNameText;
        this.designerTitle = designerTitle;
    }

    /**
     * Builds a variant-2 binding; its TextView goes into designerAvatarImg, which getTvDesc reads
     * back.
     */
    public DesignerViewBinding(ConstraintLayout designerViewLayout, ConstraintLayout rootView,
            AppCompatImageView designerSignatureLayout, AppCompatImageView designerTitleView,
            TextView designerAvatarImg, AppCompatTextView designerNameText,
            AppCompatTextView designerTitle) {
        variant = 2;
        this.designerViewLayout = designerViewLayout;
        this.rootView = rootView;
        this.designerSignatureLayout = designerSignatureLayout;
        this.designerTitleView = designerTitleView;
        this.designerAvatarImg = designerAvatarImg;
        this.designerNameText = designerNameText;
        this.designerTitle = designerTitle;
    }

    public DesignerViewBinding(FrameLayout rootView, AvatarImageView designerAvatarImg,
            AppCompatTextView designerNameText, AppCompatTextView designerTitle,
            LinearLayout designerSignatureLayout, ConstraintLayout designerViewLayout,
            TextView designerTitleView) {
        variant = 1;
        this.rootView = rootView;
        this.designerAvatarImg = designerAvatarImg;
        this.designerNameText = designerNameText;
        this.designerTitle = designerTitle;
        this.designerSignatureLayout = designerSignatureLayout;
        this.designerViewLayout = designerViewLayout;
        this.designerTitleView = designerTitleView;
    }

    @Override
    public final View getRoot() {
        // Example: a binding from inflate has variant 1 and returns its FrameLayout; variants 0
        // and 2, and any other value, fall through to designerViewLayout.
        switch (variant) {
            case 1:
                return (FrameLayout) rootView;
            default:
                return designerViewLayout;
        }
    }

    /** Inflates purchase_item_good_detail_designer_view, adds it to the parent and binds its child views. */
    public static DesignerViewBinding inflate(LayoutInflater inflater, ViewGroup root) {
        View rootView = inflater.inflate(R.layout.item_good_detail_designer_view, root, false);
        // The layout is inflated against root only to get layout params and is then added here, so
        // root already holds the view if a lookup below fails and throws.
        root.addView(rootView);
        int id;
        // Each lookup sets id first; a null result breaks out of the block with id still naming
        // that view, and the code after the block reports it.
        missingId: {
            id = R.id.designer_avatar_img;
            AvatarImageView designerAvatarImg = (AvatarImageView) views.ViewFinder.findChildViewById(id, rootView);
            if (designerAvatarImg == null) {
                break missingId;
            }

            id = R.id.designer_name_text;
            AppCompatTextView designerNameText = (AppCompatTextView) views.ViewFinder.findChildViewById(id, rootView);
            if (designerNameText == null) {
                break missingId;
            }

            id = R.id.designer_title;
            AppCompatTextView designerTitle = (AppCompatTextView) views.ViewFinder.findChildViewById(id, rootView);
            if (designerTitle == null) {
                break missingId;
            }

            id = R.id.ll_designer_signature;
            LinearLayout designerSignatureLayout = (LinearLayout) views.ViewFinder.findChildViewById(id, rootView);
            if (designerSignatureLayout == null) {
                break missingId;
            }

            id = R.id.ll_designer_view;
            ConstraintLayout designerViewLayout = (ConstraintLayout) views.ViewFinder.findChildViewById(id, rootView);
            if (designerViewLayout == null) {
                break missingId;
            }

            id = R.id.tv_designer_title;
            TextView designerTitleView = (TextView) views.ViewFinder.findChildViewById(id, rootView);
            if (designerTitleView == null) {
                break missingId;
            }

            // This cast requires the layout's top element to be a FrameLayout, or it throws
            // ClassCastException.
            return new DesignerViewBinding((FrameLayout) rootView, designerAvatarImg,
                    designerNameText, designerTitle, designerSignatureLayout, designerViewLayout,
                    designerTitleView);
        }
        // getResourceName gives the full package:type/entry name; for example, it ends in
        // id/designer_title when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // invitation_item_view_new (variant 2), as InviteUserAdapter reads it

    /** iv_avatar, held in designerSignatureLayout. */
    public final AppCompatImageView getSignatureLayout() {
        return (AppCompatImageView) designerSignatureLayout;
    }

    /** tv_point, held in designerTitle. */
    public final AppCompatTextView getDesignerTitleText() {
        return designerTitle;
    }

    /** tv_desc, held in designerAvatarImg. */
    public final TextView getTvDesc() {
        return (TextView) designerAvatarImg;
    }

    /** iv_triangle, held in designerTitleView. */
    public final View getIvTriangle() {
        return designerTitleView;
    }
}
