/*
 * Holds one designer dynamic-item row. Callers set its position, adapter, video helper, subject id
 * and the lateinit data. trackItemShow logs 130113 for the bound data. The inner banner listener,
 * kept in listener, handles onBannerClick. For content states that block liking it shows a toast;
 * otherwise it notifies the like button and clicks the like icon when the item is not yet liked.
 * It handles onBannerItemClick by logging 130109 with the tapped item's index in contItems.
 */
package com.peldavio.designer.holder

import android.text.TextUtils
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import designerbinding.DesignerDynamicItemBinding
import app.click2.ToastUtils2
import com.peldavio.common.bean.designer.ContItem
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.designer.adapter.DesignerHomeAdapter
import com.peldavio.view.R
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper
import track.TrackEventBuilder

class DesignerItemHolder(val binding: DesignerDynamicItemBinding) :
    RecyclerView.ViewHolder(binding.rootLayout) {

    var dataPosition: Int = 0
    var adapter: DesignerHomeAdapter? = null
    var videoHelper: GSYVideoHelper? = null
    val imageView = ImageView(binding.rootLayout.context)
    val viewCache = LinkedHashMap<Any, Any>()
    val listener: BannerViewHolder.OnBannerClickListener = DesignerBannerClickListener()
    var subjectId = ""

    companion object {
        const val VIEW_TYPE = 0
    }

    /**
     * Reading data before it is assigned throws UninitializedPropertyAccessException, so it must
     * be set before trackItemShow or either banner callback runs.
     */
    lateinit var data: DesignerItemInfo

    fun trackItemShow() {
        val trackEvent = TrackEventBuilder("130113")
        trackEvent.setContId(data.contId)
        trackEvent.setUid(data.uid)
        // layoutPosition is read when the method is called, so it reflects where the row sits at
        // that moment.
        trackEvent.setItemPosition(layoutPosition)
        trackEvent.track()
    }

    private inner class DesignerBannerClickListener : BannerViewHolder.OnBannerClickListener {
        override fun onBannerClick() {
            // contStatus and likeState in this block are read from likeButton.
            with(binding.likeButton) {
                // Liking is blocked in these content states
                if (contStatus == 0 ||
                    contStatus == 1 ||
                    contStatus == 3
                ) {
                    ToastUtils2.show(R.string.operate_when_audit_ok)
                } else {
                    listener?.onLikeStateChanged()
                    // Only likeState 0 triggers the icon click; with likeState 1, for example, the
                    // only thing that happens is the onLikeStateChanged notification.
                    if (likeState == 0) {
                        this@DesignerItemHolder.binding.likeIcon.performClick()
                    }
                }
            }
        }

        override fun onBannerItemClick(item: ContItem?) {
            // A null item returns before any tracking.
            if (item == null) return
            val trackEvent = TrackEventBuilder("130109")
            trackEvent.setContId(data.contId)
            trackEvent.setUid(data.uid)
            trackEvent.setType(data.type)
            // indexOf gives -1 when the item is not in data.contItems, and that -1 is sent as the
            // index.
            trackEvent.setIndex(data.contItems.indexOf(item))
            trackEvent.setPosition(layoutPosition)
            trackEvent.setSrc(item.src)
            val contId = data.contId
            // Tracker data is created only when the event has none, so existing tracker data is
            // kept.
            if (trackEvent.trackerData == null) {
                trackEvent.trackerData = TrackerDataManager.createTrackerData()
            }
            // TextUtils.isEmpty covers both null and "", so either leaves to_contId unset.
            if (!TextUtils.isEmpty(contId)) {
                trackEvent.trackerData?.to_contId = contId
            }
            trackEvent.track()
        }
    }
}
