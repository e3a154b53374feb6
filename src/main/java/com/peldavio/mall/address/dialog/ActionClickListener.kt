/*
 * Sends clicks from several unrelated screens through one View.OnClickListener; the constructor's
 * integer picks a branch, and that branch casts source and data to the types its binding site
 * passed in. Branch 0 moves the address picker to its county page, 1 opens a product's designer, 2
 * forwards a returns click to its activity, 3 toggles a folded goods list, and any other value
 * opens the goods-match screen for a designer item and sends a tracking event. The casts use as,
 * so a mismatched type, source and data makes onClick throw ClassCastException.
 */
package com.peldavio.mall.address.dialog

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import app.binding6.ItemFoldBinding
import com.blankj.utilcode.util.StringUtils
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.common.bean.mall.GoodsElementImageText
import com.peldavio.common.bean.mall.SpuInfo
import com.peldavio.common.bean.order.ReturnsInfo
import com.peldavio.mall.R
import com.peldavio.mall.detail.view.GoodsDetailDesignerView
import com.peldavio.mall.refund.view.ReturnsDetailInfoView
import com.peldavio.purchase.adapter.GoodsDetailAdapter2
import com.peldavio.purchase.holder.FoldStateViewHolder
import ui.binding.CityPickerDialogBinding
import app.designer.DesignerItemAction
import app.route.DesignerRouter
import app.router.Router
import app.util2.FastClickUtil
import app.util2.NetworkChecker
import track.TrackEventBuilder

// Shared click listener; type selects which view and payload it was bound to
class ActionClickListener(
    private val type: Int,
    private val source: Any,
    private val data: Any
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val binding = source as CityPickerDialogBinding
                val dialog = data as SelectorAddressDialog
                // When the pager is already on the county page (index 2 in the dialog's fragment
                // list), the tap does nothing, so the tab colors are not set again.
                if (binding.viewPager.currentItem == 2) return
                binding.viewPager.currentItem = 2
                // The area tab gets the highlight color, and province and city get the settled
                // one. Without a context only the coloring is skipped; the page still switches.
                dialog.context?.let {
                    binding.provinceText.setTextColor(ContextCompat.getColor(it, R.color.color_031C24))
                    binding.cityText.setTextColor(ContextCompat.getColor(it, R.color.color_031C24))
                    binding.areaText.setTextColor(ContextCompat.getColor(it, R.color.color_E88C73))
                }
            }
            1 -> {
                val dataVo = source as SpuInfo
                val designerView = data as GoodsDetailDesignerView
                // TextUtils.isEmpty is true for a null designer, a null uid and an empty uid
                // alike, so nothing is tracked or opened unless a uid is present.
                if (!TextUtils.isEmpty(dataVo.designer?.uid)) {
                    designerView.trackClick(2)
                    DesignerRouter.openDesigner(0, dataVo.designer.uid)
                }
            }
            2 -> {
                val returnsDetailInfoView = source as ReturnsDetailInfoView
                val returnsInfo = data as ReturnsInfo
                if (!FastClickUtil.isFastClick(v)) {
                    returnsDetailInfoView.returnsActivity.checkChangeDetailToReturn(5, returnsInfo.refundId)
                }
            }
            3 -> {
                val viewHolder = source as FoldStateViewHolder
                val tempList = data as ArrayList<GoodsElementImageText>
                val adapter: GoodsDetailAdapter2 = viewHolder.adapter
                val binding: ItemFoldBinding = viewHolder.vb
                // The fold label's current text sets the direction. When it reads the unfold
                // string, the full list passed in as data replaces the adapter rows; otherwise the
                // rows go back to the holder's cached itemList.
                if (TextUtils.equals(binding.foldText.text, StringUtils.getString(com.peldavio.purchase.R.string.unfold))) {
                    adapter.dataList = tempList
                    adapter.notifyDataSetChanged()
                    FoldStateViewHolder.updateFoldState(
                        2,
                        binding
                    )
                } else {
                    val cacheList = viewHolder.itemList
                    val size = cacheList.size
                    // The collapsed state follows the cache size: one row gives state 3, two give
                    // 4, and zero or three or more give 1.
                    if (size == 1) {
                        FoldStateViewHolder.updateFoldState(3, binding)
                    } else if (size == 2) {
                        FoldStateViewHolder.updateFoldState(
                            4,
                            binding
                        )
                    } else {
                        FoldStateViewHolder.updateFoldState(1, binding)
                    }
                    // filterIsInstance keeps only the GoodsElementImageText entries, so any other
                    // item types in itemList are left out of the collapsed rows.
                    adapter.dataList = cacheList.filterIsInstance<GoodsElementImageText>()
                    adapter.notifyDataSetChanged()
                }
            }
            else -> {
                val action = source as DesignerItemAction
                val itemInfo = data as DesignerItemInfo
                // Both guards return before any routing or tracking happens.
                if (FastClickUtil.isFastClick(v)) return
                if (!NetworkChecker.checkNetwork()) return
                // A non-empty customTalkId wins; otherwise the talkContVo talkId is used. A
                // missing talkContVo or a null talkId falls back to an empty string, so the route
                // never gets null.
                val finalTalkId = if (TextUtils.isEmpty(action.customTalkId)) {
                    if (itemInfo.talkContVo != null) {
                        itemInfo.talkContVo.talkId ?: ""
                    } else {
                        ""
                    }
                } else {
                    action.customTalkId ?: ""
                }
                var relationIds = ""
                // Joins the ids with commas and leaves no trailing comma. For example, ids r1, r2
                // and r3 give "r1,r2,r3", one id gives just that id, and an empty relationSpuList
                // leaves the string empty.
                for ((index, info) in itemInfo.relationSpuList.withIndex()) {
                    relationIds += if (index == itemInfo.relationSpuList.size - 1) {
                        info.relationId
                    } else {
                        info.relationId + ","
                    }
                }
                val spuId = itemInfo.contId
                // This local type shadows the constructor's branch selector, so from here on type
                // means action.sourceType.
                val type = action.sourceType
                val subjectId = action.fromPage
                val uid = itemInfo.uid
                val praiseFlag = action.pageType
                val tempRelationIds = relationIds
                Router.route("/mall/GoodsMatchActivity")
                    .withString("spu_id", spuId)
                    .withInt(type, "type")
                    .withInt(1, "from")
                    .withString("talk_id", finalTalkId)
                    .withString("subject_id", subjectId)
                    .withString("uid", uid)
                    .withInt(praiseFlag, "praise_flag")
                    .navigate(true)
                // Tracking is sent after navigation is requested. With sourceType 100 the talk id
                // comes only from talkContVo and customTalkId is ignored; other source types
                // prefer customTalkId, as the route does. Unlike the route, both events send a
                // missing talk id as null rather than as an empty string.
                if (action.sourceType == 100) {
                    TrackEventBuilder("120410")
                        .setTalkId(
                            if (itemInfo.talkContVo != null) {
                                itemInfo.talkContVo.talkId
                            } else {
                                null
                            }
                        )
                        .setRelationIds(tempRelationIds)
                        .setSubjectId(action.fromPage)
                        .setContId(itemInfo.contId)
                        .setUid(itemInfo.uid)
                        .send()
                } else {
                    TrackEventBuilder("140312")
                        .setContId(itemInfo.contId)
                        .setRelationIds(tempRelationIds)
                        .setUid(itemInfo.uid)
                        .setTalkId(
                            if (TextUtils.isEmpty(action.customTalkId)) {
                                if (itemInfo.talkContVo != null) {
                                    itemInfo.talkContVo.talkId
                                } else {
                                    null
                                }
                            } else {
                                action.customTalkId
                            }
                        )
                        .setSourceType(action.sourceType)
                        .send()
                }
            }
        }
    }
}
