/*
 * Binds activity_notification. bind finds the top ConstraintLayout and three TextViews under the
 * given root and wraps them together with that root, which getRoot returns. Lookups run in the
 * order cl_top, tv_enter, tv_ignore, tv_skip, and the first absent one ends the search with a
 * NullPointerException carrying its resource name. The inflate overloads only create the tree and
 * pass it to bind.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.peldavio.account.R;

import views.ViewFinder;

/**
 * Holds the views of activity_notification.
 */
public final class NotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvIgnore;

  @NonNull
  public final TextView tvSkip;

  /**
   * Does no lookups of its own; it relies on the caller, normally bind, to pass views that were
   * already found.
   */
  public NotificationBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clTop, @NonNull TextView tvEnter, @NonNull TextView tvIgnore, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.tvEnter = tvEnter;
    this.tvIgnore = tvIgnore;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attachment is left to the
    // explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewFinder.findChildViewById(id, rootView);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      TextView tvEnter = ViewFinder.findChildViewById(id, rootView);
      if (tvEnter == null) {
        break missingId;
      }

      // Example: if tv_ignore is absent, clTop and tvEnter were already found, id holds
      // R.id.tv_ignore at the break, and tv_skip is never searched.
      id = R.id.tv_ignore;
      TextView tvIgnore = ViewFinder.findChildViewById(id, rootView);
      if (tvIgnore == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewFinder.findChildViewById(id, rootView);
      if (tvSkip == null) {
        break missingId;
      }

      return new NotificationBinding((ConstraintLayout) rootView, clTop, tvEnter, tvIgnore, tvSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
