// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves in a version this build can use.
package com.shuyu.gsyvideoplayer.listener;

/** What the media manager tells the view that plays through it. */
public interface GSYMediaPlayerListener {
    void onPrepared();
    void onAutoCompletion();
    void onCompletion();
    void onBufferingUpdate(int percent);
    void onSeekComplete();
    void onError(int what, int extra);
    void onInfo(int what, int extra);
    void onVideoSizeChanged();
    void onBackFullscreen();
    void onVideoPause();
    void onVideoResume();
    void onVideoResume(boolean seek);
}
