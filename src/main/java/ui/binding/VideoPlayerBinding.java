/*
 * Pairs a FrameLayout root with a CustomVideoPlayerView; getRoot returns the FrameLayout, and both
 * fields are fixed at construction.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.peldavio.video.view.CustomVideoPlayerView;

import androidx.viewbinding.ViewBinding;
@SuppressWarnings("unused")
public final class VideoPlayerBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final CustomVideoPlayerView videoPlayer;

    /**
     * No argument is checked; a null rootView makes getRoot return null.
     */
    public VideoPlayerBinding(final FrameLayout rootView,
                               final CustomVideoPlayerView videoPlayer) {
        this.rootView = rootView;
        this.videoPlayer = videoPlayer;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
