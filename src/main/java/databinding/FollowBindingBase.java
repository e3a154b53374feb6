/*
 * Abstract data-binding base that only stores five views handed in by a subclass constructor, so
 * code using the layout reaches them by field instead of doing its own lookups. Which looked-up
 * view lands in each field is decided entirely by the subclass.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.peldavio.common.view.AvatarImageView;
import com.peldavio.view.follow.FollowButton;

/**
 * 头像、名字、关注数和关注按钮.
 */
public abstract class FollowBindingBase extends ViewDataBinding {
    public final FollowButton followButton;
    public final ConstraintLayout container;
    public final AvatarImageView avatar;
    public final AppCompatTextView followNumText;
    public final AppCompatTextView nameText;
    public FollowBindingBase(Object dataBindingComponent, View rootView, FollowButton followButton,
            ConstraintLayout container, AvatarImageView avatar, AppCompatTextView followNumText,
            AppCompatTextView nameText) {
        // The 0 tells ViewDataBinding that this binding observes no local observable fields, which
        // fits subclasses such as FollowUserBinding whose onFieldChange always returns false.
        super(dataBindingComponent, rootView, 0);
        this.followButton = followButton;
        this.container = container;
        this.avatar = avatar;
        this.followNumText = followNumText;
        this.nameText = nameText;
    }
}
