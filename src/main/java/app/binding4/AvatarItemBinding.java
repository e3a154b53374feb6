/*
 * Groups the views of one item layout under a LinearLayout root, in one of two shapes: variant 1
 * has an AvatarImageView, an image start view and a text end view, and variant 0 has a FrameLayout
 * avatar and RelativeLayout side views. bind looks up six children of an already inflated root in
 * a fixed order and builds a variant-1 instance. The first lookup that returns null ends the chain
 * with a NullPointerException. Fields typed View or ViewGroup need a variant check before any
 * cast.
 */
package app.binding4;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.peldavio.common.view.AvatarImageView;
import androidx.viewbinding.ViewBinding;

import com.peldavio.featured.R;
import views.ViewFinder;

public final class AvatarItemBinding implements ViewBinding {
    // 区分合并进本类的布局
    public final int variant;

    public final LinearLayout rootView;

    public final AppCompatImageView ivImage;

    /**
     * Typed ViewGroup so that it can hold either the AvatarImageView of variant 1 or the
     * FrameLayout of variant 0.
     */
    public final ViewGroup avatarLayout;

    /**
     * An AppCompatImageView in variant 1 and a RelativeLayout in variant 0, so it is typed as a
     * plain View.
     */
    public final View startView;

    /**
     * An AppCompatTextView in variant 1 and a RelativeLayout in variant 0.
     */
    public final View endView;

    public final AppCompatTextView tvTitle;

    public final AppCompatTextView tvDesc;

    public AvatarItemBinding(LinearLayout rootView, AvatarImageView avatarLayout, AppCompatImageView ivImage,
            AppCompatImageView startView, AppCompatTextView tvTitle, AppCompatTextView tvDesc,
            AppCompatTextView endView) {
        this.variant = 1;
        this.rootView = rootView;
        this.avatarLayout = avatarLayout;
        this.ivImage = ivImage;
        this.startView = startView;
        this.tvTitle = tvTitle;
        this.tvDesc = tvDesc;
        this.endView = endView;
    }

    public AvatarItemBinding(LinearLayout rootView, AppCompatImageView ivImage, FrameLayout avatarLayout,
            RelativeLayout startView, RelativeLayout endView, AppCompatTextView tvTitle,
            AppCompatTextView tvDesc) {
        this.variant = 0;
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.avatarLayout = avatarLayout;
        this.startView = startView;
        this.endView = endView;
        this.tvTitle = tvTitle;
        this.tvDesc = tvDesc;
    }

    /**
     * Binds item_new_featured_fabs_item_layout as variant 1: the cover (ivImage), the video mark
     * (startView), the content (tvTitle), the author's avatar and name (tvDesc) and the bought
     * size (endView). The first required view that is missing is named in the exception.
     */
    public static AvatarItemBinding bind(View root) {
        // id is reassigned before each lookup, so when the chain stops it still holds the id that
        // was not found. For example, a missing title_text leaves id at R.id.title_text, and the
        // exception message names that resource.
        int id = R.id.badge_image;
        AppCompatImageView ivImage = ViewFinder.findChildViewById(id, root);
        if (ivImage != null) {
            id = R.id.left_panel;
            AppCompatImageView startView = ViewFinder.findChildViewById(id, root);
            if (startView != null) {
                id = R.id.title_text;
                AppCompatTextView tvTitle = ViewFinder.findChildViewById(id, root);
                if (tvTitle != null) {
                    id = R.id.avatar_view;
                    AvatarImageView avatarLayout = ViewFinder.findChildViewById(id, root);
                    if (avatarLayout != null) {
                        id = R.id.subtitle_text;
                        AppCompatTextView tvDesc = ViewFinder.findChildViewById(id, root);
                        if (tvDesc != null) {
                            id = R.id.right_panel;
                            AppCompatTextView endView = ViewFinder.findChildViewById(id, root);
                            if (endView != null) {
                                // The root is cast to LinearLayout without a check, so bind needs
                                // a root of that type or it throws ClassCastException.
                                return new AvatarItemBinding((LinearLayout) root, avatarLayout, ivImage, startView,
                                        tvTitle, tvDesc, endView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
