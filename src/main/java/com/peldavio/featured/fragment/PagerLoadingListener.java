package com.peldavio.featured.fragment;

import android.view.View;

import app.binding.NewArrivalHistoryBinding;

import progress.ProgressListener;

// 上新历史，吸顶月份头
public final class PagerLoadingListener implements ProgressListener {
    public final NewArrivalHistoryFragment fragment;

    public PagerLoadingListener(NewArrivalHistoryFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Every offset update also makes the header visible, so it reappears after an earlier hide.
     */
    @Override
    public final void onLoadingProgress(int progress) {
        fragment.viewBinding.shcView.scrollChild(progress);
        fragment.viewBinding.shcView.setVisibility(View.VISIBLE);
    }

    /**
     * Hiding resets the header's last offset. INVISIBLE rather than GONE keeps the view's layout
     * space.
     */
    @Override
    public final void onLoadingHidden() {
        fragment.viewBinding.shcView.reset();
        fragment.viewBinding.shcView.setVisibility(View.INVISIBLE);
    }
}
