/*
 * Binds item_list_footer, a ConstraintLayout root with one text view. inflate reads the layout and
 * passes the root to bind. bind finds tv_content through views.ViewFinder and throws a
 * NullPointerException naming it when the lookup returns null.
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

/**
 * Binds item_list_footer, the one-line row at the end of a list: a centred text (tvContent).
 */
public final class ItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatTextView tvContent;

  public ItemBinding(ConstraintLayout rootView, AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  /**
   * With a null parent the root is left detached, and the inflater has no parent to build its
   * layout params from.
   */
  public static ItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemBinding bind(View rootView) {
    int id = R.id.tv_content;
    // tv_content is the only required child, so there is a single lookup and no labeled block.
    AppCompatTextView tvContent = ViewFinder.findChildViewById(id, rootView);
    if (tvContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The unchecked cast throws ClassCastException if the root is not a ConstraintLayout.
    return new ItemBinding((ConstraintLayout) rootView, tvContent);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
