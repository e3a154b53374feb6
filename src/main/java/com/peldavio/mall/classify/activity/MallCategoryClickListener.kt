/*
 * Handles taps on the category labels of the mall classify screen. Each tap records the position
 * as selectedIndex, and then data.type picks which tab to show. Types 1, 2 and 4 build tracker
 * data and report an event only when EventCollectSwitch.state is 1, while type 3 sends its event
 * through a builder. Type 2 also loads top categories when the designer list is empty, and type 4
 * hands the tapped item's secondary categories to the scene adapter.
 */
package com.peldavio.mall.classify.activity

import com.peldavio.account.dispatch.TrackEventFactory
import com.peldavio.common.bean.mall.MallCategoryVo
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.mall.classify.adapter.CategoryLabelAdapter

class MallCategoryClickListener(
    val activity: MallClassifySearchActivity,
) : CategoryLabelAdapter.OnItemClickListener {
    override fun onItemClick(
        position: Int,
        data: MallCategoryVo,
    ) {
        // selectedIndex updates before the type switch. A type outside 1 to 4 still changes it,
        // while nothing else happens.
        activity.selectedIndex = position
        when (data.type) {
            1 -> {
                // checkedValue returns a nullable Int. When it returns null, trackerData.n stays
                // unset, whereas type 2 assigns position directly.
                val index: Int? = androidx.appcompat.widget.TrackValueHelper.checkedValue("150202", "eventId", "150202", "eventId", position)
                val trackerData = TrackerDataManager.createTrackerData()
                if (index != null) {
                    trackerData.n = index
                }
                val type = activity.type
                // activity.type is copied only when it is non-null, so a missing type leaves the
                // tracker field unset instead of writing null.
                if (type != null) {
                    trackerData.type = type
                }
                if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1) {
                    val event = TrackEventFactory.create("150202", "eventId", "150202")
                    event.trackerData = trackerData
                    event.report(2)
                }
                activity.showChoicenessTab()
            }
            2 -> {
                val adapter = activity.designerClassifyAdapter
                // A null item list and an empty one both trigger loadTopCategories, and later taps
                // skip the load while the list holds items.
                if (adapter.getItems() != null) {
                    if (activity.designerClassifyAdapter.getItems().size <= 0) {
                        activity.loadTopCategories()
                    }
                } else {
                    activity.loadTopCategories()
                }
                val trackerData = TrackerDataManager.createTrackerData()
                val type = activity.type
                if (type != null) {
                    trackerData.type = type
                }
                trackerData.n = position
                if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1) {
                    val event = TrackEventFactory.create("150302", "eventId", "150302")
                    event.trackerData = trackerData
                    event.report(2)
                }
                activity.showDesignerTab()
            }
            3 -> {
                val builder = android.support.v4.media.TrackHelper.startEvent("150402", "eventId", "150402")
                // This builder is sent on every type 3 click, with no EventCollectSwitch.state check.
                builder.setType(activity.type)
                builder.setCategoryId(data.categoryId)
                builder.setN(position)
                builder.send()
                activity.showSpuCategoryTab(data)
            }
            4 -> {
                val index: Int? = androidx.appcompat.widget.TrackValueHelper.checkedValue("150702", "eventId", "150702", "eventId", position)
                val trackerData = TrackerDataManager.createTrackerData()
                if (index != null) {
                    trackerData.n = index
                }
                if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1) {
                    val event = TrackEventFactory.create("150702", "eventId", "150702")
                    event.trackerData = trackerData
                    event.report(2)
                }
                val secondaryAdapter = activity.sceneCategoryAdapter
                // Without a scene adapter the secondary list is not applied, but showSceneTab
                // still runs.
                if (secondaryAdapter != null) {
                    val list = data.categorySecondaryVoList as ArrayList<MallCategoryVo>
                    secondaryAdapter.categoryList = list
                    // The whole category list is replaced, so the full data-set refresh matches
                    // the change.
                    secondaryAdapter.notifyDataSetChanged()
                }
                activity.showSceneTab()
            }
        }
    }
}
