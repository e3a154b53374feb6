/*
 * Binds the main screen layout. The inflate overloads build the view tree from main_activity and
 * always delegate to bind. bind resolves twenty-two child views by id and passes them, together
 * with the CoordinatorLayout root, to the constructor, which keeps them in public final fields for
 * the screen code to use. The binding holds no state beyond these references. An instance from
 * inflate or bind either has every view filled from a successful lookup or is never created,
 * because bind throws on the first id it cannot find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.peldavio.fabrique.R;

import views.ViewFinder;

/**
 * Holds the views of main_activity: the tab pager, the login tip bar with its close button, and
 * the bottom bar of five tabs (icon, name, and the message tab's unread badge).
 */
public final class MainActivityBinding implements ViewBinding {
  /**
   * This is the root view. It is typed CoordinatorLayout because bind casts the view it receives
   * to that type, and it is exposed only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final ImageButton cart;

  @NonNull
  public final ConstraintLayout clCart;

  @NonNull
  public final ConstraintLayout clHome;

  @NonNull
  public final ConstraintLayout clLogin;

  @NonNull
  public final ConstraintLayout clMall;

  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final ConstraintLayout clMine;

  @NonNull
  public final ImageButton home;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageButton mall;

  @NonNull
  public final ImageButton message;

  @NonNull
  public final ImageButton mine;

  @NonNull
  public final TextView tvCart;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvLoginTip;

  @NonNull
  public final TextView tvMall;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMine;

  /**
   * Both tv_unread_num and the tv_badge field below it are separate required lookups. Removing
   * either id from the layout makes bind throw, even though both are plain TextViews.
   */
  @NonNull
  public final TextView tvUnreadNum;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores each argument as given, without checks. Many adjacent parameters share a type, such as
   * the six ConstraintLayouts and seven TextViews. A swapped argument in bind's return would
   * therefore compile and bind the wrong view without warning, so this order and that call must be
   * changed together.
   */
  public MainActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bottomBar,
      @NonNull ImageButton cart,
      @NonNull ConstraintLayout clCart,
      @NonNull ConstraintLayout clHome,
      @NonNull ConstraintLayout clLogin,
      @NonNull ConstraintLayout clMall,
      @NonNull ConstraintLayout clMessage,
      @NonNull ConstraintLayout clMine,
      @NonNull ImageButton home,
      @NonNull ImageView ivClose,
      @NonNull ImageButton mall,
      @NonNull ImageButton message,
      @NonNull ImageButton mine,
      @NonNull TextView tvCart,
      @NonNull TextView tvHome,
      @NonNull TextView tvLoginTip,
      @NonNull TextView tvMall,
      @NonNull TextView tvMessage,
      @NonNull TextView tvMine,
      @NonNull TextView tvUnreadNum,
      @NonNull TextView tvBadge,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.cart = cart;
    this.clCart = clCart;
    this.clHome = clHome;
    this.clLogin = clLogin;
    this.clMall = clMall;
    this.clMessage = clMessage;
    this.clMine = clMine;
    this.home = home;
    this.ivClose = ivClose;
    this.mall = mall;
    this.message = message;
    this.mine = mine;
    this.tvCart = tvCart;
    this.tvHome = tvHome;
    this.tvLoginTip = tvLoginTip;
    this.tvMall = tvMall;
    this.tvMessage = tvMessage;
    this.tvMine = tvMine;
    this.tvUnreadNum = tvUnreadNum;
    this.tvBadge = tvBadge;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same root instance on every call, namely the view bind was given.
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form. There is no parent, so the root gets no layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root itself rather than the
    // parent. The parent, when present, is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    // With attachToParent true, the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it therefore names the view that was
    // not found.
    int id;
    // Each null lookup breaks out of this labeled block, skipping the return and reaching the
    // throw below. The block is left normally only through the return.
    missingId: {
      // Lookups run in field order, and the first null stops the scan. If both bottom_bar and cart
      // were absent, only bottom_bar would be reported.
      id = R.id.bottom_bar;
      LinearLayout bottomBar = ViewFinder.findChildViewById(id, rootView);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.cart;
      ImageButton cart = ViewFinder.findChildViewById(id, rootView);
      if (cart == null) {
        break missingId;
      }

      id = R.id.cl_cart;
      ConstraintLayout clCart = ViewFinder.findChildViewById(id, rootView);
      if (clCart == null) {
        break missingId;
      }

      id = R.id.cl_home;
      ConstraintLayout clHome = ViewFinder.findChildViewById(id, rootView);
      if (clHome == null) {
        break missingId;
      }

      id = R.id.cl_login;
      ConstraintLayout clLogin = ViewFinder.findChildViewById(id, rootView);
      if (clLogin == null) {
        break missingId;
      }

      id = R.id.cl_mall;
      ConstraintLayout clMall = ViewFinder.findChildViewById(id, rootView);
      if (clMall == null) {
        break missingId;
      }

      id = R.id.cl_message;
      ConstraintLayout clMessage = ViewFinder.findChildViewById(id, rootView);
      if (clMessage == null) {
        break missingId;
      }

      id = R.id.cl_mine;
      ConstraintLayout clMine = ViewFinder.findChildViewById(id, rootView);
      if (clMine == null) {
        break missingId;
      }

      id = R.id.home;
      ImageButton home = ViewFinder.findChildViewById(id, rootView);
      if (home == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewFinder.findChildViewById(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.mall;
      ImageButton mall = ViewFinder.findChildViewById(id, rootView);
      if (mall == null) {
        break missingId;
      }

      id = R.id.message;
      ImageButton message = ViewFinder.findChildViewById(id, rootView);
      if (message == null) {
        break missingId;
      }

      id = R.id.mine;
      ImageButton mine = ViewFinder.findChildViewById(id, rootView);
      if (mine == null) {
        break missingId;
      }

      id = R.id.tv_cart;
      TextView tvCart = ViewFinder.findChildViewById(id, rootView);
      if (tvCart == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewFinder.findChildViewById(id, rootView);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_login_tip;
      TextView tvLoginTip = ViewFinder.findChildViewById(id, rootView);
      if (tvLoginTip == null) {
        break missingId;
      }

      id = R.id.tv_mall;
      TextView tvMall = ViewFinder.findChildViewById(id, rootView);
      if (tvMall == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewFinder.findChildViewById(id, rootView);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = ViewFinder.findChildViewById(id, rootView);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tv_unread_num;
      TextView tvUnreadNum = ViewFinder.findChildViewById(id, rootView);
      if (tvUnreadNum == null) {
        break missingId;
      }

      id = R.id.tv_badge;
      TextView tvBadge = ViewFinder.findChildViewById(id, rootView);
      if (tvBadge == null) {
        break missingId;
      }

      // This is the last lookup. view_pager is reported as missing only when every earlier id was
      // found.
      id = R.id.view_pager;
      ViewPager viewPager = ViewFinder.findChildViewById(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list one for one. The cast
      // throws ClassCastException if rootView is not a CoordinatorLayout.
      return new MainActivityBinding((CoordinatorLayout) rootView, bottomBar, cart, clCart, clHome, clLogin, clMall, clMessage, clMine, home, ivClose, mall, message, mine, tvCart, tvHome, tvLoginTip, tvMall, tvMessage, tvMine, tvUnreadNum, tvBadge, viewPager);
    }
    // getResourceName gives the package:type/entry form, for example "<package>:id/tv_badge" when
    // tv_badge is absent. It throws Resources.NotFoundException for an id these resources do not
    // define.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
