/*
 * Recycler adapter for a designer content feed whose rows can play inline video through the
 * inherited smallVideoHelper. Rows are DesignerItemViewHolder bindings of items, plus one optional
 * footer when showFooter is set. notifyVideo picks a row to play: it records the play position,
 * forces a rebind, resolves the video source and starts playback with a tracking callback that
 * releases the player after completion. updateFollowStatus refreshes follow state by uid.
 */
package app.feed.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.peldavio.common.bean.designer.DesignerItemInfo;
import com.peldavio.common.bean.designer.VideoSrcInfo;
import com.peldavio.common.holder.SimpleViewHolder;
import com.peldavio.account.login.ui.DispatchClickListener;
import com.peldavio.featured.activity.DelayedUiRunnable;
import com.peldavio.user.page.adapter.holder.DesignerFollowBinder;
import com.peldavio.video.adapter.AbsNotifyVideoAdapter;
import com.peldavio.video.callback.TrackerVideoCallBack;
import com.peldavio.video.view.CustomVideoPlayerView;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import java.util.ArrayList;

import app.binding6.ItemBinding;
import app.designer.DesignerItemAction;
import app.goods.DesignerItemBinding;
import app.richtext.holder.DesignerItemViewHolder;
import app.util4.GsonUtils;

public final class DesignerVideoAdapter extends AbsNotifyVideoAdapter<RecyclerView.ViewHolder> {

    public final Context                       context;
    public final DesignerItemAction            viewCallback;
    public final ArrayList<DesignerItemInfo>   items = new ArrayList<>();
    public       boolean                       showFooter = false;
    public       int                           listStyle;


    public DesignerVideoAdapter(Context context, DesignerFollowBinder viewCallback) {
        this.context = context;
        this.viewCallback = viewCallback;
        // This changes the binder that was passed in, so anything else sharing it also sees pageType
        // 1.
        viewCallback.setPageType(1);
    }


    /**
     * Copies the follow state onto every item with the same uid, so duplicates all change. A
     * followAddNum above 0 maps to 1 and anything else to 0, and each matched row is redrawn.
     */
    public void updateFollowStatus(DesignerItemInfo designerItemInfo) {
        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                if (TextUtils.equals(designerItemInfo.getUid(), items.get(i).getUid())) {
                    items.get(i).setIsFollow(designerItemInfo.getFollowAddNum() > 0 ? 1 : 0);
                    notifyItemChanged(i);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // The footer takes one extra slot after the items; for example, 3 items with showFooter
        // set gives a count of 4.
        return showFooter ? items.size() + 1 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Positions past the items are the footer (type 1) and items are type 2; for example, with
        // 3 items position 3 is the footer. DesignerVideoListAdapter numbers these the other way
        // round.
        if (position >= items.size()) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public void notifyVideo(final int position) {
        GSYVideoType.setShowType(0);
        // Out-of-range positions, including the footer slot, start nothing.
        if (items.size() <= position) {
            return;
        }
        // Returning when this position is already playing keeps repeated calls from restarting the
        // same video.
        if (smallVideoHelper.getGsyVideoPlayer().isInPlayingState() && smallVideoHelper.getPlayPosition() == position) {
            return;
        }
        DesignerItemInfo designerItemInfo = items.get(position);
        // An item needs either a videoModel or a videoSrc string to play.
        if (designerItemInfo == null || (TextUtils.isEmpty(designerItemInfo.getVideoSrc()) && designerItemInfo.getVideoModel() == null)) {
            return;
        }

        // The play position is recorded and all rows are rebound before the source is resolved, so
        // both stay in place even when no source is found below.
        smallVideoHelper.setPlayPositionAndTag(position, "common_video_play_tag");
        notifyDataSetChanged();
        VideoSrcInfo videoSrcInfo = null;
        // videoModel takes priority; the videoSrc string is parsed as JSON into VideoSrcInfo only
        // as a fallback, and a null result skips playback.
        if (designerItemInfo.getVideoModel() != null) {
            videoSrcInfo = designerItemInfo.getVideoModel();
        } else {
            if (!TextUtils.isEmpty(designerItemInfo.getVideoSrc())) {
                videoSrcInfo = GsonUtils.fromJson(VideoSrcInfo.class, designerItemInfo.getVideoSrc());
            }
        }
        if (videoSrcInfo != null) {
            smallVideoHelper.getGsyVideoOptionBuilder().setUrl(videoSrcInfo.getUrl());
            // The callback is tagged with the item's designer uid, its relation id as spu id, its
            // content id and its uid for the tracking it reports.
            smallVideoHelper.getGsyVideoOptionBuilder().setVideoAllCallBack(new TrackerVideoCallBack() {
                @Override
                public void onQuitFullscreen(String url, Object... objects) {
                    super.onQuitFullscreen(url, objects);

                    ((CustomVideoPlayerView) smallVideoHelper.getGsyVideoPlayer()).notifyVoice();  // 同步全局声音设置

                    // 6 为播放完成状态
                    if (smallVideoHelper.getGsyVideoPlayer().getCurrentState() == 6) {
                        // After a completed video, the player is released and the row is redrawn
                        // so it leaves the playing state.
                        smallVideoHelper.releaseVideoPlayer();
                        smallVideoHelper.getGsyVideoPlayer().release();

                        notifyItemChanged(position);
                    }
                    if (orientationUtils != null) {
                        // Returns the screen to portrait when orientation handling is present.
                        orientationUtils.backToProtVideo();
                    }
                }

                @Override
                public void onAutoComplete(String url, Object... objects) {
                    super.onAutoComplete(url, objects);
                    // Follow-up work after an inline completion is deferred by 100 ms to
                    // DelayedUiRunnable with this position.
                    smallVideoHelper.getGsyVideoPlayer().postDelayed(new DelayedUiRunnable(position, 2, DesignerVideoAdapter.this), 100);
                }
            }.setDesignerId(designerItemInfo.getDesignerUid())
                    .setSpuId(designerItemInfo.getRelationId())
                    .setContId(designerItemInfo.getContId())
                    .setUid(designerItemInfo.getUid())
                    .setHelper(getSmallVideoHelper()));
            smallVideoHelper.startPlay();

            smallVideoHelper.getGsyVideoPlayer().getTitleTextView().setVisibility(View.GONE);
            smallVideoHelper.getGsyVideoPlayer().getBackButton().setVisibility(View.GONE);
        }
        // The fullscreen button listener is set on every call, even when no source was found.
        smallVideoHelper.getGsyVideoPlayer().getFullscreenButton().setOnClickListener(new DispatchClickListener(this, 27));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DesignerItemViewHolder) {
            DesignerItemViewHolder designerItemHolder = (DesignerItemViewHolder) holder;
            DesignerItemInfo item = items.get(position);
            // Clears the order id on the shared item itself before binding, so the change remains
            // in items.
            item.setOrderId(null);
            designerItemHolder.setVideoAdapter(this);
            designerItemHolder.setVideoHelper(smallVideoHelper);
            designerItemHolder.setPageSource(listStyle);
            designerItemHolder.setChannelId(null);
            designerItemHolder.setSubjectId(null);
            designerItemHolder.bindData(position, context, item, viewCallback);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 2) {
            // Type 2 inflates the designer row; any other type, including the footer's 1, gets a
            // plain SimpleViewHolder.
            return new DesignerItemViewHolder(DesignerItemBinding.inflate(LayoutInflater.from(context), parent));
        } else {
            return new SimpleViewHolder(ItemBinding.inflate(LayoutInflater.from(context), parent, false));
        }
    }
}
