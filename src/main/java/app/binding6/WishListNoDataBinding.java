/*
 * Binds item_wish_list_no_data: an AppCompatTextView and three text views under one root. inflate
 * checks the four children in order and throws naming the first missing one. Otherwise it builds a
 * type 1 binding around a LinearLayout root, while type 0 instances hold a ConstraintLayout root
 * instead.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.peldavio.mall.R;

import views.ViewFinder;
import androidx.viewbinding.ViewBinding;

public final class WishListNoDataBinding implements ViewBinding {
  // Selects which layout this shared binding class was created for
  public final int bindingType;

  /**
   * Typed ViewGroup so it can hold either root class; getRoot casts it according to bindingType.
   */
  public final ViewGroup rootView;

  public final AppCompatTextView actionBtn;

  public final TextView actionText;

  public final TextView actionTitle;

  public final TextView tvPageTitle;

  public WishListNoDataBinding(ViewGroup rootView, AppCompatTextView actionBtn,
      TextView actionText, TextView actionTitle, TextView tvPageTitle, int bindingType) {
    this.bindingType = bindingType;
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.actionText = actionText;
    this.actionTitle = actionTitle;
    this.tvPageTitle = tvPageTitle;
  }

  public static WishListNoDataBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(R.layout.item_wish_list_no_data, parent, false);
    int id;
    // id is reassigned before each lookup, so a break leaves it at the missing view's ID. If
    // action_title is absent, action_btn and action_text pass and the message names action_title.
    missingId: {
      id = R.id.action_btn;
      AppCompatTextView actionBtn = (AppCompatTextView) ViewFinder.findChildViewById(id, root);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.action_text;
      TextView actionText = (TextView) ViewFinder.findChildViewById(id, root);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.action_title;
      TextView actionTitle = (TextView) ViewFinder.findChildViewById(id, root);
      if (actionTitle == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      TextView tvPageTitle = (TextView) ViewFinder.findChildViewById(id, root);
      if (tvPageTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout and tagged type 1, the case in getRoot that returns it as
      // a LinearLayout.
      return new WishListNoDataBinding((LinearLayout) root, actionBtn, actionText, actionTitle,
          tvPageTitle, 1);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Both branches cast rootView to ConstraintLayout, so this succeeds only for instances built
   * around a ConstraintLayout root.
   */
  public final ConstraintLayout getConstraintRoot() {
    switch (bindingType) {
      case 0:
        return (ConstraintLayout) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }

  @Override
  public final View getRoot() {
    switch (bindingType) {
      case 0:
        return getConstraintRoot();
      case 1:
        return (LinearLayout) rootView;
      default:
        return getConstraintRoot();
    }
  }
}
