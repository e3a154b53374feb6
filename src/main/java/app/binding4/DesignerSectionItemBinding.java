package app.binding4;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.peldavio.common.view.CommonDesignerAvatarImageView;

/** Binds designer_recycler_item_follow_item. */
public final class DesignerSectionItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /** Same view as rootView; some callers use this name. */
    public final ConstraintLayout rootLayout;

    public final CommonDesignerAvatarImageView avatarView;

    /** Same view as avatarView; some callers use this name. */
    public final CommonDesignerAvatarImageView avatarImage;

    public final AppCompatTextView nameView;

    /** Same view as nameView; some callers use this name. */
    public final AppCompatTextView titleText;

    public DesignerSectionItemBinding(ConstraintLayout rootView, CommonDesignerAvatarImageView avatarView, AppCompatTextView nameView) {
        this.rootView = rootView;
        this.rootLayout = this.rootView;
        this.avatarView = avatarView;
        this.avatarImage = this.avatarView;
        this.nameView = nameView;
        this.titleText = this.nameView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
