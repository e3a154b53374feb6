/*
 * Gives typed access to the views of the puzzle editing screen, where the root is a
 * RelativeLayout. Both inflate overloads end in bind, which looks up each of the twenty required
 * children by id, in a fixed order, before building the binding. If any lookup comes back null, no
 * binding is created and a NullPointerException names that view. Callers that already have an
 * inflated tree can call bind directly, and the same checks apply.
 */
package com.peldavio.easyphotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peldavio.easyphotos.R;
import com.peldavio.easyphotos.models.puzzle.DegreeSeekBar;
import com.peldavio.easyphotos.models.puzzle.PuzzleView;
import com.peldavio.easyphotos.ui.widget.PressedTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import views.ViewFinder;
import androidx.viewbinding.ViewBinding;
public final class ActivityPuzzleEasyPhotosBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot. Unlike mRootView, this field is not found by
   * id.
   */
  private final RelativeLayout rootView;

  public final DegreeSeekBar degreeSeekBar;

  public final FloatingActionButton fab;

  public final ImageView ivCorner;

  public final ImageView ivFlip;

  public final ImageView ivMirror;

  public final ImageView ivPadding;

  public final ImageView ivReplace;

  public final ImageView ivRotate;

  public final LinearLayout llMenu;

  public final RelativeLayout mBottomLayout;

  /**
   * Found by its own lookup of R.id.m_root_view rather than by casting the root, so bind fails if
   * no view in the tree carries that id.
   */
  public final RelativeLayout mRootView;

  public final RelativeLayout mTopBar;

  public final ProgressBar progress;

  public final FrameLayout progressFrame;

  public final PuzzleView puzzleView;

  public final RecyclerView rvPuzzleTemplate;

  public final PressedTextView tvBack;

  public final TextView tvDone;

  public final TextView tvTemplate;

  public final TextView tvTextSticker;

  private ActivityPuzzleEasyPhotosBinding(RelativeLayout rootView,
      DegreeSeekBar degreeSeekBar, FloatingActionButton fab,
      ImageView ivCorner, ImageView ivFlip, ImageView ivMirror,
      ImageView ivPadding, ImageView ivReplace, ImageView ivRotate,
      LinearLayout llMenu, RelativeLayout mBottomLayout,
      RelativeLayout mRootView, RelativeLayout mTopBar,
      ProgressBar progress, FrameLayout progressFrame,
      PuzzleView puzzleView, RecyclerView rvPuzzleTemplate,
      PressedTextView tvBack, TextView tvDone, TextView tvTemplate,
      TextView tvTextSticker) {
    this.rootView = rootView;
    this.degreeSeekBar = degreeSeekBar;
    this.fab = fab;
    this.ivCorner = ivCorner;
    this.ivFlip = ivFlip;
    this.ivMirror = ivMirror;
    this.ivPadding = ivPadding;
    this.ivReplace = ivReplace;
    this.ivRotate = ivRotate;
    this.llMenu = llMenu;
    this.mBottomLayout = mBottomLayout;
    this.mRootView = mRootView;
    this.mTopBar = mTopBar;
    this.progress = progress;
    this.progressFrame = progressFrame;
    this.puzzleView = puzzleView;
    this.rvPuzzleTemplate = rvPuzzleTemplate;
    this.tvBack = tvBack;
    this.tvDone = tvDone;
    this.tvTemplate = tvTemplate;
    this.tvTextSticker = tvTextSticker;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityPuzzleEasyPhotosBinding inflate(LayoutInflater inflater) {
    // With a null parent and no attach, the result stands alone, and the root's layout attributes
    // from the XML are not applied because there is no parent to build parameters for.
    return inflate(inflater, null, false);
  }

  public static ActivityPuzzleEasyPhotosBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. The attach happens by hand below, so the root is
    // added once. A null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_puzzle_easy_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so a missing view is reported with the root
    // already inside parent.
    return bind(root);
  }

  /**
   * Only the first missing view is reported, because each null check breaks out at once. For
   * example, if degree_seek_bar and fab are found but iv_corner is absent, the error names
   * iv_corner even when later views are also absent.
   */
  public static ActivityPuzzleEasyPhotosBinding bind(View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.degree_seek_bar;
      DegreeSeekBar degreeSeekBar = (DegreeSeekBar) ViewFinder.findChildViewById(id, rootView);
      if (degreeSeekBar == null) {
        break missingId;
      }

      id = R.id.fab;
      // Each cast assumes the view under that id has the expected class. A view of another type
      // under this id throws ClassCastException instead of the missing-view error.
      FloatingActionButton fab = (FloatingActionButton) ViewFinder.findChildViewById(id, rootView);
      if (fab == null) {
        break missingId;
      }

      id = R.id.iv_corner;
      ImageView ivCorner = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivCorner == null) {
        break missingId;
      }

      id = R.id.iv_flip;
      ImageView ivFlip = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivFlip == null) {
        break missingId;
      }

      id = R.id.iv_mirror;
      ImageView ivMirror = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivMirror == null) {
        break missingId;
      }

      id = R.id.iv_padding;
      ImageView ivPadding = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivPadding == null) {
        break missingId;
      }

      id = R.id.iv_replace;
      ImageView ivReplace = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivReplace == null) {
        break missingId;
      }

      id = R.id.iv_rotate;
      ImageView ivRotate = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivRotate == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.m_bottom_layout;
      RelativeLayout mBottomLayout = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (mBottomLayout == null) {
        break missingId;
      }

      id = R.id.m_root_view;
      RelativeLayout mRootView = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (mRootView == null) {
        break missingId;
      }

      id = R.id.m_top_bar;
      RelativeLayout mTopBar = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewFinder.findChildViewById(id, rootView);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_frame;
      FrameLayout progressFrame = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (progressFrame == null) {
        break missingId;
      }

      id = R.id.puzzle_view;
      PuzzleView puzzleView = (PuzzleView) ViewFinder.findChildViewById(id, rootView);
      if (puzzleView == null) {
        break missingId;
      }

      id = R.id.rv_puzzle_template;
      RecyclerView rvPuzzleTemplate = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rvPuzzleTemplate == null) {
        break missingId;
      }

      id = R.id.tv_back;
      PressedTextView tvBack = (PressedTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_template;
      TextView tvTemplate = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTemplate == null) {
        break missingId;
      }

      id = R.id.tv_text_sticker;
      TextView tvTextSticker = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTextSticker == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all twenty lookups succeed. A root of
      // another type therefore surfaces as a ClassCastException here, not as a missing view.
      return new ActivityPuzzleEasyPhotosBinding((RelativeLayout) rootView, degreeSeekBar, fab,
          ivCorner, ivFlip, ivMirror, ivPadding, ivReplace, ivRotate, llMenu, mBottomLayout,
          mRootView, mTopBar, progress, progressFrame, puzzleView, rvPuzzleTemplate, tvBack, tvDone,
          tvTemplate, tvTextSticker);
    }
    // id still holds the value set just before the failing lookup, so this resolves the name of
    // the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
