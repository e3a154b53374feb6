/*
 * Base data binding for a sheet-style layout holding a close icon, a list, a title and a subtitle.
 * A subclass supplies all four views once, and they never change afterwards.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractSheetBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  public AbstractSheetBinding(Object _bindingComponent, View _root,
      AppCompatImageView close, RecyclerView recyclerView, AppCompatTextView subTitle,
      AppCompatTextView title) {
    // Zero observable fields are declared, matching subclasses that bind no variables.
    super(_bindingComponent, _root, 0);
    this.close = close;
    this.recyclerView = recyclerView;
    this.subTitle = subTitle;
    this.title = title;
  }
}
