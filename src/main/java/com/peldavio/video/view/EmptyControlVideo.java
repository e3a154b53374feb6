/*
 * Player view with a cover image and no touch-driven seek, volume or brightness, whose mute state
 * is kept per instance in needMutu and defaults to muted. onPrepared and setNeedMutu push that
 * flag into the global GSYVideoManager. A VolumeChangeObserver listener registered in init
 * re-applies the flag on each system volume change while this view is the manager's listener. The
 * observer is released in onDetachedFromWindow and registered again by onPrepared, and
 * disableDoublePause turns off double-tap handling.
 */
package com.peldavio.video.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.peldavio.video.R;
import com.peldavio.video.receiver.VolumeChangeObserver;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import app.common.image.GlideLoader;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

public class EmptyControlVideo extends StandardGSYVideoPlayer {
    ImageView mCoverImage;
    public FrameLayout rvContent;
    VolumeChangeObserver volumeChangeObserver;
    private Context context;

    /**
     * The manager's mute is global, so each prepare or setNeedMutu call here overwrites whatever
     * another player set.
     */
    private boolean needMutu = true;
    private boolean disableDoublePause = false;

    public EmptyControlVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public EmptyControlVideo(Context context) {
        super(context);
    }

    public EmptyControlVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.empty_control_video;
    }

    @Override
    public void init(Context context) {
        // super.init inflates empty_control_video, so the lookups below need it to run first.
        super.init(context);
        this.context = context;
        rvContent = findViewById(R.id.surface_container);
        mCoverImage = findViewById(R.id.thumbImage);
        initVolume();
    }

    @Override
    public void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
        //不给触摸快进，如果需要，屏蔽下方代码即可
        mChangePosition = false;
        //不给触摸音量，如果需要，屏蔽下方代码即可
        mChangeVolume = false;
        //不给触摸亮度，如果需要，屏蔽下方代码即可
        mBrightness = false;
    }

    public boolean isDisableDoublePause() {
        return disableDoublePause;
    }

    public void setDisableDoublePause(boolean b) {
        this.disableDoublePause = b;
    }

    private void initVolume() {
        // Registers once; detach unregisters and clears the field, so the next call registers again.
        if (volumeChangeObserver != null) {
            return;
        }
        volumeChangeObserver = VolumeChangeObserver.getInstance();
        volumeChangeObserver.addVolumeChangeListener(
                new VolumeChangeObserver.VolumeChangeListener() {
                    @Override
                    public void volume(int volume) {
                        // While this view is the active player, any system volume change re-applies
                        // its own mute flag, so the volume keys never unmute it.
                        if (GSYVideoManager.instance().listener() == EmptyControlVideo.this) {
                            GSYVideoManager.instance().setNeedMute(needMutu);
                        }
                    }
                });
        volumeChangeObserver.registerReceiver(context); //开启关闭注册广播接收者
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
    public void onPrepared() {
        super.onPrepared();
        // Applied after super.onPrepared so the newly prepared playback takes this view's flag;
        // initVolume registers the observer again after a detach.
        GSYVideoManager.instance().setNeedMute(needMutu);
        initVolume();
    }

    public void loadCoverImage(String coverUrl) {
        try {
            // If the field is still null, the cover view is looked up again from the inflated
            // layout before loading.
            if (mCoverImage == null) {
                mCoverImage = findViewById(R.id.thumbImage);
            }
            GlideLoader.loadLocked(getContext(), mCoverImage, coverUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean getNeedMute() {
        return needMutu;
    }

    public void setNeedMutu(boolean needMutu) {
        this.needMutu = needMutu;
        // Applied to the manager at once, even while another view is the active player.
        GSYVideoManager.instance().setNeedMute(needMutu);
    }

    @Override
    public void touchDoubleUp(MotionEvent e) {
        // When disabled, the double tap is dropped without reaching the superclass handler.
        if (disableDoublePause) {
            return;
        }
        super.touchDoubleUp(e);
    }
}
