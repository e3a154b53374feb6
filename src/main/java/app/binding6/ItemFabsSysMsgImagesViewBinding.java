package app.binding6;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of item_fabs_sys_msg_images_view, a system message row with a strip of three
 * images. SysMsgAdapter looks the views up and builds it: designerTvSlot shows the title,
 * designerTvTitle the message and designerTvDesc the time.
 */
public final class ItemFabsSysMsgImagesViewBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final AppCompatImageView designerIvCover1;

    public final AppCompatImageView designerIvCover2;

    public final AppCompatImageView designerIvCover3;

    public final LinearLayout llImages;

    // tv_sys_content
    public final TextView designerTvTitle;

    // tv_sys_time
    public final TextView designerTvDesc;

    // tv_sys_title
    public final TextView designerTvSlot;

    public ItemFabsSysMsgImagesViewBinding(ConstraintLayout rootLayout,
            AppCompatImageView designerIvCover1, AppCompatImageView designerIvCover2,
            AppCompatImageView designerIvCover3, LinearLayout llImages, TextView designerTvTitle,
            TextView designerTvDesc, TextView designerTvSlot) {
        this.rootLayout = rootLayout;
        this.designerIvCover1 = designerIvCover1;
        this.designerIvCover2 = designerIvCover2;
        this.designerIvCover3 = designerIvCover3;
        this.llImages = llImages;
        this.designerTvTitle = designerTvTitle;
        this.designerTvDesc = designerTvDesc;
        this.designerTvSlot = designerTvSlot;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
