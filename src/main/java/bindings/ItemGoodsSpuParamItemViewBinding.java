/*
 * Carries a caller-supplied LinearLayout root and text view under ViewBinding, together with an
 * int kind set by the caller. It inflates and looks up nothing itself, so whoever constructs it
 * must pass views from the matching layout.
 */
package bindings;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * One cell of the spu parameter row (purchase_layout_item_item_goods_spu_param_item_view): the
 * LinearLayout root and its item_view text.
 */
public final class ItemGoodsSpuParamItemViewBinding implements ViewBinding {
  public final int kind;

  @NonNull
  public final AppCompatTextView itemView;

  @NonNull
  private final LinearLayout rootView;

  public ItemGoodsSpuParamItemViewBinding(int kind, @NonNull AppCompatTextView itemView,
      @NonNull LinearLayout rootView) {
    this.kind = kind;
    this.itemView = itemView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
