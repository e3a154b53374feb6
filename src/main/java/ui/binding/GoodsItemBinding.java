/*
 * Binds one of two inflated item layouts: a designer card whose root is a FrameLayout (kind 0),
 * and a goods-detail view whose root is a LinearLayout (kind 1). Both layouts fill the same nine
 * fields, so each field holds a different view depending on which constructor filled it, and kind
 * tells getRoot which field is the root. Each static inflate method inflates its layout, looks up
 * every required child by id through ViewFinder, and then either builds the binding or throws with
 * the id of the first view that was not found. The typed getters cast fields back to their kind-1
 * view types.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.peldavio.common.view.AvatarImageView;
import com.peldavio.mall.R;

import views.ViewFinder;

public final class GoodsItemBinding implements ViewBinding {

    public final LinearLayout container;

    public final AppCompatTextView nameText;

    public final FrameLayout frame;

    public final AppCompatTextView sellNumText;

    public final AppCompatTextView titleText;
    /**
     * These four fields are declared as View because their types differ by kind. For example,
     * imageView holds an AvatarImageView for kind 0 and an AppCompatImageView for kind 1, and
     * designerTitle holds a TextView for kind 0 and a RelativeLayout for kind 1.
     */
    public final View imageView;
    public final View itemView;
    public final View designerTitle;
    public final View understandText;


    /**
     * Set to 0 by the designer-card constructor and to 1 by the goods-detail constructor. Only
     * getRoot reads it.
     */
    public final int kind;

    /**
     * Fields are filled by position, not by name. In inflateDesigner's call, sellNumText receives
     * the designer_title view, container receives ll_designer_signature, designerTitle receives
     * tv_designer_title and titleText receives tv_sell_num.
     */
    public GoodsItemBinding(FrameLayout frame, AvatarImageView imageView, AppCompatTextView nameText, AppCompatTextView sellNumText, LinearLayout container,
                     ConstraintLayout itemView, TextView designerTitle, AppCompatTextView titleText, AppCompatTextView understandText) {
        kind = 0;
        this.frame = frame;
        this.imageView = imageView;
        this.nameText = nameText;
        this.sellNumText = sellNumText;
        this.container = container;
        this.itemView = itemView;
        this.designerTitle = designerTitle;
        this.titleText = titleText;
        this.understandText = understandText;
    }

    /**
     * In inflateGoodsDetail's call, itemView receives list_item_btn, frame receives
     * list_item_container, designerTitle receives rl_video, sellNumText receives tv_title and
     * titleText receives tv_understand_designer.
     */
    public GoodsItemBinding(LinearLayout container, AppCompatImageView imageView, AppCompatImageView understandText, AppCompatImageView itemView, FrameLayout frame,
                     RelativeLayout designerTitle, AppCompatTextView nameText, AppCompatTextView sellNumText, AppCompatTextView titleText) {
        kind = 1;
        this.container = container;
        this.imageView = imageView;
        this.understandText = understandText;
        this.itemView = itemView;
        this.frame = frame;
        this.designerTitle = designerTitle;
        this.nameText = nameText;
        this.sellNumText = sellNumText;
        this.titleText = titleText;
    }

    // Names of the goods-detail (kind 1) views, as PurchaseGoodsDetailNewHolder reads them.
    public AppCompatImageView getIvDetail() {
        // There is no kind check. This getter is only meaningful on a kind-1 binding; on kind 0
        // the field holds the designer avatar.
        return (AppCompatImageView) imageView;
    }

    public AppCompatImageView getIvDetailNoMargin() {
        // Returns iv_detail_no_margin, which the kind-1 constructor stores in understandText.
        return (AppCompatImageView) understandText;
    }

    public AppCompatImageView getIvVideoPlay() {
        // Returns list_item_btn, stored in itemView. On kind 0 this field is a ConstraintLayout
        // and the cast fails.
        return (AppCompatImageView) itemView;
    }

    public FrameLayout getVideoContainer() {
        return frame;
    }

    public RelativeLayout getRlVideo() {
        // Returns rl_video. On kind 0, designerTitle holds a TextView, so the cast fails there.
        return (RelativeLayout) designerTitle;
    }

    public AppCompatTextView getTvTextContent() {
        return nameText;
    }

    public AppCompatTextView getTvTitle() {
        // Returns the tv_title view, which kind 1 stores in sellNumText.
        return sellNumText;
    }

    public AppCompatTextView getTvDesignerIntro() {
        // Returns tv_understand_designer, which kind 1 stores in titleText.
        return titleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Kind 0 roots at the FrameLayout. Any other kind, including 1, roots at container, which
        // for kind 1 is the inflated LinearLayout. For kind 0, container is only the signature
        // row, not the root.
        switch (kind) {
            case 0:
                return frame;
            default:
                return container;
        }
    }

    public static GoodsItemBinding inflateGoodsDetail(@NonNull LayoutInflater inflater,
                                                      @NonNull ViewGroup parent) {
        // Inflated without attaching to parent, which only supplies layout params here. The caller
        // must add the returned root itself.
        View rootView = inflater.inflate(com.peldavio.purchase.R.layout.purchase_item_goods_detail_new_view, parent, false);
        // id always holds the id currently being looked up, so after a break it identifies the
        // missing view.
        int id;
        // The first null lookup breaks out of this labeled block, which skips the constructor and
        // falls through to the throw.
        missingId: {
            id = com.peldavio.purchase.R.id.iv_detail;
            AppCompatImageView ivDetail = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivDetail == null) {
                break missingId;
            }
            id = com.peldavio.purchase.R.id.iv_detail_no_margin;
            AppCompatImageView ivDetailNoMargin = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivDetailNoMargin == null) {
                break missingId;
            }
            id = com.peldavio.purchase.R.id.list_item_btn;
            AppCompatImageView listItemBtn = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
            if (listItemBtn == null) {
                break missingId;
            }
            id = com.peldavio.purchase.R.id.list_item_container;
            FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
            if (frameLayout == null) {
                break missingId;
            }
            id = com.peldavio.purchase.R.id.rl_video;
            RelativeLayout rl_video = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
            if (rl_video == null) {
                break missingId;
            }
            id = com.peldavio.purchase.R.id.tv_text_content;
            AppCompatTextView tvTextContent = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
            if (tvTextContent == null) {
                break missingId;
            }
            id = com.peldavio.purchase.R.id.tv_title;
            AppCompatTextView tvTitle = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
            if (tvTitle == null) {
                break missingId;
            }
            id = com.peldavio.purchase.R.id.tv_understand_designer;
            AppCompatTextView tvUnderstandDesigner = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
            if (tvUnderstandDesigner == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so the layout's top view must be one. The argument
            // order follows the kind-1 constructor's parameters.
            return new GoodsItemBinding((LinearLayout) rootView,ivDetail, ivDetailNoMargin, listItemBtn,frameLayout,
                    rl_video,tvTextContent,tvTitle,tvUnderstandDesigner);
        }

        // Converts the numeric id into its resource name for the message. For example, a missing
        // tv_title gives a name ending in id/tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException; no partial binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static GoodsItemBinding inflateDesigner(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup root,boolean attachToRoot) {
        // The view is inflated with attachToRoot false and added afterward only when asked. That
        // way rootView is always the inflated view, which the lookups and the FrameLayout cast
        // depend on.
        View rootView = layoutInflater.inflate(R.layout.item_good_detail_designer_view,root,false);
        if(attachToRoot) {
            // The view is added before the lookups run, so if a required view is missing the
            // exception is thrown with the view already attached to root.
            root.addView(rootView);
        }
        int id;
        // The nested null checks do the same job as the breaks in inflateGoodsDetail. Falling out
        // at any level leaves id set to the view that was not found.
        missingId: {
            id = R.id.designer_avatar_img;
            AvatarImageView designerAvatarImg = (AvatarImageView) ViewFinder.findChildViewById(id, rootView);
            if (designerAvatarImg != null) {
                id = R.id.designer_name_text;
                AppCompatTextView designerNameText = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
                if (designerNameText != null) {
                    id = R.id.designer_title;
                    AppCompatTextView designerTitle = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
                    if (designerTitle != null) {
                        id = R.id.ll_designer_signature;
                        LinearLayout llDesignerSignature = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
                        if (llDesignerSignature != null) {
                            id = R.id.ll_designer_view;
                            ConstraintLayout llDesignerView = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
                            if (llDesignerView != null) {
                                id = R.id.tv_designer_title;
                                TextView tvDesignerTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
                                if (tvDesignerTitle != null) {
                                    id = R.id.tv_sell_num;
                                    AppCompatTextView tvSellNum = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
                                    if (tvSellNum != null) {
                                        id = R.id.tv_understand_designer;
                                        AppCompatTextView tvUnderstandDesigner = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
                                        if (tvUnderstandDesigner != null) {
                                            // The root is cast to FrameLayout, and the nine
                                            // lookups are passed in the designer-card
                                            // constructor's positional order.
                                            return new GoodsItemBinding((FrameLayout) rootView, designerAvatarImg,designerNameText,
                                                    designerTitle, llDesignerSignature, llDesignerView, tvDesignerTitle,tvSellNum,tvUnderstandDesigner);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null. The message names that view's
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
