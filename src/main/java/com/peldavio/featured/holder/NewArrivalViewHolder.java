/*
 * RecyclerView holder for a new-arrival item; it sizes its cover and info columns from the screen
 * width when built and keeps the item id and position that MallSpuClickListener reads.
 */
package com.peldavio.featured.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.peldavio.featured.adapter.NewArrivalAdapter;

import app.binding.NewArrivalBinding;

public final class NewArrivalViewHolder extends RecyclerView.ViewHolder {

    public final NewArrivalBinding binding;
    public final NewArrivalAdapter.OnSubscribeClickListener clickListener;
    public static final int DEFAULT_VIEW_TYPE = 0;
    /**
     * MallSpuClickListener reports this as the target id and passes it to the goods detail route.
     */
    public String itemId;
    public int position = 0;

    /**
     * Cover and info widths are half of ScreenUtils.getScreenWidth() minus SizeUtils.dp2px(55). The cover is 1.5 times as tall as
     * it is wide.
     */
    public NewArrivalViewHolder(NewArrivalBinding itemBinding, NewArrivalAdapter.OnSubscribeClickListener clickListener, int position) {
        super(itemBinding.root);
        this.binding = itemBinding;
        // With a 1080 px screen and dp2px(55) of 165, ivWidth is 915, each column is 457 after
        // integer halving, and the cover height is 685 after truncating 685.5.
        int ivWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(55.0F);
        this.clickListener = clickListener;
        View layout = itemBinding.coverLayout;
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        params.width = ivWidth / 2;
        params.height = (int) ((params.width) * 1.5);
        layout.setLayoutParams(params);
        // The cover image receives the same LayoutParams object as coverLayout, so both share one
        // width and height.
        itemBinding.coverImage.setLayoutParams(params);
        View mcv = itemBinding.infoLayout;
        ViewGroup.LayoutParams layoutParams = mcv.getLayoutParams();
        layoutParams.width = ivWidth / 2;
        mcv.setLayoutParams(layoutParams);
        this.position = position;
    }
}
