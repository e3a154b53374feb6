package app.binding4;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.peldavio.common.view.AvatarImageView;
import com.peldavio.designer.view.DesignerCooperationPhotoView;
import com.peldavio.view.follow.FollowButton;

/** Binds designer_cooperation_item_layout. */
public final class DesignerCooperationItemBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    /** Same view as rootLayout; some callers use this name. */
    public final ConstraintLayout contentLayout;

    public final AvatarImageView avatarImage;

    /** Same view as avatarImage; some callers use this name. */
    public final AvatarImageView avatar;

    public final FollowButton followButton;

    /** Same view as followButton; some callers use this name. */
    public final FollowButton follow;

    public final TextView labelsText;

    /** Same view as labelsText; some callers use this name. */
    public final TextView labels;

    public final AppCompatImageView moreIcon;

    /** Same view as moreIcon; some callers use this name. */
    public final AppCompatImageView footerView;

    public final LinearLayout photoListLayout;

    /** Same view as photoListLayout; some callers use this name. */
    public final LinearLayout photoContainer;

    public final AppCompatTextView promptText;

    /** Same view as promptText; some callers use this name. */
    public final AppCompatTextView browseView;

    public final TextView userNameText;

    /** Same view as userNameText; some callers use this name. */
    public final TextView brandView;

    public final DesignerCooperationPhotoView dynamicView;

    /** Same view as dynamicView; some callers use this name. */
    public final DesignerCooperationPhotoView viewDynamic;

    public final DesignerCooperationPhotoView fabsView;

    /** Same view as fabsView; some callers use this name. */
    public final DesignerCooperationPhotoView viewFabs;

    public final DesignerCooperationPhotoView goodsView;

    /** Same view as goodsView; some callers use this name. */
    public final DesignerCooperationPhotoView viewGoods;

    public final DesignerCooperationPhotoView storyView;

    /** Same view as storyView; some callers use this name. */
    public final DesignerCooperationPhotoView viewStory;

    public DesignerCooperationItemBinding(ConstraintLayout rootLayout, ConstraintLayout rootLayout1, AvatarImageView avatarImage, FollowButton followButton, TextView labelsText, AppCompatImageView moreIcon, LinearLayout photoListLayout, AppCompatTextView promptText, TextView userNameText, DesignerCooperationPhotoView dynamicView, DesignerCooperationPhotoView fabsView, DesignerCooperationPhotoView goodsView, DesignerCooperationPhotoView storyView) {
        this.rootLayout = rootLayout;
        this.contentLayout = this.rootLayout;
        this.avatarImage = avatarImage;
        this.avatar = this.avatarImage;
        this.followButton = followButton;
        this.follow = this.followButton;
        this.labelsText = labelsText;
        this.labels = this.labelsText;
        this.moreIcon = moreIcon;
        this.footerView = this.moreIcon;
        this.photoListLayout = photoListLayout;
        this.photoContainer = this.photoListLayout;
        this.promptText = promptText;
        this.browseView = this.promptText;
        this.userNameText = userNameText;
        this.brandView = this.userNameText;
        this.dynamicView = dynamicView;
        this.viewDynamic = this.dynamicView;
        this.fabsView = fabsView;
        this.viewFabs = this.fabsView;
        this.goodsView = goodsView;
        this.viewGoods = this.goodsView;
        this.storyView = storyView;
        this.viewStory = this.storyView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
