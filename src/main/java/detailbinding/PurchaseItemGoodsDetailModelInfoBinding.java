/*
 * Binds the purchase_item_goods_detail_model_info layout: a ConstraintLayout root with an inner
 * ConstraintLayout, an image and three AppCompatTextViews. The inflate overloads build the tree
 * unattached, add it to parent when attachToParent is set, and call bind. bind resolves
 * cl_content, img, tv_desc, tv_prompt and tv_title in that order via ViewFinder.findChildViewById,
 * returning a binding only when all five are found.
 */
package detailbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.peldavio.purchase.R;
import views.ViewFinder;

public final class PurchaseItemGoodsDetailModelInfoBinding implements ViewBinding {
  /**
   * Private; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvPrompt;

  @NonNull
  public final AppCompatTextView tvTitle;

  public PurchaseItemGoodsDetailModelInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContent, @NonNull AppCompatImageView img, @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvPrompt, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.img = img;
    this.tvDesc = tvDesc;
    this.tvPrompt = tvPrompt;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseItemGoodsDetailModelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseItemGoodsDetailModelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root rather than parent; addView below then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.purchase_item_goods_detail_model_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseItemGoodsDetailModelInfoBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so the throw can name it.
    int id;
    // A null result breaks out here. For example, if tv_desc is missing, cl_content and img were
    // found, id is R.id.tv_desc, and tv_prompt and tv_title are skipped.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewFinder.findChildViewById(id, rootView);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewFinder.findChildViewById(id, rootView);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewFinder.findChildViewById(id, rootView);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      AppCompatTextView tvPrompt = ViewFinder.findChildViewById(id, rootView);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewFinder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root or the cast throws.
      return new PurchaseItemGoodsDetailModelInfoBinding((ConstraintLayout) rootView, clContent, img, tvDesc, tvPrompt, tvTitle);
    }
    // getResourceName gives the id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
