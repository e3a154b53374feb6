/*
 * Abstract data-binding base whose only view is an AppCompatTextView.
 */
package app.purchase.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textView;

  public TextViewBinding(Object _bindingComponent, View _root,
      AppCompatTextView textView) {
    // The 0 tells ViewDataBinding there are no observable local fields.
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }
}
