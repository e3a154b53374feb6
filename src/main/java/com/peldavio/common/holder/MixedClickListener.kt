/*
 * Handles clicks for several kinds of list items in one View.OnClickListener, where type picks the
 * branch and target and data are cast to match. Type 0 scrolls a LiftTabHolder's list to the
 * tapped tab's appIndex. Type 4 passes a size choice to the holder's listener. Type 2 opens a
 * carousel's subject after the fast-click and network checks. Type 1 either opens a vote item's
 * link or calls its vote callback. Every other type toggles a search colour filter's icon and
 * posts the position to one of two LiveEventBus channels. The secondary constructor fixes type 4
 * for size cells.
 */
package com.peldavio.common.holder

import android.net.Uri
import android.view.View
import com.alibaba.fastjson.parser.deserializer.DeepLinkOpener
import com.blankj.utilcode.util.ObjectUtils
import com.peldavio.common.R
import com.peldavio.common.bean.EventVoteItemInfo
import com.peldavio.common.bean.LiftItem
import com.peldavio.common.bean.featured.NewFeaturedItemData
import com.peldavio.common.bean.search.SpuFilterColorVo
import com.peldavio.common.bean.size.SizeLength
import com.peldavio.event.detail.holder.VoteHolderItem
import com.peldavio.featured.R as FeaturedR
import com.peldavio.featured.holder.FeaturedCarouselHolder
import com.peldavio.purchase.holder.SizeInfoViewHolder
import com.peldavio.search.holder.ItemSearchHeaderHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import network.NetworkUtils2
import app.route.FeaturedRouter
import app.click2.ToastUtils2
import track.TrackEventBuilder
import app.util2.FastClickUtil

/**
 * 多功能的点击事件监听器
 * 每个类型处理不同的点击事件，都使用同在一个class里面
 * @FileName:
 *          com.peldavio.common.holder.MixedClickListener
 */
class MixedClickListener(
    val target: Any,
    val data: Any,
    val position: Int,
    val type: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val target = target as LiftTabHolder
                // The cast to ArrayList<LiftItem> is unchecked. position indexes tabDatas, so it
                // must be less than the list's size or the lookup throws.
                val tabDatas = data as ArrayList<LiftItem>
                // An offset of 0 aligns the target item with the start edge of the list.
                target.layoutManager.scrollToPositionWithOffset(
                    tabDatas[position].appIndex, 0
                )
            }
            4 -> {
                val target = target as SizeInfoViewHolder
                val sizeLength = data as SizeLength
                // When sizeClickListener is null the click has no effect.
                target.sizeClickListener?.onSizeSelected(sizeLength, target.binding)
            }
            2 -> {
                val target = target as FeaturedCarouselHolder
                val data = data as NewFeaturedItemData
                if (!FastClickUtil.isFastClick(v)) {
                    if (!NetworkUtils2.isConnected(target.binding.rootGroup.context)) {
                        ToastUtils2.show(
                            target.binding.rootGroup.context,
                            target.binding.rootGroup.context.getString(FeaturedR.string.common_network)
                        )
                    } else {
                        // 专题箭头，点击跳转对应专题
                        val model = TrackEventBuilder("120112")
                        // The event is recorded before navigation with type 0, the subject id and
                        // this item's position within the carousel.
                        model.setType(0)
                        model.setSubjectId(data.subjectId)
                        model.setSubPosition(position)
                        model.track()
                        // When ObjectUtils.isNotEmpty accepts arrowJumpUrl it is opened as a URI. Otherwise the
                        // fabs page opens with position 0 and an empty contId.
                        if (ObjectUtils.isNotEmpty(data.arrowJumpUrl)) {
                            val uri = Uri.parse(data.arrowJumpUrl)
                            DeepLinkOpener.openFromView(target.binding.rootGroup, "binding.root.context", uri)
                        } else {
                            FeaturedRouter.openFeaturedFabs(0, data.subjectId, data.title, "")
                        }
                    }
                }
            }
            1 -> {
                val target = target as VoteHolderItem
                val data = data as EventVoteItemInfo
                // When voting is closed, a tap records an event and opens jumpLink only if the
                // link is non-empty; an empty link does nothing.
                if (!target.canVote) {
                    if (data.jumpLink.isNotEmpty()) {
                        val model = TrackEventBuilder("190234")
                        model.setStyle(1)
                        model.setAppUrl(data.jumpLink)
                        model.setSubject(target.eventId)
                        model.setPosition(target.index)
                        model.setLayoutIndex(position)
                        model.track()
                        val uri = Uri.parse(data.jumpLink)
                        DeepLinkOpener.openFromView(target.binding.root, "binding.root.context", uri)
                    }
                } else {
                    // When voting is open, voteListener receives true when data.isVote is 0 and
                    // false for any other value.
                    target.voteListener?.invoke(data.isVote == 0)
                }
            }
            else -> {
                // In this branch the roles are swapped: target holds the SpuFilterColorVo and data
                // holds the ItemSearchHeaderHolder, so callers must pass them in that order.
                val data = target as SpuFilterColorVo
                val target = this.data as ItemSearchHeaderHolder
                // The icon flips at once, but isSelect is not changed here. Observers of the
                // select or unselect channel receive position and are left to update the state.
                if (data.isSelect) {
                    target.binding.icon.setBackgroundResource(R.mipmap.icon_unselected)
                    LiveEventBus.get("event_search_filter_color_unselect", Int::class.java)
                        .post(position)
                } else {
                    target.binding.icon.setBackgroundResource(R.mipmap.icon_selected)
                    LiveEventBus.get("event_search_filter_color_select", Int::class.java)
                        .post(position)
                }
            }
        }
    }

    /**
     * Builds the listener for a size cell. It reorders the arguments into (holder, data, position)
     * and fixes the type at 4.
     */
    constructor(holder: SizeInfoViewHolder, position: Int, data: SizeLength) : this(holder, data, position, 4)

}
