package app.binding4;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of item_fabs_sys_msg_view, a system message row with an optional cover.
 * SysMsgAdapter looks the views up and builds it.
 */
public final class ItemFabsSysMsgViewBinding implements ViewBinding {
    // Which of the layouts sharing this binding it was built for.
    public final int variant;

    public final ConstraintLayout rootLayout;

    public final AppCompatImageView ivCover;

    public final TextView tvSysContent;

    public final TextView tvSysTime;

    public final TextView tvSysTitle;

    public ItemFabsSysMsgViewBinding(ConstraintLayout rootLayout, AppCompatImageView ivCover,
            TextView tvSysContent, TextView tvSysTime, TextView tvSysTitle, int variant) {
        this.variant = variant;
        this.rootLayout = rootLayout;
        this.ivCover = ivCover;
        this.tvSysContent = tvSysContent;
        this.tvSysTime = tvSysTime;
        this.tvSysTitle = tvSysTitle;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
