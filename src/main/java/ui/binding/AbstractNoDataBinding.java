/*
 * Base data binding for a panel with a close icon, an empty-state view, a list and a subtitle. The
 * fields are final and filled once by whichever subclass maps the layout's views.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peldavio.common.view.CustomNoDataView;

public abstract class AbstractNoDataBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final CustomNoDataView noData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView subTitle;

  public AbstractNoDataBinding(Object _bindingComponent, View _root,
      AppCompatImageView close, CustomNoDataView noData, RecyclerView recyclerView,
      AppCompatTextView subTitle) {
    // Zero observable fields are declared, so the base class allocates no field listeners.
    super(_bindingComponent, _root, 0);
    this.close = close;
    this.noData = noData;
    this.recyclerView = recyclerView;
    this.subTitle = subTitle;
  }
}
