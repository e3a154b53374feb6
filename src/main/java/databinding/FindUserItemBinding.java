/*
 * Wraps the find_user_item layout, giving typed access to its ConstraintLayout root and five
 * children: two plain views, two text views and an image view. Callers inflate it or bind an
 * existing view; bind fetches each child by id and builds the binding, or throws naming the first
 * id it could not find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.peldavio.user.R;

import views.ViewFinder;

/**
 * Holds the views of find_user_item.
 */
public final class FindUserItemBinding implements ViewBinding {
  /**
   * Holds the same object as rootLayout; the constructor fills both from its single root
   * parameter, so getRoot and rootLayout always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Typed only as View, as is extraView, so callers must cast if they need a more specific widget
   * type.
   */
  @NonNull
  public final View actionView;

  @NonNull
  public final View extraView;

  @NonNull
  public final TextView followNumText;

  @NonNull
  public final ImageView ivAuthMark;

  @NonNull
  public final TextView nameText;

  public FindUserItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull View actionView, @NonNull View extraView, @NonNull TextView followNumText, @NonNull ImageView ivAuthMark, @NonNull TextView nameText) {
    this.rootView = rootLayout;
    this.rootLayout = rootLayout;
    this.actionView = actionView;
    this.extraView = extraView;
    this.followNumText = followNumText;
    this.ivAuthMark = ivAuthMark;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; a true attachToParent then needs a non-null parent for the
    // addView call.
    View root = inflater.inflate(R.layout.find_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindUserItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.action_view;
      View actionView = ViewFinder.findChildViewById(id, rootView);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.extra_view;
      View extraView = ViewFinder.findChildViewById(id, rootView);
      if (extraView == null) {
        break missingId;
      }

      id = R.id.follow_num_text;
      TextView followNumText = ViewFinder.findChildViewById(id, rootView);
      if (followNumText == null) {
        break missingId;
      }

      id = R.id.iv_auth_mark;
      ImageView ivAuthMark = ViewFinder.findChildViewById(id, rootView);
      if (ivAuthMark == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewFinder.findChildViewById(id, rootView);
      if (nameText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout and becomes both rootView and rootLayout; a root of
      // another type throws ClassCastException here.
      return new FindUserItemBinding((ConstraintLayout) rootView, actionView, extraView, followNumText, ivAuthMark, nameText);
    }
    // Reached only through a break, with id still holding the lookup that returned null, for
    // example name_text if the other four were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
