/*
 * Holds typed references to the views of the fragment_purchase_mall layout under a
 * ConstraintLayout root. These are a title, a search area with its search text and a filter icon,
 * a back icon, a SmartRefreshLayout with a RecyclerView, and a no-data block with its own text and
 * action button. The private constructor leaves bind as the only source of instances; inflate
 * builds the tree and delegates to it. bind resolves the ten ids in order and throws on the first
 * that yields null, so a returned binding never holds a null field.
 */
package app.purchase.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.peldavio.purchase.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import views.ViewFinder;

public final class FragmentPurchaseMallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatImageView ivFilter;

  /**
   * Bound from id et_search but typed AppCompatTextView, so code using it has TextView calls only,
   * not EditText ones.
   */
  @NonNull
  public final AppCompatTextView etSearch;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final AppCompatTextView actionBtn;

  @NonNull
  public final AppCompatTextView tvNoData;

  /**
   * Private; bind validates each view before it gets here.
   */
  private FragmentPurchaseMallBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvTitle, @NonNull ConstraintLayout clSearch, @NonNull AppCompatImageView ivBack, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rv, @NonNull AppCompatImageView ivFilter, @NonNull AppCompatTextView etSearch, @NonNull LinearLayout llNodata, @NonNull AppCompatTextView actionBtn, @NonNull AppCompatTextView tvNoData) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.clSearch = clSearch;
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.ivFilter = ivFilter;
    this.etSearch = etSearch;
    this.llNodata = llNodata;
    this.actionBtn = actionBtn;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attachment; the root comes back detached.
   */
  @NonNull
  public static FragmentPurchaseMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null when attachToParent is false. It is passed to the inflater only for layout
   * params, and addView is called on it only when attachToParent is true.
   */
  @NonNull
  public static FragmentPurchaseMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_purchase_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is tv_title, cl_search, iv_back, refresh_layout, rv, iv_filter, et_search,
   * ll_nodata, action_btn, tv_no_data. The first null ends the block with id still set to that
   * entry.
   */
  @NonNull
  public static FragmentPurchaseMallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewFinder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.cl_search;
      ConstraintLayout clSearch = ViewFinder.findChildViewById(id, rootView);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewFinder.findChildViewById(id, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewFinder.findChildViewById(id, rootView);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewFinder.findChildViewById(id, rootView);
      if (rv == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      AppCompatImageView ivFilter = ViewFinder.findChildViewById(id, rootView);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.et_search;
      AppCompatTextView etSearch = ViewFinder.findChildViewById(id, rootView);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_nodata;
      LinearLayout llNodata = ViewFinder.findChildViewById(id, rootView);
      if (llNodata == null) {
        break missingId;
      }

      id = R.id.action_btn;
      AppCompatTextView actionBtn = ViewFinder.findChildViewById(id, rootView);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      AppCompatTextView tvNoData = ViewFinder.findChildViewById(id, rootView);
      if (tvNoData == null) {
        break missingId;
      }

      // Every lookup succeeded; the ConstraintLayout cast is the last check before construction.
      return new FragmentPurchaseMallBinding((ConstraintLayout) rootView, tvTitle, clSearch, ivBack, refreshLayout, rv, ivFilter, etSearch, llNodata, actionBtn, tvNoData);
    }
    // Converts the failing id into its resource name for the exception message, for example
    // R.id.iv_filter if the filter icon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
