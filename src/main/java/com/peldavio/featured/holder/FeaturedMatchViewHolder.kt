/*
 * Binds one featured match row: a header image with a title, and a nested vertical list of the
 * match's items. The list is fed by a MatchBannerAdapter created once per holder. The init block
 * sizes the header from the screen width. setData rebinds the title, image, header click, list
 * margins and the nested adapter's fields for each row. With more than two items the nested list's
 * intercept is set to true and its margins to 0. With two or fewer, intercept is false and there
 * are 26dp top and bottom margins.
 */
package com.peldavio.featured.holder

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.FeaturedNestedBinding
import app.grid.TopSpacingDecoration
import app.display.DensityUtil
import app.util2.setDebounceClickListener
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.peldavio.common.bean.featured.NewFeaturedMatch
import com.peldavio.featured.R
import com.peldavio.featured.adapter.MatchBannerAdapter
import com.peldavio.featured.view.NestedRecyclerView

class FeaturedMatchViewHolder(
    val binding: FeaturedNestedBinding,
    val context: Context,
    var sourceType: Int,
) : RecyclerView.ViewHolder(binding.rootLayout) {
    /**
     * Built once in init and reused on every bind; setData only swaps its fields and notifies it.
     */
    val adapter: MatchBannerAdapter?

    fun setOnBannerClickListener(clickListener: OnBannerClickListener?) {
    }

    init {
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        (binding.recyclerView as RecyclerView).setLayoutManager(layoutManager)
        (binding.recyclerView as RecyclerView).addItemDecoration(
            TopSpacingDecoration(10),
        )
        // sourceType is read here once. Later changes to the var reach the adapter only through
        // spanIndex in setData.
        adapter = MatchBannerAdapter(context, sourceType)
        (binding.recyclerView as RecyclerView).setAdapter(adapter)
        // Example: screen 1080 px, 53dp = 159 px at 3x density → itemWidth 921. 921/32 = 28 by
        // integer division, so width = 28*22 = 616 and height = 28*22*3/2 = 924. The division
        // truncates before multiplying, so widths come in steps of 22 px.
        var itemWidth = ScreenUtils.getScreenWidth() - DensityUtil.dp2px(53.0f)
        var itemHeight = (itemWidth / 32 * 22 * 3 / 2)
        var params = binding.headerView.getLayoutParams()
        params.width = itemWidth / 32 * 22
        params.height = itemHeight
        binding.headerView.setLayoutParams(params)
    }

    fun setData(position: Int, info: NewFeaturedMatch) {
        binding.titleView.text = info.collectionName
        val options: RequestOptions = RequestOptions()
            .centerCrop().dontAnimate().placeholder(R.drawable.ic_launcher_background)
            .error(R.drawable.ic_launcher_background)
        Glide.with(context)
            .load(info.img.src)
            .apply(options)
            .listener(FeaturedTitleLoadListener(this, info))
            .into(binding.headerView)
        // The header click is debounced and carries this holder, the row position and the match.
        binding.headerView.setDebounceClickListener(ItemTigerFeaturedMatchBannerItemHolderBind2(this, position, info))
        val titleParams: ConstraintLayout.LayoutParams =
            binding.nestedList.getLayoutParams() as ConstraintLayout.LayoutParams
        // Margins are set on nestedList's ConstraintLayout params and applied below with
        // setLayoutParams; changing the fields alone would not relayout.
        if (info.itemVoList.size <= 2) {
            titleParams.topMargin = DensityUtil.dp2px(26.0f)
            titleParams.bottomMargin = DensityUtil.dp2px(26.0f)
            (binding.recyclerView as NestedRecyclerView).intercept = false
        } else {
            (binding.recyclerView as NestedRecyclerView).intercept = true
            titleParams.topMargin = DensityUtil.dp2px(0.0f)
            titleParams.bottomMargin = DensityUtil.dp2px(0.0f)
        }
        binding.nestedList.setLayoutParams(titleParams)

        // selectedIndex takes the row's position in the outer list and spanIndex the current
        // sourceType. The whole nested list is rebound because imageList is replaced outright.
        adapter?.selectedIndex = position
        adapter?.spanIndex = sourceType
        adapter?.collectionId = info.collectionId
        adapter?.imageList = info.itemVoList
        adapter?.notifyDataSetChanged()

        // The match goes in as target and this holder as data, matching the casts in
        // FeaturedCardClickListener's branch 1.
        binding.rootLayout.setOnClickListener(FeaturedCardClickListener(info, this, position, 1))

    }


    companion object {
        const val ITEM_TYPE: Int = 0
    }

    interface OnBannerClickListener {

    }
}
