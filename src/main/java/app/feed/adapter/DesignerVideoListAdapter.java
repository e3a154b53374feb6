/*
 * Recycler adapter for a designer feed with inline video, built like DesignerVideoAdapter but with
 * reversed view type numbers, no follow updates and only videoModel as a video source. notifyVideo
 * marks the row, rebinds all rows and starts playback. After an inline completion,
 * ReleaseVideoRunnable releases the player unless the activity is in fullscreen.
 */
package app.feed.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.peldavio.common.bean.designer.DesignerItemInfo;
import com.peldavio.common.bean.designer.VideoSrcInfo;
import com.peldavio.common.holder.SimpleViewHolder;
import com.peldavio.user.page.adapter.holder.DesignerAvatarBinder;
import com.peldavio.video.adapter.AbsNotifyVideoAdapter;
import com.peldavio.video.callback.TrackerVideoCallBack;
import com.peldavio.video.view.CustomVideoPlayerView;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import java.util.ArrayList;

import app.binding6.ItemBinding;
import app.click.ViewClickListener;
import app.designer.DesignerItemAction;
import app.goods.DesignerItemBinding;
import app.richtext.holder.DesignerItemViewHolder;

public final class DesignerVideoListAdapter extends AbsNotifyVideoAdapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final DesignerItemAction viewCallback;
    public final ArrayList<DesignerItemInfo> items = new ArrayList<>();
    public boolean showFooter = false;
    public int listStyle;

    public DesignerVideoListAdapter(Context context, DesignerAvatarBinder viewCallback) {
        this.context = context;
        this.viewCallback = viewCallback;
    }

    @Override
    public int getItemCount() {
        // An empty list also clears showFooter, so the footer stays hidden after items are added
        // until the flag is set again; for example, 0 items returns 0 even with the flag set.
        if (items.size() == 0) {
            showFooter = false;
            return 0;
        } else {
            return showFooter ? items.size() + 1 : items.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Items are type 1 and the slot past them is type 2; for example, with 2 items plus the
        // footer, positions 0 and 1 are rows and position 2 is the footer.
        if (position < items.size()) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public void notifyVideo(final int position) {
        GSYVideoType.setShowType(0);
        // The footer slot and out-of-range positions play nothing.
        if (items.size() <= position) {
            return;
        }
        DesignerItemInfo designerItemInfo = items.get(position);
        // Only videoModel is used here, so an item with just a videoSrc string is not played.
        if (designerItemInfo == null || designerItemInfo.getVideoModel() == null) {
            return;
        }

        // There is no already-playing check here, so each call resets the play position and
        // rebinds every row, even for the row already playing.
        smallVideoHelper.setPlayPositionAndTag(position, "common_video_play_tag");
        notifyDataSetChanged();
        VideoSrcInfo videoSrcInfo = designerItemInfo.getVideoModel();
        if (videoSrcInfo != null) {
            smallVideoHelper.getGsyVideoOptionBuilder().setUrl(videoSrcInfo.getUrl());
            smallVideoHelper.getGsyVideoOptionBuilder().setVideoAllCallBack(new TrackerVideoCallBack() {
                @Override
                public void onQuitFullscreen(String url, Object... objects) {
                    super.onQuitFullscreen(url, objects);

                    ((CustomVideoPlayerView) smallVideoHelper.getGsyVideoPlayer()).notifyVoice();  // 同步全局声音设置

                    // 6 为播放完成状态
                    if (smallVideoHelper.getGsyVideoPlayer().getCurrentState() == 6) {
                        // Release happens only when the player reports the completed state, and
                        // the row is then redrawn.
                        smallVideoHelper.releaseVideoPlayer();
                        smallVideoHelper.getGsyVideoPlayer().release();
                        notifyItemChanged(position);
                    }
                    if (orientationUtils != null) {
                        orientationUtils.backToProtVideo();
                    }
                }

                @Override
                public void onAutoComplete(String url, Object... objects) {
                    super.onAutoComplete(url, objects);
                    // ReleaseVideoRunnable runs 100 ms later and skips the release while the
                    // player is in fullscreen.
                    smallVideoHelper.getGsyVideoPlayer().postDelayed(new ReleaseVideoRunnable(DesignerVideoListAdapter.this, position), 100);
                }
            }.setDesignerId(designerItemInfo.getDesignerUid())
                    .setSpuId(designerItemInfo.getRelationId())
                    .setContId(designerItemInfo.getContId())
                    .setUid(designerItemInfo.getUid())
                    .setHelper(smallVideoHelper));
            smallVideoHelper.startPlay();

            smallVideoHelper.getGsyVideoPlayer().getTitleTextView().setVisibility(View.GONE);
            smallVideoHelper.getGsyVideoPlayer().getBackButton().setVisibility(View.GONE);
        }
        smallVideoHelper.getGsyVideoPlayer().getFullscreenButton().setOnClickListener(new ViewClickListener(this, 26));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DesignerItemViewHolder) {
            // The footer holder is a SimpleViewHolder and is left unbound.
            DesignerItemInfo item = items.get(position);
            DesignerItemViewHolder designerItemHolder = (DesignerItemViewHolder) holder;
            designerItemHolder.setVideoAdapter(this);
            designerItemHolder.setVideoHelper(smallVideoHelper);
            designerItemHolder.setPageSource(listStyle);
            // Unlike DesignerVideoAdapter, this adapter leaves the order id and channel id as they
            // are.
            designerItemHolder.setSubjectId(null);
            designerItemHolder.bindData(position, context, item, viewCallback);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Returns null for any type other than 1 or 2; getItemViewType only produces those two.
        if (viewType == 1) {
            return new DesignerItemViewHolder(DesignerItemBinding.inflate(LayoutInflater.from(context), parent));
        } else if (viewType == 2) {
            return new SimpleViewHolder(ItemBinding.inflate(LayoutInflater.from(context), parent, false));
        }
        return null;
    }
}
