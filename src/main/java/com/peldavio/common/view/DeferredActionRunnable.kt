/*
 * Defers work until run(), using a kind code and two untyped arguments that are cast when it runs.
 * Kind 0 finishes a debounced click by firing the single or double callback from the listener's
 * click count, then clears its handler and resets the count. Kind 1 refreshes the user page after
 * a finished upload, reloads the feed, broadcasts the publish event and updates the publish
 * button. Other kinds pass both arguments to static helpers, so callers must supply the argument
 * pair that matches the kind.
 */
package com.peldavio.common.view

import android.view.View
import com.peldavio.common.bean.fabs.MyLinkGoods
import com.peldavio.oss.bean.UploadStatus
import com.peldavio.user.page.ui.UserPageActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qiyukf.module.zip4j.tasks.AsyncZipTask
import databinding.UserProfileBinding
import viewutil.ViewUtils

class DeferredActionRunnable(val kind: Int, val arg1: Any?, val arg2: Any?) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val listener: DebouncedClickListener = arg1 as DebouncedClickListener
                val view: View = arg2 as View
                // Only counts 1 and 2 fire a callback. A count of 3 fires nothing but still
                // reaches the reset below.
                if (listener.clickCount == 1) {
                    listener.callback.onSingleClick(view)
                } else if (listener.clickCount == 2) {
                    listener.callback.onDoubleClick(view)
                }
                // Clearing every pending callback on the listener's handler keeps another queued
                // run from firing with a stale count before the count is zeroed.
                listener.handler.removeCallbacksAndMessages(null)
                listener.clickCount = 0
            }
            1 -> {
                val activity: UserPageActivity = arg1 as UserPageActivity
                val baseUploadBean: UploadStatus = arg2 as UploadStatus
                activity.refreshUploadList()
                // drop the finished upload from the list
                val adapter = activity.uploadAdapter
                if (adapter != null) {
                    val index = adapter.indexOfStatus(baseUploadBean)
                    // indexOfStatus gives -1 when the status is absent. Example: removing index 2
                    // leaves itemCount 5, so items 2 to 4 (count 3) are rebound.
                    if (index != -1) {
                        adapter.items.removeAt(index)
                        adapter.notifyItemRemoved(index)
                        adapter.notifyItemRangeChanged(index, adapter.itemCount - index)
                    }
                }
                activity.loadFeed(true)
                LiveEventBus.get("event_publish_success", MyLinkGoods::class.java)
                    .post(activity.myLinkGoods)
                val binding: UserProfileBinding = activity.viewBinding
                ViewUtils.setVisible(binding.ivPublish, activity.isSelf())
            }
            // Kind 2 goes to the zip task helper. Every kind other than 0, 1 or 2 falls to the
            // else branch.
            2 -> AsyncZipTask.a(arg1 as AsyncZipTask, arg2)
            else -> com.qiyukf.nimlib.m.d_2.b(
                arg1 as com.qiyukf.nimlib.m.d_2,
                arg2 as com.qiyukf.nimlib.m.c.b_2?
            )
        }
    }
}
