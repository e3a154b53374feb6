/*
 * Holds the views of the activity_goods_size_tiled layout as final fields of a ViewDataBinding:
 * seven ConstraintLayouts, image views, a LinearLayout, RecyclerViews, three SmartScrollBars and
 * many text views. The constructor receives each view once and stores it twice, under a
 * descriptive name and under a name taken from its layout id, so code may use either field and
 * reach the same object. The static inflate method builds the layout and passes its root to
 * SizeRecommendBinding; no field here changes after construction.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peldavio.common.view.scrollbar.SmartScrollBar;
import com.peldavio.mall.R;

@SuppressWarnings("unused")
public abstract class MainPageBinding extends ViewDataBinding {
    /**
     * Set to 0 in the static block below; no other value is assigned.
     */
    public static final int DEFAULT_VALUE;
    /**
     * Descriptive fields, filled from the constructor parameters of the same names; their order is
     * the constructor's argument order, so a caller passing views by position must follow it
     * exactly.
     */
    public final ConstraintLayout headerLayout;
    /**
     * bannerLayout, sectionLayout and footerLayout are aliased as clLongSizeLayout1, 2 and 3.
     */
    public final ConstraintLayout bannerLayout;
    public final ConstraintLayout sectionLayout;
    public final ConstraintLayout footerLayout;
    /**
     * toolbarLayout, contentLayout and bottomLayout are aliased as clTable1, clTable2 and
     * clTable3.
     */
    public final ConstraintLayout toolbarLayout;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout bottomLayout;
    public final AppCompatImageView backIcon;
    public final AppCompatImageView shareIcon;
    public final AppCompatImageView favoriteIcon;
    /**
     * The only LinearLayout among the fields; its id-named alias is llTvMySizeListInput.
     */
    public final LinearLayout tagContainer;
    /**
     * Fourteen RecyclerViews follow, bannerList through footerList, paired in order with rvList
     * through rvReportHorizontal.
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
     * The three scroll bars pair with scrollBar1, scrollBar2 and scrollBar3 in that order.
     */
    public final SmartScrollBar leftScrollBar;
    public final SmartScrollBar centerScrollBar;
    public final SmartScrollBar rightScrollBar;
    /**
     * From here to errorText the fields mix AppCompatTextView and AppCompatImageView, so check
     * each field's type before casting it or setting text on it.
     */
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView originalPriceText;
    public final AppCompatTextView discountText;
    /**
     * An image view like moreIcon and closeIcon below, although it sits among text views; its
     * alias is tvLiningPoint.
     */
    public final AppCompatImageView sectionIcon;
    public final AppCompatTextView sectionTitleText;
    public final AppCompatTextView sectionSubtitleText;
    public final AppCompatImageView moreIcon;
    /**
     * countText, timeText, statusText and actionText alias tvMySizePrompt, tvRecommendTitle,
     * tvReportTitle and tvStyle.
     */
    public final AppCompatTextView countText;
    public final AppCompatTextView timeText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView actionText;
    public final AppCompatImageView closeIcon;
    /**
     * buttonText pairs with tvSuitPrompt, and hintText, tipText and noteText pair with
     * tvTable1Prompt to tvTable3Prompt.
     */
    public final AppCompatTextView buttonText;
    public final AppCompatTextView hintText;
    public final AppCompatTextView tipText;
    public final AppCompatTextView noteText;
    public final AppCompatTextView emptyText;
    public final AppCompatTextView errorText;

    /**
     * The same views under the names of their ids in activity_goods_size_tiled (the fields above
     * are in the ids' alphabetical order: headerLayout is cl_item_prompt, errorText tv_weight).
     */
    public final ConstraintLayout clItemPrompt;
    /**
     * With clItemPrompt, these hold the same seven ConstraintLayouts as headerLayout through
     * bottomLayout, in the same order.
     */
    public final ConstraintLayout clLongSizeLayout1;
    public final ConstraintLayout clLongSizeLayout2;
    public final ConstraintLayout clLongSizeLayout3;
    public final ConstraintLayout clTable1;
    public final ConstraintLayout clTable2;
    public final ConstraintLayout clTable3;
    /**
     * ivGoods, ivReport and ivSizeRecommend are backIcon, shareIcon and favoriteIcon.
     */
    public final AppCompatImageView ivGoods;
    public final AppCompatImageView ivReport;
    public final AppCompatImageView ivSizeRecommend;
    /**
     * Same object as tagContainer.
     */
    public final LinearLayout llTvMySizeListInput;
    /**
     * rvList through rvReportHorizontal alias bannerList through footerList one for one.
     */
    public final RecyclerView rvList;
    public final RecyclerView rvListTable2;
    public final RecyclerView rvListTable3;
    public final RecyclerView rvLongList;
    public final RecyclerView rvLongListTable2;
    public final RecyclerView rvLongListTable3;
    public final RecyclerView rvLongListTitle;
    public final RecyclerView rvLongListTitle2;
    public final RecyclerView rvLongListTitle3;
    public final RecyclerView rvLongListTitleSelect;
    public final RecyclerView rvLongListTitleSelect2;
    public final RecyclerView rvLongListTitleSelect3;
    public final RecyclerView rvReport;
    public final RecyclerView rvReportHorizontal;
    public final SmartScrollBar scrollBar1;
    public final SmartScrollBar scrollBar2;
    public final SmartScrollBar scrollBar3;
    /**
     * tvChest through tvWeight mirror titleText through errorText position by position.
     */
    public final AppCompatTextView tvChest;
    public final AppCompatTextView tvEditSize;
    public final AppCompatTextView tvHeight;
    public final AppCompatTextView tvHip;
    public final AppCompatTextView tvLining;
    /**
     * tvLiningPoint, tvModelPoint and tvStylePoint are image views despite the tv prefix, aliasing
     * sectionIcon, moreIcon and closeIcon.
     */
    public final AppCompatImageView tvLiningPoint;
    public final AppCompatTextView tvMeasureGuide;
    public final AppCompatTextView tvModel;
    public final AppCompatImageView tvModelPoint;
    public final AppCompatTextView tvMySizePrompt;
    /**
     * tvRecommendTitle is timeText and tvReportTitle is statusText.
     */
    public final AppCompatTextView tvRecommendTitle;
    public final AppCompatTextView tvReportTitle;
    public final AppCompatTextView tvStyle;
    public final AppCompatImageView tvStylePoint;
    public final AppCompatTextView tvSuitPrompt;
    public final AppCompatTextView tvTable1Prompt;
    public final AppCompatTextView tvTable2Prompt;
    public final AppCompatTextView tvTable3Prompt;
    public final AppCompatTextView tvWaist;
    /**
     * Last alias, the same object as errorText.
     */
    public final AppCompatTextView tvWeight;

    static {
        // Assigned once at class initialisation; being static final, it can be read without any
        // instance.
        DEFAULT_VALUE = 0;
    }

    /**
     * Takes every view as a separate argument in the order of the descriptive fields; no argument
     * is checked, so a null view leaves both of its fields null.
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
        // Local field count 0: the binding observes no fields.
        super(bindingComponent, root, 0);
        // Descriptive names are assigned first; the block after them repeats the same parameters,
        // so both sets are complete once the constructor returns.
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

        // The id-named fields below are the same views as the fields above.
        this.clItemPrompt = headerLayout;
        // Each alias copies a reference, not a view: a change made through clLongSizeLayout1 is
        // visible through bannerLayout, and the reverse.
        this.clLongSizeLayout1 = bannerLayout;
        this.clLongSizeLayout2 = sectionLayout;
        this.clLongSizeLayout3 = footerLayout;
        this.clTable1 = toolbarLayout;
        this.clTable2 = contentLayout;
        this.clTable3 = bottomLayout;
        this.ivGoods = backIcon;
        this.ivReport = shareIcon;
        this.ivSizeRecommend = favoriteIcon;
        this.llTvMySizeListInput = tagContainer;
        // rvList is bannerList and rvReportHorizontal is footerList; the pairs go by position, so
        // inserting a new list parameter would shift every later pairing.
        this.rvList = bannerList;
        this.rvListTable2 = categoryList;
        this.rvListTable3 = brandList;
        this.rvLongList = newArrivalList;
        this.rvLongListTable2 = recommendList;
        this.rvLongListTable3 = hotSaleList;
        this.rvLongListTitle = couponList;
        this.rvLongListTitle2 = evaluationList;
        this.rvLongListTitle3 = videoList;
        this.rvLongListTitleSelect = styleList;
        this.rvLongListTitleSelect2 = collocationList;
        this.rvLongListTitleSelect3 = gridList;
        this.rvReport = bottomList;
        this.rvReportHorizontal = footerList;
        // scrollBar1 to scrollBar3 follow left, center and right.
        this.scrollBar1 = leftScrollBar;
        this.scrollBar2 = centerScrollBar;
        this.scrollBar3 = rightScrollBar;
        // tvChest is titleText and tvHeight is priceText: the pairing is by position only, not by
        // the meaning of the names.
        this.tvChest = titleText;
        this.tvEditSize = subtitleText;
        this.tvHeight = priceText;
        this.tvHip = originalPriceText;
        this.tvLining = discountText;
        // An image view stored under a tv name; sectionIcon is typed AppCompatImageView, so the
        // alias is too.
        this.tvLiningPoint = sectionIcon;
        this.tvMeasureGuide = sectionTitleText;
        this.tvModel = sectionSubtitleText;
        this.tvModelPoint = moreIcon;
        this.tvMySizePrompt = countText;
        this.tvRecommendTitle = timeText;
        this.tvReportTitle = statusText;
        this.tvStyle = actionText;
        // Another image alias: tvStylePoint is closeIcon.
        this.tvStylePoint = closeIcon;
        this.tvSuitPrompt = buttonText;
        this.tvTable1Prompt = hintText;
        this.tvTable2Prompt = tipText;
        this.tvTable3Prompt = noteText;
        this.tvWaist = emptyText;
        this.tvWeight = errorText;
    }

    /**
     * Inflates activity_goods_size_tiled and binds its views (SizeRecommendBinding), adding the
     * root to parent when attachToParent is true.
     */
    public static MainPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false to the inflater lets parent supply the layout parameters without adding
        // the view; the add happens explicitly below.
        View root = inflater.inflate(R.layout.activity_goods_size_tiled, parent, false);
        // With a null parent nothing is attached, even when attachToParent is true, and no error
        // is raised.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        // The binding component is null; SizeRecommendBinding receives only the inflated root and
        // is returned under this base type.
        return new SizeRecommendBinding(null, root);
    }
}
