/*
 * Player callback that keeps auto-rotation turned off once a video is prepared and returns the
 * player to portrait when it leaves fullscreen.
 */
package com.peldavio.mall.detail.fragment;

import com.peldavio.video.callback.TrackerVideoCallBack;

public final class VideoPreviewCallback extends TrackerVideoCallBack {
    public final VideoPreviewFragment fragment;

    public  VideoPreviewCallback(VideoPreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPrepared(String url, Object... objects) {
        super.onPrepared(url, objects);
        // Assumes orientationUtils is already set; lazyLoad creates it before registering this
        // callback.
        fragment.orientationUtils.setEnable(false);

    }

    @Override
    public final void onQuitFullscreen(String url, Object... objects) {
        super.onQuitFullscreen(url, objects);
        // Checked here because leaving fullscreen may happen without that guarantee.
        if (fragment.orientationUtils != null) {
            fragment.orientationUtils.backToProtVideo();

        }


    }

}
