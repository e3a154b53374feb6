/*
 * Holds the views of one designer dynamic item: avatar, user name, title, content, labels, a
 * banner with its indicator, video and list containers, and the like, follow, share, comment and
 * more controls. It has no inflate or bind of its own; whoever builds it must find the views and
 * pass them to the constructor. rootLayout and likeIcon are set from rootView and likeButton in
 * the constructor, and all are final, so each pair always refers to one object. None of the fields
 * carry nullness annotations.
 */
package designerbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.peldavio.common.view.AvatarImageView;
import com.peldavio.common.view.CommonCommentView;
import com.peldavio.common.view.ExpandableTextView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.DrawableIndicator;
import com.peldavio.view.follow.FollowButton;
import com.peldavio.view.like.CommonLikeButton;

/** Binds designer_recycler_dynamic_item. */
public final class DesignerDynamicItemBinding implements ViewBinding {
    /**
     * Public here as well as returned by getRoot.
     */
    public final ConstraintLayout rootView;

    /** Same view as rootView; some callers use this name. */
    public final ConstraintLayout rootLayout;

    public final DrawableIndicator indicator;

    public final Banner banner;

    public final AvatarImageView avatar;

    public final CommonCommentView comment;

    public final ExpandableTextView contentText;

    public final FollowButton followButton;

    public final TextView labelsText;

    public final CommonLikeButton likeButton;

    /** Same view as likeButton; some callers use this name. */
    public final CommonLikeButton likeIcon;

    public final LottieAnimationView heartAnimation;

    public final AppCompatImageView moreIcon;

    public final AppCompatImageButton shareButton;

    public final AppCompatImageView listItemButton;

    public final FrameLayout listItemContainer;

    public final RelativeLayout videoContainer;

    public final AppCompatTextView tvTitle;

    public final TextView tvUserName;

    /**
     * Stores each argument as given; no argument is checked for null, so a missing view shows up
     * only when its field is used.
     */
    public DesignerDynamicItemBinding(ConstraintLayout rootView, DrawableIndicator indicator, Banner banner, AvatarImageView avatar, CommonCommentView comment, ExpandableTextView contentText, FollowButton followButton, TextView labelsText, CommonLikeButton likeButton, LottieAnimationView heartAnimation, AppCompatImageView moreIcon, AppCompatImageButton shareButton, AppCompatImageView listItemButton, FrameLayout listItemContainer, RelativeLayout videoContainer, AppCompatTextView tvTitle, TextView tvUserName) {
        this.rootView = rootView;
        this.rootLayout = this.rootView;
        this.indicator = indicator;
        this.banner = banner;
        this.avatar = avatar;
        this.comment = comment;
        this.contentText = contentText;
        this.followButton = followButton;
        this.labelsText = labelsText;
        this.likeButton = likeButton;
        this.likeIcon = this.likeButton;
        this.heartAnimation = heartAnimation;
        this.moreIcon = moreIcon;
        this.shareButton = shareButton;
        this.listItemButton = listItemButton;
        this.listItemContainer = listItemContainer;
        this.videoContainer = videoContainer;
        this.tvTitle = tvTitle;
        this.tvUserName = tvUserName;
    }

    @Override
    public ConstraintLayout getRoot() {
        // The same object as rootLayout.
        return rootView;
    }
}
