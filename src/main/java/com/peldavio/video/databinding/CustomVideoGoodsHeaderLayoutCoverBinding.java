/*
 * Holds typed references to the children of the custom_video_goods_header_layout_cover layout,
 * whose root is a RelativeLayout. The inflate overloads inflate that layout and pass it to bind.
 * bind looks up twenty children by id, casts each one, and calls the private constructor only when
 * all are found; otherwise it throws, naming the first id that came back null. Callers therefore
 * get either a binding with every field set or an exception.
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
public final class CustomVideoGoodsHeaderLayoutCoverBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as the public root field, since both come from the
   * view passed to bind.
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

  /**
   * Typed LinearLayout here. bind's cast throws ClassCastException if layout_top is some other
   * widget type.
   */
  public final LinearLayout layoutTop;

  public final ProgressBar loading;

  public final ImageView lockScreen;

  public final SeekBar progress;

  /**
   * Not looked up by id: bind sets it to the root view itself, so it always equals getRoot().
   */
  public final RelativeLayout root;

  public final ImageView smallClose;

  public final ImageView start;

  public final FrameLayout surfaceContainer;

  public final RelativeLayout thumb;

  public final ImageView thumbImage;

  public final TextView title;

  public final TextView total;

  /**
   * Private, so bind is the only way to build one, and it passes rootView and root as the same
   * view.
   */
  private CustomVideoGoodsHeaderLayoutCoverBinding(RelativeLayout rootView,
      ImageView back, ImageView backTiny,
      ProgressBar bottomProgressbar, TextView current,
      ImageView fullscreen, ImageView ivOvPlay, ImageView ivTip,
      ImageButton ivVoice, LinearLayout layoutBottom,
      LinearLayout layoutTop, ProgressBar loading, ImageView lockScreen,
      SeekBar progress, RelativeLayout root, ImageView smallClose,
      ImageView start, FrameLayout surfaceContainer,
      RelativeLayout thumb, ImageView thumbImage, TextView title,
      TextView total) {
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
   * Shorthand with no parent, so no parent layout params are applied and the view is not attached.
   */
  public static CustomVideoGoodsHeaderLayoutCoverBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CustomVideoGoodsHeaderLayoutCoverBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the inflated view itself, not parent, which
    // bind needs. Passing parent still lets its layout params apply, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.custom_video_goods_header_layout_cover, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout holding all twenty ids with the declared widget types. A
   * view of the wrong type throws ClassCastException at its cast, not the NullPointerException at
   * the end.
   */
  public static CustomVideoGoodsHeaderLayoutCoverBinding bind(View rootView) {
    // Each required child is looked up in turn; id keeps the last one tried for the error message.
    int id;
    id = R.id.back;
    ImageView back = (ImageView) ViewFinder.findChildViewById(id, rootView);
    if (back != null) {
      id = R.id.back_tiny;
      ImageView backTiny = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (backTiny != null) {
        id = R.id.bottom_progressbar;
        ProgressBar bottomProgressbar = (ProgressBar) ViewFinder.findChildViewById(id, rootView);
        if (bottomProgressbar != null) {
          id = R.id.current;
          TextView current = (TextView) ViewFinder.findChildViewById(id, rootView);
          if (current != null) {
            id = R.id.fullscreen;
            ImageView fullscreen = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (fullscreen != null) {
              id = R.id.iv_ov_play;
              ImageView ivOvPlay = (ImageView) ViewFinder.findChildViewById(id, rootView);
              if (ivOvPlay != null) {
                id = R.id.iv_tip;
                ImageView ivTip = (ImageView) ViewFinder.findChildViewById(id, rootView);
                if (ivTip != null) {
                  id = R.id.iv_voice;
                  ImageButton ivVoice = (ImageButton) ViewFinder.findChildViewById(id, rootView);
                  if (ivVoice != null) {
                    id = R.id.layout_bottom;
                    LinearLayout layoutBottom = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
                    if (layoutBottom != null) {
                      id = R.id.layout_top;
                      LinearLayout layoutTop = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
                      if (layoutTop != null) {
                        id = R.id.loading;
                        ProgressBar loading = (ProgressBar) ViewFinder.findChildViewById(id, rootView);
                        if (loading != null) {
                          id = R.id.lock_screen;
                          ImageView lockScreen = (ImageView) ViewFinder.findChildViewById(id, rootView);
                          if (lockScreen != null) {
                            id = R.id.progress;
                            SeekBar progress = (SeekBar) ViewFinder.findChildViewById(id, rootView);
                            if (progress != null) {
                              // Cast from rootView without a lookup, so this step has no null
                              // check and leaves id unchanged. It throws ClassCastException if the
                              // root is not a RelativeLayout.
                              RelativeLayout root = (RelativeLayout) rootView;
                              id = R.id.small_close;
                              ImageView smallClose = (ImageView) ViewFinder.findChildViewById(id, rootView);
                              if (smallClose != null) {
                                id = R.id.start;
                                ImageView start = (ImageView) ViewFinder.findChildViewById(id, rootView);
                                if (start != null) {
                                  id = R.id.surface_container;
                                  FrameLayout surfaceContainer = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
                                  if (surfaceContainer != null) {
                                    id = R.id.thumb;
                                    RelativeLayout thumb = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
                                    if (thumb != null) {
                                      id = R.id.thumbImage;
                                      ImageView thumbImage = (ImageView) ViewFinder.findChildViewById(id, rootView);
                                      if (thumbImage != null) {
                                        id = R.id.title;
                                        TextView title = (TextView) ViewFinder.findChildViewById(id, rootView);
                                        if (title != null) {
                                          id = R.id.total;
                                          TextView total = (TextView) ViewFinder.findChildViewById(id, rootView);
                                          if (total != null) {
                                            // Reached only when all twenty lookups returned
                                            // non-null views.
                                            return new CustomVideoGoodsHeaderLayoutCoverBinding((RelativeLayout) rootView, back, backTiny, bottomProgressbar, current, fullscreen, ivOvPlay, ivTip, ivVoice, layoutBottom, layoutTop, loading, lockScreen, progress, root, smallClose, start, surfaceContainer, thumb, thumbImage, title, total);
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null, and id then holds that view's id. Example: if
    // back, back_tiny and bottom_progressbar resolve but current does not, id is R.id.current.
    // getResourceName then gives its full package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
