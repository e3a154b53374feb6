/*
 * Wraps item_member_home_equity_layout, whose root is a LinearLayout, with typed references to a
 * recycler view, a ConstraintLayout and a text view inside it. Construction runs through bind,
 * either directly or after inflate, and bind requires all three children, throwing with the name
 * of the first one missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peldavio.user.R;

import views.ViewFinder;

/**
 * Holds the views of item_member_home_equity_layout.
 */
public final class ItemMemberHomeEquityBinding implements ViewBinding {
  /**
   * Typed LinearLayout, so getRoot returns a LinearLayout; bind casts to that type, and any other
   * root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout clUnFlod;

  @NonNull
  public final TextView tvFold;

  public ItemMemberHomeEquityBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout clUnFlod, @NonNull TextView tvFold) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.clUnFlod = clUnFlod;
    this.tvFold = tvFold;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberHomeEquityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberHomeEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens through addView when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_member_home_equity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberHomeEquityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Checked in the order recycler_view, cl_un_flod, tv_fold, and only the first missing one is
    // named in the error.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewFinder.findChildViewById(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.cl_un_flod;
      ConstraintLayout clUnFlod = ViewFinder.findChildViewById(id, rootView);
      if (clUnFlod == null) {
        break missingId;
      }

      id = R.id.tv_fold;
      TextView tvFold = ViewFinder.findChildViewById(id, rootView);
      if (tvFold == null) {
        break missingId;
      }

      return new ItemMemberHomeEquityBinding((LinearLayout) rootView, recyclerView, clUnFlod, tvFold);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
