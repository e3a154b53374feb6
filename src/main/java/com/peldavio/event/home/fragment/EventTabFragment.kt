/*
 * Shows one module's sub-module list in a vertical RecyclerView and records item exposure when
 * scrolling stops. createViewBinding inflates the layout and wraps it. initView, which depends on
 * that binding, reads the module and position from the arguments, builds an adapter keyed by the
 * module id, wires the exposure tracker to the same RecyclerView and adapter, and finally fills
 * the adapter.
 */
package com.peldavio.event.home.fragment

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.base.CommonFragment
import com.peldavio.common.bean.event.ModuleData
import com.peldavio.event.R
import app.grid.TopSpacingDecoration
import app.binding5.RecyclerBinding
import app.event3.VerticalEventAdapter
import exposure.VerticalExposureTracker
import views.ViewFinder

class EventTabFragment : CommonFragment<androidx.viewbinding.ViewBinding>() {

    var position = 0
    var exposureTracker: VerticalExposureTracker? = null
    var moduleData = ModuleData()

    override fun createViewBinding(): androidx.viewbinding.ViewBinding {
        val view = layoutInflater.inflate(R.layout.fragment_event_tab_list, null, false)
        val recyclerViewId = R.id.recycler_view
        // A layout without recycler_view fails at once with a NullPointerException that names the
        // missing resource.
        val recyclerView = ViewFinder.findChildViewById(recyclerViewId, view) as RecyclerView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(recyclerViewId)
            )
        return RecyclerBinding(view as ConstraintLayout, recyclerView)
    }

    override fun initView() {
        val bundle = arguments
        // Without arguments, moduleData stays an empty ModuleData and position stays 0. The data
        // entry must be a ModuleData, or the cast throws.
        if (bundle != null) {
            bundle.getInt("index", -1)
            moduleData = bundle.getSerializable("data") as ModuleData
            position = bundle.getInt("position", 0)
        }
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        (viewBinding as RecyclerBinding).recyclerView.setLayoutManager(layoutManager)
        val adapter =
            VerticalEventAdapter(
                attachActivity,
                moduleData.moduleId
            )
        // The guard keeps repeated initView calls on the same RecyclerView from stacking another
        // TopSpacingDecoration(10).
        if ((viewBinding as RecyclerBinding).recyclerView.itemDecorationCount == 0) {
            (viewBinding as RecyclerBinding).recyclerView.addItemDecoration(
                TopSpacingDecoration(10)
            )
        }
        (viewBinding as RecyclerBinding).recyclerView.adapter = adapter
        exposureTracker = VerticalExposureTracker()
        exposureTracker?.recyclerView = (viewBinding as RecyclerBinding).recyclerView
        exposureTracker?.adapter = adapter
        exposureTracker?.pageName = moduleData.moduleId
        (viewBinding as RecyclerBinding).recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Exposure is reported only once scrolling settles to idle, passing this
                // fragment's position taken from the arguments.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    exposureTracker?.trackVerticalExposure(position)
                }
            }
        })
        // The list is assigned after the tracker and scroll listener are set up, and the full
        // notify makes the adapter rebind every row.
        adapter.dataList = moduleData.subModuleDataList
        adapter.notifyDataSetChanged()
    }
}
