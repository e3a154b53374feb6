/*
 * Gives typed access to the views of a featured campaign item: a Banner with its
 * DrawableIndicator, a poster area, several FrameLayout containers, a video RelativeLayout, three
 * text views and a plain View. The constructor stores each argument as given, with no checks.
 * getRoot returns the top ConstraintLayout, which is kept in a field named root rather than
 * rootView.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.youth.banner.Banner;
import com.youth.banner.indicator.DrawableIndicator;

/** Binds item_new_featured_campaign. */
public final class FeaturedCampaignBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final DrawableIndicator indicator;

    public final Banner banner;

    public final ConstraintLayout posterLayout;

    public final FrameLayout headLayout;

    public final FrameLayout noticeLayout;

    public final FrameLayout frameLayout;

    public final ImageView listItemButton;

    public final FrameLayout listItemContainer;

    public final ImageView posterImage;

    public final RelativeLayout videoLayout;

    public final AppCompatTextView promptText;

    public final AppCompatTextView subTitleText;

    public final AppCompatTextView titleText;

    /**
     * Typed as plain View, so callers get only View methods without a cast.
     */
    public final View lineView;

    /**
     * Four FrameLayout, two ImageView and three AppCompatTextView parameters can each be swapped
     * within their type and still compile, so arguments must follow this parameter order.
     */
    public FeaturedCampaignBinding(ConstraintLayout root, DrawableIndicator indicator, Banner banner, ConstraintLayout posterLayout, FrameLayout headLayout, FrameLayout noticeLayout, FrameLayout frameLayout, ImageView listItemButton, FrameLayout listItemContainer, ImageView posterImage, RelativeLayout videoLayout, AppCompatTextView promptText, AppCompatTextView subTitleText, AppCompatTextView titleText, View lineView) {
        this.root = root;
        this.indicator = indicator;
        this.banner = banner;
        this.posterLayout = posterLayout;
        this.headLayout = headLayout;
        this.noticeLayout = noticeLayout;
        this.frameLayout = frameLayout;
        this.listItemButton = listItemButton;
        this.listItemContainer = listItemContainer;
        this.posterImage = posterImage;
        this.videoLayout = videoLayout;
        this.promptText = promptText;
        this.subTitleText = subTitleText;
        this.titleText = titleText;
        this.lineView = lineView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
