/*
 * Keeps typed references to a multi-image campaign item: three ConstraintLayout groups and seven
 * image views, named by group and position. The constructor only stores the views it is handed,
 * with no lookup or null check, and rootLayout is filled from rootView rather than from a
 * parameter. getRoot returns the root ConstraintLayout.
 */
package app.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binds item_campaign_multi_image_layout. */
public final class CampaignImageBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /** Same view as rootView; some callers use this name. */
    public final ConstraintLayout rootLayout;

    public final ConstraintLayout clImageOne;

    public final ConstraintLayout clImageSecond;

    public final ConstraintLayout clImageThird;

    public final AppCompatImageView oneImageLeft;

    public final AppCompatImageView oneImageRight;

    public final AppCompatImageView secondImageLeft;

    public final AppCompatImageView secondImageRight;

    /**
     * Only the third set of image fields has a center image; the one and second sets have just
     * left and right.
     */
    public final AppCompatImageView thirdImageCenter;

    public final AppCompatImageView thirdImageLeft;

    public final AppCompatImageView thirdImageRight;

    /**
     * All seven image parameters share one type, so the compiler cannot catch a swapped argument,
     * and the parameter order alone decides which view lands in which field.
     */
    public CampaignImageBinding(ConstraintLayout rootView, ConstraintLayout clImageOne, ConstraintLayout clImageSecond, ConstraintLayout clImageThird, AppCompatImageView oneImageLeft, AppCompatImageView oneImageRight, AppCompatImageView secondImageLeft, AppCompatImageView secondImageRight, AppCompatImageView thirdImageCenter, AppCompatImageView thirdImageLeft, AppCompatImageView thirdImageRight) {
        this.rootView = rootView;
        this.rootLayout = this.rootView;
        this.clImageOne = clImageOne;
        this.clImageSecond = clImageSecond;
        this.clImageThird = clImageThird;
        this.oneImageLeft = oneImageLeft;
        this.oneImageRight = oneImageRight;
        this.secondImageLeft = secondImageLeft;
        this.secondImageRight = secondImageRight;
        this.thirdImageCenter = thirdImageCenter;
        this.thirdImageLeft = thirdImageLeft;
        this.thirdImageRight = thirdImageRight;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
