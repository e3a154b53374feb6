/*
 * Plain view binding that covers two row layouts with one class: each constructor fixes variant to
 * 0 or 1 and maps that layout's views onto shared fields. The fields that differ between the
 * layouts are typed as View, so callers check variant before casting actionView or extraView to a
 * concrete widget.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.peldavio.common.view.AvatarImageView;
import com.peldavio.view.follow.FollowButton;

public final class FollowItemBinding implements androidx.viewbinding.ViewBinding {
    /**
     * 0 when built with a FollowButton and an AvatarImageView, 1 when built with two text views;
     * it never changes after construction.
     */
    public final int variant;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView avatar;
    public final AppCompatTextView followNumText;
    public final AppCompatTextView nameText;
    /**
     * Holds the FollowButton in variant 0 and the action text view in variant 1.
     */
    public final View actionView;
    /**
     * Holds the AvatarImageView in variant 0 and the delete text view in variant 1.
     */
    public final View extraView;

    public FollowItemBinding(ConstraintLayout rootView, FollowButton followButton, AppCompatImageView avatar,
            AvatarImageView avatarNum, AppCompatTextView followNumText, AppCompatTextView nameText) {
        this.variant = 0;
        this.rootLayout = rootView;
        this.actionView = followButton;
        this.avatar = avatar;
        this.extraView = avatarNum;
        this.followNumText = followNumText;
        this.nameText = nameText;
    }

    /**
     * Here followNumText also comes before nameText, as in the variant 0 constructor, so both
     * constructors fill those two fields from the same relative argument positions.
     */
    public FollowItemBinding(ConstraintLayout rootView, AppCompatImageView avatar,
            AppCompatTextView followNumText, AppCompatTextView nameText, AppCompatTextView actionText,
            AppCompatTextView deleteView) {
        this.variant = 1;
        this.rootLayout = rootView;
        this.avatar = avatar;
        this.nameText = nameText;
        this.followNumText = followNumText;
        this.actionView = actionText;
        this.extraView = deleteView;
    }

    public final ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    public final View getRoot() {
        // Only a default branch exists, so both variants return the same view as getRootLayout.
        switch (variant) {
            default:
                return rootLayout;
        }
    }
}
