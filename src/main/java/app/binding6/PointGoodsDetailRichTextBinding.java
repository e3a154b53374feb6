/*
 * Binds a goods detail item made of image views, containers and text views, with one class serving
 * three layouts. The first constructor takes bindingType from its caller and the second fixes it
 * at 1. inflate uses the first constructor with type 2 for purchase_item_goods_detail_new_view. It
 * checks eight required children in order and throws naming the first one missing; getRoot and
 * getLinearRoot then choose the outermost view by bindingType.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.peldavio.user.R;

import views.ViewFinder;
import androidx.viewbinding.ViewBinding;

public final class PointGoodsDetailRichTextBinding implements ViewBinding {
  // Selects which layout this shared binding class was created for
  public final int bindingType;

  /**
   * Typed ViewGroup because rootView is a LinearLayout for type 2 and a ConstraintLayout for type
   * 1. getRoot expects a ConstraintLayout here for type 0.
   */
  public final ViewGroup rootView;

  /**
   * In type 1 this holds the LinearLayout root, which getLinearRoot returns.
   */
  public final View ivDetail;

  public final View ivDetailNoMargin;

  public final View listItemBtn;

  public final View listItemContainer;

  public final View rlVideo;

  public final TextView tvTextContent;

  public final TextView tvTitle;

  public final TextView tvUnderstandDesigner;

  public PointGoodsDetailRichTextBinding(ViewGroup rootView, ImageView ivDetail,
      View ivDetailNoMargin, View listItemBtn, View listItemContainer, View rlVideo,
      TextView tvTextContent, TextView tvTitle, TextView tvUnderstandDesigner, int bindingType) {
    this.bindingType = bindingType;
    this.rootView = rootView;
    this.ivDetail = ivDetail;
    this.ivDetailNoMargin = ivDetailNoMargin;
    this.listItemBtn = listItemBtn;
    this.listItemContainer = listItemContainer;
    this.rlVideo = rlVideo;
    this.tvTextContent = tvTextContent;
    this.tvTitle = tvTitle;
    this.tvUnderstandDesigner = tvUnderstandDesigner;
  }

  /**
   * Type 1: ivDetail takes the outermost LinearLayout, rootView a ConstraintLayout, and
   * ivDetailNoMargin a TextView.
   */
  public PointGoodsDetailRichTextBinding(LinearLayout ivDetail, ConstraintLayout rootView,
      AppCompatImageView listItemBtn, AppCompatImageView listItemContainer,
      AppCompatImageView rlVideo, AppCompatTextView tvTextContent, TextView ivDetailNoMargin,
      AppCompatTextView tvTitle, AppCompatTextView tvUnderstandDesigner) {
    this.bindingType = 1;
    this.ivDetail = ivDetail;
    this.rootView = rootView;
    this.listItemBtn = listItemBtn;
    this.listItemContainer = listItemContainer;
    this.rlVideo = rlVideo;
    this.tvTextContent = tvTextContent;
    this.ivDetailNoMargin = ivDetailNoMargin;
    this.tvTitle = tvTitle;
    this.tvUnderstandDesigner = tvUnderstandDesigner;
  }

  public static PointGoodsDetailRichTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // The view is not attached to parent; parent only supplies layout params.
    View root = inflater.inflate(R.layout.purchase_item_goods_detail_new_view, parent, false);
    int id;
    // Each lookup first stores its ID in id. On a null result, the break skips the remaining
    // lookups, and the code after the block reports that ID. With iv_detail present and
    // list_item_btn absent, the message names list_item_btn.
    missingId: {
      id = R.id.iv_detail;
      AppCompatImageView ivDetail = (AppCompatImageView) ViewFinder.findChildViewById(id, root);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.iv_detail_no_margin;
      AppCompatImageView ivDetailNoMargin =
          (AppCompatImageView) ViewFinder.findChildViewById(id, root);
      if (ivDetailNoMargin == null) {
        break missingId;
      }

      id = R.id.list_item_btn;
      AppCompatImageView listItemBtn = (AppCompatImageView) ViewFinder.findChildViewById(id, root);
      if (listItemBtn == null) {
        break missingId;
      }

      id = R.id.list_item_container;
      FrameLayout listItemContainer = (FrameLayout) ViewFinder.findChildViewById(id, root);
      if (listItemContainer == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = (RelativeLayout) ViewFinder.findChildViewById(id, root);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.tv_text_content;
      AppCompatTextView tvTextContent = (AppCompatTextView) ViewFinder.findChildViewById(id, root);
      if (tvTextContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewFinder.findChildViewById(id, root);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_understand_designer;
      AppCompatTextView tvUnderstandDesigner =
          (AppCompatTextView) ViewFinder.findChildViewById(id, root);
      if (tvUnderstandDesigner == null) {
        break missingId;
      }

      // Type 2 sends getRoot to getLinearRoot's default branch, which casts rootView back to
      // LinearLayout. The root cast here throws ClassCastException if the layout root is of
      // another class.
      return new PointGoodsDetailRichTextBinding((LinearLayout) root, ivDetail,
          ivDetailNoMargin, listItemBtn, listItemContainer, rlVideo, tvTextContent, tvTitle,
          tvUnderstandDesigner, 2);
    }
    // getResourceName gives the full package:type/entry name of the missing ID.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Type 1 keeps its LinearLayout in ivDetail rather than rootView, so it is the one case read
   * from another field.
   */
  public final LinearLayout getLinearRoot() {
    switch (bindingType) {
      case 1:
        return (LinearLayout) ivDetail;
      default:
        return (LinearLayout) rootView;
    }
  }

  @Override
  public final View getRoot() {
    // Only type 0 returns the ConstraintLayout in rootView directly; types 1 and 2 go through
    // getLinearRoot.
    switch (bindingType) {
      case 0:
        return (ConstraintLayout) rootView;
      case 1:
        return getLinearRoot();
      default:
        return getLinearRoot();
    }
  }
}
