package com.peldavio.video.helper;

import android.view.View;

import com.peldavio.video.view.CustomVideoView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

/**
 * The banner cover videos (CustomVideoView): the same options and release as
 * {@link CustomVideoPlayerHelper} gives the list players.
 */
public class VideoPlayerHelper {

    /**
     * Hides the full-screen, title and back controls and sets the player up for the url, caching
     * while it plays.
     */
    public static void optionPlayer(CustomVideoView videoPlayer, String url) {
        // A banner without a cover video has no player.
        if (videoPlayer == null) {
            return;
        }
        videoPlayer.getFullscreenButton().setVisibility(View.GONE);
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getBackButton().setVisibility(View.GONE);
        videoPlayer.setAutoFullWithSize(true);
        videoPlayer.setReleaseWhenLossAudio(true);
        videoPlayer.setShowFullAnimation(false);
        videoPlayer.setIsTouchWiget(false);
        videoPlayer.setDismissControlTime(1500);
        videoPlayer.setThumbPlay(true);
        videoPlayer.setUp(url, true, "");
    }

    /** Releases the player, hands the manager back its previous listener and stops all videos. */
    public static void release(CustomVideoView videoPlayer) {
        videoPlayer.release();
        videoPlayer.getGSYVideoManager().setListener(videoPlayer.getGSYVideoManager().lastListener());
        videoPlayer.getGSYVideoManager().setLastListener(null);
        GSYVideoManager.releaseAllVideos();
    }
}
