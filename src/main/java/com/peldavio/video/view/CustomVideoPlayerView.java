/*
 * Wraps a GSYVideoPlayer standard player with a cover image, a mute button, a share button, a
 * no-WiFi notice and a top bar, and keeps the mute state in the shared static flag
 * VideoVoice.needMute. Start requests from clickStartIcon, startPlayLogic or view clicks first
 * check connectivity and may show the WiFi notice once through VideoConstant.showNoWiFiTip.
 * byStartedClick records whether the user has tapped or seeked; while it is false, the playing and
 * buffering UI hides the controls. A volume observer registered in init or onPrepared syncs mute
 * to the system volume until onDetachedFromWindow unregisters it.
 */
package com.peldavio.video.view;

import network.NetworkUtils2;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import app.click2.ToastUtils2;

import com.blankj.utilcode.util.SizeUtils;
import com.peldavio.video.R;
import com.peldavio.video.helper.VideoConstant;
import com.peldavio.video.helper.VideoVoice;
import com.peldavio.video.receiver.VolumeChangeObserver;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import imageloader.ImageLoader;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

import app.util4.StatusBarUtils;

/**
 * 播放
 */
public class CustomVideoPlayerView extends StandardGSYVideoPlayer {

    /**
     * Root container whose background turns black on error, on completion and when prepared in
     * fullscreen, and white when prepared inline.
     */
    private RelativeLayout mRoot;

    private ImageView mCoverImage;

    private ImageView mOvPlay;

    private ImageView mShare;

    /**
     * Kept for the caller's record; the loaders below never read it back.
     */
    private String mCoverOriginUrl;

    private int mDefaultRes;

    private ImageButton mVoice;

    private ImageView mTips;

    /**
     * Public and settable through setAutoPlayShowTip; when false, startPlayLogic never shows the
     * no-WiFi notice, but clickStartIcon still can.
     */
    public boolean autoPlayShowTip = true;

    /**
     * Context passed to init, later used to register the volume receiver.
     */
    private Context context;

    /**
     * True once the user taps the player or starts dragging the seek bar; changeUiToNormal resets
     * it to false.
     */
    protected boolean byStartedClick;

    private RelativeLayout mTopLayout;

    // 声音变化监听
    private VolumeChangeObserver volumeChangeObserver;

    /**
     * Start or pause button handler that runs checks in order: no network shows a toast and
     * returns, then the no-WiFi notice, then an empty mUrl only logs an error and returns. Because
     * the WiFi step comes before the URL check, the notice can appear and clear its flag even when
     * nothing plays. Example: in PAUSE with mHadPlay and mStartAfterPrepared both false, it fires
     * the resume callback, calls startAfterPrepared, starts the manager and sets PLAYING.
     */
    @Override
    public void clickStartIcon() {
        if (!NetworkUtils2.isConnected(getContext())) {
            ToastUtils2.show(getContext(), getContext().getResources().getString(R.string.common_network));
            return;
        }
        if (!CommonUtil.isWifiConnected(getContext()) && VideoConstant.showNoWiFiTip) {
            showWifiTip();
        }
        if (TextUtils.isEmpty(mUrl)) {
            Debuger.printfError("********" + getResources().getString(R.string.no_url));
            return;
        }
        // NORMAL, ERROR and AUTO_COMPLETE all restart through startButtonLogic; PLAYING pauses and
        // PAUSE resumes.
        if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR) {
            startButtonLogic();
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            try {
                // Pause failures are printed and swallowed, so the UI still moves to PAUSE.
                onVideoPause();
            } catch (Exception e) {
                e.printStackTrace();
            }

            setStateAndUi(CURRENT_STATE_PAUSE);
            // Callbacks fire only when this player is the manager's current listener, and the
            // fullscreen or inline variant is chosen by mIfCurrentIsFullscreen.
            if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                if (mIfCurrentIsFullscreen) {
                    Debuger.printfLog("onClickStopFullscreen");
                    mVideoAllCallBack.onClickStopFullscreen(mOriginUrl, mTitle, CustomVideoPlayerView.this);
                } else {
                    Debuger.printfLog("onClickStop");
                    mVideoAllCallBack.onClickStop(mOriginUrl, mTitle, CustomVideoPlayerView.this);
                }
            }
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                if (mIfCurrentIsFullscreen) {
                    Debuger.printfLog("onClickResumeFullscreen");
                    mVideoAllCallBack.onClickResumeFullscreen(mOriginUrl, mTitle, CustomVideoPlayerView.this);
                } else {
                    Debuger.printfLog("onClickResume");
                    mVideoAllCallBack.onClickResume(mOriginUrl, mTitle, CustomVideoPlayerView.this);
                }
            }
            if (!mHadPlay && !mStartAfterPrepared) {
                startAfterPrepared();
            }
            try {
                getGSYVideoManager().start();
            } catch (Exception e) {
                e.printStackTrace();
            }
            setStateAndUi(CURRENT_STATE_PLAYING);
        } else if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            startButtonLogic();
        }
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        GSYVideoManager.instance().setNeedMute(false);
        mVoice.setImageResource(R.mipmap.ic_voice_open);
        CustomVideoPlayerView customVideoPlayerView = (CustomVideoPlayerView) super.startWindowFullscreen(context, actionBar, statusBar);
        return customVideoPlayerView;
    }

    /**
     * Pushes the static VideoVoice.needMute flag into the manager and picks the matching selector
     * icon; startPlayLogic, onPrepared and init call it so every player shows the same mute state.
     */
    public void notifyVoice() {
        GSYVideoManager.instance().setNeedMute(VideoVoice.needMute);
        if (!VideoVoice.needMute) {
            mVoice.setImageResource(R.drawable.selector_voice_open);
        } else {
            mVoice.setImageResource(R.drawable.selector_voice_close);
        }
    }

    @Override
    public void clearFullscreenLayout() {
        if (!mFullAnimEnd) {
            return;
        }
        int delay = 0;
        mIfCurrentIsFullscreen = false;
        if (mOrientationUtils != null) {
            // The helper returns the wait needed to rotate back to portrait, then is disabled,
            // released and dropped so it does not rotate the screen again.
            delay = mOrientationUtils.backToProtVideo();
            mOrientationUtils.setEnable(false);
            if (mOrientationUtils != null) {
                mOrientationUtils.releaseListener();
                mOrientationUtils = null;
            }
        }

        if (!mShowFullAnimation) {
            delay = 0;
        }
        // The fullscreen copy sits in the activity's content view under getFullId(); its flag is
        // cleared here, and the cast requires that copy to be this class.
        ViewGroup vp = (CommonUtil.scanForActivity(getContext())).findViewById(android.R.id.content);
        final View oldF = vp.findViewById(getFullId());
        if (oldF != null) {
            CustomVideoPlayerView gsyGifVideoPlayer = (CustomVideoPlayerView) oldF;
            gsyGifVideoPlayer.mIfCurrentIsFullscreen = false;
        }
        if (delay == 0) {
            backToNormal();
        } else {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    backToNormal();
                }
            }, delay);
        }
    }

    @Override
    public void setViewShowState(View view, int visibility) {
        if (view == mThumbImageViewLayout && visibility != View.VISIBLE) {
            return;
        }
        super.setViewShowState(view, visibility);
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        byStartedClick = false;
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        if (!byStartedClick) {
            setViewShowState(mStartButton, INVISIBLE);
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mTopLayout, INVISIBLE);
        }
    }

    @Override
    public void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        if (!byStartedClick) {
            setViewShowState(mStartButton, INVISIBLE);
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mTopLayout, INVISIBLE);
        }
    }

    @Override
    public void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mTopLayout, INVISIBLE);
    }

    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
        setViewShowState(mTopLayout, INVISIBLE);
    }

    @Override
    public void startPlayLogic() {
        if (!NetworkUtils2.isConnected(getContext())) {
            ToastUtils2.show(getContext(), getContext().getResources().getString(R.string.common_network));
            return;
        }
        // Auto play can suppress the no-WiFi notice through autoPlayShowTip or the per-player
        // mNeedShowWifiTip, on top of the one-time static flag.
        if (!CommonUtil.isWifiConnected(getContext()) && VideoConstant.showNoWiFiTip && autoPlayShowTip && mNeedShowWifiTip) {
            showWifiTip();
        }
        notifyVoice();
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onClickStartThumb(mOriginUrl, mTitle, CustomVideoPlayerView.this);
        }
        prepareVideo();
        startDismissControlViewTimer();
    }

    /**
     * Clearing the static flag means later calls in any player skip the notice until
     * VideoConstant.showNoWiFiTip is set true again.
     */
    private void showWifiTip() {
        ToastUtils2.show(R.string.not_wifi_keep_traffic);
        VideoConstant.showNoWiFiTip = false;
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        if (mIfCurrentIsFullscreen) {
            mRoot.setBackgroundColor(getResources().getColor(R.color.black));
        } else {
            mRoot.setBackgroundColor(getResources().getColor(R.color.white));
        }
        setViewShowState(mTips, GONE);
        notifyVoice();
        initVolume();
    }

    /**
     * Resets the start button to the play icon; onError uses it so the button offers a retry.
     */
    private void setStartPause() {
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            imageView.setImageResource(R.drawable.selector_video_play);
        }
    }

    /**
     * fullFlag is forwarded to the base constructor as is.
     */
    public CustomVideoPlayerView(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public CustomVideoPlayerView(Context context) {
        super(context);
    }

    public CustomVideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        if (mIfCurrentIsFullscreen) {
            return R.layout.custom_video_land_layout_cover;
        } else {
            return R.layout.custom_video_layout_cover;
        }
    }

    @Override
    public int getShrinkImageRes() {
        return R.drawable.selector_video_narrow;
    }

    @Override
    public int getEnlargeImageRes() {
        return R.drawable.selector_video_full;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        this.context = context;

        mTopLayout = findViewById(R.id.layout_top);
        mCoverImage = (ImageView) findViewById(R.id.thumbImage);
        mVoice = findViewById(R.id.iv_voice);
        mTips = findViewById(R.id.iv_tip);
        mOvPlay = findViewById(R.id.iv_ov_play);
        mRoot = findViewById(R.id.root);
        mShare = findViewById(R.id.share);
        if (mThumbImageViewLayout != null && (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
        mOvPlay.setOnClickListener(this);
        mTips.setOnClickListener(this);
        mVoice.setOnClickListener(this);
        mShare.setOnClickListener(this);
        mThumbImageViewLayout.setClickable(false);
        notifyVoice();
        mCoverImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startPlayLogic();
            }
        });
        initVolume();
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            mThumbImageViewLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 初始化自定义手势
     */
    private void initCustomGestureDetector() {
        // Posted to run after the current message, then it replaces the base gestureDetector. A
        // confirmed single tap calls touchDoubleUp only when no seek, volume or brightness drag is
        // in progress.
        post(new Runnable() {
            @Override
            public void run() {
                gestureDetector = new GestureDetector(getContext().getApplicationContext(), new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onSingleTapConfirmed(MotionEvent e) {
                        if (!mChangePosition && !mChangeVolume && !mBrightness) {
                            touchDoubleUp(e);
                        }
                        return super.onSingleTapConfirmed(e);
                    }


                    @Override
                    public boolean onDoubleTap(MotionEvent e) {
                        return super.onDoubleTap(e);
                    }

                    @Override
                    public void onLongPress(MotionEvent e) {
                        super.onLongPress(e);
                    }


                });
            }
        });
    }


    /**
     * 加载封面url
     */
    public void loadCoverImage(String url, int res) {
        mCoverOriginUrl = url;
        mDefaultRes = res;
        try {
            ImageLoader.loadImage(getContext(),mCoverImage,url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only width and height are copied onto the cover's existing layout params, so its margins and
     * rules stay as they are.
     */
    public void loadCoverImage(String url, ViewGroup.LayoutParams layoutParams) {
        mCoverOriginUrl = url;
        ViewGroup.LayoutParams lp = mCoverImage.getLayoutParams();
        lp.height = layoutParams.height;
        lp.width = layoutParams.width;
        mCoverImage.setLayoutParams(lp);
        try {
            ImageLoader.loadImage(getContext(),mCoverImage,url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setVideoCache(boolean cache) {
        this.mCache = cache;
    }

    public void setVideoTitle(String title) {
        this.mTitle = title;
    }

    /**
     * Both fields get the same URL: clickStartIcon tests mUrl, while callbacks receive mOriginUrl.
     */
    public void setVideoUrl(String url) {
        this.mUrl = url;
        mOriginUrl = url;
    }

    @Override
    public void onError(int what, int extra) {
        super.onError(what, extra);
        mRoot.setBackgroundColor(getResources().getColor(R.color.black));
        setViewShowState(mThumbImageViewLayout, View.VISIBLE);
        setViewShowState(mStartButton, View.VISIBLE);
        setStartPause();
    }

    public void setAutoPlayShowTip(boolean autoPlayShowTip) {
        this.autoPlayShowTip = autoPlayShowTip;
    }

    public void setOnVideoClickListener(OnVideoClickListener onVideoClickListener) {
        this.onVideoClickListener = onVideoClickListener;
    }

    public void setOnShareClickListener(OnShareClickListener onShareClickListener) {
        this.onShareClickListener = onShareClickListener;
    }

    @Override
    public void release() {
        super.release();
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        mRoot.setBackgroundColor(getResources().getColor(R.color.black));
        if (!mIfCurrentIsFullscreen) {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mTopLayout, INVISIBLE);
        }
    }

    @Override
    public void onClickUiToggle(MotionEvent e) {
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        byStartedClick = true;
        if (null != onVideoClickListener) {
            onVideoClickListener.onClick();
        }
        super.onClickUiToggle(e);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        byStartedClick = true;
        super.onStartTrackingTouch(seekBar);
    }

    private OnVideoClickListener onVideoClickListener;
    private OnShareClickListener onShareClickListener;

    public interface OnVideoClickListener {
        void onClick();

    }

    public interface OnShareClickListener {
        void onClick();

    }

    public void setTopMargin() {
        // The cast requires mTopLayout's parent to supply margin-capable layout params; only the
        // height is changed.
        int topHeight = StatusBarUtils.getStatusBarHeight(mTopLayout.getContext());
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mTopLayout.getLayoutParams();
        // Height is the status bar height plus SizeUtils.dp2px(48). Top padding equals the status bar
        // height, so content sits below it. With a 72 px status bar, padding is 72 and height is
        // 72 + SizeUtils.dp2px(48).
        params.height = topHeight + SizeUtils.dp2px(48);
        mTopLayout.setPadding(0, topHeight, 0, 0);
        mTopLayout.setLayoutParams(params);
    }

    /**
     * GONE rather than INVISIBLE, so a hidden share button takes no space in the top bar.
     */
    public void setShareVisible(boolean show){
        if(show){
            mShare.setVisibility(View.VISIBLE);
        }else{
            mShare.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.iv_tip) {
            setNeedShowWifiTip(false);
            startPlayLogic();
        } else if (v.getId() == R.id.iv_ov_play) {
            startPlayLogic();
        } else if (v.getId() == R.id.iv_voice) {
            boolean needMute = !VideoVoice.needMute;
            GSYVideoManager.instance().setNeedMute(needMute);
            if (needMute) {
                mVoice.setImageResource(R.drawable.selector_voice_close);
            } else {
                mVoice.setImageResource(R.drawable.selector_voice_open);
            }
            VideoVoice.needMute = needMute;
        } else if (v.getId() == R.id.share) {
            if (null != onShareClickListener) {
                onShareClickListener.onClick();
            }
        }
    }

    public ImageButton getVoiceBtn() {
        return mVoice;
    }

    /**
     * System volume overrides the user's mute choice each time it changes. For example, volume 0
     * mutes the manager, shows the closed icon and sets VideoVoice.needMute to true, while any
     * volume above 0 undoes all three.
     */
    private void initVolume() {
        // Registers once; detach unregisters and clears the field, so the next call registers again.
        if (volumeChangeObserver != null) {
            return;
        }
        // 监听声音变化
        volumeChangeObserver = VolumeChangeObserver.getInstance();
        volumeChangeObserver.addVolumeChangeListener(volume -> {
            if (volume > 0) {
                mVoice.setImageResource(R.mipmap.ic_voice_open);
                GSYVideoManager.instance().setNeedMute(false);
                VideoVoice.needMute = false;
            } else {
                mVoice.setImageResource(R.mipmap.ic_voice_close);
                GSYVideoManager.instance().setNeedMute(true);
                VideoVoice.needMute = true;
            }
        });
        volumeChangeObserver.registerReceiver(context);
    }

    @Override
    public void onDetachedFromWindow() {
        if (volumeChangeObserver != null) {
            volumeChangeObserver.unregisterReceiver();
            volumeChangeObserver = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void updateStartImage() {
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.drawable.selector_video_pause);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.drawable.selector_video_play);
            } else {
                imageView.setImageResource(R.drawable.selector_video_play);
            }
        } else {
            super.updateStartImage();
        }
    }

    @Override
    public void showVolumeDialog(float deltaY, int volumePercent) {
        super.showVolumeDialog(deltaY, volumePercent);
    }
}
