/*
 * Handles tab changes in the event tab row. On selection it sets the tracker channel to the
 * module's id and sends event 190109 when EventCollectSwitch.state is 1. It also switches the
 * ViewPager2 page, applies font_medium_style to the tab label and posts a ViewPagerHeightSync so
 * the pager fits the new fragment. On unselection it restores font_light_style and tells the
 * fragment it is hidden. A tab's position indexes modules, adapter.fragments and the tab strip's
 * children alike.
 */
package app.module.view

import android.annotation.SuppressLint
import android.text.TextUtils
import android.widget.LinearLayout
import android.widget.TextView

import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.viewpager2.widget.ViewPager2

import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.bean.event.ModuleData
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.view.R
import com.google.android.material.tabs.TabLayout

import java.util.ArrayList

class TabSelectedListener(
    val adapter: EventTabViewHolder,
    val modules: ArrayList<ModuleData>
) : TabLayout.OnTabSelectedListener {
    @SuppressLint("NotifyDataSetChanged")
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab ?: return
        // tab.position indexes modules; the size check skips tracking when there are no modules.
        if (modules.size > 0) {
            val moduleId = modules[tab.position].moduleId
            val trackerData = TrackerDataManager.getTrackerData()
            if (!TextUtils.isEmpty(moduleId)) {
                trackerData.channelId = moduleId
            }
            if (EventCollectSwitch.state == 1) {
                val event = RouteUtils.createRouter("190109", "eventId", "190109")
                event.payload = trackerData
                event.upload(2)
            }
        }
        val index = tab.position
        adapter.selectedPosition = index
        // The label is found as child 1 of the tab view at index, and that tab view sits inside
        // the TabLayout's first child.
        with(adapter.binding) {
            (jumpImage as ViewPager2).setCurrentItem(index, true)

            ((((coverImage as TabLayout).getChildAt(0) as LinearLayout).getChildAt(index) as LinearLayout)
                .getChildAt(1) as TextView).setTextAppearance(adapter.context, R.style.font_medium_style)

            val view = (adapter.fragments[index]).view
            val viewPager = jumpImage as ViewPager2
            // Posting defers the measurement until the fragment view has been laid out, so its
            // width is known by then.
            view?.post(ViewPagerHeightSync(view, viewPager))
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        adapter.run {
            (((binding.coverImage as TabLayout).getChildAt(0) as LinearLayout).getChildAt(tab!!.position) as LinearLayout)
                .getChildAt(1).apply {
                    (this as TextView).setTextAppearance(this@run.context, R.style.font_light_style)
                }
            // The fragment's onHiddenChanged is called directly, not through a fragment
            // transaction.
            fragments[tab.position].onHiddenChanged(true)
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }
}
