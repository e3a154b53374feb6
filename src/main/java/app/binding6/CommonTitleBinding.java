/*
 * Binds title layouts under one class. Type 0 is a bare text view inflated from item_common_title;
 * type 1 pairs a ConstraintLayout container with a title TextView. getRoot and getConstraintRoot
 * pick rootView or contentView by bindingType, and getTitleView always reads rootView as a
 * TextView.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.peldavio.common.R;

import androidx.viewbinding.ViewBinding;

public final class CommonTitleBinding implements ViewBinding {
  // Selects which layout this shared binding class was created for
  public final int bindingType;

  public final View rootView;

  public final View contentView;

  public CommonTitleBinding(View rootView, View contentView, int bindingType) {
    this.bindingType = bindingType;
    this.rootView = rootView;
    this.contentView = contentView;
  }

  /**
   * The argument order differs from the field order: the ConstraintLayout goes to contentView and
   * the TextView to rootView. That is why getConstraintRoot reads contentView for type 1.
   */
  public CommonTitleBinding(ConstraintLayout contentView, TextView rootView) {
    this.bindingType = 1;
    this.contentView = contentView;
    this.rootView = rootView;
  }

  public static CommonTitleBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(R.layout.item_common_title, parent, false);
    if (root == null) {
      throw new NullPointerException("rootView");
    }
    // Type 0 stores the text view as both rootView and contentView.
    TextView textView = (TextView) root;
    return new CommonTitleBinding(textView, textView, 0);
  }

  /**
   * The title text: rootView holds it for type 0 and type 1.
   */
  public final TextView getTitleView() {
    return (TextView) rootView;
  }

  public final ConstraintLayout getConstraintRoot() {
    switch (bindingType) {
      case 1:
        return (ConstraintLayout) contentView;
      default:
        return (ConstraintLayout) rootView;
    }
  }

  @Override
  public final View getRoot() {
    // For type 1, getRoot goes through getConstraintRoot and so returns contentView, not the title
    // held in rootView.
    switch (bindingType) {
      case 0:
        return (TextView) rootView;
      case 1:
        return getConstraintRoot();
      case 2:
        return (LinearLayout) rootView;
      case 3:
        return (RecyclerView) rootView;
      default:
        return getConstraintRoot();
    }
  }
}
