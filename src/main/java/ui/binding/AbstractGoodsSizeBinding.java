/*
 * Base data binding for a layout with one image and one size text, kept as final fields that a
 * concrete subclass supplies.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractGoodsSizeBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView size;

  public AbstractGoodsSizeBinding(Object _bindingComponent, View _root,
      AppCompatImageView image, AppCompatTextView size) {
    // Zero tells ViewDataBinding there are no observable fields to track.
    super(_bindingComponent, _root, 0);
    this.image = image;
    this.size = size;
  }
}
