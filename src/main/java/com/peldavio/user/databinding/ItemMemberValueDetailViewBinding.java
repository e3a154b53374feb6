/*
 * Inflates or wraps a member value detail item: three ConstraintLayout groups, a poster image and
 * six AppCompat text views. inflate passes the new root to bind, which looks the ten children up
 * by id in field order and throws a NullPointerException naming the first absent one. Each lookup
 * result is assigned to a typed local, so the field types must match the layout's elements, and
 * the root must be a ConstraintLayout.
 */
package com.peldavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.peldavio.user.R;

import views.ViewFinder;

/**
 * Holds the views of item_member_value_detail_view.
 */
public final class ItemMemberValueDetailViewBinding implements ViewBinding {
  /**
   * Reached only through getRoot, not a public field like the children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOrderPoster;

  @NonNull
  public final ConstraintLayout clOrderText;

  @NonNull
  public final ConstraintLayout clPointNumber;

  @NonNull
  public final AppCompatImageView ivOrderPoster;

  /**
   * The layout must declare these texts as AppCompatTextView or a subclass, or the typed
   * assignments in bind fail with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvOrderContent;

  @NonNull
  public final AppCompatTextView tvOrderNumber;

  @NonNull
  public final AppCompatTextView tvPoint;

  @NonNull
  public final AppCompatTextView tvPointResidue;

  /**
   * Stores all eleven views without checks; bind is the path that guarantees each is non-null.
   */
  public ItemMemberValueDetailViewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clOrderPoster, @NonNull ConstraintLayout clOrderText, @NonNull ConstraintLayout clPointNumber, @NonNull AppCompatImageView ivOrderPoster, @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvOrderContent, @NonNull AppCompatTextView tvOrderNumber, @NonNull AppCompatTextView tvPoint, @NonNull AppCompatTextView tvPointResidue) {
    this.rootView = rootView;
    this.clOrderPoster = clOrderPoster;
    this.clOrderText = clOrderText;
    this.clPointNumber = clPointNumber;
    this.ivOrderPoster = ivOrderPoster;
    this.tvContent = tvContent;
    this.tvDesc = tvDesc;
    this.tvOrderContent = tvOrderContent;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPoint = tvPoint;
    this.tvPointResidue = tvPointResidue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberValueDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberValueDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only builds layout params; the add, if any, happens
    // below.
    View root = inflater.inflate(R.layout.item_member_value_detail_view, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberValueDetailViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups run in field order and a break keeps id on the absent view: with cl_point_number
    // missing, clOrderPoster and clOrderText are found, id is R.id.cl_point_number, and the seven
    // views after it are never looked up. Reordering the lookups changes which view is reported
    // when several are absent.
    missingId: {
      id = R.id.cl_order_poster;
      ConstraintLayout clOrderPoster = ViewFinder.findChildViewById(id, rootView);
      if (clOrderPoster == null) {
        break missingId;
      }

      id = R.id.cl_order_text;
      ConstraintLayout clOrderText = ViewFinder.findChildViewById(id, rootView);
      if (clOrderText == null) {
        break missingId;
      }

      id = R.id.cl_point_number;
      ConstraintLayout clPointNumber = ViewFinder.findChildViewById(id, rootView);
      if (clPointNumber == null) {
        break missingId;
      }

      id = R.id.iv_order_poster;
      AppCompatImageView ivOrderPoster = ViewFinder.findChildViewById(id, rootView);
      if (ivOrderPoster == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewFinder.findChildViewById(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewFinder.findChildViewById(id, rootView);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_order_content;
      AppCompatTextView tvOrderContent = ViewFinder.findChildViewById(id, rootView);
      if (tvOrderContent == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      AppCompatTextView tvOrderNumber = ViewFinder.findChildViewById(id, rootView);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_point;
      AppCompatTextView tvPoint = ViewFinder.findChildViewById(id, rootView);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_point_residue;
      AppCompatTextView tvPointResidue = ViewFinder.findChildViewById(id, rootView);
      if (tvPointResidue == null) {
        break missingId;
      }

      // Reached only when all ten children were found; a root of another class fails the cast.
      return new ItemMemberValueDetailViewBinding((ConstraintLayout) rootView, clOrderPoster, clOrderText, clPointNumber, ivOrderPoster, tvContent, tvDesc, tvOrderContent, tvOrderNumber, tvPoint, tvPointResidue);
    }
    // getResourceName gives the absent id's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view in lookup order is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
