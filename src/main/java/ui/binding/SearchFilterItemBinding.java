/*
 * Binds a search filter row whose root type is chosen by viewType. inflate creates
 * item_search_filter_text_item and requires its tv text view. It then uses the three-argument
 * constructor, which passes the root layout as both root and container and fixes viewType at 2, so
 * getRoot returns it as a ConstraintLayout.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.peldavio.search.R;

import views.ViewFinder;

/**
 * 通过 viewType 区分多个布局的根视图
 */
public final class SearchFilterItemBinding implements ViewBinding {

  public final ViewGroup root;

  public final AppCompatTextView textView;
  public final View container;
  public final int viewType;

  /**
   * Here the caller picks viewType, and the third argument, though typed AppCompatTextView, is
   * stored as container.
   */
  public SearchFilterItemBinding(ViewGroup root, AppCompatTextView textView,
      AppCompatTextView view, int viewType) {
    this.viewType = viewType;
    this.root = root;
    this.textView = textView;
    this.container = view;
  }

  public SearchFilterItemBinding(ConstraintLayout root, ConstraintLayout container,
      AppCompatTextView textView) {
    this.viewType = 2;
    this.root = root;
    this.container = container;
    this.textView = textView;
  }

  /**
   * Both branches cast root to ConstraintLayout, so a root of any other type throws
   * ClassCastException.
   */
  public final ConstraintLayout getConstraintRoot() {
    switch (viewType) {
      case 0:
        return (ConstraintLayout) root;
      default:
        return (ConstraintLayout) root;
     }
  }

  @Override
  @NonNull
  public View getRoot() {
    // Only viewType 1 returns the root as a LinearLayout; 0, 2 and every other value go through
    // getConstraintRoot.
    switch (viewType) {
      case 0:
        return getConstraintRoot();
      case 1:
        return (LinearLayout) root;
      default:
        return getConstraintRoot();
     }
  }

  @NonNull
  public static SearchFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View view = inflater.inflate(R.layout.item_search_filter_text_item, parent, false);
    // The root is cast before the child lookup, so a root that is not a ConstraintLayout fails
    // before the missing-id check.
    ConstraintLayout layout = (ConstraintLayout) view;
    int id = R.id.tv;
    AppCompatTextView textView = (AppCompatTextView) ViewFinder.findChildViewById(id, view);
    if (textView == null) {
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new SearchFilterItemBinding(layout, layout, textView);
  }
}
