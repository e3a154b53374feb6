/*
 * Inflates the designer follow-item layout and keeps its root, its follow image and its name text
 * together. inflate creates the view without attaching it, looks up the two children in order and
 * returns a variant-0 binding. The first null lookup jumps out of the labelled block to a
 * NullPointerException that names that id.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.peldavio.designer.R;
import views.ViewFinder;
import androidx.viewbinding.ViewBinding;

/** 设计师关注列表项 */
public final class DesignerFollowItemBinding implements ViewBinding {
    // 区分合并进本类的布局
    public final int variant;

    public final ConstraintLayout rootView;

    public final AppCompatImageView ivAddFollow;

    public final AppCompatTextView tvName;

    public DesignerFollowItemBinding(ConstraintLayout rootView,
            AppCompatImageView ivAddFollow, AppCompatTextView tvName, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.ivAddFollow = ivAddFollow;
        this.tvName = tvName;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * attachToRoot is false, so parent only supplies layout parameters and the caller has to
     * attach the returned root itself.
     */
    public static DesignerFollowItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.designer_recycler_item_follow_item_normal, parent, false);
        int id;
        // Breaking out of missingId skips the return and falls through to the exception, with id
        // still set to the lookup that failed.
        missingId: {
            id = R.id.iv_add_follow;
            AppCompatImageView ivAddFollow = (AppCompatImageView) ViewFinder.findChildViewById(id, root);
            if (ivAddFollow == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatTextView tvName = (AppCompatTextView) ViewFinder.findChildViewById(id, root);
            if (tvName == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout without a check, and variant is fixed at 0 for
            // this layout.
            return new DesignerFollowItemBinding((ConstraintLayout) root, ivAddFollow, tvName, 0);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
