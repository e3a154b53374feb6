/*
 * Abstract data-binding base holding an image view and a text view, which subclasses such as
 * WashItemBinding pass up.
 */
package app.purchase.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView textView;

  public ImageTextBinding(Object _bindingComponent, View _root,
      AppCompatImageView imageView, AppCompatTextView textView) {
    // The 0 tells ViewDataBinding this binding tracks no observable local fields.
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.textView = textView;
  }
}
