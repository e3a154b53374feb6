/*
 * Fades the banner's match card in and, when the banner is neither collapsed nor already
 * auto-expanding and has a non-empty match title, runs a one-time expand, hold and collapse of the
 * card and its title. A chain of nested listeners drives the sequence: the fade's end starts the
 * expand set, the expand's end posts a collapse task 2000 ms later, and the collapse's end marks
 * the banner collapsed. All state lives in fields of GoodsDetailHeaderBannerView (collapsed,
 * autoExpanding, animationCancelled, expandedWidth, the left and right animators, autoScrollTask).
 * A cancel at any stage sets animationCancelled, which makes each later end listener return early.
 */
package com.peldavio.mall.detail.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;

import log.Logger;

/**
 * Posted or run against one banner view; each run starts a fresh fade and, if the checks pass, the
 * whole expand/collapse chain behind it.
 */
public final class BannerFadeRunnable implements Runnable {

    /**
     * Every nested listener reaches the shared banner state through this one reference.
     */
    private final GoodsDetailHeaderBannerView bannerView;
    /**
     * Fixed at true, so the fade below always takes 300 ms.
     */
    private final boolean animated = true;

    public BannerFadeRunnable(GoodsDetailHeaderBannerView bannerView) {
        this.bannerView = bannerView;
    }

    @Override
    public final void run() {
        // The card is made visible first so the alpha animation, which starts at 0, is what the
        // user sees rather than a sudden pop-in.
        bannerView.matchCard.setVisibility(View.VISIBLE);
        final ObjectAnimator fadeIn = ObjectAnimator.ofFloat(bannerView.matchCard, "alpha", 0f, 1f);
        if (animated) {
            fadeIn.setDuration(300);
        } else {
            fadeIn.setDuration(0);
        }
        // The fade runs even when the checks below return early, so the card appears in every case
        // and only the auto-expand depends on them.
        fadeIn.start();

        // 收起状态
        if (bannerView.collapsed || bannerView.autoExpanding) {
            return;
        }
        // Without a collocation list there is no title to size the expanded card from, so no
        // expand is started.
        if (bannerView.spuInfo.getSpuCollocationList() == null) {
            return;
        }
        // 判断文字是否空，空则不自动展开收起
        if (TextUtils.isEmpty(bannerView.spuInfo.getSpuCollocationList().getBannerMatchTitle())) {
            return;
        }
        // FadeEndListener fires when the 300 ms fade ends and starts the expand from there.
        fadeIn.addListener(new FadeEndListener(this));
    }

    /**
     * First link of the chain: it turns the end of the fade into the expand animation.
     */
    private static final class FadeEndListener extends AnimatorListenerAdapter {

        private final BannerFadeRunnable runnable;

        FadeEndListener(BannerFadeRunnable runnable) {
            this.runnable = runnable;
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            // Android calls onAnimationEnd after onAnimationCancel, so this flag is what stops the
            // end handler from expanding after a cancel.
            runnable.bannerView.animationCancelled = true;
        }

        @Override
        public void onAnimationEnd(Animator animation, boolean isReverse) {
            if (runnable.bannerView.animationCancelled) {
                return;
            }
            // 自动展开动画
            runnable.bannerView.autoExpanding = true;

            // The title is checked again because it may have changed since run(); if it is now
            // empty, expandedWidth keeps whatever value the view already held.
            if (runnable.bannerView.spuInfo.getSpuCollocationList() != null &&
                    !TextUtils.isEmpty(runnable.bannerView.spuInfo.getSpuCollocationList().getBannerMatchTitle())) {
                String title = runnable.bannerView.spuInfo.getSpuCollocationList().getBannerMatchTitle();
                Paint paint = runnable.bannerView.matchText.getPaint();
                float width = paint.measureText(title);
                // The card width is the title width plus SizeUtils.dp2px(60F). For example, if that gave 180
                // and the title measured 120 px, the card would expand to 300.
                runnable.bannerView.expandedWidth = (int) (SizeUtils.dp2px(60.0F) + width);
            }

            // The card grows from its collapsed width, SizeUtils.dp2px(40F), to the width computed
            // above.
            ValueAnimator animatorImage = ValueAnimator.ofInt(SizeUtils.dp2px(40.0F), runnable.bannerView.expandedWidth);
            animatorImage.addUpdateListener(new ExpandImageWidthUpdater(this));

            // The text grows by exactly what the card grows past SizeUtils.dp2px(40F), so over the shared
            // 300 ms the card stays that much wider than the text. For example, if SizeUtils.dp2px(40F) were
            // 120 and expandedWidth 300, the card runs 120→300 and the text 0→180.
            ValueAnimator animatorText = ValueAnimator.ofInt(0, (runnable.bannerView.expandedWidth) - SizeUtils.dp2px(40.0F));
            animatorText.addUpdateListener(new ExpandTitleWidthUpdater(this));

            // setDuration on the set applies 300 ms to both children, so card and text widths
            // change in step frame by frame.
            runnable.bannerView.leftAnimator = new AnimatorSet();
            runnable.bannerView.leftAnimator.setDuration(300);
            runnable.bannerView.leftAnimator.playTogether(animatorImage, animatorText);
            runnable.bannerView.leftAnimator.start();

            // 展开状态结束
            runnable.bannerView.leftAnimator.addListener(new ExpandEndListener(this));
        }

        /**
         * Writes each animated value into matchCard's layout width and asks for a new layout,
         * which is what makes the card visibly widen.
         */
        private static final class ExpandImageWidthUpdater implements ValueAnimator.AnimatorUpdateListener {

            private final FadeEndListener listener;

            ExpandImageWidthUpdater(FadeEndListener listener) {
                this.listener = listener;
            }

            @Override
            public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                // ValueAnimator.ofInt delivers boxed Integer values, hence the cast.
                int h = (int) valueAnimator.getAnimatedValue();
                listener.runnable.bannerView.matchCard.getLayoutParams().width = h;
                listener.runnable.bannerView.matchCard.requestLayout();
            }
        }

        /**
         * Same as the card updater but for matchText, so the title is revealed as its width grows
         * from 0.
         */
        private static final class ExpandTitleWidthUpdater implements ValueAnimator.AnimatorUpdateListener {

            private final FadeEndListener listener;

            ExpandTitleWidthUpdater(FadeEndListener listener) {
                this.listener = listener;
            }

            @Override
            public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                int h = (int) valueAnimator.getAnimatedValue();
                listener.runnable.bannerView.matchText.getLayoutParams().width = h;
                listener.runnable.bannerView.matchText.requestLayout();
            }
        }

        /**
         * Second link: once the expand finishes it schedules the collapse.
         */
        private static final class ExpandEndListener extends AnimatorListenerAdapter {

            private final FadeEndListener listener;

            ExpandEndListener(FadeEndListener listener) {
                this.listener = listener;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                Logger.d("cjycjy", "animatorSetExpand onAnimationCancel");
                // Marks the chain as cancelled so this listener's end handler, called next, does
                // not schedule the collapse.
                listener.runnable.bannerView.animationCancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation, boolean isReverse) {
                Logger.d("cjycjy", "animatorSetExpand onAnimationEnd");
                if (listener.runnable.bannerView.animationCancelled) {
                    return;
                }
                // 2s之后收起
                GoodsDetailHeaderBannerView bannerView = listener.runnable.bannerView;
                bannerView.autoScrollTask = new CollapseRunnable(this);
                // View.postDelayed runs the task on the UI thread, which the animators and layout
                // changes in CollapseRunnable need.
                bannerView.postDelayed(bannerView.autoScrollTask, 2000);
            }

            /**
             * Third link: shrinks card and title back to their collapsed widths.
             */
            private static final class CollapseRunnable implements Runnable {

                private final ExpandEndListener expandListener;

                CollapseRunnable(ExpandEndListener expandListener) {
                    this.expandListener = expandListener;
                }

                @Override
                public final void run() {
                    // This reverses the expand over 300 ms: the card goes from expandedWidth back
                    // to SizeUtils.dp2px(40F) and the text from the difference back to 0.
                    ValueAnimator animatorImageShirk = ValueAnimator.ofInt(expandListener.listener.runnable.bannerView.expandedWidth, SizeUtils.dp2px(40.0F));
                    animatorImageShirk.addUpdateListener(new CollapseImageWidthUpdater(this));
                    ValueAnimator animatorTextShirk = ValueAnimator.ofInt(expandListener.listener.runnable.bannerView.expandedWidth - SizeUtils.dp2px(40.0F), 0);
                    animatorTextShirk.addUpdateListener(new CollapseTitleWidthUpdater(this));
                    // Kept in rightAnimator, apart from leftAnimator, so the expand and collapse
                    // sets are held in separate fields on the view.
                    expandListener.listener.runnable.bannerView.rightAnimator = new AnimatorSet();
                    expandListener.listener.runnable.bannerView.rightAnimator.setDuration(300);
                    expandListener.listener.runnable.bannerView.rightAnimator.playTogether(animatorImageShirk, animatorTextShirk);

                    // The end listener is attached before start so the collapse end is always
                    // observed.
                    expandListener.listener.runnable.bannerView.rightAnimator.addListener(new CollapseEndListener(this));
                    expandListener.listener.runnable.bannerView.rightAnimator.start();
                }

                /**
                 * Mirrors the expand updater, now driving matchCard's width downward toward
                 * SizeUtils.dp2px(40F).
                 */
                private static final class CollapseImageWidthUpdater implements ValueAnimator.AnimatorUpdateListener {

                    private final CollapseRunnable runnable;

                    CollapseImageWidthUpdater(CollapseRunnable runnable) {
                        this.runnable = runnable;
                    }

                    @Override
                    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                        int h = (int) valueAnimator.getAnimatedValue();
                        runnable.expandListener.listener.runnable.bannerView.matchCard.getLayoutParams().width = h;
                        runnable.expandListener.listener.runnable.bannerView.matchCard.requestLayout();
                    }
                }

                /**
                 * Drives matchText's width back to 0, hiding the title as the card narrows.
                 */
                private static final class CollapseTitleWidthUpdater implements ValueAnimator.AnimatorUpdateListener {

                    private final CollapseRunnable runnable;

                    CollapseTitleWidthUpdater(CollapseRunnable runnable) {
                        this.runnable = runnable;
                    }

                    @Override
                    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                        int h = (int) valueAnimator.getAnimatedValue();
                        runnable.expandListener.listener.runnable.bannerView.matchText.getLayoutParams().width = h;
                        runnable.expandListener.listener.runnable.bannerView.matchText.requestLayout();
                    }
                }

                /**
                 * Last link: records that the auto-expand cycle is over.
                 */
                private static final class CollapseEndListener extends AnimatorListenerAdapter {

                    private final CollapseRunnable runnable;

                    CollapseEndListener(CollapseRunnable runnable) {
                        this.runnable = runnable;
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        Logger.d("cjycjy", "animatorSetShirk onAnimationCancel");
                        // Sets the shared flag so the end handler that follows leaves collapsed
                        // and autoExpanding untouched.
                        runnable.expandListener.listener.runnable.bannerView.animationCancelled = true;
                    }

                    @Override
                    public void onAnimationEnd(Animator animation, boolean isReverse) {
                        Logger.d("cjycjy", "animatorSetShirk onAnimationEnd");
                        if (runnable.expandListener.listener.runnable.bannerView.animationCancelled) {
                            return;
                        }
                        // 收起动画结束
                        runnable.expandListener.listener.runnable.bannerView.collapsed = true;
                        // With collapsed true and autoExpanding false, a later run() still fades
                        // the card in but returns before adding FadeEndListener, so the
                        // auto-expand happens only once while collapsed stays set.
                        runnable.expandListener.listener.runnable.bannerView.autoExpanding = false;
                    }
                }
            }
        }
    }
}
