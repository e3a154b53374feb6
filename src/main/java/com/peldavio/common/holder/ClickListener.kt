/*
 * Handles clicks for several kinds of list items in one View.OnClickListener, where type picks the
 * branch and target and data are cast to the classes that branch needs. Type 0 moves a
 * SortHolder's sort icon through its states, stored in the icon's tag, and reports the chosen sort
 * code to the holder's listener. Types 1 and 2 drop fast clicks and need a connection; they record
 * an event and then open a featured page. Every other type records an event for two tracker ids
 * and opens data.appUrl as a deep link. The caller must pass a type that matches its target and
 * data classes.
 */
package com.peldavio.common.holder

import android.net.Uri
import android.text.TextUtils
import android.view.View
import campaign.holder.CampaignJumpHolder
import com.alibaba.fastjson.parser.deserializer.DeepLinkOpener
import com.peldavio.common.R
import com.peldavio.common.bean.CampaignJumpInfo
import com.peldavio.common.bean.config.SortModule
import com.peldavio.common.bean.featured.NewFeaturedItemData
import com.peldavio.common.bean.featured.NewFeaturedItemFabs
import com.peldavio.featured.R as FeaturedR
import com.peldavio.featured.holder.FeaturedSubHolder
import com.peldavio.featured.holder.FeaturedTitleHolder
import compat.ColorResources
import network.NetworkUtils2
import app.route.FeaturedRouter
import app.click2.ToastUtils2
import track.TrackEventBuilder
import app.util2.FastClickUtil

/**
 * 多功能的点击事件监听器
 * 每个类型处理不同的点击事件，都使用同在一个class里面
 * @FileName:
 *          com.peldavio.common.holder.ClickListener
 */
class ClickListener(
    val target: Any,
    val data: Any,
    val position: Int,
    val type: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // The locals shadow the constructor properties of the same names. A type whose
                // target and data are not these classes throws ClassCastException when the view is
                // clicked, not when the listener is built.
                val target = target as SortModule
                val holder = data as SortHolder
                var sortCode = 0
                // Only modules with type 2 switch between ascending and descending; any other
                // module reports its fixed sortCode on every click.
                if (target.type == 2) {
                    // The icon's tag holds the state. Tag 3 always goes to 1, which is ascending,
                    // and later clicks alternate 1 → 2 → 1. A tag outside 1–3, such as null,
                    // leaves the icon unchanged and reports sortCode 0.
                    if (holder.binding.sortIcon.tag == 3) {
                        holder.binding.sortIcon.setImageDrawable(
                            ColorResources.Impl.getDrawable(
                                holder.context,
                                R.mipmap.price_positive
                            )
                        )
                        // The tag is updated together with the drawable so that the next click
                        // reads the new state.
                        holder.binding.sortIcon.tag = 1
                        sortCode = target.ascSortCode
                    } else if (holder.binding.sortIcon.tag == 1) {
                        holder.binding.sortIcon.setImageDrawable(
                            ColorResources.Impl.getDrawable(
                                holder.context,
                                R.mipmap.price_reciprocal
                            )
                        )
                        holder.binding.sortIcon.tag = 2
                        sortCode = target.descSortCode
                    } else if (holder.binding.sortIcon.tag == 2) {
                        holder.binding.sortIcon.setImageDrawable(
                            ColorResources.Impl.getDrawable(
                                holder.context,
                                R.mipmap.price_positive
                            )
                        )
                        holder.binding.sortIcon.tag = 1
                        sortCode = target.ascSortCode
                    }
                } else {
                    sortCode = target.sortCode
                }
                // The listener is called on every click, even when the state did not change, so it
                // has to cope with repeated codes.
                holder.listener.onSortChanged(position, sortCode, target)
            }
            1 -> {
                val target = target as FeaturedTitleHolder
                val data = data as NewFeaturedItemFabs
                // FastClickUtil is checked before the network, so a click it flags is dropped with
                // no toast, no event and no navigation.
                if (!FastClickUtil.isFastClick(v)) {
                    if (!NetworkUtils2.isConnected(target.binding.root.context)) {
                        ToastUtils2.show(
                            target.binding.root.context,
                            target.binding.root.context.getString(FeaturedR.string.common_network)
                        )
                    } else {
                        // The event carries the item's index in this row and the title holder's
                        // adapter position. The same adapter position is also passed to the router
                        // below.
                        val model = TrackEventBuilder("120111")
                        model.setSubjectId(data.subjectId)
                        model.setContId(data.contId)
                        model.setPosition(position)
                        model.setLayoutIndex(target.layoutPosition)
                        model.track()
                        // 路由数据
                        FeaturedRouter.openFeaturedFabs(
                            target.layoutPosition,
                            data.subjectId,
                            target.title,
                            data.contId
                        )
                    }
                }
            }
            2 -> {
                val target = target as FeaturedSubHolder
                val data = data as NewFeaturedItemData
                if (!FastClickUtil.isFastClick(v)) {
                    if (!NetworkUtils2.isConnected(target.binding.root.context)) {
                        ToastUtils2.show(
                            target.binding.root.context,
                            target.binding.root.context.getString(FeaturedR.string.common_network)
                        )
                    } else {
                        // The event is recorded before the single-SPU page opens. The router gets
                        // the subject id and title, then the fixed arguments 0, 4, 4 as written.
                        val model = TrackEventBuilder("120106")
                        model.setType(0)
                        model.setSubjectId(data.subjectId)
                        model.setSubPosition(position)
                        model.track()
                        FeaturedRouter.openFeaturedSingleSpuDefault(
                            data.subjectId,
                            data.title,
                            0,
                            4,
                            4
                        )
                    }
                }
            }
            else -> {
                // Every type other than 0, 1 and 2 lands here. Unlike branches 1 and 2, this
                // branch makes no network check.
                val target = target as CampaignJumpHolder
                val data = data as CampaignJumpInfo
                if (!FastClickUtil.isFastClick(v)) {
                    // Only these two tracker ids record an event, and they differ only in using
                    // setSubject versus setSubjectId. Any other id skips tracking but still
                    // navigates below.
                    if (TextUtils.equals(
                            target.trackerId,
                            "190206"
                        )
                    ) {
                        val model = TrackEventBuilder(target.trackerId)
                        model.setSubject(target.subjectId)
                        model.setCoverImage(data.coverImage)
                        model.setPosition(position)
                        model.setLayoutIndex(0)
                        model.setAppUrl(data.appUrl)
                        model.track()
                    } else if (TextUtils.equals(
                            target.trackerId,
                            "120202"
                        )
                    ) {
                        val model = TrackEventBuilder(target.trackerId)
                        model.setSubjectId(target.subjectId)
                        model.setCoverImage(data.coverImage)
                        model.setPosition(position)
                        model.setLayoutIndex(0)
                        model.setAppUrl(data.appUrl)
                        model.track()
                    }
                    // Navigation runs for every click that passes the fast-click check, whatever
                    // the trackerId.
                    val uri = Uri.parse(data.appUrl)
                    DeepLinkOpener.openFromView(target.binding.root, "binding.root.context", uri)
                }
            }
        }
    }
}
