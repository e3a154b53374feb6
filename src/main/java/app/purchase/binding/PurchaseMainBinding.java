/*
 * Binds the purchase_main layout: a ViewPager and three text views under a ConstraintLayout root.
 * Both inflate overloads end in bind, which looks the four children up in a fixed order and throws
 * on the first one missing, so a returned binding has every field set.
 */
package app.purchase.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import com.peldavio.purchase.R;
import views.ViewFinder;

public final class PurchaseMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final AppCompatTextView mall;

  @NonNull
  public final AppCompatTextView cart;

  @NonNull
  public final AppCompatTextView order;

  /**
   * Private, so instances come only from bind, after its null checks have passed.
   */
  private PurchaseMainBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager viewPager, @NonNull AppCompatTextView mall, @NonNull AppCompatTextView cart, @NonNull AppCompatTextView order) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.mall = mall;
    this.cart = cart;
    this.order = order;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only supplies layout parameters. The
    // addView below does the attach, and it throws NullPointerException if attachToParent is true
    // while parent is null.
    View root = inflater.inflate(R.layout.purchase_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseMainBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the missing view. With view_pager and
    // mall found but cart absent, id is R.id.cart, order is never tried, and the message ends in
    // id/cart.
    missingId: {
      id = R.id.view_pager;
      ViewPager viewPager = ViewFinder.findChildViewById(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.mall;
      AppCompatTextView mall = ViewFinder.findChildViewById(id, rootView);
      if (mall == null) {
        break missingId;
      }

      id = R.id.cart;
      AppCompatTextView cart = ViewFinder.findChildViewById(id, rootView);
      if (cart == null) {
        break missingId;
      }

      id = R.id.order;
      AppCompatTextView order = ViewFinder.findChildViewById(id, rootView);
      if (order == null) {
        break missingId;
      }

      return new PurchaseMainBinding((ConstraintLayout) rootView, viewPager, mall, cart, order);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
