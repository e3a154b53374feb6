/*
 * Holds a row that shows featured collections in a banner with an indicator. init runs once and
 * sizes the banner from the screen width, then attaches the adapter and the indicator. bind runs
 * for each item: it sets the title, the header click and the adapter data. It also registers a
 * page listener that records and tracks each selected collection, then starts the banner.
 */
package com.peldavio.featured.holder

import android.content.Context
import com.peldavio.common.bean.featured.NewFeaturedMatch
import com.youth.banner.Banner
import android.view.View
import androidx.appcompat.widget.DpSizeHelper
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.binding4.ListItemBinding
import app.ui.dispatch.ViewActionTask
import app.router.Router
import app.util2.setDebounceClickListener
import app.purchase.listener.BannerPageCallback
import track.TrackEventBuilder
import com.blankj.utilcode.util.ScreenUtils
import com.peldavio.common.bean.featured.NewFeaturedItemData
import com.peldavio.featured.adapter.FeaturedMatchBannerAdapter
import com.youth.banner.indicator.DrawableIndicator
import ext.addBannerLifecycleObserverOnce

class NewFeaturedMatchItemViewHolder(val context: Context, val binding: ListItemBinding) :
    RecyclerView.ViewHolder(binding.rootView) {
    /** The banner of collections (the binding's tvMore). */
    @Suppress("UNCHECKED_CAST")
    val banner = binding.tvMore as Banner<NewFeaturedMatch, FeaturedMatchBannerAdapter>

    val adapter: FeaturedMatchBannerAdapter = FeaturedMatchBannerAdapter(context)

    // Collection ids whose banner page has been selected
    val collectionPositions = HashMap<String, Int>()

    init {
        val screenWidth = ScreenUtils.getScreenWidth()
        // The banner height is derived from the screen width through DpSizeHelper.minusDp with 25.
        val itemBannerHeight: Int = DpSizeHelper.minusDp(25f, screenWidth)
        val bannerParams = banner.layoutParams
        bannerParams.height = itemBannerHeight
        banner.layoutParams = bannerParams

        banner.setAdapter(adapter)
        // containerView must be a DrawableIndicator or null, otherwise the cast throws
        // ClassCastException.
        banner.setIndicator(binding.containerView as DrawableIndicator?, false)
        // Indicator gravity 1 is passed once here; bind does not change it.
        banner.setIndicatorGravity(1)
    }

    fun bind(data: NewFeaturedItemData, position: Int) {
        // The row position is stored on the adapter before its data is replaced below.
        adapter.bannerPosition = position
        binding.titleTextView.text = data.title
        binding.rcvWrapper.setDebounceClickListener {
            Router.route("/featured/FeaturedMatchActivity").navigate(true)
        }

        // The indicator shows only for two or more collections. With one or none it is hidden and
        // takes no space.
        if (data.collectionVos.size > 1) {
            binding.containerView.visibility = View.VISIBLE
        } else {
            binding.containerView.visibility = View.GONE
        }

        adapter.setDatas(data.collectionVos)
        // The listener captures this bind's data and position, so page indices refer to
        // data.collectionVos.
        banner.addOnPageChangeListener(object : BannerPageCallback {

            override fun onDataChanged() {}

            override fun onPageScrollStateChanged(position: Int) {}

            override fun onPageSelected(pos: Int) {
                // The stored value is always INITIAL_POSITION, so the map's keys carry the
                // meaning.
                collectionPositions[data.collectionVos[pos].collectionId] = INITIAL_POSITION
                val event = TrackEventBuilder("120125")
                // Row position is the source and page index is the position. For example, the row
                // at position 2 showing page 1 sends source 2 and position 1.
                event.setSource(position)
                event.setPosition(pos)
                event.setCollectionId(data.collectionVos[pos].collectionId)
                event.send()
            }
        })
        // Posted, so the task runs from the banner's message queue after this bind returns.
        banner.post(ViewActionTask(this, 8))
        // context must implement LifecycleOwner or this cast throws. The observer is added only on
        // the first bind.
        banner.addBannerLifecycleObserverOnce(context as LifecycleOwner)
        // Started last, after the adapter data, the listener and the lifecycle observer are in
        // place.
        banner.start()
    }


    companion object {
        /**
         * The value stored for each selected collection id in collectionPositions.
         */
        const val INITIAL_POSITION = 0
    }
}
