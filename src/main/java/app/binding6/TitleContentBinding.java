package app.binding6;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Keeps the root ConstraintLayout and its title view. getRoot returns the root for every instance.
 */
public final class TitleContentBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatTextView title;

  public TitleContentBinding(ConstraintLayout rootView, AppCompatImageView icon,
      RecyclerView recyclerView, AppCompatTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
