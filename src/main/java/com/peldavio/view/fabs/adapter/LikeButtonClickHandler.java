/*
 * Handles a like gesture on a LikeButton. If the button's content status allows it, the handler
 * refreshes the like count on the host activity's UI thread and, when the button is not yet liked,
 * triggers a click on its root view. Otherwise it shows a toast.
 */
package com.peldavio.view.fabs.adapter;

import android.app.Activity;

import app.base.callback.ScaleStateListener;
import app.click2.ToastUtils2;

import com.peldavio.view.R;
import com.peldavio.view.like.LikeButton;

/**
 * desc: 点赞按钮点击处理类
 */
public final class LikeButtonClickHandler implements ScaleStateListener {

    public final LikeButton button;

    public LikeButtonClickHandler(LikeButton button) {
        this.button = button;
    }

    @Override
    public void onSelect() {
    }

    @Override
    public void onLikeAction() {
        LikeButton currentBtn = button;
        if (currentBtn != null) {
            // Statuses 0, 1 and 3 lead to the toast branch. Any other value, negative ones
            // included, goes on to refresh and possibly click.
            if (!(currentBtn.contStatus == 0
                    || currentBtn.contStatus == 1
                    || currentBtn.contStatus == 3)) {
                ((Activity) currentBtn.hostContext).runOnUiThread(
                    () -> {
                        currentBtn.changeMenuNum(currentBtn.getLikeTotalNum(), currentBtn.likeState);
                    }
                );
                // The count refresh is posted to the UI thread, while this click runs right away
                // on the calling thread. The click may therefore happen before the refresh.
                if (currentBtn.likeState == 0) {
                    currentBtn.binding.root.performClick();
                }
            } else {
                // 提示语
                ToastUtils2.show(
                    currentBtn.hostContext,
                    currentBtn.getContext().getString(R.string.toast_message_one)
                );
            }
        }
    }
}
