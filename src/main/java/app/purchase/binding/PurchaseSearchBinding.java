/*
 * Binds the purchase_search layout. Its six children (a SmartRefreshLayout, a LinearLayout, a
 * RecyclerView, a text view, an edit text and an image view) sit under a ConstraintLayout root.
 * inflate creates the tree and always funnels into bind, which resolves the children in
 * declaration order and throws on the first one missing, so a returned binding has every field
 * non-null.
 */
package app.purchase.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.peldavio.purchase.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import views.ViewFinder;

public final class PurchaseSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView actionBtn;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Private: bind is the only way in, and it has already checked all six views.
   */
  private PurchaseSearchBinding(@NonNull ConstraintLayout rootView, @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout llNodata, @NonNull RecyclerView rv, @NonNull AppCompatTextView actionBtn, @NonNull AppCompatEditText etSearch, @NonNull AppCompatImageView ivClose) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.llNodata = llNodata;
    this.rv = rv;
    this.actionBtn = actionBtn;
    this.etSearch = etSearch;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only contributes layout parameters. The addView below
    // attaches instead and throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.purchase_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseSearchBinding bind(@NonNull View rootView) {
    int id;
    // When a lookup returns null, the break skips the return and id still holds that view's id.
    // For instance, a layout lacking et_search fails at the fifth step with id equal to
    // R.id.et_search, and iv_close is not tried.
    missingId: {
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewFinder.findChildViewById(id, rootView);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.ll_nodata;
      LinearLayout llNodata = ViewFinder.findChildViewById(id, rootView);
      if (llNodata == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewFinder.findChildViewById(id, rootView);
      if (rv == null) {
        break missingId;
      }

      id = R.id.action_btn;
      AppCompatTextView actionBtn = ViewFinder.findChildViewById(id, rootView);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.et_search;
      AppCompatEditText etSearch = ViewFinder.findChildViewById(id, rootView);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewFinder.findChildViewById(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      // A root of any class other than ConstraintLayout fails this cast with ClassCastException,
      // even after all six lookups have passed.
      return new PurchaseSearchBinding((ConstraintLayout) rootView, refreshLayout, llNodata, rv, actionBtn, etSearch, ivClose);
    }
    // Turns the failing id into its package:type/entry name, so the message names the view that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
