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

class FeaturedMatchHolder(val binding: CardItemBinding, val context: Context) : RecyclerView.ViewHolder(binding.rootLayout) {
    val imageAdapter: FeaturedMatchAdapter2?
    val scrollHelper: ExposureItem?
    init {
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        (binding.footerView as NestedRecyclerView).apply {
            this.layoutManager = layoutManager
            addItemDecoration(TopSpacingDecoration(10))
        }
        imageAdapter = FeaturedMatchAdapter2(context)
        (binding.footerView as NestedRecyclerView).adapter = imageAdapter
        val itemWidth = (ScreenUtils.getScreenWidth() - 53f.dp2px()) / 32
        val imageHeight = itemWidth * 22 * 3 / 2
        binding.iconImage.layoutParams.apply {
            height = imageHeight
            binding.iconImage.layoutParams = this
        }
        binding.rootLayout.layoutParams.apply {
            height = imageHeight + 20f.dp2px()
            binding.rootLayout.layoutParams = this
        }
        scrollHelper = ExposureItem().apply {
        }
        (binding.footerView as NestedRecyclerView).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    scrollHelper?.trackExposure()
                }
            }
        })
    }
    fun bindMatch(position: Int, item: NewFeaturedMatch) {
        val exposureItem = scrollHelper
        if (exposureItem != null) {
            val recyclerView = binding.footerView as NestedRecyclerView
            exposureItem.adapter = imageAdapter!!
            exposureItem.sectionIndex = position
            if (recyclerView.layoutManager != null) exposureItem.layoutManager = recyclerView.layoutManager as LinearLayoutManager
        }
        exposureItem?.collectionId = item.collectionId
        binding.subtitleText.text = item.collectionName
        val requestOptions = x4.e_2().h().c()
            .m(R.drawable.ic_launcher_background)
            .i(R.drawable.ic_launcher_background)
        val imageUrl = item.img.src
        val requestBuilder = Glide.with(context)
            .load(imageUrl)
            .apply(requestOptions)
        requestBuilder.listener(FeaturedImageLoadListener(this))
        requestBuilder.into(binding.iconImage)
        binding.iconImage.setDebounceClickListener(FeaturedMatchBindClickListener(position,item))
        val params = (binding.containerView as ConstraintLayout).layoutParams as ConstraintLayout.LayoutParams
        if (item.itemVoList.size <= 2) {
            params.topMargin = 26f.dp2px()
            params.bottomMargin = 26f.dp2px()
            (binding.footerView as NestedRecyclerView).setIntercept(false)
        } else {
            (binding.footerView as NestedRecyclerView).setIntercept(true)
            params.topMargin = 0f.dp2px()
            params.bottomMargin = 0f.dp2px()
        }
        imageAdapter?.collectionId = item.collectionId
        imageAdapter?.dataList = item.itemVoList
        imageAdapter?.notifyDataSetChanged()
        binding.rootLayout.setOnClickListener(FeaturedItemClickListener2(item,this,position ,0))
    }
}
