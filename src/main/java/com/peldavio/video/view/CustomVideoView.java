/*
 * Extends the GSY standard player with a cover image, a mute button, a tip overlay, a play overlay
 * and trimmed controls whose bottom bar stays hidden. Playback starts from startPlayLogic or
 * clickStartIcon, and both stop with a toast when there is no network. The player callbacks
 * (onPrepared, startAfterPrepared, the changeUiTo methods, onAutoCompletion and onError) then show
 * or hide the start button, the voice button and the thumbnail. Mute is shared through the static
 * VideoVoice.needMute, which notifyVoice, the voice button and a VolumeChangeObserver listener
 * push into GSYVideoManager. The observer is registered in init or onPrepared and released in
 * onDetachedFromWindow.
 */
package com.peldavio.video.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.blankj.utilcode.util.SizeUtils;
import com.peldavio.video.R;
import com.peldavio.video.helper.VideoConstant;
import com.peldavio.video.helper.VideoVoice;
import com.peldavio.video.receiver.VolumeChangeObserver;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import app.click2.ToastUtils2;
import app.common.image.GlideLoader;

import app.util4.StatusBarUtils;

import network.NetworkUtils2;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

public class CustomVideoView extends StandardGSYVideoPlayer {

    private String mCoverOriginUrl;
    private ImageView mCoverImage;
    private int mDefaultRes;
    private LinearLayout mTopLayout;
    private ImageButton mVoice;
    private Context context;
    private VolumeChangeObserver volumeChangeObserver;
    private ImageView mOvPlay;
    private ImageView mTips;
    /**
     * Surface container from the layout, assigned in init and public so callers can reach it
     * directly.
     */
    public FrameLayout rvContent;

    public CustomVideoView(Context context) {
        super(context);
    }

    public CustomVideoView(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public CustomVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Set true when the user taps the surface or starts dragging the seek bar. While it is true,
     * the playing and buffering UI leave the start button as the superclass set it instead of
     * hiding it. changeUiToNormal clears it.
     */
    protected boolean byStartedClick;

    private void setBottomViewGone() {
        setViewShowState(mBottomContainer, GONE);
    }

    public void setVideoCache(boolean mCache) {
        this.mCache = mCache;
    }

    public void setVideoUrl(String url) {
        // Both fields get the same URL; mOriginUrl is the one passed to mVideoAllCallBack in
        // startPlayLogic and clickStartIcon.
        this.mUrl = url;
        mOriginUrl = mUrl;
    }

    public void setVideoTitle(String title) {
        this.mTitle = title;
    }

    /**
     * 封面路径
     *
     * @param coverUrl      封面地址
     * @param layoutParams  封面控件LayoutParams
     */
    public void loadCoverImage(String coverUrl, ViewGroup.LayoutParams layoutParams) {
        this.mCoverOriginUrl = coverUrl;
        // Only width and height are copied into the cover's existing params, so its margins and
        // other layout attributes stay. mCoverImage is assigned in init, so this needs init to
        // have run.
        ViewGroup.LayoutParams imageViewParams = mCoverImage.getLayoutParams();
        imageViewParams.height = layoutParams.height;
        imageViewParams.width = layoutParams.width;
        mCoverImage.setLayoutParams(imageViewParams);
        // A failure in the image loader is printed and swallowed; the cover URL is still recorded
        // above.
        try {
            GlideLoader.loadCroppedWithLauncherBackground(getContext(), mCoverImage, coverUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 封面路径
     *
     * @param coverUrl      封面地址
     * @param defaultBitmapId 默认展示图
     */
    public void loadCoverImage(String coverUrl, int defaultBitmapId) {
        this.mCoverOriginUrl = coverUrl;
        this.mDefaultRes = defaultBitmapId;
        try {
            GlideLoader.loadCroppedWithLauncherBackground(getContext(), mCoverImage, coverUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateStartImage() {
        // A start button that is not an ImageView keeps the superclass drawing. Only the playing
        // state shows the pause drawable, and every other state, error included, shows play.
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
    public int getLayoutId() {
        return R.layout.custom_video_goods_header_layout_cover;
    }

    @Override
    public void init(Context context) {
        // super.init inflates the layout from getLayoutId, so the findViewById lookups below
        // depend on running after it.
        super.init(context);
        this.context = context;
        mTopLayout = findViewById(R.id.layout_top);
        mCoverImage = (ImageView) findViewById(R.id.thumbImage);
        mVoice = (ImageButton) findViewById(R.id.iv_voice);
        mTips = (ImageView) findViewById(R.id.iv_tip);
        mOvPlay = (ImageView) findViewById(R.id.iv_ov_play);
        rvContent = findViewById(R.id.surface_container);

        // The thumbnail is forced visible only for the listed idle and error states.
        if (mThumbImageViewLayout != null && (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL
                || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
        // These three views send their clicks to onClick below, which calls super.onClick before
        // checking their ids.
        mOvPlay.setOnClickListener(this);
        mTips.setOnClickListener(this);
        mVoice.setOnClickListener(this);
        mThumbImageViewLayout.setClickable(false);
        // The bottom bar and voice button start hidden; startAfterPrepared shows the voice button
        // once playback begins.
        mBottomContainer.setVisibility(GONE);
        mVoice.setVisibility(GONE);
        initCustomGestureDetector();

        // The icon and the manager's mute flag are synced from VideoVoice.needMute before the
        // observer is attached.
        notifyVoice();
        initVolume();
    }

    private void initVolume() {
        // Registers once; detach unregisters and clears the field, so the next call registers again.
        if (volumeChangeObserver != null) {
            return;
        }
        volumeChangeObserver = VolumeChangeObserver.getInstance();
        volumeChangeObserver.addVolumeChangeListener(new VolumeChangeObserver.VolumeChangeListener() {
            @Override
            public void volume(int volume) {
                // Any positive system volume unmutes and 0 mutes, for the manager, the icon and
                // the shared flag alike. Raising the volume from 0 with the keys therefore also
                // undoes a mute chosen with the voice button.
                if (volume > 0) {
                    mVoice.setImageResource(R.drawable.selector_voice_open);
                    GSYVideoManager.instance().setNeedMute(false);
                    VideoVoice.needMute = false;
                } else {
                    mVoice.setImageResource(R.drawable.selector_voice_close);
                    GSYVideoManager.instance().setNeedMute(true);
                    VideoVoice.needMute = true;
                }
            }
        });
        volumeChangeObserver.registerReceiver(context); //开启关闭注册广播接收者
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        // After completion the thumbnail and start button come back with the play icon, and the
        // voice button stays hidden until the next playback.
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setBottomViewGone();
        setStartPause();
        setVoiceViewGone();
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        // Once prepared, the tip overlay is hidden and mute is re-applied. initVolume registers
        // the observer again if a detach cleared it.
        setViewShowState(mTips, GONE);
        notifyVoice();
        initVolume();
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        // setVisibility is called directly because setViewShowState drops every non-VISIBLE
        // request for the thumbnail. The cover therefore stays up until the surface is updated.
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            mThumbImageViewLayout.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        setBottomViewGone();
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
        // The voice button appears only once playback has actually started, and pause and
        // completion hide it again.
        setViewShowState(mVoice, VISIBLE);
    }

    @Override
    public void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        setBottomViewGone();
        setViewShowState(mStartButton, INVISIBLE);
    }

    @Override
    public void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        // After a user tap or seek the start button stays visible while playing; otherwise it is
        // hidden.
        if (!byStartedClick) {
            setViewShowState(mStartButton, INVISIBLE);
        }
        setBottomViewGone();
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        if (!byStartedClick) {
            setViewShowState(mStartButton, INVISIBLE);
        }
        setBottomViewGone();
    }

    @Override
    public void changeUiToPauseShow() {
        // No super call here, so the pause UI is only a hidden bottom bar, a visible start button
        // with the play icon, and a hidden voice button.
        setBottomViewGone();
        setViewShowState(mStartButton, VISIBLE);
        setStartPause();
        setVoiceViewGone();
    }

    @Override
    public void changeUiToCompleteShow() {
        // No super call here either, so completion only hides the bottom bar and voice button;
        // onAutoCompletion restores the thumbnail and start button.
        setBottomViewGone();
        setVoiceViewGone();
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        byStartedClick = false;
    }

    @Override
    public void startPlayLogic() {
        // Without a network the method returns after the toast, before any callback or
        // preparation.
        if (!NetworkUtils2.isConnected(getContext())) {
            ToastUtils2.show(getContext(), getContext().getResources().getString(R.string.common_network));
            return;
        }
        // The non-Wi-Fi tip appears at most once per process, because showWifiTip clears the
        // static flag, and never for a view whose own mNeedShowWifiTip is off.
        if (!CommonUtil.isWifiConnected(getContext())) {
            if (VideoConstant.showNoWiFiTip && mNeedShowWifiTip) {
                showWifiTip();
            }
        }
        // Mute is applied before prepareVideo so the new playback starts with the shared flag, and
        // onClickStartThumb fires before preparation too.
        notifyVoice();
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onClickStartThumb(mOriginUrl, mTitle, this);
        }
        prepareVideo();
        startDismissControlViewTimer();
    }

    @Override
    public void clickStartIcon() {
        if (!NetworkUtils2.isConnected(getContext())) {
            ToastUtils2.show(getContext(), getContext().getResources().getString(R.string.common_network));
            return;
        }
        // Unlike startPlayLogic, this check ignores mNeedShowWifiTip and looks only at the static
        // flag.
        if (!CommonUtil.isWifiConnected(getContext())) {
            if (VideoConstant.showNoWiFiTip) {
                showWifiTip();
            }
        }
        if (TextUtils.isEmpty(mUrl)) {
            Debuger.printfError("********" + getResources().getString(R.string.no_url));
            return;
        }
        // Normal, error and auto-complete states start through startButtonLogic, playing pauses,
        // and paused resumes. Any other state, such as preparing, falls through with no action.
        if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR) {
            startButtonLogic();
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            try {
                // A pause failure is printed, and the state still moves to PAUSE.
                onVideoPause();
            } catch (Exception e) {
                e.printStackTrace();
            }
            setStateAndUi(CURRENT_STATE_PAUSE);
            // Callbacks fire only when this view is the manager's current listener;
            // mIfCurrentIsFullscreen picks the fullscreen variant.
            if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                if (mIfCurrentIsFullscreen) {
                    Debuger.printfLog("onClickStopFullscreen");
                    mVideoAllCallBack.onClickStopFullscreen(mOriginUrl, mTitle, CustomVideoView.this);
                } else {
                    Debuger.printfLog("onClickStop");
                    mVideoAllCallBack.onClickStop(mOriginUrl, mTitle, CustomVideoView.this);
                }
            }
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                if (mIfCurrentIsFullscreen) {
                    Debuger.printfLog("onClickResumeFullscreen");
                    mVideoAllCallBack.onClickResumeFullscreen(mOriginUrl, mTitle, CustomVideoView.this);
                } else {
                    Debuger.printfLog("onClickResume");
                    mVideoAllCallBack.onClickResume(mOriginUrl, mTitle, CustomVideoView.this);
                }
            }
            // If playback never started and the after-prepare step has not run, it runs here
            // first, which also hides the start button and shows the voice button.
            if (!mHadPlay && !mStartAfterPrepared) {
                startAfterPrepared();
            }
            try {
                getGSYVideoManager().start();
            } catch (Exception e) {
                e.printStackTrace();
            }
            setStateAndUi(CURRENT_STATE_PLAYING);
            setViewShowState(mVoice, VISIBLE);
        } else if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            startButtonLogic();
        }
    }

    public void notifyVoice() {
        // Pushes the shared flag into the manager and matches the icon to it, so every instance
        // reflects the last mute choice made anywhere.
        GSYVideoManager.instance().setNeedMute(VideoVoice.needMute);
        if (VideoVoice.needMute) {
            mVoice.setImageResource(R.drawable.selector_voice_close);
        } else {
            mVoice.setImageResource(R.drawable.selector_voice_open);
        }
    }

    private void showWifiTip() {
        // Clearing the static flag turns the tip off for every instance whose check reads that
        // flag.
        ToastUtils2.show(getContext(), "非Wi-Fi网络，请注意流量消耗");
        VideoConstant.showNoWiFiTip = false;
    }

    @Override
    public void onError(int what, int extra) {
        super.onError(what, extra);
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setStartPause();
    }

    @Override
    public void setViewShowState(View view, int visibility) {
        // Any request to hide the thumbnail through this method is ignored, including requests
        // from the superclass. Only onSurfaceUpdated hides it, by bypassing this method.
        if (view == mThumbImageViewLayout && visibility != VISIBLE) {
            return;
        }
        super.setViewShowState(view, visibility);
    }

    @Override
    public void onClickUiToggle(MotionEvent e) {
        // With the fullscreen lock engaged and enabled, a tap only shows the lock button and
        // leaves byStartedClick unchanged.
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        byStartedClick = true;
        super.onClickUiToggle(e);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        byStartedClick = true;
        super.onStartTrackingTouch(seekBar);
    }

    private void setStartPause() {
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            imageView.setImageResource(R.drawable.selector_video_play);
        }
    }

    private void setVoiceViewGone() {
        setViewShowState(mVoice, GONE);
    }

    public ImageButton getVoiceBtn() {
        return mVoice;
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        CustomVideoView customVideoView = (CustomVideoView) super.startWindowFullscreen(context, actionBar, statusBar);
        return customVideoView;
    }

    @Override
    public int getShrinkImageRes() {
        return R.mipmap.ic_video_narrow;
    }

    @Override
    public int getEnlargeImageRes() {
        return R.drawable.selector_video_full;
    }

    public void setTopMargin() {
        // Height becomes SizeUtils.dp2px(48.f) plus the status bar height, and the same status bar height is
        // added as top padding. With a 72 px status bar the padding is 72 and the content area
        // keeps SizeUtils.dp2px(48.f).
        int stateHeight = StatusBarUtils.getStatusBarHeight(mTopLayout.getContext());
        // The cast requires mTopLayout's params to be MarginLayoutParams; other params types throw
        // ClassCastException.
        MarginLayoutParams marginLayoutParams = (MarginLayoutParams) mTopLayout.getLayoutParams();
        marginLayoutParams.height = SizeUtils.dp2px(48.f) + stateHeight;
        mTopLayout.setPadding(0, stateHeight, 0, 0);
        mTopLayout.setLayoutParams(marginLayoutParams);
    }

    private void initCustomGestureDetector() {
        // post defers the assignment until after init returns, so it replaces whatever
        // gestureDetector held then. Double tap and long press keep the SimpleOnGestureListener
        // defaults.
        post(() -> gestureDetector = new GestureDetector(getContext().getApplicationContext(), new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                return super.onDoubleTap(e);
            }

            @Override
            public void onLongPress(MotionEvent e) {
                super.onLongPress(e);
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // A confirmed single tap goes to touchDoubleUp unless a position, volume or
                // brightness drag is in progress.
                if (!mChangePosition && !mChangeVolume && !mBrightness) {
                    touchDoubleUp(e);
                }
                return super.onSingleTapConfirmed(e);
            }
        }));
    }

    @Override
    public void showVolumeDialog(float deltaY, int volumePercent) {
        super.showVolumeDialog(deltaY, volumePercent);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int i = v.getId();
        if (i == R.id.iv_tip) {
            // The tip button turns off this view's Wi-Fi tip first, so the startPlayLogic call
            // below shows no toast for it.
            setNeedShowWifiTip(false);
            startPlayLogic();
        } else if (i == R.id.iv_ov_play) {
            startPlayLogic();
        } else if (i == R.id.iv_voice) {
            // The toggle flips the shared flag, so other instances follow it on their next
            // notifyVoice.
            boolean needMutea = !VideoVoice.needMute;
            GSYVideoManager.instance().setNeedMute(needMutea);
            if (needMutea) {
                mVoice.setImageResource(R.drawable.selector_voice_close);
            } else {
                mVoice.setImageResource(R.drawable.selector_voice_open);
            }
            VideoVoice.needMute = needMutea;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // The observer is unregistered before super runs, and nulling the field lets a later
        // onPrepared register it again.
        if (volumeChangeObserver != null) {
            volumeChangeObserver.unregisterReceiver();
            volumeChangeObserver = null;
        }
        super.onDetachedFromWindow();
    }
}
