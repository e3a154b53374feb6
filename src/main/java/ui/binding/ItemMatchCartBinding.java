/*
 * Collects the twenty-one child views of one inflated match-cart row, plus its ConstraintLayout
 * root, into public final fields so callers work with typed references. Creation always goes
 * through bind. inflate builds the tree from the item_match_cart_holder layout, adds it to the
 * parent when asked, and passes the root along. bind looks up each id through
 * ViewFinder.findChildViewById in a fixed order, from ll_buy_give down to tv_point_prompt, and
 * throws a NullPointerException naming the first id whose lookup returns null. The constructor's
 * parameter order mirrors that lookup order, and the constructor is the only place the fields are
 * set.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.peldavio.common.view.GoodsStatusSwitchButton;
import com.peldavio.mall.R;
import views.ViewFinder;

/**
 * Holds the views of item_match_cart_holder, one goods row of the match cart: the select switch, the picture with its cover and mask, the brand, name, specs, price and count, the gift line and the sold-out and logistics tips.
 */
public final class ItemMatchCartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * llBuyGive, tvBuyGive, tvBuyGiveDesc and tvArrow are looked up first. If the layout lacks
   * ll_buy_give, no other view in the row is queried.
   */
  @NonNull
  public final LinearLayout llBuyGive;

  @NonNull
  public final AppCompatTextView tvBuyGive;

  @NonNull
  public final AppCompatTextView tvBuyGiveDesc;

  @NonNull
  public final AppCompatTextView tvArrow;

  /**
   * clContent is a ConstraintLayout found under the root. It is a separate view from rootView,
   * which the constructor receives already cast.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final View line;

  /**
   * flGoodsStatusSwBtn and goodsStatusSwBtn are bound as two separate fields, a FrameLayout and a
   * GoodsStatusSwitchButton, each with its own id and its own missing check.
   */
  @NonNull
  public final FrameLayout flGoodsStatusSwBtn;

  @NonNull
  public final GoodsStatusSwitchButton goodsStatusSwBtn;

  @NonNull
  public final AppCompatImageView ivInterval;

  @NonNull
  public final AppCompatImageView goodsImg;

  /**
   * goodsImgCover is typed only as View, so only View methods are reachable through it without a
   * cast. goodsImgMask, by contrast, is an AppCompatImageView.
   */
  @NonNull
  public final View goodsImgCover;

  @NonNull
  public final AppCompatImageView goodsImgMask;

  @NonNull
  public final AppCompatTextView brandNameText;

  @NonNull
  public final AppCompatTextView brandNameSuffixText;

  @NonNull
  public final AppCompatTextView goodsNameText;

  @NonNull
  public final AppCompatTextView goodsSpecsText;

  @NonNull
  public final AppCompatTextView goodsPriceText;

  @NonNull
  public final AppCompatTextView goodsCountText;

  @NonNull
  public final AppCompatTextView tvSellOut;

  @NonNull
  public final AppCompatTextView tvLogisticsTip;

  @NonNull
  public final AppCompatTextView tvPointPrompt;

  /**
   * The constructor takes twenty-two parameters, and AppCompatTextView appears twelve times among
   * them. A call with arguments swapped among those twelve still compiles but binds text to the
   * wrong view; bind's call keeps them in field order.
   */
  public ItemMatchCartBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llBuyGive, @NonNull AppCompatTextView tvBuyGive, @NonNull AppCompatTextView tvBuyGiveDesc, @NonNull AppCompatTextView tvArrow, @NonNull ConstraintLayout clContent, @NonNull View line, @NonNull FrameLayout flGoodsStatusSwBtn, @NonNull GoodsStatusSwitchButton goodsStatusSwBtn, @NonNull AppCompatImageView ivInterval, @NonNull AppCompatImageView goodsImg, @NonNull View goodsImgCover, @NonNull AppCompatImageView goodsImgMask, @NonNull AppCompatTextView brandNameText, @NonNull AppCompatTextView brandNameSuffixText, @NonNull AppCompatTextView goodsNameText, @NonNull AppCompatTextView goodsSpecsText, @NonNull AppCompatTextView goodsPriceText, @NonNull AppCompatTextView goodsCountText, @NonNull AppCompatTextView tvSellOut, @NonNull AppCompatTextView tvLogisticsTip, @NonNull AppCompatTextView tvPointPrompt) {
    this.rootView = rootView;
    this.llBuyGive = llBuyGive;
    this.tvBuyGive = tvBuyGive;
    this.tvBuyGiveDesc = tvBuyGiveDesc;
    this.tvArrow = tvArrow;
    this.clContent = clContent;
    this.line = line;
    this.flGoodsStatusSwBtn = flGoodsStatusSwBtn;
    this.goodsStatusSwBtn = goodsStatusSwBtn;
    this.ivInterval = ivInterval;
    this.goodsImg = goodsImg;
    this.goodsImgCover = goodsImgCover;
    this.goodsImgMask = goodsImgMask;
    this.brandNameText = brandNameText;
    this.brandNameSuffixText = brandNameSuffixText;
    this.goodsNameText = goodsNameText;
    this.goodsSpecsText = goodsSpecsText;
    this.goodsPriceText = goodsPriceText;
    this.goodsCountText = goodsCountText;
    this.tvSellOut = tvSellOut;
    this.tvLogisticsTip = tvLogisticsTip;
    this.tvPointPrompt = tvPointPrompt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root the constructor received, the outer ConstraintLayout that bind cast
    // from the inflated view.
    return rootView;
  }

  @NonNull
  public static ItemMatchCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Every id that bind queries must be present in item_match_cart_holder. Adding a view to that
    // layout does not bind it until a field, a lookup and a constructor parameter are added here
    // too.
    View root = inflater.inflate(R.layout.item_match_cart_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchCartBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups run in declaration order. For example, if only goods_img_mask were absent, eleven
    // lookups succeed first, the twelfth breaks out with id set to R.id.goods_img_mask, and the
    // remaining nine are skipped.
    missingId: {
      id = R.id.ll_buy_give;
      LinearLayout llBuyGive = ViewFinder.findChildViewById(id, rootView);
      if (llBuyGive == null) {
        break missingId;
      }

      id = R.id.tv_buy_give;
      AppCompatTextView tvBuyGive = ViewFinder.findChildViewById(id, rootView);
      if (tvBuyGive == null) {
        break missingId;
      }

      id = R.id.tv_buy_give_desc;
      AppCompatTextView tvBuyGiveDesc = ViewFinder.findChildViewById(id, rootView);
      if (tvBuyGiveDesc == null) {
        break missingId;
      }

      id = R.id.tv_arrow;
      AppCompatTextView tvArrow = ViewFinder.findChildViewById(id, rootView);
      if (tvArrow == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewFinder.findChildViewById(id, rootView);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewFinder.findChildViewById(id, rootView);
      if (line == null) {
        break missingId;
      }

      id = R.id.fl_goods_status_sw_btn;
      FrameLayout flGoodsStatusSwBtn = ViewFinder.findChildViewById(id, rootView);
      if (flGoodsStatusSwBtn == null) {
        break missingId;
      }

      id = R.id.goods_status_sw_btn;
      // The switch button is found by its own id even though its FrameLayout was found just
      // before. The lookup starts again from rootView, not from the FrameLayout.
      GoodsStatusSwitchButton goodsStatusSwBtn = ViewFinder.findChildViewById(id, rootView);
      if (goodsStatusSwBtn == null) {
        break missingId;
      }

      id = R.id.iv_interval;
      AppCompatImageView ivInterval = ViewFinder.findChildViewById(id, rootView);
      if (ivInterval == null) {
        break missingId;
      }

      id = R.id.goods_img;
      AppCompatImageView goodsImg = ViewFinder.findChildViewById(id, rootView);
      if (goodsImg == null) {
        break missingId;
      }

      id = R.id.goods_img_cover;
      View goodsImgCover = ViewFinder.findChildViewById(id, rootView);
      if (goodsImgCover == null) {
        break missingId;
      }

      id = R.id.goods_img_mask;
      AppCompatImageView goodsImgMask = ViewFinder.findChildViewById(id, rootView);
      if (goodsImgMask == null) {
        break missingId;
      }

      id = R.id.brand_name_text;
      AppCompatTextView brandNameText = ViewFinder.findChildViewById(id, rootView);
      if (brandNameText == null) {
        break missingId;
      }

      id = R.id.brand_name_suffix_text;
      AppCompatTextView brandNameSuffixText = ViewFinder.findChildViewById(id, rootView);
      if (brandNameSuffixText == null) {
        break missingId;
      }

      id = R.id.goods_name_text;
      AppCompatTextView goodsNameText = ViewFinder.findChildViewById(id, rootView);
      if (goodsNameText == null) {
        break missingId;
      }

      id = R.id.goods_specs_text;
      AppCompatTextView goodsSpecsText = ViewFinder.findChildViewById(id, rootView);
      if (goodsSpecsText == null) {
        break missingId;
      }

      id = R.id.goods_price_text;
      AppCompatTextView goodsPriceText = ViewFinder.findChildViewById(id, rootView);
      if (goodsPriceText == null) {
        break missingId;
      }

      id = R.id.goods_count_text;
      AppCompatTextView goodsCountText = ViewFinder.findChildViewById(id, rootView);
      if (goodsCountText == null) {
        break missingId;
      }

      id = R.id.tv_sell_out;
      AppCompatTextView tvSellOut = ViewFinder.findChildViewById(id, rootView);
      if (tvSellOut == null) {
        break missingId;
      }

      id = R.id.tv_logistics_tip;
      AppCompatTextView tvLogisticsTip = ViewFinder.findChildViewById(id, rootView);
      if (tvLogisticsTip == null) {
        break missingId;
      }

      // tv_point_prompt is the last lookup, so a missing view here is reported only after all
      // twenty others were found.
      id = R.id.tv_point_prompt;
      AppCompatTextView tvPointPrompt = ViewFinder.findChildViewById(id, rootView);
      if (tvPointPrompt == null) {
        break missingId;
      }

      return new ItemMatchCartBinding((ConstraintLayout) rootView, llBuyGive, tvBuyGive, tvBuyGiveDesc, tvArrow, clContent, line, flGoodsStatusSwBtn, goodsStatusSwBtn, ivInterval, goodsImg, goodsImgCover, goodsImgMask, brandNameText, brandNameSuffixText, goodsNameText, goodsSpecsText, goodsPriceText, goodsCountText, tvSellOut, tvLogisticsTip, tvPointPrompt);
    }
    // This point is reached only by a break, since the block's only normal exit is the return. id
    // therefore always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
