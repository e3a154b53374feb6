package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peldavio.common.view.scrollbar.SmartScrollBar;

@SuppressWarnings("unused")
public abstract class MainPageBinding extends ViewDataBinding {
    /**
     * Assigned in a static block rather than inline, so it is not a compile-time constant. Other
     * classes read the field at run time instead of copying 0.
     */
    public static final int DEFAULT_VALUE;
    /**
     * Seven ConstraintLayout sections, declared in the same order as the constructor takes them.
     */
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout bannerLayout;
    public final ConstraintLayout sectionLayout;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout toolbarLayout;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout bottomLayout;
    public final AppCompatImageView backIcon;
    public final AppCompatImageView shareIcon;
    public final AppCompatImageView favoriteIcon;
    public final LinearLayout tagContainer;
    /**
     * Fourteen RecyclerView lists. This order matches the constructor parameters one to one.
     */
    public final RecyclerView bannerList;
    public final RecyclerView categoryList;
    public final RecyclerView brandList;
    public final RecyclerView newArrivalList;
    public final RecyclerView recommendList;
    public final RecyclerView hotSaleList;
    public final RecyclerView couponList;
    public final RecyclerView evaluationList;
    public final RecyclerView videoList;
    public final RecyclerView styleList;
    public final RecyclerView collocationList;
    public final RecyclerView gridList;
    public final RecyclerView bottomList;
    public final RecyclerView footerList;
    /**
     * Three SmartScrollBar instances, passed left, center, right.
     */
    public final SmartScrollBar leftScrollBar;
    public final SmartScrollBar centerScrollBar;
    public final SmartScrollBar rightScrollBar;
    /**
     * From here on, text views and image views are mixed. The constructor takes them in exactly
     * this sequence.
     */
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView originalPriceText;
    public final AppCompatTextView discountText;
    public final AppCompatImageView sectionIcon;
    public final AppCompatTextView sectionTitleText;
    public final AppCompatTextView sectionSubtitleText;
    public final AppCompatImageView moreIcon;
    public final AppCompatTextView countText;
    public final AppCompatTextView timeText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView actionText;
    public final AppCompatImageView closeIcon;
    public final AppCompatTextView buttonText;
    public final AppCompatTextView hintText;
    public final AppCompatTextView tipText;
    public final AppCompatTextView noteText;
    public final AppCompatTextView emptyText;
    public final AppCompatTextView errorText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * All 48 views are passed by position, and many share a type. Swapping two ConstraintLayout,
     * RecyclerView or text view arguments still compiles and binds the wrong view, so keep this
     * order equal to the field order.
     */
    public MainPageBinding(final Object bindingComponent, final View root,
                            final ConstraintLayout headerLayout,
                            final ConstraintLayout bannerLayout,
                            final ConstraintLayout sectionLayout,
                            final ConstraintLayout footerLayout,
                            final ConstraintLayout toolbarLayout,
                            final ConstraintLayout contentLayout,
                            final ConstraintLayout bottomLayout,
                            final AppCompatImageView backIcon,
                            final AppCompatImageView shareIcon,
                            final AppCompatImageView favoriteIcon,
                            final LinearLayout tagContainer,
                            final RecyclerView bannerList,
                            final RecyclerView categoryList,
                            final RecyclerView brandList,
                            final RecyclerView newArrivalList,
                            final RecyclerView recommendList,
                            final RecyclerView hotSaleList,
                            final RecyclerView couponList,
                            final RecyclerView evaluationList,
                            final RecyclerView videoList,
                            final RecyclerView styleList,
                            final RecyclerView collocationList,
                            final RecyclerView gridList,
                            final RecyclerView bottomList,
                            final RecyclerView footerList,
                            final SmartScrollBar leftScrollBar,
                            final SmartScrollBar centerScrollBar,
                            final SmartScrollBar rightScrollBar,
                            final AppCompatTextView titleText,
                            final AppCompatTextView subtitleText,
                            final AppCompatTextView priceText,
                            final AppCompatTextView originalPriceText,
                            final AppCompatTextView discountText,
                            final AppCompatImageView sectionIcon,
                            final AppCompatTextView sectionTitleText,
                            final AppCompatTextView sectionSubtitleText,
                            final AppCompatImageView moreIcon,
                            final AppCompatTextView countText,
                            final AppCompatTextView timeText,
                            final AppCompatTextView statusText,
                            final AppCompatTextView actionText,
                            final AppCompatImageView closeIcon,
                            final AppCompatTextView buttonText,
                            final AppCompatTextView hintText,
                            final AppCompatTextView tipText,
                            final AppCompatTextView noteText,
                            final AppCompatTextView emptyText,
                            final AppCompatTextView errorText) {
        // The fields below are assigned only after the super constructor returns. Code run from
        // that constructor sees every one of them still null.
        super(root, 0, bindingComponent);
        this.headerLayout = headerLayout;
        this.bannerLayout = bannerLayout;
        this.sectionLayout = sectionLayout;
        this.footerLayout = footerLayout;
        this.toolbarLayout = toolbarLayout;
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.backIcon = backIcon;
        this.shareIcon = shareIcon;
        this.favoriteIcon = favoriteIcon;
        this.tagContainer = tagContainer;
        this.bannerList = bannerList;
        this.categoryList = categoryList;
        this.brandList = brandList;
        this.newArrivalList = newArrivalList;
        this.recommendList = recommendList;
        this.hotSaleList = hotSaleList;
        this.couponList = couponList;
        this.evaluationList = evaluationList;
        this.videoList = videoList;
        this.styleList = styleList;
        this.collocationList = collocationList;
        this.gridList = gridList;
        this.bottomList = bottomList;
        this.footerList = footerList;
        this.leftScrollBar = leftScrollBar;
        this.centerScrollBar = centerScrollBar;
        this.rightScrollBar = rightScrollBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.discountText = discountText;
        this.sectionIcon = sectionIcon;
        this.sectionTitleText = sectionTitleText;
        this.sectionSubtitleText = sectionSubtitleText;
        this.moreIcon = moreIcon;
        this.countText = countText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.actionText = actionText;
        this.closeIcon = closeIcon;
        this.buttonText = buttonText;
        this.hintText = hintText;
        this.tipText = tipText;
        this.noteText = noteText;
        this.emptyText = emptyText;
        this.errorText = errorText;
    }
}
