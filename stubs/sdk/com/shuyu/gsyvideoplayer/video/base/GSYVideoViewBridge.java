// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves in a version this build can use.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.view.Surface;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;

import java.io.File;
import java.util.Map;

/** The media manager a player view plays through. */
public interface GSYVideoViewBridge {
    GSYMediaPlayerListener listener();
    GSYMediaPlayerListener lastListener();
    void setListener(GSYMediaPlayerListener listener);
    void setLastListener(GSYMediaPlayerListener lastListener);
    String getPlayTag();
    void setPlayTag(String playTag);
    int getPlayPosition();
    void setPlayPosition(int playPosition);
    void prepare(String url, Map<String, String> mapHeadData, boolean loop, float speed, boolean cache, File cachePath, String overrideExtension);
    void releaseMediaPlayer();
    void setCurrentVideoHeight(int currentVideoHeight);
    void setCurrentVideoWidth(int currentVideoWidth);
    int getCurrentVideoWidth();
    int getCurrentVideoHeight();
    void setDisplay(Surface holder);
    void releaseSurface(Surface surface);
    void clearCache(Context context, File cacheDir, String url);
    int getLastState();
    void setLastState(int lastState);
    boolean isCacheFile();
    boolean isSurfaceSupportLockCanvas();
    void setSpeed(float speed, boolean soundTouch);
    void setSpeedPlaying(float speed, boolean soundTouch);
    int getBufferedPercentage();
    long getNetSpeed();
    int getVideoSarNum();
    int getVideoSarDen();
    int getRotateInfoFlag();
    void start();
    void stop();
    void pause();
    int getVideoWidth();
    int getVideoHeight();
    boolean isPlaying();
    void seekTo(long time);
    long getCurrentPosition();
    long getDuration();
}
