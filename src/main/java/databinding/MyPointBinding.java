/*
 * Wraps an inflated activity_my_point tree in typed, final references to twelve child views plus
 * its ConstraintLayout root. Views are created by the inflate overloads or supplied by the caller,
 * and are then resolved by bind, which checks the twelve ids in declaration order. Only a tree
 * containing every id yields a binding; otherwise the first absent id is reported in an exception.
 * The binding includes two separate RecyclerViews, rv and rvTask, a refresh container and several
 * text views. All of them are stored for callers to use, and the binding itself sets no content.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peldavio.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.ViewFinder;

/**
 * Holds the views of activity_my_point.
 */
public final class MyPointBinding implements ViewBinding {
  /**
   * Private root reached through getRoot; clNotify below is also a ConstraintLayout, but it is a
   * separate child found by its own id, not the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNotify;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * A second list, kept distinct from rv because it is bound from its own id, rv_task.
   */
  @NonNull
  public final RecyclerView rvTask;

  @NonNull
  public final TextView tvExchangeRecord;

  @NonNull
  public final TextView tvExpired;

  @NonNull
  public final TextView tvIntegralExchange;

  @NonNull
  public final TextView tvNodata;

  @NonNull
  public final TextView tvNotify;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPointMoney;

  @NonNull
  public final TextView tvRule;

  public MyPointBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clNotify, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rv, @NonNull RecyclerView rvTask, @NonNull TextView tvExchangeRecord, @NonNull TextView tvExpired, @NonNull TextView tvIntegralExchange, @NonNull TextView tvNodata, @NonNull TextView tvNotify, @NonNull TextView tvPoint, @NonNull TextView tvPointMoney, @NonNull TextView tvRule) {
    this.rootView = rootView;
    this.clNotify = clNotify;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.rvTask = rvTask;
    this.tvExchangeRecord = tvExchangeRecord;
    this.tvExpired = tvExpired;
    this.tvIntegralExchange = tvIntegralExchange;
    this.tvNodata = tvNodata;
    this.tvNotify = tvNotify;
    this.tvPoint = tvPoint;
    this.tvPointMoney = tvPointMoney;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root receives no parent-derived layout params and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done by addView below only when requested,
    // and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPointBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Twelve lookups run in the order listed, and the first null one breaks to the throw with id
    // still set. For example, a tree missing both tv_nodata and tv_rule reports only tv_nodata,
    // because the search stops there.
    missingId: {
      id = R.id.cl_notify;
      ConstraintLayout clNotify = ViewFinder.findChildViewById(id, rootView);
      if (clNotify == null) {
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

      id = R.id.rv_task;
      RecyclerView rvTask = ViewFinder.findChildViewById(id, rootView);
      if (rvTask == null) {
        break missingId;
      }

      id = R.id.tv_exchange_record;
      TextView tvExchangeRecord = ViewFinder.findChildViewById(id, rootView);
      if (tvExchangeRecord == null) {
        break missingId;
      }

      id = R.id.tv_expired;
      TextView tvExpired = ViewFinder.findChildViewById(id, rootView);
      if (tvExpired == null) {
        break missingId;
      }

      id = R.id.tv_integral_exchange;
      TextView tvIntegralExchange = ViewFinder.findChildViewById(id, rootView);
      if (tvIntegralExchange == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      TextView tvNodata = ViewFinder.findChildViewById(id, rootView);
      if (tvNodata == null) {
        break missingId;
      }

      id = R.id.tv_notify;
      TextView tvNotify = ViewFinder.findChildViewById(id, rootView);
      if (tvNotify == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewFinder.findChildViewById(id, rootView);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_point_money;
      TextView tvPointMoney = ViewFinder.findChildViewById(id, rootView);
      if (tvPointMoney == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewFinder.findChildViewById(id, rootView);
      if (tvRule == null) {
        break missingId;
      }

      // The cast fixes the root type as ConstraintLayout; a tree with any other root fails here
      // with ClassCastException after all twelve lookups have passed.
      return new MyPointBinding((ConstraintLayout) rootView, clNotify, refreshLayout, rv, rvTask, tvExchangeRecord, tvExpired, tvIntegralExchange, tvNodata, tvNotify, tvPoint, tvPointMoney, tvRule);
    }
    // Reached only through a break, so id is always the id of the view that came back null; its
    // resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
