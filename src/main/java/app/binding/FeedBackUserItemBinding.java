/*
 * Stores typed references to one feedback message row, so code can fill it without id lookups. The
 * constructor only assigns its ten arguments, and getRoot returns the RelativeLayout root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.peldavio.common.view.AvatarImageView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of item_feed_back_user_view, the user's own feedback message: avatar, text,
 * time and up to three images. FeedBackAdapter looks the views up and builds it.
 */
public final class FeedBackUserItemBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final AppCompatImageView arrowRight;

    public final AppCompatImageView image1;

    public final AppCompatImageView image2;

    public final AppCompatImageView image3;

    public final AvatarImageView ivAvatar;

    public final LinearLayout llContent;

    public final LinearLayout llImage;

    public final AppCompatTextView tvContent;

    public final AppCompatTextView tvTime;

    /**
     * image1, image2 and image3 share a type and sit side by side, so only the argument order
     * keeps them in their places.
     */
    public FeedBackUserItemBinding(RelativeLayout rootView, AppCompatImageView arrowRight,
            AppCompatImageView image1, AppCompatImageView image2, AppCompatImageView image3,
            AvatarImageView ivAvatar, LinearLayout llContent, LinearLayout llImage,
            AppCompatTextView tvContent, AppCompatTextView tvTime) {
        this.rootView = rootView;
        this.arrowRight = arrowRight;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.ivAvatar = ivAvatar;
        this.llContent = llContent;
        this.llImage = llImage;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
    }

    /**
     * Declared to return View rather than RelativeLayout, so callers who need RelativeLayout
     * methods should read rootView directly.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
