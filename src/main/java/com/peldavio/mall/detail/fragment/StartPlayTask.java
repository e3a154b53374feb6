/*
 * Runnable that starts playback on the given fragment's video player, for posting with a delay.
 */
package com.peldavio.mall.detail.fragment;

import ui.binding.VideoPlayerBinding;

public final class StartPlayTask implements Runnable {
    public final VideoPreviewFragment fragment;

    public StartPlayTask(VideoPreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        ((VideoPlayerBinding) fragment.viewBinding).videoPlayer.startPlayLogic();
    }
}
