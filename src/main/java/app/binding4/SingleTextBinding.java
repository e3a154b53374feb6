/*
 * Wraps a layout whose root is a single AppCompatTextView, so getRoot returns that view and there
 * are no children to look up.
 */
package app.binding4;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

// 只有一个 TextView 的布局
public final class SingleTextBinding implements ViewBinding {
  public final AppCompatTextView rootView;

  public SingleTextBinding(AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
