/*
 * Inflates the goods detail header layout into a ViewGroup supplied by the caller and gathers
 * typed references to its parts into one immutable object. inflate attaches the inflated root to
 * the parent, then walks 54 id lookups in a fixed sequence, each nested inside the null check of
 * the one before. It builds the binding from 40 of the found views plus the FrameLayout root only
 * when every lookup returns a view. The first null ends the walk and becomes a
 * NullPointerException naming that id, and after construction getRoot returns the root that was
 * passed in.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.peldavio.common.view.FlowLayoutView;
import com.peldavio.mall.R;
import com.peldavio.mall.detail.view.GoodsDetailHeaderBannerView;
import androidx.viewbinding.ViewBinding;
import views.ViewFinder;

/**
 * Every view field is final and assigned once in the constructor. A binding therefore keeps
 * pointing at the views of the single inflation that produced it, and inflating the header again
 * yields a separate instance with its own views instead of refreshing this one.
 */
@SuppressWarnings("CanBeFinal")
public final class GoodsDetailHeaderViewBinding implements ViewBinding {
    /**
     * Holds the inflated layout's top element. inflate casts it to FrameLayout before
     * constructing, so a layout whose root element is any other class can never produce a binding;
     * getRoot exposes it under the plain View type.
     */
    @NonNull
    public final FrameLayout rootView;

    /**
     * cl_color_size_select is the first id inflate tries, so a layout lacking it produces an
     * exception naming this id, and no other view is looked up at all.
     */
    @NonNull
    public final ConstraintLayout clColorSizeSelect;

    @NonNull
    public final ConstraintLayout clFabric;

    @NonNull
    public final ConstraintLayout clRanking;

    @NonNull
    public final FlowLayoutView flowLayout;

    /**
     * The three color images are looked up one after another. If any of them is missing, the walk
     * stops before the ranking icons and everything after them are examined.
     */
    @NonNull
    public final ImageView ivColor1;

    @NonNull
    public final ImageView ivColor2;

    @NonNull
    public final ImageView ivColor3;

    /**
     * line1 to line4 are typed as plain View, so inflate assigns them straight from the lookup
     * with no cast and accepts any view class declared at those ids.
     */
    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final View line3;

    @NonNull
    public final View line4;

    @NonNull
    public final LinearLayout llColorBag;

    @NonNull
    public final RelativeLayout rlColor;

    @NonNull
    public final RelativeLayout rlFabric;

    /**
     * One of two fields typed with the app's own view classes, alongside flowLayout. Its value
     * comes from the rl_pagerView id, not from an id spelled like the field.
     */
    @NonNull
    public final GoodsDetailHeaderBannerView pagerView;

    @NonNull
    public final RelativeLayout rlPostAndReturn;

    @NonNull
    public final RelativeLayout rlSelectView;

    /**
     * This class gives none of the four RecyclerView fields an adapter or layout manager; inflate
     * only finds them, so callers configure them after it returns.
     */
    @NonNull
    public final RecyclerView rvBag;

    @NonNull
    public final RecyclerView rvColorSize;

    @NonNull
    public final RecyclerView rvFabric;

    @NonNull
    public final RecyclerView rvMarketing;

    /**
     * tvColorBag and tvColorSizeTitle are AppCompatTextView, while tvColorNum and tvColorTitle are
     * plain TextView. The field type is the cast inflate applies, so changing one here means the
     * layout element must match.
     */
    @NonNull
    public final AppCompatTextView tvColorBag;

    @NonNull
    public final TextView tvColorNum;

    @NonNull
    public final AppCompatTextView tvColorSizeTitle;

    @NonNull
    public final TextView tvColorTitle;

    @NonNull
    public final AppCompatTextView tvDiscountPrice;

    /**
     * Typed as ConstraintLayout and read from R.id.tv_discount_price_constraint, so only container
     * methods are available on it. The AppCompatTextView stored as tvDiscountPrice comes from the
     * separate id tv_discount_price.
     */
    @NonNull
    public final ConstraintLayout tvDiscountPriceConstraint;

    @NonNull
    public final TextView tvFabricRight;

    @NonNull
    public final TextView tvFabricTitle;

    @NonNull
    public final TextView tvPostRight;

    @NonNull
    public final TextView tvPostTitle;

    @NonNull
    public final AppCompatTextView tvRankingContent;

    @NonNull
    public final AppCompatTextView tvRankingModule;

    @NonNull
    public final TextView tvSelected;

    @NonNull
    public final TextView tvSpecsTitle;

    @NonNull
    public final TextView tvSpuBrandTitle;

    @NonNull
    public final TextView tvSpuName;

    @NonNull
    public final TextView tvSpuPrice;

    @NonNull
    public final TextView tvSpuSubTitle;

    /**
     * Like the line fields, this is a plain View read without a cast. It is the last id inflate
     * checks, so it is looked up only after all 53 earlier lookups have succeeded.
     */
    @NonNull
    public final View vClick;

    public GoodsDetailHeaderViewBinding(@NonNull FrameLayout rootView,
            @NonNull ConstraintLayout clColorSizeSelect, @NonNull ConstraintLayout clFabric,
            @NonNull ConstraintLayout clRanking, @NonNull FlowLayoutView flowLayout,
            @NonNull ImageView ivColor1, @NonNull ImageView ivColor2, @NonNull ImageView ivColor3,
            @NonNull View line1, @NonNull View line2, @NonNull View line3, @NonNull View line4,
            @NonNull LinearLayout llColorBag, @NonNull RelativeLayout rlColor,
            @NonNull RelativeLayout rlFabric, @NonNull GoodsDetailHeaderBannerView pagerView,
            @NonNull RelativeLayout rlPostAndReturn, @NonNull RelativeLayout rlSelectView,
            @NonNull RecyclerView rvBag, @NonNull RecyclerView rvColorSize,
            @NonNull RecyclerView rvFabric, @NonNull RecyclerView rvMarketing,
            @NonNull AppCompatTextView tvColorBag, @NonNull TextView tvColorNum,
            @NonNull AppCompatTextView tvColorSizeTitle, @NonNull TextView tvColorTitle,
            @NonNull AppCompatTextView tvDiscountPrice,
            @NonNull ConstraintLayout tvDiscountPriceConstraint,
            @NonNull TextView tvFabricRight, @NonNull TextView tvFabricTitle,
            @NonNull TextView tvPostRight, @NonNull TextView tvPostTitle,
            @NonNull AppCompatTextView tvRankingContent,
            @NonNull AppCompatTextView tvRankingModule, @NonNull TextView tvSelected,
            @NonNull TextView tvSpecsTitle, @NonNull TextView tvSpuBrandTitle,
            @NonNull TextView tvSpuName, @NonNull TextView tvSpuPrice,
            @NonNull TextView tvSpuSubTitle, @NonNull View vClick) {
        // Plain reference assignments in parameter order: the fields refer to the very view
        // objects passed in, so later changes to those views show through the binding.
        this.rootView = rootView;
        this.clColorSizeSelect = clColorSizeSelect;
        this.clFabric = clFabric;
        this.clRanking = clRanking;
        this.flowLayout = flowLayout;
        this.ivColor1 = ivColor1;
        this.ivColor2 = ivColor2;
        this.ivColor3 = ivColor3;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.llColorBag = llColorBag;
        this.rlColor = rlColor;
        this.rlFabric = rlFabric;
        this.pagerView = pagerView;
        this.rlPostAndReturn = rlPostAndReturn;
        this.rlSelectView = rlSelectView;
        this.rvBag = rvBag;
        this.rvColorSize = rvColorSize;
        this.rvFabric = rvFabric;
        this.rvMarketing = rvMarketing;
        this.tvColorBag = tvColorBag;
        this.tvColorNum = tvColorNum;
        this.tvColorSizeTitle = tvColorSizeTitle;
        this.tvColorTitle = tvColorTitle;
        this.tvDiscountPrice = tvDiscountPrice;
        this.tvDiscountPriceConstraint = tvDiscountPriceConstraint;
        this.tvFabricRight = tvFabricRight;
        this.tvFabricTitle = tvFabricTitle;
        this.tvPostRight = tvPostRight;
        this.tvPostTitle = tvPostTitle;
        this.tvRankingContent = tvRankingContent;
        this.tvRankingModule = tvRankingModule;
        this.tvSelected = tvSelected;
        this.tvSpecsTitle = tvSpecsTitle;
        this.tvSpuBrandTitle = tvSpuBrandTitle;
        this.tvSpuName = tvSpuName;
        this.tvSpuPrice = tvSpuPrice;
        this.tvSpuSubTitle = tvSpuSubTitle;
        this.vClick = vClick;
    }

    /**
     * Returns the same FrameLayout on every call. That view was already added to parent during
     * inflate, so adding it to another ViewGroup without removing it first makes addView throw
     * IllegalStateException.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static GoodsDetailHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Passing parent with attachToRoot false lets the inflater generate layout params suited
        // to parent's class while leaving the view detached; the next line performs the attach
        // explicitly.
        View root = inflater.inflate(R.layout.layout_goods_detail_header_view, parent, false);
        // Attachment happens before every lookup, so when inflate throws, the inflated header is
        // already a child of parent. A caller that catches the exception and inflates again ends
        // up with two copies inside parent.
        parent.addView(root);
        // No initializer is needed because every path assigns id before reading it. It is
        // overwritten immediately before each lookup and never after a success, so at any failed
        // null check it still holds the id whose lookup returned null; the code after the nested
        // checks turns that value into the error message.
        int id;
        // Every step follows one pattern: set id, look the view up under root, cast it to the
        // expected class, and descend only if the result is non-null. A view of the wrong class at
        // an id throws ClassCastException at the cast, before the null check, so that failure
        // never reaches the missing-view message and carries class names rather than a resource
        // name.
        id = R.id.cl_color_size_select; ConstraintLayout clColorSizeSelect = (ConstraintLayout) ViewFinder.findChildViewById(id, root);
        if (clColorSizeSelect != null) {
            // cl_fabric and cl_ranking must also be ConstraintLayouts. The three cl_ ids come
            // first, so a layout missing any of these containers fails before the error views are
            // looked at.
            id = R.id.cl_fabric; ConstraintLayout clFabric = (ConstraintLayout) ViewFinder.findChildViewById(id, root);
            if (clFabric != null) {
                id = R.id.cl_ranking; ConstraintLayout clRanking = (ConstraintLayout) ViewFinder.findChildViewById(id, root);
                if (clRanking != null) {
                    // errorImg and errorTip are only checked for presence. Neither is handed to
                    // the constructor, yet either one missing aborts inflate, so removing them
                    // from the layout breaks this binding even though no field names them.
                    id = R.id.errorImg; ImageView errorImg = (ImageView) ViewFinder.findChildViewById(id, root);
                    if (errorImg != null) {
                        id = R.id.errorTip; TextView errorTip = (TextView) ViewFinder.findChildViewById(id, root);
                        if (errorTip != null) {
                            // The lookup result is cast to FlowLayoutView, so flow_layout must
                            // declare that class or a subclass of it in the layout.
                            id = R.id.flow_layout; FlowLayoutView flowLayout = (FlowLayoutView) ViewFinder.findChildViewById(id, root);
                            if (flowLayout != null) {
                                // header_view is read as a LinearLayout and, like iv_arrow on the
                                // next step, gates inflation without becoming a field.
                                id = R.id.header_view; LinearLayout headerView = (LinearLayout) ViewFinder.findChildViewById(id, root);
                                if (headerView != null) {
                                    id = R.id.iv_arrow; ImageView ivArrow = (ImageView) ViewFinder.findChildViewById(id, root);
                                    if (ivArrow != null) {
                                        // iv_color1, iv_color2 and iv_color3 are cast to
                                        // ImageView, so both plain ImageView and
                                        // AppCompatImageView elements pass, because
                                        // AppCompatImageView extends ImageView. Each is stored in
                                        // the field with the same number.
                                        id = R.id.iv_color1; ImageView ivColor1 = (ImageView) ViewFinder.findChildViewById(id, root);
                                        if (ivColor1 != null) {
                                            id = R.id.iv_color2; ImageView ivColor2 = (ImageView) ViewFinder.findChildViewById(id, root);
                                            if (ivColor2 != null) {
                                                id = R.id.iv_color3; ImageView ivColor3 = (ImageView) ViewFinder.findChildViewById(id, root);
                                                if (ivColor3 != null) {
                                                    // The three ranking icons are required in the order
                                                    // arrow, left, right, and each must be an
                                                    // AppCompatImageView. If several are absent, only
                                                    // iv_ranking_arrow is named, because the walk stops
                                                    // at the first null and never reaches the others.
                                                    id = R.id.iv_ranking_arrow; AppCompatImageView ivRankingArrow = (AppCompatImageView) ViewFinder.findChildViewById(id, root);
                                                    if (ivRankingArrow != null) {
                                                        id = R.id.iv_ranking_left_icon; AppCompatImageView ivRankingLeftIcon = (AppCompatImageView) ViewFinder.findChildViewById(id, root);
                                                        if (ivRankingLeftIcon != null) {
                                                            id = R.id.iv_ranking_right_icon; AppCompatImageView ivRankingRightIcon = (AppCompatImageView) ViewFinder.findChildViewById(id, root);
                                                            if (ivRankingRightIcon != null) {
                                                                // layout_sold_out must be a RelativeLayout and, like
                                                                // the ranking icons, is only checked for presence.
                                                                id = R.id.layout_sold_out; RelativeLayout layoutSoldOut = (RelativeLayout) ViewFinder.findChildViewById(id, root);
                                                                if (layoutSoldOut != null) {
                                                                    // line1 through line4 skip the cast because the View
                                                                    // returned by the lookup already matches the field
                                                                    // type.
                                                                    id = R.id.line1; View line1 = ViewFinder.findChildViewById(id, root);
                                                                    if (line1 != null) {
                                                                        id = R.id.line2; View line2 = ViewFinder.findChildViewById(id, root);
                                                                        if (line2 != null) {
                                                                            id = R.id.line3; View line3 = ViewFinder.findChildViewById(id, root);
                                                                            if (line3 != null) {
                                                                                id = R.id.line4; View line4 = ViewFinder.findChildViewById(id, root);
                                                                                if (line4 != null) {
                                                                                    // ll_color_bag must be a LinearLayout and is stored
                                                                                    // as llColorBag, unlike the three ll_ ids that
                                                                                    // follow it.
                                                                                    id = R.id.ll_color_bag; LinearLayout llColorBag = (LinearLayout) ViewFinder.findChildViewById(id, root);
                                                                                    if (llColorBag != null) {
                                                                                        // From ll_goods_desc_view to offer_click, four ids
                                                                                        // in a row are presence checks only. ll_marketing
                                                                                        // and ll_offer are cast to ConstraintLayout, not
                                                                                        // LinearLayout, so their layout elements must be
                                                                                        // ConstraintLayouts whatever their ids suggest.
                                                                                        id = R.id.ll_goods_desc_view; LinearLayout llGoodsDescView = (LinearLayout) ViewFinder.findChildViewById(id, root);
                                                                                        if (llGoodsDescView != null) {
                                                                                            id = R.id.ll_marketing; ConstraintLayout llMarketing = (ConstraintLayout) ViewFinder.findChildViewById(id, root);
                                                                                            if (llMarketing != null) {
                                                                                                id = R.id.ll_offer; ConstraintLayout llOffer = (ConstraintLayout) ViewFinder.findChildViewById(id, root);
                                                                                                if (llOffer != null) {
                                                                                                    // offer_click is a plain View with no cast, so any
                                                                                                    // view class at that id passes the check.
                                                                                                    id = R.id.offer_click; View offerClick = ViewFinder.findChildViewById(id, root);
                                                                                                    if (offerClick != null) {
                                                                                                        // rl_color and rl_fabric are cast to RelativeLayout
                                                                                                        // and stored in fields of the same names.
                                                                                                        id = R.id.rl_color; RelativeLayout rlColor = (RelativeLayout) ViewFinder.findChildViewById(id, root);
                                                                                                        if (rlColor != null) {
                                                                                                            id = R.id.rl_fabric; RelativeLayout rlFabric = (RelativeLayout) ViewFinder.findChildViewById(id, root);
                                                                                                            if (rlFabric != null) {
                                                                                                                // The id here is rl_pagerView, while the variable
                                                                                                                // and field are pagerView. The cast requires
                                                                                                                // GoodsDetailHeaderBannerView, so a different class
                                                                                                                // at that id fails with ClassCastException instead
                                                                                                                // of the missing-view message.
                                                                                                                id = R.id.rl_pagerView; GoodsDetailHeaderBannerView pagerView = (GoodsDetailHeaderBannerView) ViewFinder.findChildViewById(id, root);
                                                                                                                if (pagerView != null) {
                                                                                                                    // rl_post_and_return and rl_select_view are the
                                                                                                                    // remaining RelativeLayout casts. Both are stored,
                                                                                                                    // and both must be present before the RecyclerView
                                                                                                                    // lookups start.
                                                                                                                    id = R.id.rl_post_and_return; RelativeLayout rlPostAndReturn = (RelativeLayout) ViewFinder.findChildViewById(id, root);
                                                                                                                    if (rlPostAndReturn != null) {
                                                                                                                        id = R.id.rl_select_view; RelativeLayout rlSelectView = (RelativeLayout) ViewFinder.findChildViewById(id, root);
                                                                                                                        if (rlSelectView != null) {
                                                                                                                            // The four RecyclerViews for bag, color size, fabric
                                                                                                                            // and marketing are stored. rv_offer right after
                                                                                                                            // them is checked but not stored, so it still has to
                                                                                                                            // exist in the layout.
                                                                                                                            id = R.id.rv_bag; RecyclerView rvBag = (RecyclerView) ViewFinder.findChildViewById(id, root);
                                                                                                                            if (rvBag != null) {
                                                                                                                                id = R.id.rv_color_size; RecyclerView rvColorSize = (RecyclerView) ViewFinder.findChildViewById(id, root);
                                                                                                                                if (rvColorSize != null) {
                                                                                                                                    id = R.id.rv_fabric; RecyclerView rvFabric = (RecyclerView) ViewFinder.findChildViewById(id, root);
                                                                                                                                    if (rvFabric != null) {
                                                                                                                                        // rv_marketing is stored as rvMarketing; if it is
                                                                                                                                        // missing, that is reported before rv_offer is ever
                                                                                                                                        // looked up.
                                                                                                                                        id = R.id.rv_marketing; RecyclerView rvMarketing = (RecyclerView) ViewFinder.findChildViewById(id, root);
                                                                                                                                        if (rvMarketing != null) {
                                                                                                                                            id = R.id.rv_offer; RecyclerView rvOffer = (RecyclerView) ViewFinder.findChildViewById(id, root);
                                                                                                                                            if (rvOffer != null) {
                                                                                                                                                // The text-view block mixes AppCompatTextView and
                                                                                                                                                // plain TextView casts. A plain TextView object at
                                                                                                                                                // an AppCompatTextView id fails its cast, while an
                                                                                                                                                // AppCompatTextView object at a TextView id passes
                                                                                                                                                // because AppCompatTextView extends TextView.
                                                                                                                                                id = R.id.tv_color_bag; AppCompatTextView tvColorBag = (AppCompatTextView) ViewFinder.findChildViewById(id, root);
                                                                                                                                                if (tvColorBag != null) {
                                                                                                                                                    id = R.id.tv_color_num; TextView tvColorNum = (TextView) ViewFinder.findChildViewById(id, root);
                                                                                                                                                    if (tvColorNum != null) {
                                                                                                                                                        id = R.id.tv_color_size_title; AppCompatTextView tvColorSizeTitle = (AppCompatTextView) ViewFinder.findChildViewById(id, root);
                                                                                                                                                        if (tvColorSizeTitle != null) {
                                                                                                                                                            // tv_color_title is cast to plain TextView, even
                                                                                                                                                            // though tv_color_bag and tv_color_size_title just
                                                                                                                                                            // before it are AppCompatTextView casts.
                                                                                                                                                            id = R.id.tv_color_title; TextView tvColorTitle = (TextView) ViewFinder.findChildViewById(id, root);
                                                                                                                                                            if (tvColorTitle != null) {
                                                                                                                                                                id = R.id.tv_discount_price; AppCompatTextView tvDiscountPrice = (AppCompatTextView) ViewFinder.findChildViewById(id, root);
                                                                                                                                                                if (tvDiscountPrice != null) {
                                                                                                                                                                    // tv_discount_price_arrow is read as an
                                                                                                                                                                    // AppCompatImageView and only checked for presence.
                                                                                                                                                                    // tv_discount_price_constraint right after it is the
                                                                                                                                                                    // ConstraintLayout stored as
                                                                                                                                                                    // tvDiscountPriceConstraint.
                                                                                                                                                                    id = R.id.tv_discount_price_arrow; AppCompatImageView tvDiscountPriceArrow = (AppCompatImageView) ViewFinder.findChildViewById(id, root);
                                                                                                                                                                    if (tvDiscountPriceArrow != null) {
                                                                                                                                                                        id = R.id.tv_discount_price_constraint; ConstraintLayout tvDiscountPriceConstraint = (ConstraintLayout) ViewFinder.findChildViewById(id, root);
                                                                                                                                                                        if (tvDiscountPriceConstraint != null) {
                                                                                                                                                                            // The fabric and post text views on the next four
                                                                                                                                                                            // steps are plain TextView casts, each stored in the
                                                                                                                                                                            // field of the matching name.
                                                                                                                                                                            id = R.id.tv_fabric_right; TextView tvFabricRight = (TextView) ViewFinder.findChildViewById(id, root);
                                                                                                                                                                            if (tvFabricRight != null) {
                                                                                                                                                                                id = R.id.tv_fabric_title; TextView tvFabricTitle = (TextView) ViewFinder.findChildViewById(id, root);
                                                                                                                                                                                if (tvFabricTitle != null) {
                                                                                                                                                                                    id = R.id.tv_post_right; TextView tvPostRight = (TextView) ViewFinder.findChildViewById(id, root);
                                                                                                                                                                                    if (tvPostRight != null) {
                                                                                                                                                                                        id = R.id.tv_post_title; TextView tvPostTitle = (TextView) ViewFinder.findChildViewById(id, root);
                                                                                                                                                                                        if (tvPostTitle != null) {
                                                                                                                                                                                            // tv_ranking_content and tv_ranking_module must be
                                                                                                                                                                                            // AppCompatTextViews; they are the last AppCompat
                                                                                                                                                                                            // casts before the run of plain TextViews that ends
                                                                                                                                                                                            // the walk.
                                                                                                                                                                                            id = R.id.tv_ranking_content; AppCompatTextView tvRankingContent = (AppCompatTextView) ViewFinder.findChildViewById(id, root);
                                                                                                                                                                                            if (tvRankingContent != null) {
                                                                                                                                                                                                id = R.id.tv_ranking_module; AppCompatTextView tvRankingModule = (AppCompatTextView) ViewFinder.findChildViewById(id, root);
                                                                                                                                                                                                if (tvRankingModule != null) {
                                                                                                                                                                                                    // tv_selected and tv_specs_title are plain TextViews
                                                                                                                                                                                                    // stored as tvSelected and tvSpecsTitle. From here
                                                                                                                                                                                                    // to the end, every remaining cast is TextView
                                                                                                                                                                                                    // except the uncast v_click.
                                                                                                                                                                                                    id = R.id.tv_selected; TextView tvSelected = (TextView) ViewFinder.findChildViewById(id, root);
                                                                                                                                                                                                    if (tvSelected != null) {
                                                                                                                                                                                                        id = R.id.tv_specs_title; TextView tvSpecsTitle = (TextView) ViewFinder.findChildViewById(id, root);
                                                                                                                                                                                                        if (tvSpecsTitle != null) {
                                                                                                                                                                                                            id = R.id.tv_spu_brand_title; TextView tvSpuBrandTitle = (TextView) ViewFinder.findChildViewById(id, root);
                                                                                                                                                                                                            if (tvSpuBrandTitle != null) {
                                                                                                                                                                                                                id = R.id.tv_spu_name; TextView tvSpuName = (TextView) ViewFinder.findChildViewById(id, root);
                                                                                                                                                                                                                if (tvSpuName != null) {
                                                                                                                                                                                                                    id = R.id.tv_spu_price; TextView tvSpuPrice = (TextView) ViewFinder.findChildViewById(id, root);
                                                                                                                                                                                                                    if (tvSpuPrice != null) {
                                                                                                                                                                                                                        id = R.id.tv_spu_sub_title; TextView tvSpuSubTitle = (TextView) ViewFinder.findChildViewById(id, root);
                                                                                                                                                                                                                        if (tvSpuSubTitle != null) {
                                                                                                                                                                                                                            // v_click is the final id. Reaching this check means
                                                                                                                                                                                                                            // 53 lookups have already succeeded, so a missing
                                                                                                                                                                                                                            // v_click is reported only when everything else in
                                                                                                                                                                                                                            // the layout is present.
                                                                                                                                                                                                                            id = R.id.v_click; View vClick = ViewFinder.findChildViewById(id, root);
                                                                                                                                                                                                                            if (vClick != null) {
                                                                                                                                                                                                                                // Only here, with all 54 lookups non-null, is a
                                                                                                                                                                                                                                // binding built. The constructor receives 40 of the
                                                                                                                                                                                                                                // views in field order plus root cast to
                                                                                                                                                                                                                                // FrameLayout, and that cast throws
                                                                                                                                                                                                                                // ClassCastException if the layout's top element is
                                                                                                                                                                                                                                // another class.
                                                                                                                                                                                                                                return new GoodsDetailHeaderViewBinding((FrameLayout) root,
                                                                                                                                                                                                                                        clColorSizeSelect, clFabric,
                                                                                                                                                                                                                                        clRanking, flowLayout, ivColor1,
                                                                                                                                                                                                                                        ivColor2, ivColor3, line1,
                                                                                                                                                                                                                                        line2, line3, line4,
                                                                                                                                                                                                                                        llColorBag, rlColor, rlFabric,
                                                                                                                                                                                                                                        pagerView, rlPostAndReturn, rlSelectView,
                                                                                                                                                                                                                                        rvBag, rvColorSize, rvFabric,
                                                                                                                                                                                                                                        rvMarketing, tvColorBag, tvColorNum,
                                                                                                                                                                                                                                        tvColorSizeTitle, tvColorTitle, tvDiscountPrice,
                                                                                                                                                                                                                                        tvDiscountPriceConstraint, tvFabricRight, tvFabricTitle,
                                                                                                                                                                                                                                        tvPostRight, tvPostTitle, tvRankingContent,
                                                                                                                                                                                                                                        tvRankingModule, tvSelected, tvSpecsTitle,
                                                                                                                                                                                                                                        tvSpuBrandTitle, tvSpuName, tvSpuPrice,
                                                                                                                                                                                                                                        tvSpuSubTitle, vClick);
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached by falling out of whichever if failed. Example: if cl_fabric and v_click are
        // both missing, the walk stops at the second lookup and id still equals R.id.cl_fabric.
        // getResourceName then returns that name in package:type/entry form, so only cl_fabric is
        // reported.
        String missingId = root.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the @NonNull return contract, so a caller sees
        // the failure at inflation time rather than later when first touching a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
