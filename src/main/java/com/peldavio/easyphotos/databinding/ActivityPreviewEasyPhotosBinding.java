/*
 * Gives typed access to the views of the photo preview screen. inflate builds the view tree from
 * its layout resource and then calls bind, so both entry points fail the same way when a view is
 * absent. bind looks up each required child by id and passes the results to the private
 * constructor, and getRoot returns the outer FrameLayout. The fields are final and set once, so a
 * binding keeps pointing at the views it was built with.
 */
package com.peldavio.easyphotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peldavio.easyphotos.R;
import com.peldavio.easyphotos.ui.widget.PressedTextView;
import com.peldavio.easyphotos.ui.widget.PreviewRecyclerView;

import views.ViewFinder;
import androidx.viewbinding.ViewBinding;
public final class ActivityPreviewEasyPhotosBinding implements ViewBinding {
  /**
   * Top of the inflated tree; callers reach it only through getRoot.
   */
  private final FrameLayout rootView;

  public final FrameLayout flFragment;

  public final ImageView ivBack;

  public final FrameLayout mBarRootView;

  public final RelativeLayout mBottomBar;

  /**
   * Same object as rootView, because bind fills it by casting the root instead of by an id lookup.
   */
  public final FrameLayout mRootView;

  public final RelativeLayout mTopBar;

  public final FrameLayout mTopBarLayout;

  public final PreviewRecyclerView rvPhotos;

  public final TextView tvDone;

  public final PressedTextView tvEdit;

  public final TextView tvOriginal;

  public final TextView tvSelector;

  private ActivityPreviewEasyPhotosBinding(FrameLayout rootView,
      FrameLayout flFragment, ImageView ivBack, FrameLayout mBarRootView,
      RelativeLayout mBottomBar, FrameLayout mRootView,
      RelativeLayout mTopBar, FrameLayout mTopBarLayout,
      PreviewRecyclerView rvPhotos, TextView tvDone,
      PressedTextView tvEdit, TextView tvOriginal, TextView tvSelector) {
    this.rootView = rootView;
    this.flFragment = flFragment;
    this.ivBack = ivBack;
    this.mBarRootView = mBarRootView;
    this.mBottomBar = mBottomBar;
    this.mRootView = mRootView;
    this.mTopBar = mTopBar;
    this.mTopBarLayout = mTopBarLayout;
    this.rvPhotos = rvPhotos;
    this.tvDone = tvDone;
    this.tvEdit = tvEdit;
    this.tvOriginal = tvOriginal;
    this.tvSelector = tvSelector;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityPreviewEasyPhotosBinding inflate(LayoutInflater inflater) {
    // No parent is given here, so the inflater cannot build layout parameters for the root and the
    // root's own layout attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  public static ActivityPreviewEasyPhotosBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout parameters. Attaching
    // is done by hand below, so the view is added once. parent must be non-null whenever
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_preview_easy_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Returns a binding only if every lookup in the labelled block succeeds; any break skips the
   * return and reaches the throw. Example: if fl_fragment and iv_back are found but
   * m_bar_root_view is not, id holds R.id.m_bar_root_view at the break, and the message names that
   * resource.
   */
  public static ActivityPreviewEasyPhotosBinding bind(View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.fl_fragment;
      FrameLayout flFragment = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (flFragment == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.m_bar_root_view;
      FrameLayout mBarRootView = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (mBarRootView == null) {
        break missingId;
      }

      id = R.id.m_bottom_bar;
      RelativeLayout mBottomBar = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (mBottomBar == null) {
        break missingId;
      }

      // This step needs no lookup and cannot break out. The cast throws ClassCastException if the
      // layout's top element is not a FrameLayout.
      FrameLayout mRootView = (FrameLayout) rootView;

      id = R.id.m_top_bar;
      RelativeLayout mTopBar = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.m_top_bar_layout;
      FrameLayout mTopBarLayout = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (mTopBarLayout == null) {
        break missingId;
      }

      id = R.id.rv_photos;
      PreviewRecyclerView rvPhotos = (PreviewRecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rvPhotos == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      PressedTextView tvEdit = (PressedTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_original;
      TextView tvOriginal = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvOriginal == null) {
        break missingId;
      }

      id = R.id.tv_selector;
      TextView tvSelector = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvSelector == null) {
        break missingId;
      }

      return new ActivityPreviewEasyPhotosBinding((FrameLayout) rootView, flFragment, ivBack,
          mBarRootView, mBottomBar, mRootView, mTopBar, mTopBarLayout, rvPhotos, tvDone, tvEdit,
          tvOriginal, tvSelector);
    }
    // Turns the int id into its resource name so the exception names the absent view instead of
    // giving a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
