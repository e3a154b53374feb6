/*
 * Binds the two image views img1 and img2 of the purchase_item_goods_detail_type_double_img
 * layout, whose root must be a ConstraintLayout. Both inflate overloads end in bind, which fails
 * with a NullPointerException naming the first of the two ids it cannot find.
 */
package app.purchase.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.peldavio.purchase.R;
import views.ViewFinder;

public final class ItemSpuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView img1;

  @NonNull
  public final AppCompatImageView img2;

  public ItemSpuBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView img1, @NonNull AppCompatImageView img2) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and calling addView only on request keeps parent optional.
    // A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.purchase_item_goods_detail_type_double_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpuBinding bind(@NonNull View rootView) {
    int id;
    // img1 is checked before img2, so if both are missing the message names img1.
    missingId: {
      id = R.id.img1;
      AppCompatImageView img1 = ViewFinder.findChildViewById(id, rootView);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      AppCompatImageView img2 = ViewFinder.findChildViewById(id, rootView);
      if (img2 == null) {
        break missingId;
      }

      return new ItemSpuBinding((ConstraintLayout) rootView, img1, img2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
