/*
 * Binds the collocation section's seven child views, four TextViews and three ImageViews, under a
 * ConstraintLayout root. inflate creates the tree and calls bind. bind looks each view up in a
 * fixed order inside the labelled block missingId. It either returns a binding with every field
 * set or throws an exception naming the first view it could not find, so a binding that exists
 * never holds a null view.
 */
package commonbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.peldavio.mall.R;

/** Binds layout_good_detail_recommend_collocation_view_new: the collocation title lines, its text and three cover cells. */
public final class LayoutGoodDetailRecommendCollocationViewNewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvUnderstandDesigner;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvPoint;

    @NonNull
    public final TextView tvTextContent;

    @NonNull
    public final ImageView listItemBtn;

    @NonNull
    public final ImageView listItemContainer;

    @NonNull
    public final ImageView rlVideo;

    /**
     * Stores the references without checking them, so code calling it directly must already hold
     * all seven views of one inflated tree.
     */
    public LayoutGoodDetailRecommendCollocationViewNewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvUnderstandDesigner, @NonNull TextView tvSubTitle, @NonNull TextView tvPoint, @NonNull TextView tvTextContent, @NonNull ImageView listItemBtn, @NonNull ImageView listItemContainer, @NonNull ImageView rlVideo) {
        this.rootView = rootView;
        this.tvUnderstandDesigner = tvUnderstandDesigner;
        this.tvSubTitle = tvSubTitle;
        this.tvPoint = tvPoint;
        this.tvTextContent = tvTextContent;
        this.listItemBtn = listItemBtn;
        this.listItemContainer = listItemContainer;
        this.rlVideo = rlVideo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGoodDetailRecommendCollocationViewNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGoodDetailRecommendCollocationViewNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_good_detail_recommend_collocation_view_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGoodDetailRecommendCollocationViewNewBinding bind(@NonNull View rootView) {
        // id is declared outside the block so that, after a break, it still holds the resource id
        // of the lookup that failed.
        int id;
        missingId: {
            id = R.id.tv_understand_designer;
            // ViewBindings.findChildViewById searches beneath the root and returns null when
            // nothing there has the id. Its result is cast to the declared type without a check,
            // so a view of another class fails with ClassCastException.
            TextView tvUnderstandDesigner = ViewBindings.findChildViewById(rootView, id);
            if (tvUnderstandDesigner == null) {
                break missingId;
            }

            id = R.id.tv_sub_title;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tv_point;
            TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvPoint == null) {
                break missingId;
            }

            id = R.id.tv_text_content;
            TextView tvTextContent = ViewBindings.findChildViewById(rootView, id);
            if (tvTextContent == null) {
                break missingId;
            }

            // The ImageView lookups follow the TextViews. A layout missing both tv_point and
            // list_item_btn reports only tv_point, because it comes first in this order.
            id = R.id.list_item_btn;
            ImageView listItemBtn = ViewBindings.findChildViewById(rootView, id);
            if (listItemBtn == null) {
                break missingId;
            }

            id = R.id.list_item_container;
            ImageView listItemContainer = ViewBindings.findChildViewById(rootView, id);
            if (listItemContainer == null) {
                break missingId;
            }

            id = R.id.rl_video;
            ImageView rlVideo = ViewBindings.findChildViewById(rootView, id);
            if (rlVideo == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded. The root is cast to ConstraintLayout,
            // which throws if the layout's root is another class.
            return new LayoutGoodDetailRecommendCollocationViewNewBinding((ConstraintLayout) rootView, tvUnderstandDesigner, tvSubTitle, tvPoint, tvTextContent, listItemBtn, listItemContainer, rlVideo);
        }
        // getResourceName gives the full package:type/entry name, so a missing rl_video yields a
        // message ending in id/rl_video.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
