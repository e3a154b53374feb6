/*
 * Wraps the item_common_empty layout, a ConstraintLayout root with one required text view, so
 * callers can reach its views through ViewBinding. inflate looks up the text view and fails at
 * once if the layout lacks it.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.peldavio.common.R;

import views.ViewFinder;
import androidx.viewbinding.ViewBinding;

public final class CommonEmptyBinding implements ViewBinding {
  // Selects which layout this shared binding class was created for
  public final int bindingType;

  public final ConstraintLayout rootView;

  public final AppCompatTextView tv;

  public CommonEmptyBinding(ConstraintLayout rootView, AppCompatTextView tv, int bindingType) {
    this.bindingType = bindingType;
    this.rootView = rootView;
    this.tv = tv;
  }

  /**
   * Inflates without attaching to parent, so parent only supplies layout params. If the tv child
   * is absent, this throws a NullPointerException that gives the resource name of tv.
   */
  public static CommonEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(R.layout.item_common_empty, parent, false);
    int id = R.id.tv;
    AppCompatTextView tv = (AppCompatTextView) ViewFinder.findChildViewById(id, root);
    if (tv == null) {
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // inflate always tags the result as type 0. getRoot returns rootView for every type.
    return new CommonEmptyBinding((ConstraintLayout) root, tv, 0);
  }

  public final ConstraintLayout getConstraintRoot() {
    return rootView;
  }

  @Override
  public final View getRoot() {
    switch (bindingType) {
      default:
        return rootView;
    }
  }
}
