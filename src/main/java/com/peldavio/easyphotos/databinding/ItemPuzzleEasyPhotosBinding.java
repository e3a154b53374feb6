/*
 * Binds the puzzle item layout: a FrameLayout root holding a plain View and a SquarePuzzleView.
 * Both inflate overloads end in bind, which looks up m_selector first and then puzzle. The first
 * one that comes back null is reported by resource name in a NullPointerException; otherwise bind
 * casts the root and builds the binding.
 */
package com.peldavio.easyphotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peldavio.easyphotos.R;
import com.peldavio.easyphotos.models.puzzle.SquarePuzzleView;

import views.ViewFinder;

public final class ItemPuzzleEasyPhotosBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A plain View, so the layout can use any view type for m_selector.
   */
  @NonNull
  public final View mSelector;

  /**
   * Must be the project's SquarePuzzleView in the layout, because bind casts the looked-up view to
   * that type.
   */
  @NonNull
  public final SquarePuzzleView puzzle;

  private ItemPuzzleEasyPhotosBinding(@NonNull FrameLayout rootView, @NonNull View mSelector,
      @NonNull SquarePuzzleView puzzle) {
    this.rootView = rootView;
    this.mSelector = mSelector;
    this.puzzle = puzzle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPuzzleEasyPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPuzzleEasyPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent, the root is inflated without container layout params, as the
    // single-argument overload does.
    View root = inflater.inflate(R.layout.item_puzzle_easy_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPuzzleEasyPhotosBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error below.
    int id;
    // If m_selector is missing, puzzle is never looked up, so only the first missing id is
    // reported.
    missingId: {
      id = R.id.m_selector;
      View mSelector = ViewFinder.findChildViewById(id, rootView);
      if (mSelector == null) {
        break missingId;
      }

      id = R.id.puzzle;
      SquarePuzzleView puzzle = (SquarePuzzleView) ViewFinder.findChildViewById(id, rootView);
      if (puzzle == null) {
        break missingId;
      }

      return new ItemPuzzleEasyPhotosBinding((FrameLayout) rootView, mSelector, puzzle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
