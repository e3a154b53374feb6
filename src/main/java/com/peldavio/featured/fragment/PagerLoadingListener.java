package com.peldavio.featured.fragment;

import android.view.View;

import app.binding.NewArrivalHistoryBinding;

import progress.ProgressListener;

// 上新历史，进度条
public final class PagerLoadingListener implements ProgressListener {
    public final NewArrivalHistoryFragment fragment;

    public PagerLoadingListener(NewArrivalHistoryFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Every progress update also makes the view visible, so it reappears after an earlier hide.
     */
    @Override
    public final void onLoadingProgress(int progress) {
        ((NewArrivalHistoryBinding) fragment.binding).progressView.updateProgress(progress);
        ((NewArrivalHistoryBinding) fragment.binding).progressView.setVisibility(View.VISIBLE);
    }

    /**
     * Hiding resets currentProgress to Integer.MIN_VALUE. INVISIBLE rather than GONE keeps the
     * view's layout space.
     */
    @Override
    public final void onLoadingHidden() {
        ((NewArrivalHistoryBinding) fragment.binding).progressView.currentProgress = Integer.MIN_VALUE;
        ((NewArrivalHistoryBinding) fragment.binding).progressView.setVisibility(View.INVISIBLE);
    }
}
