/*
 * Holds direct references to the views of a campaign screen, so callers reach them as typed fields
 * instead of looking them up by id. The constructor only stores what it is given, with no lookup
 * or null check, so the caller must pass each view from the inflated layout. Several views are
 * stored under more than one field name. Each such alias holds the very same object as its source
 * field, so changing a view through one name changes it under all of them.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.peldavio.common.view.CommonCommentView;
import com.peldavio.common.view.CommonTitleBar;
import com.peldavio.featured.view.SubjectLikeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Binds activity_new_campaign. */
public final class CampaignBinding implements ViewBinding {
    /**
     * Returned by getRoot. The other fields are expected to be views inside it, but nothing here
     * checks that.
     */
    public final ConstraintLayout rootView;

    public final ConstraintLayout clBg;

    /** Same view as clBg; some callers use this name. */
    public final ConstraintLayout tipView;

    public final ConstraintLayout clBottom;

    public final ConstraintLayout clScreenShot;

    /** Same view as clScreenShot; some callers use this name. */
    public final ConstraintLayout screenShotLayout;

    public final CommonCommentView commentView;

    public final AppCompatEditText etInput;

    /** Same view as etInput; some callers use this name. */
    public final AppCompatEditText commentInput;

    /** Same view as etInput; some callers use this name. */
    public final AppCompatEditText inputEdit;

    /** Same view as etInput; some callers use this name. */
    public final AppCompatEditText etComment;

    public final FrameLayout flKeyBg;

    public final AppCompatImageView ivBack;

    public final AppCompatImageView ivScreenShot;

    public final SubjectLikeView likeView;

    /** Same view as likeView; some callers use this name. */
    public final SubjectLikeView campaignContent;

    public final LinearLayout llInputLogin;

    public final LinearLayout llNoData;

    public final LottieAnimationView lottieView;

    public final TextView noDataView;

    public final RecyclerView recyclerview;

    public final SmartRefreshLayout refreshLayout;

    public final SmartRefreshLayout refreshLikeLayout;

    public final RecyclerView rvLikeView;

    public final TabLayout tabAnchorShadow;

    public final TabLayout tabShadow;

    /** Same view as tabShadow; some callers use this name. */
    public final TabLayout tabLayout;

    public final CommonTitleBar titleBar;

    public final AppCompatTextView tvSave;

    public final AppCompatTextView tvSend;

    /** Same view as tvSend; some callers use this name. */
    public final AppCompatTextView submitButton;

    public final AppCompatTextView tvShare;

    /**
     * Arguments follow the parameter list, not the field order, and alias fields take no parameter
     * because they are filled from their source field. Swapping two arguments of the same type,
     * such as refreshLayout and refreshLikeLayout or tabAnchorShadow and tabShadow, still compiles
     * but binds the wrong views.
     */
    public CampaignBinding(ConstraintLayout rootView, ConstraintLayout clBg, ConstraintLayout clBottom, ConstraintLayout clScreenShot, CommonCommentView commentView, AppCompatEditText etInput, FrameLayout flKeyBg, AppCompatImageView ivBack, AppCompatImageView ivScreenShot, SubjectLikeView likeView, LinearLayout llInputLogin, LinearLayout llNoData, LottieAnimationView lottieView, TextView noDataView, RecyclerView recyclerview, SmartRefreshLayout refreshLayout, SmartRefreshLayout refreshLikeLayout, RecyclerView rvLikeView, TabLayout tabAnchorShadow, TabLayout tabShadow, CommonTitleBar titleBar, AppCompatTextView tvSave, AppCompatTextView tvSend, AppCompatTextView tvShare) {
        this.rootView = rootView;
        this.clBg = clBg;
        // Every alias line comes after the line that assigns its source field, because Java will
        // not compile a read of a blank final through this before that final is assigned.
        this.tipView = this.clBg;
        this.clBottom = clBottom;
        this.clScreenShot = clScreenShot;
        this.screenShotLayout = this.clScreenShot;
        this.commentView = commentView;
        this.etInput = etInput;
        // Three aliases point at etInput, so one EditText answers to four names, and text or
        // listeners set through any of them act on that single view.
        this.commentInput = this.etInput;
        this.inputEdit = this.etInput;
        this.etComment = this.etInput;
        this.flKeyBg = flKeyBg;
        this.ivBack = ivBack;
        this.ivScreenShot = ivScreenShot;
        this.likeView = likeView;
        this.campaignContent = this.likeView;
        this.llInputLogin = llInputLogin;
        this.llNoData = llNoData;
        this.lottieView = lottieView;
        this.noDataView = noDataView;
        this.recyclerview = recyclerview;
        this.refreshLayout = refreshLayout;
        this.refreshLikeLayout = refreshLikeLayout;
        this.rvLikeView = rvLikeView;
        this.tabAnchorShadow = tabAnchorShadow;
        this.tabShadow = tabShadow;
        // tabLayout aliases tabShadow, not tabAnchorShadow; the two TabLayouts stay separate
        // views.
        this.tabLayout = this.tabShadow;
        this.titleBar = titleBar;
        this.tvSave = tvSave;
        this.tvSend = tvSend;
        this.submitButton = this.tvSend;
        this.tvShare = tvShare;
    }

    /**
     * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers need no
     * cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
