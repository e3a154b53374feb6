/*
 * Binds one inflated row holding an image and six text views, exposing each view as a public final
 * field. Unlike the bindings built on ViewBindings, bind here resolves children through
 * ViewFinder.findChildViewById, which takes the id first and the root second. The inflate
 * overloads create the row from its layout and pass the root to bind. bind checks the seven ids in
 * order and throws on the first whose lookup comes back null.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.peldavio.mall.R;
import views.ViewFinder;

/**
 * Holds the views of item_match, one goods row of a match list: picture, brand and slogan, goods name, price, specs and points.
 */
public final class ItemMatchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iv;

  /**
   * Field types are split between plain TextView (tvIntegral, tvNum, tvPrice) and
   * AppCompatTextView (tvName, tvSlogan, tvSpuName). Changing one means changing the field, the
   * constructor parameter and the local in bind together.
   */
  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final AppCompatTextView tvSlogan;

  @NonNull
  public final AppCompatTextView tvSpuName;

  public ItemMatchBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView iv, @NonNull TextView tvIntegral, @NonNull AppCompatTextView tvName, @NonNull TextView tvNum, @NonNull TextView tvPrice, @NonNull AppCompatTextView tvSlogan, @NonNull AppCompatTextView tvSpuName) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvIntegral = tvIntegral;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvSlogan = tvSlogan;
    this.tvSpuName = tvSpuName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation, not by the inflater, so the returned
    // root is always the row itself and bind searches the right tree.
    View root = inflater.inflate(R.layout.item_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Any null lookup breaks here with id still set to that view's id. For example, if tv_price is
    // absent, the four earlier lookups have passed, tv_slogan and tv_spu_name are never tried, and
    // the exception names tv_price.
    missingId: {
      id = R.id.iv;
      AppCompatImageView iv = ViewFinder.findChildViewById(id, rootView);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewFinder.findChildViewById(id, rootView);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewFinder.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewFinder.findChildViewById(id, rootView);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewFinder.findChildViewById(id, rootView);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_slogan;
      AppCompatTextView tvSlogan = ViewFinder.findChildViewById(id, rootView);
      if (tvSlogan == null) {
        break missingId;
      }

      id = R.id.tv_spu_name;
      AppCompatTextView tvSpuName = ViewFinder.findChildViewById(id, rootView);
      if (tvSpuName == null) {
        break missingId;
      }

      return new ItemMatchBinding((ConstraintLayout) rootView, iv, tvIntegral, tvName, tvNum, tvPrice, tvSlogan, tvSpuName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
