/*
 * Inflates a goods-detail item and exposes its image views, text views, rlVideo layout and
 * list-item views as typed fields. inflate looks up each required id in a fixed order and throws
 * at the first one it cannot find, so every field of an instance made by inflate is non-null.
 * getRoot returns the LinearLayout root.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.peldavio.mall.R;

public final class GoodsDetailNewItemBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Must be the layout's top element; inflate casts the inflated view to LinearLayout and throws
     * ClassCastException otherwise.
     */
    public final LinearLayout rootView;

    /**
     * ivDetail and ivDetailNoMargin are two separate image views, and the layout must contain
     * both.
     */
    public final AppCompatImageView ivDetail;

    public final AppCompatImageView ivDetailNoMargin;

    public final AppCompatImageView listItemBtn;

    public final FrameLayout listItemContainer;

    public final RelativeLayout rlVideo;

    public final AppCompatTextView tvTextContent;

    public final AppCompatTextView tvTitle;

    public final AppCompatTextView tvUnderstandDesigner;

    /**
     * Parameters follow field order; ivDetail, ivDetailNoMargin and listItemBtn share a type, as
     * do the three text views, so swapping them still compiles.
     */
    public GoodsDetailNewItemBinding(LinearLayout rootView, AppCompatImageView ivDetail,
            AppCompatImageView ivDetailNoMargin, AppCompatImageView listItemBtn,
            FrameLayout listItemContainer, RelativeLayout rlVideo, AppCompatTextView tvTextContent,
            AppCompatTextView tvTitle, AppCompatTextView tvUnderstandDesigner) {
        this.rootView = rootView;
        this.ivDetail = ivDetail;
        this.ivDetailNoMargin = ivDetailNoMargin;
        this.listItemBtn = listItemBtn;
        this.listItemContainer = listItemContainer;
        this.rlVideo = rlVideo;
        this.tvTextContent = tvTextContent;
        this.tvTitle = tvTitle;
        this.tvUnderstandDesigner = tvUnderstandDesigner;
    }

    @Override
    public final View getRoot() {
        // Returns the same LinearLayout on every call.
        return rootView;
    }

    /** Inflates item_goods_detail_new_view without attaching it and binds its child views. */
    public static GoodsDetailNewItemBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // root supplies only layout params because attachToRoot is false; the caller must attach
        // the returned root.
        View rootView = inflater.inflate(R.layout.purchase_item_goods_detail_new_view, root, false);
        int id;
        // The labeled block lets any failed lookup jump past the return with id still holding that
        // view's id.
        missingId: {
            id = R.id.iv_detail;
            AppCompatImageView ivDetail = (AppCompatImageView) views.ViewFinder.findChildViewById(id, rootView);
            if (ivDetail == null) {
                break missingId;
            }

            id = R.id.iv_detail_no_margin;
            AppCompatImageView ivDetailNoMargin = (AppCompatImageView) views.ViewFinder.findChildViewById(id, rootView);
            if (ivDetailNoMargin == null) {
                break missingId;
            }

            id = R.id.list_item_btn;
            AppCompatImageView listItemBtn = (AppCompatImageView) views.ViewFinder.findChildViewById(id, rootView);
            if (listItemBtn == null) {
                break missingId;
            }

            id = R.id.list_item_container;
            FrameLayout listItemContainer = (FrameLayout) views.ViewFinder.findChildViewById(id, rootView);
            if (listItemContainer == null) {
                break missingId;
            }

            id = R.id.rl_video;
            // rlVideo must be a RelativeLayout in the layout; any other container type makes this
            // cast throw.
            RelativeLayout rlVideo = (RelativeLayout) views.ViewFinder.findChildViewById(id, rootView);
            if (rlVideo == null) {
                break missingId;
            }

            id = R.id.tv_text_content;
            AppCompatTextView tvTextContent = (AppCompatTextView) views.ViewFinder.findChildViewById(id, rootView);
            if (tvTextContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = (AppCompatTextView) views.ViewFinder.findChildViewById(id, rootView);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_understand_designer;
            AppCompatTextView tvUnderstandDesigner = (AppCompatTextView) views.ViewFinder.findChildViewById(id, rootView);
            if (tvUnderstandDesigner == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed.
            return new GoodsDetailNewItemBinding((LinearLayout) rootView, ivDetail, ivDetailNoMargin,
                    listItemBtn, listItemContainer, rlVideo, tvTextContent, tvTitle,
                    tvUnderstandDesigner);
        }
        // For example, if rl_video is absent, the message ends with that view's full resource
        // name, id/rl_video under the app package.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
