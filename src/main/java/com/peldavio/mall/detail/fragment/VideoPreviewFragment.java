/*
 * Plays a product's cover video in the preview pager. initView reads the cover, page index, seek
 * position and product from the arguments and sizes the player. lazyLoad then creates
 * orientationUtils, parses the video source from the product's JSON, sets up the player and its
 * callback, and starts playback automatically only on the first page. Pausing the fragment or
 * hiding the page pauses playback.
 */
package com.peldavio.mall.detail.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.peldavio.common.base.CommonFragment;
import com.peldavio.common.bean.mall.SpuInfo;
import com.peldavio.common.bean.video.VideoInfo;
import com.peldavio.mall.R;
import com.peldavio.mall.detail.activity.ImageVideoPreviewActivity;
import com.peldavio.video.helper.CustomVideoPlayerHelper;
import com.peldavio.video.helper.VideoVoice;
import com.peldavio.video.view.CustomVideoPlayerView;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import ui.binding.VideoPlayerBinding;

import app.util4.GsonUtils;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

import views.ViewFinder;

public class VideoPreviewFragment extends CommonFragment {

    /**
     * Cover image URL from the videoCover argument.
     */
    public String coverUrl;
    /**
     * Page index from the arguments, -1 when absent; only 0 starts playback on its own.
     */
    public int index;
    /**
     * Created in lazyLoad and read by VideoPreviewCallback; null until lazyLoad runs.
     */
    public OrientationUtils orientationUtils;
    public SpuInfo spuInfo;
    /**
     * Playback start offset from the seek argument, 0 by default.
     */
    public int seekPosition;

    @Override
    public final androidx.viewbinding.ViewBinding createViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.fragment_video_preview, null, false);
        int id = R.id.videoPlayer;
        CustomVideoPlayerView videoPlayer = (CustomVideoPlayerView) ViewFinder.findChildViewById(id, view);
        // A missing player view throws with the name of its id.
        if (videoPlayer == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new VideoPlayerBinding((FrameLayout) view, videoPlayer);
    }

    @Override
    public final void lazyLoad() {


        spuInfo = this.spuInfo;
        orientationUtils = new OrientationUtils(activity, ((VideoPlayerBinding) viewBinding).videoPlayer);
        //设置旋转
        orientationUtils.setEnable(false);
        ((VideoPlayerBinding) viewBinding).videoPlayer.loadCoverImage(coverUrl, R.drawable.ic_launcher_background);
        // Requires spuInfo to have been set from the arguments, or getCoverVideo throws; a null
        // videoInfo leaves the player without a source or seek offset.
        VideoInfo videoInfo = GsonUtils.fromJson(VideoInfo.class, spuInfo.getCoverVideo());
        // The mute setting comes from the shared VideoVoice.needMute flag and is applied to the
        // global GSYVideoManager, not only to this player.
        GSYVideoManager.instance().setNeedMute(VideoVoice.needMute);
        if (videoInfo != null) {
            CustomVideoPlayerHelper.optionPlayer(((VideoPlayerBinding) viewBinding).videoPlayer, videoInfo.getSrc());
            ((VideoPlayerBinding) viewBinding).videoPlayer.setSeekOnStart(seekPosition);
        }
        ((VideoPlayerBinding) viewBinding).videoPlayer.setVideoAllCallBack(new VideoPreviewCallback(VideoPreviewFragment.this).setFs(1));
        // Only the first page starts playback, 100 ms after loading, so the player has a short
        // time to set up first.
        if (index == 0) {
            ((VideoPlayerBinding) viewBinding).videoPlayer.postDelayed(new StartPlayTask(VideoPreviewFragment.this), 100);
        }
    }

    @Override
    public final void initView() {
        if (getArguments() != null) {
            coverUrl = getArguments().getString("videoCover");
            // A missing index gives -1, so the video does not start on its own.
            index = getArguments().getInt("index", -1);
            seekPosition = getArguments().getInt("seek", 0);
            spuInfo = (SpuInfo) getArguments().getSerializable("spuInfo");

        }
        int width = ScreenUtils.getScreenWidth();
        // Same 1.5 ratio as the image pages, so videos and images get the same size, for example
        // 1080 by 1620.
        int height = (int) (width * 1.5);

        ViewGroup.LayoutParams videoPlayerParams = ((VideoPlayerBinding) viewBinding).videoPlayer.getLayoutParams();
        videoPlayerParams.height = height;
        videoPlayerParams.width = width;

        ((VideoPlayerBinding) viewBinding).videoPlayer.setLayoutParams(videoPlayerParams);

        ((VideoPlayerBinding) viewBinding).videoPlayer.getFullscreenButton().setVisibility(View.GONE);
        ((VideoPlayerBinding) viewBinding).rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping outside the player closes the preview activity, which must be an
                // ImageVideoPreviewActivity.
                if(activity!=null){
                    ((ImageVideoPreviewActivity)activity).finish();
                }
            }
        });

    }




    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // Pauses at once, then checks again 300 ms later and pauses again if the player is still
        // playing.
        super.onPause();
        ((VideoPlayerBinding) viewBinding).videoPlayer.onVideoPause();
        ((VideoPlayerBinding) viewBinding).videoPlayer.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (((VideoPlayerBinding) viewBinding).videoPlayer.isInPlayingState()) {
                    ((VideoPlayerBinding) viewBinding).videoPlayer.onVideoPause();
                }
            }
        }, 300);
    }


    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility changes before the view is created are ignored. Hiding the page pauses a
        // playing video.
        if (viewBinding != null) {
            // Showing the page does not resume playback; only hiding it has an effect.
            if (!isVisibleToUser) {
                if (((VideoPlayerBinding) viewBinding).videoPlayer.isInPlayingState()) {
                    ((VideoPlayerBinding) viewBinding).videoPlayer.onVideoPause();
                }
            }
        }
    }
}
