/*
 * Gives typed access to the views of the photo picker used before puzzle editing, with a
 * ConstraintLayout root. inflate builds the tree from its layout and hands it to bind. bind checks
 * thirteen children by id and passes them with the cast root to the private constructor. When a
 * lookup returns null, binding stops and a NullPointerException names the missing resource.
 */
package com.peldavio.easyphotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.peldavio.easyphotos.R;
import com.peldavio.easyphotos.ui.widget.PressedImageView;
import com.peldavio.easyphotos.ui.widget.PressedTextView;

import views.ViewFinder;
import androidx.viewbinding.ViewBinding;
public final class ActivityPuzzleSelectorEasyPhotosBinding implements ViewBinding {
  /**
   * Top of the inflated tree, exposed through getRoot as a ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final PressedImageView ivAlbumItems;

  public final ImageView ivBack;

  /**
   * Typed as plain View, so any kind of view under this id satisfies bind. The same holds for
   * mToolBar and mToolBarBottomLine.
   */
  public final View mBackLine;

  public final RelativeLayout mSelectorRoot;

  public final View mToolBar;

  public final View mToolBarBottomLine;

  public final RelativeLayout rootViewAlbumItems;

  public final RecyclerView rvAlbumItems;

  public final RecyclerView rvPhotos;

  public final RecyclerView rvPreviewSelectedPhotos;

  public final PressedTextView tvAlbumItems;

  public final PressedTextView tvDone;

  public final TextView tvMessage;

  private ActivityPuzzleSelectorEasyPhotosBinding(ConstraintLayout rootView,
      PressedImageView ivAlbumItems, ImageView ivBack, View mBackLine,
      RelativeLayout mSelectorRoot, View mToolBar,
      View mToolBarBottomLine, RelativeLayout rootViewAlbumItems,
      RecyclerView rvAlbumItems, RecyclerView rvPhotos,
      RecyclerView rvPreviewSelectedPhotos, PressedTextView tvAlbumItems,
      PressedTextView tvDone, TextView tvMessage) {
    this.rootView = rootView;
    this.ivAlbumItems = ivAlbumItems;
    this.ivBack = ivBack;
    this.mBackLine = mBackLine;
    this.mSelectorRoot = mSelectorRoot;
    this.mToolBar = mToolBar;
    this.mToolBarBottomLine = mToolBarBottomLine;
    this.rootViewAlbumItems = rootViewAlbumItems;
    this.rvAlbumItems = rvAlbumItems;
    this.rvPhotos = rvPhotos;
    this.rvPreviewSelectedPhotos = rvPreviewSelectedPhotos;
    this.tvAlbumItems = tvAlbumItems;
    this.tvDone = tvDone;
    this.tvMessage = tvMessage;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityPuzzleSelectorEasyPhotosBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root's own layout attributes from
    // the XML are not applied.
    return inflate(inflater, null, false);
  }

  public static ActivityPuzzleSelectorEasyPhotosBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters. The root is added by hand below and only
    // when asked. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_puzzle_selector_easy_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and the first null breaks out of the block, so the exception names
   * only the earliest missing view.
   */
  public static ActivityPuzzleSelectorEasyPhotosBinding bind(View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.iv_album_items;
      PressedImageView ivAlbumItems = (PressedImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivAlbumItems == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.m_back_line;
      // No cast is applied here, so this lookup can fail only by returning null, never by type
      // mismatch.
      View mBackLine = ViewFinder.findChildViewById(id, rootView);
      if (mBackLine == null) {
        break missingId;
      }

      id = R.id.m_selector_root;
      RelativeLayout mSelectorRoot = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (mSelectorRoot == null) {
        break missingId;
      }

      id = R.id.m_tool_bar;
      View mToolBar = ViewFinder.findChildViewById(id, rootView);
      if (mToolBar == null) {
        break missingId;
      }

      id = R.id.m_tool_bar_bottom_line;
      View mToolBarBottomLine = ViewFinder.findChildViewById(id, rootView);
      if (mToolBarBottomLine == null) {
        break missingId;
      }

      id = R.id.root_view_album_items;
      RelativeLayout rootViewAlbumItems = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rootViewAlbumItems == null) {
        break missingId;
      }

      id = R.id.rv_album_items;
      RecyclerView rvAlbumItems = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rvAlbumItems == null) {
        break missingId;
      }

      id = R.id.rv_photos;
      RecyclerView rvPhotos = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rvPhotos == null) {
        break missingId;
      }

      id = R.id.rv_preview_selected_photos;
      RecyclerView rvPreviewSelectedPhotos = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rvPreviewSelectedPhotos == null) {
        break missingId;
      }

      id = R.id.tv_album_items;
      PressedTextView tvAlbumItems = (PressedTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvAlbumItems == null) {
        break missingId;
      }

      id = R.id.tv_done;
      // Cast to PressedTextView, so a plain TextView under tv_done would throw ClassCastException
      // here.
      PressedTextView tvDone = (PressedTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvMessage == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after every lookup has succeeded.
      return new ActivityPuzzleSelectorEasyPhotosBinding((ConstraintLayout) rootView, ivAlbumItems,
          ivBack, mBackLine, mSelectorRoot, mToolBar, mToolBarBottomLine, rootViewAlbumItems,
          rvAlbumItems, rvPhotos, rvPreviewSelectedPhotos, tvAlbumItems, tvDone, tvMessage);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
