/*
 * RecyclerView holder for the campaign row; it owns the banner with its FeaturedBannerAdapter, a
 * notice carousel driven by noticeHandler messages, and the video state fields. The constructor
 * sizes the head layout and wires up the banner. For each message, noticeHandler fades two notice
 * children, and the NoticeAnimatorListener made for that step moves noticeIndex and posts the next
 * message. openCampaign reports a tracking event and then dispatches the campaign's app URL as a
 * deep link, while releasePlayer stops playback and the banner.
 */
package com.peldavio.featured.holder;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.PendingScreenStep;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.peldavio.account.dispatch.DeepLinkDispatcher;
import com.peldavio.common.bean.featured.NewFeaturedItemCampaign;
import com.peldavio.common.bean.featured.NoticeData;
import com.peldavio.featured.adapter.FeaturedBannerAdapter;
import com.youth.banner.Banner;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;

import java.util.LinkedHashMap;

import app.binding.FeaturedCampaignBinding;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import track.TrackEventBuilder;

public final class CampaignVideoHolder extends RecyclerView.ViewHolder {
    public GSYVideoHelper videoHelper;
    public final FeaturedCampaignBinding binding;
    public String cachedUrl;
    /**
     * Current notice child, shared with NoticeAnimatorListener, which counts it down after each
     * fade and wraps it to the last index.
     */
    public int noticeIndex = 0;
    public final FeaturedBannerAdapter bannerAdapter;
    public final Context context;
    public FeaturedBannerPagerHolder imageContainer;
    public final Handler noticeHandler;
    public final LinkedHashMap<String, Integer> positionMap;
    /**
     * Message what code that NoticeAnimatorListener checks so that only one rotation message is
     * queued at a time.
     */
    public final int noticeMessageId = 99;
    public Boolean isVideoPlaying = false;
    public int playState = 1;
    /**
     * Reported as the index of the tracking event in openCampaign.
     */
    public int playPosition = 0;
    public final ImageView coverView;
    /**
     * Main-thread handler from which releasePlayer removes any pending releaseTask.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final PendingScreenStep releaseTask = new PendingScreenStep(this, 5);

    public CampaignVideoHolder(FeaturedCampaignBinding itemBinding) {
        super(itemBinding.root);
        cachedUrl = "";
        this.binding = itemBinding;
        this.context = itemBinding.root.getContext();
        this.coverView = new ImageView(context);
        // 公告轮播：上一条淡入，当前条淡出
        noticeHandler = new Handler(
                new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message msg) {
                        NoticeData item = (NoticeData) msg.obj;
                        // The notice list must not be empty, since its size is a divisor here. For
                        // three notices and noticeIndex 0, startIndex is 2 and endIndex is 0; for
                        // noticeIndex 2, they are 1 and 2.
                        int startIndex = noticeIndex == 0 ? item.getNoticeInfos().size() - 1 :
                                (noticeIndex - 1) % item.getNoticeInfos().size();
                        int endIndex = noticeIndex % item.getNoticeInfos().size();
                        NoticeAnimatorListener listener = null;
                        FeaturedCampaignBinding bd = binding;
                        // If either child is missing, no animation runs and no next message is
                        // posted, so the carousel halts.
                        View startView = bd.noticeLayout.getChildAt(startIndex);
                        if (startView != null) {
                            startView.clearAnimation();
                            startView.setVisibility(View.VISIBLE);
                            View endView = bd.noticeLayout.getChildAt(endIndex);
                            if (endView != null) {
                                endView.clearAnimation();
                                float[] startAlphaValues = new float[]{0f, 1f};
                                ObjectAnimator startAnim = ObjectAnimator.ofFloat(startView, "alpha", startAlphaValues);
                                float[] endAlphaValues = new float[]{1f, 0f};
                                ObjectAnimator endAnim = ObjectAnimator.ofFloat(endView, "alpha", endAlphaValues);
                                AnimatorSet animatorSet = new AnimatorSet();
                                // Both fades run together for 500 ms; the listener then hides the
                                // faded-out view and schedules the next step.
                                animatorSet.playTogether(endAnim, startAnim);
                                animatorSet.setDuration(500);
                                listener = new NoticeAnimatorListener(CampaignVideoHolder.this, item, endView, startView);
                                animatorSet.addListener(listener);
                                animatorSet.start();
                            }
                        }
                        return false;
                    }
                });
        positionMap = new LinkedHashMap<>();
        // The cast requires headLayout to sit in a ConstraintLayout.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.headLayout.getLayoutParams();
        // Banner height is 1.5 times ScreenUtils.getScreenWidth(): 720 gives 1080.
        float height = ScreenUtils.getScreenWidth() * 3F / 2F;
        params.height = (int) height;
        bannerAdapter = new FeaturedBannerAdapter(this.context, this);
        Banner banner = binding.banner;
        banner.setAdapter(bannerAdapter);
        banner.setIndicator(binding.indicator, false);
        banner.setIndicatorGravity(1);
    }

    public void openCampaign(NewFeaturedItemCampaign campaign, String coverUrl) {
        // The event is reported before the deep link is dispatched, so it is sent whether or not
        // the link is handled.
        TrackEventBuilder builder = android.support.v4.media.TrackHelper.startEvent("120103", "eventId", "120103");
        builder.setTargetId(campaign.getTargetId());
        builder.setImage(coverUrl);
        builder.setPosition(this.getLayoutPosition());
        builder.setIndex(this.playPosition);
        builder.setUrl(campaign.getAppUrl());
        builder.report();
        Uri uri = Uri.parse(campaign.getAppUrl());
        DeepLinkDispatcher.handleUri(context, uri);
    }

    public void releasePlayer() {
        isVideoPlaying = false;
        // Drops any pending releaseTask so it cannot run after this explicit release.
        mainHandler.removeCallbacks(releaseTask);
        GSYVideoManager.releaseAllVideos();
        this.binding.banner.stop();
    }
}
