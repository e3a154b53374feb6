/*
 * Holds typed references to the views of a single-SPU page: an AppBarLayout and header, image and
 * text title blocks, back and share buttons in two versions each, a sort bar, a top RecyclerView,
 * and a main RecyclerView with a SmartRefreshLayout. The constructor stores its 22 arguments as
 * given, with no lookup or null check. getRoot returns the root ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.peldavio.common.view.GoodsSortTitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Binds activity_single_spu_layout. */
public final class FeaturedSingleSpuBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AppBarLayout appBarLayout;

    public final ConstraintLayout clImgTop;

    /**
     * Named like a ConstraintLayout but typed LinearLayout, and this declared type is what the
     * caller must pass.
     */
    public final LinearLayout clTextTop;

    public final FrameLayout flHeadBg;

    public final ConstraintLayout header;

    public final AppCompatImageView ivBack;

    /**
     * ivBack and ivBackBlack are separate views, as are ivShare and ivShareBlack, so setting one
     * leaves its twin unchanged.
     */
    public final AppCompatImageView ivBackBlack;

    public final AppCompatImageView ivShare;

    public final AppCompatImageView ivShareBlack;

    public final LinearLayout llLine;

    public final RecyclerView recyclerview;

    public final SmartRefreshLayout refreshLayout;

    public final GoodsSortTitleView sortView;

    public final AppCompatImageView topImg;

    public final RecyclerView topRecycler;

    public final AppCompatTextView tvImagePageSubTitle;

    public final AppCompatTextView tvImagePageTitle;

    public final AppCompatTextView tvPageSubTitle;

    public final AppCompatTextView tvPageTitle;

    public final AppCompatTextView tvShelves;

    public final AppCompatTextView tvTitle;

    /**
     * The list ends with six AppCompatTextView parameters in a row, and swapping any two of them
     * still compiles. Pass them in the listed order, which differs from nothing but the parameter
     * list itself.
     */
    public FeaturedSingleSpuBinding(ConstraintLayout rootView, AppBarLayout appBarLayout, ConstraintLayout clImgTop, LinearLayout clTextTop, FrameLayout flHeadBg, ConstraintLayout header, AppCompatImageView ivBack, AppCompatImageView ivBackBlack, AppCompatImageView ivShare, AppCompatImageView ivShareBlack, LinearLayout llLine, RecyclerView recyclerview, SmartRefreshLayout refreshLayout, GoodsSortTitleView sortView, AppCompatImageView topImg, RecyclerView topRecycler, AppCompatTextView tvImagePageSubTitle, AppCompatTextView tvImagePageTitle, AppCompatTextView tvPageSubTitle, AppCompatTextView tvPageTitle, AppCompatTextView tvShelves, AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.clImgTop = clImgTop;
        this.clTextTop = clTextTop;
        this.flHeadBg = flHeadBg;
        this.header = header;
        this.ivBack = ivBack;
        this.ivBackBlack = ivBackBlack;
        this.ivShare = ivShare;
        this.ivShareBlack = ivShareBlack;
        this.llLine = llLine;
        this.recyclerview = recyclerview;
        this.refreshLayout = refreshLayout;
        this.sortView = sortView;
        this.topImg = topImg;
        this.topRecycler = topRecycler;
        this.tvImagePageSubTitle = tvImagePageSubTitle;
        this.tvImagePageTitle = tvImagePageTitle;
        this.tvPageSubTitle = tvPageSubTitle;
        this.tvPageTitle = tvPageTitle;
        this.tvShelves = tvShelves;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
