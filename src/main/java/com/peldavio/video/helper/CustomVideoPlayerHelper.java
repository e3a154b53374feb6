/*
 * Static helpers for the player views. They apply a shared set of options to a player before
 * playback, leave window fullscreen on back press, and tear the player down again. The class also
 * holds a static view and a static listener; release notifies that listener of completion and then
 * clears both.
 */
package com.peldavio.video.helper;

import android.content.Context;
import android.view.View;

import com.peldavio.video.view.CustomVideoPlayerView;
import com.peldavio.video.view.EmptyControlVideo;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;

public class CustomVideoPlayerHelper {

    private static CustomVideoPlayerView mVideoView;
    private static GSYMediaPlayerListener sMediaPlayerListener;

    /**
     * 全屏返回事件
     */
    public static void onBackPress(Context context, OrientationUtils orientationUtils) {
        // Rotates back to portrait before the library leaves window fullscreen.
        if (orientationUtils != null) orientationUtils.backToProtVideo();
        GSYVideoManager.backFromWindowFull(context);
    }

    /**
     * 全局销毁播放器
     */
    public static void release(CustomVideoPlayerView videoPlayer, OrientationUtils orientationUtils) {
        videoPlayer.release();
        // Puts back the listener the manager had saved as its last one. The last slot is then
        // cleared, so that a later release does not restore a listener that is out of date.
        videoPlayer.getGSYVideoManager().setListener(videoPlayer.getGSYVideoManager().lastListener());
        videoPlayer.getGSYVideoManager().setLastListener(null);
        // Releases every video held by the library's global manager, not only this player's.
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null) orientationUtils.releaseListener();
        // Called before the field is cleared, so the stored listener gets a final completion
        // callback for the released playback.
        if (sMediaPlayerListener != null) sMediaPlayerListener.onAutoCompletion();
        mVideoView = null;
        sMediaPlayerListener = null;
    }

    /**
     * video 通用 优化
     */
    public static void optionPlayer(CustomVideoPlayerView videoPlayer, String url) {
        // 全屏按钮
        videoPlayer.getFullscreenButton().setVisibility(View.GONE);
        // 标题
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        // 返回按钮
        videoPlayer.getBackButton().setVisibility(View.GONE);
        // The button is hidden just above, so this listener only takes effect if the button is
        // shown again later.
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoPlayer.startWindowFullscreen(videoPlayer.getContext(), false, true);
            }
        });

        //全屏时根据视频尺寸选择横竖屏
        videoPlayer.setAutoFullWithSize(true);
        //失去音频焦点时释放
        videoPlayer.setReleaseWhenLossAudio(true);
        //全屏动画
        videoPlayer.setShowFullAnimation(false);
        //小屏时不触摸滑动
        videoPlayer.setIsTouchWiget(false);
        videoPlayer.setVideoUrl(url);
        videoPlayer.setVideoCache(true);
        // Controls hide 1500 milliseconds after they are shown.
        videoPlayer.setDismissControlTime(1500);
        //点击封面可播放
        videoPlayer.setThumbPlay(true);
        // Called last, after every option above has been set, so the options apply to this URL.
        videoPlayer.setUp(url, true, "");
    }

    /**
     * 空滑动 播放器 优化
     */
    public static void optionEmptyPlayer(EmptyControlVideo emptyControlVideo, String url) {
        // Applies the same playback options as optionPlayer. It skips the button hiding, the
        // fullscreen click handler and the URL and cache setters there.
        emptyControlVideo.setAutoFullWithSize(true);
        emptyControlVideo.setReleaseWhenLossAudio(true);
        emptyControlVideo.setShowFullAnimation(false);
        emptyControlVideo.setIsTouchWiget(false);
        emptyControlVideo.setDismissControlTime(1500);
        emptyControlVideo.setThumbPlay(true);
        emptyControlVideo.setUp(url, true, "");
    }

}
