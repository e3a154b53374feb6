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

/**
 * Shared by two layouts. variant tells which constructor ran, and avatarLayout, startView and
 * endView have different concrete types in each.
 */
public final class AvatarItemBinding implements ViewBinding {
    // 区分合并进本类的布局
    public final int variant;

    public final LinearLayout rootView;

    public final AppCompatImageView ivImage;

    public final ViewGroup avatarLayout;

    public final View startView;

    public final View endView;

    public final AppCompatTextView tvTitle;

    public final AppCompatTextView tvDesc;

    /**
     * Variant 1: avatarLayout is an AvatarImageView, startView is an image view and endView is a
     * text view.
     */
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

    /**
     * Variant 0: avatarLayout is a FrameLayout, and startView and endView are RelativeLayouts.
     */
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

    @Override
    public View getRoot() {
        return rootView;
    }

}
