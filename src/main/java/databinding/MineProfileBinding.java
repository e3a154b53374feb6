/*
 * Plain view binding for the profile layout: the constructor stores thirty-three views, and
 * getRoot returns the ConstraintLayout root. There is no lookup or inflate here, so whoever calls
 * the constructor decides which view each field holds.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.peldavio.user.view.MineFabsTalkView;
import com.peldavio.video.view.EmptyControlVideo;

public final class MineProfileBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Returned by getRoot; it is null only if the caller passed null, since the constructor does
     * no checks.
     */
    public final ConstraintLayout rootLayout;
    /**
     * talkFab, icon, image, itemContainer and video each come as a numbered set of six, from 1
     * through 6.
     */
    public final MineFabsTalkView talkFab1;
    public final MineFabsTalkView talkFab2;
    public final MineFabsTalkView talkFab3;
    public final MineFabsTalkView talkFab4;
    public final MineFabsTalkView talkFab5;
    public final MineFabsTalkView talkFab6;
    public final AppCompatImageView icon1;
    public final AppCompatImageView icon2;
    public final AppCompatImageView icon3;
    public final AppCompatImageView icon4;
    public final AppCompatImageView icon5;
    public final AppCompatImageView icon6;
    public final ImageView image1;
    public final LinearLayout itemContainer1;
    public final ImageView image2;
    public final LinearLayout itemContainer2;
    public final ImageView image3;
    public final LinearLayout itemContainer3;
    public final ImageView image4;
    public final LinearLayout itemContainer4;
    public final ImageView image5;
    public final LinearLayout itemContainer5;
    public final ImageView image6;
    public final LinearLayout itemContainer6;
    /**
     * Six EmptyControlVideo views, stored as given; this class never starts or stops them.
     */
    public final EmptyControlVideo video1;
    public final EmptyControlVideo video2;
    public final EmptyControlVideo video3;
    public final EmptyControlVideo video4;
    public final EmptyControlVideo video5;
    public final EmptyControlVideo video6;
    /**
     * footerContainer and titleText are the only unnumbered children besides the root.
     */
    public final LinearLayout footerContainer;
    public final AppCompatTextView titleText;

    /**
     * Parameters are grouped by type rather than by number, with rootView in the middle. Many
     * neighbouring parameters share a type, so swapping two of them still compiles and only shows
     * up as the wrong view at run time.
     */
    public MineProfileBinding(ImageView image1, ImageView image2, ImageView image3, ImageView image4,
            ImageView image5, ImageView image6, LinearLayout itemContainer1, LinearLayout itemContainer2,
            LinearLayout itemContainer3, LinearLayout itemContainer4, LinearLayout itemContainer5,
            LinearLayout itemContainer6, LinearLayout footerContainer, AppCompatImageView icon1,
            AppCompatImageView icon2, AppCompatImageView icon3, AppCompatImageView icon4, AppCompatImageView icon5,
            AppCompatImageView icon6, AppCompatTextView titleText, ConstraintLayout rootView,
            MineFabsTalkView talkFab1, MineFabsTalkView talkFab2, MineFabsTalkView talkFab3,
            MineFabsTalkView talkFab4, MineFabsTalkView talkFab5, MineFabsTalkView talkFab6,
            EmptyControlVideo video1, EmptyControlVideo video2, EmptyControlVideo video3,
            EmptyControlVideo video4, EmptyControlVideo video5, EmptyControlVideo video6) {
        // The constructor only assigns fields; it does not look up, check or change any view.
        this.rootLayout = rootView;
        this.talkFab1 = talkFab1;
        this.talkFab2 = talkFab2;
        this.talkFab3 = talkFab3;
        this.talkFab4 = talkFab4;
        this.talkFab5 = talkFab5;
        this.talkFab6 = talkFab6;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.icon5 = icon5;
        this.icon6 = icon6;
        this.image1 = image1;
        this.itemContainer1 = itemContainer1;
        this.image2 = image2;
        this.itemContainer2 = itemContainer2;
        this.image3 = image3;
        this.itemContainer3 = itemContainer3;
        this.image4 = image4;
        this.itemContainer4 = itemContainer4;
        this.image5 = image5;
        this.itemContainer5 = itemContainer5;
        this.image6 = image6;
        this.itemContainer6 = itemContainer6;
        this.video1 = video1;
        this.video2 = video2;
        this.video3 = video3;
        this.video4 = video4;
        this.video5 = video5;
        this.video6 = video6;
        this.footerContainer = footerContainer;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        // Always the root passed to the constructor, with no inflation or lookup.
        return rootLayout;
    }
}
