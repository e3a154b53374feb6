/*
 * Binds the activity_splash layout, whose root is a FrameLayout, to the nine child views it needs.
 * Both inflate overloads inflate the layout without attaching it, add the root to parent only when
 * asked, and hand it to bind. bind resolves each id with ViewFinder.findChildViewById in the order
 * the fields are declared and throws a NullPointerException naming the first id that yields null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.peldavio.fabrique.R;
import com.peldavio.video.view.EmptyControlVideo;

import views.ViewFinder;

/**
 * Holds the views of activity_splash: the splash video with its cover, the image cover, the sound
 * switch, and the skip row with its countdown.
 */
public final class SplashBinding implements ViewBinding {
  /**
   * Exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatImageView ivVideoCover;

  @NonNull
  public final AppCompatImageView ivVoice;

  @NonNull
  public final LinearLayout llJump;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final EmptyControlVideo videoView;

  /**
   * Typed as a plain View, so any view class with the view_jump id satisfies bind.
   */
  @NonNull
  public final View viewJump;

  public SplashBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivCover,
      @NonNull AppCompatImageView ivVideoCover, @NonNull AppCompatImageView ivVoice,
      @NonNull LinearLayout llJump, @NonNull RelativeLayout rlVideo, @NonNull TextView tvSkip, @NonNull TextView tvTime,
      @NonNull EmptyControlVideo videoView, @NonNull View viewJump) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivVideoCover = ivVideoCover;
    this.ivVoice = ivVoice;
    this.llJump = llJump;
    this.rlVideo = rlVideo;
    this.tvSkip = tvSkip;
    this.tvTime = tvTime;
    this.videoView = videoView;
    this.viewJump = viewJump;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root's layout params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent still lends layout params. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    // Holds the id being resolved, so after a break it names the view that was missing.
    int id;
    // Any null lookup jumps past the return to the throw. For example, with iv_voice absent, the
    // first two views are found, id is R.id.iv_voice, and the message gives that resource's full
    // name.
    missingId: {
      id = R.id.iv_cover;
      AppCompatImageView ivCover = ViewFinder.findChildViewById(id, rootView);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_video_cover;
      AppCompatImageView ivVideoCover = ViewFinder.findChildViewById(id, rootView);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      AppCompatImageView ivVoice = ViewFinder.findChildViewById(id, rootView);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.ll_jump;
      LinearLayout llJump = ViewFinder.findChildViewById(id, rootView);
      if (llJump == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = ViewFinder.findChildViewById(id, rootView);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewFinder.findChildViewById(id, rootView);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewFinder.findChildViewById(id, rootView);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.videoView;
      EmptyControlVideo videoView = ViewFinder.findChildViewById(id, rootView);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_jump;
      View viewJump = ViewFinder.findChildViewById(id, rootView);
      if (viewJump == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast needs a FrameLayout root.
      return new SplashBinding((FrameLayout) rootView, ivCover, ivVideoCover, ivVoice, llJump,
          rlVideo, tvSkip, tvTime, videoView, viewJump);
    }
    // getResourceName turns the int id into package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
