/*
 * Turns the visibility callbacks from RecyclerViewTracker into tracking events for the activity's
 * list rows. onItemVisible maps a row's view type to an item type and a fixed item name and sends
 * event 150650 at most once per spuId and type, using the activity's reportedItems map as the
 * shared record. onItemInvisible sends event 150651 with the shown duration each time a listed row
 * leaves view, without that check. Both methods read the view type through activity.goodsAdapter,
 * so a null adapter or an unlisted type sends nothing. Exceptions inside either callback are
 * printed and not rethrown.
 */
package com.peldavio.mall.detail.activity

import com.peldavio.common.tracker.RecyclerViewTracker
import log.Logger
import track.TrackEventBuilder

/**
 * Holds only the activity reference; the adapter, spuId and reportedItems it uses all live on the
 * activity, so every listener built on the same activity shares one record of reported pairs.
 */
class GoodsDetailExposureListener(
    val activity: GoodsDetailActivity
) : RecyclerViewTracker.VisibilityListener {

    /**
     * Example: a row of view type 108 becomes visible for the first time, so event 150650 is
     * tracked with item type 108 and the key spuId + 108 is stored; when it scrolls out and back
     * in, the key is found and no second exposure is sent, while onItemInvisible still reports
     * 150651 each time the row leaves.
     */
    override fun onItemVisible(position: Int) {
        try {
            Logger.d("ccjy","onItemViewVisible: " +
                    "position = $position")
            // getItemViewType is called here and again in the when below; with a null goodsAdapter
            // both give null, the log shows null and no branch matches.
            Logger.d("ccjy","onItemViewVisible: " +
                    "holder type = ${activity.goodsAdapter?.getItemViewType(position)}")
            // 每个商品的每种模块只上报一次曝光
            when(activity.goodsAdapter?.getItemViewType(position)) {
                // Every branch follows one pattern: check the key, build event 150650, set spuId,
                // set an item type equal to the case value and a fixed name, track, then record
                // the key. A new view type needs a branch here and a matching one in
                // onItemInvisible.
                602 -> {
                    // The key is activity.spuId + the view type, and its presence alone marks that
                    // pair as already reported for this activity.
                    if (!activity. reportedItems.containsKey(activity.spuId + 602)) {
                        val builder = TrackEventBuilder("150650")
                        builder.setSpuId(activity.spuId)
                        builder.setItemType(602)
                        builder.setItemName("推荐搭配（new）")
                        // track runs before the key is stored, so if it throws, the catch below
                        // skips the put and the next visibility of this row tries again.
                        builder.track()
                        // The stored value 0 is never read; only containsKey matters.
                        activity. reportedItems.put(activity.spuId + 602, 0)
                    }
                }
                // Item type 603 and its name are repeated in the 603 branch of onItemInvisible;
                // editing one without the other makes the exposure and duration events disagree.
                603 -> {
                    if (!activity. reportedItems.containsKey(activity.spuId + 603)) {
                        val builder = TrackEventBuilder("150650")
                        builder.setSpuId(activity.spuId)
                        builder.setItemType(603)
                        builder.setItemName("Fabs搭配")
                        builder.track()
                        activity. reportedItems.put(activity.spuId + 603, 0)
                    }
                }
                604 -> {
                    if (!activity. reportedItems.containsKey(activity.spuId + 604)) {
                        val builder = TrackEventBuilder("150650")
                        builder.setSpuId(activity.spuId)
                        builder.setItemType(604)
                        builder.setItemName("更多单品")
                        builder.track()
                        activity. reportedItems.put(activity.spuId + 604, 0)
                    }
                }
                // The when matches distinct constants, so the order of the cases does not change
                // which branch runs.
                108 -> {
                    if (!activity. reportedItems.containsKey(activity.spuId + 108)) {
                        val builder = TrackEventBuilder("150650")
                        builder.setSpuId(activity.spuId)
                        builder.setItemType(108)
                        builder.setItemName("信息参数")
                        builder.track()
                        activity. reportedItems.put(activity.spuId + 108, 0)
                    }
                }
                109 -> {
                    if (!activity. reportedItems.containsKey(activity.spuId + 109)) {
                        val builder = TrackEventBuilder("150650")
                        builder.setSpuId(activity.spuId)
                        builder.setItemType(109)
                        builder.setItemName("洗涤&养护")
                        builder.track()
                        activity. reportedItems.put(activity.spuId + 109, 0)
                    }
                }
                // The event id, spuId and item type are set the same way as in the branches above;
                // only the case value and the name differ.
                201 -> {
                    if (!activity. reportedItems.containsKey(activity.spuId + 201)) {
                        val builder = TrackEventBuilder("150650")
                        builder.setSpuId(activity.spuId)
                        builder.setItemType(201)
                        builder.setItemName("尺码推荐")
                        builder.track()
                        activity. reportedItems.put(activity.spuId + 201, 0)
                    }
                }
                202 -> {
                    if (!activity. reportedItems.containsKey(activity.spuId + 202)) {
                        val builder = TrackEventBuilder("150650")
                        builder.setSpuId(activity.spuId)
                        builder.setItemType(202)
                        builder.setItemName("模特信息")
                        builder.track()
                        activity. reportedItems.put(activity.spuId + 202, 0)
                    }

                }
                203 -> {
                    if (!activity. reportedItems.containsKey(activity.spuId + 203)) {
                        val builder = TrackEventBuilder("150650")
                        builder.setSpuId(activity.spuId)
                        builder.setItemType(203)
                        builder.setItemName("试穿报告")
                        builder.track()
                        activity. reportedItems.put(activity.spuId + 203, 0)
                    }
                }
                205 -> {
                    if (!activity. reportedItems.containsKey(activity.spuId + 205)) {
                        val builder = TrackEventBuilder("150650")
                        builder.setSpuId(activity.spuId)
                        builder.setItemType(205)
                        builder.setItemName("平铺尺寸")
                        builder.track()
                        activity. reportedItems.put(activity.spuId + 205, 0)
                    }
                }
                301 -> {
                    if (!activity. reportedItems.containsKey(activity.spuId + 301)) {
                        val builder = TrackEventBuilder("150650")
                        builder.setSpuId(activity.spuId)
                        builder.setItemType(301)
                        builder.setItemName("购物需知")
                        builder.track()
                        activity. reportedItems.put(activity.spuId + 301, 0)
                    }
                }
                // View type 6 is handled like the three-digit types, and its key spuId + 6 sits in
                // the same map as theirs.
                6 -> {
                    if (!activity. reportedItems.containsKey(activity.spuId + 6)) {
                        val builder = TrackEventBuilder("150650")
                        builder.setSpuId(activity.spuId)
                        builder.setItemType(6)
                        builder.setItemName("退换货说明")
                        builder.track()
                        activity. reportedItems.put(activity.spuId + 6, 0)
                    }
                }
                // The 4xx branches each send their own exposure, so a page showing several of
                // these rows records one key per type.
                401 -> {
                    if (!activity. reportedItems.containsKey(activity.spuId + 401)) {
                        val builder = TrackEventBuilder("150650")
                        builder.setSpuId(activity.spuId)
                        builder.setItemType(401)
                        builder.setItemName("图文类型")
                        builder.track()
                        activity. reportedItems.put(activity.spuId + 401, 0)
                    }

                }
                402 -> {
                    if (!activity. reportedItems.containsKey(activity.spuId + 402)) {
                        val builder = TrackEventBuilder("150650")
                        builder.setSpuId(activity.spuId)
                        builder.setItemType(402)
                        builder.setItemName("左图右文")
                        builder.track()
                        activity. reportedItems.put(activity.spuId + 402, 0)
                    }
                }
                403 -> {
                    if (!activity. reportedItems.containsKey(activity.spuId + 403)) {
                        val builder = TrackEventBuilder("150650")
                        builder.setSpuId(activity.spuId)
                        builder.setItemType(403)
                        builder.setItemName("右图左文")
                        builder.track()
                        activity. reportedItems.put(activity.spuId + 403, 0)
                    }
                }
                404 -> {
                    if (!activity. reportedItems.containsKey(activity.spuId + 404)) {
                        val builder = TrackEventBuilder("150650")
                        builder.setSpuId(activity.spuId)
                        builder.setItemType(404)
                        builder.setItemName("多图")
                        builder.track()
                        activity. reportedItems.put(activity.spuId + 404, 0)
                    }
                }
                405 -> {
                    if (!activity. reportedItems.containsKey(activity.spuId + 405)) {
                        val builder = TrackEventBuilder("150650")
                        builder.setSpuId(activity.spuId)
                        builder.setItemType(405)
                        builder.setItemName("面料解析")
                        builder.track()
                        activity. reportedItems.put(activity.spuId + 405, 0)
                    }
                }
                408 -> {
                    if (!activity. reportedItems.containsKey(activity.spuId + 408)) {
                        val builder = TrackEventBuilder("150650")
                        builder.setSpuId(activity.spuId)
                        builder.setItemType(408)
                        builder.setItemName("设计师百科")
                        builder.track()
                        activity. reportedItems.put(activity.spuId + 408, 0)
                    }
                }
                // This is the last of the 18 cases; any other view type falls through the when,
                // with no event sent and no key stored.
                601 -> {
                    if (!activity. reportedItems.containsKey(activity.spuId + 601)) {
                        val builder = TrackEventBuilder("150650")
                        builder.setSpuId(activity.spuId)
                        builder.setItemType(601)
                        builder.setItemName("推荐搭配")
                        builder.track()
                        activity. reportedItems.put(activity.spuId + 601, 0)
                    }
                }
            }
        } catch (e: Exception) {
            // Printing and swallowing stops a failure from propagating to the tracker that called
            // this method; the event being built is dropped.
            e.printStackTrace()
        }
    }

    /**
     * showTime comes from the tracker and is passed on unchanged as the duration. There is no
     * reportedItems check here, so each time a listed row leaves view a 150651 event is sent,
     * including rows whose exposure was deduplicated.
     */
    override fun onItemInvisible(position: Int, showTime: Long) {
        try {
            Logger.d("ccjy","onItemViewInvisible: " +
                    "position = $position, showTime = $showTime")
            Logger.d("ccjy","onItemViewInvisible: " +
                    "holder type = ${activity.goodsAdapter?.getItemViewType(position)}")
            // The view type is read when the row leaves view; if the adapter's data at this
            // position changed after it became visible, the duration is reported under the new
            // type.
            when(activity.goodsAdapter?.getItemViewType(position)) {
                // Same 18 types and names as onItemVisible, with event 150651 and a duration
                // added. A type added to only one method gets only one of the two events.
                602 -> {
                    val builder = TrackEventBuilder("150651")
                    builder.setSpuId(activity.spuId)
                    builder.setItemType(602)
                    builder.setItemName("推荐搭配（new）")
                    // setDuration is the only call these branches have that the exposure branches
                    // lack.
                    builder.setDuration(showTime)
                    builder.track()
                }
                603 -> {
                    val builder = TrackEventBuilder("150651")
                    builder.setSpuId(activity.spuId)
                    builder.setItemType(603)
                    builder.setItemName("Fabs搭配")
                    builder.setDuration(showTime)
                    builder.track()
                }
                604 -> {
                    val builder = TrackEventBuilder("150651")
                    builder.setSpuId(activity.spuId)
                    builder.setItemType(604)
                    builder.setItemName("更多单品")
                    builder.setDuration(showTime)
                    builder.track()
                }
                108 -> {
                    val builder = TrackEventBuilder("150651")
                    builder.setSpuId(activity.spuId)
                    builder.setItemType(108)
                    builder.setItemName("信息参数")
                    builder.setDuration(showTime)
                    builder.track()
                }
                109 -> {
                    val builder = TrackEventBuilder("150651")
                    builder.setSpuId(activity.spuId)
                    builder.setItemType(109)
                    builder.setItemName("洗涤&养护")
                    builder.setDuration(showTime)
                    builder.track()
                }
                201 -> {
                    val builder = TrackEventBuilder("150651")
                    builder.setSpuId(activity.spuId)
                    builder.setItemType(201)
                    builder.setItemName("尺码推荐")
                    builder.setDuration(showTime)
                    builder.track()
                }
                202 -> {
                    val builder = TrackEventBuilder("150651")
                    builder.setSpuId(activity.spuId)
                    builder.setItemType(202)
                    builder.setItemName("模特信息")
                    builder.setDuration(showTime)
                    builder.track()

                }
                203 -> {
                    val builder = TrackEventBuilder("150651")
                    builder.setSpuId(activity.spuId)
                    builder.setItemType(203)
                    builder.setItemName("试穿报告")
                    builder.setDuration(showTime)
                    builder.track()
                }
                205 -> {
                    val builder = TrackEventBuilder("150651")
                    builder.setSpuId(activity.spuId)
                    builder.setItemType(205)
                    builder.setItemName("平铺尺寸")
                    builder.setDuration(showTime)
                    builder.track()
                }
                301 -> {
                    val builder = TrackEventBuilder("150651")
                    builder.setSpuId(activity.spuId)
                    builder.setItemType(301)
                    builder.setItemName("购物需知")
                    builder.setDuration(showTime)
                    builder.track()
                }
                // Type 6 pairs with the type 6 exposure branch; both use item type 6 and the same
                // name.
                6 -> {
                    val builder = TrackEventBuilder("150651")
                    builder.setSpuId(activity.spuId)
                    builder.setItemType(6)
                    builder.setItemName("退换货说明")
                    builder.setDuration(showTime)
                    builder.track()
                }
                401 -> {
                    val builder = TrackEventBuilder("150651")
                    builder.setSpuId(activity.spuId)
                    builder.setItemType(401)
                    builder.setItemName("图文类型")
                    builder.setDuration(showTime)
                    builder.track()

                }
                402 -> {
                    val builder = TrackEventBuilder("150651")
                    builder.setSpuId(activity.spuId)
                    builder.setItemType(402)
                    builder.setItemName("左图右文")
                    builder.setDuration(showTime)
                    builder.track()
                }
                403 -> {
                    val builder = TrackEventBuilder("150651")
                    builder.setSpuId(activity.spuId)
                    builder.setItemType(403)
                    builder.setItemName("右图左文")
                    builder.setDuration(showTime)
                    builder.track()
                }
                404 -> {
                    val builder = TrackEventBuilder("150651")
                    builder.setSpuId(activity.spuId)
                    builder.setItemType(404)
                    builder.setItemName("多图")
                    builder.setDuration(showTime)
                    builder.track()
                }
                405 -> {
                    val builder = TrackEventBuilder("150651")
                    builder.setSpuId(activity.spuId)
                    builder.setItemType(405)
                    builder.setItemName("面料解析")
                    builder.setDuration(showTime)
                    builder.track()
                }
                408 -> {
                    val builder = TrackEventBuilder("150651")
                    builder.setSpuId(activity.spuId)
                    builder.setItemType(408)
                    builder.setItemName("设计师百科")
                    builder.setDuration(showTime)
                    builder.track()
                }
                // This is the last case here too; unlisted types send no duration event.
                601 -> {
                    val builder = TrackEventBuilder("150651")
                    builder.setSpuId(activity.spuId)
                    builder.setItemType(601)
                    builder.setItemName("推荐搭配")
                    builder.setDuration(showTime)
                    builder.track()
                }
            }
        } catch (e: Exception) {
            // As in onItemVisible, the exception is printed and not rethrown, so a failing track
            // call drops only this one duration event.
            e.printStackTrace()
        }
    }

}
