/*
 * Inflates the tab layout and wraps its icon and title so callers get both views typed. The
 * constructor also accepts views found elsewhere.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldavio.common.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binds item_lift_tab: one tab of a campaign's lift (its icon and its title).
 */
public final class LiftTabItemBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView iv;

  public final TextView tv;

  public LiftTabItemBinding(LinearLayout rootView, ImageView iv, TextView tv) {
    this.rootView = rootView;
    this.iv = iv;
    this.tv = tv;
  }

  public static LiftTabItemBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the caller must add the returned root to its
    // own container.
    View root = inflater.inflate(R.layout.item_lift_tab, null, false);
    // id tracks the current lookup, so the exception names whichever of iv or tv is absent from
    // the inflated layout.
    int id = R.id.iv;
    ImageView iv = root.findViewById(id);
    if (iv != null) {
      id = R.id.tv;
      TextView tv = root.findViewById(id);
      if (tv != null) {
        return new LiftTabItemBinding((LinearLayout) root, iv, tv);
      }
    }
    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
