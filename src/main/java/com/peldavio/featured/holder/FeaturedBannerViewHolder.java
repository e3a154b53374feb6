/*
 * RecyclerView holder for the image-set style banner row; it keeps its binding and the click
 * listener that BannerItemClickListener reads at click time.
 */
package com.peldavio.featured.holder;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.FeaturedBannerBinding;

/**
 * <p>类描述: 套图样式广告view
 */
public final class FeaturedBannerViewHolder extends RecyclerView.ViewHolder {
    public final FeaturedBannerBinding binding;
    /**
     * Null until setOnBannerClickListener is called; BannerItemClickListener casts it to
     * SizeSelectCallback.
     */
    public BannerClickListener bannerClickListener;

    public FeaturedBannerViewHolder(FeaturedBannerBinding binding) {
        super(binding.root);
        this.binding = binding;
    }

    public void setOnBannerClickListener(BannerClickListener clickListener) {
        this.bannerClickListener = clickListener;
    }

    public interface BannerClickListener {
    }
}
