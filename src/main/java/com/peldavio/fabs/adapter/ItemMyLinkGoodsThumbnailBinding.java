/*
 * Holds the views of a linked-goods thumbnail row, already looked up, so a holder reaches them
 * through fields. The constructor only stores the five views it is given, and getRoot returns the
 * RelativeLayout root.
 */
package com.peldavio.fabs.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.peldavio.fabs.R;

/**
 * Binding for item_my_link_goods_thumbnail.
 */
public final class ItemMyLinkGoodsThumbnailBinding implements ViewBinding {
    public final android.widget.RelativeLayout rootView;
    public final android.widget.TextView brandNameText;
    public final android.widget.TextView goodsSpecsText;
    public final android.widget.ImageView ivClose;
    public final android.widget.ImageView skuImg;

    /**
     * This does no lookup and no null check; the caller supplies every view.
     */
    public ItemMyLinkGoodsThumbnailBinding(android.widget.RelativeLayout rootView, android.widget.TextView brandNameText, android.widget.TextView goodsSpecsText, android.widget.ImageView ivClose, android.widget.ImageView skuImg) {
        this.rootView = rootView;
        this.brandNameText = brandNameText;
        this.goodsSpecsText = goodsSpecsText;
        this.ivClose = ivClose;
        this.skuImg = skuImg;
    }

    /**
     * FabsLinkGoodsHolder passes this root to RecyclerView.ViewHolder as its item view.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
