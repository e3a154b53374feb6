/*
 * Shows each DesignerItemInfo as a card holding a cover image, a muted video view and a video
 * icon, with both media views sized from the screen width. onCreateViewHolder inflates
 * item_designer_sign_view and wraps its three required views in ItemSearchGuessMoreBinding.
 * onBindViewHolder sizes the media views, loads the first sign image, sets up the video when a
 * model exists and attaches a DesignerItemClickListener. That listener reads pageId, spanMode and
 * the item list back through the holder's owning adapter. Callers fill the list themselves; the
 * adapter never adds items to it.
 */
package com.peldavio.designer.adapter;

import com.blankj.utilcode.util.SizeUtils;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding6.ItemSearchGuessMoreBinding;
import app.common.image.GlideLoader;
import views.ViewFinder;
import com.peldavio.common.base.CommonActivity;
import com.peldavio.common.bean.ImgInfo;
import com.peldavio.common.bean.designer.DesignerItemInfo;
import com.peldavio.designer.R;
import com.peldavio.video.view.EmptyControlVideo;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import app.util4.GsonUtils;
import app.util4.StatusBarUtils;

import java.util.ArrayList;

public final class DesignerAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final int imageHeight;
    public final String pageId;
    /**
     * Read by getItemCount, onBindViewHolder and the click listener, which serializes the whole
     * list on each click.
     */
    public final ArrayList<DesignerItemInfo> crListAdapterItems;
    /** Same list as crListAdapterItems; some callers use this name. */
    public final ArrayList<DesignerItemInfo> items;
    /**
     * Starts at 1 and is passed unchanged to the router when an item is clicked.
     */
    public int spanMode;

    public DesignerAdapter(CommonActivity fragment, String pageId) {
        // The activity serves as the Context for inflation and image loading.
        Context context = fragment;
        this.context = context;
        this.pageId = pageId;
        this.crListAdapterItems = new ArrayList<>();
        this.items = this.crListAdapterItems;
        // The screen width minus SizeUtils.dp2px(4.0f). Both media views derive
        // their height from this.
        this.imageHeight = StatusBarUtils.getScreenWidth(fragment) - SizeUtils.dp2px(4.0f);
        this.spanMode = 1;
    }

    @Override
    public final int getItemCount() {
        return this.crListAdapterItems.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final DesignerViewHolder viewHolder = (DesignerViewHolder) holder;
        DesignerItemInfo info = this.crListAdapterItems.get(position);
        ItemSearchGuessMoreBinding binding = viewHolder.binding;
        ImageView imageView = (ImageView) binding.imageView;
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // The integer division happens before multiplying by 1.5. For example, with imageHeight
        // 1068, 1068 / 3 = 356, and 356 * 1.5 = 534.0, which becomes 534 pixels.
        layoutParams.height = (int) ((this.imageHeight / 3) * 1.5);
        imageView.setLayoutParams(layoutParams);
        EmptyControlVideo video = (EmptyControlVideo) binding.videoView;
        video.getLayoutParams().height = (int) ((this.imageHeight / 3) * 1.5);
        // The same LayoutParams object is passed back so the new height is applied.
        video.setLayoutParams(video.getLayoutParams());

        // designerSignImageSrc is a JSON list of ImgInfo. Only the first entry is used, and a null
        // first entry loads nothing.
        ArrayList<ImgInfo> imgInfo = GsonUtils.fromJsonList(ImgInfo.class, info.getDesignerSignImageSrc());
        if (imgInfo.size() > 0) {
            ImgInfo first = imgInfo.get(0);
            if (first != null) {
                GlideLoader.loadCroppedPlaceholder(this.context, imageView, first.getSrc());
            }
        }
        if (info.getVideoModel() != null) {
            GSYVideoType.setShowType(4);
            video.setDisableDoublePause(true);
            video.setNeedMutu(true);
            // When videoModel is set, the video is muted, does not loop, is not released on audio
            // loss and shows its cover image.
            video.setUp(info.getVideoModel().getSrc(), false, "");
            video.setLooping(false);
            video.setReleaseWhenLossAudio(false);
            video.loadCoverImage(info.getVideoModel().getCoverImage());
        }
        // A new listener is made on each bind and captures this position and item. A click later
        // uses those captured values.
        imageView.setOnClickListener(new DesignerItemClickListener(viewHolder, info, position));
        // The video icon is hidden only for media type 0.
        if (info.getMediaType() == 0) {
            ((AppCompatImageView) binding.videoIconView).setVisibility(View.GONE);
        } else {
            ((AppCompatImageView) binding.videoIconView).setVisibility(View.VISIBLE);
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_designer_sign_view, parent, false);
        int id = R.id.empty_video;
        EmptyControlVideo emptyControlVideo = (EmptyControlVideo) ViewFinder.findChildViewById(id, view);
        // Each of the three required child views is checked, and a missing one throws with its
        // resource name.
        if (emptyControlVideo == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        id = R.id.iv_img;
        ImageView ivImg = (ImageView) ViewFinder.findChildViewById(id, view);
        if (ivImg == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        id = R.id.iv_img_video;
        AppCompatImageView ivImgVideo = (AppCompatImageView) ViewFinder.findChildViewById(id, view);
        if (ivImgVideo == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        ItemSearchGuessMoreBinding binding = new ItemSearchGuessMoreBinding((FrameLayout) view, emptyControlVideo, ivImg, ivImgVideo, 1);
        return new DesignerAdapter.DesignerViewHolder(binding);
    }

    public final class DesignerViewHolder extends RecyclerView.ViewHolder {
        public final ItemSearchGuessMoreBinding binding;

        public DesignerViewHolder(ItemSearchGuessMoreBinding binding) {
            // The layout root must be a FrameLayout, or this cast fails.
            super((FrameLayout) binding.getRoot());
            this.binding = binding;
        }

        // The adapter that created this holder.
        DesignerAdapter getOwnerAdapter() {
            // Returns the adapter instance that created this holder; the click listener uses it to
            // reach pageId, spanMode and the list.
            return DesignerAdapter.this;
        }
    }
}
