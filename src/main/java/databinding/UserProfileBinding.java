package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peldavio.common.view.AvatarImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.peldavio.view.fabs.MyFabsTitleView;
import com.peldavio.view.follow.FollowButton;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.qiyukf.unicorn.widget.flowlayout.TagFlowLayout;

/**
 * Holds 38 views passed positionally; there is no inflate here, so the caller must resolve every
 * view and pass it in declared order.
 */
public final class UserProfileBinding implements ViewBinding {
    public final RelativeLayout rootLayout;
    public final TextView titleText;
    public final AppBarLayout appBarLayout;
    public final ImageButton backButton;
    public final ImageButton shareButton;
    public final FollowButton followButton;
    public final ImageButton moreButton;
    public final ImageButton messageButton;
    public final AppCompatTextView nameText;
    public final MyFabsTitleView fabsTitleView;
    public final MyFabsTitleView sideFabsView;
    public final AppCompatTextView followCountText;
    public final FrameLayout contentFrame;
    public final AppCompatTextView descText;
    public final AppCompatImageView genderIcon;
    public final AppCompatImageView levelIcon;
    public final AppCompatImageView vipIcon;
    public final LinearLayout statsLayout;
    public final LinearLayout fansLayout;
    public final LinearLayout followLayout;
    public final LinearLayout likeLayout;
    public final LinearLayout tabLayout;
    public final TextView subtitleText;
    public final RecyclerView photoList;
    public final RecyclerView tagList;
    public final RecyclerView feedList;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView bottomList;
    public final TagFlowLayout tagFlowLayout;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final AppCompatTextView toolbarTitleText;
    public final TextView hintText;
    public final TextView infoText;
    public final AvatarImageView avatarImage;
    public final AppCompatTextView bioText;
    public final RelativeLayout emptyLayout;
    public final AppCompatTextView actionText;
    public final AppCompatTextView moreText;

    /**
     * Many neighbouring parameters share a type (ImageButtons, LinearLayouts, RecyclerViews,
     * AppCompatTextViews), so a misordered call compiles and binds views to the wrong fields.
     * FollowButton sits between the second and third ImageButton.
     */
    public UserProfileBinding(RelativeLayout relativeLayout, TextView textView,
            AppBarLayout appBarLayout, ImageButton imageButton, ImageButton imageButton2,
            FollowButton followButton, ImageButton imageButton3, ImageButton imageButton4,
            AppCompatTextView appCompatTextView, MyFabsTitleView myFabsTitleView,
            MyFabsTitleView myFabsTitleView2, AppCompatTextView appCompatTextView2,
            FrameLayout frameLayout, AppCompatTextView appCompatTextView3,
            AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2,
            AppCompatImageView appCompatImageView3, LinearLayout linearLayout,
            LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4,
            LinearLayout linearLayout5, TextView textView2, RecyclerView recyclerView,
            RecyclerView recyclerView2, RecyclerView recyclerView3,
            SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView4,
            TagFlowLayout tagFlowLayout, CollapsingToolbarLayout collapsingToolbarLayout,
            AppCompatTextView appCompatTextView4, TextView textView3, TextView textView4,
            AvatarImageView avatarImageView, AppCompatTextView appCompatTextView5,
            RelativeLayout relativeLayout2, AppCompatTextView appCompatTextView6,
            AppCompatTextView appCompatTextView7) {
        // The first RelativeLayout is the root returned by getRoot; the second, relativeLayout2,
        // becomes emptyLayout, and swapping them changes the root.
        this.rootLayout = relativeLayout;
        this.titleText = textView;
        this.appBarLayout = appBarLayout;
        this.backButton = imageButton;
        this.shareButton = imageButton2;
        this.followButton = followButton;
        this.moreButton = imageButton3;
        this.messageButton = imageButton4;
        this.nameText = appCompatTextView;
        this.fabsTitleView = myFabsTitleView;
        this.sideFabsView = myFabsTitleView2;
        this.followCountText = appCompatTextView2;
        this.contentFrame = frameLayout;
        this.descText = appCompatTextView3;
        this.genderIcon = appCompatImageView;
        this.levelIcon = appCompatImageView2;
        this.vipIcon = appCompatImageView3;
        // linearLayout through linearLayout5 map in order to stats, fans, follow, like and tab
        // layouts.
        this.statsLayout = linearLayout;
        this.fansLayout = linearLayout2;
        this.followLayout = linearLayout3;
        this.likeLayout = linearLayout4;
        this.tabLayout = linearLayout5;
        this.subtitleText = textView2;
        this.photoList = recyclerView;
        this.tagList = recyclerView2;
        this.feedList = recyclerView3;
        this.refreshLayout = smartRefreshLayout;
        // recyclerView4 comes after the SmartRefreshLayout and becomes bottomList.
        this.bottomList = recyclerView4;
        this.tagFlowLayout = tagFlowLayout;
        this.collapsingToolbar = collapsingToolbarLayout;
        this.toolbarTitleText = appCompatTextView4;
        this.hintText = textView3;
        this.infoText = textView4;
        this.avatarImage = avatarImageView;
        this.bioText = appCompatTextView5;
        this.emptyLayout = relativeLayout2;
        this.actionText = appCompatTextView6;
        this.moreText = appCompatTextView7;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
