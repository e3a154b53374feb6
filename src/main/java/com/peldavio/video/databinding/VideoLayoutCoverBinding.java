/*
 * Binds the cover layout of the video player to typed fields, one per child view. A binding is
 * created in one of two ways: by inflating the layout and then binding the new root, or by binding
 * a root view that already exists. Binding looks up every child by its ID and stops at the first
 * one it cannot find. Because the constructor is private, every instance comes through bind, so
 * each public field of a returned binding is non-null.
 */
package com.peldavio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class VideoLayoutCoverBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  private final RelativeLayout rootView;

  public final ImageView back;

  public final ImageView backTiny;

  public final ProgressBar bottomProgressbar;

  public final TextView current;

  public final ImageView fullscreen;

  public final ImageView ivOvPlay;

  public final ImageView ivTip;

  public final ImageButton ivVoice;

  public final LinearLayout layoutBottom;

  public final LinearLayout layoutTop;

  public final ProgressBar loading;

  public final ImageView lockScreen;

  public final SeekBar progress;

  public final ImageView smallClose;

  public final ImageView start;

  public final RelativeLayout surfaceContainer;

  public final RelativeLayout thumb;

  public final ImageView thumbImage;

  public final TextView title;

  public final TextView total;

  /**
   * Private so that only bind, after all of its lookups succeed, can build an instance.
   */
  private VideoLayoutCoverBinding(RelativeLayout rootView, ImageView back,
      ImageView backTiny, ProgressBar bottomProgressbar,
      TextView current, ImageView fullscreen, ImageView ivOvPlay,
      ImageView ivTip, ImageButton ivVoice, LinearLayout layoutBottom,
      LinearLayout layoutTop, ProgressBar loading, ImageView lockScreen,
      SeekBar progress, ImageView smallClose, ImageView start,
      RelativeLayout surfaceContainer, RelativeLayout thumb,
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

  /**
   * Uses a null parent and no attaching, so the root's layout params are not fitted to any
   * container.
   */
  public static VideoLayoutCoverBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VideoLayoutCoverBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards. This way the
    // returned root is the inflated layout itself and not the parent. If attachToParent is true
    // while parent is null, the addView call throws.
    View root = inflater.inflate(R.layout.video_layout_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order, starting with back and ending with total, so when
   * several views are missing the error names the first one in that order.
   */
  public static VideoLayoutCoverBinding bind(View rootView) {
    int id;
    // Each break leaves the labelled block with id still holding the ID that was last tried, so
    // the exception below can name the view that failed.
    missingId: {
      id = R.id.back;
      ImageView back = ViewFinder.findChildViewById(id, rootView);
      // A null lookup result counts as a missing view; the remaining lookups are skipped.
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTiny = ViewFinder.findChildViewById(id, rootView);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.bottom_progressbar;
      ProgressBar bottomProgressbar = ViewFinder.findChildViewById(id, rootView);
      if (bottomProgressbar == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = ViewFinder.findChildViewById(id, rootView);
      if (current == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewFinder.findChildViewById(id, rootView);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.iv_ov_play;
      ImageView ivOvPlay = ViewFinder.findChildViewById(id, rootView);
      if (ivOvPlay == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = ViewFinder.findChildViewById(id, rootView);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageButton ivVoice = ViewFinder.findChildViewById(id, rootView);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewFinder.findChildViewById(id, rootView);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewFinder.findChildViewById(id, rootView);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewFinder.findChildViewById(id, rootView);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      ImageView lockScreen = ViewFinder.findChildViewById(id, rootView);
      if (lockScreen == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = ViewFinder.findChildViewById(id, rootView);
      if (progress == null) {
        break missingId;
      }

      id = R.id.small_close;
      ImageView smallClose = ViewFinder.findChildViewById(id, rootView);
      if (smallClose == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = ViewFinder.findChildViewById(id, rootView);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      RelativeLayout surfaceContainer = ViewFinder.findChildViewById(id, rootView);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = ViewFinder.findChildViewById(id, rootView);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.thumbImage;
      ImageView thumbImage = ViewFinder.findChildViewById(id, rootView);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewFinder.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewFinder.findChildViewById(id, rootView);
      if (total == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new VideoLayoutCoverBinding((RelativeLayout) rootView, back, backTiny, bottomProgressbar,
          current, fullscreen, ivOvPlay, ivTip, ivVoice, layoutBottom, layoutTop, loading,
          lockScreen, progress, smallClose, start, surfaceContainer, thumb, thumbImage, title,
          total);
    }
    // Reached only through a break. For example, if thumbImage is absent, id is still
    // R.id.thumbImage, and getResourceName turns it into a readable "package:type/entry" name for
    // the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
