/*
 * Binds the purchase_activity_home layout under a ConstraintLayout root: two ConstraintLayout
 * groups (cl_new and cl_purchase), two image views, two text views and a ViewPager2. inflate
 * delegates to bind after inflating and optionally attaching the root. bind resolves all seven ids
 * in a fixed order and throws a NullPointerException with the resource name of the first missing
 * one. Every field of a returned binding therefore refers to a view that was found.
 */
package app.purchase.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.peldavio.purchase.R;
import views.ViewFinder;

public final class PurchaseHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNew;

  @NonNull
  public final ConstraintLayout clPurchase;

  @NonNull
  public final AppCompatImageView lineNew;

  @NonNull
  public final AppCompatImageView linePurchase;

  @NonNull
  public final AppCompatTextView tvNew;

  @NonNull
  public final AppCompatTextView tvPurchase;

  /**
   * pager is bound to the id viewpager.
   */
  @NonNull
  public final ViewPager2 pager;

  /**
   * A public constructor that performs no lookups or null checks of its own.
   */
  public PurchaseHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clNew, @NonNull ConstraintLayout clPurchase, @NonNull AppCompatImageView lineNew, @NonNull AppCompatImageView linePurchase, @NonNull AppCompatTextView tvNew, @NonNull AppCompatTextView tvPurchase, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.clNew = clNew;
    this.clPurchase = clPurchase;
    this.lineNew = lineNew;
    this.linePurchase = linePurchase;
    this.tvNew = tvNew;
    this.tvPurchase = tvPurchase;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so parent may be null when attachToParent is false but
    // not when it is true.
    View root = inflater.inflate(R.layout.purchase_activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseHomeBinding bind(@NonNull View rootView) {
    int id;
    // The checks run cl_new, cl_purchase, line_new, line_purchase, tv_new, tv_purchase and then
    // viewpager, and the earliest missing id is the one reported.
    missingId: {
      id = R.id.cl_new;
      ConstraintLayout clNew = ViewFinder.findChildViewById(id, rootView);
      if (clNew == null) {
        break missingId;
      }

      id = R.id.cl_purchase;
      ConstraintLayout clPurchase = ViewFinder.findChildViewById(id, rootView);
      if (clPurchase == null) {
        break missingId;
      }

      id = R.id.line_new;
      AppCompatImageView lineNew = ViewFinder.findChildViewById(id, rootView);
      if (lineNew == null) {
        break missingId;
      }

      id = R.id.line_purchase;
      AppCompatImageView linePurchase = ViewFinder.findChildViewById(id, rootView);
      if (linePurchase == null) {
        break missingId;
      }

      id = R.id.tv_new;
      AppCompatTextView tvNew = ViewFinder.findChildViewById(id, rootView);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_purchase;
      AppCompatTextView tvPurchase = ViewFinder.findChildViewById(id, rootView);
      if (tvPurchase == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 pager = ViewFinder.findChildViewById(id, rootView);
      if (pager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root is another type fails here
      // with ClassCastException.
      return new PurchaseHomeBinding((ConstraintLayout) rootView, clNew, clPurchase, lineNew, linePurchase, tvNew, tvPurchase, pager);
    }
    // Reached only through a break. id then holds the failed lookup, whose resource name ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
