/*
 * Shows a measuring guide as a titled scrolling list built from the strings passed under
 * image_list. getViewBinding inflates the layout into the base root and builds the binding.
 * initView sets up the recycler and creates mAdapter, and initData hands the list to that adapter.
 * initView must run before initData, or reading the lateinit adapter throws.
 */
package com.peldavio.mall.detail.activity

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import views.ViewFinder
import com.peldavio.common.base.CommonActivity
import com.peldavio.mall.R
import com.peldavio.mall.detail.adapter.MeasureGuideAdapter
import ui.binding.ScrollRecyclerBinding

class MeasureGuideActivity : CommonActivity<ScrollRecyclerBinding>() {

    lateinit var mAdapter: MeasureGuideAdapter

    override fun getActivityNumber(): String {
        return "2203"
    }

    override fun getViewBinding(): ScrollRecyclerBinding {
        val parent = baseBinding.root as ViewGroup
        // The layout is inflated without attaching and then added by hand, so it is already in the
        // base root if the checks below throw.
        val view = layoutInflater.inflate(R.layout.activity_measure_guide, parent, false)
        parent.addView(view)
        // Both views must exist in the layout; the id of the first missing one is reported
        var id = R.id.rv_img
        val recyclerView = ViewFinder.findChildViewById(id, view) as RecyclerView?
        if (recyclerView != null) {
            id = R.id.tv_content
            if ((ViewFinder.findChildViewById(id, view) as TextView?) != null) {
                // The text view is only checked, not kept; the inflated root must be a
                // NestedScrollView or the cast throws.
                return ScrollRecyclerBinding(view as NestedScrollView, recyclerView)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initView() {
        baseBinding.titleBar.setTitle(getString(R.string.measure_means))
        // With no item animator, item updates redraw without change animations, and the fixed size
        // tells the list that adapter changes do not alter its own size.
        viewBinding.recyclerView.itemAnimator = null
        viewBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@MeasureGuideActivity)
            setHasFixedSize(true)
            mAdapter = MeasureGuideAdapter(this@MeasureGuideActivity)
            adapter = mAdapter
        }
    }

    override fun initData() {
        val imageList = getStringArrayList("image_list")
        // setItems refreshes the list itself; a missing extra shows an empty list.
        mAdapter.setItems((imageList ?: arrayListOf<String>()) as List<Any>, false)
    }

    override fun onClick(v: View?) {
    }

    override fun tracker() {
        android.support.v4.media.TrackHelper.reportPageView("0", "eventId", "0")
    }
}
