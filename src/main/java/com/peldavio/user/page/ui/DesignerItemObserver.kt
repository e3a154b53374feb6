/*
 * Reacts to LiveData updates for UserPageActivity, and kind decides what the value means. With
 * kind 0 the value is a deleted DesignerItemInfo, and entries with the same contId are removed
 * from the feed adapter and the praise adapter, but only on the user's own page. With any other
 * kind the value is an adapter position whose video is refreshed.
 */
package com.peldavio.user.page.ui

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.peldavio.common.bean.designer.DesignerItemInfo

class DesignerItemObserver<T>(
    private val activity: UserPageActivity,
    private val kind: Int
) : Observer<T> {

    override fun onChanged(o: T) {
        when (kind) {
            0 -> {
                val itemInfo = o as DesignerItemInfo?
                if (activity.isSelf()) {
                    // the only remaining item was removed: reload the feed
                    if (!activity.adapter.items.isNullOrEmpty()
                        && (activity.adapter.items?.size ?: 0) <= 1
                    ) {
                        // With exactly one item left the feed is reloaded rather than edited in
                        // place. An empty or null list falls to the loop below, which then matches
                        // nothing.
                        activity.loadFeed(true)
                    } else {
                        // The loop walks a toList copy so that removing from the adapter's list
                        // does not disturb the iteration. Items are matched by contId.
                        activity.adapter.items?.toList()?.forEachIndexed { index, any ->
                            if (TextUtils.equals(itemInfo?.contId, (any as DesignerItemInfo).contId)) {
                                activity.adapter.notifyItemRemoved(index)
                                activity.adapter.items?.removeAt(index)
                            }
                        }
                    }
                    // The praise adapter is searched for the same contId whether or not the feed
                    // was reloaded.
                    activity.praiseAdapter?.items?.toList()?.forEachIndexed { index, any ->
                        if (TextUtils.equals(itemInfo?.contId, (any as DesignerItemInfo).contId)) {
                            activity.praiseAdapter?.notifyItemRemoved(index)
                            activity.praiseAdapter?.items?.removeAt(index)
                        }
                    }
                }
            }
            else -> {
                val position = o as Int
                // The video refresh runs only while the activity's state is 1.
                if (activity.state == 1) {
                    activity.adapter.notifyVideo(position)
                }
            }
        }
    }

}
