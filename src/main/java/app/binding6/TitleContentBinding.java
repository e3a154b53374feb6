package app.binding6;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.peldavio.common.R;

import androidx.viewbinding.ViewBinding;

/**
 * Keeps the root ConstraintLayout, its title view, the close icon and the list below them.
 * getRoot returns the root for every instance.
 */
public final class TitleContentBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatTextView title;

  // The same title view, under the name the dialogs use.
  public final AppCompatTextView tvTitle;

  public final AppCompatImageView ivClose;

  public final RecyclerView recyclerView;

  public TitleContentBinding(ConstraintLayout rootView, AppCompatImageView icon,
      RecyclerView recyclerView, AppCompatTextView title) {
    this.rootView = rootView;
    this.title = title;
    this.tvTitle = title;
    this.ivClose = icon;
    this.recyclerView = recyclerView;
  }

  /** Inflates dialog_title_content without a parent. */
  public static TitleContentBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.dialog_title_content, null, false);
    int id = R.id.iv_close;
    AppCompatImageView icon = root.findViewById(id);
    if (icon != null) {
      id = R.id.recyclerView;
      RecyclerView recyclerView = root.findViewById(id);
      if (recyclerView != null) {
        id = R.id.tv_title;
        AppCompatTextView title = root.findViewById(id);
        if (title != null) {
          return new TitleContentBinding((ConstraintLayout) root, icon, recyclerView, title);
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
