/*
 * Gives typed access to the views of the sample_video_land layout. inflate creates the layout and
 * passes its root to bind. bind fetches every required child by id in a fixed order, casts each
 * one and builds the binding through the private constructor. The first missing view aborts with
 * an exception naming its id, so an instance always has all its views present. Unlike the root,
 * previewLayout is a child looked up by id like the rest.
 */
package com.peldavio.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.peldavio.video.R;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class SampleVideoLandBinding implements ViewBinding {
  /**
   * Set from the view given to bind after casting it to RelativeLayout; getRoot returns this
   * object unchanged.
   */
  private final RelativeLayout rootView;

  public final ImageView back;

  public final ImageView backTiny;

  public final ProgressBar bottomProgressbar;

  public final TextView current;

  public final ImageView fullscreen;

  public final ImageView ivOvPlay;

  public final ImageView ivTip;

  public final LinearLayout layoutBottom;

  /**
   * A LinearLayout here; the cast in bind must change with the layout if the element's class
   * changes, or binding fails with ClassCastException.
   */
  public final LinearLayout layoutTop;

  public final ProgressBar loading;

  public final ImageView lockScreen;

  public final RelativeLayout previewLayout;

  public final SeekBar progress;

  public final ImageView smallClose;

  public final ImageView start;

  public final FrameLayout surfaceContainer;

  public final RelativeLayout thumb;

  public final ImageView thumbImage;

  public final TextView title;

  public final TextView total;

  /**
   * Only bind calls this, after every argument has passed its null check; the argument order at
   * that call must follow this parameter list.
   */
  private SampleVideoLandBinding(RelativeLayout rootView, ImageView back,
      ImageView backTiny, ProgressBar bottomProgressbar,
      TextView current, ImageView fullscreen, ImageView ivOvPlay,
      ImageView ivTip, LinearLayout layoutBottom,
      LinearLayout layoutTop, ProgressBar loading,
      ImageView lockScreen, RelativeLayout previewLayout,
      SeekBar progress, ImageView smallClose, ImageView start,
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
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.lockScreen = lockScreen;
    this.previewLayout = previewLayout;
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
   * Passes a null parent, so the root is neither attached nor given layout parameters from a
   * container.
   */
  public static SampleVideoLandBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SampleVideoLandBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root; with a non-null
    // parent it still gets layout parameters matching that parent.
    View root = inflater.inflate(R.layout.sample_video_land, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  public static SampleVideoLandBinding bind(View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception below.
    int id;
    // Leaving this labeled block early is the only way to reach the exception; a full set of views
    // returns from inside it.
    missingId: {
      // The order of these assignments decides which id is reported. If back is missing, the
      // message names R.id.back, and none of the other views are looked up.
      id = R.id.back;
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

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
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

      // Looked up by id like the other children, so a layout without preview_layout makes bind
      // throw even though the root is present.
      id = R.id.preview_layout;
      RelativeLayout previewLayout = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (previewLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = (SeekBar) ViewFinder.findChildViewById(id, rootView);
      if (progress == null) {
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

      // The root is cast again for the constructor, so a root that is not a RelativeLayout fails
      // here with ClassCastException.
      return new SampleVideoLandBinding((RelativeLayout) rootView, back, backTiny,
          bottomProgressbar, current, fullscreen, ivOvPlay, ivTip, layoutBottom, layoutTop, loading,
          lockScreen, previewLayout, progress, smallClose, start, surfaceContainer, thumb,
          thumbImage, title, total);
    }
    // Reached only through a break, when id holds the first id that returned null; getResourceName
    // gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
