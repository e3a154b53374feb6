/*
 * Shows one featured item as a poster image above a horizontal product list. It reads the item and
 * its position from the fragment arguments. initView sets up the RecyclerView's layout manager,
 * spacing decoration, adapter and exposure tracker before sizing the poster. It hands
 * item.goodsVos to the adapter last, so the tracker already holds the adapter when the data
 * arrives. Exposure is reported each time the list's scrolling settles to idle.
 */
package com.peldavio.featured.fragment

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.FeaturedSingleItemBinding
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.peldavio.common.base.CommonFragment
import com.peldavio.common.bean.featured.NewFeaturedItemData
import com.peldavio.featured.adapter.NewFeaturedSingleItemAdapter
import app.grid.LeftSpacingDecoration
import app.util.dp2px
import featured.exposure.FeaturedSingleItemExposureTracker
import app.common.image.GlideLoader
import click.dispatch.DispatchClickListener as IndexedClickListener
import ext.setVisible

class FeaturedSingleItemFragment : CommonFragment<androidx.viewbinding.ViewBinding>() {

    override fun createViewBinding() = FeaturedSingleItemBinding.inflate(layoutInflater)

    private var exposureHelper: FeaturedSingleItemExposureTracker? = null

    /**
     * Item position from the "position" argument, or DEFAULT_INDEX (0) when that key is absent.
     */
    var fragment_position = 0

    var item: NewFeaturedItemData = NewFeaturedItemData()

    override fun initView() {
        val binding = viewBinding as FeaturedSingleItemBinding
        arguments?.run {
            val index = getInt("index", -1)
            item = getSerializable("data") as NewFeaturedItemData
            fragment_position = getInt("position", DEFAULT_INDEX)
        }
        val manager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        binding.recyclerView.layoutManager = manager
        val adapter = NewFeaturedSingleItemAdapter(attachActivity)

        // The decoration is added only when none is present, so running initView again does not
        // stack extra left spacing.
        if (binding.recyclerView.itemDecorationCount == 0) {
            binding.recyclerView.addItemDecoration(LeftSpacingDecoration())
        }
        binding.recyclerView.adapter = adapter

        // 初始化曝光追踪器
        exposureHelper = FeaturedSingleItemExposureTracker(-5).apply {
            // The tracker works on this RecyclerView and adapter. Both must be assigned before
            // trackExposure runs from the scroll listener below.
            recyclerView = binding.recyclerView
            this.adapter = adapter
        }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Exposure is measured only after scrolling stops, not on every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    exposureHelper?.trackExposure()
                }
            }
        })

        // The poster spans the screen minus 40dp, and its height is 0.67 of that width. For
        // example, 1080 px minus 120 px (at density 3) gives 960 px wide and (960 * 0.67).toInt()
        // = 643 px high.
        val screenWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40f)
        val params = binding.ivPoster.layoutParams as ConstraintLayout.LayoutParams
        params.width = screenWidth
        params.height = (screenWidth * 0.67).toInt()
        binding.ivPoster.layoutParams = params
        binding.ivPoster.scaleType = ImageView.ScaleType.CENTER_CROP
        binding.tvPosterTitle.text = item.subtitle
        binding.tvPosterContent.text = item.label
        GlideLoader.loadCroppedWithLauncherBackground(context, binding.ivPoster, item.imageUrl)
        binding.ivPoster.setOnClickListener(IndexedClickListener(this, 8))
        // The title, content, poster and its bottom background are all shown only when imageUrl is
        // non-empty, even if the label or subtitle has text.
        binding.tvPosterContent.setVisible(item.imageUrl.isNotEmpty())
        binding.tvPosterTitle.setVisible(item.imageUrl.isNotEmpty())
        binding.ivPoster.setVisible(item.imageUrl.isNotEmpty())
        binding.ivPosterBottomBg.setVisible(item.imageUrl.isNotEmpty())

        val titleLayoutParams = binding.tvPosterTitle.layoutParams as ConstraintLayout.LayoutParams
        // Without a label, the title gets a 25dp bottom margin. With a label, the margin is 0.
        if (item.label.isNotEmpty()) {
            titleLayoutParams.bottomMargin = dp2px(0f)
        } else {
            titleLayoutParams.bottomMargin = dp2px(25f)
        }
        binding.tvPosterTitle.layoutParams = titleLayoutParams

        // Data is set after the adapter and tracker are wired, so the first layout already has
        // exposure tracking attached.
        adapter.setDataList(item.goodsVos)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
