// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves in a version this build can use.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Map;

/** The shared media manager: one android.media.MediaPlayer that the player on screen plays through. */
public class GSYVideoManager implements GSYVideoViewBridge {

    /** Id of the full-screen player view added to the activity content. */
    public static final int FULLSCREEN_ID = 0x7f0f1001;
    public static final int SMALL_ID = 0x7f0f1002;

    private static GSYVideoManager videoManager;

    protected final Handler mainHandler = new Handler(Looper.getMainLooper());
    protected MediaPlayer mediaPlayer;
    protected WeakReference<GSYMediaPlayerListener> listener;
    protected WeakReference<GSYMediaPlayerListener> lastListener;
    protected String playTag = "";
    protected int playPosition = -22;
    protected int currentVideoWidth;
    protected int currentVideoHeight;
    protected int lastState;
    protected int bufferPercent;
    protected boolean needMute;
    protected Context context;

    public static synchronized GSYVideoManager instance() {
        if (videoManager == null) {
            videoManager = new GSYVideoManager();
        }
        return videoManager;
    }

    /** A manager of its own for one player, starting from the shared manager's settings. */
    public static synchronized GSYVideoManager tmpInstance(GSYMediaPlayerListener listener) {
        GSYVideoManager shared = instance();
        GSYVideoManager manager = new GSYVideoManager();
        manager.bufferPercent = shared.bufferPercent;
        manager.playTag = shared.playTag;
        manager.currentVideoWidth = shared.currentVideoWidth;
        manager.currentVideoHeight = shared.currentVideoHeight;
        manager.context = shared.context;
        manager.lastState = shared.lastState;
        manager.playPosition = shared.playPosition;
        manager.needMute = shared.needMute;
        manager.setListener(listener);
        return manager;
    }

    /** Mutes the player now and the ones made later. */
    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
        if (mediaPlayer != null) {
            float volume = needMute ? 0f : 1f;
            mediaPlayer.setVolume(volume, volume);
        }
    }

    public boolean isNeedMute() {
        return needMute;
    }

    @Override
    public GSYMediaPlayerListener listener() {
        return listener == null ? null : listener.get();
    }

    @Override
    public GSYMediaPlayerListener lastListener() {
        return lastListener == null ? null : lastListener.get();
    }

    @Override
    public void setListener(GSYMediaPlayerListener listener) {
        this.listener = listener == null ? null : new WeakReference<>(listener);
    }

    @Override
    public void setLastListener(GSYMediaPlayerListener lastListener) {
        this.lastListener = lastListener == null ? null : new WeakReference<>(lastListener);
    }

    @Override
    public String getPlayTag() {
        return playTag;
    }

    @Override
    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    @Override
    public int getPlayPosition() {
        return playPosition;
    }

    @Override
    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    @Override
    public void prepare(String url, Map<String, String> mapHeadData, boolean loop, float speed, boolean cache, File cachePath, String overrideExtension) {
        // The speed, cache, cachePath and overrideExtension arguments are ignored in this stub,
        // and the player is made and prepared on the calling thread. The library's manager instead
        // hands preparing to its own worker thread, applies the speed, and can play through its
        // cache.
        releaseMediaPlayer();
        currentVideoWidth = 0;
        currentVideoHeight = 0;
        bufferPercent = 0;
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        try {
            player.setLooping(loop);
            if (needMute) {
                player.setVolume(0f, 0f);
            }
            player.setOnPreparedListener(mp -> post(l -> l.onPrepared()));
            player.setOnCompletionListener(mp -> post(l -> l.onAutoCompletion()));
            player.setOnBufferingUpdateListener((mp, percent) -> {
                bufferPercent = percent;
                post(l -> l.onBufferingUpdate(percent));
            });
            player.setOnSeekCompleteListener(mp -> post(l -> l.onSeekComplete()));
            player.setOnErrorListener((mp, what, extra) -> {
                post(l -> l.onError(what, extra));
                return true;
            });
            player.setOnInfoListener((mp, what, extra) -> {
                post(l -> l.onInfo(what, extra));
                return false;
            });
            player.setOnVideoSizeChangedListener((mp, width, height) -> {
                currentVideoWidth = width;
                currentVideoHeight = height;
                post(l -> l.onVideoSizeChanged());
            });
            Context appContext = context;
            if (appContext != null && url != null && !url.startsWith("/")) {
                player.setDataSource(appContext, Uri.parse(url), mapHeadData);
            } else {
                player.setDataSource(url);
            }
            player.prepareAsync();
        } catch (Exception e) {
            Debuger.printfError("prepare failed: " + e);
            post(l -> l.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0));
        }
    }

    private interface Call {
        void run(GSYMediaPlayerListener listener);
    }

    private void post(Call call) {
        mainHandler.post(() -> {
            GSYMediaPlayerListener l = listener();
            if (l != null) {
                call.run(l);
            }
        });
    }

    /** The context the data source is opened with. */
    public void initContext(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.release();
            } catch (Exception ignored) {
            }
            mediaPlayer = null;
        }
    }

    @Override
    public void setCurrentVideoHeight(int currentVideoHeight) {
        this.currentVideoHeight = currentVideoHeight;
    }

    @Override
    public void setCurrentVideoWidth(int currentVideoWidth) {
        this.currentVideoWidth = currentVideoWidth;
    }

    @Override
    public int getCurrentVideoWidth() {
        return currentVideoWidth;
    }

    @Override
    public int getCurrentVideoHeight() {
        return currentVideoHeight;
    }

    @Override
    public void setDisplay(Surface holder) {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.setSurface(holder != null && holder.isValid() ? holder : null);
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void releaseSurface(Surface surface) {
        if (surface != null) {
            surface.release();
        }
    }

    /**
     * This does nothing in this stub, unlike the library, which has its cache manager delete the
     * cached video files.
     */
    @Override
    public void clearCache(Context context, File cacheDir, String url) {
    }

    @Override
    public int getLastState() {
        return lastState;
    }

    @Override
    public void setLastState(int lastState) {
        this.lastState = lastState;
    }

    /**
     * This is always false in this stub, whereas the library reports whether its cache manager
     * holds the current video.
     */
    @Override
    public boolean isCacheFile() {
        return false;
    }

    @Override
    public boolean isSurfaceSupportLockCanvas() {
        return false;
    }

    @Override
    public void setSpeed(float speed, boolean soundTouch) {
        setSpeedPlaying(speed, soundTouch);
    }

    @Override
    public void setSpeedPlaying(float speed, boolean soundTouch) {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(speed));
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public int getBufferedPercentage() {
        return bufferPercent;
    }

    @Override
    public long getNetSpeed() {
        return 0;
    }

    /**
     * The sample aspect ratio is a fixed 1:1 in this stub, while the library reads it from its
     * player.
     */
    @Override
    public int getVideoSarNum() {
        return 1;
    }

    @Override
    public int getVideoSarDen() {
        return 1;
    }

    @Override
    public int getRotateInfoFlag() {
        return 0;
    }

    @Override
    public void start() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    @Override
    public void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
    }

    @Override
    public void pause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    @Override
    public int getVideoWidth() {
        return mediaPlayer == null ? 0 : mediaPlayer.getVideoWidth();
    }

    @Override
    public int getVideoHeight() {
        return mediaPlayer == null ? 0 : mediaPlayer.getVideoHeight();
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    @Override
    public void seekTo(long time) {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo((int) time);
        }
    }

    @Override
    public long getCurrentPosition() {
        return mediaPlayer == null ? 0 : mediaPlayer.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return mediaPlayer == null ? 0 : mediaPlayer.getDuration();
    }

    /** Pauses the playing video. */
    public static void onPause() {
        GSYMediaPlayerListener l = instance().listener();
        if (l != null) {
            l.onVideoPause();
        }
    }

    public static void onResume() {
        GSYMediaPlayerListener l = instance().listener();
        if (l != null) {
            l.onVideoResume();
        }
    }

    public static void onResume(boolean seek) {
        GSYMediaPlayerListener l = instance().listener();
        if (l != null) {
            l.onVideoResume(seek);
        }
    }

    /** Stops every video and lets go of the player. */
    public static void releaseAllVideos() {
        GSYVideoManager manager = instance();
        GSYMediaPlayerListener l = manager.listener();
        if (l != null) {
            l.onCompletion();
        }
        manager.releaseMediaPlayer();
        manager.setListener(null);
        manager.setLastListener(null);
        manager.setPlayTag("");
        manager.setPlayPosition(-22);
    }

    /** Leaves full screen, if a player shows full screen in this activity. */
    public static boolean backFromWindowFull(Context context) {
        Activity activity = CommonUtil.scanForActivity(context);
        if (activity == null) {
            return false;
        }
        View full = activity.findViewById(android.R.id.content) == null ? null
                : ((ViewGroup) activity.findViewById(android.R.id.content)).findViewById(FULLSCREEN_ID);
        if (full != null) {
            GSYMediaPlayerListener l = instance().lastListener();
            if (l != null) {
                l.onBackFullscreen();
            }
            return true;
        }
        return false;
    }

    public static boolean isFullState(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        View full = content == null ? null : content.findViewById(FULLSCREEN_ID);
        return full instanceof GSYVideoPlayer;
    }
}
