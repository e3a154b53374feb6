/*
 * View binding for a rich-text item layout. inflate finds each required child by id under a
 * LinearLayout root and hands them, with an explicit layout tag, to the constructor, which only
 * stores them. getRoot casts the stored ViewGroup root according to that tag.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.peldavio.view.R;

import views.ViewFinder;

public final class SubjectDetailItemBinding implements ViewBinding {

    public final ViewGroup rootView;

    public final ImageView ivDetail;

    /**
     * Stored as View although inflate finds an AppCompatImageView; callers that need image methods
     * must cast.
     */
    public final View ivDetailNoMargin;

    public final View listItemBtn;

    public final View listItemContainer;

    /**
     * Refers to the same object as rootView when built by inflate.
     */
    public final View linearRoot;

    public final View rlVideo;

    public final TextView tvTextContent;

    public SubjectDetailItemBinding(ViewGroup rootView, ImageView ivDetail,
                                    View ivDetailNoMargin, View listItemBtn,
                                    View listItemContainer, View linearRoot,
                                    View rlVideo, TextView tvTextContent, int layoutType) {
        this.layoutType = layoutType;
        this.rootView = rootView;
        this.ivDetail = ivDetail;
        this.ivDetailNoMargin = ivDetailNoMargin;
        this.listItemBtn = listItemBtn;
        this.listItemContainer = listItemContainer;
        this.linearRoot = linearRoot;
        this.rlVideo = rlVideo;
        this.tvTextContent = tvTextContent;
    }

    @Override
    public final View getRoot() {
        // Tag 0 casts to ConstraintLayout; inflate always passes 1, so its bindings return the
        // LinearLayout root.
        switch (layoutType) {
            case 0:
                return (ConstraintLayout) rootView;
            default:
                return (LinearLayout) rootView;
        }
    }

    public static SubjectDetailItemBinding inflate(LayoutInflater inflater,
                                                   ViewGroup parent) {
        // Layout and ids come from the com.peldavio.view R class, unlike the other bindings here,
        // which use com.peldavio.mall.R.
        View root = inflater.inflate(R.layout.item_rich_text_layout, parent, false);
        // Holds the id under lookup so that a break leaves the first missing id for the error
        // message.
        int id;
        missingId: {
            id = R.id.iv_detail;
            AppCompatImageView ivDetail = ViewFinder.findChildViewById(id, root);
            if (ivDetail == null) {
                break missingId;
            }

            id = R.id.iv_detail_no_margin;
            AppCompatImageView ivDetailNoMargin = ViewFinder.findChildViewById(id, root);
            if (ivDetailNoMargin == null) {
                break missingId;
            }

            id = R.id.list_item_btn;
            AppCompatImageView listItemBtn = ViewFinder.findChildViewById(id, root);
            if (listItemBtn == null) {
                break missingId;
            }

            id = R.id.list_item_container;
            FrameLayout listItemContainer = ViewFinder.findChildViewById(id, root);
            if (listItemContainer == null) {
                break missingId;
            }

            // The root cast needs no lookup but throws ClassCastException if the layout root is
            // not a LinearLayout; it sits between lookups, so the id checks before it have already
            // passed.
            LinearLayout linearRoot = (LinearLayout) root;

            id = R.id.rl_video;
            RelativeLayout rlVideo = ViewFinder.findChildViewById(id, root);
            if (rlVideo == null) {
                break missingId;
            }

            id = R.id.tv_text_content;
            AppCompatTextView tvTextContent = ViewFinder.findChildViewById(id, root);
            if (tvTextContent == null) {
                break missingId;
            }

            // Tag 1 selects the LinearLayout cast in getRoot, matching the root inflated here.
            return new SubjectDetailItemBinding((LinearLayout) root, ivDetail, ivDetailNoMargin,
                    listItemBtn, listItemContainer, linearRoot, rlVideo, tvTextContent, 1);
        }
        // Reached only via break; reports the resource name of the view that was not found.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // 0: ConstraintLayout root, otherwise LinearLayout root
    public final int layoutType;
}
