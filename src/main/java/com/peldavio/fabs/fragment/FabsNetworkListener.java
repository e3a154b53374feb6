/*
 * Keeps a fragment's video auto-play in step with connectivity. Each callback records the network
 * type on the fragment. It then either stops the current video and resets the helper, or asks the
 * helper to re-run its scroll check. The helper is fetched again and null-checked before each use.
 */
package com.peldavio.fabs.fragment;

import app.fabs.VideoAutoPlayHelper;

import netstate.NetworkChangeListener;

import com.blankj.utilcode.util.Utils;
import com.peldavio.net.utils.NetUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import org.jetbrains.annotations.Nullable;

public final class FabsNetworkListener implements NetworkChangeListener {

    public final FabsFragment fragment;

    public FabsNetworkListener(FabsFragment fabsFragment) {
        this.fragment = fabsFragment;
    }

    @Override
    public final void onDisconnected() {
        // On disconnect the type is read from NetUtils instead of being passed in.
        fragment.setNetType(NetUtils.getNetType(Utils.getApp()));
        VideoAutoPlayHelper videoAutoPlayHelper = fragment.getVideoHelper();
        if (videoAutoPlayHelper != null) {
            GSYVideoView gsyVideoView = videoAutoPlayHelper.getCurrentVideo();
            if (gsyVideoView != null) {
                gsyVideoView.onCompletion();
            }
        }
        VideoAutoPlayHelper videoAutoPlayHelper2 = fragment.getVideoHelper();
        if (videoAutoPlayHelper2 != null) {
            videoAutoPlayHelper2.clearState();
        }
    }

    @Override
    public final void onConnected(@Nullable NetUtils.NetType netType) {
        // Resume auto play when switching to Wi-Fi, stop it on mobile data
        if (netType == NetUtils.NetType.WIFI) {
            VideoAutoPlayHelper videoAutoPlayHelper;
            // This compares against the type stored before this event, so a repeated Wi-Fi
            // callback does not restart playback. It relies on the store at the end of the method
            // running afterwards.
            if (fragment.getNetType() != netType && (videoAutoPlayHelper = fragment.getVideoHelper()) != null) {
                videoAutoPlayHelper.onScrollChanged();
            }
        }
        if (netType == NetUtils.NetType.MOBILE) {
            VideoAutoPlayHelper helper = fragment.getVideoHelper();
            if (helper != null) {
                GSYVideoView gsyVideoView = helper.getCurrentVideo();
                if (gsyVideoView != null) {
                    gsyVideoView.onCompletion();
                }
            }
            VideoAutoPlayHelper videoAutoPlayHelper = fragment.getVideoHelper();
            if (videoAutoPlayHelper != null) {
                videoAutoPlayHelper.clearState();
            }
        }
        // The type is stored last, whether it is Wi-Fi, mobile, another type or null, so the next
        // comparison sees this event's type.
        fragment.setNetType(netType);
    }

    @Override
    public final void onNetChanged(@Nullable NetUtils.NetType netType) {
    }
}
