/*
 * Binds the views of purchase_item_goods_detail_process_detail, two images and two texts, to typed
 * fields. inflate builds the view tree and hands it to bind. bind finds each child by id and
 * either returns a binding holding all four or throws naming the first id it could not find.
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

public final class PurchaseGoodsDetailProcessDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView img1;

  @NonNull
  public final AppCompatImageView img2;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  public PurchaseGoodsDetailProcessDetailBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView img1, @NonNull AppCompatImageView img2, @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tv2) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseGoodsDetailProcessDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseGoodsDetailProcessDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params that fit that
    // parent. Attaching happens separately below. With attachToParent true, a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.purchase_item_goods_detail_process_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseGoodsDetailProcessDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before the null check, so a break out of this block leaves
    // id pointing at the view that was not found. The order is iv1, iv2, tv1, tv2, so when several
    // are absent the earliest one is reported.
    missingId: {
      id = R.id.iv1;
      // The field img1 is filled from the view with id iv1, and img2 from iv2; the field names do
      // not follow the ids.
      AppCompatImageView img1 = ViewFinder.findChildViewById(id, rootView);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      AppCompatImageView img2 = ViewFinder.findChildViewById(id, rootView);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.tv1;
      AppCompatTextView tv1 = ViewFinder.findChildViewById(id, rootView);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      AppCompatTextView tv2 = ViewFinder.findChildViewById(id, rootView);
      if (tv2 == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new PurchaseGoodsDetailProcessDetailBinding((ConstraintLayout) rootView, img1, img2, tv1, tv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
