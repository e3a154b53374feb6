/*
 * Delayed task posted by DesignerVideoListAdapter after a video finishes inline; it releases the
 * player and redraws that row unless the activity is in fullscreen.
 */
package app.feed.adapter;

import com.peldavio.common.base.CommonActivity;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

public final class ReleaseVideoRunnable implements Runnable {
    public final DesignerVideoListAdapter owner;
    public final int position;

    public ReleaseVideoRunnable(DesignerVideoListAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void run() {
        // owner.context must be a CommonActivity, or the cast throws.
        if (!GSYVideoManager.isFullState(((CommonActivity) owner.context))) {
            owner.smallVideoHelper.releaseVideoPlayer();
            owner.notifyItemChanged(position);
        }
    }
}
