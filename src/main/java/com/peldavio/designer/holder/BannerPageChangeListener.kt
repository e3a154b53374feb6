/*
 * On each banner page selection, stores the selected page's src as the holder's subjectId. The
 * first time a page key is seen, it also sends a 130110 tracking event with the item's uid,
 * content id, row position and page index.
 */
package com.peldavio.designer.holder

import app.purchase.listener.BannerPageCallback
import com.peldavio.common.bean.designer.DesignerItemInfo
import track.TrackEventBuilder

class BannerPageChangeListener(val itemInfo: DesignerItemInfo, val holder: DesignerItemHolder) : BannerPageCallback {
    override fun onDataChanged() {}
    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageSelected(position: Int) {
        val contItems = itemInfo.contItems
        // The position indexes contItems directly, so a position outside the list throws.
        holder.subjectId = contItems[position].src
        val viewCache = holder.viewCache
        // The key combines contId with the page position. Once it is stored, selecting the same
        // page again sends nothing, so each page is reported once for as long as viewCache keeps
        // the key.
        if (!viewCache.containsKey(itemInfo.contId + position)) {
            val event = TrackEventBuilder("130110")
            event.setUid(itemInfo.uid)
            event.setContId(itemInfo.contId)
            event.setType(1)
            event.setSrc(holder.subjectId)
            event.setItemPosition(holder.layoutPosition)
            event.setPageIndex(position)
            event.send()
            viewCache[itemInfo.contId + position] = 0
        }
    }

}
