/*
 * Shows designer items in a RecyclerView and plays one item's video at a time through the
 * inherited smallVideoHelper. Binding hands each holder this adapter, the shared helper,
 * selectedPosition as the page source and videoTag as the subject id. notifyVideo marks an item as
 * the playing one, resolves its video from a ready model or a JSON string, attaches the URL and a
 * tracking callback, and starts playback. When playback completes, a delayed runnable is posted
 * with that position; leaving fullscreen after completion releases the player and redraws the row.
 */
package com.peldavio.featured.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.designer.DesignerItemAction;
import app.goods.DesignerItemBinding;
import app.richtext.holder.DesignerItemViewHolder;

import click.dispatch.DispatchClickListener;

import com.peldavio.common.bean.designer.DesignerItemInfo;
import com.peldavio.common.bean.designer.VideoSrcInfo;
import com.peldavio.designer.fragment.VideoNotifyRunnable;
import com.peldavio.featured.holder.FeaturedFollowBinder;
import com.peldavio.video.adapter.AbsNotifyVideoAdapter;
import com.peldavio.video.callback.TrackerVideoCallBack;
import com.peldavio.video.view.CustomVideoPlayerView;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import app.util4.GsonUtils;

import java.util.ArrayList;

public final class DesignerVideoAdapter extends AbsNotifyVideoAdapter {
    public final Context context;
    /**
     * The only data source; getItemCount, binding and notifyVideo all read it.
     */
    public final ArrayList<DesignerItemInfo> items = new ArrayList<>();
    public final DesignerItemAction listener;
    /**
     * Passed to every holder on bind, so a change shows only after the rows rebind.
     */
    public int selectedPosition;
    public String videoTag;

    /**
     * The FeaturedFollowBinder is kept as a DesignerItemAction and forwarded to each holder's
     * bindData.
     */
    public DesignerVideoAdapter(Context context, FeaturedFollowBinder listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DesignerItemViewHolder holder = (DesignerItemViewHolder) viewHolder;
        DesignerItemInfo itemInfo = items.get(position);
        holder.setVideoAdapter(this);
        holder.videoHelper = smallVideoHelper;
        holder.setPageSource(selectedPosition);
        holder.setSubjectId(videoTag);
        holder.bindData(position, context, itemInfo, listener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        DesignerItemBinding binding = DesignerItemBinding.inflate(LayoutInflater.from(context), viewGroup);
        return new DesignerItemViewHolder(binding);
    }

    @Override
    public final void notifyVideo(int position) {
        // The show type is reset before the bounds check, so it changes even when the position is
        // out of range.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
        if (items.size() <= position) {
            return;
        }
        DesignerItemInfo itemInfo = items.get(position);
        // An item qualifies if it has a non-empty videoSrc string or a videoModel; otherwise
        // nothing is set, including the fullscreen button.
        if (itemInfo != null && (!TextUtils.isEmpty(itemInfo.getVideoSrc()) || itemInfo.getVideoModel() != null)) {
            //被选择的item
            smallVideoHelper.setPlayPositionAndTag(position, "common_video_play_tag");
            notifyDataSetChanged();
            VideoSrcInfo videoModel = null;
            // A ready videoModel wins; the JSON string is parsed only when no model exists. If
            // nothing resolves, playback is not started.
            if (itemInfo.getVideoModel() != null) {
                videoModel = itemInfo.getVideoModel();
            } else if (!TextUtils.isEmpty(itemInfo.getVideoSrc())) {
                videoModel = GsonUtils.fromJson(VideoSrcInfo.class, itemInfo.getVideoSrc());
            }
            if (videoModel != null) {
                smallVideoHelper.getGsyVideoOptionBuilder().setUrl(videoModel.getUrl());
                smallVideoHelper.getGsyVideoOptionBuilder()
                    .setVideoAllCallBack(new TrackerVideoCallBack() {
                        @Override
                        public final void onAutoComplete(String url, Object... objects) {
                            super.onAutoComplete(url, objects);
                            // Posts, on the player view, a VideoNotifyRunnable built from this
                            // position, the value 1 and this adapter, to run after 100 ms.
                            smallVideoHelper.getGsyVideoPlayer().postDelayed(new VideoNotifyRunnable(position, 1, DesignerVideoAdapter.this), 100L);
                        }

                        @Override
                        public final void onQuitFullscreen(String url, Object... objects) {
                            super.onQuitFullscreen(url, objects);
                            ((CustomVideoPlayerView) smallVideoHelper.getGsyVideoPlayer()).notifyVoice();
                            // 非全屏播放完成退出释放播放器
                            int currentState = smallVideoHelper.getGsyVideoPlayer().getCurrentState();
                            // The player is released and the row redrawn only in the AUTO_COMPLETE
                            // state; quitting fullscreen mid-play keeps the player running.
                            if (currentState == GSYVideoPlayer.CURRENT_STATE_AUTO_COMPLETE) {
                                smallVideoHelper.releaseVideoPlayer();
                                smallVideoHelper.getGsyVideoPlayer().release();
                                notifyItemChanged(position);
                            }

                            // orientationUtils comes from the base adapter and may be null, so it
                            // is checked before use.
                            OrientationUtils orientationUtils = DesignerVideoAdapter.this.orientationUtils;
                            if (orientationUtils != null) {
                                orientationUtils.backToProtVideo();
                            }
                        }
                    }
                    .setContId(itemInfo.getContId())
                    .setUid(itemInfo.getUid())
                    .setDesignerId(itemInfo.getDesignerUid())
                    .setSpuId(itemInfo.getRelationId())
                    .setHelper(smallVideoHelper)
                );

                // Playback starts only after the URL and the tracking callback are set; the title
                // and back button are hidden after the start.
                smallVideoHelper.startPlay();
                smallVideoHelper.getGsyVideoPlayer().getTitleTextView().setVisibility(View.GONE);
                //设置返回键
                smallVideoHelper.getGsyVideoPlayer().getBackButton().setVisibility(View.GONE);
            }

            //设置全屏按键功能
            smallVideoHelper.getGsyVideoPlayer().getFullscreenButton().setOnClickListener(new DispatchClickListener(this, 7));
        }
    }
}
