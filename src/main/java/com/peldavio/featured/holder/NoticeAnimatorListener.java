/*
 * Animator listener for one notice fade step. When the fade ends, it moves the holder's shared
 * noticeIndex back by one and queues the next carousel message on the holder's noticeHandler after
 * the notice interval. It also leaves the faded-out view hidden and the faded-in view fully
 * opaque.
 */
package com.peldavio.featured.holder;

import android.animation.Animator;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.peldavio.common.bean.featured.NoticeData;

public final class NoticeAnimatorListener implements Animator.AnimatorListener {
    public final CampaignVideoHolder holder;
    public final NoticeData data;
    public final View fadingOutView;
    public final View fadingInView;

    public NoticeAnimatorListener(CampaignVideoHolder holder, NoticeData data, View endView, View startView) {
        this.holder = holder;
        this.data = data;
        this.fadingOutView = endView;
        this.fadingInView = startView;
    }

    @Override
    public void onAnimationStart(Animator animator) {

    }

    @Override
    public void onAnimationEnd(Animator animator) {
        CampaignVideoHolder h = holder;
        h.noticeIndex -=1;
        // Wraps below zero to the last notice: with three notices, index 0 becomes 2, so the steps
        // run 0, 2, 1, 0 around the list.
        if (h.noticeIndex < 0) {
            h.noticeIndex = data.getNoticeInfos().size() - 1;
        }
        Handler handler = h.noticeHandler;
        int msgId = h.noticeMessageId;
        // Posting only when no message with this code is pending keeps a single step queued; the
        // delay is read as milliseconds.
        if (!handler.hasMessages(msgId)) {
            Message message = Message.obtain();
            message.obj = data;
            message.what = msgId;
            handler.sendMessageDelayed(message, data.getIntervalTime());
        }
        if(fadingOutView != null){
            fadingOutView.setVisibility(View.GONE);
        }
        if (animator != null) {
            animator.removeAllListeners();
        }
        if(fadingInView != null && fadingOutView != null){
            fadingInView.setAlpha(1f);
            fadingOutView.setAlpha(0f);
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        if (animator != null) {
            animator.removeAllListeners();
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }
}
