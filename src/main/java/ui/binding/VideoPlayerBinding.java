package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.peldavio.video.view.CustomVideoPlayerView;

import t1.a_2;

@SuppressWarnings("unused")
public final class VideoPlayerBinding implements a_2 {
    public final FrameLayout rootView;

    public final CustomVideoPlayerView videoPlayer;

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
