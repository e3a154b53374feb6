/*
 * Binds activity_login_video by finding its SurfaceView and StandardGSYVideoPlayer children and
 * keeping them with the ConstraintLayout root. Both inflate overloads pass the tree they build to
 * bind, which checks the surface first and the player second. If either is absent, bind throws a
 * NullPointerException naming the first absent id.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.peldavio.account.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import views.ViewFinder;

/**
 * Holds the views of activity_login_video.
 */
public final class LoginVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SurfaceView sfvVideo;

  @NonNull
  public final StandardGSYVideoPlayer videoPlayer;

  /**
   * Assigns without checks; bind passes in views it has already confirmed are non-null.
   */
  public LoginVideoBinding(@NonNull ConstraintLayout rootView, @NonNull SurfaceView sfvVideo, @NonNull StandardGSYVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.sfvVideo = sfvVideo;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.activity_login_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginVideoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.sfv_video;
      SurfaceView sfvVideo = ViewFinder.findChildViewById(id, rootView);
      if (sfvVideo == null) {
        break missingId;
      }

      id = R.id.video_player;
      StandardGSYVideoPlayer videoPlayer = ViewFinder.findChildViewById(id, rootView);
      if (videoPlayer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise a ClassCastException
      // is thrown here rather than the missing-view error.
      return new LoginVideoBinding((ConstraintLayout) rootView, sfvVideo, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
