/*
 * Binds a layout whose root is itself a single text view, and one class serves several layouts
 * told apart by bindingType. Both inflate methods pass the same view as rootView and as
 * contentView. getRoot then casts rootView to the class used by that type's layout, so each type's
 * cast must match the view the constructor received.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.peldavio.common.R;
import com.peldavio.mall.detail.view.GoodRecommendCollocationView;

import androidx.viewbinding.ViewBinding;

public final class CommonTextBinding implements ViewBinding {
  // Selects which layout this shared binding class was created for
  public final int bindingType;

  public final View rootView;

  /**
   * For both layouts inflated here, this is the same object as rootView.
   */
  public final View contentView;

  public CommonTextBinding(View rootView, View contentView, int bindingType) {
    this.bindingType = bindingType;
    this.rootView = rootView;
    this.contentView = contentView;
  }

  public static CommonTextBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(R.layout.item_common_text, parent, false);
    if (root == null) {
      throw new NullPointerException("rootView");
    }
    // The layout root is the text view itself; a root of any other class throws ClassCastException
    // here.
    TextView textView = (TextView) root;
    return new CommonTextBinding(textView, textView, 0);
  }

  public static CommonTextBinding inflateSpuPropsItem(LayoutInflater inflater,
      LinearLayout parent) {
    View root = inflater.inflate(com.peldavio.mall.R.layout.layout_item_item_goods_spu_props_item_view,
        parent, false);
    if (root == null) {
      throw new NullPointerException("rootView");
    }
    AppCompatTextView textView = (AppCompatTextView) root;
    // Type 4 makes getRoot return the root as an AppCompatTextView.
    return new CommonTextBinding(textView, textView, 4);
  }

  /**
   * Each branch casts rootView to ConstraintLayout, so it needs a ConstraintLayout root. getRoot
   * reaches it for types 1, 2 and 6 and for any unlisted type.
   */
  public final ConstraintLayout getConstraintRoot() {
    switch (bindingType) {
      case 1:
        return (ConstraintLayout) rootView;
      case 2:
        return (ConstraintLayout) rootView;
      case 6:
        return (ConstraintLayout) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }

  @Override
  public final View getRoot() {
    switch (bindingType) {
      case 0:
        return (TextView) rootView;
      case 1:
        return getConstraintRoot();
      case 2:
        return getConstraintRoot();
      case 3:
        return (GoodRecommendCollocationView) rootView;
      case 4:
        return (AppCompatTextView) rootView;
      case 5:
        return (LinearLayout) rootView;
      case 6:
        return getConstraintRoot();
      default:
        return getConstraintRoot();
    }
  }
}
