/*
 * Binds the views of fragment_employee_new_layout to typed final fields, so callers reach them
 * without looking them up by id. inflate creates the layout and passes its root to bind, which
 * looks up each of the ten child views by id and stops at the first one that is missing. A missing
 * view ends in a NullPointerException that names that id's resource. When all ten are found, the
 * root and the views go into a new instance.
 */
package com.peldavio.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.peldavio.purchase.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import views.ViewFinder;

public final class FragmentEmployeeNewLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvRule;

  @NonNull
  public final RecyclerView posterRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView btnInviteShare;

  @NonNull
  public final RecyclerView dataRecyclerView;

  @NonNull
  public final AppCompatTextView tvValueDetail;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvNewValueSubTitle;

  @NonNull
  public final AppCompatTextView tvValueDetailNum;

  @NonNull
  public final AppCompatTextView tvValueSum;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private FragmentEmployeeNewLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvRule, @NonNull RecyclerView posterRecyclerView, @NonNull SmartRefreshLayout refreshLayout, @NonNull AppCompatTextView btnInviteShare, @NonNull RecyclerView dataRecyclerView, @NonNull AppCompatTextView tvValueDetail, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvNewValueSubTitle, @NonNull AppCompatTextView tvValueDetailNum, @NonNull AppCompatTextView tvValueSum) {
    this.rootView = rootView;
    this.tvRule = tvRule;
    this.posterRecyclerView = posterRecyclerView;
    this.refreshLayout = refreshLayout;
    this.btnInviteShare = btnInviteShare;
    this.dataRecyclerView = dataRecyclerView;
    this.tvValueDetail = tvValueDetail;
    this.tvTitle = tvTitle;
    this.tvNewValueSubTitle = tvNewValueSubTitle;
    this.tvValueDetailNum = tvValueDetailNum;
    this.tvValueSum = tvValueSum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmployeeNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes have nothing to produce layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmployeeNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which bind needs; true would
    // return the parent. Attaching is then done by hand.
    View root = inflater.inflate(R.layout.fragment_employee_new_layout, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmployeeNewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labelled block with id still holding the view that was
    // missing, so the error below names it.
    missingId: {
      id = R.id.tv_rule;
      AppCompatTextView tvRule = ViewFinder.findChildViewById(id, rootView);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.poster_recycler_view;
      RecyclerView posterRecyclerView = ViewFinder.findChildViewById(id, rootView);
      if (posterRecyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewFinder.findChildViewById(id, rootView);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.btn_invite_share;
      AppCompatTextView btnInviteShare = ViewFinder.findChildViewById(id, rootView);
      if (btnInviteShare == null) {
        break missingId;
      }

      id = R.id.data_recycler_view;
      RecyclerView dataRecyclerView = ViewFinder.findChildViewById(id, rootView);
      if (dataRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_value_detail;
      AppCompatTextView tvValueDetail = ViewFinder.findChildViewById(id, rootView);
      if (tvValueDetail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewFinder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_new_value_sub_title;
      AppCompatTextView tvNewValueSubTitle = ViewFinder.findChildViewById(id, rootView);
      if (tvNewValueSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_value_detail_num;
      AppCompatTextView tvValueDetailNum = ViewFinder.findChildViewById(id, rootView);
      if (tvValueDetailNum == null) {
        break missingId;
      }

      id = R.id.tv_value_sum;
      AppCompatTextView tvValueSum = ViewFinder.findChildViewById(id, rootView);
      if (tvValueSum == null) {
        break missingId;
      }

      // The cast is unchecked: a root of another type throws ClassCastException rather than the
      // missing-view error.
      return new FragmentEmployeeNewLayoutBinding((ConstraintLayout) rootView, tvRule, posterRecyclerView, refreshLayout, btnInviteShare, dataRecyclerView, tvValueDetail, tvTitle, tvNewValueSubTitle, tvValueDetailNum, tvValueSum);
    }
    // getResourceName gives the id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
