/*
 * Binds a props item that is either a lone AppCompatTextView (type 1, which inflate builds) or a
 * LinearLayout wrapping one (type 0). getRoot returns the LinearLayout for type 0 and the text
 * view for any other type.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.peldavio.purchase.R;

import androidx.viewbinding.ViewBinding;

public final class PurchaseSpuPropsBinding implements ViewBinding {
  // Selects which layout this shared binding class was created for
  public final int bindingType;

  public final View rootView;

  public final AppCompatTextView txt;

  /**
   * txt comes first here; inflate passes the same view for both parameters.
   */
  public PurchaseSpuPropsBinding(AppCompatTextView txt, AppCompatTextView rootView) {
    this.bindingType = 1;
    this.txt = txt;
    this.rootView = rootView;
  }

  public PurchaseSpuPropsBinding(LinearLayout rootView, AppCompatTextView txt) {
    this.bindingType = 0;
    this.rootView = rootView;
    this.txt = txt;
  }

  public static PurchaseSpuPropsBinding inflate(LayoutInflater inflater, LinearLayout parent) {
    View root = inflater.inflate(R.layout.purchase_layout_item_item_goods_spu_props_item_view,
        parent, false);
    if (root == null) {
      throw new NullPointerException("rootView");
    }
    AppCompatTextView textView = (AppCompatTextView) root;
    // Uses the two-text-view constructor, so the binding is type 1 and getRoot returns txt.
    return new PurchaseSpuPropsBinding(textView, textView);
  }

  @Override
  public final View getRoot() {
    switch (bindingType) {
      case 0:
        return (LinearLayout) rootView;
      default:
        return txt;
    }
  }
}
