// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves in a version this build can use.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.lang.reflect.Constructor;

/** Full screen: a copy of the player laid over the activity, playing through the same manager. */
public abstract class GSYBaseVideoPlayer extends GSYVideoControlView {

    protected boolean mShowFullAnimation = true;
    protected boolean mFullAnimEnd = true;
    protected boolean mAutoFullWithSize;
    protected boolean mRotateViewAuto = true;
    protected boolean mLockLand;
    protected boolean mHideActionBar;
    protected boolean mHideStatusBar;
    protected OrientationUtils mOrientationUtils;
    /** The small player a full-screen copy was made from. */
    protected GSYBaseVideoPlayer mSmallPlayer;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Id of the full-screen copy in the activity content. */
    public int getFullId() {
        return GSYVideoManager.FULLSCREEN_ID;
    }

    public int getShrinkImageRes() {
        // This method and getEnlargeImageRes both give 0 in this stub, so init never sets an image
        // on the full-screen button. The library falls back to its own shrink and enlarge
        // drawables.
        return 0;
    }

    public int getEnlargeImageRes() {
        return 0;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        if (mFullscreenButton != null) {
            int res = mIfCurrentIsFullscreen ? getShrinkImageRes() : getEnlargeImageRes();
            if (res != 0) {
                mFullscreenButton.setImageResource(res);
            }
        }
    }

    private ViewGroup contentOf(Context context) {
        Activity activity = CommonUtil.scanForActivity(context);
        return activity == null ? null : (ViewGroup) activity.findViewById(android.R.id.content);
    }

    /** Opens this video full screen and returns the full-screen player. */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // This stub never reads actionBar, and it neither animates, turns the screen nor creates
        // an OrientationUtils. The library hides the action bar when asked and does those steps on
        // entering full screen.
        ViewGroup content = contentOf(context);
        if (content == null) {
            return null;
        }
        View old = content.findViewById(getFullId());
        if (old != null) {
            content.removeView(old);
        }
        try {
            Constructor<? extends GSYBaseVideoPlayer> constructor = getClass().getConstructor(Context.class, Boolean.class);
            GSYBaseVideoPlayer full = constructor.newInstance(getContext(), true);
            full.setId(getFullId());
            full.setBackgroundColor(Color.BLACK);
            full.mSmallPlayer = this;
            cloneParams(this, full);
            Activity activity = CommonUtil.scanForActivity(context);
            if (statusBar && activity != null) {
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            content.addView(full, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            getGSYVideoManager().setLastListener(this);
            getGSYVideoManager().setListener(full);
            full.addTextureView();
            full.setStateAndUi(mCurrentState);
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onEnterFullscreen(mOriginUrl, mTitle, full);
            }
            return full;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        to.mUrl = from.mUrl;
        to.mOriginUrl = from.mOriginUrl;
        to.mTitle = from.mTitle;
        to.mCache = from.mCache;
        to.mLooping = from.mLooping;
        to.mHadPlay = from.mHadPlay;
        to.mHadPrepared = from.mHadPrepared;
        to.mCurrentState = from.mCurrentState;
        to.mPlayTag = from.mPlayTag;
        to.mPlayPosition = from.mPlayPosition;
        to.mVideoAllCallBack = from.mVideoAllCallBack;
        to.mMapHeadData = from.mMapHeadData;
        to.mShowFullAnimation = from.mShowFullAnimation;
        to.mDismissControlTime = from.mDismissControlTime;
        to.mIsTouchWigetFull = from.mIsTouchWigetFull;
        to.mNeedLockFull = from.mNeedLockFull;
        if (to.mTitleTextView != null) {
            to.mTitleTextView.setText(from.mTitle);
        }
    }

    /** Closes full screen from the small player. */
    public void clearFullscreenLayout() {
        if (!mFullAnimEnd) {
            return;
        }
        if (mOrientationUtils != null) {
            // The wait that backToProtVideo returns is dropped here, so backToNormal runs at once.
            // The library waits that long before restoring the small player.
            mOrientationUtils.backToProtVideo();
        }
        backToNormal();
    }

    /** Removes the full-screen copy and gives the video back to the small player. */
    protected void backToNormal() {
        GSYBaseVideoPlayer small = mSmallPlayer != null ? mSmallPlayer : this;
        ViewGroup content = contentOf(getContext());
        GSYBaseVideoPlayer full = small.getFullWindowPlayer();
        int state = full != null ? full.mCurrentState : small.mCurrentState;
        if (content != null && full != null) {
            content.removeView(full);
            if (full.mVideoAllCallBack != null) {
                full.mVideoAllCallBack.onQuitFullscreen(small.mOriginUrl, small.mTitle, small);
            }
        }
        Activity activity = CommonUtil.scanForActivity(getContext());
        if (activity != null) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        small.getGSYVideoManager().setListener(small);
        small.getGSYVideoManager().setLastListener(null);
        small.mIfCurrentIsFullscreen = false;
        if (small.mTextureView != null && small.mTextureViewContainer != null) {
            small.mTextureViewContainer.removeView(small.mTextureView);
            small.mTextureView = null;
        }
        small.addTextureView();
        small.setStateAndUi(state);
    }

    @Override
    public void onBackFullscreen() {
        clearFullscreenLayout();
    }

    /** The full-screen copy shown in this activity, or null. */
    public GSYBaseVideoPlayer getFullWindowPlayer() {
        ViewGroup content = contentOf(getContext());
        View full = content == null ? null : content.findViewById(getFullId());
        return full instanceof GSYBaseVideoPlayer ? (GSYBaseVideoPlayer) full : null;
    }

    public GSYBaseVideoPlayer getCurrentPlayer() {
        GSYBaseVideoPlayer full = getFullWindowPlayer();
        return full != null ? full : this;
    }

    public void setAutoFullWithSize(boolean autoFullWithSize) {
        // This flag and the rotate and lock-land flags are stored but never read in this stub. The
        // library uses them when choosing the full-screen orientation.
        this.mAutoFullWithSize = autoFullWithSize;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        this.mShowFullAnimation = showFullAnimation;
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
        this.mRotateViewAuto = rotateViewAuto;
    }

    public void setLockLand(boolean lockLand) {
        this.mLockLand = lockLand;
    }
}
