/*
 * Holds typed references to the views of the designer page layout, so callers reach each view
 * through a field instead of looking it up again. Every view arrives through the constructor.
 * Unlike the inflating bindings in this package, the class has no inflate or bind factory, so
 * whoever builds it must find each view first and pass them in the declared parameter order. All
 * fields are final, so the set of views cannot change after construction.
 */
package app.binding4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.peldavio.common.view.AvatarImageView;
import com.peldavio.common.view.CommonIndicator;
import com.peldavio.common.view.SViewPager;
import com.peldavio.one.banner.Banner;
import com.peldavio.view.follow.FollowButton;

/** Binds activity_designer. */
public final class DesignerActivityBinding implements ViewBinding {
    /**
     * The layout's outermost container; getRoot returns this same instance, so it is the view to
     * hand to setContentView or to a parent.
     */
    public final FrameLayout rootView;

    public final AppBarLayout appBarLayout;

    public final Banner bannerDesigner;

    public final ImageButton btnBack;

    public final ImageButton btnBackBlack;

    public final ImageButton btnShare;

    public final ImageButton btnShareBlack;

    public final AvatarImageView designerAvatarImg;

    public final RelativeLayout designerHeader;

    public final AppCompatTextView designerNameText;

    public final AppCompatTextView designerTitle;

    public final FrameLayout flHeadBg;

    public final FollowButton followBtnDesigner;

    public final FrameLayout frameShare;

    public final CommonIndicator indicatorDesigner;

    public final CollapsingToolbarLayout toolbarLayout;

    public final TextView tvTitle;

    public final SViewPager viewPagerDesigner;

    /**
     * Arguments are stored as given with no null checks, so a null argument leaves a null field
     * that fails only when used. Several parameters share a type (four ImageButtons, two
     * AppCompatTextViews, two FrameLayouts besides the root), so swapping two of them still
     * compiles and silently wires the wrong view; keep call sites matched to this parameter order.
     */
    public DesignerActivityBinding(FrameLayout rootView, AppBarLayout appBarLayout, Banner bannerDesigner, ImageButton btnBack, ImageButton btnBackBlack, ImageButton btnShare, ImageButton btnShareBlack, AvatarImageView designerAvatarImg, RelativeLayout designerHeader, AppCompatTextView designerNameText, AppCompatTextView designerTitle, FrameLayout flHeadBg, FollowButton followBtnDesigner, FrameLayout frameShare, CommonIndicator indicatorDesigner, CollapsingToolbarLayout toolbarLayout, TextView tvTitle, SViewPager viewPagerDesigner) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.bannerDesigner = bannerDesigner;
        this.btnBack = btnBack;
        this.btnBackBlack = btnBackBlack;
        this.btnShare = btnShare;
        this.btnShareBlack = btnShareBlack;
        this.designerAvatarImg = designerAvatarImg;
        this.designerHeader = designerHeader;
        this.designerNameText = designerNameText;
        this.designerTitle = designerTitle;
        this.flHeadBg = flHeadBg;
        this.followBtnDesigner = followBtnDesigner;
        this.frameShare = frameShare;
        this.indicatorDesigner = indicatorDesigner;
        this.toolbarLayout = toolbarLayout;
        this.tvTitle = tvTitle;
        this.viewPagerDesigner = viewPagerDesigner;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
