/*
 * Gives typed access to the views of the custom_video_layout_cover layout. Both inflate overloads
 * end in bind. bind looks up each required id under the root, casts the result to its widget type
 * and passes all of them to the private constructor. A null lookup stops bind at once with an
 * exception naming that id, so a binding it returns has every field non-null. The fields are
 * public and final, fixed for the life of the binding.
 */
package com.peldavio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.peldavio.video.R;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class CustomVideoLayoutCoverBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that type; a layout whose root is
   * another class fails there with ClassCastException.
   */
  private final RelativeLayout rootView;

  public final ImageView back;

  public final ImageView backTiny;

  public final ProgressBar bottomProgressbar;

  public final TextView current;

  public final ImageView fullscreen;

  public final ImageView ivOvPlay;

  public final ImageView ivTip;

  /**
   * Declared as ImageButton to match the cast in bind; changing the widget class in the layout
   * needs the same change in both places, or bind throws ClassCastException.
   */
  public final ImageButton ivVoice;

  public final LinearLayout layoutBottom;

  public final RelativeLayout layoutTop;

  public final ProgressBar loading;

  public final ImageView lockScreen;

  public final SeekBar progress;

  /**
   * Not found by id: bind sets it to the root view itself, so it is the same object that getRoot
   * returns.
   */
  public final RelativeLayout root;

  public final ImageView share;

  public final ImageView smallClose;

  public final ImageView start;

  public final FrameLayout surfaceContainer;

  public final RelativeLayout thumb;

  public final ImageView thumbImage;

  public final TextView title;

  public final TextView total;

  /**
   * Private, so instances come only from bind, which has already null-checked every view; the
   * parameter order must match the call at the end of bind.
   */
  private CustomVideoLayoutCoverBinding(RelativeLayout rootView, ImageView back,
      ImageView backTiny, ProgressBar bottomProgressbar,
      TextView current, ImageView fullscreen, ImageView ivOvPlay,
      ImageView ivTip, ImageButton ivVoice, LinearLayout layoutBottom,
      RelativeLayout layoutTop, ProgressBar loading,
      ImageView lockScreen, SeekBar progress, RelativeLayout root,
      ImageView share, ImageView smallClose, ImageView start,
      FrameLayout surfaceContainer, RelativeLayout thumb,
      ImageView thumbImage, TextView title, TextView total) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.bottomProgressbar = bottomProgressbar;
    this.current = current;
    this.fullscreen = fullscreen;
    this.ivOvPlay = ivOvPlay;
    this.ivTip = ivTip;
    this.ivVoice = ivVoice;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.lockScreen = lockScreen;
    this.progress = progress;
    this.root = root;
    this.share = share;
    this.smallClose = smallClose;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.thumbImage = thumbImage;
    this.title = title;
    this.total = total;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static CustomVideoLayoutCoverBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CustomVideoLayoutCoverBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false and attaching is done below, so the inflated layout root is
    // what reaches bind, while a non-null parent still supplies its layout parameters.
    View root = inflater.inflate(R.layout.custom_video_layout_cover, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this throws NullPointerException
      // before any view is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomVideoLayoutCoverBinding bind(View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception below.
    int id;
    // Any failed lookup breaks out to the lines after this block, and a complete set returns from
    // inside it, so the exception is reached only when a view is missing.
    missingId: {
      // The lookups run in this order and the first null ends them: if back and back_tiny are
      // found but bottom_progressbar is not, id holds R.id.bottom_progressbar when the block
      // exits, and the later ids are never tried.
      id = R.id.back;
      // If a view with this id exists but has another class, the cast throws ClassCastException
      // instead of the missing-view error.
      ImageView back = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTiny = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.bottom_progressbar;
      ProgressBar bottomProgressbar = (ProgressBar) ViewFinder.findChildViewById(id, rootView);
      if (bottomProgressbar == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (current == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.iv_ov_play;
      ImageView ivOvPlay = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivOvPlay == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageButton ivVoice = (ImageButton) ViewFinder.findChildViewById(id, rootView);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = (ProgressBar) ViewFinder.findChildViewById(id, rootView);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      ImageView lockScreen = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (lockScreen == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = (SeekBar) ViewFinder.findChildViewById(id, rootView);
      if (progress == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it needs no null check and takes no id.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.share;
      ImageView share = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (share == null) {
        break missingId;
      }

      id = R.id.small_close;
      ImageView smallClose = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (smallClose == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.thumbImage;
      ImageView thumbImage = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (total == null) {
        break missingId;
      }

      return new CustomVideoLayoutCoverBinding((RelativeLayout) rootView, back, backTiny,
          bottomProgressbar, current, fullscreen, ivOvPlay, ivTip, ivVoice, layoutBottom, layoutTop,
          loading, lockScreen, progress, root, share, smallClose, start, surfaceContainer, thumb,
          thumbImage, title, total);
    }
    // id still holds the first id whose lookup returned null, and getResourceName turns it into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
