// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves in a version this build can use.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

/** A player view that plays through the shared GSYVideoManager. */
public abstract class GSYVideoPlayer extends GSYBaseVideoPlayer {

    public GSYVideoPlayer(Context context) {
        super(context);
    }

    public GSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Plays through the shared manager, so releasing stops every video. */
    @Override
    protected void releaseVideos() {
        GSYVideoManager.releaseAllVideos();
    }
}
