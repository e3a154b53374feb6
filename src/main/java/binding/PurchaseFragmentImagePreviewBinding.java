/*
 * Inflates or wraps purchase_fragment_image_preview and exposes its FrameLayout root, the countNum
 * text, the ivDown image and a ViewPager. The inflate overloads hand the inflated root to bind,
 * which resolves the three children through ViewFinder and either returns the binding or throws
 * with the first id that was not found.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import com.peldavio.purchase.R;
import views.ViewFinder;

public final class PurchaseFragmentImagePreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView countNum;

  @NonNull
  public final AppCompatImageView ivDown;

  @NonNull
  public final ViewPager pager;

  public PurchaseFragmentImagePreviewBinding(@NonNull FrameLayout rootView, @NonNull TextView countNum, @NonNull AppCompatImageView ivDown, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.countNum = countNum;
    this.ivDown = ivDown;
    this.pager = pager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseFragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseFragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent shape the LayoutParams without
    // attaching; attachToParent then triggers addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.purchase_fragment_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseFragmentImagePreviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order count_num, iv_down, pager, and id is set before each one, so a
    // break reports the earliest child that is absent.
    missingId: {
      id = R.id.count_num;
      TextView countNum = ViewFinder.findChildViewById(id, rootView);
      if (countNum == null) {
        break missingId;
      }

      id = R.id.iv_down;
      AppCompatImageView ivDown = ViewFinder.findChildViewById(id, rootView);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewFinder.findChildViewById(id, rootView);
      if (pager == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the layout's root element must be one.
      return new PurchaseFragmentImagePreviewBinding((FrameLayout) rootView, countNum, ivDown, pager);
    }
    // The numeric id is resolved to its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
