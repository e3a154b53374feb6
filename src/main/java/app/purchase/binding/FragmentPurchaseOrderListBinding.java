/*
 * Holds typed references to the views of the fragment_purchase_order_list layout under a
 * ConstraintLayout root. These are an AppBarLayout, a top ConstraintLayout, back, invite and
 * iv_wechat icons, two title texts, a SmartRefreshLayout with a RecyclerView, and a no-data text.
 * inflate builds the tree and passes it to bind, which resolves the ten ids in a fixed order and
 * throws, naming the first id that yields null. Unlike FragmentPurchaseMallBinding, the
 * constructor is public, so a binding can also be built directly without those checks.
 */
package app.purchase.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.peldavio.purchase.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import views.ViewFinder;

public final class FragmentPurchaseOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivInvite;

  @NonNull
  public final AppCompatImageView ivWechat;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * titleText is a plain TextView while tvTitle is an AppCompatTextView. They come from ids
   * title_text and tv_title, so keep the two apart when editing.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Public and unchecked; only bind ensures the ten child views are non-null.
   */
  public FragmentPurchaseOrderListBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clTop, @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivInvite, @NonNull AppCompatImageView ivWechat, @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView titleText, @NonNull AppCompatTextView tvNoData, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clTop = clTop;
    this.ivBack = ivBack;
    this.ivInvite = ivInvite;
    this.ivWechat = ivWechat;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the root is added to parent by addView before bind runs, so parent
   * must be non-null in that case.
   */
  @NonNull
  public static FragmentPurchaseOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_purchase_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseOrderListBinding bind(@NonNull View rootView) {
    // Holds the id being resolved; the throw after the block reads it.
    int id;
    missingId: {
      // appBarLayout is looked up first, so a layout missing it is reported before any other
      // absent view.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewFinder.findChildViewById(id, rootView);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewFinder.findChildViewById(id, rootView);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewFinder.findChildViewById(id, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_invite;
      AppCompatImageView ivInvite = ViewFinder.findChildViewById(id, rootView);
      if (ivInvite == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      AppCompatImageView ivWechat = ViewFinder.findChildViewById(id, rootView);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewFinder.findChildViewById(id, rootView);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewFinder.findChildViewById(id, rootView);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewFinder.findChildViewById(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      AppCompatTextView tvNoData = ViewFinder.findChildViewById(id, rootView);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewFinder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views; the root cast to ConstraintLayout is
      // applied last.
      return new FragmentPurchaseOrderListBinding((ConstraintLayout) rootView, appBarLayout, clTop, ivBack, ivInvite, ivWechat, recyclerview, refreshLayout, titleText, tvNoData, tvTitle);
    }
    // getResourceName expands the failing id, for example R.id.iv_invite, into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
