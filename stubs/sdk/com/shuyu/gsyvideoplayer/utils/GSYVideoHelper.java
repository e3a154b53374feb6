// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves in a version this build can use.
package com.shuyu.gsyvideoplayer.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/** One player for a list: it moves into the item that plays and out of the others. */
public class GSYVideoHelper {

    private final Context context;
    private final StandardGSYVideoPlayer gsyVideoPlayer;
    private GSYVideoHelperBuilder videoOptionBuilder;
    private ViewGroup fullViewContainer;
    private final Map<Integer, WeakReference<ViewGroup>> containers = new HashMap<>();
    private int playPosition = -1;
    private String playTAG = "NULL";
    private boolean isFull;

    public GSYVideoHelper(Context context, StandardGSYVideoPlayer player) {
        this.context = context;
        this.gsyVideoPlayer = player;
    }

    public GSYVideoHelper(Context context) {
        this(context, new StandardGSYVideoPlayer(context));
    }

    /**
     * Binds a list item: the item that plays holds the player and hides its cover and play
     * button; any other item shows them.
     */
    public void addVideoPlayer(int position, View imgView, String tag, ViewGroup container, View playBtn) {
        containers.put(position, new WeakReference<>(container));
        if (playPosition == position && tag != null && tag.equals(playTAG)) {
            if (imgView != null) {
                imgView.setVisibility(View.INVISIBLE);
            }
            if (playBtn != null) {
                playBtn.setVisibility(View.INVISIBLE);
            }
            if (!isFull && gsyVideoPlayer.getParent() != container) {
                removeFromParent();
                container.addView(gsyVideoPlayer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        } else {
            if (imgView != null) {
                imgView.setVisibility(View.VISIBLE);
            }
            if (playBtn != null) {
                playBtn.setVisibility(View.VISIBLE);
            }
            if (gsyVideoPlayer.getParent() == container) {
                container.removeView(gsyVideoPlayer);
            }
        }
    }

    private void removeFromParent() {
        if (gsyVideoPlayer.getParent() instanceof ViewGroup) {
            ((ViewGroup) gsyVideoPlayer.getParent()).removeView(gsyVideoPlayer);
        }
    }

    public void setPlayPositionAndTag(int playPosition, String playTag) {
        this.playPosition = playPosition;
        this.playTAG = playTag;
    }

    /** Plays the builder's url in the item at the play position. */
    public void startPlay() {
        if (isFull) {
            backFromFull();
        }
        gsyVideoPlayer.release();
        if (videoOptionBuilder != null) {
            videoOptionBuilder.build(gsyVideoPlayer);
        }
        gsyVideoPlayer.setPlayTag(playTAG);
        gsyVideoPlayer.setPlayPosition(playPosition);
        WeakReference<ViewGroup> ref = containers.get(playPosition);
        ViewGroup container = ref == null ? null : ref.get();
        if (container != null && gsyVideoPlayer.getParent() != container) {
            removeFromParent();
            container.addView(gsyVideoPlayer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        gsyVideoPlayer.startPlayLogic();
    }

    /** Stops the video and takes the player out of its item. */
    public void releaseVideoPlayer() {
        if (isFull) {
            backFromFull();
        }
        removeFromParent();
        gsyVideoPlayer.release();
        playPosition = -1;
        playTAG = "NULL";
    }

    /** Moves the player into the full-screen container, or back. */
    public void doFullBtnLogic() {
        if (isFull) {
            backFromFull();
            return;
        }
        if (fullViewContainer == null) {
            return;
        }
        // This stub only moves the view. It neither turns the screen nor hides the action bar and
        // status bar as the builder's flags ask, both of which the library's helper does when
        // entering full screen.
        removeFromParent();
        fullViewContainer.setVisibility(View.VISIBLE);
        fullViewContainer.addView(gsyVideoPlayer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        gsyVideoPlayer.setIfCurrentIsFullscreen(true);
        isFull = true;
    }

    public boolean backFromFull() {
        if (!isFull) {
            return false;
        }
        isFull = false;
        removeFromParent();
        if (fullViewContainer != null) {
            fullViewContainer.setVisibility(View.GONE);
        }
        gsyVideoPlayer.setIfCurrentIsFullscreen(false);
        WeakReference<ViewGroup> ref = containers.get(playPosition);
        ViewGroup container = ref == null ? null : ref.get();
        if (container != null) {
            container.addView(gsyVideoPlayer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return true;
    }

    public boolean isFull() {
        return isFull;
    }

    public void setFullViewContainer(ViewGroup fullViewContainer) {
        this.fullViewContainer = fullViewContainer;
    }

    public StandardGSYVideoPlayer getGsyVideoPlayer() {
        return gsyVideoPlayer;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public String getPlayTAG() {
        return playTAG;
    }

    public GSYVideoHelperBuilder getGsyVideoOptionBuilder() {
        return videoOptionBuilder;
    }

    public void setGsyVideoOptionBuilder(GSYVideoHelperBuilder videoOptionBuilder) {
        this.videoOptionBuilder = videoOptionBuilder;
    }

    /** The options a helper gives its player before each play. */
    public static class GSYVideoHelperBuilder {
        protected boolean hideActionBar;
        protected boolean hideStatusBar;
        protected boolean needLockFull;
        protected boolean cacheWithPlay;
        protected boolean autoFullWithSize;
        protected boolean showFullAnimation = true;
        protected boolean isTouchWiget = true;
        protected boolean isTouchWigetFull = true;
        protected boolean rotateViewAuto = true;
        protected boolean lockLand;
        protected boolean looping;
        protected String url;
        protected String videoTitle = "";
        protected VideoAllCallBack videoAllCallBack;

        public GSYVideoHelperBuilder setHideActionBar(boolean hideActionBar) { this.hideActionBar = hideActionBar; return this; }
        public GSYVideoHelperBuilder setHideStatusBar(boolean hideStatusBar) { this.hideStatusBar = hideStatusBar; return this; }
        public GSYVideoHelperBuilder setNeedLockFull(boolean needLockFull) { this.needLockFull = needLockFull; return this; }
        public GSYVideoHelperBuilder setCacheWithPlay(boolean cacheWithPlay) { this.cacheWithPlay = cacheWithPlay; return this; }
        public GSYVideoHelperBuilder setAutoFullWithSize(boolean autoFullWithSize) { this.autoFullWithSize = autoFullWithSize; return this; }
        public GSYVideoHelperBuilder setShowFullAnimation(boolean showFullAnimation) { this.showFullAnimation = showFullAnimation; return this; }
        public GSYVideoHelperBuilder setIsTouchWiget(boolean isTouchWiget) { this.isTouchWiget = isTouchWiget; return this; }
        public GSYVideoHelperBuilder setIsTouchWigetFull(boolean isTouchWigetFull) { this.isTouchWigetFull = isTouchWigetFull; return this; }
        public GSYVideoHelperBuilder setRotateViewAuto(boolean rotateViewAuto) { this.rotateViewAuto = rotateViewAuto; return this; }
        public GSYVideoHelperBuilder setLockLand(boolean lockLand) { this.lockLand = lockLand; return this; }
        public GSYVideoHelperBuilder setLooping(boolean looping) { this.looping = looping; return this; }
        public GSYVideoHelperBuilder setUrl(String url) { this.url = url; return this; }
        public GSYVideoHelperBuilder setVideoTitle(String videoTitle) { this.videoTitle = videoTitle; return this; }
        public GSYVideoHelperBuilder setVideoAllCallBack(VideoAllCallBack videoAllCallBack) { this.videoAllCallBack = videoAllCallBack; return this; }

        /** Gives these options and the url to the player. */
        public void build(StandardGSYVideoPlayer player) {
            player.setNeedLockFull(needLockFull);
            player.setAutoFullWithSize(autoFullWithSize);
            player.setShowFullAnimation(showFullAnimation);
            player.setIsTouchWiget(isTouchWiget);
            player.setIsTouchWigetFull(isTouchWigetFull);
            player.setRotateViewAuto(rotateViewAuto);
            player.setLockLand(lockLand);
            player.setLooping(looping);
            player.setVideoAllCallBack(videoAllCallBack);
            player.setUp(url, cacheWithPlay, videoTitle);
        }
    }
}
