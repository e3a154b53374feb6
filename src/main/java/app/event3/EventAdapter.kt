/*
 * Drives the event page's main list, whose rows come from items and are typed by EventData.type.
 * Type 0 builds a horizontal module list, 2 a TabLayout paired with a ViewPager2 of fragments, 3 a
 * banner carousel, and any other value a vertical nested list. onCreateViewHolder inflates each
 * layout and checks its child views by hand. onBindViewHolder pushes the row's data into the
 * holder's nested adapter, banner adapter or fragment pager and then refreshes it, passing the
 * row's position down into those adapters and the fragment arguments.
 */
package app.event3

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.peldavio.comment.activity.ViewCallbackDispatcher
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.event.EventData
import com.peldavio.event.R
import com.peldavio.event.home.fragment.EventTabFragment
import com.youth.banner.Banner
import com.youth.banner.indicator.DrawableIndicator
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.binding5.MemberEquityGroupBinding
import app.binding5.SubjectTitleImageBinding
import app.binding5.VerticalEventBinding
import app.module.view.BannerItemClickListener
import app.module.view.BannerViewHolder
import app.module.view.EventTabViewHolder
import app.module.view.ModuleListViewHolder
import app.module.view.NestedRecyclerHolder
import app.module.view.SlideShowPageListener
import app.module.view.TabSelectedListener
import app.binding3.LinearLayoutBinding
import views.ViewFinder
import com.peldavio.view.R as ViewR
import ext.addBannerLifecycleObserverOnce

/**
 * 数字活动页面的adapter class
 */
class EventAdapter(context: CommonActivity<*>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Used for every LayoutInflater call in onCreateViewHolder.
     */
    private val context: Context = context

    /**
     * Replacing or editing this list does not notify the adapter, so callers must call a notify
     * method afterwards.
     */
    var items: ArrayList<EventData> = ArrayList()

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The type is passed through unchanged and matched in onCreateViewHolder; any value other than
     * 0, 2 or 3 yields the vertical layout.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each branch is a separate if, so only the blocks whose class check matches the holder
        // run.
        if (holder is BannerViewHolder) {
            // banner信息绑定
            val eventSlideData = items[position].eventSlideData
            (holder.binding.rootView as DrawableIndicator).visibility = View.VISIBLE
            // The click listener reaches the banner adapter before setDatas, so the slides bound
            // by that call already carry it.
            val bannerItemClickListener = BannerItemClickListener(holder)
            holder.bannerAdapter.setOnBannerClickListener(bannerItemClickListener)
            holder.bannerAdapter.setDatas(eventSlideData.data)
            val bannerView = holder.binding.tvConnectStat as Banner<*, *>
            bannerView.addOnPageChangeListener(SlideShowPageListener(holder, eventSlideData))
            // holder.context must be a LifecycleOwner, or this cast throws ClassCastException.
            // The observer is added only on the first bind of each banner.
            bannerView.addBannerLifecycleObserverOnce(holder.context as LifecycleOwner)
        }

        if (holder is ModuleListViewHolder) {
            val moduleData = items[position].moduleData
            // Records which outer row this holder shows; the nested adapter also receives the row
            // index as selectedPosition, and its items hand that value to their click listeners.
            holder.scrollPosition = position
            holder.binding.titleView.text = moduleData.title
            // 配置事件item的数据信息
            val adapter = holder.adapter
            adapter.selectedPosition = position
            adapter.dataList = moduleData.subModuleDataList
            // A full refresh, because the whole sub-module list is swapped rather than edited.
            adapter.notifyDataSetChanged()
        }

        if (holder is NestedRecyclerHolder) {
            val moduleData = items[position].moduleData
            // Same pattern as the horizontal row, but here the nested adapter's field is named
            // position.
            holder.scrollPosition = position
            (holder.binding.titleView as AppCompatTextView).text = moduleData.title
            // 配置事件item的数据信息
            val adapter = holder.verticalEventAdapter
            adapter.position = position
            adapter.dataList = moduleData.subModuleDataList
            adapter.notifyDataSetChanged()
        }

        if (holder is EventTabViewHolder) {
            val moduleData = items[position].moduleData
            // The holder's fragment list is cleared and refilled on each bind with one new
            // EventTabFragment per tab entry; for example, three entries give fragments with index
            // 0, 1 and 2, each carrying its own tab data and this row's position.
            val fragments = holder.fragments.apply {
                clear()
                for ((index, data) in moduleData.activityModuleVoList.withIndex()) {
                    add(EventTabFragment().apply {
                        arguments = Bundle().apply {
                            putInt("index", index)
                            putSerializable("data", data)
                            putSerializable("position", position)
                        }
                    })
                }
            }
            // holder.context must be an AppCompatActivity, or this cast throws ClassCastException;
            // its fragment manager and lifecycle host the tab fragments.
            val activity = holder.context as AppCompatActivity
            val viewPager = holder.binding.jumpImage as ViewPager2
            // The new adapter is given the same list instance that was just refilled.
            viewPager.adapter = TabFragmentAdapter(activity.supportFragmentManager,
                activity.lifecycle, fragments)
            // Keeps up to four pages on each side of the current one alive, so switching between
            // nearby tabs does not recreate their fragments.
            viewPager.offscreenPageLimit = 4
            val tabs = moduleData.activityModuleVoList
            // Tab labels come from the entries' titles, in the same order as the fragments built
            // above.
            val titles = tabs.map { it.title }
            (holder.binding.coverImage as TabLayout).apply {
                // Old tabs are removed before the mediator attaches, and old selection listeners
                // are cleared before the new one is added, so repeated binds do not stack
                // listeners.
                removeAllTabs()
                TabLayoutMediator(this, viewPager, ViewCallbackDispatcher(titles, 1)).attach()
                tabRippleColor = null
                clearOnTabSelectedListeners()
                addOnTabSelectedListener(TabSelectedListener(holder, tabs))
                // Only the tab whose position equals holder.selectedPosition gets the medium
                // style, is selected and has the pager moved to it; every other tab gets the light
                // style. For example, with three tabs and selectedPosition 1, tab 1 is medium and
                // tabs 0 and 2 are light.
                for (i in 0 until this.tabCount) {
                    // The casts expect the tab layout's first child to be a LinearLayout of tab
                    // views, each with a TextView at child index 1; any other structure throws
                    // ClassCastException.
                    val tab = getTabAt(i)
                    // 加粗字体
                    if (tab != null && tab.position == holder.selectedPosition) {
                        (((getChildAt(0) as LinearLayout).getChildAt(
                                tab.position) as LinearLayout).getChildAt(1) as TextView).setTextAppearance(
                                holder.context, ViewR.style.font_medium_style)
                        // If selectedPosition falls outside the tab range, no tab matches, so this
                        // loop changes neither the selection nor the page.
                        selectTab(tab, true)
                        viewPager.setCurrentItem(holder.selectedPosition, true)
                    } else if (tab != null) {
                        (((getChildAt(0) as LinearLayout).getChildAt(
                                tab.position) as LinearLayout).getChildAt(
                                1) as TextView).setTextAppearance(holder.context, ViewR.style.font_light_style)
                    }
                }
            }
        }
    }

    /**
     * Each known type inflates its layout and looks up its required children in order, and viewId
     * tracks the current lookup so the thrown message names the first one missing.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The bindings are built by hand; a missing child view fails with its resource name
        return when (viewType) {
            // Horizontal module list: a RecyclerView plus a title.
            0 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_event_horizontal_view, parent, false)
                var viewId = R.id.recycler_view
                val recyclerView = ViewFinder.findChildViewById<RecyclerView>(viewId, view)
                if (recyclerView != null) {
                    viewId = R.id.tv_title
                    val titleView = ViewFinder.findChildViewById<AppCompatTextView>(viewId, view)
                    if (titleView != null) {
                        return ModuleListViewHolder(
                                context,
                                MemberEquityGroupBinding(view as ConstraintLayout, recyclerView, titleView, 0)
                        )
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(viewId))
            }
            // Tab list: a TabLayout and a ViewPager2.
            2 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_event_tab_list, parent, false)
                var viewId = R.id.tab
                val tabLayout = ViewFinder.findChildViewById<TabLayout>(viewId, view)
                if (tabLayout != null) {
                    viewId = R.id.vp2
                    val viewPager = ViewFinder.findChildViewById<ViewPager2>(viewId, view)
                    if (viewPager != null) {
                        return EventTabViewHolder(
                                context,
                                SubjectTitleImageBinding(view as ConstraintLayout, tabLayout, viewPager, 0)
                        )
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(viewId))
            }
            // Banner: a DrawableIndicator and the Banner view.
            3 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_event_banner, parent, false)
                var viewId = R.id.banner_indicator
                val indicator = ViewFinder.findChildViewById<DrawableIndicator>(viewId, view)
                if (indicator != null) {
                    viewId = R.id.banner_view
                    val banner = ViewFinder.findChildViewById<Banner<*, *>>(viewId, view)
                    if (banner != null) {
                        return BannerViewHolder(
                                context,
                                LinearLayoutBinding(view as ConstraintLayout, indicator, banner, 1)
                        )
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(viewId))
            }
            else -> {
                // Every other type, including 1, uses the vertical layout, which its own inflate
                // method builds.
                NestedRecyclerHolder(
                        context,
                        VerticalEventBinding.inflateEventVertical(
                                LayoutInflater.from(context), parent)
                )
            }
        }
    }
}
