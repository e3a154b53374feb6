/*
 * Shows one match collection as a cover image beside a vertical nested list of its items, with
 * sizes derived from the screen width. Exposure of the nested items is tracked each time the list
 * stops scrolling. The constructor sets up the list, adapter, image size and scroll listener once.
 * bindMatch then points the tracker at the adapter, layout manager and section, loads the cover
 * with Glide, sets margins and interception by item count, and refills the adapter.
 */
package com.peldavio.featured.holder

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding4.CardItemBinding
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.peldavio.common.bean.featured.NewFeaturedMatch
import com.peldavio.featured.R
import com.peldavio.featured.adapter.FeaturedMatchAdapter2
import com.peldavio.featured.view.NestedRecyclerView
import app.util.dp2px
import featured.exposure.ExposureItem
import app.grid.TopSpacingDecoration
import app.util2.setDebounceClickListener

class FeaturedMatchHolder(val binding: CardItemBinding, val context: Context) : RecyclerView.ViewHolder(binding.rootView) {
    val imageAdapter: FeaturedMatchAdapter2?
    val scrollHelper: ExposureItem?
    init {
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        (binding.tvTitle as NestedRecyclerView).apply {
            this.layoutManager = layoutManager
            addItemDecoration(TopSpacingDecoration(10))
        }
        imageAdapter = FeaturedMatchAdapter2(context)
        (binding.tvTitle as NestedRecyclerView).adapter = imageAdapter
        // This is integer arithmetic. With a 1080px screen and 53dp equal to 159px, itemWidth is
        // 921 / 32 = 28. The image is then 28 * 22 = 616 wide and 28 * 22 * 3 / 2 = 924 high.
        val itemWidth = (ScreenUtils.getScreenWidth() - 53f.dp2px()) / 32
        val imageHeight = itemWidth * 22 * 3 / 2
        binding.ivAdd.layoutParams.apply {
            width = itemWidth * 22
            height = imageHeight
            binding.ivAdd.layoutParams = this
        }
        binding.rootView.layoutParams.apply {
            // The row is 20dp taller than the cover image, giving the image vertical room inside
            // the row.
            height = imageHeight + 20f.dp2px()
            binding.rootView.layoutParams = this
        }
        scrollHelper = ExposureItem().apply {
        }
        (binding.tvTitle as NestedRecyclerView).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Exposure is counted only once scrolling settles, not on every intermediate
                // scroll state.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    scrollHelper?.trackExposure()
                }
            }
        })
    }
    fun bindMatch(position: Int, item: NewFeaturedMatch) {
        val exposureItem = scrollHelper
        if (exposureItem != null) {
            val recyclerView = binding.tvTitle as NestedRecyclerView
            // imageAdapter is always assigned in init, so the non-null assertion holds. The
            // tracker is re-pointed on every bind because the holder is reused for different
            // positions.
            exposureItem.adapter = imageAdapter!!
            exposureItem.sectionIndex = position
            // The layout manager is copied only when present, and it must be a LinearLayoutManager
            // for the cast to succeed.
            if (recyclerView.layoutManager != null) exposureItem.layoutManager = recyclerView.layoutManager as LinearLayoutManager
        }
        exposureItem?.collectionId = item.collectionId
        binding.tvDate.text = item.collectionName
        val requestOptions = com.bumptech.glide.request.RequestOptions().dontAnimate().centerCrop()
            .placeholder(R.drawable.ic_launcher_background)
            .error(R.drawable.ic_launcher_background)

        val imageUrl = item.img.src
        val requestBuilder = Glide.with(context)
            .load(imageUrl)
            .apply(requestOptions)
        // The load listener receives this holder so it can react to the cover load on this row.
        requestBuilder.listener(FeaturedImageLoadListener(this))
        requestBuilder.into(binding.ivAdd)
        binding.ivAdd.setDebounceClickListener(FeaturedMatchClickLambda(position,item))
        val params = (binding.llTop as ConstraintLayout).layoutParams as ConstraintLayout.LayoutParams
        // With at most two items the list gets 26dp top and bottom margins and does not intercept
        // touches. Longer lists get zero margins and intercept, so they can scroll internally.
        if (item.itemVoList.size <= 2) {
            params.topMargin = 26f.dp2px()
            params.bottomMargin = 26f.dp2px()
            (binding.tvTitle as NestedRecyclerView).intercept = false
        } else {
            (binding.tvTitle as NestedRecyclerView).intercept = true
            params.topMargin = 0f.dp2px()
            params.bottomMargin = 0f.dp2px()
        }
        imageAdapter?.collectionId = item.collectionId
        imageAdapter?.dataList = item.itemVoList
        // A full data-set refresh is used because both the list and the collection id are replaced
        // on each bind.
        imageAdapter?.notifyDataSetChanged()
        // The match item goes in as target and this holder as data, matching the casts in the type
        // 0 branch.
        binding.rootView.setOnClickListener(FeaturedItemClickListener2(item,this,position ,0))
    }
}
