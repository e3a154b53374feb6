/*
 * Wraps an inflated activity_order_select_gift_card tree in typed, final references to nineteen
 * child views plus its ConstraintLayout root. The inflate overloads create the tree and defer to
 * bind, which resolves each of the nineteen ids in a fixed order and builds the binding only when
 * all of them are present. The first id that cannot be found stops the process and is named in a
 * NullPointerException. The binding carries two GoodsStatusSwitchButton instances and paired
 * balance and bind views (tvBalance/tvBind and tvBalanceHas/tvBindHas) under separate containers,
 * clSub and clSubHas. The binding stores these references only and neither shows, hides nor links
 * any of them.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.peldavio.common.view.GoodsStatusSwitchButton;
import com.peldavio.user.R;
import views.ViewFinder;

/**
 * Holds the views of activity_order_select_gift_card, the gift card choice of an order: the used and unused rows with their switch buttons, the balances and the bind links.
 */
public final class OrderSelectGiftCardBinding implements ViewBinding {
  /**
   * Public in this binding, so callers can read the root directly as well as through getRoot; it
   * is final and set once by the constructor.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A child ConstraintLayout found by the id cl_root; it is held separately from rootView, which
   * is the inflated tree itself.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final ConstraintLayout clUsed;

  /**
   * Switch for the used row; unusedSwitchButton is the one for the unused row, and both have the
   * custom GoodsStatusSwitchButton type, so the layout must declare exactly that class for the
   * assignment to type-check at runtime.
   */
  @NonNull
  public final GoodsStatusSwitchButton usedSwitchButton;

  /**
   * Typed as plain View, so any view class carrying view_line satisfies the binding; viewLine1
   * follows the same rule.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final ConstraintLayout clUnused;

  @NonNull
  public final GoodsStatusSwitchButton unusedSwitchButton;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final ConstraintLayout clSub;

  @NonNull
  public final AppCompatTextView tvBalance;

  @NonNull
  public final AppCompatTextView tvBind;

  /**
   * Second sub-container with its own balance, available and bind views, kept apart from clSub by
   * id even though both groups look alike.
   */
  @NonNull
  public final ConstraintLayout clSubHas;

  @NonNull
  public final AppCompatTextView tvBalanceHas;

  @NonNull
  public final AppCompatTextView tvAvailable;

  @NonNull
  public final AppCompatTextView tvBindHas;

  @NonNull
  public final AppCompatTextView tvEnter;

  public OrderSelectGiftCardBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRoot, @NonNull ConstraintLayout clContent, @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvEmpty, @NonNull ConstraintLayout clUsed, @NonNull GoodsStatusSwitchButton usedSwitchButton, @NonNull View viewLine, @NonNull ConstraintLayout clUnused, @NonNull GoodsStatusSwitchButton unusedSwitchButton, @NonNull View viewLine1, @NonNull ConstraintLayout clSub, @NonNull AppCompatTextView tvBalance, @NonNull AppCompatTextView tvBind, @NonNull ConstraintLayout clSubHas, @NonNull AppCompatTextView tvBalanceHas, @NonNull AppCompatTextView tvAvailable, @NonNull AppCompatTextView tvBindHas, @NonNull AppCompatTextView tvEnter) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.clContent = clContent;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.tvEmpty = tvEmpty;
    this.clUsed = clUsed;
    this.usedSwitchButton = usedSwitchButton;
    this.viewLine = viewLine;
    this.clUnused = clUnused;
    this.unusedSwitchButton = unusedSwitchButton;
    this.viewLine1 = viewLine1;
    this.clSub = clSub;
    this.tvBalance = tvBalance;
    this.tvBind = tvBind;
    this.clSubHas = clSubHas;
    this.tvBalanceHas = tvBalanceHas;
    this.tvAvailable = tvAvailable;
    this.tvBindHas = tvBindHas;
    this.tvEnter = tvEnter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSelectGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is left without parent-derived layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSelectGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards keeps attachment to a single addView
    // call; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_select_gift_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSelectGiftCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Nineteen lookups, each followed by a null check that breaks to the throw, so id always names
    // the first missing view. For example, a layout that drops cl_sub_has still binds its first
    // fourteen ids and then fails naming cl_sub_has, and the last four ids are never looked up.
    missingId: {
      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewFinder.findChildViewById(id, rootView);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewFinder.findChildViewById(id, rootView);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewFinder.findChildViewById(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewFinder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      AppCompatTextView tvEmpty = ViewFinder.findChildViewById(id, rootView);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.cl_used;
      ConstraintLayout clUsed = ViewFinder.findChildViewById(id, rootView);
      if (clUsed == null) {
        break missingId;
      }

      id = R.id.used_switch_button;
      GoodsStatusSwitchButton usedSwitchButton = ViewFinder.findChildViewById(id, rootView);
      if (usedSwitchButton == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewFinder.findChildViewById(id, rootView);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.cl_unused;
      ConstraintLayout clUnused = ViewFinder.findChildViewById(id, rootView);
      if (clUnused == null) {
        break missingId;
      }

      id = R.id.unused_switch_button;
      GoodsStatusSwitchButton unusedSwitchButton = ViewFinder.findChildViewById(id, rootView);
      if (unusedSwitchButton == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewFinder.findChildViewById(id, rootView);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.cl_sub;
      ConstraintLayout clSub = ViewFinder.findChildViewById(id, rootView);
      if (clSub == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      AppCompatTextView tvBalance = ViewFinder.findChildViewById(id, rootView);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_bind;
      AppCompatTextView tvBind = ViewFinder.findChildViewById(id, rootView);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.cl_sub_has;
      ConstraintLayout clSubHas = ViewFinder.findChildViewById(id, rootView);
      if (clSubHas == null) {
        break missingId;
      }

      id = R.id.tv_balance_has;
      AppCompatTextView tvBalanceHas = ViewFinder.findChildViewById(id, rootView);
      if (tvBalanceHas == null) {
        break missingId;
      }

      id = R.id.tv_available;
      AppCompatTextView tvAvailable = ViewFinder.findChildViewById(id, rootView);
      if (tvAvailable == null) {
        break missingId;
      }

      id = R.id.tv_bind_has;
      AppCompatTextView tvBindHas = ViewFinder.findChildViewById(id, rootView);
      if (tvBindHas == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      AppCompatTextView tvEnter = ViewFinder.findChildViewById(id, rootView);
      if (tvEnter == null) {
        break missingId;
      }

      // The cast requires the given root to be a ConstraintLayout; a different root type fails
      // with ClassCastException only after all nineteen lookups have succeeded.
      return new OrderSelectGiftCardBinding((ConstraintLayout) rootView, clRoot, clContent, ivClose, tvTitle, tvEmpty, clUsed, usedSwitchButton, viewLine, clUnused, unusedSwitchButton, viewLine1, clSub, tvBalance, tvBind, clSubHas, tvBalanceHas, tvAvailable, tvBindHas, tvEnter);
    }
    // Converts the failing numeric id to its resource name, so the message shows a readable id
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
