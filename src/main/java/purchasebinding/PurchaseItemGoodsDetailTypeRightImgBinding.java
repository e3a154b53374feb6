/*
 * Binds the views of purchase_item_goods_detail_type_right_img, a container, an image and a text,
 * to typed fields. inflate builds the tree and hands it to bind. bind resolves the three children
 * by id and returns the binding, or throws NullPointerException naming the first id whose lookup
 * came back null.
 */
package purchasebinding;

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

public final class PurchaseItemGoodsDetailTypeRightImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView tv;

  public PurchaseItemGoodsDetailTypeRightImgBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clParent, @NonNull AppCompatImageView image, @NonNull AppCompatTextView tv) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.image = image;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseItemGoodsDetailTypeRightImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseItemGoodsDetailTypeRightImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent only for its layout params, never attached here. Attaching is
    // left to addView below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.purchase_item_goods_detail_type_right_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseItemGoodsDetailTypeRightImgBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before looking it up, so after a break id holds the view that was
    // not found. The order cl_parent, img, tv decides which one is named when several are absent.
    missingId: {
      id = R.id.cl_parent;
      ConstraintLayout clParent = ViewFinder.findChildViewById(id, rootView);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.img;
      // The field image comes from the view with id img.
      AppCompatImageView image = ViewFinder.findChildViewById(id, rootView);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv;
      AppCompatTextView tv = ViewFinder.findChildViewById(id, rootView);
      if (tv == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new PurchaseItemGoodsDetailTypeRightImgBinding((ConstraintLayout) rootView, clParent, image, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
